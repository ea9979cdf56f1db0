/*
 * A profile screen of six rows. initView routes all their clicks to this fragment as one
 * OnClickListener, and onClick picks the action by view id: it opens an activity or the browser,
 * or shows a timed loading dialog. A bare BaseViewModel serves as the model, and the fragment
 * keeps no state of its own.
 */
package com.evraria.module_main.ui.fragment

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.evraria.lib_base.constants.AppConfigInfo
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.lib_base.ui.AboutUsActivity
import com.evraria.lib_base.ui.BrowserActivity
import com.evraria.lib_base.ui.ContentProviderActivity
import com.evraria.lib_base.ui.FeedBackActivity
import com.evraria.module_main.R
import com.evraria.module_main.databinding.FragmentMainMineBinding

class MainMineFragment : BaseViewModelFragment<FragmentMainMineBinding, BaseViewModel>(),
    View.OnClickListener {

    override fun initView(view: View) {
        binding.stUserFeedBack.setOnClickListener(this)
        binding.stClearCache.setOnClickListener(this)
        binding.stAboutUs.setOnClickListener(this)
        binding.stContactServer.setOnClickListener(this)
        binding.stAllAgreement.setOnClickListener(this)
        binding.stMineContentProvider.setOnClickListener(this)
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): FragmentMainMineBinding {
        return FragmentMainMineBinding.inflate(layoutInflater)
    }


    /**
     * Each branch compares the id of the clicked view, so only the six rows wired in initView
     * reach this method.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.stUserFeedBack -> startActivity(
                Intent(
                    requireContext(),
                    FeedBackActivity::class.java
                )
            )//反馈信息

            R.id.stClearCache -> {//清理缓存
                showLoadingDialog("清理中...")
                // Posted on the row's own view, the dialog closes after 1500 ms and a short toast
                // follows.
                binding.stClearCache.postDelayed({
                    hideLoadingDialog()
                    ToastUtils.showShort("清理成功")
                }, 1500)
            }

            R.id.stAboutUs -> startActivity(
                Intent(
                    requireContext(),
                    AboutUsActivity::class.java
                )
            )//关于我们

            R.id.stContactServer -> {

            }

            R.id.stAllAgreement -> {//查看协议
                // Opens the URL in AppConfigInfo.APP_PRIVACY_URL inside BrowserActivity.
                BrowserActivity.start(requireContext(), AppConfigInfo.APP_PRIVACY_URL, true)
            }

            // The id is read from the binding here, not from an R.id constant, which a Kotlin when
            // branch allows.
            binding.stMineContentProvider.id -> {//ContentProvider
                startOrdinaryJump(ContentProviderActivity::class.java)
            }

        }
    }

}
