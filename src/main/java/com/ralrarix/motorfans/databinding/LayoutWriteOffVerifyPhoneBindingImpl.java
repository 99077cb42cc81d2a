/*
 * Connects the phone-verification screen to a write-off presenter. executeBindings shows the
 * presenter's display phone and verify code, and the EditText writes typed text back through
 * setVerifyCode. A tap on tvSendMsg calls sendVerifyCode with the current timer, and a tap on
 * btnNext calls confirm(1). Setters set bits in mDirtyFlags (0x1 timer, 0x2 bp, 0x4 presenter, 0x8
 * full) and request a rebind; executeBindings takes and clears the bits under the lock. Both click
 * callbacks share _internalCallbackOnClick and are told apart by source id.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

import osp.leobert.android.tracker.BuryPointContext;

public class LayoutWriteOffVerifyPhoneBindingImpl extends LayoutWriteOffVerifyPhoneBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only guideline2 is found by id, at slot 5. Slots 0 to 4 come from the layout's binding
        // tags, which the constructor then clears.
        sViewsWithIds.put(R.id.guideline2, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView phoneText;
    @NonNull
    public final android.widget.EditText verifyCodeEdit;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public LayoutWriteOffVerifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5, the largest being guideline2 at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutWriteOffVerifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor: btnNext is slot 4, guideline2 slot 5
        // and tvSendMsg slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[1];
        this.phoneText.setTag(null);
        this.verifyCodeEdit = (android.widget.EditText) bindings[2];
        this.verifyCodeEdit.setTag(null);
        this.tvSendMsg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Both callbacks exist before this full rebind, so the first pass can attach them. Id 1
        // goes to tvSendMsg and id 2 to btnNext.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone falls inside every mask used in executeBindings (0xc, 0xa and 0x8), so
                // all views are bound.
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
        // Ids 102, 7 and 67 match those the setters pass to notifyPropertyChanged; any other id
        // returns false, and a value of the wrong type throws at the cast.
        boolean variableSet = true;
        if (102 == variableId) {
            setTimer((android.os.CountDownTimer) variable);
        }
        else if (7 == variableId) {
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
    public void setTimer(@Nullable android.os.CountDownTimer Timer) {
        this.mTimer = Timer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setBp(@Nullable BuryPointContext Bp) {
        this.mBp = Bp;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        BuryPointContext bp = mBp;
        java.lang.CharSequence presenterPhone = null;
        com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter presenter = mPresenter;
        java.lang.String presenterVerifyCode = null;

        // A null presenter leaves both texts null, so the phone and code fields are set to null
        // text.
        if ((dirtyFlags & 0xcL) != 0) {



                if (presenter != null) {
                    // read presenter.displayPhone
                    presenterPhone = presenter.getDisplayPhone();
                    // read presenter.verifyCode
                    presenterVerifyCode = presenter.getVerifyCode();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, presenterPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyCodeEdit, presenterVerifyCode);
        }
        // Rebinds btnNext when bp changes or on a full rebind, with the second callback and the
        // current tracking context.
        if ((dirtyFlags & 0xaL) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.btnNext, this.mCallback2, bp, null, null);
        }
        // Attached only on a full rebind. tvSendMsg gets a null tracking context rather than bp,
        // so it does not follow later setBp calls.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verifyCodeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verifyCodeEdittextAttrChanged);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.tvSendMsg, this.mCallback1, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids are the ones given when mCallback1 and mCallback2 were built; any other id is
        // ignored.
        switch(sourceId) {
            case 1: {
                // presenter
                com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter presenter = mPresenter;
                // timer
                android.os.CountDownTimer timer = mTimer;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // timer is read at click time, so the last value given to setTimer before the tap
                // is used, and it may be null.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.sendVerifyCode(timer);
                }
                break;
            }
            case 2: {
                // presenter
                com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // A tap before a presenter is set does nothing; the argument 1 is passed to
                    // confirm as it stands.
                    presenter.confirm(1);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener verifyCodeEdittextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.verifyCode
            //         is presenter.setVerifyCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verifyCodeEdit);
            // presenter
            com.ralrarix.motorfans.modules.account.writeOff.Contract.Presenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenter.setVerifyCode(((java.lang.String) callbackArg0));
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
