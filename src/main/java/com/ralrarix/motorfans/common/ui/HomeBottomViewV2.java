/*
 * Bottom navigation bar that binds up to four inflated tab layouts to the tab types in
 * AppManager's index list and restyles them as the selection changes. Styling data lives in
 * imageItems and the per-tab views live in holders, both keyed by tab type, and the apply methods
 * act only on types present in both. The constructor fills imageItems, then builds holders, then
 * selects the first listed type. A click notifies the listener and then moves the selection
 * through showTabView. Riding mode and the sticky rocket state work by re-running the selected or
 * unselected styling on a holder.
 */
package com.ralrarix.motorfans.common.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.utils.AppManager;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.MainTabType;
import com.ralrarix.motorfans.common.utils.UiUtil;
import com.ralrarix.motorfans.util.ViewGrayModelUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航
 */

public class HomeBottomViewV2 extends FrameLayout {

    /**
     * Tab type currently shown as selected. It stays -1 until the constructor's first showTabView,
     * and styling -1 does nothing because no holder uses that key.
     */
    @MainTabType
    public int lastSelectType = -1;
    public OnTabClickedListener tabClickListener;
    /**
     * When true, the type-5 tab shows a full-size riding image in place of its icon and text while
     * unselected. Change it through visibleRidingView so the tabs are restyled.
     */
    public boolean riding = false;
    public View shadowView;

    public HomeBottomViewV2(Context context) {
        this(context, null);
    }

