/*
 * Both hooks do nothing by default, so a caller overrides only the one it needs.
 */
package com.ralrarix.motorfans.edit

import com.ralrarix.motorfans.draft.DraftEntity

/** Whether a new post starts from the saved draft or from scratch. */
abstract class PublishDecideCallback {
    open fun onUseNew() {}

    open fun onUseDraft(entity: DraftEntity) {}
}
