/*
 * Holds the registration form as LiveData and checks it before calling the repository. Each
 * request runs inside launchLoading and posts its outcome into the LiveData handed to the
 * repository, which the activity observes.
 */
package com.renvivan.module_login.page.register

import android.view.View

import androidx.lifecycle.MutableLiveData

import com.renvivan.framework.base.BaseViewModel
import com.renvivan.framework.utils.ToastSender
import com.renvivan.lib_common.repository.CommonRepository
import com.renvivan.lib_common.repository.model.InfoModel
import com.renvivan.module_login.repository.Repository
import com.blankj.utilcode.util.Utils

class RegisterViewModel: BaseViewModel() {

    val phone = MutableLiveData<String>()
    val password1 = MutableLiveData<String>()
    val password2 = MutableLiveData<String>()
    val code = MutableLiveData<String>()
    val promotionCode = MutableLiveData<String>()
    val userAgreement = MutableLiveData(false)

    val privacy = MutableLiveData<InfoModel>()
    val agreement = MutableLiveData<InfoModel>()
    val result = MutableLiveData<Boolean>()
    val codeResult = MutableLiveData<Boolean>()

    /**
     * Flips the consent flag; it starts false, so the !! holds as long as nothing sets it to null.
     */
    fun agreement(view: View){
        userAgreement.value = !userAgreement.value!!
    }

    /**
     * Checks run in order and stop at the first failure with a toast: consent, non-empty password,
     * matching passwords, non-empty code. For example, password1 "abc" with password2 "abd" stops
     * at the match check, and no request is sent.
     */
    fun register(view: View){
        if(userAgreement.value != true){
            ToastSender.showToast(Utils.getApp(),"请阅读并同意《抖来买用平台用户协议》和《抖来买用平台隐私协议》")
        }
        else if(password1.value.isNullOrEmpty()) ToastSender.showToast(Utils.getApp(),"请填写密码")
        else if(password1.value != password2.value) ToastSender.showToast(Utils.getApp(),"两次输入的密码不一致")
        else if(code.value.isNullOrEmpty()) ToastSender.showToast(Utils.getApp(),"请填写验证码码")
        else launchLoading {
            // A null phone, password or code becomes an empty string; promotionCode is passed as
            // is and may be null.
            Repository.register(phone.value?:"", password1.value?:"", code.value?:"", promotionCode.value, result)
        }
    }

    fun send(view: View){
        launchLoading {
            CommonRepository.sendVerifiedCode(phone.value?:"","1",codeResult)
        }
    }

    fun getPrivacyInfo(){
        launchLoading {
            CommonRepository.getInfo("privacy_agreement",privacy)
        }
    }

    fun getAgreementInfo(){
        launchLoading {
            CommonRepository.getInfo("user_agreement",agreement)
        }
    }


}
