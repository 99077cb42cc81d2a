/*
 * Binds an ActionBarViewModel to a layout made of a root ConstraintLayout, two ImageView buttons
 * and a TextView. It tracks pending work as a bit set: setViewModel, and changes to the model's
 * title resource id, confirm visibility and cancel visibility, each set one bit and ask for a
 * rebind. executeBindings takes and clears those bits under the object's lock, re-reads only the
 * values whose bits are set, re-registers the observables and pushes the results into the views.
 * Two nested listener classes hold the current model, so click handling follows model swaps
 * without new listener objects.
 */
package com.aliyun.svideo.editor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.common.BR;

public class PanelActionBarBindingImpl extends PanelActionBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private OnClickListenerImpl mViewModelOnConfirmClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnCancelClickAndroidViewViewOnClickListener;

    public PanelActionBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the layout: 0 the root ConstraintLayout, 1 and 2 the
        // back and confirm ImageViews, and 3 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PanelActionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved, matching ids 0, 1 and 2 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // The tags used to find views during mapping are cleared now that fields hold the views;
        // the root is tagged again by setRootTag.
        this.btnBack.setTag(null);
        this.btnConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first executeBindings reads all values from the
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 title id, 0x2 confirm visibility, 0x4 cancel visibility, 0x8 model
                // swap, 0x10 everything. Every mask tested in executeBindings includes 0x10, so
                // this bit alone rebinds all views. It also replaces the field's initial all-ones
                // value.
                mDirtyFlags = 0x10L;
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
        // Only BR.viewModel is accepted, and any other id returns false with nothing stored. A
        // value that is not an ActionBarViewModel throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 records a model swap, which rebinds the listeners and all three observed
            // values together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 title
        // resource id, 1 confirm visibility, 2 cancel visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleResId((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCancelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleResId(androidx.databinding.ObservableInt ViewModelTitleResId, int fieldId) {
        // Only BR._all, sent when an observable primitive's value is set, marks the title dirty.
        // Returning true reports that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmVisible(androidx.databinding.ObservableBoolean ViewModelConfirmVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelVisible(androidx.databinding.ObservableBoolean ViewModelCancelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that arrives during
        // binding sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTitleResIdGet = 0;
        boolean viewModelTitleResIdVisible = false;
        androidx.databinding.ObservableInt viewModelTitleResId = null;
        boolean viewModelConfirmVisibleGet = false;
        boolean viewModelCancelVisibleGet = false;
        com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelConfirmVisible = null;
        OnClickListenerImpl viewModelOnConfirmClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnCancelClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelCancelVisible = null;

        // Example: if only confirmVisible changed, dirtyFlags is 0x2. Of the masks below only 0x1a
        // matches (0x2 & 0x1a = 0x2), so only the confirm button's visibility is re-read and
        // reapplied.
        if ((dirtyFlags & 0x1fL) != 0) {



            // Listeners are refreshed only on a model swap or full invalidation. With a null model
            // both locals stay null, and null is what debouncedListener receives.
            if (((dirtyFlags & 0x18L) != 0)) {
                    if (viewModel != null) {
                        // read ViewModel::onConfirmClick(android.view.View)
                        viewModelOnConfirmClickAndroidViewViewOnClickListener = (((mViewModelOnConfirmClickAndroidViewViewOnClickListener == null) ? (mViewModelOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnConfirmClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read ViewModel::onCancelClick(android.view.View)
                        viewModelOnCancelClickAndroidViewViewOnClickListener = (((mViewModelOnCancelClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnCancelClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if (((dirtyFlags & 0x19L) != 0)) {


                    // read ViewModel.titleResId

                        if (viewModel != null) {
                            // read ViewModel::getTitleResId()
                            viewModelTitleResId = viewModel.getTitleResId();
                        }
                        // Registering slot 0 moves the watch from the previous observable to the
                        // current one. With a null model, null is passed and nothing is watched in
                        // that slot.
                        updateRegistration(0, viewModelTitleResId);


                    // read ViewModel.titleResId.get()
                        if (viewModelTitleResId != null) {
                            // A missing model or observable leaves the id at 0. That also makes
                            // viewModelTitleResIdVisible false.
                            viewModelTitleResIdGet = viewModelTitleResId.get();
                        }

                        // read ViewModel.titleResId.get() != 0
                        viewModelTitleResIdVisible = viewModelTitleResIdGet != 0;
            }
            if (((dirtyFlags & 0x1aL) != 0)) {


                    // read ViewModel.confirmVisible

                        if (viewModel != null) {
                            // read ViewModel::getConfirmVisible()
                            viewModelConfirmVisible = viewModel.getConfirmVisible();
                        }
                        updateRegistration(1, viewModelConfirmVisible);


                    // read ViewModel.confirmVisible.get()
                        if (viewModelConfirmVisible != null) {
                            // Stays false when the model or its observable is missing, so
                            // setVisibleOrGone receives false for the confirm button.
                            viewModelConfirmVisibleGet = viewModelConfirmVisible.get();
                        }
            }
            if (((dirtyFlags & 0x1cL) != 0)) {


                    // read ViewModel.cancelVisible

                        if (viewModel != null) {
                            // read ViewModel::getCancelVisible()
                            viewModelCancelVisible = viewModel.getCancelVisible();
                        }
                        updateRegistration(2, viewModelCancelVisible);


                    // read ViewModel.cancelVisible.get()
                        if (viewModelCancelVisible != null) {
                            viewModelCancelVisibleGet = viewModelCancelVisible.get();
                        }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The back button is wired to the model's onCancelClick, and its visibility below
            // follows cancelVisible.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.btnBack, viewModelOnCancelClickAndroidViewViewOnClickListener);
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.btnConfirm, viewModelOnConfirmClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.setVisibleOrGone(this.btnBack, viewModelCancelVisibleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.setVisibleOrGone(this.btnConfirm, viewModelConfirmVisibleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The raw resource id goes to setText; when it is 0 the next call receives false for
            // visibility.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.setText(this.mboundView3, viewModelTitleResIdGet);
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.setVisibleOrGone(this.mboundView3, viewModelTitleResIdVisible);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to, replaced on each rebind that has a model.
         */
        private com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel value;
        public OnClickListenerImpl setValue(com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel value) {
            this.value = value;
            // A null model yields null instead of this listener, so a listener is only handed out
            // while it holds a model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onConfirmClick(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards to onCancelClick, which executeBindings
     * attaches to the back button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel value;
        public OnClickListenerImpl1 setValue(com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCancelClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
