package com.evraria.lib_base.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.evraria.lib_base.R

class FeedBackActivity : AppCompatActivity() {

    /**
     * Feedback form whose submit only checks the text, then thanks the user and closes; the text
     * is not passed anywhere.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feed_back)
        val etFeedBack = findViewById<EditText>(R.id.etFeedBack)
        findViewById<View>(R.id.btnSubmit).setOnClickListener {
            // Input of only whitespace also counts as blank, so it gets the "please enter
            // feedback" prompt instead of the thanks.
            if (etFeedBack.text.isBlank()) {
                ToastUtils.showShort("请输入反馈内容")
            } else {
                ToastUtils.showShort("感谢您的反馈")
                finish()
            }
        }
    }
}
