/*
 * Kodein type token that keeps PrefRepository's generic type at runtime.
 */
package com.zalbefen.app.ui.ibl.fragment

import com.zalbefen.app.data.repository.PrefRepository
import org.kodein.di.TypeReference

class PrefRepositoryTypeRef : TypeReference<PrefRepository>()
