/*
 * Holds twenty-seven integers in one fixed-shape record, each under a property named by a number.
 */
package com.zalbefen.app.data.response.archived_received_book_response

/**
 * Unlike the map lists in ArchivedReceivedBookResponse, this shape fits only payloads with exactly
 * these keys; backticks allow the digit-leading names.
 */
data class ChaptersProgres(
    val `157`: Int,
    val `158`: Int,
    val `297`: Int,
    val `427`: Int,
    val `429`: Int,
    val `431`: Int,
    val `468`: Int,
    val `471`: Int,
    val `473`: Int,
    val `475`: Int,
    val `514`: Int,
    val `515`: Int,
    val `516`: Int,
    val `588`: Int,
    val `590`: Int,
    val `591`: Int,
    val `593`: Int,
    val `613`: Int,
    val `64`: Int,
    val `66`: Int,
    val `680`: Int,
    val `681`: Int,
    val `682`: Int,
    val `769`: Int,
    val `770`: Int,
    val `771`: Int,
    val `772`: Int
)
