// Stand-in for the platform SDK's view binding delegate: `val binding by binding<XBinding>()` in a BaseActivity inflates XBinding on first use and makes its root the content view.
package com.qianfanyun.base.base;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KProperty;

/**
 * The binding class is read from the delegated property's getter signature (its return type), so
 * no Kotlin reflection is needed.
 */
public class ViewBindingDelegate<T extends ViewBinding> {
    private final BaseActivity activity;
    private T binding;

    public ViewBindingDelegate(BaseActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    public T getValue(Object thisRef, KProperty<?> property) {
        if (binding == null) {
            String signature = ((CallableReference) property).getSignature();
            String type = signature.substring(signature.indexOf(')') + 2, signature.length() - 1).replace('/', '.');
            try {
                Class<?> cls = Class.forName(type, true, activity.getClassLoader());
                binding = (T) cls.getMethod("inflate", LayoutInflater.class).invoke(null, activity.getLayoutInflater());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot inflate " + type, e);
            }
            activity.setContentView(binding.getRoot());
        }
        return binding;
    }
}
