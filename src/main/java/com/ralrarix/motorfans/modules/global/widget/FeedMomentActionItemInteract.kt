/*
 * Callback contract that feed moment action views call for navigation, sharing, praise, replies
 * and tracking. Implementers must supply the detail navigation, share, praise, reply requests and
 * track, while the other hooks default to doing nothing; viewAllReply simply forwards the moment's
 * id and type to navigate2Detail.
 */
package com.ralrarix.motorfans.modules.global.widget

import com.ralrarix.motorfans.entity.base.IndexDTO

interface FeedMomentActionItemInteract {

  fun navigate2Detail(MomentId: String, MomentType: String)

  fun onActionShareClicked(vo: FeedMomentActionVO2)

  fun inject(vo: FeedMomentActionVO2) {}

  fun onPraiseClick(vo: FeedMomentActionVO2)

  fun goZoneDetailPoint(bean: IndexDTO, realityId: String, realityType: String, realityName: String) {}

  /**
   * 跳转到帖子详情
   */
  fun viewAllReply(vo: FeedMomentActionVO2) {
    navigate2Detail(vo.momentId, vo.type)
  }

  fun requestReplyComment(reply: FeedMomentActionItemVO2, vo: FeedMomentActionVO2)

  fun requestAddMomentReply(vo: FeedMomentActionVO2)

  /**
   * Only category is required; action, label and value default to empty strings.
   */
  fun track(category: String, action: String = "", label: String = "", value: String = "")

  fun addkoubeiComment(vo: FeedMomentActionVO2) {}

  fun onCtrClick(vo: FeedMomentActionVO2) {}

  fun onEditClick(vo: FeedMomentActionVO2) {}
}
