/*
 * Captures MyViewModelFactory as a Kodein type token for dependency lookups.
 */
package com.zalbefen.app.ui.splash

import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import org.kodein.di.TypeReference

class MyViewModelFactoryRef : TypeReference<MyViewModelFactory>()
