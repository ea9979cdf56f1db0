/*
 * Base class for Robolectric tests that launch real activities against a local WanWei server. One
 * server serves a whole test class and its url is published as a system property before any test
 * runs; each test launches activities through launch so they are tracked and torn down afterwards.
 * waitUntil and latestToast let tests wait for replies and read toasts.
 */
package com.evraria

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.blankj.utilcode.util.Utils
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import wanwei.WanWeiServer

/**
 * Runs the app against the WanWei stub server; each test gets a fresh application.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestCase {

    private val controllers = ArrayList<ActivityController<*>>()

    @Before
    fun initApp() {
        // Utils.getApp backs the city database and the location helper, so this runs before any
        // launch.
        Utils.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun closeActivities() {
        // The isDestroyed check lets a test call this itself first, as SearchCityTest does,
        // without destroying twice when @After runs.
        controllers.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
    }

    fun <T : Activity> launch(cls: Class<T>): T =
        Robolectric.buildActivity(cls).also { controllers.add(it) }.setup().get()

    /** Runs the main looper until done() holds, while replies arrive on other threads. */
    fun waitUntil(done: () -> Boolean) {
        // Gives up after 10 seconds with IllegalStateException "timed out"; each round runs queued
        // main-thread work, such as results posted by observeOn, then sleeps 20 ms.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun latestToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    companion object {
        lateinit var server: WanWeiServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = WanWeiServer(0)
            // Published once for the class, before any test launches an activity.
            System.setProperty("network.base.url", server.url())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
        }
    }
}
