/*
 * Checks the mine tab and the screens it opens. Each settings row starts its activity, clearing
 * the cache shows a progress dialog for 1.5 s and then a toast, feedback refuses empty text, about
 * shows name and version, and the browser loads its url with an optional title. The contacts
 * screen lists a provider's rows only once the read permission is held; Contacts is that provider,
 * answering from a companion list the test sets.
 */
package com.evraria

import android.Manifest
import android.app.ProgressDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.evraria.lib_base.R
import com.evraria.lib_base.constants.AppConfigInfo
import com.evraria.lib_base.ui.AboutUsActivity
import com.evraria.lib_base.ui.BrowserActivity
import com.evraria.lib_base.ui.ContentProviderActivity
import com.evraria.lib_base.ui.FeedBackActivity
import com.evraria.module_main.ui.fragment.MainMineFragment
import com.evraria.module_splash.SplaceMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class MineTest : AppTestCase() {

    @Test
    fun eachRowOpensItsScreenAndClearingTheCacheTakesASecondAndAHalf() {
        val activity = launch(SplaceMainActivity::class.java)
        activity.binding.navigationMine.performClick()
        // The fragment is looked up only after its bottom button has been clicked.
        val mine = activity.supportFragmentManager.fragments.filterIsInstance<MainMineFragment>().single().binding
        val rows = mapOf(
            mine.stUserFeedBack to FeedBackActivity::class.java,
            mine.stAboutUs to AboutUsActivity::class.java,
            mine.stAllAgreement to BrowserActivity::class.java,
            mine.stMineContentProvider to ContentProviderActivity::class.java
        )
        for ((row, screen) in rows) {
            row.performClick()
            // nextStartedActivity removes the intent it returns, so each row is checked against
            // only the start its own click caused.
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        mine.stContactServer.performClick()
        // Null: the contact row starts no activity.
        assertNull(shadowOf(activity).nextStartedActivity)

        // Waits out any dialog already showing, so the isShowing checks below concern only the
        // clearing dialog.
        waitUntil { ShadowDialog.getShownDialogs().none { it.isShowing } }
        mine.stClearCache.performClick()
        val dialog = ShadowDialog.getLatestDialog() as ProgressDialog
        assertTrue(dialog.isShowing)
        assertEquals("清理中...", shadowOf(dialog).message)
        // At 1400 ms the dialog is still up; 100 ms more, 1500 in all, dismisses it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400))
        assertTrue(dialog.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertFalse(dialog.isShowing)
        assertEquals("清理成功", latestToast())
    }

    @Test
    fun feedBackAsksForTextThenThanksAndCloses() {
        val feedBack = launch(FeedBackActivity::class.java)
        val submit = feedBack.findViewById<View>(R.id.btnSubmit)
        // Empty text only toasts and keeps the screen open.
        submit.performClick()
        assertEquals("请输入反馈内容", latestToast())
        assertFalse(feedBack.isFinishing)
        feedBack.findViewById<EditText>(R.id.etFeedBack).setText("很好用")
        // With text, the thanks toast comes and the activity finishes.
        submit.performClick()
        assertEquals("感谢您的反馈", latestToast())
        assertTrue(feedBack.isFinishing)
    }

    @Test
    fun aboutUsShowsTheAppsNameAndVersion() {
        val about = launch(AboutUsActivity::class.java)
        assertEquals("天气预报", about.findViewById<TextView>(R.id.tvAppName).text)
        assertEquals("V1.0.0", about.findViewById<TextView>(R.id.tvVersion).text)
    }

    @Test
    fun theBrowserLoadsTheUrlAndShowsTheTitleOnlyWhenAsked() {
        val host = launch(AboutUsActivity::class.java)
        // Each flag goes through the same start call; its intent is then used to build a real
        // BrowserActivity, to check the WebView's last loaded url and the title's visibility.
        for (showTitle in listOf(true, false)) {
            BrowserActivity.start(host, AppConfigInfo.APP_PRIVACY_URL, showTitle)
            val intent = shadowOf(host).nextStartedActivity
            val browser = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
            assertEquals(AppConfigInfo.APP_PRIVACY_URL, shadowOf(browser.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
            assertEquals(showTitle, browser.findViewById<View>(R.id.tvTitle).visibility == View.VISIBLE)
        }
    }

    class Contacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores the uri and every filter, returning all of rows under the DISPLAY_NAME and
         * NUMBER columns.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER)).apply { rows.forEach { addRow(it) } }
        /**
         * Writes do nothing; the test only reads.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            /**
             * Shared across instances, so a test can change it between launches.
             */
            var rows = listOf<Array<String>>()
        }
    }

    private fun listedContacts(): List<String> {
        val list = launch(ContentProviderActivity::class.java).findViewById<ListView>(R.id.lvContacts)
        // A null adapter counts as no rows; each item is read through toString.
        return (0 until (list.adapter?.count ?: 0)).map { list.adapter.getItem(it).toString() }
    }

    @Test
    fun contactsAreListedOnceReadContactsIsGranted() {
        // Registers Contacts under the contacts authority so the screen's queries reach it.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        Contacts.rows = listOf(arrayOf("张三", "13800000000"), arrayOf("李四", "13900000000"))
        // Without READ_CONTACTS the list is empty even though rows exist.
        assertEquals(emptyList<String>(), listedContacts())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Each row reads as name and number joined by a space.
        assertEquals(listOf("张三 13800000000", "李四 13900000000"), listedContacts())
        Contacts.rows = listOf()
        // Each launch queries again, so emptied rows give an empty list.
        assertEquals(emptyList<String>(), listedContacts())
    }
}
