package com.zalbefen.app.ui.ibl.activity

import com.zalbefen.app.data.repository.PrefRepository

import org.kodein.di.TypeReference

/**
 * Keeps the generic type PrefRepository so that Kodein can resolve its binding.
 */
class MatchActivityPrefRepositoryType : TypeReference<PrefRepository>()
