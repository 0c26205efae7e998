package com.zalbefen.app.data.db.mapper

import com.zalbefen.app.data.db.entities.Chapter

class ChapterMapper {
    /**
     * Only type "insert" marks the chapter unsynced. Any other value leaves the sync flag at its
     * default.
     */
    fun mapToEntity(chapter: com.zalbefen.app.data.response.user_data_response.Chapter, type:String,chapterProgress: Int): Chapter =
        if (type=="insert") {

            // no_of_minimum_lines is stored as text. last_updated and progress each fill both the
            // field and its Dup copy.
            Chapter(chapter.id,
                chapter.book_id,
                chapter.audio_file,
                chapter.no_of_minimum_lines.toString(),
                chapter.summary,
                chapter.title,
                chapter_is_sync = "NO",
                chapter_is_shareable = chapter.is_shareable,
                chapter.last_updated,
                chapter.last_updated,
                chapter_progress =  chapterProgress,
                chapter_progressDup =  chapterProgress,
                chapter.is_delete
            )
        }else{
            // sync flag keeps the entity's default
            Chapter(chapter.id,
                chapter.book_id,
                chapter.audio_file,
                chapter.no_of_minimum_lines.toString(),
                chapter.summary,
                chapter.title,
                chapter_is_shareable = chapter.is_shareable,
                chapter_last_updated = chapter.last_updated,
                chapter_last_updatedDup = chapter.last_updated,
                chapter_progress =  chapterProgress,
                chapter_progressDup =  chapterProgress,
                chapter_is_delete = chapter.is_delete )
        }

}
