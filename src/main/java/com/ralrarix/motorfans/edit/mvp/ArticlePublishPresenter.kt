package com.ralrarix.motorfans.edit.mvp

/** The article editor's presenter for a new or edited article (essay_detail, refit_new). */
class ArticlePublishPresenter(view: RichPublishContract.View) : RichPublishPresenter(view)
