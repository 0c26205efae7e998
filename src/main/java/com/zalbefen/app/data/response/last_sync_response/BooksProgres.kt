/*
 * Bundles a fixed set of non-null Int values into one immutable value, one property per numeric
 * key.
 */
package com.zalbefen.app.data.response.last_sync_response

/**
 * Backtick quoting lets each of the 23 properties take a bare number as its name, and adding a key
 * means adding a property.
 */
data class BooksProgres(
    val `116`: Int,
    val `124`: Int,
    val `127`: Int,
    val `128`: Int,
    val `133`: Int,
    val `153`: Int,
    val `168`: Int,
    val `182`: Int,
    val `186`: Int,
    val `192`: Int,
    val `198`: Int,
    val `209`: Int,
    val `221`: Int,
    val `232`: Int,
    val `240`: Int,
    val `253`: Int,
    val `254`: Int,
    val `255`: Int,
    val `259`: Int,
    val `51`: Int,
    val `62`: Int,
    val `79`: Int,
    val `93`: Int
)
