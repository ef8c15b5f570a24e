/*
 * Posts the registration fields through the shared post helper and reports true only when the
 * server answers with status 200.
 */
package com.renvivan.module_login.repository

import androidx.lifecycle.MutableLiveData
import com.renvivan.lib_common.repository.CommonRepository.post

object Repository {
    fun register(phone: String, password: String, code: String, promotionCode: String?, result: MutableLiveData<Boolean>) =
        result.postValue(post("register", "phone" to phone, "password" to password, "code" to code, "promotionCode" to promotionCode) != null)
}
