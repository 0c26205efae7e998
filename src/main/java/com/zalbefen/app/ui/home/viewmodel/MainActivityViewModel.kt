/*
 * Checks that first and last name inputs are non-empty and publishes the results as LiveData.
 * validateFields sets both error messages before the combined validity flag, so observers of
 * isFieldsValid see errors already updated.
 */
package com.zalbefen.app.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MainActivityViewModel : ViewModel() {

    /**
     * Holds the error text, or null once the name is non-empty.
     */
    private val _firstNameError = MutableLiveData<String>()
    private val _lastNameError = MutableLiveData<String>()
    private val _isFieldsValid = MutableLiveData<Boolean>()

    val firstNameError: LiveData<String> = _firstNameError
    val lastNameError: LiveData<String> = _lastNameError
    val isFieldsValid: LiveData<Boolean> = _isFieldsValid

    fun validateFields(firstName: String, lastName: String) {
        validateFirstName(firstName)
        validateLastName(lastName)

        // Only emptiness is checked, so a single space counts as valid. Setting value must happen
        // on the main thread.
        _isFieldsValid.value = firstName.isNotEmpty() && lastName.isNotEmpty()
    }

    private fun validateFirstName(firstName: String) {
        _firstNameError.value =
            if (firstName.isNotEmpty()) null else "First name is required"
    }

    private fun validateLastName(lastName: String) {
        _lastNameError.value =
            if (lastName.isNotEmpty()) null else "Last name is required"
    }
}
