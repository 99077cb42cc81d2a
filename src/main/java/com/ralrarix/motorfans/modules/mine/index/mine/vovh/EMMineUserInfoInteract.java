/*
 * The taps the mine tab's head can report, each carrying the head item it came from.
 */
package com.ralrarix.motorfans.modules.mine.index.mine.vovh;

public interface EMMineUserInfoInteract {
  /**
   * The item may be null, so implementations must handle that case.
   */
  void onPraiseClicked(EMMineUserInfoVO vo);

  /** type 0: following, 1: followers. */
  void onFollowingClicked(EMMineUserInfoVO vo, int type);

  /** The head itself: the profile, or the login screen when logged out. */
  void onUserInfoClicked(EMMineUserInfoVO vo);
}
