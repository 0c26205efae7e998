/*
 * Immutable data class grouping lists of booklets, categories and their pairings with a message,
 * an Int status and progress.
 */
package com.zalbefen.app.data.response.category_booklet_response

import com.zalbefen.app.data.db.entities.AllBooklets
import com.zalbefen.app.data.db.entities.AllCategories
import com.zalbefen.app.data.db.entities.CategoryBooks

/**
 * Only otp is nullable; every other field must be given to construct one.
 */
data class CategoryBookletResponse(
    val books: List<AllBooklets>,
    val categories: List<AllCategories>,
    val categoryBook: List<CategoryBooks>,
    val message: String,
    val rmgmProgress: RmgmProgress,
    val status: Int,
    val otp: String?
)
