/*
 * Concrete binding for the detail screen, which also owns two bindings for included layouts. An
 * include table and an id table tell mapBindings where each view or included binding lands in a
 * 24-slot array. The constructor passes those slots to the parent, links the included bindings as
 * children and marks everything dirty. Invalidation, pending checks, lifecycle owner and the
 * binding pass each reach the two children as well. A whole-binding change reported by a child
 * sets that child's own dirty bit through onFieldChange.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class ActivityDetailHaloStyleBindingImpl extends ActivityDetailHaloStyleBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 24 slots hold the root in slot 0, the two include containers in 1 and 2, the two
        // included bindings in 3 and 4, and the views with ids in 5 to 23.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The view in slot 1 holds an include of layout_car_bottom whose binding goes into slot 3.
        // The next entry likewise puts include_robot_detail_info from the container in slot 2 into
        // slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_car_bottom"},
            new int[] {3},
            new int[] {R.layout.layout_car_bottom});
        sIncludes.setIncludes(2, 
            new String[] {"include_robot_detail_info"},
            new int[] {4},
            new int[] {R.layout.include_robot_detail_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clRoot, 5);
        sViewsWithIds.put(R.id.appbarlayout, 6);
        sViewsWithIds.put(R.id.vAdBannerFL, 7);
        sViewsWithIds.put(R.id.vAdBannerBottomLine, 8);
        sViewsWithIds.put(R.id.tvBannerView, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.viewTopMargin, 11);
        sViewsWithIds.put(R.id.layout_toolbar_transparent, 12);
        sViewsWithIds.put(R.id.id_back, 13);
        sViewsWithIds.put(R.id.img_share, 14);
        sViewsWithIds.put(R.id.img_share_normal, 15);
        sViewsWithIds.put(R.id.tv_addr, 16);
        sViewsWithIds.put(R.id.id_title, 17);
        sViewsWithIds.put(R.id.ftablayout, 18);
        sViewsWithIds.put(R.id.view_pager, 19);
        sViewsWithIds.put(R.id.vStateLL, 20);
        sViewsWithIds.put(R.id.viewStateTopMargin, 21);
        sViewsWithIds.put(R.id.vStateBackIV, 22);
        sViewsWithIds.put(R.id.vStateFL, 23);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;

    public ActivityDetailHaloStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityDetailHaloStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields because the included bindings rlBottom and vIncludePic are
        // watched as fields 0 and 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.zenderen.android.framework.BaseGestureFrameLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (com.flyco.tablayout.MotorSlidingTabLayout) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[12]
            , (com.ralrarix.motorfans.databinding.LayoutCarBottomBinding) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (com.ralrarix.motorfans.modules.agency.detail.TextBannerView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (com.ralrarix.motorfans.databinding.IncludeRobotDetailInfoBinding) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[11]
            );
        // The root and the two include containers have no id entries and are found through their
        // tags, which are cleared once mapping is done.
        this.baseGestureLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Links each included binding to this one as its container, so its rebinds are carried out
        // as part of this binding's pass.
        setContainedBinding(this.rlBottom);
        setContainedBinding(this.vIncludePic);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind, while bits 0x1 and 0x2 belong to rlBottom and
                // vIncludePic. The children are invalidated as well, since they keep their own
                // flags.
                mDirtyFlags = 0x4L;
        }
        rlBottom.invalidateAll();
        vIncludePic.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are zero.
        if (rlBottom.hasPendingBindings()) {
            return true;
        }
        if (vIncludePic.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and dropped, as the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so any lifecycle-aware data they observe follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        rlBottom.setLifecycleOwner(lifecycleOwner);
        vIncludePic.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which included binding changed: 0 for rlBottom and 1 for vIncludePic.
        // Other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRlBottom((com.ralrarix.motorfans.databinding.LayoutCarBottomBinding) object, fieldId);
            case 1 :
                return onChangeVIncludePic((com.ralrarix.motorfans.databinding.IncludeRobotDetailInfoBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 marks a change of the whole included binding
    public final boolean onChangeRlBottom(com.ralrarix.motorfans.databinding.LayoutCarBottomBinding RlBottom, int fieldId) {
        // Only a whole-binding change is recorded. For example, flags at 0x4 become 0x5 here, and
        // returning true makes the library request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVIncludePic(com.ralrarix.motorfans.databinding.IncludeRobotDetailInfoBinding VIncludePic, int fieldId) {
        // Same rule for vIncludePic with bit 0x2, so flags at 0x4 become 0x6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Own flags are cleared first, then each child runs its pending bindings in the same
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rlBottom);
        executeBindingsOn(vIncludePic);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
