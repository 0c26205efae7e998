/*
 * Hands ViewModelProvider a new DBViewModel over the repository given at construction; create
 * ignores modelClass, so only requests for DBViewModel get the expected type.
 */
package com.zalbefen.app.data.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalbefen.app.data.repository.DBRepository

/**
 * Builds the screens' DBViewModel over the shared DBRepository.
 */
@Suppress("UNCHECKED_CAST")
class DBViewModelFactory(private val repository: DBRepository) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = DBViewModel(repository) as T
}
