package com.zalbefen.app.data.db.mapper

import com.zalbefen.app.data.db.entities.Chapter

class ChapterMapper {
    /**
     * Only type "insert" marks the chapter unread ("NO"). Any other value leaves the read flag at its
     * default.
     */
    fun mapToEntity(chapter: com.zalbefen.app.data.response.user_data_response.Chapter, type:String,chapterProgress: Int): Chapter =
        if (type=="insert") {

            // no_of_minimum_lines is stored as text. last_updated fills both dates and progress
            // both the audio and the read progress.
            Chapter(chapter.id,
                chapter.book_id,
                chapter.audio_file,
                chapter.no_of_minimum_lines.toString(),
                chapter.summary,
                chapter.title,
                chapter_is_read = "NO",
                chapter_is_shareable = chapter.is_shareable,
                chapter.last_updated,
                chapter.last_updated,
                audio_progress =  chapterProgress,
                read_progress =  chapterProgress,
                chapter.is_delete
            )
        }else{
            // read flag keeps the entity's default
            Chapter(chapter.id,
                chapter.book_id,
                chapter.audio_file,
                chapter.no_of_minimum_lines.toString(),
                chapter.summary,
                chapter.title,
                chapter_is_shareable = chapter.is_shareable,
                created_date = chapter.last_updated,
                updated_date = chapter.last_updated,
                audio_progress =  chapterProgress,
                read_progress =  chapterProgress,
                is_delete = chapter.is_delete )
        }

}
