/*
 * Captures the MyViewModelFactory type as a Kodein TypeReference for dependency lookup.
 */
package com.zalbefen.app.ui.ibl.activity

import com.zalbefen.app.data.viewmodel.MyViewModelFactory

import org.kodein.di.TypeReference

class JoinTeamMyViewModelFactoryType : TypeReference<MyViewModelFactory>()
