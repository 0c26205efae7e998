/*
 * Captures MyStagingModelFactory as a Kodein type token for dependency lookups.
 */
package com.zalbefen.app.ui.splash

import com.zalbefen.app.data.viewmodel.MyStagingModelFactory
import org.kodein.di.TypeReference

class MyStagingModelFactoryRef : TypeReference<MyStagingModelFactory>()
