/*
 * Kodein type token that keeps DBViewModelFactory's full type for container lookups.
 */
package com.zalbefen.app.ui.home.activity

import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import org.kodein.di.TypeReference

class DBViewModelFactoryType : TypeReference<DBViewModelFactory>()
