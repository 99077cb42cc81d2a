package com.ralrarix.motorfans.edit.api.bean

import java.io.Serializable

/** A creation activity (创作活动) a post can join; choose marks the one already joined. */
class CreateActivityBean(
    var actId: Int? = null,
    var title: String? = null,
    var cover: String? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    var choose: Boolean = false,
) : Serializable
