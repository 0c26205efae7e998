/*
 * Maps downloaded chapters to database entities with each chapter's reading progress, found by id,
 * and saves them in one bulk insert; an empty list makes no repository call.
 */
package com.zalbefen.app.data.viewmodel

import com.zalbefen.app.data.db.mapper.ChapterMapper
import com.zalbefen.app.data.response.user_data_response.Chapter

suspend fun DBViewModel.insertChapterRows(
    chapters: List<Chapter>,
    chapterProgress: ArrayList<HashMap<String, Int>>?,
    operation: String
) {
    val mapper = ChapterMapper()
    var progress: Int
    val chapterListArray: ArrayList<com.zalbefen.app.data.db.entities.Chapter> = arrayListOf<com.zalbefen.app.data.db.entities.Chapter>()
    if (chapters.isNotEmpty()) {
        for (chapter in chapters) {
            progress = 0
            if (!chapterProgress.isNullOrEmpty()) {
                // Progress maps are searched in order and the first map holding the chapter id as
                // a string key wins; an empty map ends the search, so later maps are not read and
                // progress stays 0.
                for (chapterMap in chapterProgress) {
                    if (!chapterMap.isNullOrEmpty()) {
                        if (chapterMap.containsKey("" + chapter.id)) {
                            progress = chapterMap["" + chapter.id]!!
                            break
                        }
                    } else break
                }
            }
            chapterListArray.add(mapper.mapToEntity(chapter, operation, progress))
        }
        repository.insertChapters(chapterListArray)
    }
}
