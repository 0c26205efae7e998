/*
 * Turns a book from the user data response into the Room Book entity, copying its fields one to
 * one and choosing the row's read, delete and id values by the type string passed in.
 */
package com.zalbefen.app.data.db.mapper

import com.zalbefen.app.data.db.entities.Book

/**
 * Holds no state, so one instance can serve any number of calls.
 */
class BookMapper {
    /**
     * Only the exact string "insert" takes the first branch; every other type builds the update
     * shape, which ignores isDeleted and maxId. Example: book id 12, maxId 40, type "update" gives
     * id 12; with "insert" it gives id 40. booksProgres lands in book_progress either way.
     */
    fun mapToEntity(book: com.zalbefen.app.data.response.user_data_response.Book, type:String, booksProgres: Int, isDeleted:String, maxId:Int): Book =
      if (type=="insert") {
            // New rows are marked unread and take the caller's delete flag and maxId. The update
            // branch uses the book's own id as max id instead.
            Book(book.id,
                book.subtitle,
                book.description,
                book.book_image,
                book.book_name,
                book.book_store,
                book.status,
                book_is_read = "NO",
                book_is_deleted = isDeleted,
                book.courtesy_title,
                book.courtesy_link,
                book.created_date,
                book.updated_date,
                book_progress = booksProgres,
                book.no_of_chapters,
                book.writer,
                book.category_id,
                maxId,
                book.klapz_count
            )
        }else{
            // read and delete flags keep the entity's defaults
            Book(book.id,
                book.subtitle,
                book.description,
                book.book_image,
                book.book_name,
                book.book_store,
                book.status,
                book_courtesy_title = book.courtesy_title,
                book_courtesy_link = book.courtesy_link,
                created_date = book.created_date,
                updated_date = book.updated_date,
                book_progress = booksProgres,
                chapter_count = book.no_of_chapters,
                book_writer = book.writer,
                book_categoryIds = book.category_id,
                id = book.id ,
                book_klapz_count = book.klapz_count
            )
        }

}
