package com.ralrarix.motorfans.edit.mvp

/** The moment editor's presenter for moments, questions, activity, ride and model posts. */
class MotionPublishPresenter(view: QuickPublishContract.View) : BaseQuickPublishPresenter(view)
