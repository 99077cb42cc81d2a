package com.ralrarix.motorfans.edit

import com.ralrarix.motorfans.edit.po.PublishParams

/** A video post ready to send: its params as the editor last left them. */
class PublishVideoBean(val params: PublishParams)
