package com.zalbefen.app.services

// Interface to handle audio focus changes
interface AudioPlaybackCallBack {
    /**
     * AudioService calls this on every focus loss, including duckable ones.
     */
    fun pauseAudio()
    fun playAudio()
}
