/*
 * Kodein type token that names MyViewModelFactory for generic dependency lookups.
 */
package com.zalbefen.app.ui.home.activity

import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import org.kodein.di.TypeReference

class MyViewModelFactoryTypeRef : TypeReference<MyViewModelFactory>()
