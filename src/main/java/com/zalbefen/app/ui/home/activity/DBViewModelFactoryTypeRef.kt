/*
 * Kodein type token that names DBViewModelFactory for generic dependency lookups.
 */
package com.zalbefen.app.ui.home.activity

import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import org.kodein.di.TypeReference

class DBViewModelFactoryTypeRef : TypeReference<DBViewModelFactory>()
