/*
 * Kodein type token carrying the complete PrefRepository type for lookups.
 */
package com.zalbefen.app.ui.home.fragment

import com.zalbefen.app.data.repository.PrefRepository
import org.kodein.di.TypeReference

object PrefRepositoryTypeReference : TypeReference<PrefRepository>() {
}
