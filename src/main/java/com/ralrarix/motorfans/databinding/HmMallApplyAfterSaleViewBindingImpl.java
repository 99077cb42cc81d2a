/*
 * Binds an after-sale application form layout to seventeen display values and one click listener.
 * Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object lock, then updates only the views whose masks
 * match, so several setter calls can be applied in a single pass. Bit 0x40000, set by
 * invalidateAll from the constructor, refreshes every view and also runs a one-time block that
 * installs click handlers and rounded backgrounds. Clicks come back through
 * _internalCallbackOnClick, which maps a numeric source id to a method on whichever
 * AfterSaleApplyClickListener is current at click time.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.mall.self.aftersale.AfterSaleApplyClickListener;

import osp.leobert.android.davinci.DaVinCiExpression;
import osp.leobert.android.davinci.DaVinCiExpressionKt;

/**
 * Implements the generated OnClickListener.Listener, so one method receives clicks from all seven
 * callback objects built in the constructor, told apart only by their source ids.
 */
public class HmMallApplyAfterSaleViewBindingImpl extends HmMallApplyAfterSaleViewBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so null is passed to mapBindings for this.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Covers views that have ids but no binding expressions, so mapBindings can find them by id
     * and still place them in the shared array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 30 to 41; for example, typeLine1 lands in slot 30 and is
        // read back as bindings[30] in the constructor.
        sViewsWithIds.put(R.id.typeLine1, 30);
        sViewsWithIds.put(R.id.layoutCount, 31);
        sViewsWithIds.put(R.id.typeLine2, 32);
        sViewsWithIds.put(R.id.layoutMoney, 33);
        sViewsWithIds.put(R.id.typeLine3, 34);
        sViewsWithIds.put(R.id.layoutEnergy, 35);
        sViewsWithIds.put(R.id.typeLine4, 36);
        sViewsWithIds.put(R.id.tv_exchange, 37);
        sViewsWithIds.put(R.id.exchange_more, 38);
        sViewsWithIds.put(R.id.editContent, 39);
        sViewsWithIds.put(R.id.recyclerMedia, 40);
        sViewsWithIds.put(R.id.layoutAddressTip, 41);
    }
    /**
     * These are views this class holds itself, each taken from one slot of the bindings array; the
     * other bound views are held by the base class through the super call.
     */
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final RelativeLayout goodsLayout;
    @NonNull
    public final AppCompatTextView textTypeTitle;
    @NonNull
    public final AppCompatTextView textTypeName;
    @NonNull
    public final AppCompatTextView textGoodMaxCount;
    @NonNull
    public final FrameLayout layoutCounter;
    @NonNull
    public final AppCompatImageView imageReduce;
    @NonNull
    public final TextView textSelectCount;
    @NonNull
    public final AppCompatImageView imageAdd;
    @NonNull
    public final AppCompatTextView textTotalPrice;
    @NonNull
    public final AppCompatImageView imageGoodPic;
    @NonNull
    public final TextView textEnergyPrice;
    @NonNull
    public final LinearLayoutCompat layoutCountBox;
    @NonNull
    public final AppCompatTextView textContentCount;
    @NonNull
    public final LinearLayoutCompat layoutMoneyBox;
    @NonNull
    public final LinearLayoutCompat layoutEnergyBox;
    @NonNull
    public final AppCompatTextView textUserAddress;
    @NonNull
    public final AppCompatTextView textGoodSku;
    @NonNull
    public final LinearLayoutCompat layoutReasonBox;
    @NonNull
    public final AppCompatTextView textReasonTitle;
    @NonNull
    public final AppCompatTextView textReasonName;
    // listeners
    @Nullable
    public final View.OnClickListener addressClickCallback;
    @Nullable
    public final View.OnClickListener typeClickCallback;
    @Nullable
    public final View.OnClickListener reduceClickCallback;
    @Nullable
    public final View.OnClickListener reasonClickCallback;
    @Nullable
    public final View.OnClickListener addClickCallback;
    @Nullable
    public final View.OnClickListener skuClickCallback;
    @Nullable
    public final View.OnClickListener ruleDetailClickCallback;

    public HmMallApplyAfterSaleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 42-slot array, and that size must cover the
        // highest slot used, which is 41 for layoutAddressTip.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indexes here must agree with the layout's tags and with sViewsWithIds; a wrong index
     * casts the wrong view and throws ClassCastException, or binds a different widget of the same
     * type.
     */
    public HmMallApplyAfterSaleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed fields, which matches onFieldChange handling none.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[39]
            , (ImageView) bindings[38]
            , (RelativeLayout) bindings[27]
            , (LinearLayoutCompat) bindings[41]
            , (RelativeLayout) bindings[31]
            , (FrameLayout) bindings[22]
            , (FrameLayout) bindings[35]
            , (LinearLayout) bindings[21]
            , (FrameLayout) bindings[33]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[10]
            , (RecyclerView) bindings[40]
            , (TextView) bindings[9]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[13]
            , (TextView) bindings[37]
            , (AppCompatTextView) bindings[28]
            , (View) bindings[30]
            , (View) bindings[32]
            , (View) bindings[34]
            , (View) bindings[36]
            );
        // Clears the tags that marked these views for mapping, so none of them keeps a tag value
        // after binding.
        this.layoutAddressDetail.setTag(null);
        this.layoutEdit.setTag(null);
        this.layoutExchange.setTag(null);
        this.layoutReason.setTag(null);
        this.layoutType.setTag(null);
        // Slot 0 is the layout's root view.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsLayout = (RelativeLayout) bindings[1];
        this.goodsLayout.setTag(null);
        this.textTypeTitle = (AppCompatTextView) bindings[11];
        this.textTypeTitle.setTag(null);
        this.textTypeName = (AppCompatTextView) bindings[12];
        this.textTypeName.setTag(null);
        this.textGoodMaxCount = (AppCompatTextView) bindings[14];
        this.textGoodMaxCount.setTag(null);
        this.layoutCounter = (FrameLayout) bindings[15];
        this.layoutCounter.setTag(null);
        this.imageReduce = (AppCompatImageView) bindings[16];
        this.imageReduce.setTag(null);
        this.textSelectCount = (TextView) bindings[17];
        this.textSelectCount.setTag(null);
        this.imageAdd = (AppCompatImageView) bindings[18];
        this.imageAdd.setTag(null);
        this.textTotalPrice = (AppCompatTextView) bindings[19];
        this.textTotalPrice.setTag(null);
        this.imageGoodPic = (AppCompatImageView) bindings[2];
        this.imageGoodPic.setTag(null);
        this.textEnergyPrice = (TextView) bindings[20];
        this.textEnergyPrice.setTag(null);
        this.layoutCountBox = (LinearLayoutCompat) bindings[23];
        this.layoutCountBox.setTag(null);
        this.textContentCount = (AppCompatTextView) bindings[24];
        this.textContentCount.setTag(null);
        this.layoutMoneyBox = (LinearLayoutCompat) bindings[25];
        this.layoutMoneyBox.setTag(null);
        this.layoutEnergyBox = (LinearLayoutCompat) bindings[26];
        this.layoutEnergyBox.setTag(null);
        this.textUserAddress = (AppCompatTextView) bindings[29];
        this.textUserAddress.setTag(null);
        this.textGoodSku = (AppCompatTextView) bindings[4];
        this.textGoodSku.setTag(null);
        this.layoutReasonBox = (LinearLayoutCompat) bindings[5];
        this.layoutReasonBox.setTag(null);
        this.textReasonTitle = (AppCompatTextView) bindings[7];
        this.textReasonTitle.setTag(null);
        this.textReasonName = (AppCompatTextView) bindings[8];
        this.textReasonName.setTag(null);
        this.ruleBtn.setTag(null);
        this.textGoodName.setTag(null);
        this.tvCount.setTag(null);
        this.tvUserName.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        addressClickCallback = new OnClickListener(this, 7);
        typeClickCallback = new OnClickListener(this, 3);
        reduceClickCallback = new OnClickListener(this, 4);
        reasonClickCallback = new OnClickListener(this, 1);
        addClickCallback = new OnClickListener(this, 5);
        skuClickCallback = new OnClickListener(this, 6);
        ruleDetailClickCallback = new OnClickListener(this, 2);
        // Runs last, after every field and callback exists, so that the first executeBindings
        // fills every view and the setup block finds its callbacks non-null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because 0x40000 appears in every mask
                // in executeBindings, so this bit alone refreshes every view.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while a setter or invalidateAll has marked work that executeBindings
            // has not yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the generated variable id. An id that matches no branch leaves variableSet
        // false, so the caller can tell this layout has no such variable. Each cast assumes the
        // matching type, and an object of another type throws ClassCastException.
        if (35 == variableId) {
            setGoodName((String) variable);
        }
        else if (77 == variableId) {
            setSelectCount((String) variable);
        }
        else if (69 == variableId) {
            setReasonName((String) variable);
        }
        else if (111 == variableId) {
            setUserAddress((String) variable);
        }
        else if (31 == variableId) {
            setEnergyPrice((String) variable);
        }
        else if (56 == variableId) {
            setListener((com.ralrarix.motorfans.modules.mall.self.aftersale.AfterSaleApplyClickListener) variable);
        }
        else if (20 == variableId) {
            setCountTitle((java.lang.CharSequence) variable);
        }
        else if (109 == variableId) {
            setTypeTitle((java.lang.CharSequence) variable);
        }
        else if (37 == variableId) {
            setGoodSkuName((String) variable);
        }
        else if (112 == variableId) {
            setUserNamePhone((String) variable);
        }
        else if (108 == variableId) {
            setTypeName((String) variable);
        }
        else if (106 == variableId) {
            setTotalPrice((String) variable);
        }
        else if (2 == variableId) {
            setAddRes((java.lang.Integer) variable);
        }
        else if (70 == variableId) {
            setReasonTitle((java.lang.CharSequence) variable);
        }
        else if (19 == variableId) {
            setContentCount((String) variable);
        }
        else if (36 == variableId) {
            setGoodPic((String) variable);
        }
        else if (71 == variableId) {
            setReduceRes((java.lang.Integer) variable);
        }
        else if (34 == variableId) {
            setGoodMaxCount((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodName(@Nullable String GoodName) {
        // The field is written before the dirty bit, so executeBindings, which reads fields only
        // after taking the bits, sees this value. notifyPropertyChanged then reports the change,
        // and requestRebind schedules the update.
        this.mGoodName = GoodName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setSelectCount(@Nullable String SelectCount) {
        this.mSelectCount = SelectCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setReasonName(@Nullable String ReasonName) {
        this.mReasonName = ReasonName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setUserAddress(@Nullable String UserAddress) {
        this.mUserAddress = UserAddress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setEnergyPrice(@Nullable String EnergyPrice) {
        this.mEnergyPrice = EnergyPrice;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.ralrarix.motorfans.modules.mall.self.aftersale.AfterSaleApplyClickListener Listener) {
        // Bit 0x20 is in no mask of executeBindings. Clicks read mListener when they happen, so a
        // new listener takes effect without any view update.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setCountTitle(@Nullable java.lang.CharSequence CountTitle) {
        this.mCountTitle = CountTitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setTypeTitle(@Nullable java.lang.CharSequence TypeTitle) {
        this.mTypeTitle = TypeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setGoodSkuName(@Nullable String GoodSkuName) {
        this.mGoodSkuName = GoodSkuName;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setUserNamePhone(@Nullable String UserNamePhone) {
        this.mUserNamePhone = UserNamePhone;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(112);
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
    public void setTotalPrice(@Nullable String TotalPrice) {
        this.mTotalPrice = TotalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setAddRes(@Nullable java.lang.Integer AddRes) {
        this.mAddRes = AddRes;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setReasonTitle(@Nullable java.lang.CharSequence ReasonTitle) {
        this.mReasonTitle = ReasonTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setContentCount(@Nullable String ContentCount) {
        this.mContentCount = ContentCount;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setGoodPic(@Nullable String GoodPic) {
        this.mGoodPic = GoodPic;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setReduceRes(@Nullable java.lang.Integer ReduceRes) {
        // Like addRes, a null value reaches the view as id 0.
        this.mReduceRes = ReduceRes;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setGoodMaxCount(@Nullable String GoodMaxCount) {
        this.mGoodMaxCount = GoodMaxCount;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because this binding observes no fields; every change arrives
        // through a setter.
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the bits in one locked step. A setter that runs during the view updates
        // below therefore sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every update in this pass uses the same
        // snapshot even if a setter writes a field meanwhile.
        java.lang.String goodName = mGoodName;
        java.lang.String selectCount = mSelectCount;
        java.lang.String reasonName = mReasonName;
        java.lang.String userAddress = mUserAddress;
        java.lang.String energyPrice = mEnergyPrice;
        java.lang.CharSequence countTitle = mCountTitle;
        java.lang.CharSequence typeTitle = mTypeTitle;
        java.lang.String goodSkuName = mGoodSkuName;
        java.lang.String userNamePhone = mUserNamePhone;
        java.lang.String typeName = mTypeName;
        java.lang.String totalPrice = mTotalPrice;
        java.lang.Integer addRes = mAddRes;
        java.lang.CharSequence reasonTitle = mReasonTitle;
        java.lang.String contentCount = mContentCount;
        java.lang.String goodPic = mGoodPic;
        java.lang.Integer reduceRes = mReduceRes;
        java.lang.String goodMaxCount = mGoodMaxCount;
        // These keep the default 0 when their masks do not match; that is harmless because the
        // blocks that use them check the same masks.
        int addResId = 0;
        int reduceResId = 0;

        // Example: setAddRes sets 0x1000, so 0x1000 & 0x41000 is non-zero and the id is unboxed
        // here, then applied to imageAdd further down. A full rebind through 0x40000 takes the
        // same path.
        if ((dirtyFlags & 0x41000L) != 0) {
                // a null resource id unboxes to 0
                addResId = ViewDataBinding.safeUnbox(addRes);
        }
        // Mask 0x50000 is reduceRes (0x10000) plus invalidate-all, the same mask that later
        // applies reduceResId to imageReduce.
        if ((dirtyFlags & 0x50000L) != 0) {
                reduceResId = ViewDataBinding.safeUnbox(reduceRes);
        }
        // one-time setup of click listeners and backgrounds
        if ((dirtyFlags & 0x40000L) != 0) {
            // Click callbacks are attached only in this block, so they are installed once per
            // invalidateAll and never again on ordinary setter calls.
            UiViewBindingKt.setClickedWithTrack2(this.layoutAddressDetail, addressClickCallback, null, null, null);
            // Backgrounds come from fixed shape specs that set a rectangle, a corner radius and a
            // solid fill or stroke; none of them depend on a bound value.
            DaVinCiExpressionKt.daVinCi(this.layoutEdit, DaVinCiExpression.shape().rectAngle().corner("6dp").solid("#FFFFFF"), null, null, null, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.layoutExchange, skuClickCallback, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.layoutReason, reasonClickCallback, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.layoutType, typeClickCallback, null, null, null);
            DaVinCiExpressionKt.daVinCi(this.goodsLayout, DaVinCiExpression.shape().rectAngle().corner("6dp").solid("#FFFFFF"), null, null, null, null, null, null);
            // The counter frame gets only an outline stroke and no fill, unlike the boxes around
            // it.
            DaVinCiExpressionKt.daVinCi(this.layoutCounter, DaVinCiExpression.shape().rectAngle().corner("4dp").stroke("1dp", "#EAEEF4"), null, null, null, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.imageReduce, reduceClickCallback, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.imageAdd, addClickCallback, null, null, null);
            DaVinCiExpressionKt.daVinCi(this.layoutCountBox, DaVinCiExpression.shape().rectAngle().corner("3dp").solid("#F5F5F8"), null, null, null, null, null, null);
            DaVinCiExpressionKt.daVinCi(this.layoutMoneyBox, DaVinCiExpression.shape().rectAngle().corner("6dp").solid("#FFFFFF"), null, null, null, null, null, null);
            DaVinCiExpressionKt.daVinCi(this.layoutEnergyBox, DaVinCiExpression.shape().rectAngle().corner("6dp").solid("#FFFFFF"), null, null, null, null, null, null);
            DaVinCiExpressionKt.daVinCi(this.textGoodSku, DaVinCiExpression.shape().rectAngle().corner("2dp").solid("#F8F9FB"), null, null, null, null, null, null);
            DaVinCiExpressionKt.daVinCi(this.layoutReasonBox, DaVinCiExpression.shape().rectAngle().corner("6dp").solid("#FFFFFF"), null, null, null, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.ruleBtn, ruleDetailClickCallback, null, null, null);
        }
        // Each block below runs when either its own bit or the invalidate-all bit is set. Example:
        // after setTotalPrice alone, dirtyFlags is 0x800, so only the block masked 0x40800 runs
        // and every other view is left untouched.
        if ((dirtyFlags & 0x40002L) != 0) {
            TextViewBindingAdapter.setText(this.textSelectCount, selectCount);
        }
        if ((dirtyFlags & 0x40100L) != 0) {
            TextViewBindingAdapter.setText(this.textGoodSku, goodSkuName);
        }
        if ((dirtyFlags & 0x40010L) != 0) {
            TextViewBindingAdapter.setText(this.textEnergyPrice, energyPrice);
        }
        if ((dirtyFlags & 0x40800L) != 0) {
            TextViewBindingAdapter.setText(this.textTotalPrice, totalPrice);
        }
        if ((dirtyFlags & 0x48000L) != 0) {
            // The image is reloaded only when goodPic changes or on a full rebind, not on every
            // pass.
            CustomBindingAdapterKt.bindImageFromUrl(this.imageGoodPic, goodPic, null, null, 0, null);
        }
        if ((dirtyFlags & 0x44000L) != 0) {
            TextViewBindingAdapter.setText(this.textContentCount, contentCount);
        }
        if ((dirtyFlags & 0x50000L) != 0) {
            // reduceResId is 0 here whenever reduceRes is null.
            ImageLoader.adapterStaticDrawableRes(this.imageReduce, reduceResId);
        }
        if ((dirtyFlags & 0x60000L) != 0) {
            // Mask 0x60000 is goodMaxCount (0x20000) plus invalidate-all.
            TextViewBindingAdapter.setText(this.textGoodMaxCount, goodMaxCount);
        }
        if ((dirtyFlags & 0x42000L) != 0) {
            TextViewBindingAdapter.setText(this.textReasonTitle, reasonTitle);
        }
        if ((dirtyFlags & 0x40004L) != 0) {
            TextViewBindingAdapter.setText(this.textReasonName, reasonName);
        }
        if ((dirtyFlags & 0x40001L) != 0) {
            TextViewBindingAdapter.setText(this.textGoodName, goodName);
        }
        if ((dirtyFlags & 0x40080L) != 0) {
            TextViewBindingAdapter.setText(this.textTypeTitle, typeTitle);
        }
        if ((dirtyFlags & 0x40400L) != 0) {
            TextViewBindingAdapter.setText(this.textTypeName, typeName);
        }
        if ((dirtyFlags & 0x41000L) != 0) {
            ImageLoader.adapterStaticDrawableRes(this.imageAdd, addResId);
        }
        if ((dirtyFlags & 0x40040L) != 0) {
            // countTitle is shown in tvCount, a view held by the base class rather than by this
            // one.
            TextViewBindingAdapter.setText(this.tvCount, countTitle);
        }
        if ((dirtyFlags & 0x40200L) != 0) {
            // userNamePhone goes to tvUserName, which is also held by the base class.
            TextViewBindingAdapter.setText(this.tvUserName, userNamePhone);
        }
        if ((dirtyFlags & 0x40008L) != 0) {
            TextViewBindingAdapter.setText(this.textUserAddress, userAddress);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to listener methods as follows: 1 reason, 2 rule detail, 3 type, 4
        // reduce, 5 add, 6 sku, 7 address. An id with no case is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                AfterSaleApplyClickListener listener = mListener;
                // With no listener set, the click does nothing rather than throwing.
                boolean hasListener = (listener) != (null);
                if (hasListener) {
                    listener.onReasonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                AfterSaleApplyClickListener listener = mListener;
                boolean hasListener = (listener) != (null);
                if (hasListener) {
                    listener.onRuleDetailClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                AfterSaleApplyClickListener listener = mListener;
                boolean hasListener = (listener) != (null);
                if (hasListener) {
                    listener.onTypeClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                AfterSaleApplyClickListener listener = mListener;
                boolean hasListener = (listener) != (null);
                if (hasListener) {
                    listener.onReduceClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                AfterSaleApplyClickListener listener = mListener;
                boolean hasListener = (listener) != (null);
                if (hasListener) {
                    listener.onAddClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                AfterSaleApplyClickListener listener = mListener;
                boolean hasListener = (listener) != (null);
                if (hasListener) {
                    listener.onSkuClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                AfterSaleApplyClickListener listener = mListener;
                boolean hasListener = (listener) != (null);
                if (hasListener) {
                    listener.onAddressClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodName
        flag 1 (0x2L): selectCount
        flag 2 (0x4L): reasonName
        flag 3 (0x8L): userAddress
        flag 4 (0x10L): energyPrice
        flag 5 (0x20L): listener
        flag 6 (0x40L): countTitle
        flag 7 (0x80L): typeTitle
        flag 8 (0x100L): goodSkuName
        flag 9 (0x200L): userNamePhone
        flag 10 (0x400L): typeName
        flag 11 (0x800L): totalPrice
        flag 12 (0x1000L): addRes
        flag 13 (0x2000L): reasonTitle
        flag 14 (0x4000L): contentCount
        flag 15 (0x8000L): goodPic
        flag 16 (0x10000L): reduceRes
        flag 17 (0x20000L): goodMaxCount
        flag 18 (0x40000L): invalidate all
    flag mapping end*/
}
