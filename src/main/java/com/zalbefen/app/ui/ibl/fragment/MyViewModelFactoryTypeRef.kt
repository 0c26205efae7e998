/*
 * Kodein type token that keeps MyViewModelFactory's generic type at runtime.
 */
package com.zalbefen.app.ui.ibl.fragment

import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import org.kodein.di.TypeReference

class MyViewModelFactoryTypeRef : TypeReference<MyViewModelFactory>()
