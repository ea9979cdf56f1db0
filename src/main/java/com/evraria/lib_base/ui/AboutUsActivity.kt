/*
 * Shows the app's name and version name, both read at runtime through AppUtils.
 */
package com.evraria.lib_base.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.AppUtils
import com.evraria.lib_base.R

class AboutUsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)
        // Both texts come from the installed package, so no string resource changes them.
        findViewById<TextView>(R.id.tvAppName).text = AppUtils.getAppName()
        findViewById<TextView>(R.id.tvVersion).text = "V${AppUtils.getAppVersionName()}"
    }
}
