/*
 * Builds a horizontal card in code, a square picture of dip2px(48) beside a column of name and
 * price, and keeps the card hidden until a link is set. setLinkData stores the bean, shows or
 * hides the card and fills it. getLinkData returns exactly what was last stored.
 */
package com.ralrarix.motorfans.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;

/**
 * A card of the item a post links to (a model): its picture, name and price range; hidden without
 * one.
 */
public class MotorLinkView extends LinearLayout {
    private final ImageView image;
    private final TextView name;
    private final TextView price;
    private ContentBean linkData;

    public MotorLinkView(Context context) {
        this(context, null);
    }

    public MotorLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        image = new ImageView(context);
        int size = Utility.dip2px(48);
        addView(image, new LayoutParams(size, size));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(Utility.dip2px(10), 0, 0, 0);
        name = new TextView(context);
        name.setTextColor(0xFF333333);
        price = new TextView(context);
        price.setTextColor(0xFFFF3C08);
        texts.addView(name);
        texts.addView(price);
        addView(texts);
        setVisibility(GONE);
    }

    public void setLinkData(ContentBean data) {
        linkData = data;
        // A null bean hides the card and is still stored, so getLinkData then returns null; the
        // old picture and texts stay in the hidden views.
        setVisibility(data == null ? GONE : VISIBLE);
        if (data == null) {
            return;
        }
        ImageLoader.adapterLoadImg(image, data.img);
        name.setText(data.content);
        // Prices are strings here. An empty max, or a max equal to min, shows min alone, so "2999"
        // and "2999" give "2999元"; an empty min clears the price whatever the max is.
        boolean noMax = TextUtils.isEmpty(data.maxPrice) || TextUtils.equals(data.minPrice, data.maxPrice);
        price.setText(TextUtils.isEmpty(data.minPrice) ? "" : noMax ? data.minPrice + "元" : data.minPrice + "-" + data.maxPrice + "元");
    }

    public ContentBean getLinkData() {
        return linkData;
    }
}
