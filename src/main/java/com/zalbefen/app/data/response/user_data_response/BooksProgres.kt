package com.zalbefen.app.data.response.user_data_response

data class BooksProgres(
    // The property name is the key used in the response payload.
    val `170`: Int
) {
    /**
     * Prints the single field as "170=value", for example BooksProgres(170=5).
     */
    override fun toString(): String {
        return "BooksProgres(170=${`170`})"
    }
}
