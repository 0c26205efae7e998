/*
 * A started service that only logs its lifecycle. Each start returns START_NOT_STICKY, so the
 * service is not recreated after it is killed. When the app's task is removed, it stops itself,
 * which leads to onDestroy. Binding returns null.
 */
package com.zalbefen.app.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import com.zalbefen.app.data.viewmodel.StagingViewModel

class MatchService : Service() {

    private lateinit var viewModel: StagingViewModel

    override fun onStartCommand(intent: Intent,flags:Int,startId:Int) : Int {
        Log.d("ClearService", "Service Started")
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("ClearService", "Service Destroyed")
    }

    override fun onTaskRemoved(rootIntent: Intent) {

        Log.e("ClearService", "END")
        stopSelf()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }
}
