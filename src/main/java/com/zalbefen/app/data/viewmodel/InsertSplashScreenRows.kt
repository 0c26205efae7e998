/*
 * Inserts each splash screen quote in list order, one repository call per quote, with no duplicate
 * check.
 */
package com.zalbefen.app.data.viewmodel

import com.zalbefen.app.data.db.entities.SplashScreenQuotes

suspend fun DBViewModel.insertSplashScreenRows(splashScreenQuotes: List<SplashScreenQuotes>) {
    for (apiSplashScreenQuotesObject in splashScreenQuotes) {
        repository.insertSplashScreenQuote(apiSplashScreenQuotesObject)
    }
}
