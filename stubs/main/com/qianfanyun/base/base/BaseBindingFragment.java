// Stand-in for the platform SDK's view-binding fragment: inflates the binding and creates the view model named by its type arguments, then calls initViewConfig.
package com.qianfanyun.base.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.qianfanyun.base.wedgit.LoadingView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A subclass names its binding and view model as type arguments, e.g.
 * {@code BaseBindingFragment<FragmentXBinding, XViewModel>}: the binding comes from the binding
 * class's static inflate(LayoutInflater, ViewGroup, boolean), the view model from a
 * ViewModelProvider of this fragment. A {@link LoadingView} ({@link #mLoadingView}) lies over the
 * binding's root.
 */
public abstract class BaseBindingFragment<VB extends ViewBinding, VM extends ViewModel> extends Fragment {

    public Context mContext;
    public VB binding;
    public VM vm;
    public LoadingView mLoadingView;

    /** Sets up the views and starts loading; runs once the view exists. */
    public abstract void initViewConfig();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Type[] types = typeArguments();
        FrameLayout frame = new FrameLayout(inflater.getContext());
        try {
            binding = (VB) ((Class<?>) types[0])
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, frame, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + types[0], e);
        }
        vm = new ViewModelProvider(this).get((Class<VM>) types[1]);
        frame.addView(binding.getRoot());
        mLoadingView = new LoadingView(inflater.getContext());
        frame.addView(mLoadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return frame;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewConfig();
    }

    /** The type arguments VB and VM, from the nearest generic superclass. */
    private Type[] typeArguments() {
        Type type = getClass().getGenericSuperclass();
        Class<?> cls = getClass();
        while (!(type instanceof ParameterizedType)) {
            cls = cls.getSuperclass();
            type = cls.getGenericSuperclass();
        }
        return ((ParameterizedType) type).getActualTypeArguments();
    }
}
