/*
 * Kodein type token that identifies PrefRepository when requesting it from the container.
 */
package com.zalbefen.app.ui.home.activity

import com.zalbefen.app.data.repository.PrefRepository
import org.kodein.di.TypeReference

class PrefRepositoryType : TypeReference<PrefRepository>()
