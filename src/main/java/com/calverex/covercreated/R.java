package com.calverex.covercreated;

public final class R {
  public static final class drawable {
    public static final int bg_000000_00000000 = 0x7f0801d9;

    public static final int bg_000000_stroke_2_fff = 0x7f0801e0;

    public static final int bg_2a2b2f_radius_2 = 0x7f0801fc;

    public static final int bg_f59a23_radius_4 = 0x7f08028a;

    public static final int ic_add = 0x7f0807be;

    public static final int ic_back_fff = 0x7f0807cf;

    private drawable() {}
  }

  public static final class id {
    public static final int ccfView = 0x7f0a032e;

    public static final int clBottomParent = 0x7f0a035d;

    public static final int clTopParent = 0x7f0a036a;

    public static final int cl_root = 0x7f0a036d;

    public static final int flSelectMedia = 0x7f0a0613;

    public static final int ivBack = 0x7f0a08ad;

    public static final int ivFrame = 0x7f0a08c0;

    public static final int rvFrameContent = 0x7f0a0f5b;

    public static final int sv = 0x7f0a10a1;

    public static final int sv2 = 0x7f0a10a2;

    public static final int tvSubmit = 0x7f0a131a;

    public static final int viewTopMargin = 0x7f0a1a05;

    private id() {}
  }

  public static final class layout {
    public static final int activity_watch_cover_created = 0x7f0d012e;

    public static final int layout_watch_cover_created_frame = 0x7f0d07e7;

    public static final int layout_watch_cover_created_frame_item = 0x7f0d07e8;

    private layout() {}
  }
}
