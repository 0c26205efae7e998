/*
 * Kodein type token that keeps MyViewModelFactory's type for binding lookups.
 */
package com.zalbefen.app.ui.home.activity

import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import org.kodein.di.TypeReference

class MyViewModelFactoryType : TypeReference<MyViewModelFactory>()
