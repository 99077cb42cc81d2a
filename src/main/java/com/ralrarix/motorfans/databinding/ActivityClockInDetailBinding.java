/*
 * Holds typed, final references to the views of the clock-in detail layout, plus static factories
 * that either inflate R.layout.activity_clock_in_detail or attach to a view already inflated from
 * it. Each overload without a component argument fills in DataBindingUtil.getDefaultComponent()
 * and forwards to a deprecated sibling. Every path therefore ends in ViewDataBinding.bind or
 * inflateInternal, which use the layout id to build the concrete binding.
 * ActivityClockInDetailBindingImpl then locates each view and passes it to the constructor here,
 * which only stores it. Screen code reads the public fields directly instead of calling
 * findViewById.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.modules.ride.clockin.MyRelativeLayout;
import com.youth.banner.Banner;

@SuppressWarnings("unused")
public abstract class ActivityClockInDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView address;
    @NonNull
    public final TextView addressDetail;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Banner banner;
    @NonNull
    public final ImageView clockInBtn;
    @NonNull
    public final LinearLayout clockInBtnLayout;
    @NonNull
    public final TextView clockInCnt;
    @NonNull
    public final TextView clockInStr;
    @NonNull
    public final ImageView collectBtn;
    @NonNull
    public final TextView collectCnt;
    @NonNull
    public final LinearLayout collectLayout;
    @NonNull
    public final TextView collectStr;
    @NonNull
    public final FrameLayout commentLayout;
    @NonNull
    public final RecyclerView commentRv;
    @NonNull
    public final TextView commentStr;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView distance;
    @NonNull
    public final AppCompatTextView editAgain;
    @NonNull
    public final LinearLayout emptyView;
    /**
     * floatCommentBar, guideView, noteSpace, topView1 and topViewBlack are typed only as View, so
     * callers can change visibility or layout but must cast for anything subtype-specific.
     */
    @NonNull
    public final View floatCommentBar;
    @NonNull
    public final View guideView;
    @NonNull
    public final FrameLayout headBg;
    @NonNull
    public final CircleImageView headImg;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageBackBlack;
    @NonNull
    public final TextView imgCount;
    @NonNull
    public final LinearLayout imgLayout;
    @NonNull
    public final ConstraintLayout mallBrandHeadScroll;
    @NonNull
    public final CoordinatorLayout mallCoordinator;
    @NonNull
    public final NestedScrollView mallScrollContainer;
    @NonNull
    public final TextView moreCommentStr;
    @NonNull
    public final CircleImageView myHeadIcon;
    @NonNull
    public final RecyclerView noteRv;
    @NonNull
    public final View noteSpace;
    @NonNull
    public final TextView noteStr;
    /**
     * Exposed as the app's own MyRelativeLayout type, so callers can use its methods without a
     * cast; if the layout's class for this view changes, this type must change with it.
     */
    @NonNull
    public final MyRelativeLayout parent;
    @NonNull
    public final TextView passTip;
    @NonNull
    public final ImageView publishBtn;
    @NonNull
    public final ImageView shareBtn;
    @NonNull
    public final ImageView shareBtnBlack;
    @NonNull
    public final TextView title;
    /**
     * The black and white title bars each come with their own back and share ImageView fields
     * (imageBackBlack/shareBtnBlack and imageBack/shareBtn); these are distinct view objects, so a
     * listener attached to shareBtn does not reach shareBtnBlack.
     */
    @NonNull
    public final RelativeLayout titleLayoutBlack;
    @NonNull
    public final RelativeLayout titleLayoutWhite;
    @NonNull
    public final View topView1;
    @NonNull
    public final View topViewBlack;
    @NonNull
    public final TextView userName;

    /**
     * Stores each view exactly as given, in parameter order. Callers must keep this order because
     * many parameters share a type, such as the TextView pair address and addressDetail; a swap
     * would still compile but would bind the wrong view. _localFieldCount is the number of
     * observable fields to track and is handed straight to ViewDataBinding.
     */
    public ActivityClockInDetailBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, TextView address, TextView addressDetail,
                                           AppBarLayout appBarLayout, Banner banner,
                                           ImageView clockInBtn, LinearLayout clockInBtnLayout,
                                           TextView clockInCnt, TextView clockInStr, ImageView collectBtn,
                                           TextView collectCnt, LinearLayout collectLayout,
                                           TextView collectStr, FrameLayout commentLayout,
                                           RecyclerView commentRv, TextView commentStr, TextView content,
                                           TextView distance, AppCompatTextView editAgain,
                                           LinearLayout emptyView, View floatCommentBar, View guideView,
                                           FrameLayout headBg, CircleImageView headImg,
                                           ImageView imageBack, ImageView imageBackBlack, TextView imgCount,
                                           LinearLayout imgLayout, ConstraintLayout mallBrandHeadScroll,
                                           CoordinatorLayout mallCoordinator,
                                           NestedScrollView mallScrollContainer, TextView moreCommentStr,
                                           CircleImageView myHeadIcon, RecyclerView noteRv, View noteSpace,
                                           TextView noteStr, MyRelativeLayout parent, TextView passTip,
                                           ImageView publishBtn, ImageView shareBtn, ImageView shareBtnBlack,
                                           TextView title, RelativeLayout titleLayoutBlack,
                                           RelativeLayout titleLayoutWhite, View topView1,
                                           View topViewBlack, TextView userName) {
        // super must run first; it records the component and root view and sizes the table of
        // field observers from _localFieldCount before any field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.addressDetail = addressDetail;
        this.appBarLayout = appBarLayout;
        this.banner = banner;
        this.clockInBtn = clockInBtn;
        this.clockInBtnLayout = clockInBtnLayout;
        this.clockInCnt = clockInCnt;
        this.clockInStr = clockInStr;
        this.collectBtn = collectBtn;
        this.collectCnt = collectCnt;
        this.collectLayout = collectLayout;
        this.collectStr = collectStr;
        this.commentLayout = commentLayout;
        this.commentRv = commentRv;
        this.commentStr = commentStr;
        this.content = content;
        this.distance = distance;
        this.editAgain = editAgain;
        this.emptyView = emptyView;
        this.floatCommentBar = floatCommentBar;
        this.guideView = guideView;
        this.headBg = headBg;
        this.headImg = headImg;
        this.imageBack = imageBack;
        this.imageBackBlack = imageBackBlack;
        this.imgCount = imgCount;
        this.imgLayout = imgLayout;
        this.mallBrandHeadScroll = mallBrandHeadScroll;
        this.mallCoordinator = mallCoordinator;
        this.mallScrollContainer = mallScrollContainer;
        this.moreCommentStr = moreCommentStr;
        this.myHeadIcon = myHeadIcon;
        this.noteRv = noteRv;
        this.noteSpace = noteSpace;
        this.noteStr = noteStr;
        this.parent = parent;
        this.passTip = passTip;
        this.publishBtn = publishBtn;
        this.shareBtn = shareBtn;
        this.shareBtnBlack = shareBtnBlack;
        this.title = title;
        this.titleLayoutBlack = titleLayoutBlack;
        this.titleLayoutWhite = titleLayoutWhite;
        this.topView1 = topView1;
        this.topViewBlack = topViewBlack;
        this.userName = userName;
    }

    /**
     * Attaches to a view tree already inflated from activity_clock_in_detail, using whatever
     * default component DataBindingUtil holds, which may be null.
     */
    public static ActivityClockInDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClockInDetailBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        // ViewDataBinding.bind returns the general binding type, so the cast narrows it; the
        // layout id tells DataBindingUtil which binding class to create for this view.
        return (ActivityClockInDetailBinding)bind(component, view, R.layout.activity_clock_in_detail);
    }

    /**
     * With attachToRoot true the inflated tree is added to root. With false, root only supplies
     * layout parameters and the caller adds the view later.
     */
    @NonNull
    public static ActivityClockInDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the layout parameters on the layout's root element are not
     * applied until the view is added to a container.
     */
    @NonNull
    public static ActivityClockInDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityClockInDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and binds the new tree in one step, and the cast
        // narrows its general result to this class.
        return (ActivityClockInDetailBinding)inflateInternal(inflater, R.layout.activity_clock_in_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityClockInDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Behaves like the root-taking overload with root set to null and attachToRoot set to
        // false.
        return (ActivityClockInDetailBinding)inflateInternal(inflater, R.layout.activity_clock_in_detail, null, false, component);
    }
}