    public HomeBottomViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: items must exist before initViews styles every tab as unselected, and holders
     * must exist before the first listed type is selected. An empty tab index list makes get(0)
     * throw IndexOutOfBoundsException.
     */
    public HomeBottomViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initImageItems();
        initViews();
        showTabView(AppManager.getTabIndexList().get(0));
    }

    public void setIOnClickListener(OnTabClickedListener listener) {
        this.tabClickListener = listener;
    }

    /**
     * Per-type text, icon and colour data read by both apply methods; a type without an entry is
     * never restyled.
     */
    public final ArrayMap<@MainTabType Integer, ImageItem> imageItems = new ArrayMap<>();

    /**
     * Replaces the styling for a type only if that type appears in the tab index list. The
     * existing entry's drawable resources are copied onto the new item, so only its name, URLs,
     * colours and bigImage take effect. The bar is not redrawn until updateAll runs or the
     * selection changes.
     */
    public void updateImageItem(@MainTabType int mainTabType, ImageItem imageItem) {
        int index = AppManager.getTabIndexList().indexOf(mainTabType);
        if (index < 0) return;
        mainTabType = AppManager.getTabIndexList().get(index);
        ImageItem origin = imageItems.get(mainTabType);
        if (null != origin) {
            imageItem.selectedRes = origin.selectedRes;
            imageItem.unSelectedRes = origin.unSelectedRes;
        }
        this.imageItems.put(mainTabType, imageItem);
    }

    /**
     * Keys are tab types, and only type 5 also records the riding drawable as bigImage. None of
     * these items set colours, so the ImageItem field defaults apply.
     */
    public final void initImageItems() {
        imageItems.put(0, new ImageItem("\u9996\u9875", null, null, R.drawable.home_img_feed_2_new, R.drawable.home_img_feed_1_new, 0));
        imageItems.put(2, new ImageItem("\u5708\u5b50", null, null, R.drawable.home_img_zone_2_new, R.drawable.home_img_zone_1_new, 0));
        imageItems.put(1, new ImageItem("\u673a\u5e93", null, null, R.drawable.home_img_car_2_new, R.drawable.home_img_car_1_new, 0));
        imageItems.put(4, new ImageItem("\u5546\u57ce", null, null, R.drawable.home_img_mall_2_new, R.drawable.home_img_mall_1_new, 0));
        imageItems.put(5, new ImageItem("\u6211\u7684", null, null, R.drawable.home_img_mine_2_new, R.drawable.home_img_mine_1_new, R.drawable.home_riding));
    }

    public final ArrayMap<Integer, HomeBottomHolder> holders = new ArrayMap<>();
    public final ArrayList<ViewPropertyAnimator> animators = new ArrayList<>();
    public final void initViews() {

        // Inflates straight into this FrameLayout, so the returned view is this bar itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_home_bottom_v2, this);
        shadowView = UiUtil.bindView(view,R.id.vShadowView);

        // The i-th of these layouts gets the i-th type of the tab index list, so this id order
        // sets the on-screen slot order. Layouts beyond the list's length are hidden.
        List<View> bottomsV = UiUtil.bindViews(view, R.id.layout1, R.id.layout3, R.id.layout2, R.id.layout5);
        List<Integer> indexes = AppManager.getTabIndexList();


        for (int i = 0; i < bottomsV.size(); i++) {
            View v = bottomsV.get(i);

            ViewGrayModelUtils tool = ViewGrayModelUtils.INSTANCE;
            tool.viewGrayModel(v.findViewById(R.id.tabImage));
            tool.viewGrayModel(v.findViewById(R.id.tabText));

            if (i < indexes.size()) {
                bindTab(indexes.get(i), v);
            } else {
                v.setVisibility(View.GONE);
            }
        }

        // Every bound tab starts in unselected style before the constructor picks the selected
        // one.
        for (Integer mainTabType : holders.keySet()) {
            applyUnselectedTab(mainTabType);
        }

    }

    /**
     * Builds a holder for one tab layout with sticky off, sends its clicks to onTabViewClicked
     * with this type, and registers it in holders. It replaces any holder already bound to the
     * same type.
     */
    public final void bindTab(@MainTabType final int mainTabType, View view) {
        HomeBottomHolder holder = new HomeBottomHolder(view
                , view.findViewById(R.id.tabText)
                , view.findViewById(R.id.tabImage)
                , view.findViewById(R.id.tabTextSticky)
                , view.findViewById(R.id.tabImageSticky)
                , view.findViewById(R.id.viewRedDot)
                , view.findViewById(R.id.mall_tag)
                , view.findViewById(R.id.tabImageAll)
                , view.findViewById(R.id.carport_tag)
                , false
        );
        view.setOnClickListener((v) -> {
            onTabViewClicked(mainTabType, v);
        });

        // The sticky image is set once here; the apply methods only toggle its visibility.
        holder.getImageTabSticky().setImageDrawable(getContext().getDrawable(R.drawable.home_img_bottom_bar_sticky));


        holders.put(mainTabType,holder);
    }

    /**
     * The red dot, mall tag and carport tag helpers are fixed to types 5, 4 and 1, and they do
     * nothing if that type has no bound tab.
     */
    public void hideMineRedDot() {
        HomeBottomHolder holder = holders.get(5);
        if (null != holder) {
            holder.getRedDot().setVisibility(View.GONE);
        }
    }


    public void showMineRedDot() {

        HomeBottomHolder holder = holders.get(5);
        if (null != holder) {
            holder.getRedDot().setVisibility(View.VISIBLE);
            // Gray-model styling is applied each time the badge is shown, as it is for the tab
            // image and text in initViews.
            ViewGrayModelUtils.INSTANCE.viewGrayModel(holder.getRedDot());

        }
    }

    public void showMallTag() {
        HomeBottomHolder holder = holders.get(4);
        if (null != holder) {
            holder.getMallTag().setVisibility(View.VISIBLE);
            ViewGrayModelUtils.INSTANCE.viewGrayModel(holder.getMallTag());

        }
    }

    public void hideMallTag() {
        HomeBottomHolder holder = holders.get(4);
        if (null != holder) {
            holder.getMallTag().setVisibility(View.GONE);
        }
    }

    public void showCarPortTag() {
        HomeBottomHolder holder = holders.get(1);
        if (null != holder) {
            holder.getCarPortTag().setVisibility(View.VISIBLE);
            ViewGrayModelUtils.INSTANCE.viewGrayModel(holder.getCarPortTag());

        }
    }

    public void hideCarPortTag() {
        HomeBottomHolder holder = holders.get(1);
        if (null != holder) {
            holder.getCarPortTag().setVisibility(View.GONE);
        }

    }

    /**
     * 点击一个Tab后的业务逻辑
     */
    private void onTabViewClicked(@MainTabType final int mainTabType, View v) {
        // The listener hears every click with isFromUser true, including a click on the already
        // selected tab, and it hears it before the view restyles.
        if (null != tabClickListener)
            tabClickListener.onTabClicked(mainTabType, true);

        showTabView(mainTabType);

    }


    public void showTabView(@MainTabType int selectedIndex) {

        // Re-selecting the current type does nothing.
        if (lastSelectType == selectedIndex) {
            return;
        }
        // The previous type is restyled before lastSelectType changes. For example, going from 0
        // to 4 unselects 0 and then selects 4.
        applyUnselectedTab(lastSelectType);
        lastSelectType = selectedIndex;
        applySelectedTab(lastSelectType);

    }

    /**
     * Stores the riding flag and restyles every tab, so the type-5 tab switches between the riding
     * image and its normal icon.
     */
    public void visibleRidingView(boolean isRiding, @MainTabType int tabIndex) {
        riding = isRiding;
        updateAll();
    }

    /**
     * Restyles every bound tab from the current flags and items, for example after updateImageItem
     * or a riding change.
     */
    public void updateAll() {
        for (Integer mainTabType : holders.keySet()) {
            if (mainTabType.equals(lastSelectType)) {
                applySelectedTab(mainTabType);
            } else {
                applyUnselectedTab(mainTabType);
            }
        }
    }

    /**
     * Acts only when the home type 0 is selected. Marking its holder sticky makes applySelectedTab
     * hide the normal icon and text and play the rocket image.
     */
    public void tryShowHomeSticky() {
        if (lastSelectType == 0) {
            HomeBottomHolder holder = holders.get(lastSelectType);
            if (null != holder) {
                holder.setSticky(true);
                applySelectedTab(lastSelectType);
            }
        }
    }

    /**
     * Clears the sticky flag on the selected type's holder, then restyles type 0 according to
     * whether it is selected.
     */
    public void tryShowHomeNormal() {
        HomeBottomHolder holder = holders.get(lastSelectType);
        if (null != holder) {
            holder.setSticky(false);
            if (lastSelectType == 0) {
                applySelectedTab(0);
            } else {
                applyUnselectedTab(0);
            }
        }
    }

    /**
     * 设置未选中时的Tab
     */
    public final void applyUnselectedTab(@MainTabType int key) {
        HomeBottomHolder targetHolder = holders.get(key);
        ImageItem targetImageItem = imageItems.get(key);
        if (null == targetHolder || null == targetImageItem) {
            return;
        }

        // Sticky views never show on an unselected tab.
        targetHolder.getTextTabSticky().setVisibility(View.GONE);
        targetHolder.getImageTabSticky().setVisibility(View.GONE);

        // While riding, the type-5 tab shows only the riding image in the full-size view and skips
        // the normal styling below.
        if (riding && 5 == key) {
            targetHolder.getImageTab().setVisibility(View.GONE);
            targetHolder.getTextTab().setVisibility(View.GONE);
            targetHolder.getImageTabAll().setVisibility(View.VISIBLE);
            ImageLoader.Factory.with(getContext()).loadLocalIdPic(targetHolder.getImageTabAll(), R.drawable.home_riding);
            return;
        }

        targetHolder.getImageTab().setVisibility(View.VISIBLE);
        targetHolder.getTextTab().setVisibility(View.VISIBLE);

        // Hides any leftover rocket or riding image with a short fade.
        fadeOutTabAll(targetHolder);

        if (!TextUtils.isEmpty(targetImageItem.tabName))
            targetHolder.getTextTab().setText(targetImageItem.tabName);
        // A URL takes precedence over the local resource, and the resource is still passed to the
        // loader along with the URL.
        if (TextUtils.isEmpty(targetImageItem.unSelectedUrl)) {
            targetHolder.getImageTab().setImageResource(targetImageItem.unSelectedRes);
        } else {
            ImageLoader.Factory.with(targetHolder.getImageTab()).loadImg(targetHolder.getImageTab(), targetImageItem.unSelectedUrl, targetImageItem.unSelectedRes);
        }

        // Items built by initImageItems keep the field default #111111, so #333333 is used only
        // when titleColor was set to empty or null. Color.parseColor throws
        // IllegalArgumentException on an unparseable string.
        if (TextUtils.isEmpty(targetImageItem.titleColor)) {
            targetHolder.getTextTab().setTextColor(Color.parseColor("#333333"));
        } else {
            targetHolder.getTextTab().setTextColor(Color.parseColor(targetImageItem.titleColor));
        }
    }

    /**
     * 设置已经选中时的Tab
     */
    public final void applySelectedTab(@MainTabType int key) {
        final HomeBottomHolder targetHolder = holders.get(key);
        final ImageItem targetImageItem = imageItems.get(key);
        if (null == targetHolder || null == targetImageItem) {
            return;
        }

        // Going to selected while riding removes the riding image at once, with no fade.
        if (riding && 5 == key) {
            targetHolder.getImageTabAll().setVisibility(View.GONE);
        }

        // A sticky holder hides its normal icon and text and shows the rocket in the full-size
        // view.
        if (targetHolder.isSticky()) {
            targetHolder.getImageTab().setVisibility(View.GONE);
            targetHolder.getTextTab().setVisibility(View.GONE);


            showRocketTab(targetHolder);


        } else {
            targetHolder.getImageTab().setVisibility(View.VISIBLE);
            targetHolder.getTextTab().setVisibility(View.VISIBLE);

            targetHolder.getTextTabSticky().setVisibility(View.GONE);
            targetHolder.getImageTabSticky().setVisibility(View.GONE);


            fadeOutTabAll(targetHolder);

            if (!TextUtils.isEmpty(targetImageItem.tabName))
                targetHolder.getTextTab().setText(targetImageItem.tabName);

            if (TextUtils.isEmpty(targetImageItem.selectedUrl)) {
                targetHolder.getImageTab().setImageResource(targetImageItem.selectedRes);
            } else {
                ImageLoader.Factory.with(targetHolder.getImageTab()).loadImg(targetHolder.getImageTab(), targetImageItem.selectedUrl, targetImageItem.selectedRes);
            }


            // With initImageItems data the default selectedTitleColor #9D26FF applies; #111111 is
            // the fallback for an empty value.
            if (TextUtils.isEmpty(targetImageItem.selectedTitleColor)) {

                targetHolder.getTextTab().setTextColor(Color.parseColor("#111111"));

            } else {

                targetHolder.getTextTab().setTextColor(Color.parseColor(targetImageItem.selectedTitleColor));
            }
        }
    }


    /**
     * Fades the full-size image to transparent over 150 ms, then hides it and resets alpha to 1 so
     * the next show starts opaque. Each running animator stays in animators until its end action
     * removes it, which lets setDestroy cancel it. Nothing happens if the view is not visible.
     */
    public final void fadeOutTabAll(HomeBottomHolder targetHolder) {
        final ImageView imageTabAll = targetHolder.getImageTabAll();
        if (imageTabAll.getVisibility() == View.VISIBLE) {
            ViewPropertyAnimator animator = imageTabAll.animate().alpha(0.0f).setDuration(150);
            animator.withEndAction(new AnimatorEndAction(animator) {

                @Override
                public void run() {
                    animators.remove(animator);
                    imageTabAll.setVisibility(View.GONE);
                    imageTabAll.setAlpha(1.0f);
                }
            });
            animators.add(animator);
            animator.start();
        }
    }


    /**
     * 显示火箭动图
     */
    public final void showRocketTab(HomeBottomHolder targetHolder) {
        // Starts the rocket only if the full-size view is hidden, so repeated selection calls
        // while sticky do not replay it. The old drawable is cleared first so a stale image is not
        // shown.
        if (targetHolder.getImageTabAll().getVisibility() != View.VISIBLE) {
            targetHolder.getImageTabAll().setImageDrawable(null);
            targetHolder.getImageTabAll().setVisibility(View.VISIBLE);
            ImageLoader.loadGifOnce(targetHolder.getImageTabAll(), R.drawable.mf_home_bottom_rocket, new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }


    /**
     * Cancels running fades. A cancelled ViewPropertyAnimator does not run its end action, so the
     * list is cleared here rather than by those actions.
     */
    public void setDestroy() {
        for (ViewPropertyAnimator animator : animators) {
            animator.cancel();
        }
        animators.clear();
    }

    public interface OnTabClickedListener {
        void onTabClicked(@MainTabType int selectedIndex, boolean isFromUser);
    }

    /**
     * Runnable that carries the animator it belongs to, so the end action in fadeOutTabAll can
     * remove it from the list. The base run does nothing, and fadeOutTabAll overrides it.
     */
    public static class AnimatorEndAction implements Runnable {

        public final ViewPropertyAnimator animator;

        public AnimatorEndAction(ViewPropertyAnimator animator) {
            this.animator = animator;
        }

        @Override
        public void run() {

        }
    }

    public void visibleShadow(boolean visible) {
        shadowView.setVisibility(visible?VISIBLE:GONE);
    }

    /**
     * Styling for one tab: optional image URLs with drawable fallbacks, plus hex colour strings
     * for the text. The no-argument constructor leaves the name and URLs null, so the tab keeps
     * its existing text and uses resources only.
     */
    public static class ImageItem {
        public String tabName;
        public String selectedUrl;
        public String unSelectedUrl;
        @DrawableRes
        public Integer bigImage = 0;

        @NonNull
        @DrawableRes
        public Integer selectedRes = R.drawable.home_img_feed_2_new;
        @NonNull
        @DrawableRes
        public Integer unSelectedRes = R.drawable.home_img_feed_1_new;
        /**
         * Both colours go through Color.parseColor, so they must be in a form such as #RRGGBB.
         */
        public String titleColor = "#111111";
        public String selectedTitleColor = "#9D26FF";


        public ImageItem() {
        }

        public ImageItem(String tabName, String selectedUrl, String unSelectedUrl, @NonNull Integer selectedRes, @NonNull Integer unSelectedRes, Integer bigImage) {
            this.tabName = tabName;
            this.selectedUrl = selectedUrl;
            this.unSelectedUrl = unSelectedUrl;
            this.selectedRes = selectedRes;
            this.unSelectedRes = unSelectedRes;
            this.bigImage = bigImage;
        }

    }


}
