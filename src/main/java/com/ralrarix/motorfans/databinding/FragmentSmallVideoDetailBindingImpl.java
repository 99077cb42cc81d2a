/*
 * Concrete binding for the small-video detail layout. A static table gives each id-bearing view a
 * slot number; mapBindings walks the inflated tree into a 57-slot array, and the constructor casts
 * each slot into the typed fields of the parent class. The binding declares no variables or
 * observed fields, so its state is just the dirty-flag word: it starts with all bits set,
 * invalidateAll sets it to one bit and requests a rebind, and executeBindings clears it. Every
 * read and write of that word is done under the instance lock.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class FragmentSmallVideoDetailBindingImpl extends FragmentSmallVideoDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is no include table.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The 56 entries use slots 1 to 56;
        // slot 0 is not listed because mapBindings gives it to the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cover_video_fl_stub, 1);
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.danmakuView, 3);
        sViewsWithIds.put(R.id.myLoveView, 4);
        sViewsWithIds.put(R.id.floatLayer, 5);
        sViewsWithIds.put(R.id.bottomLayer, 6);
        sViewsWithIds.put(R.id.rightLayout, 7);
        sViewsWithIds.put(R.id.headLayout, 8);
        sViewsWithIds.put(R.id.headBg, 9);
        sViewsWithIds.put(R.id.headImg, 10);
        sViewsWithIds.put(R.id.followBtn, 11);
        sViewsWithIds.put(R.id.zanLayout, 12);
        sViewsWithIds.put(R.id.zanIcon, 13);
        sViewsWithIds.put(R.id.zanCount, 14);
        sViewsWithIds.put(R.id.commentLayout, 15);
        sViewsWithIds.put(R.id.commentIcon, 16);
        sViewsWithIds.put(R.id.commentCount, 17);
        sViewsWithIds.put(R.id.collectLayout, 18);
        sViewsWithIds.put(R.id.collectIcon, 19);
        sViewsWithIds.put(R.id.collectCount, 20);
        sViewsWithIds.put(R.id.shareLayout, 21);
        sViewsWithIds.put(R.id.shareIcon, 22);
        sViewsWithIds.put(R.id.shareCount, 23);
        sViewsWithIds.put(R.id.llContentParent, 24);
        sViewsWithIds.put(R.id.imageDanmaku, 25);
        sViewsWithIds.put(R.id.tagLayout, 26);
        sViewsWithIds.put(R.id.name, 27);
        sViewsWithIds.put(R.id.gender, 28);
        sViewsWithIds.put(R.id.nameTag, 29);
        sViewsWithIds.put(R.id.originalIcon, 30);
        sViewsWithIds.put(R.id.expandLayout, 31);
        sViewsWithIds.put(R.id.expandBtn, 32);
        sViewsWithIds.put(R.id.expandTag, 33);
        sViewsWithIds.put(R.id.content, 34);
        sViewsWithIds.put(R.id.dangerTv, 35);
        sViewsWithIds.put(R.id.time, 36);
        sViewsWithIds.put(R.id.layoutAISource, 37);
        sViewsWithIds.put(R.id.textAI, 38);
        sViewsWithIds.put(R.id.textSource, 39);
        sViewsWithIds.put(R.id.textYoung, 40);
        sViewsWithIds.put(R.id.commentView, 41);
        sViewsWithIds.put(R.id.llSmallVideoCLSModeActionParent, 42);
        sViewsWithIds.put(R.id.flSmallVideoCLSModeExit, 43);
        sViewsWithIds.put(R.id.flSmallVideoFullVerticalPlay, 44);
        sViewsWithIds.put(R.id.ivSmallVideoCLSModePlayState, 45);
        sViewsWithIds.put(R.id.tvSmallVideoCLSModeSpeed, 46);
        sViewsWithIds.put(R.id.viewSpeedBottom, 47);
        sViewsWithIds.put(R.id.imagePressInBottom, 48);
        sViewsWithIds.put(R.id.textPressInBottom, 49);
        sViewsWithIds.put(R.id.groupLongPress, 50);
        sViewsWithIds.put(R.id.tinProgress, 51);
        sViewsWithIds.put(R.id.progressTouch, 52);
        sViewsWithIds.put(R.id.seekBarLayout, 53);
        sViewsWithIds.put(R.id.startTime, 54);
        sViewsWithIds.put(R.id.endTime, 55);
        // This is the highest slot, so the array passed to mapBindings needs at least 57 entries.
        sViewsWithIds.put(R.id.video_banner_seek_bar1, 56);
    }

    public FragmentSmallVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 57 is one more than the highest slot, 56. A smaller count would leave no room for the
        // views mapped to the top slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    public FragmentSmallVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument casts one slot to the type of the parameter in the same position. For
        // example, the first parameter, bottomLayer, takes bindings[6] because R.id.bottomLayer
        // maps to 6 above, and the one for parent takes bindings[0], the root. The 0 passed first
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[34]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[35]
            , (com.bytedance.danmaku.render.engine.DanmakuView) bindings[3]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[44]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[50]
            , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[9]
            , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (pl.droidsonroids.gif.GifImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (android.widget.LinearLayout) bindings[42]
            , (com.ralrarix.motorfans.view.LoveView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.FrameLayout) bindings[0]
            , (com.ralrarix.motorfans.modules.detail.video.view.SmallVideoProgressTouchView) bindings[52]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (android.widget.TextView) bindings[54]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ProgressBar) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (android.widget.SeekBar) bindings[56]
            , (com.ralrarix.motorfans.modules.detail.video.view.SmallVideoView) bindings[2]
            , (android.view.View) bindings[47]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            );
        // Clears the root's existing tag so that the tag set by the next line is the only one left
        // on it.
        this.parent.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view can find this
        // binding instead of building a new one.
        setRootTag(root);
        // Runs after every field is set, because the rebind it schedules may use the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones start value becomes 0x1L; any nonzero value still counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Asks the framework to schedule executeBindings, which is where the flag is cleared.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it, so this check sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, and reports true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so the only work here is marking the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
