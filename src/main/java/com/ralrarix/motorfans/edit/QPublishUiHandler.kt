package com.ralrarix.motorfans.edit

import com.ralrarix.motorfans.edit.po.PublishParams

/** Sets the moment editor's views up for its params (whether @ is on): invoked once the params are known. */
interface QPublishUiHandler : (PublishParams, Boolean) -> Unit
