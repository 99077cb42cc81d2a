/*
 * Wraps one ContentBean as a list item. setToViewHolder hands this object to its holder, and
 * postCursor works on whichever EditText is currently set in editText.
 */
package com.ralrarix.motorfans.modules.detail.voImpl

import android.widget.EditText
import com.zenderen.android.util.KeyboardUtil
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/** A text block (or the title) of the article editor: edited in place, its text kept in bean. */
class PlainTextVoImplFix(val bean: ContentBean, val isTitle: Boolean) : DataSet.Data {
    /** The field the block is shown in now, null while it is off screen. */
    var editText: EditText? = null

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /** Puts the cursor at the block's end, and brings up the keyboard when triggerSoftInput. */
    fun postCursor(triggerSoftInput: Boolean) {
        // Does nothing while no field is set; setSelection at the text length puts the cursor
        // after the last character.
        val e = editText ?: return
        e.requestFocus()
        e.setSelection(e.text.length)
        if (triggerSoftInput) KeyboardUtil.showSoftInputPanel(e)
    }
}
