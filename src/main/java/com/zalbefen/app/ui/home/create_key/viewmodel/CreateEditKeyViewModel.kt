/*
 * Validates a key the user typed: the text is trimmed, then blank input or a length outside 6 to
 * 10 sets errorMsg, and any other input posts true to isFieldValid.
 */
package com.zalbefen.app.ui.home.create_key.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CreateEditKeyViewModel : ViewModel() {

    val isFieldValid = MutableLiveData<Boolean>()
    val errorMsg = MutableLiveData<String>()

    fun validateEditText(text: String) {
        val enteredString = text.trim()
        if (enteredString.isBlank()) {
            errorMsg.value = "Please enter key"
        } else if (enteredString.length < 6 || enteredString.length > 10) {
            errorMsg.value = "Key must be between 6 and 10 characters"
        }else{
            isFieldValid.postValue(true)
        }
    }

}
