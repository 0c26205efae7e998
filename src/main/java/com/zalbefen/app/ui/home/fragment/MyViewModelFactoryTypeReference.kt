/*
 * Kodein type token carrying the complete MyViewModelFactory type for lookups.
 */
package com.zalbefen.app.ui.home.fragment

import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import org.kodein.di.TypeReference

object MyViewModelFactoryTypeReference : TypeReference<MyViewModelFactory>() {
}
