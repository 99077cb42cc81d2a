/*
 * Turns the content layout into a data binding whose lifecycle owner is this activity, so bound
 * LiveData updates only while the activity is active. Both inflation paths call
 * bindBuryPointContext once the binding exists, letting subclasses fill tracking variables. The
 * tracking context is created lazily and kept for the activity's life; the binding is unbound on
 * destroy.
 */
package com.zenderen.android.framework;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import osp.leobert.android.tracker.BuryPointContextWrapper;

/**
 * A CommonActivity whose content is the binding inflated from setContentViewId. The page's tracking
 * context is made once by createBuryPointContext and handed to the binding in bindBuryPointContext.
 */
public abstract class DataBindingActivity<B extends ViewDataBinding> extends CommonActivity {

    private B binding;
    private BuryPointContextWrapper buryPointContext;

    @Override
    public void handleSetContentView(int layoutId) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, null, false);
        binding.setLifecycleOwner(this);
        setContentView(binding.getRoot());
        bindBuryPointContext();
    }

    @Override
    public View inflateContentView(int layoutId) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, null, false);
        binding.setLifecycleOwner(this);
        bindBuryPointContext();
        return binding.getRoot();
    }

    public B getBinding() {
        return binding;
    }

    public BuryPointContextWrapper getBuryPointContext() {
        // Created on first request and reused after that, so createBuryPointContext runs at most
        // once per activity.
        if (buryPointContext == null) {
            buryPointContext = createBuryPointContext();
        }
        return buryPointContext;
    }

    protected abstract BuryPointContextWrapper createBuryPointContext();

    protected abstract void bindBuryPointContext();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds after super, once the rest of the teardown has run.
        if (binding != null) {
            binding.unbind();
        }
    }
}
