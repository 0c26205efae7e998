/*
 * Hands ViewModelProvider a new MainViewModel over the repository given at construction; create
 * ignores modelClass, so only requests for MainViewModel get the expected type.
 */
package com.zalbefen.app.data.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalbefen.app.data.repository.MainRepository

/**
 * Builds the screens' MainViewModel over the shared MainRepository.
 */
@Suppress("UNCHECKED_CAST")
class MyViewModelFactory(private val repository: MainRepository) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MainViewModel(repository) as T
}
