package com.ralrarix.motorfans.common.base.adapter.vh2;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holder whose row is a data-binding layout.
 */
public abstract class DataBindingViewHolder<T, VB extends ViewDataBinding> extends AbsViewHolder2<T> {
    public final VB viewDataBinding;

    public DataBindingViewHolder(@NonNull VB viewDataBinding) {
        super(viewDataBinding.getRoot());
        this.viewDataBinding = viewDataBinding;
    }

    public VB getBinding() {
        return viewDataBinding;
    }

    @Override
    public void setData(T data) {
    }
}
