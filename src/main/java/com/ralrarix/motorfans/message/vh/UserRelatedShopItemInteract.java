package com.ralrarix.motorfans.message.vh;

public interface UserRelatedShopItemInteract {
  void onItemClick(UserRelatedShopVO2 vo);
}
