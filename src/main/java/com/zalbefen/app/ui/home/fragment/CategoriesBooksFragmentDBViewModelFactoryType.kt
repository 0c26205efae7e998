/*
 * Kodein type token that carries the full DBViewModelFactory type for lookups.
 */
package com.zalbefen.app.ui.home.fragment

import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import org.kodein.di.TypeReference

object CategoriesBooksFragmentDBViewModelFactoryType : TypeReference<DBViewModelFactory>() {
}
