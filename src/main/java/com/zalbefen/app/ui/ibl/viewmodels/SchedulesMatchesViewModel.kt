/*
 * Holds the match list handed to a screen and exposes it read-only, so observers see data only
 * through the public LiveData.
 */
package com.zalbefen.app.ui.ibl.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalbefen.app.data.response.ibl.live_matches_response.OtherMatchesArray

class SchedulesMatchesViewModel : ViewModel() {
    private val _data = MutableLiveData<List<OtherMatchesArray>>()
    val data: LiveData<List<OtherMatchesArray>> get() = _data

    /**
     * postValue works from any thread; observers get the value later on the main thread, and quick
     * repeated posts keep only the last list.
     */
    fun setData(data: List<OtherMatchesArray>) {
        _data.postValue(data)
    }
}
