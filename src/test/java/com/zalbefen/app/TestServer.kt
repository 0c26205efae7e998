package com.zalbefen.app

import com.zalbefen.app.constant.AppConstant
import standin.StandInServer

/**
 * The stand-in server (stubs/standin) for tests and the start: started once, and the app pointed at it through
 * the booklet.server setting before the app's services are first built.
 */
object TestServer {
    val server: StandInServer by lazy {
        StandInServer.start(0).also { System.setProperty(AppConstant.SERVER_PROPERTY, it.url()) }
    }
}
