/*
 * Connects the publish screen's layout to a PublishViewModel. The cover image, the cover-select
 * text and the publish button forward clicks to the view model. The text counter shows textCount,
 * and the description field shows desText and writes edits back into it. Each source of change
 * sets a bit in mDirtyFlags: the two LiveData fields, the view model itself and a first-pass bit.
 * executeBindings takes those bits under the lock and refreshes only the views that depend on
 * them, so invalidateAll or setViewModel must run before the first pass for anything to be bound.
 */
package com.aliyun.svideo.editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.svideo.editor.BR;
import com.aliyun.svideo.editor.R;
import com.aliyun.svideo.editor.publish.PublishViewModel;

public class UgsvEditorPublishBindingImpl extends UgsvEditorPublishBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to slots 6 and 7 of the eight-slot
     * bindings array; slot 0 is the root and slots 1 to 5 are the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.av_base_title, 6);
        sViewsWithIds.put(R.id.empty_view, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelOnChooseCoverAndroidViewViewOnClickListener;
    /**
     * Click listeners are created once and kept, so later rebinds only swap the view model inside
     * them.
     */
    private OnClickListenerImpl1 mViewModelOnPublishAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener ugsvEditorPublishDescandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the description text changes. It copies the EditText's text into
        // viewModel.desText. The edit is dropped when the view model or desText is null. Writing
        // desText makes the LiveData observer set flag 0x2, which rebinds only the description
        // field.
        @Override
        public void onChange() {
            // Inverse of viewModel.desText.getValue()
            //         is viewModel.desText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ugsvEditorPublishDesc);
            // localize variables for thread safety
            // viewModel
            com.aliyun.svideo.editor.publish.PublishViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.desText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDesText = null;
            // viewModel.desText != null
            boolean viewModelDesTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDesText = viewModel.getDesText();

                viewModelDesTextJavaLangObjectNull = (viewModelDesText) != (null);
                if (viewModelDesTextJavaLangObjectNull) {




                    viewModelDesText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry point: maps the root view into eight slots and hands them to the private
     * constructor.
     */
    public UgsvEditorPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UgsvEditorPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, ids 0 (textCount) and 1 (desText),
        // matching the ids used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.aliyun.aio.avbaseui.widget.AVActionBar) bindings[6]
            , (android.view.View) bindings[7]
            , (com.aliyun.svideo.editor.common.widget.RoundedRectangleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find each view, so they no longer hold binding
        // markers.
        this.mboundView0.setTag(null);
        this.ugsvEditorPic.setTag(null);
        this.ugsvEditorPicSelect.setTag(null);
        this.ugsvEditorPublicBtn.setTag(null);
        this.ugsvEditorPublicTextCounter.setTag(null);
        this.ugsvEditorPublishDesc.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the first-pass bit 0x8 is set, yet it still satisfies every mask in
                // executeBindings: 0x8 & 0xc, 0x8 & 0xd and 0x8 & 0xe are all non-zero. It is also
                // the only path that sets 0x8, so the text watcher is installed only here.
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

    /**
     * Returns false for any id other than viewModel, telling the caller that this layout has no
     * such variable; a wrong object type for viewModel throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.aliyun.svideo.editor.publish.PublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks flag 0x4, which refreshes the listeners, the max length and both LiveData
     * registrations on the next pass.
     */
    public void setViewModel(@Nullable com.aliyun.svideo.editor.publish.PublishViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetTextCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDesText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetTextCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetTextCount, int fieldId) {
        // LiveData changes report BR._all, so any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDesText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so changes that arrive while binding set
        // fresh bits and schedule another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDesTextGetValue = null;
        int viewModelMaxTextCount = 0;
        com.aliyun.svideo.editor.publish.PublishViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetTextCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDesText = null;
        java.lang.String viewModelGetTextCountGetValue = null;
        android.view.View.OnClickListener viewModelOnChooseCoverAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnPublishAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xc covers a new view model (0x4) or the first pass (0x8); when the view
                // model is null, the listeners stay null and the max length stays 0.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel::onChooseCover
                            viewModelOnChooseCoverAndroidViewViewOnClickListener = (((mViewModelOnChooseCoverAndroidViewViewOnClickListener == null) ? (mViewModelOnChooseCoverAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnChooseCoverAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel::onPublish
                            viewModelOnPublishAndroidViewViewOnClickListener = (((mViewModelOnPublishAndroidViewViewOnClickListener == null) ? (mViewModelOnPublishAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnPublishAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel.MaxTextCount
                            viewModelMaxTextCount = viewModel.getMaxTextCount();
                        }
                }
                // Mask 0xd adds textCount changes (0x1); for example, a textCount update alone
                // gives 0x1 & 0xc = 0, so only the counter text is refreshed.
                if ((dirtyFlags & 0xdL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.getTextCount()
                            viewModelGetTextCount = viewModel.getTextCount();
                        }

                        // Switches observation in slot 0 to the current LiveData; a null value
                        // stops observing the old one. Updates arrive only once a lifecycle owner
                        // is set on the binding.
                        updateLiveDataRegistration(0, viewModelGetTextCount);


                        if (viewModelGetTextCount != null) {
                            // read viewModel.getTextCount().getValue()
                            viewModelGetTextCountGetValue = viewModelGetTextCount.getValue();
                        }
                }
                // Mask 0xe adds desText changes (0x2), so typing in the description touches only
                // this block and the setText below.
                if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.desText
                            viewModelDesText = viewModel.getDesText();
                        }

                        updateLiveDataRegistration(1, viewModelDesText);


                        if (viewModelDesText != null) {
                            // read viewModel.desText.getValue()
                            viewModelDesTextGetValue = viewModelDesText.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same cover listener is passed to the module's debouncedListener adapter for both
            // the image and the select text.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.ugsvEditorPic, viewModelOnChooseCoverAndroidViewViewOnClickListener);
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.ugsvEditorPicSelect, viewModelOnChooseCoverAndroidViewViewOnClickListener);
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.ugsvEditorPublicBtn, viewModelOnPublishAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.ugsvEditorPublishDesc, viewModelMaxTextCount);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ugsvEditorPublicTextCounter, viewModelGetTextCountGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Pushes desText back into the field that produced it; the library's setText leaves
            // the view alone when the text already matches, which keeps typing from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ugsvEditorPublishDesc, viewModelDesTextGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on the first pass; only the after-change inverse listener is
            // attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ugsvEditorPublishDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ugsvEditorPublishDescandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PublishViewModel value;
        /**
         * Returns null for a null view model, so the view receives no listener instead of one that
         * would throw on click.
         */
        public OnClickListenerImpl setValue(PublishViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click with the clicked view to the view model's onChooseCover.
            this.value.onChooseCover(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onPublish.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PublishViewModel value;
        public OnClickListenerImpl1 setValue(PublishViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPublish(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getTextCount
        flag 1 (0x2L): viewModel.desText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
