/*
 * Stores each wish-list book whose wish_book_id the repository reports as not yet present, so
 * books already saved are skipped, not overwritten.
 */
package com.zalbefen.app.data.viewmodel

import com.zalbefen.app.data.db.entities.WishListBook

suspend fun DBViewModel.insertFutureReadRows(
    futureReadListArrayObject: List<WishListBook>
) {
    for (futureBooks in futureReadListArrayObject) {
        val wishListTbl = repository.checkFutureReadBookAvailable(futureBooks.wish_book_id!!)
        if (!wishListTbl)
            repository.insertFutureRead(futureBooks)
    }
}
