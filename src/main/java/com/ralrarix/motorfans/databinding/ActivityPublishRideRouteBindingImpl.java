/*
 * Wires the ride-route publishing layout into ActivityPublishRideRouteBinding. The static table
 * assigns each view id a slot, mapBindings fills a 29-slot array from the inflated tree, and the
 * constructor passes those slots to the superclass in its parameter order. The root LinearLayout
 * stays here as mboundView0, since the superclass has no field for it. State is a single
 * dirty-flag word: invalidateAll sets it and requests a rebind, executeBindings clears it, and no
 * variable or observable field changes the views.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class ActivityPublishRideRouteBindingImpl extends ActivityPublishRideRouteBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 28 because slot 0 belongs to the root. For example, coverBg maps to
        // 10, and bindings[10] becomes the coverBg ImageView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.vBackIV, 2);
        sViewsWithIds.put(R.id.draftTv, 3);
        sViewsWithIds.put(R.id.draftBtn, 4);
        sViewsWithIds.put(R.id.publishBtn, 5);
        sViewsWithIds.put(R.id.tipInfo, 6);
        sViewsWithIds.put(R.id.ruleBtn, 7);
        sViewsWithIds.put(R.id.nestScrollView, 8);
        sViewsWithIds.put(R.id.coverLayout, 9);
        sViewsWithIds.put(R.id.coverBg, 10);
        sViewsWithIds.put(R.id.textAgain, 11);
        sViewsWithIds.put(R.id.coverAddBtn, 12);
        sViewsWithIds.put(R.id.coverAddStr, 13);
        sViewsWithIds.put(R.id.startPointLayout, 14);
        sViewsWithIds.put(R.id.startPoint, 15);
        sViewsWithIds.put(R.id.endPointLayout, 16);
        sViewsWithIds.put(R.id.endPoint, 17);
        sViewsWithIds.put(R.id.totalMileage, 18);
        sViewsWithIds.put(R.id.durationEt, 19);
        sViewsWithIds.put(R.id.title, 20);
        sViewsWithIds.put(R.id.descriptionRv, 21);
        sViewsWithIds.put(R.id.routePointRv, 22);
        sViewsWithIds.put(R.id.addRoutePoint, 23);
        sViewsWithIds.put(R.id.attentionEt, 24);
        sViewsWithIds.put(R.id.btnLayout, 25);
        sViewsWithIds.put(R.id.selectBtn, 26);
        sViewsWithIds.put(R.id.demoBtn, 27);
        sViewsWithIds.put(R.id.demoRv, 28);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityPublishRideRouteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the root slot plus the 28 mapped ids; adding a view id to the table means raising
        // this number too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public ActivityPublishRideRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so the first one,
        // addRoutePoint, comes from slot 23. Swapping two casts of the same type would compile but
        // bind the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[2]
            );
        // The root has no id in the table, so it is read from slot 0 and its tag is cleared;
        // setRootTag then records this binding on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the pending rebind starts with every view field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer runs after super returns and before this constructor body.
                // Its all-ones start value is therefore already in place, and this call replaces
                // it with a single bit.
                mDirtyFlags = 0x1L;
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
        // Returns true for every variableId and ignores variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, since the superclass was given 0 observable fields and none are
        // registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; views keep whatever other code has set on
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
