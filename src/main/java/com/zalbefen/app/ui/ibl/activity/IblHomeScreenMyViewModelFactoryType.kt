/*
 * Holds the MyViewModelFactory generic type as a Kodein type token.
 */
package com.zalbefen.app.ui.ibl.activity

import com.zalbefen.app.data.viewmodel.MyViewModelFactory

import org.kodein.di.TypeReference

class IblHomeScreenMyViewModelFactoryType : TypeReference<MyViewModelFactory>()
