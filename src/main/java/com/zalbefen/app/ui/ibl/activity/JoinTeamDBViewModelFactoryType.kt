/*
 * Captures the DBViewModelFactory type as a Kodein TypeReference for dependency lookup.
 */
package com.zalbefen.app.ui.ibl.activity

import com.zalbefen.app.data.viewmodel.DBViewModelFactory

import org.kodein.di.TypeReference

class JoinTeamDBViewModelFactoryType : TypeReference<DBViewModelFactory>()
