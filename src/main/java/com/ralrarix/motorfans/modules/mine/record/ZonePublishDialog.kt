package com.ralrarix.motorfans.modules.mine.record

import android.app.Activity

/** The publish sheet of a zone or model page: [PublishSelectSheetNew] with the page's entries and zone. */
class ZonePublishDialog(
    activity: Activity,
    onVideo: ((PublishSelectSheetNew) -> Unit)?,
    onMotion: ((PublishSelectSheetNew) -> Unit)?,
    onArticle: ((PublishSelectSheetNew) -> Unit)?,
    onUsedMotor: ((PublishSelectSheetNew) -> Unit)?,
    onScore: ((PublishSelectSheetNew) -> Unit)?,
    config: PublishSelectConfig?
) : PublishSelectSheetNew(activity, 0, onVideo, onMotion, onArticle, onUsedMotor, onScore, config)
