package com.ralrarix.motorfans.modules.mine.index.mine.vovh;

public interface EMMineUserInfoInteract {
  void onPraiseClicked(EMMineUserInfoVO vo);

  void onFollowingClicked(EMMineUserInfoVO vo, int type);
}
