package com.zenderen.base;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static final int base_arrow_down=0x7f08019c;
    public static final int base_arrow_right=0x7f08019d;
    public static final int icon_loading=0x7f080a88;
    public static final int pbar_loading_more=0x7f080e73;
    public static final int rv_arrow_right=0x7f080f2a;
  }

  public static final class id {
    private id() {}

    public static final int progressBar=0x7f0a0dfa;
    public static final int recyclerview_item_click_support=0x7f0a0e7d;
    public static final int recyclerview_load_more_support=0x7f0a0e7e;
    public static final int stub_error=0x7f0a108d;
    public static final int stub_loading=0x7f0a108e;
    public static final int stub_no_more=0x7f0a108f;
    public static final int tv_loading_text=0x7f0a1425;
    public static final int txt_no_more=0x7f0a1529;
    public static final int vEmptyArrow=0x7f0a16d2;
  }

  public static final class layout {
    private layout() {}

    public static final int item_layout_load_more=0x7f0d075a;
    public static final int loadmore_progress=0x7f0d0802;
    public static final int no_more=0x7f0d0881;
  }

}
