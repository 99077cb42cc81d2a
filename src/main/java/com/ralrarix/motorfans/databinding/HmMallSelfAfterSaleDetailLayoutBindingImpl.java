/*
 * Pushes seventeen nullable values, fifteen strings and two Booleans, into the views of an
 * inflated layout: text into text views, a string into an image view, and visibility for three
 * views. Each setter, reached directly or through setVariable's numeric id, stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * and touches only the views whose bit is set. Bit 17 stands for a full refresh: invalidateAll
 * sets it, every branch also tests it, and the fixed rounded backgrounds are painted only under
 * it. The constructor ends with invalidateAll so that the first pass fills every view and paints
 * those backgrounds.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

/**
 * Holds the views that receive values and the pending-change bits. The bound values themselves
 * live in fields such as mShowDescLayout that are not declared here, so they come from the
 * superclass; the setters write them and executeBindings reads them.
 */
public class HmMallSelfAfterSaleDetailLayoutBindingImpl extends HmMallSelfAfterSaleDetailLayoutBinding  {

    /**
     * There are no included sub-layouts, so mapBindings is given null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 27 to 56 so mapBindings can place views that carry no bound
     * expression. Slots 0 to 26 are not in this table and are found through the tags the
     * constructor later clears. Together the two ranges fill all 57 slots the constructor reads.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.state_view, 27);
        sViewsWithIds.put(R.id.groupPay, 28);
        sViewsWithIds.put(R.id.tvShopAddressTitle, 29);
        sViewsWithIds.put(R.id.tvShopNameAndPhone, 30);
        sViewsWithIds.put(R.id.tvShopAddress, 31);
        sViewsWithIds.put(R.id.groupShopAddress, 32);
        sViewsWithIds.put(R.id.tvExpressTitle, 33);
        sViewsWithIds.put(R.id.ivExpressArrow, 34);
        sViewsWithIds.put(R.id.tvLookExpress, 35);
        sViewsWithIds.put(R.id.groupExpress, 36);
        sViewsWithIds.put(R.id.layoutReason, 37);
        sViewsWithIds.put(R.id.typeLine0, 38);
        sViewsWithIds.put(R.id.layoutType, 39);
        sViewsWithIds.put(R.id.typeLine1, 40);
        sViewsWithIds.put(R.id.dividerMoney, 41);
        sViewsWithIds.put(R.id.layoutMoney, 42);
        sViewsWithIds.put(R.id.dividerEnergy, 43);
        sViewsWithIds.put(R.id.layoutEnergy, 44);
        sViewsWithIds.put(R.id.dividerExchange, 45);
        sViewsWithIds.put(R.id.layoutExchange, 46);
        sViewsWithIds.put(R.id.tv_exchange, 47);
        sViewsWithIds.put(R.id.layout, 48);
        sViewsWithIds.put(R.id.layoutAddressTip, 49);
        sViewsWithIds.put(R.id.layoutAddressDetail, 50);
        sViewsWithIds.put(R.id.tvBackExpTitle, 51);
        sViewsWithIds.put(R.id.tvBackExpCompName, 52);
        sViewsWithIds.put(R.id.editCompany, 53);
        sViewsWithIds.put(R.id.viewBackExpDivider, 54);
        sViewsWithIds.put(R.id.tvBackExpCompNum, 55);
        sViewsWithIds.put(R.id.editExpress, 56);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutRoot;
    /**
     * Together with layoutRoot above, these fields take slots 0, 1, 8, 9, 11 to 19, 22 and 25. The
     * superclass constructor takes every other slot.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutMain;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textGoodSku;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutGoodInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textReason;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTotalCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textRefundPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textRefundEnergy;
    @NonNull
    public final android.widget.FrameLayout layoutDesc;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutTag;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutBottom;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textUserAddress;
    @NonNull
    public final android.widget.RelativeLayout layoutCard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageGood;
    // variables
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and returns an array of 57 slots. That count is
     * the highest slot read, 56, plus one.
     */
    public HmMallSelfAfterSaleDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the superclass constructor expects, in its parameter order, and
     * passes 0 as the count of observed local fields. If the layout changes a view's class, the
     * matching cast throws ClassCastException here.
     */
    public HmMallSelfAfterSaleDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[41]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[56]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[50]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[49]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.ralrarix.motorfans.modules.mall.self.aftersale.ProgressBarStateView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[54]
            );
        // Clears the tag on each view that receives a bound value or a background, once
        // mapBindings has used those tags to find it.
        this.addressLayout.setTag(null);
        this.copyMailInfo.setTag(null);
        this.editContent.setTag(null);
        this.layoutExpressToShop.setTag(null);
        // The slot number, not the view id, decides which view lands in each field, so these
        // indexes and the sViewsWithIds table must agree with the layout.
        this.layoutRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutMain = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layoutMain.setTag(null);
        this.textGoodSku = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.textGoodSku.setTag(null);
        this.layoutGoodInfo = (androidx.appcompat.widget.LinearLayoutCompat) bindings[12];
        this.layoutGoodInfo.setTag(null);
        this.textReason = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.textReason.setTag(null);
        this.textType = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.textType.setTag(null);
        this.textTotalCount = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.textTotalCount.setTag(null);
        this.textRefundPrice = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.textRefundPrice.setTag(null);
        this.textRefundEnergy = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.textRefundEnergy.setTag(null);
        this.layoutDesc = (android.widget.FrameLayout) bindings[18];
        this.layoutDesc.setTag(null);
        this.layoutTag = (androidx.appcompat.widget.LinearLayoutCompat) bindings[19];
        this.layoutTag.setTag(null);
        this.layoutBottom = (androidx.appcompat.widget.LinearLayoutCompat) bindings[22];
        this.layoutBottom.setTag(null);
        this.textUserAddress = (androidx.appcompat.widget.AppCompatTextView) bindings[25];
        this.textUserAddress.setTag(null);
        this.layoutCard = (android.widget.RelativeLayout) bindings[8];
        this.layoutCard.setTag(null);
        this.imageGood = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.imageGood.setTag(null);
        this.recyclerMedia.setTag(null);
        this.textGoodName.setTag(null);
        this.tvBackPrice.setTag(null);
        this.tvExpressNum.setTag(null);
        this.tvPayWay.setTag(null);
        this.tvStateDesc.setTag(null);
        this.tvStateTip.setTag(null);
        this.tvUserName.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll must follow so the first
        // executeBindings sees bit 17 and fills every view, including those whose values are still
        // null.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 17 alone instead of OR-ing it in, since bit 17 already makes
     * every branch of executeBindings run; requestRebind then schedules that pass.
     */
    @Override
    public void invalidateAll() {
        // The same instance lock guards mDirtyFlags in every setter, in hasPendingBindings and in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any bit is set, so both a value set after the last executeBindings and
     * a pending full refresh count as pending.
     */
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
     * Routes a numeric variable id to its typed setter and returns false for any id not listed, so
     * the caller can tell the variable is not part of this layout. A value of the wrong class
     * throws ClassCastException at the cast, while null passes the cast and reaches the setter as
     * null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (86 == variableId) {
            setShowDescLayout((Boolean) variable);
        }
        else if (73 == variableId) {
            setRefundTotalEnergy((String) variable);
        }
        else if (112 == variableId) {
            setUserNamePhone((String) variable);
        }
        else if (72 == variableId) {
            setRefundReturnWay((String) variable);
        }
        else if (4 == variableId) {
            setApplyReason((String) variable);
        }
        else if (87 == variableId) {
            setShowImg((Boolean) variable);
        }
        else if (35 == variableId) {
            setGoodName((String) variable);
        }
        else if (69 == variableId) {
            setReasonName((String) variable);
        }
        else if (111 == variableId) {
            setUserAddress((String) variable);
        }
        else if (37 == variableId) {
            setGoodSkuName((String) variable);
        }
        else if (108 == variableId) {
            setTypeName((String) variable);
        }
        else if (93 == variableId) {
            setStateTip((String) variable);
        }
        else if (105 == variableId) {
            setTotalCount((String) variable);
        }
        else if (36 == variableId) {
            setGoodPic((String) variable);
        }
        else if (92 == variableId) {
            setStateDesc((String) variable);
        }
        else if (75 == variableId) {
            setReplaceExpressInfo((String) variable);
        }
        else if (74 == variableId) {
            setRefundTotalPrice((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same four steps: store the value, set its own bit under the lock,
     * report the change under its variable id, and request a rebind. The views change only in the
     * next executeBindings, so several setters called in a row share one pass.
     */
    @Override
    public void setShowDescLayout(@Nullable Boolean ShowDescLayout) {
        this.mShowDescLayout = ShowDescLayout;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id passed to notifyPropertyChanged is the same id, 86, that setVariable maps to this
        // setter.
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setRefundTotalEnergy(@Nullable String RefundTotalEnergy) {
        this.mRefundTotalEnergy = RefundTotalEnergy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setUserNamePhone(@Nullable String UserNamePhone) {
        this.mUserNamePhone = UserNamePhone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setRefundReturnWay(@Nullable String RefundReturnWay) {
        this.mRefundReturnWay = RefundReturnWay;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * applyReason is the one string that drives two effects: its text on editContent and, through
     * an emptiness test, that view's visibility.
     */
    @Override
    public void setApplyReason(@Nullable String ApplyReason) {
        this.mApplyReason = ApplyReason;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * showImg controls recyclerMedia's visibility, and a null here is unboxed to false in
     * executeBindings.
     */
    @Override
    public void setShowImg(@Nullable Boolean ShowImg) {
        this.mShowImg = ShowImg;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setGoodName(@Nullable String GoodName) {
        this.mGoodName = GoodName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setReasonName(@Nullable String ReasonName) {
        this.mReasonName = ReasonName;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setUserAddress(@Nullable String UserAddress) {
        this.mUserAddress = UserAddress;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setGoodSkuName(@Nullable String GoodSkuName) {
        this.mGoodSkuName = GoodSkuName;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setTypeName(@Nullable String TypeName) {
        this.mTypeName = TypeName;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setStateTip(@Nullable String StateTip) {
        this.mStateTip = StateTip;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setTotalCount(@Nullable String TotalCount) {
        this.mTotalCount = TotalCount;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    /**
     * goodPic is not shown as text; it is handed to bindImageFromUrl for imageGood.
     */
    @Override
    public void setGoodPic(@Nullable String GoodPic) {
        this.mGoodPic = GoodPic;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setStateDesc(@Nullable String StateDesc) {
        this.mStateDesc = StateDesc;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setReplaceExpressInfo(@Nullable String ReplaceExpressInfo) {
        this.mReplaceExpressInfo = ReplaceExpressInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * refundTotalPrice is written to two views, textRefundPrice and tvBackPrice, under the single
     * bit 16.
     */
    @Override
    public void setRefundTotalPrice(@Nullable String RefundTotalPrice) {
        this.mRefundTotalPrice = RefundTotalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    /**
     * Returns false for every change, which fits the 0 observed local fields passed to the
     * superclass constructor.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending values to the views. Each block tests its variable's bit together with bit
     * 17. For example, after setGoodName and setTypeName the snapshot is 0x440. Then 0x440 &
     * 0x20040 and 0x440 & 0x20400 are non-zero, so those two texts are set. But 0x440 & 0x20000 is
     * zero, so the backgrounds are skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under one lock, so a setter that runs during this pass
        // sets a bit that survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies every value into a local first, so each branch works from one read of the field.
        java.lang.Boolean showDescLayout = mShowDescLayout;
        int showDescLayoutViewVISIBLEViewGONE = 0;
        java.lang.String refundTotalEnergy = mRefundTotalEnergy;
        java.lang.String userNamePhone = mUserNamePhone;
        java.lang.String refundReturnWay = mRefundReturnWay;
        java.lang.String applyReason = mApplyReason;
        boolean applyReasonIsEmpty = false;
        java.lang.Boolean showImg = mShowImg;
        java.lang.String goodName = mGoodName;
        java.lang.String reasonName = mReasonName;
        java.lang.String userAddress = mUserAddress;
        java.lang.String goodSkuName = mGoodSkuName;
        java.lang.String typeName = mTypeName;
        java.lang.String stateTip = mStateTip;
        java.lang.String totalCount = mTotalCount;
        java.lang.String goodPic = mGoodPic;
        java.lang.String stateDesc = mStateDesc;
        java.lang.String replaceExpressInfo = mReplaceExpressInfo;
        java.lang.String refundTotalPrice = mRefundTotalPrice;
        // The two computed visibility locals default to 0. They are only applied under the same
        // mask that computed them, so the default is never written to a view.
        int applyReasonEditContentVISIBLEEditContentGONE = 0;

        if ((dirtyFlags & 0x20001L) != 0) {
            // safeUnbox turns a null Boolean into false before booleanToVisible converts it, so a
            // showDescLayout that was never set gives the same result as false.
            showDescLayoutViewVISIBLEViewGONE = com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(ViewDataBinding.safeUnbox(showDescLayout));
        }
        if ((dirtyFlags & 0x20002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRefundEnergy, refundTotalEnergy);
        }
        if ((dirtyFlags & 0x20004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userNamePhone);
        }
        if ((dirtyFlags & 0x20008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayWay, refundReturnWay);
        }
        if ((dirtyFlags & 0x20010L) != 0) {
            // TextUtils.isEmpty is true for both null and the empty string, so either one passes
            // false to booleanToVisible while editContent's text is set to that same value.
            applyReasonIsEmpty = android.text.TextUtils.isEmpty(applyReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editContent, applyReason);
            // the reason is only shown when there is one
            applyReasonEditContentVISIBLEEditContentGONE = com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(!applyReasonIsEmpty);
        }
        // Unlike showDescLayout, this visibility is applied right away rather than held in a local
        // until later.
        if ((dirtyFlags & 0x20020L) != 0) {
            this.recyclerMedia.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(ViewDataBinding.safeUnbox(showImg)));
        }
        if ((dirtyFlags & 0x20040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textGoodName, goodName);
        }
        if ((dirtyFlags & 0x20080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textReason, reasonName);
        }
        if ((dirtyFlags & 0x20100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserAddress, userAddress);
        }
        if ((dirtyFlags & 0x20200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textGoodSku, goodSkuName);
        }
        if ((dirtyFlags & 0x20400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textType, typeName);
        }
        if ((dirtyFlags & 0x20800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateTip, stateTip);
        }
        if ((dirtyFlags & 0x21000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTotalCount, totalCount);
        }
        if ((dirtyFlags & 0x22000L) != 0) {
            // The trailing nulls and 0 are passed for the adapter's remaining parameters, and
            // goodPic is passed even when it is null.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.bindImageFromUrl(this.imageGood, goodPic, null, null, 0, null);
        }
        if ((dirtyFlags & 0x24000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateDesc, stateDesc);
        }
        if ((dirtyFlags & 0x28000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpressNum, replaceExpressInfo);
        }
        // Bit 16 or bit 17 updates both refund price views together, so they always show the same
        // string.
        if ((dirtyFlags & 0x30000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRefundPrice, refundTotalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBackPrice, refundTotalPrice);
        }
        // Applied after the text updates, under the same mask that computed the value near the top
        // of the method.
        if ((dirtyFlags & 0x20001L) != 0) {
            this.layoutDesc.setVisibility(showDescLayoutViewVISIBLEViewGONE);
        }
        // Same pattern for editContent: the visibility derived from applyReason is written only
        // when applyReason's bit or bit 17 is set.
        if ((dirtyFlags & 0x20010L) != 0) {
            this.editContent.setVisibility(applyReasonEditContentVISIBLEEditContentGONE);
        }
        // These backgrounds depend on no variable, so they are drawn only under bit 17, that is,
        // on the first pass after construction and after each invalidateAll. A setter alone never
        // repaints them.
        if ((dirtyFlags & 0x20000L) != 0) {
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.addressLayout, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("6dp").solid("#FFFFFF"), null, null, null, null, null, null);
            // copyMailInfo is the only view here given a stroked outline instead of a solid fill,
            // with 10dp corners.
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.copyMailInfo, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().stroke("1", "#CBCDD0").corner("10dp"), null, null, null, null, null, null);
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.layoutExpressToShop, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("6dp").solid("#FFFFFF"), null, null, null, null, null, null);
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.layoutMain, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("6dp").solid("#FFFFFF"), null, null, null, null, null, null);
            // textGoodSku and layoutTag get smaller corner radii, 2dp and 3dp, than the 6dp used
            // on the container layouts.
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.textGoodSku, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("2dp").solid("#F8F9FB"), null, null, null, null, null, null);
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.layoutGoodInfo, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("6dp").solid("#FFFFFF"), null, null, null, null, null, null);
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.layoutDesc, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("6dp").solid("#FFFFFF"), null, null, null, null, null, null);
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.layoutTag, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("3dp").solid("#F5F5F8"), null, null, null, null, null, null);
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.layoutBottom, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("6dp").solid("#FFFFFF"), null, null, null, null, null, null);
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.layoutCard, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("6dp").solid("#FFFFFF"), null, null, null, null, null, null);
        }
    }
/* flag mapping
    flag 0 (0x1L): showDescLayout
    flag 1 (0x2L): refundTotalEnergy
    flag 2 (0x4L): userNamePhone
    flag 3 (0x8L): refundReturnWay
    flag 4 (0x10L): applyReason
    flag 5 (0x20L): showImg
    flag 6 (0x40L): goodName
    flag 7 (0x80L): reasonName
    flag 8 (0x100L): userAddress
    flag 9 (0x200L): goodSkuName
    flag 10 (0x400L): typeName
    flag 11 (0x800L): stateTip
    flag 12 (0x1000L): totalCount
    flag 13 (0x2000L): goodPic
    flag 14 (0x4000L): stateDesc
    flag 15 (0x8000L): replaceExpressInfo
    flag 16 (0x10000L): refundTotalPrice
    flag 17 (0x20000L): null
  flag mapping end*/
}
