/*
 * Finds a binding class by reflection and calls its static inflate(LayoutInflater, ViewGroup,
 * boolean), so that both base classes can create their bindings without naming them.
 */
package com.tallatro.mimi.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Inflates the binding class that [owner] names as its base class's first type argument. */
@Suppress("UNCHECKED_CAST")
internal fun <B : ViewDataBinding> inflateBinding(owner: Class<*>, inflater: LayoutInflater, parent: ViewGroup?): B {
    var type: Type = owner.genericSuperclass
    // Climbs superclasses until one is parameterized. For class X : BaseFragment<FooBinding, VM>,
    // the first step already stops; a subclass of X climbs once.
    while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
    // Only the first type argument is read, so the binding type must come first, as it does in
    // both base classes.
    val bindingClass = type.actualTypeArguments[0] as Class<*>
    // false leaves the view unattached; the fragment framework attaches the root that onCreateView
    // returns.
    return bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, false) as B
}
