/*
 * Posts JSON built from the given pairs to a local server and publishes the results through
 * LiveData; post returns the response body only when the status is 200.
 */
package com.renvivan.lib_common.repository

import androidx.lifecycle.MutableLiveData
import com.renvivan.lib_common.repository.model.InfoModel
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

object CommonRepository {
    fun post(path: String, vararg params: Pair<String, String?>): String? =
        (URL("http://127.0.0.1:8080/$path").openConnection() as HttpURLConnection).run {
            doOutput = true
            outputStream.write(JSONObject(params.toMap()).toString().toByteArray())
            if (responseCode == 200) inputStream.reader().readText() else null
        }

    /**
     * Reports true for any 200 response, whatever its body; postValue lets this run off the main
     * thread.
     */
    fun sendVerifiedCode(phone: String, type: String, result: MutableLiveData<Boolean>) =
        result.postValue(post("sms", "phone" to phone, "type" to type) != null)

    fun getInfo(key: String, info: MutableLiveData<InfoModel>) =
        post("info", "key" to key)?.let { info.postValue(InfoModel(it)) }
}
