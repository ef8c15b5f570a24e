/*
 * Inflates the registration layout and, in setVariable, wires its views to the object passed under
 * each id. The view model's five text values follow their inputs on every edit, and its methods
 * handle the agreement, send and register clicks; the click object opens the agreement and privacy
 * pages.
 */
package com.renvivan.module_login.databinding

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.renvivan.framework.base.DataBinding
import com.renvivan.module_login.BR
import com.renvivan.module_login.R
import com.renvivan.module_login.page.register.RegisterActivity
import com.renvivan.module_login.page.register.RegisterViewModel

class ActivityRegisterBinding(activity: Activity): DataBinding {

    override val root: View = View.inflate(activity, R.layout.activity_register, null)

    private fun onClick(id: Int, listener: (View) -> Unit) = root.requireViewById<View>(id).setOnClickListener(listener)

    override fun setVariable(variableId: Int, value: Any) {
        if (variableId == BR.vm) with(value as RegisterViewModel) {
            for ((id, text) in mapOf(R.id.phone to phone, R.id.password1 to password1, R.id.password2 to password2,
                R.id.code to code, R.id.promotionCode to promotionCode))
                // Each edit writes the new text into the matching value; nothing here writes back
                // to the views.
                root.requireViewById<EditText>(id).doAfterTextChanged { text.value = it.toString() }
            onClick(R.id.agreement, ::agreement)
            onClick(R.id.send, ::send)
            onClick(R.id.register, ::register)
        }
        if (variableId == BR.click) with(value as RegisterActivity.Click) {
            onClick(R.id.toAgreement, ::toAgreement)
            onClick(R.id.toPrivacy, ::toPrivacy)
        }
    }
}
