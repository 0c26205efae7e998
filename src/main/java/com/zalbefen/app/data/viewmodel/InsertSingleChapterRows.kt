/*
 * Maps each downloaded chapter with the "insert" operation and zero progress and stores it with
 * its own repository call, unlike the bulk chapter insert.
 */
package com.zalbefen.app.data.viewmodel

import com.zalbefen.app.data.db.mapper.ChapterMapper
import com.zalbefen.app.data.response.user_data_response.Chapter

suspend fun DBViewModel.insertSingleChapterRows(apiUserData: List<Chapter>) {
    val mapper = ChapterMapper()
    var progress: Int
    if (apiUserData.isNotEmpty()) {
        for (chapters in apiUserData) {
            progress = 0
            val chapter = mapper.mapToEntity(chapters, "insert", progress)
            repository.insertChapter(chapter)
        }



    }
}
