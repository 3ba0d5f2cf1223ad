package tech.ralvevan.android.drawable;

public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static final int dataBinding = 0x7f09012f;

    public static final int onAttachStateChangeListener = 0x7f0903d8;

    public static final int onDateChanged = 0x7f0903d9;

    public static final int textWatcher = 0x7f090572;
  }

  public static final class integer {
    private integer() {
    }

    public static final int gradientType_linear = 0x7f0a000b;

    public static final int gradientType_radial = 0x7f0a000c;

    public static final int gradientType_sweep = 0x7f0a000d;

    public static final int orientation_bl_tr = 0x7f0a0020;

    public static final int orientation_bottom_top = 0x7f0a0021;

    public static final int orientation_br_tl = 0x7f0a0022;

    public static final int orientation_left_right = 0x7f0a0023;

    public static final int orientation_right_left = 0x7f0a0024;

    public static final int orientation_tl_br = 0x7f0a0025;

    public static final int orientation_top_bottom = 0x7f0a0026;

    public static final int orientation_tr_bl = 0x7f0a0027;

    public static final int shapeMode_line = 0x7f0a0028;

    public static final int shapeMode_oval = 0x7f0a0029;

    public static final int shapeMode_rectangle = 0x7f0a002a;
  }
}
