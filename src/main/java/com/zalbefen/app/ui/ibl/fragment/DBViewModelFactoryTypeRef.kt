/*
 * Kodein type token that keeps DBViewModelFactory's generic type at runtime.
 */
package com.zalbefen.app.ui.ibl.fragment

import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import org.kodein.di.TypeReference

class DBViewModelFactoryTypeRef : TypeReference<DBViewModelFactory>()
