/*
 * Binds a write-off reason screen to a presenter in both directions. executeBindings copies the
 * text and selected flag of the first four entries of presenter.getReasons() onto four radio
 * buttons, and each button's inverse listener writes its checked state back into the same entry.
 * Setters record what changed as bits in mDirtyFlags and ask for a rebind: 0x1 for bp, 0x2 for
 * presenter and 0x4 for a full rebind. executeBindings takes and clears those bits under the
 * object lock and refreshes only the views that depend on them. A click on btnNext goes through
 * _internalCallbackOnClick to the presenter's requestNextState.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

import osp.leobert.android.tracker.BuryPointContext;

/**
 * Implements the click Listener so that one shared callback object can send btnNext clicks back
 * into this binding, tagged with a source id.
 */
public class LayoutWriteOffReasonBindingImpl extends LayoutWriteOffReasonBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the array that mapBindings fills; the lower slots are found
     * through the layout's binding tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indices the constructor casts, e.g. group_reason at 7
        // becomes the RadioGroup argument bindings[7] and guideline at 8 becomes the View
        // argument.
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.group_reason, 7);
        sViewsWithIds.put(R.id.guideline, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * reasonButton0 to reasonButton3 show reasons 0 to 3 in order, even though executeBindings
     * holds them in locals with other numbers: button 0 uses text1 and selected1, and button 3
     * uses text0 and selected0.
     */
    @NonNull
    public final android.widget.RadioButton reasonButton0;
    @NonNull
    public final android.widget.RadioButton reasonButton1;
    @NonNull
    public final android.widget.RadioButton reasonButton2;
    @NonNull
    public final android.widget.RadioButton reasonButton3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings gathers the views into an array of 9 (slots 0 to 8) before the main constructor
     * casts them, so the size must cover the largest slot used, which is 8.
     */
    public LayoutWriteOffReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the next button, radio group, guideline and header to the base class, then stores the
     * root and the four buttons. It clears their tags so the binding markers from the layout do
     * not stay on the views, and passes a local field count of 0 because nothing observable is
     * tracked.
     */
    public LayoutWriteOffReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioGroup) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reasonButton0 = (android.widget.RadioButton) bindings[1];
        this.reasonButton0.setTag(null);
        this.reasonButton1 = (android.widget.RadioButton) bindings[2];
        this.reasonButton1.setTag(null);
        this.reasonButton2 = (android.widget.RadioButton) bindings[3];
        this.reasonButton2.setTag(null);
        this.reasonButton3 = (android.widget.RadioButton) bindings[4];
        this.reasonButton3.setTag(null);
        // Links the root view back to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback3 is created with source id 1, so the first binding pass has a
        // listener to attach. It replaces the all-ones start value of mDirtyFlags with 0x4, so the
        // first executeBindings also attaches the checked-change listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Called outside the lock; the base class schedules executeBindings instead of running it
        // here.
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
        if (7 == variableId) {
            setBp((BuryPointContext) variable);
        }
        else if (67 == variableId) {
            setPresenter((com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable BuryPointContext Bp) {
        this.mBp = Bp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals, so every view in this pass sees the same bp and
        // presenter.
        BuryPointContext bp = mBp;
        com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter presenter = mPresenter;
        boolean selected3 = false;
        java.lang.String text2 = null;
        boolean selected2 = false;
        java.lang.String text3 = null;
        boolean selected0 = false;
        java.lang.String text0 = null;
        boolean selected1 = false;
        java.lang.String text1 = null;
        java.util.List<com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter.Reason> presenterReasons = null;
        com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter.Reason presenterReasonsGetReason3 = null;
        com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter.Reason presenterReasonsGetReason2 = null;
        com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter.Reason presenterReasonsGetReason1 = null;
        com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter.Reason presenterReasonsGetReason = null;

        // Entries are read only when the presenter bit or the full-rebind bit is set. Example:
        // after setBp alone, dirtyFlags is 0x1 and 0x1 & 0x6 is 0, so this block and the button
        // updates are skipped, while 0x1 & 0x5 is 1 and btnNext is rebound.
        if ((dirtyFlags & 0x6L) != 0) {



                if (presenter != null) {
                    // read presenter.getReasons()
                    presenterReasons = presenter.getReasons();
                }


                // getFromList returns null for an index outside the list. With a list of two
                // reasons, entries 2 and 3 stay null, and buttons 2 and 3 get null text and false.
                if (presenterReasons != null) {
                    // read _presenterReasons.get(2)
                    presenterReasonsGetReason2 = androidx.databinding.ViewDataBinding.getFromList(presenterReasons, 2);
                    // read _presenterReasons.get(1)
                    presenterReasonsGetReason1 = androidx.databinding.ViewDataBinding.getFromList(presenterReasons, 1);
                    // read _presenterReasons.get(3)
                    presenterReasonsGetReason3 = androidx.databinding.ViewDataBinding.getFromList(presenterReasons, 3);
                    // read _presenterReasons.get(0)
                    presenterReasonsGetReason = androidx.databinding.ViewDataBinding.getFromList(presenterReasons, 0);
                }


            if (presenterReasonsGetReason2 != null) {
                // read _presenterReasons.get(2).text
                text2 = presenterReasonsGetReason2.getText();
                // read _presenterReasons.get(2).selected
                selected2 = presenterReasonsGetReason2.getSelected();
            }
            // Entry 1 goes into text3 and selected3, which are then applied to reasonButton1.
            if (presenterReasonsGetReason1 != null) {
                // read _presenterReasons.get(1).text
                text3 = presenterReasonsGetReason1.getText();
                // read _presenterReasons.get(1).selected
                selected3 = presenterReasonsGetReason1.getSelected();
            }
            if (presenterReasonsGetReason3 != null) {
                // read _presenterReasons.get(3).text
                text0 = presenterReasonsGetReason3.getText();
                // read _presenterReasons.get(3).selected
                selected0 = presenterReasonsGetReason3.getSelected();
            }
            // Entry 0 fills selected1 and text1, which go to reasonButton0.
            if (presenterReasonsGetReason != null) {
                // read _presenterReasons.get(0).selected
                selected1 = presenterReasonsGetReason.getSelected();
                // read _presenterReasons.get(0).text
                text1 = presenterReasonsGetReason.getText();
            }
        }
        // Rebinds btnNext when bp changes or on a full rebind, passing the same mCallback3 object
        // each time together with the current tracking context.
        if ((dirtyFlags & 0x5L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.btnNext, this.mCallback3, bp, null, null);
        }
        // The setChecked and setText adapters only touch a view whose value differs, so copying
        // back a state that the user just set does not fire the inverse listener a second time.
        if ((dirtyFlags & 0x6L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.textBold(this.reasonButton0, selected1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reasonButton0, selected1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonButton0, text1);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.textBold(this.reasonButton1, selected3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reasonButton1, selected3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonButton1, text3);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.textBold(this.reasonButton2, selected2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reasonButton2, selected2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonButton2, text2);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.textBold(this.reasonButton3, selected0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reasonButton3, selected0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonButton3, text0);
        }
        // Listeners are attached only on a full rebind, which the constructor requests, so they
        // stay in place across later partial rebinds. With a null OnCheckedChangeListener, the
        // adapter's listener only forwards each change to the inverse listener.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.reasonButton0, (android.widget.CompoundButton.OnCheckedChangeListener)null, reasonButton0androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.reasonButton1, (android.widget.CompoundButton.OnCheckedChangeListener)null, reasonButton1androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.reasonButton2, (android.widget.CompoundButton.OnCheckedChangeListener)null, reasonButton2androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.reasonButton3, (android.widget.CompoundButton.OnCheckedChangeListener)null, reasonButton3androidCheckedAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter presenter = mPresenter;



        // sourceId is not checked because mCallback3, created with id 1, is the only callback that
        // arrives here. A click before a presenter is set does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.requestNextState();
        }
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener reasonButton0androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.getReasons().get(0).selected
            //         is presenter.getReasons().get(0).setSelected((boolean) callbackArg_0)
            boolean callbackArg0 = reasonButton0.isChecked();
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.getReasons() != null
            boolean presenterReasonsJavaLangObjectNull = false;
            // presenter.getReasons().get(0) != null
            boolean presenterReasonsGetReason0JavaLangObjectNull = false;
            // presenter.getReasons()
            java.util.List<com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter.Reason> presenterReasons = null;
            // presenter.getReasons().get(0)
            com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter.Reason presenterReasonsGetReason0 = null;
            // presenter
            com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter presenter = mPresenter;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {




                // Calls getReasons again at change time instead of using entries cached by
                // executeBindings, so the write lands in whatever list the presenter holds now.
                presenterReasons = presenter.getReasons();

                presenterReasonsJavaLangObjectNull = (presenterReasons) != (null);
                if (presenterReasonsJavaLangObjectNull) {

                    presenterReasonsGetReason0 = androidx.databinding.ViewDataBinding.getFromList(presenterReasons, 0);

                    presenterReasonsGetReason0JavaLangObjectNull = (presenterReasonsGetReason0) != (null);
                    if (presenterReasonsGetReason0JavaLangObjectNull) {




                        presenterReasonsGetReason0.setSelected(((boolean) callbackArg0));
                    }
                }
            }
        }
    };
    /**
     * Same write-back as reasonButton0, from reasonButton1 into reasons[1].
     */
    public androidx.databinding.InverseBindingListener reasonButton1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.getReasons().get(1).selected
            //         is presenter.getReasons().get(1).setSelected((boolean) callbackArg_0)
            boolean callbackArg0 = reasonButton1.isChecked();
            // presenter.getReasons().get(1) != null
            boolean presenterReasonsGetReason1JavaLangObjectNull = false;
            // presenter.getReasons() != null
            boolean presenterReasonsJavaLangObjectNull = false;
            // presenter.getReasons()
            java.util.List<com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter.Reason> presenterReasons = null;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter presenter = mPresenter;
            // presenter.getReasons().get(1)
            com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter.Reason presenterReasonsGetReason1 = null;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {




                presenterReasons = presenter.getReasons();

                presenterReasonsJavaLangObjectNull = (presenterReasons) != (null);
                if (presenterReasonsJavaLangObjectNull) {

                    presenterReasonsGetReason1 = androidx.databinding.ViewDataBinding.getFromList(presenterReasons, 1);

                    presenterReasonsGetReason1JavaLangObjectNull = (presenterReasonsGetReason1) != (null);
                    if (presenterReasonsGetReason1JavaLangObjectNull) {




                        presenterReasonsGetReason1.setSelected(((boolean) callbackArg0));
                    }
                }
            }
        }
    };
    /**
     * Same write-back, from reasonButton2 into reasons[2]; a list shorter than three entries makes
     * getFromList return null and nothing is written.
     */
    public androidx.databinding.InverseBindingListener reasonButton2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.getReasons().get(2).selected
            //         is presenter.getReasons().get(2).setSelected((boolean) callbackArg_0)
            boolean callbackArg0 = reasonButton2.isChecked();
            // presenter.getReasons()
            java.util.List<com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter.Reason> presenterReasons = null;
            // presenter.getReasons().get(2)
            com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter.Reason presenterReasonsGetReason2 = null;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.getReasons() != null
            boolean presenterReasonsJavaLangObjectNull = false;
            // presenter
            com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter presenter = mPresenter;
            // presenter.getReasons().get(2) != null
            boolean presenterReasonsGetReason2JavaLangObjectNull = false;


            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {



                presenterReasons = presenter.getReasons();

                presenterReasonsJavaLangObjectNull = (presenterReasons) != (null);
                if (presenterReasonsJavaLangObjectNull) {

                    presenterReasonsGetReason2 = androidx.databinding.ViewDataBinding.getFromList(presenterReasons, 2);

                    presenterReasonsGetReason2JavaLangObjectNull = (presenterReasonsGetReason2) != (null);
                    if (presenterReasonsGetReason2JavaLangObjectNull) {



                        presenterReasonsGetReason2.setSelected(((boolean) callbackArg0));
                    }
                }
            }
        }
    };
    /**
     * Same write-back, from reasonButton3 into reasons[3], with the same null checks.
     */
    public androidx.databinding.InverseBindingListener reasonButton3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.getReasons().get(3).selected
            //         is presenter.getReasons().get(3).setSelected((boolean) callbackArg_0)
            boolean callbackArg0 = reasonButton3.isChecked();
            // presenter.getReasons().get(3) != null
            boolean presenterReasonsGetReason3JavaLangObjectNull = false;
            // presenter.getReasons() != null
            boolean presenterReasonsJavaLangObjectNull = false;
            // presenter.getReasons()
            java.util.List<com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter.Reason> presenterReasons = null;
            // presenter.getReasons().get(3)
            com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter.Reason presenterReasonsGetReason3 = null;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter presenter = mPresenter;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {




                presenterReasons = presenter.getReasons();

                presenterReasonsJavaLangObjectNull = (presenterReasons) != (null);
                if (presenterReasonsJavaLangObjectNull) {

                    presenterReasonsGetReason3 = androidx.databinding.ViewDataBinding.getFromList(presenterReasons, 3);

                    presenterReasonsGetReason3JavaLangObjectNull = (presenterReasonsGetReason3) != (null);
                    if (presenterReasonsGetReason3JavaLangObjectNull) {




                        presenterReasonsGetReason3.setSelected(((boolean) callbackArg0));
                    }
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
