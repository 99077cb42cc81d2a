package com.ralrarix.motorfans.modules.mine.bio;

public interface Contract {
  interface View {
  }

  interface Presenter {
  }
}
