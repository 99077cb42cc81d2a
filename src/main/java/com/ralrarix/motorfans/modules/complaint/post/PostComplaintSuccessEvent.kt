package com.ralrarix.motorfans.modules.complaint.post

/** Posted when a complaint (or its rating) was sent. */
class PostComplaintSuccessEvent
