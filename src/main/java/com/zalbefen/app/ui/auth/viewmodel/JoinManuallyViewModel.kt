/*
 * Validates a sign-up form's email, first name and last name, and publishes one error message per
 * field plus an overall validity flag through LiveData for observers. validateFields runs each
 * field check, which writes null when the field passes and a message when it fails. It then
 * recomputes the combined flag from the same tests. The flag starts false, so the form never
 * counts as valid before the first call.
 */
package com.zalbefen.app.ui.auth.viewmodel

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class JoinManuallyViewModel : ViewModel() {
    private val _emailError = MutableLiveData<String>()
    private val _firstNameError = MutableLiveData<String>()
    private val _lastNameError = MutableLiveData<String>()
    private val _isFieldsValid = MutableLiveData<Boolean>().apply {
        value = false
    }

    val emailError: LiveData<String>
        get() = _emailError

    val firstNameError: LiveData<String>
        get() = _firstNameError

    val lastNameError: LiveData<String>
        get() = _lastNameError

    val isFieldsValid: LiveData<Boolean>
        get() = _isFieldsValid

    fun validateFields(email: String, firstName: String, lastName: String) {
        validateEmail(email)
        validateFirstName(firstName)
        validateLastName(lastName)
        _isFieldsValid.value = isEmailValid(email) && firstName.isNotEmpty() && lastName.isNotEmpty()
    }

    private fun validateEmail(email: String) {
        _emailError.value = if (isEmailValid(email)) null else "Invalid email address"
    }

    /**
     * Only emptiness is checked, so a name of spaces passes.
     */
    private fun validateFirstName(firstName: String) {
        _firstNameError.value = if (firstName.isNotEmpty()) null else "First name is required"
    }

    private fun validateLastName(lastName: String) {
        _lastNameError.value = if (lastName.isNotEmpty()) null else "Last name is required"
    }

    /**
     * The whole string must match Android's built-in email pattern, not just a part of it.
     */
    fun isEmailValid(email: String): Boolean {
         return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
