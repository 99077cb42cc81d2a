package com.ralrarix.motorfans.common.base.adapter.vh2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holder whose row is a data-binding layout.
 */
public abstract class DataBindingViewHolder<T, VB extends ViewDataBinding> extends AbsViewHolder2<T> {
    public final VB viewDataBinding;

    public DataBindingViewHolder(@NonNull VB viewDataBinding) {
        this(viewDataBinding, viewDataBinding.getRoot());
    }

    /**
     * For a row whose view wraps the binding's root (a swipe menu, say).
     */
    public DataBindingViewHolder(@NonNull VB viewDataBinding, @NonNull View itemView) {
        super(itemView);
        this.viewDataBinding = viewDataBinding;
    }

    public VB getBinding() {
        return viewDataBinding;
    }

    @Override
    public void setData(T data) {
    }
}
