/*
 * Binds a caption entry panel to a CaptionEntryViewModel. The panel is a root linear layout
 * holding an add-caption text view, a delete-caption image, an included action-bar binding and two
 * track views. Setters, invalidateAll and LiveData callbacks record changes as bits in mDirtyFlags
 * and request a rebind. executeBindings later takes those bits, clears them and writes only the
 * affected values into the views. The included action-bar binding is invalidated, given the
 * lifecycle owner and executed together with this one, so its pending state counts as this
 * binding's too. Clicks go through two reusable listener objects that forward to the view model.
 */
package com.aliyun.svideo.editor.caption.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.aliyun.svideo.editor.caption.R;
import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;

public class CaptionEntryPanelBindingImpl extends CaptionEntryPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 6 matches the six binding slots, and slot 0 (the root) includes
        // panel_action_bar at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"panel_action_bar"}, new int[]{3}, new int[]{com.aliyun.svideo.editor.common.R.layout.panel_action_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // trackLayout and multiTrackContainer only need references, so they take slots 4 and 5 and
        // have no bound expressions.
        sViewsWithIds.put(R.id.trackLayout, 4);
        sViewsWithIds.put(R.id.multiTrackContainer, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    private OnClickListenerImpl1 mViewModelOnAddCaptionClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelOnDeleteCaptionClickAndroidViewViewOnClickListener;

    /**
     * Bits: 0x1 action bar changed, 0x2 currentCaptionValid LiveData changed, 0x4 view model
     * replaced, 0x8 full invalidation; -1 marks everything dirty until the constructor's
     * invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public CaptionEntryPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-element array: 0 to 2 are views with bound
        // expressions, 3 is the included action-bar binding, and 4 and 5 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CaptionEntryPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots, matching localFieldId 0 (action bar) and
        // 1 (currentCaptionValid) in onFieldChange.
        super(bindingComponent, root, 2
                , (com.aliyun.svideo.editor.common.databinding.PanelActionBarBinding) bindings[3]
                , (com.aliyun.svideo.track.MultiTrackContainer) bindings[5]
                , (android.widget.FrameLayout) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only served mapBindings in finding these views, so they are cleared once the
        // views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the included binding to this one so its rebind requests go through this binding.
        setContainedBinding(this.actionBar);
        setRootTag(root);
        // Schedules the first full bind; without it the views would keep their layout defaults
        // until a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which is enough: the masks 0xc, 0xe and 0xf all
            // contain 0x8, so the next executeBindings runs every branch, including the one-time
            // drawable setup.
            mDirtyFlags = 0x8L;
        }
        // The action bar is invalidated too, so both bindings refresh in the same pass.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means work is pending; otherwise the answer depends on the included
            // action bar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is recognised, and a value of another type makes the cast below throw;
        // any other id returns false so the caller knows the variable is not used here.
        if (com.aliyun.svideo.editor.caption.BR.viewModel == variableId) {
            setViewModel((com.aliyun.svideo.editor.caption.viewmodel.CaptionEntryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aliyun.svideo.editor.caption.viewmodel.CaptionEntryViewModel ViewModel) {
        // The model is stored before bit 0x4 is set, so the rebind reads the new model;
        // notifyPropertyChanged tells observers of this binding that its viewModel property
        // changed.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.aliyun.svideo.editor.caption.BR.viewModel);
        // requestRebind schedules executeBindings instead of running it now, so several setters in
        // a row end in one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so LiveData inside the action bar's own bindings is observed with
        // the same lifecycle.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the change as one that needs a rebind; slot 1 is the LiveData
        // registered in executeBindings, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeActionBar((com.aliyun.svideo.editor.common.databinding.PanelActionBarBinding) object, fieldId);
            case 1:
                return onChangeViewModelCurrentCaptionValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActionBar(com.aliyun.svideo.editor.common.databinding.PanelActionBarBinding ActionBar, int fieldId) {
        // Only a whole-object change (_all) counts. With only bit 0x1 set, executeBindings updates
        // none of this binding's own views but still runs the action bar's bindings at its end.
        if (fieldId == com.aliyun.svideo.editor.caption.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentCaptionValid(androidx.lifecycle.LiveData<Boolean> ViewModelCurrentCaptionValid, int fieldId) {
        // Bit 0x2 lies inside mask 0xe but not 0xc, so a new value re-evaluates only the delete
        // icon's visibility and leaves the listeners and the action-bar model alone.
        if (fieldId == com.aliyun.svideo.editor.caption.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelCurrentCaptionValidGetValue = null;
        com.aliyun.svideo.editor.caption.viewmodel.CaptionEntryViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<Boolean> viewModelCurrentCaptionValid = null;
        com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel viewModelActionBarViewModel = null;
        int viewModelCurrentCaptionValidViewVISIBLEViewGONE = 0;
        com.aliyun.svideo.editor.caption.databinding.CaptionEntryPanelBindingImpl.OnClickListenerImpl viewModelOnDeleteCaptionClickAndroidViewViewOnClickListener = null;
        com.aliyun.svideo.editor.caption.databinding.CaptionEntryPanelBindingImpl.OnClickListenerImpl1 viewModelOnAddCaptionClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xc (model replaced or full invalidation) is the only case in which the
            // listeners and the action-bar model are re-read from the view model.
            if ((dirtyFlags & 0xcL) != 0) {

                // With a null view model, the listeners and the action-bar model stay null and are
                // written as null below. Otherwise the listener objects held in the fields are
                // reused and retargeted through setValue.
                if (viewModel != null) {
                        // read ViewModel::onDeleteCaptionClick
                    viewModelOnDeleteCaptionClickAndroidViewViewOnClickListener = (((mViewModelOnDeleteCaptionClickAndroidViewViewOnClickListener == null) ? (mViewModelOnDeleteCaptionClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnDeleteCaptionClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read ActionBarViewModel
                    viewModelActionBarViewModel = viewModel.getActionBarViewModel();
                        // read ViewModel::onAddCaptionClick
                    viewModelOnAddCaptionClickAndroidViewViewOnClickListener = (((mViewModelOnAddCaptionClickAndroidViewViewOnClickListener == null) ? (mViewModelOnAddCaptionClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnAddCaptionClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // Mask 0xe adds LiveData value changes to the cases above.
            if ((dirtyFlags & 0xeL) != 0) {

                        // read ViewModel.currentCaptionValid
                viewModelCurrentCaptionValid = null;
                if (viewModel != null) {
                    viewModelCurrentCaptionValid = viewModel.getCurrentCaptionValid();
                }
                // Registering in slot 1 moves the observer to the current LiveData, or drops it
                // when null, so later value changes come back through onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelCurrentCaptionValid);


                // safeUnbox turns a missing LiveData or a null value into false. For example, a
                // null view model gives false, and the delete icon below becomes GONE.
                viewModelCurrentCaptionValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentCaptionValid != null ? viewModelCurrentCaptionValid.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if (viewModelCurrentCaptionValidGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.currentCaptionValid.getValue()) ? View.VISIBLE : View.GONE
                viewModelCurrentCaptionValidViewVISIBLEViewGONE = ((viewModelCurrentCaptionValidGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // The action-bar model shares the listeners' gate because both come straight from the
            // view model.
            this.actionBar.setViewModel(viewModelActionBarViewModel);

            // Each view gets the listener bound to the current model, or null when there is no
            // model.
            CustomBindingAdapterKt.debouncedListener(this.mboundView1, viewModelOnAddCaptionClickAndroidViewViewOnClickListener);
            CustomBindingAdapterKt.debouncedListener(this.mboundView2, viewModelOnDeleteCaptionClickAndroidViewViewOnClickListener);
        }
        // Only invalidateAll sets 0x8, so the left drawable, sized from a dimension resource, is
        // applied on full invalidation and not on model or LiveData changes.
        if ((dirtyFlags & 0x8L) != 0) {
            TextView mboundView1 = this.mboundView1;
            CustomBindingAdapterKt.setDrawableLeft(mboundView1,AppCompatResources.getDrawable(mboundView1.getContext(),R.drawable.ic_editor_plus),mboundView1.getResources().getDimension(com.aliyun.svideo.editor.caption.R.dimen.ugsv_panel_bottom_bar_drawleft_size));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setVisibility(viewModelCurrentCaptionValidViewVISIBLEViewGONE);
        }
        // The included binding runs last in the same pass, so it shows the action-bar model that
        // was just set.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.aliyun.svideo.editor.caption.viewmodel.CaptionEntryViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener; otherwise it returns
         * this same instance for reuse.
         */
        public OnClickListenerImpl setValue(com.aliyun.svideo.editor.caption.viewmodel.CaptionEntryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because setValue hands out this instance only when the model
            // is non-null.
            this.value.onDeleteCaptionClick(arg0);
        }
    }
    /**
     * Works like OnClickListenerImpl but forwards to onAddCaptionClick for the add-caption text
     * view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.aliyun.svideo.editor.caption.viewmodel.CaptionEntryViewModel value;
        public OnClickListenerImpl1 setValue(com.aliyun.svideo.editor.caption.viewmodel.CaptionEntryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddCaptionClick(arg0);
        }
    }
}
