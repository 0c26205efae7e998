/*
 * Calls the app's RetrofitService, built by getInstance, against the server that TestServer
 * starts. The tests check sign-up, login, account status and a refused key. The server starts once
 * per class when the companion touches TestServer.server, and each email carries nanoTime so
 * accounts never repeat.
 */
package com.zalbefen.app.data.network

import com.zalbefen.app.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's RetrofitService, as getInstance builds it, reaches the stand-in server through the setting. */
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class RetrofitServiceTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { TestServer.server }
    }

    /**
     * A getter, so every use goes through getInstance.
     */
    private val service get() = RetrofitService.getInstance(RuntimeEnvironment.getApplication())

    /**
     * The otp also names the device, so two otps act as two devices of the same account.
     */
    private fun account(email: String, otp: String, key: String = "READMORE") = hashMapOf(
        "login_type" to "gmail", "email" to email, "device_id" to "device-$otp", "device_type" to "A",
        "fb_verify" to "N", "first_name" to "Nia", "last_name" to "Reader", "app_version" to "208",
        "player_id" to "", "referral_code" to key, "type" to "key", "otp" to otp
    )

    @Test
    fun registrationThenLoginReturnsTheUsersBooks() {
        val email = "nia${System.nanoTime()}@example.com"
        val signUp = service.signUp(account(email, "111111")).execute().body()!!
        assertEquals(1, signUp.status)
        // A second otp, so this login comes from another device.
        val login = service.login(account(email, "222222")).execute().body()!!
        assertEquals(1, login.status)
        assertTrue(login.books.isNotEmpty())
        // Login returns the same book ids that sign-up gave.
        assertEquals(signUp.books.map { it.id }, login.books.map { it.id })
    }

    @Test
    fun anotherDevicesLoginTakesTheSession() {
        val email = "omar${System.nanoTime()}@example.com"
        service.signUp(account(email, "111111")).execute()
        assertEquals(1, service.accountStatus(email, "111111").execute().body()!!.status)
        service.login(account(email, "222222")).execute()
        // After the other device's login, the first otp's status reads 10 instead of 1.
        assertEquals(10, service.accountStatus(email, "111111").execute().body()!!.status)
    }

    @Test
    fun unknownKeyIsRefused() {
        // With key set to NOSUCHKEY, the server still answers but with status 0.
        val signUp = service.signUp(account("zed${System.nanoTime()}@example.com", "1", key = "NOSUCHKEY")).execute()
        assertEquals(0, signUp.body()!!.status)
    }
}
