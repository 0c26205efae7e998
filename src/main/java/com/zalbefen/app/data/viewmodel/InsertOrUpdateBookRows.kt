/*
 * Syncs downloaded books into the local store: each book gets progress found by id in the progress
 * maps, then checkBook decides between updateBook with the fresh fields and insertBook of a mapped
 * entity. New rows get ids counted up from the repository's current maximum, and their archive
 * flag comes from a comma-separated id list.
 */
package com.zalbefen.app.data.viewmodel

import android.util.Log
import com.zalbefen.app.data.db.mapper.BookMapper
import com.zalbefen.app.data.response.user_data_response.Book

suspend fun DBViewModel.insertOrUpdateBookRows(
    apiUserData: List<Book>,
    bookProgressList: ArrayList<HashMap<String, Int>>?, archivedMyShelfBookIds: String?
) {
    if (apiUserData.isNotEmpty()) {
        var progressCount: Int
        val bookMapper = BookMapper()
        var maxBookId: Int
        var isArchive: Boolean
        val booksListArray = ArrayList<Book>()
        // maxBookId rises once per downloaded book, updated ones included, so new ids can skip
        // numbers: with a maximum of 10 and three books where only the second exists, the inserted
        // books get 11 and 13.
        maxBookId = repository.getBookMaxID()
        for (books in apiUserData) {
            progressCount = 0
            maxBookId++
            Log.e("MaxId", maxBookId.toString() + "")
            isArchive = false
            if (bookProgressList != null && bookProgressList.isNotEmpty()) {
                // The first map holding the id as a string key supplies the progress; an empty map
                // stops the search and leaves progress at 0.
                for (bookMap in bookProgressList) {
                    if (!bookMap.isNullOrEmpty()) {
                        if (bookMap.containsKey("" + books.id)) {
                            progressCount = bookMap["" + books.id]!!
                            break
                        }
                    } else break
                }
            }

            if (checkBook(books.id)) {
                // Null store, courtesy and category fields are passed as empty strings.
                updateBook(
                    books.id,
                    books.subtitle,
                    books.description,
                    books.book_image,
                    books.book_name,
                    if (books.book_store == null) "" else books.book_store,
                    books.status,
                    if (books.courtesy_title == null) "" else books.courtesy_title,
                    if (books.courtesy_link == null) "" else books.courtesy_link,
                    books.created_date,
                    books.updated_date,
                    books.no_of_chapters,
                    books.writer,
                    if (books.category_id == null) "" else books.category_id,
                    books.klapz_count,
                    progressCount
                )
            } else {

                // A new book is stored as archived only when its id is in the comma-separated archived list
                if (!archivedMyShelfBookIds.isNullOrEmpty()) isArchive =
                    archivedMyShelfBookIds.split(",").contains(books.id.toString())

                // Example: with archived ids "4,7", book 7 is mapped with "YES" and book 17 with
                // "NO", since whole list items are compared.
                if (isArchive) {

                    insertBook(
                        bookMapper.mapToEntity(
                            books, "insert", progressCount, "YES",
                            maxBookId
                        )
                    )

                } else {
                    insertBook(
                        bookMapper.mapToEntity(
                            books, "insert", progressCount, "NO",
                            maxBookId
                        )
                    )
                }

            }
        }
    }
}
