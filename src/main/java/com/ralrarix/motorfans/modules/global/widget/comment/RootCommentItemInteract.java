package com.ralrarix.motorfans.modules.global.widget.comment;

public interface RootCommentItemInteract {
  void onItemClicked(RootCommentVO2 vo);

  void adoptAnswer(RootCommentVO2 vo);

  void requestAddReply(RootCommentVO2 vo);
}
