/*
 * Location of the privacy page, an HTML file bundled in the app's assets.
 */
package com.evraria.lib_base.constants

object AppConfigInfo {

    const val APP_PRIVACY_URL = "file:///android_asset/privacy.html"
}
