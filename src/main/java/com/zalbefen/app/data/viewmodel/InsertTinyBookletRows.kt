/*
 * Copies each downloaded announcement into an AmrutSay row and either inserts it, when no row with
 * that id exists, or updates the existing row. New rows start unread and unopened; the
 * announcement's last_updated, video_thumbnail and live_schedule fill updated_date, thumbnail_link
 * and live_date.
 */
package com.zalbefen.app.data.viewmodel

import com.zalbefen.app.data.db.entities.AmrutSay
import com.zalbefen.app.data.response.user_data_response.AnnouncementsDetail

suspend fun DBViewModel.insertTinyBookletRows(amrutSayList: List<AnnouncementsDetail>) {
    var amrutSay: AmrutSay
    for (aMList in amrutSayList) {
        amrutSay = AmrutSay()

        amrutSay.amrut_say_id = aMList.id
        amrutSay.title = aMList.title
        amrutSay.description = aMList.description
        amrutSay.audio_link = aMList.audio_link
        amrutSay.image_link = aMList.image_link
        amrutSay.text_link = aMList.text_link
        amrutSay.video_link = aMList.video_link
        amrutSay.is_read = "NO"
        amrutSay.created_date = aMList.created_date
        amrutSay.updated_date = aMList.last_updated
        amrutSay.thumbnail_link = aMList.video_thumbnail
        amrutSay.is_open = "NO"
        amrutSay.video_id = aMList.video_id
        amrutSay.title_date = aMList.title_date
        amrutSay.is_not_for_idea_selection = aMList.is_not_for_idea_selection
        amrutSay.live_date = aMList.live_schedule

        // A lookup by the announcement id decides insert versus update; the row is fetched again
        // in the else branch to copy its flags.
        if (repository.getTinyBookletById(aMList.id) == null)
            repository.insertTinyBooklet(amrutSay)
        else {
            // Keep the locally stored read/open state of an existing booklet
            val amList = repository.getTinyBookletById(aMList.id)!!
            amrutSay.is_read = amList.is_read
            amrutSay.is_open = amList.is_open
            repository.updateTinyBooklet(amrutSay)
        }

    }
}
