/*
 * Captures the PrefRepository type as a Kodein TypeReference for dependency lookup.
 */
package com.zalbefen.app.ui.ibl.activity

import com.zalbefen.app.data.repository.PrefRepository

import org.kodein.di.TypeReference

class JoinTeamPrefRepositoryType : TypeReference<PrefRepository>()
