/*
 * Callbacks from the search auto-complete UI to its host. getContext, onItemClick, onMotorClick
 * and onRvVisible must be implemented. The rest have empty defaults, so the host overrides only
 * what it needs.
 */
package com.ralrarix.motorfans.search.auto

import android.content.Context
import com.ralrarix.motorfans.api.forum.dto.search.AutoCompleteResultDTO
import com.ralrarix.motorfans.search.widget.SrMotorBrandVO2

interface AutoCompleteListener {

    fun getContext(): Context

    /**
     * index defaults to null when the caller gives no position.
     */
    fun onItemClick(text: String, index: Int? = null)

    fun onMotorClick(text: String)

    fun onBrandClick(vo: SrMotorBrandVO2) {
    }

    fun onEditText() {
    }

    fun onRvVisible(visible: Boolean)

    fun onAllTextCleared() {
    }

    /**
     * 联想成功
     */
    fun onSearchKeyAutoCompleted(searchKey: String, dataList: List<AutoCompleteResultDTO>) {
    }

    /**
     * 无联想结果
     */
    fun onSearchKeyNoSuggest(searchKey: String) {
    }

}
