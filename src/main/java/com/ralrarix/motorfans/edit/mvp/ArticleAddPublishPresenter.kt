package com.ralrarix.motorfans.edit.mvp

/** The article editor's presenter for an article the user adds himself (essay_add_self). */
class ArticleAddPublishPresenter(view: RichPublishContract.View) : RichPublishPresenter(view)
