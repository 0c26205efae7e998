/*
 * Captures PrefRepository as a Kodein type token for dependency lookups.
 */
package com.zalbefen.app.ui.splash

import com.zalbefen.app.data.repository.PrefRepository
import org.kodein.di.TypeReference

class PrefRepositoryRef : TypeReference<PrefRepository>()
