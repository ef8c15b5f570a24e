/*
 * Creates the binding and view model by reflection from the subclass's two type arguments, then
 * wires them together. onCreate shows the binding's root, passes the view model under variableId,
 * then passes each DataBindingConfig param, and calls init only after all of that.
 */
package com.renvivan.framework.base

import android.os.Bundle
import android.view.View
import androidx.core.app.ComponentActivity
import java.lang.reflect.ParameterizedType

interface DataBinding {
    val root: View
    fun setVariable(variableId: Int, value: Any)
}

class DataBindingConfig {
    val params = mutableMapOf<Int, Any>()

    fun addBindingParam(id: Int, value: Any) = apply { params[id] = value }
}

open class BaseViewModel {
    fun launchLoading(block: () -> Unit) = Thread(block).start()
}

abstract class BaseActivity<B: DataBinding, VM: BaseViewModel>(private val variableId: Int): ComponentActivity() {

    lateinit var mViewModel: VM

    abstract fun getDataBindingConfig(): DataBindingConfig

    abstract fun init(savedInstanceState: Bundle?)

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Works only when the concrete class extends BaseActivity directly with real type
        // arguments; otherwise this cast or the index lookups fail.
        val types = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        mViewModel = (types[1] as Class<VM>).getDeclaredConstructor().newInstance()
        val binding = (types[0] as Class<B>).constructors[0].newInstance(this) as B
        setContentView(binding.root)
        binding.setVariable(variableId, mViewModel)
        getDataBindingConfig().params.forEach(binding::setVariable)
        init(savedInstanceState)
    }
}
