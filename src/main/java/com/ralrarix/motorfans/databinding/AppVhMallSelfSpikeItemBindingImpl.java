/*
 * Concrete binding for one item view. Whenever mVo changes or a full rebind runs, it copies the
 * price text and image URL from mVo into the views. On a full rebind it also attaches a debounced
 * click listener to the root. Clicks pass through mCallback3 into _internalCallbackOnClick, which
 * calls the current mItemInteract if one is set. Every read and write of the dirty bits happens
 * under synchronized(this).
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class AppVhMallSelfSpikeItemBindingImpl extends AppVhMallSelfSpikeItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings finds all three views by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The price text view is kept only in this class, because the abstract parent has no field for
     * it.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public AppVhMallSelfSpikeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for three slots: the root parent at 0, img at 1 and the price text view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhMallSelfSpikeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the binding tags once the views are captured; setRootTag then tags the root with
        // this binding.
        this.img.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        // This is the only callback and it uses source id 1, so _internalCallbackOnClick does not
        // need to switch on the id.
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (117 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.vh.MallSelfSpikeItemVO2) variable);
        }
        else if (54 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.vh.MallSelfSpikeItemItemInteract) variable);
        }
        else if (113 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.vh.MallSelfSpikeItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which no branch of executeBindings tests, so the new value is seen only
     * through the field read when a click happens.
     */
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.vh.MallSelfSpikeItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Only stores the holder, with no dirty bit or rebind.
     */
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Mask 0x9 combines the vo bit and the full-rebind bit. After setVo alone, dirty is 0x1: 0x1 &
     * 0x9 rebinds the image and price, while 0x1 & 0x8 is zero, so the listener is left alone.
     * After invalidateAll, dirty is 0x8 and all three updates run.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence voGoodPrice = null;
        java.lang.String voGoodImage = null;
        com.ralrarix.motorfans.modules.mall.vh.MallSelfSpikeItemVO2 vo = mVo;

        if ((dirtyFlags & 0x9L) != 0) {
                // When vo is null, both locals stay null and are still passed on, giving the text
                // view null text and the image adapter a null URL.
                if (vo != null) {
                    voGoodPrice = vo.getGoodPrice();
                    voGoodImage = vo.getGoodImage();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.bindImageFromUrl(this.img, voGoodImage, null, null, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voGoodPrice);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.parent, this.mCallback3);
        }
    }

    /**
     * sourceId and the clicked view are ignored because mCallback3 is the only callback. Copying
     * the field first means a concurrent setter cannot null it between the check and
     * onSelfItemClick.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.mall.vh.MallSelfSpikeItemItemInteract itemInteract = mItemInteract;
        boolean itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {
            itemInteract.onSelfItemClick();
        }
    }
    // dirty flags: 0x1L vo, 0x2L itemInteract, 0x8L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
