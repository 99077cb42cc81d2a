/*
 * Opens the system content picker for images from an activity or a fragment and returns the chosen
 * content uris as image ContentBeans. start adds a headless ResultFragment, which carries the
 * callback, the count limit and the request code, then launches the picker from it. The fragment's
 * onActivityResult receives the result, removes the fragment and calls back.
 */
package com.ralrarix.motorfans.common.ui.selectimg

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ralrarix.motorfans.modules.detail.bean.ContentBean

/** Picks up to max images (the system picker) and hands them to the callback as image blocks. */
object SelectImgResultManager {
    fun selectMediaStart(activity: FragmentActivity, max: Int, callback: (List<ContentBean>) -> Unit, requestCode: Int) =
        start(activity.supportFragmentManager, max, callback, requestCode)

    fun selectMediaStart(fragment: Fragment, max: Int, callback: (List<ContentBean>) -> Unit, requestCode: Int) =
        start(fragment.childFragmentManager, max, callback, requestCode)

    private fun start(fm: FragmentManager, max: Int, callback: (List<ContentBean>) -> Unit, requestCode: Int) {
        val picker = ResultFragment().also { it.callback = callback; it.max = max; it.requestCode = requestCode }
        // Committed now rather than later, because the fragment must be attached before it can
        // start an activity for result.
        fm.beginTransaction().add(picker, "select_img_result").commitNowAllowingStateLoss()
        picker.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1), requestCode)
    }

    class ResultFragment : Fragment() {
        var callback: ((List<ContentBean>) -> Unit)? = null
        var max = 1
        var requestCode = 0

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            // The fragment removes itself on every result, cancelled or not.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            if (requestCode != this.requestCode || resultCode != Activity.RESULT_OK || data == null) return
            val clip = data.clipData
            // Several picks come as clip data, a single one as data.
            val uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(data.data)
            // The picker does not cap the count, so only the first max are kept; img holds the
            // content uri text, not a file path.
            val beans = uris.take(max).map { ContentBean().apply { type = ContentBean.TYPE_IMAGE; img = it.toString() } }
            // The callback is not called when nothing was picked.
            if (beans.isNotEmpty()) callback?.invoke(beans)
        }
    }
}
