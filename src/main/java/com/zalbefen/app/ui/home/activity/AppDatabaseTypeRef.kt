/*
 * Kodein type token that names AppDatabase for generic dependency lookups.
 */
package com.zalbefen.app.ui.home.activity

import com.zalbefen.app.data.db.AppDatabase
import org.kodein.di.TypeReference

class AppDatabaseTypeRef : TypeReference<AppDatabase>()
