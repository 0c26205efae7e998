/*
 * Kodein type token that names PrefRepository for generic dependency lookups.
 */
package com.zalbefen.app.ui.home.activity

import com.zalbefen.app.data.repository.PrefRepository
import org.kodein.di.TypeReference

class PrefRepositoryTypeRef : TypeReference<PrefRepository>()
