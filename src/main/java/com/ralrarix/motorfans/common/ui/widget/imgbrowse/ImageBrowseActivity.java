/*
 * Opens the picked images in ImageActivity, passing each item's path in list order so position
 * points at the same picture.
 */
package com.ralrarix.motorfans.common.ui.widget.imgbrowse;

import android.app.Activity;

import com.ralrarix.motorfans.common.ui.selectimg.ImageItem;
import com.ralrarix.motorfans.common.ui.widget.ImageActivity;

import java.util.ArrayList;
import java.util.List;

/** Browses picked pictures full screen: the app's picture browser is ImageActivity; this starts it with the items' paths. */
public final class ImageBrowseActivity {
    private ImageBrowseActivity() {
    }

    public static void startActivity(Activity activity, int position, ArrayList<ImageItem> images) {
        List<String> paths = new ArrayList<>();
        // One path per item, in order; ImageActivity clamps the position and ignores an empty
        // list.
        for (ImageItem item : images) paths.add(item.path);
        ImageActivity.startSelf(activity, null, paths, position, false);
    }
}
