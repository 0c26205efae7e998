/*
 * Sets up the app process. It builds a lazy Kodein container for network services, the database,
 * repositories and view-model factories. On creation it configures OneSignal push, saves the
 * Android ID and the OneSignal user id through PrefRepository, and logs when the process moves
 * between foreground and background. Nothing in the container is built until onCreate first
 * resolves PrefRepository.
 */
package com.zalbefen.app.application

import android.app.Application
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.zalbefen.app.data.db.AppDatabase
import com.zalbefen.app.data.network.RetrofitService
import com.zalbefen.app.data.network.RetrofitStagingService
import com.zalbefen.app.data.repository.DBRepository
import com.zalbefen.app.data.repository.MainRepository
import com.zalbefen.app.data.repository.PrefRepository
import com.zalbefen.app.data.repository.StagingRepository
import com.zalbefen.app.data.viewmodel.DBViewModelFactory
import com.zalbefen.app.data.viewmodel.MyStagingModelFactory
import com.zalbefen.app.data.viewmodel.MyViewModelFactory
import com.zalbefen.app.notification.NotificationOpenHandler
import com.bumptech.glide.Glide
import com.onesignal.OneSignal
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.LazyKodein
import org.kodein.di.android.x.androidXModule
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

class Booklet : Application(), KodeinAware, LifecycleObserver {

    /**
     * Each instance() call below resolves a constructor argument by its inferred type;
     * androidXModule supplies the Context these calls need.
     */
    override val kodein: LazyKodein = Kodein.lazy {
        import(androidXModule(this@Booklet))
        bind() from singleton { RetrofitService.getInstance(instance()) }
        bind() from singleton { AppDatabase.getInstance(instance()) }
        bind() from singleton { MainRepository(instance()) }
        // Provider bindings build a new factory on every lookup, but each factory wraps the shared
        // singleton MainRepository.
        bind() from provider { MyViewModelFactory(instance()) }
        bind() from singleton { PrefRepository(instance()) }
        bind() from singleton { DBRepository(instance()) }
        bind() from provider { DBViewModelFactory(instance()) }
        // for staging
        bind() from singleton { RetrofitStagingService.getStagingInstance(instance()) }
        bind() from singleton { StagingRepository(instance()) }
        bind() from provider { MyStagingModelFactory(instance()) }
    }

    override fun onCreate() {
        super.onCreate()

        Glide.with(this)
        // Register the object as a lifecycle observer
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // The delegate resolves lazily, so the container is first built when prefRepository is
        // passed to the open handler.
        val prefRepository: PrefRepository by instance()

        // one signal starts here
        // Enable verbose OneSignal logging to debug issues if needed.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        // OneSignal Initialization
        OneSignal.initWithContext(this)
        OneSignal.setAppId("ONESIGNAL_APP_ID_PLACEHOLDER")

        OneSignal.unsubscribeWhenNotificationsAreDisabled(true);

        // handles notification on click of notification.
        OneSignal.setNotificationOpenedHandler(NotificationOpenHandler(prefRepository,applicationContext))

        // send deviceId to user tags
        val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        // The same ANDROID_ID goes to both the OneSignal tag and local prefs, so the two stay
        // matched.
        OneSignal.sendTag("Device_id", deviceId)
        prefRepository.saveDeviceID(deviceId)

        try {
            // fetch player id
            val deviceState = OneSignal.getDeviceState()
            // If the device state is null, the !! throws and the catch skips saving, leaving the
            // stored player id unchanged.
            val onesignalUserId = deviceState!!.userId
            prefRepository.savePlayerID(onesignalUserId)
        } catch (e: Exception) {
        }
    }
    /**
     * Each call returns the same singleton PrefRepository from the container.
     */
    fun prefFun(): PrefRepository{
         val prefRepository: PrefRepository by instance()
         return prefRepository
    }


    // For Lifecycle Change
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        //App in background
        Log.e("appIsInBackground","true")
    }

    /**
     * ProcessLifecycleOwner sends ON_START when the first activity starts and ON_STOP shortly
     * after the last one stops, so these methods track the whole process, not single activities.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        //App in foreground
        Log.e("appIsInBackground","false")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onAppClosed() {
        Log.e("appIsInBackground","Destroy")
    }
}
