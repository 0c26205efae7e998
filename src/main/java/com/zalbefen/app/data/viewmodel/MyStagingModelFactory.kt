/*
 * Hands ViewModelProvider a new StagingViewModel over the repository given at construction; create
 * ignores modelClass, so only requests for StagingViewModel get the expected type.
 */
package com.zalbefen.app.data.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalbefen.app.data.repository.StagingRepository

/**
 * Builds the StagingViewModel over the shared StagingRepository.
 */
@Suppress("UNCHECKED_CAST")
class MyStagingModelFactory(private val repository: StagingRepository) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = StagingViewModel(repository) as T
}
