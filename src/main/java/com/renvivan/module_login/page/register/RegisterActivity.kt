/*
 * Registration screen that binds a RegisterViewModel and a click handler, then reacts to the view
 * model's LiveData. A true registration result shows a success toast, routes to the main page and
 * closes this screen. Privacy or agreement info, once loaded, opens a web page with its content.
 * Clicks open info that is already held and only fetch when none is held; the observers here then
 * open the page for fetched info.
 */
package com.renvivan.module_login.page.register

import android.os.Bundle
import android.view.View

import com.renvivan.framework.base.BaseActivity
import com.renvivan.framework.base.DataBindingConfig
import com.renvivan.framework.utils.ToastSender
import com.renvivan.lib_common.skin.RouterUtils
import com.renvivan.lib_common.utils.Utils
import com.renvivan.module_login.BR
import com.renvivan.module_login.databinding.ActivityRegisterBinding

class RegisterActivity: BaseActivity<ActivityRegisterBinding,RegisterViewModel>(BR.vm) {

    /**
     * Exposes Click to the layout under the click binding variable, next to the view model bound
     * as vm.
     */
    override fun getDataBindingConfig() = DataBindingConfig()
        .addBindingParam(BR.click,Click())

    override fun init(savedInstanceState: Bundle?) {
        mViewModel.result.observe(this@RegisterActivity){
            if(it) {
                ToastSender.showToast(this@RegisterActivity,"注册成功")
                RouterUtils.toMain()
            }
        }
        mViewModel.run {
            privacy.observe(this@RegisterActivity){
                // Null info or null content is ignored, so a fetch that yields no content opens
                // nothing.
                it?.content?.let { it1 -> Utils.startWebActivity("隐私协议", it1,true,isFordward = true) }
            }
            agreement.observe(this@RegisterActivity){
                it?.content?.let { it1 -> Utils.startWebActivity("用户协议", it1,true,isFordward = true) }
            }
            // A second observer on result: on true it finishes this activity, while the first
            // observer toasts and routes to main.
            result.observe(this@RegisterActivity){
                if(it){
                    finish()
                }
            }
        }
    }

    inner class Click{
        fun toAgreement(view: View){
            // Opens cached agreement content when present; otherwise starts the fetch, and the
            // agreement observer opens the page once it arrives.
            mViewModel.agreement.value?.content?.let { Utils.startWebActivity("用户协议",it,true,isFordward = true) }?:let {
                mViewModel.getAgreementInfo()
            }
        }

        fun toPrivacy(view: View){
            mViewModel.privacy.value?.content?.let { Utils.startWebActivity("隐私协议",it,true,isFordward = true) }?:let {
                mViewModel.getPrivacyInfo()
            }
        }
    }
}
