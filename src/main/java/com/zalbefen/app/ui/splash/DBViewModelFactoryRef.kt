/*
 * Captures DBViewModelFactory as a Kodein type token for dependency lookups.
 */
package com.zalbefen.app.ui.splash

import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import org.kodein.di.TypeReference

class DBViewModelFactoryRef : TypeReference<DBViewModelFactory>()
