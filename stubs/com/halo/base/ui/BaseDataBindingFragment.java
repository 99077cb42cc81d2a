// Stand-in for the maker's base SDK data-binding fragment: a CommonFragment whose view is the
// binding inflated from setContentViewId (null while no view exists); the page's tracking context is
// made once by createBuryPointContext and handed on in bindBuryPointContext.
package com.halo.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import osp.leobert.android.tracker.BuryPointContextWrapper;

public abstract class BaseDataBindingFragment<B extends ViewDataBinding> extends CommonFragment {
    private B binding;
    private BuryPointContextWrapper buryPointContext;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getIntentInfo();
        binding = DataBindingUtil.inflate(inflater, setContentViewId(), container, false);
        binding.setLifecycleOwner(this);
        bindBuryPointContext();
        rootView = binding.getRoot();
        butterKnife2FindViewById();
        rootView = decorRootView(rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
    }

    @Nullable
    public B getBinding() {
        return binding;
    }

    public BuryPointContextWrapper getBuryPointContext() {
        if (buryPointContext == null) buryPointContext = createBuryPointContext();
        return buryPointContext;
    }

    protected abstract BuryPointContextWrapper createBuryPointContext();

    protected abstract void bindBuryPointContext();
}
