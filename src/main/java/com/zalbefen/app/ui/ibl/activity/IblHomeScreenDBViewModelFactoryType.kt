/*
 * Holds the DBViewModelFactory generic type as a Kodein type token.
 */
package com.zalbefen.app.ui.ibl.activity

import com.zalbefen.app.data.viewmodel.DBViewModelFactory

import org.kodein.di.TypeReference

class IblHomeScreenDBViewModelFactoryType : TypeReference<DBViewModelFactory>()
