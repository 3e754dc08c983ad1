/*
 * Maps each mipmap image resource of the module to a fixed int ID, so code can refer to an image
 * by constant instead of by name. Every value shares the upper half 0x7f0f, and the values rise in
 * step with the field names in string order. No method reads or writes these fields. They are
 * static final constants with constant initializers, so Java copies each value into every class
 * that reads it, and a changed value only takes effect in callers that are compiled again.
 */
package com.priratra.module_video_show;

/**
 * Final and with a private constructor, so it can be neither subclassed nor instantiated; only its
 * static fields are reachable.
 */
public final class R$mipmap {
  /**
   * The first value is 0x7f0f0002, so the low parts 0x0000 and 0x0001 belong to no field in this
   * class.
   */
  public static final int bg_live_seek_bar_light = 0x7f0f0002;

  public static final int bg_poster_tip_dual_face = 0x7f0f0003;

  /**
   * The camera_ constants run without a hole from 0x7f0f0004 to 0x7f0f000f, twelve entries in name
   * order.
   */
  public static final int camera_close = 0x7f0f0004;

  public static final int camera_company = 0x7f0f0005;

  public static final int camera_company_landscape = 0x7f0f0006;

  public static final int camera_flash_off = 0x7f0f0007;

  public static final int camera_flash_on = 0x7f0f0008;

  public static final int camera_idcard_back = 0x7f0f0009;

  /**
   * idcard_back and idcard_back2 are separate IDs (0x09 and 0x0a), as are idcard_front and
   * idcard_front2 (0x0b and 0x0c); nothing here links one to the other, so code must pick each by
   * its own name.
   */
  public static final int camera_idcard_back2 = 0x7f0f000a;

  public static final int camera_idcard_front = 0x7f0f000b;

  public static final int camera_idcard_front2 = 0x7f0f000c;

  public static final int camera_result_cancel = 0x7f0f000d;

  public static final int camera_result_ok = 0x7f0f000e;

  /**
   * camera_take ends at 0x000f, and the next value is 0x0012, so 0x0010 and 0x0011 have no field
   * in this class.
   */
  public static final int camera_take = 0x7f0f000f;

  /**
   * After ic_launcher_round at 0x0012 the values jump to 0x0018, leaving 0x0013 through 0x0017
   * with no field here.
   */
  public static final int ic_launcher_round = 0x7f0f0012;

  /**
   * From here, most icon_beauty_box features have four constants in the fixed order close_checked,
   * close_normal, open_checked, open_normal, with consecutive values. For angle these are 0x18,
   * 0x19, 0x1a and 0x1b, so an offset of 0 to 3 from close_checked picks a variant, but only for
   * features where all four exist.
   */
  public static final int icon_beauty_box_angle_close_checked = 0x7f0f0018;

  public static final int icon_beauty_box_angle_close_normal = 0x7f0f0019;

  public static final int icon_beauty_box_angle_open_checked = 0x7f0f001a;

  public static final int icon_beauty_box_angle_open_normal = 0x7f0f001b;

  public static final int icon_beauty_box_brow_height_close_checked = 0x7f0f001c;

  public static final int icon_beauty_box_brow_height_close_normal = 0x7f0f001d;

  public static final int icon_beauty_box_brow_height_open_checked = 0x7f0f001e;

  public static final int icon_beauty_box_brow_height_open_normal = 0x7f0f001f;

  public static final int icon_beauty_box_brow_space_close_checked = 0x7f0f0020;

  public static final int icon_beauty_box_brow_space_close_normal = 0x7f0f0021;

  public static final int icon_beauty_box_brow_space_open_checked = 0x7f0f0022;

  public static final int icon_beauty_box_brow_space_open_normal = 0x7f0f0023;

  public static final int icon_beauty_box_brow_thick_close_checked = 0x7f0f0024;

  public static final int icon_beauty_box_brow_thick_close_normal = 0x7f0f0025;

  public static final int icon_beauty_box_brow_thick_open_checked = 0x7f0f0026;

  public static final int icon_beauty_box_brow_thick_open_normal = 0x7f0f0027;

  public static final int icon_beauty_box_buffing_close_checked = 0x7f0f0028;

  public static final int icon_beauty_box_buffing_close_normal = 0x7f0f0029;

  public static final int icon_beauty_box_buffing_open_checked = 0x7f0f002a;

  public static final int icon_beauty_box_buffing_open_normal = 0x7f0f002b;

  public static final int icon_beauty_box_cheek_bones_close_checked = 0x7f0f002c;

  public static final int icon_beauty_box_cheek_bones_close_normal = 0x7f0f002d;

  public static final int icon_beauty_box_cheek_bones_open_checked = 0x7f0f002e;

  public static final int icon_beauty_box_cheek_bones_open_normal = 0x7f0f002f;

  /**
   * A worked check of the four-per-feature layout: chin_close_checked is 0x7f0f0030, so
   * chin_open_normal is 0x30 + 3 = 0x7f0f0033, as declared three fields below.
   */
  public static final int icon_beauty_box_chin_close_checked = 0x7f0f0030;

  public static final int icon_beauty_box_chin_close_normal = 0x7f0f0031;

  public static final int icon_beauty_box_chin_open_checked = 0x7f0f0032;

  public static final int icon_beauty_box_chin_open_normal = 0x7f0f0033;

  public static final int icon_beauty_box_color_close_checked = 0x7f0f0034;

  public static final int icon_beauty_box_color_close_normal = 0x7f0f0035;

  public static final int icon_beauty_box_color_open_checked = 0x7f0f0036;

  public static final int icon_beauty_box_color_open_normal = 0x7f0f0037;

  public static final int icon_beauty_box_dark_circles_close_checked = 0x7f0f0038;

  public static final int icon_beauty_box_dark_circles_close_normal = 0x7f0f0039;

  public static final int icon_beauty_box_dark_circles_open_checked = 0x7f0f003a;

  public static final int icon_beauty_box_dark_circles_open_normal = 0x7f0f003b;

  public static final int icon_beauty_box_distance_close_checked = 0x7f0f003c;

  public static final int icon_beauty_box_distance_close_normal = 0x7f0f003d;

  public static final int icon_beauty_box_distance_open_checked = 0x7f0f003e;

  public static final int icon_beauty_box_distance_open_normal = 0x7f0f003f;

  /**
   * enlarge_eye_level keeps the same four-state layout, 0x40 to 0x43, even though its name carries
   * an extra level part before the state.
   */
  public static final int icon_beauty_box_enlarge_eye_level_close_checked = 0x7f0f0040;

  public static final int icon_beauty_box_enlarge_eye_level_close_normal = 0x7f0f0041;

  public static final int icon_beauty_box_enlarge_eye_level_open_checked = 0x7f0f0042;

  public static final int icon_beauty_box_enlarge_eye_level_open_normal = 0x7f0f0043;

  public static final int icon_beauty_box_eye_height_close_checked = 0x7f0f0044;

  public static final int icon_beauty_box_eye_height_close_normal = 0x7f0f0045;

  public static final int icon_beauty_box_eye_height_open_checked = 0x7f0f0046;

  public static final int icon_beauty_box_eye_height_open_normal = 0x7f0f0047;

  public static final int icon_beauty_box_eye_lid_close_checked = 0x7f0f0048;

  public static final int icon_beauty_box_eye_lid_close_normal = 0x7f0f0049;

  public static final int icon_beauty_box_eye_lid_open_checked = 0x7f0f004a;

  public static final int icon_beauty_box_eye_lid_open_normal = 0x7f0f004b;

  public static final int icon_beauty_box_eyes_bright_close_checked = 0x7f0f004c;

  public static final int icon_beauty_box_eyes_bright_close_normal = 0x7f0f004d;

  public static final int icon_beauty_box_eyes_bright_open_checked = 0x7f0f004e;

  public static final int icon_beauty_box_eyes_bright_open_normal = 0x7f0f004f;

  /**
   * Names with a level suffix, such as face_cheekthin_level and face_goddess_level, sort by their
   * full text, which is why they sit between eyes_bright and face_little.
   */
  public static final int icon_beauty_box_face_cheekthin_level_close_checked = 0x7f0f0050;

  public static final int icon_beauty_box_face_cheekthin_level_close_normal = 0x7f0f0051;

  public static final int icon_beauty_box_face_cheekthin_level_open_checked = 0x7f0f0052;

  public static final int icon_beauty_box_face_cheekthin_level_open_normal = 0x7f0f0053;

  public static final int icon_beauty_box_face_goddess_level_close_checked = 0x7f0f0054;

  public static final int icon_beauty_box_face_goddess_level_close_normal = 0x7f0f0055;

  public static final int icon_beauty_box_face_goddess_level_open_checked = 0x7f0f0056;

  public static final int icon_beauty_box_face_goddess_level_open_normal = 0x7f0f0057;

  public static final int icon_beauty_box_face_little_close_checked = 0x7f0f0058;

  public static final int icon_beauty_box_face_little_close_normal = 0x7f0f0059;

  public static final int icon_beauty_box_face_little_open_checked = 0x7f0f005a;

  public static final int icon_beauty_box_face_little_open_normal = 0x7f0f005b;

  public static final int icon_beauty_box_face_long_close_checked = 0x7f0f005c;

  public static final int icon_beauty_box_face_long_close_normal = 0x7f0f005d;

  public static final int icon_beauty_box_face_long_open_checked = 0x7f0f005e;

  public static final int icon_beauty_box_face_long_open_normal = 0x7f0f005f;

  public static final int icon_beauty_box_face_narrow_close_checked = 0x7f0f0060;

  public static final int icon_beauty_box_face_narrow_close_normal = 0x7f0f0061;

  public static final int icon_beauty_box_face_narrow_open_checked = 0x7f0f0062;

  public static final int icon_beauty_box_face_narrow_open_normal = 0x7f0f0063;

  public static final int icon_beauty_box_face_natural_close_checked = 0x7f0f0064;

  public static final int icon_beauty_box_face_natural_close_normal = 0x7f0f0065;

  public static final int icon_beauty_box_face_natural_open_checked = 0x7f0f0066;

  public static final int icon_beauty_box_face_natural_open_normal = 0x7f0f0067;

  public static final int icon_beauty_box_face_round_close_checked = 0x7f0f0068;

  public static final int icon_beauty_box_face_round_close_normal = 0x7f0f0069;

  public static final int icon_beauty_box_face_round_open_checked = 0x7f0f006a;

  public static final int icon_beauty_box_face_round_open_normal = 0x7f0f006b;

  /**
   * face_shape breaks the four-state layout: it has only close_normal (0x6c) and open_normal
   * (0x6d), with no checked forms. Code that assumes four consecutive IDs per feature would land
   * on face_short's entries here.
   */
  public static final int icon_beauty_box_face_shape_close_normal = 0x7f0f006c;

  public static final int icon_beauty_box_face_shape_open_normal = 0x7f0f006d;

  public static final int icon_beauty_box_face_short_close_checked = 0x7f0f006e;

  public static final int icon_beauty_box_face_short_close_normal = 0x7f0f006f;

  public static final int icon_beauty_box_face_short_open_checked = 0x7f0f0070;

  public static final int icon_beauty_box_face_short_open_normal = 0x7f0f0071;

  public static final int icon_beauty_box_face_three_close_checked = 0x7f0f0072;

  public static final int icon_beauty_box_face_three_close_normal = 0x7f0f0073;

  public static final int icon_beauty_box_face_three_open_checked = 0x7f0f0074;

  public static final int icon_beauty_box_face_three_open_normal = 0x7f0f0075;

  public static final int icon_beauty_box_face_v_close_checked = 0x7f0f0076;

  public static final int icon_beauty_box_face_v_close_normal = 0x7f0f0077;

  public static final int icon_beauty_box_face_v_open_checked = 0x7f0f0078;

  public static final int icon_beauty_box_face_v_open_normal = 0x7f0f0079;

  /**
   * forehead and lip_thick return to the full four-state layout, at 0x7a to 0x7d and 0x7e to 0x81.
   */
  public static final int icon_beauty_box_forehead_close_checked = 0x7f0f007a;

  public static final int icon_beauty_box_forehead_close_normal = 0x7f0f007b;

  public static final int icon_beauty_box_forehead_open_checked = 0x7f0f007c;

  public static final int icon_beauty_box_forehead_open_normal = 0x7f0f007d;

  public static final int icon_beauty_box_lip_thick_close_checked = 0x7f0f007e;

  public static final int icon_beauty_box_lip_thick_close_normal = 0x7f0f007f;

  public static final int icon_beauty_box_lip_thick_open_checked = 0x7f0f0080;

  public static final int icon_beauty_box_lip_thick_open_normal = 0x7f0f0081;

  public static final int icon_beauty_box_lower_jaw_close_checked = 0x7f0f0082;

  public static final int icon_beauty_box_lower_jaw_close_normal = 0x7f0f0083;

  public static final int icon_beauty_box_lower_jaw_open_checked = 0x7f0f0084;

  public static final int icon_beauty_box_lower_jaw_open_normal = 0x7f0f0085;

  /**
   * mouth_bones has only a close_normal entry (0x86). mouth, just below, has close_checked,
   * open_checked and open_normal, but no close_normal, so its three IDs are 0x87, 0x88 and 0x89.
   */
  public static final int icon_beauty_box_mouth_bones_close_normal = 0x7f0f0086;

  public static final int icon_beauty_box_mouth_close_checked = 0x7f0f0087;

  public static final int icon_beauty_box_mouth_open_checked = 0x7f0f0088;

  public static final int icon_beauty_box_mouth_open_normal = 0x7f0f0089;

  /**
   * open_eyes is a feature name of its own, so its four IDs (0x8a to 0x8d) read open_eyes_close_…
   * and open_eyes_open_…; the first open is part of the feature, not the state.
   */
  public static final int icon_beauty_box_open_eyes_close_checked = 0x7f0f008a;

  public static final int icon_beauty_box_open_eyes_close_normal = 0x7f0f008b;

  public static final int icon_beauty_box_open_eyes_open_checked = 0x7f0f008c;

  public static final int icon_beauty_box_open_eyes_open_normal = 0x7f0f008d;

  public static final int icon_beauty_box_proboscis_close_checked = 0x7f0f008e;

  public static final int icon_beauty_box_proboscis_close_normal = 0x7f0f008f;

  public static final int icon_beauty_box_proboscis_open_checked = 0x7f0f0090;

  public static final int icon_beauty_box_proboscis_open_normal = 0x7f0f0091;

  public static final int icon_beauty_box_red_close_checked = 0x7f0f0092;

  public static final int icon_beauty_box_red_close_normal = 0x7f0f0093;

  public static final int icon_beauty_box_red_open_checked = 0x7f0f0094;

  public static final int icon_beauty_box_red_open_normal = 0x7f0f0095;

  public static final int icon_beauty_box_round_eye_level_close_checked = 0x7f0f0096;

  public static final int icon_beauty_box_round_eye_level_close_normal = 0x7f0f0097;

  public static final int icon_beauty_box_round_eye_level_open_checked = 0x7f0f0098;

  public static final int icon_beauty_box_round_eye_level_open_normal = 0x7f0f0099;

  public static final int icon_beauty_box_sharpen_close_checked = 0x7f0f009a;

  public static final int icon_beauty_box_sharpen_close_normal = 0x7f0f009b;

  public static final int icon_beauty_box_sharpen_open_checked = 0x7f0f009c;

  public static final int icon_beauty_box_sharpen_open_normal = 0x7f0f009d;

  public static final int icon_beauty_box_shrinking_close_checked = 0x7f0f009e;

  public static final int icon_beauty_box_shrinking_close_normal = 0x7f0f009f;

  public static final int icon_beauty_box_shrinking_open_checked = 0x7f0f00a0;

  public static final int icon_beauty_box_shrinking_open_normal = 0x7f0f00a1;

  public static final int icon_beauty_box_smile_close_checked = 0x7f0f00a2;

  public static final int icon_beauty_box_smile_close_normal = 0x7f0f00a3;

  public static final int icon_beauty_box_smile_open_checked = 0x7f0f00a4;

  public static final int icon_beauty_box_smile_open_normal = 0x7f0f00a5;

  /**
   * style_none has just a checked and a normal form (0xa6, 0xa7), with no close or open split.
   */
  public static final int icon_beauty_box_style_none_checked = 0x7f0f00a6;

  public static final int icon_beauty_box_style_none_normal = 0x7f0f00a7;

  public static final int icon_beauty_box_teeth_close_checked = 0x7f0f00a8;

  public static final int icon_beauty_box_teeth_close_normal = 0x7f0f00a9;

  public static final int icon_beauty_box_teeth_open_checked = 0x7f0f00aa;

  public static final int icon_beauty_box_teeth_open_normal = 0x7f0f00ab;

  public static final int icon_beauty_box_thin_nose_close_checked = 0x7f0f00ac;

  public static final int icon_beauty_box_thin_nose_close_normal = 0x7f0f00ad;

  public static final int icon_beauty_box_thin_nose_open_checked = 0x7f0f00ae;

  public static final int icon_beauty_box_thin_nose_open_normal = 0x7f0f00af;

  public static final int icon_beauty_box_wrinkle_close_checked = 0x7f0f00b0;

  public static final int icon_beauty_box_wrinkle_close_normal = 0x7f0f00b1;

  public static final int icon_beauty_box_wrinkle_open_checked = 0x7f0f00b2;

  public static final int icon_beauty_box_wrinkle_open_normal = 0x7f0f00b3;

  /**
   * The icon_beauty_filter constants are named by a word and a number. The number is part of the
   * name, so entries sort as text and the numbers need not be contiguous. bailiang runs from 1 to
   * 7 at 0xb4 to 0xba.
   */
  public static final int icon_beauty_filter_bailiang_1 = 0x7f0f00b4;

  public static final int icon_beauty_filter_bailiang_2 = 0x7f0f00b5;

  public static final int icon_beauty_filter_bailiang_3 = 0x7f0f00b6;

  public static final int icon_beauty_filter_bailiang_4 = 0x7f0f00b7;

  public static final int icon_beauty_filter_bailiang_5 = 0x7f0f00b8;

  public static final int icon_beauty_filter_bailiang_6 = 0x7f0f00b9;

  public static final int icon_beauty_filter_bailiang_7 = 0x7f0f00ba;

  /**
   * filter_cancel sorts between bailiang and fennen by name, so it takes 0xbb in the middle of the
   * numbered filter IDs.
   */
  public static final int icon_beauty_filter_cancel = 0x7f0f00bb;

  public static final int icon_beauty_filter_fennen_1 = 0x7f0f00bc;

  public static final int icon_beauty_filter_fennen_2 = 0x7f0f00bd;

  public static final int icon_beauty_filter_fennen_3 = 0x7f0f00be;

  /**
   * fennen has no 4 entry. fennen_3 is 0xbe and fennen_5 follows at 0xbf, so the IDs stay
   * consecutive even where the number in the name skips.
   */
  public static final int icon_beauty_filter_fennen_5 = 0x7f0f00bf;

  public static final int icon_beauty_filter_fennen_6 = 0x7f0f00c0;

  public static final int icon_beauty_filter_fennen_7 = 0x7f0f00c1;

  public static final int icon_beauty_filter_fennen_8 = 0x7f0f00c2;

  public static final int icon_beauty_filter_gexing_1 = 0x7f0f00c3;

  /**
   * gexing_10 and gexing_11 (0xc4, 0xc5) come before gexing_2 (0xc6) because the names sort as
   * strings, so the number in the name does not follow ID order here. gexing also has no 6, 8 or
   * 9.
   */
  public static final int icon_beauty_filter_gexing_10 = 0x7f0f00c4;

  public static final int icon_beauty_filter_gexing_11 = 0x7f0f00c5;

  public static final int icon_beauty_filter_gexing_2 = 0x7f0f00c6;

  public static final int icon_beauty_filter_gexing_3 = 0x7f0f00c7;

  public static final int icon_beauty_filter_gexing_4 = 0x7f0f00c8;

  public static final int icon_beauty_filter_gexing_5 = 0x7f0f00c9;

  public static final int icon_beauty_filter_gexing_7 = 0x7f0f00ca;

  public static final int icon_beauty_filter_heibai_1 = 0x7f0f00cb;

  public static final int icon_beauty_filter_heibai_2 = 0x7f0f00cc;

  public static final int icon_beauty_filter_heibai_3 = 0x7f0f00cd;

  public static final int icon_beauty_filter_heibai_4 = 0x7f0f00ce;

  public static final int icon_beauty_filter_lengsediao_1 = 0x7f0f00cf;

  /**
   * lengsediao follows the same string order: _11 at 0xd0 sits between _1 at 0xcf and _2 at 0xd1.
   * Its numbers skip 5, 6, 9 and 10.
   */
  public static final int icon_beauty_filter_lengsediao_11 = 0x7f0f00d0;

  public static final int icon_beauty_filter_lengsediao_2 = 0x7f0f00d1;

  public static final int icon_beauty_filter_lengsediao_3 = 0x7f0f00d2;

  public static final int icon_beauty_filter_lengsediao_4 = 0x7f0f00d3;

  public static final int icon_beauty_filter_lengsediao_7 = 0x7f0f00d4;

  public static final int icon_beauty_filter_lengsediao_8 = 0x7f0f00d5;

  public static final int icon_beauty_filter_natural_1 = 0x7f0f00d6;

  public static final int icon_beauty_filter_natural_2 = 0x7f0f00d7;

  public static final int icon_beauty_filter_natural_3 = 0x7f0f00d8;

  public static final int icon_beauty_filter_natural_4 = 0x7f0f00d9;

  public static final int icon_beauty_filter_natural_5 = 0x7f0f00da;

  public static final int icon_beauty_filter_natural_6 = 0x7f0f00db;

  public static final int icon_beauty_filter_natural_7 = 0x7f0f00dc;

  public static final int icon_beauty_filter_natural_8 = 0x7f0f00dd;

  public static final int icon_beauty_filter_nuansediao_1 = 0x7f0f00de;

  public static final int icon_beauty_filter_nuansediao_2 = 0x7f0f00df;

  public static final int icon_beauty_filter_peach_1 = 0x7f0f00e0;

  public static final int icon_beauty_filter_peach_2 = 0x7f0f00e1;

  public static final int icon_beauty_filter_peach_3 = 0x7f0f00e2;

  public static final int icon_beauty_filter_peach_4 = 0x7f0f00e3;

  public static final int icon_beauty_filter_peach_5 = 0x7f0f00e4;

  public static final int icon_beauty_filter_peach_6 = 0x7f0f00e5;

  public static final int icon_beauty_filter_peach_7 = 0x7f0f00e6;

  public static final int icon_beauty_filter_peach_8 = 0x7f0f00e7;

  /**
   * texture_gray runs from 1 to 8 at 0xe8 to 0xef without a hole.
   */
  public static final int icon_beauty_filter_texture_gray_1 = 0x7f0f00e8;

  public static final int icon_beauty_filter_texture_gray_2 = 0x7f0f00e9;

  public static final int icon_beauty_filter_texture_gray_3 = 0x7f0f00ea;

  public static final int icon_beauty_filter_texture_gray_4 = 0x7f0f00eb;

  public static final int icon_beauty_filter_texture_gray_5 = 0x7f0f00ec;

  public static final int icon_beauty_filter_texture_gray_6 = 0x7f0f00ed;

  public static final int icon_beauty_filter_texture_gray_7 = 0x7f0f00ee;

  public static final int icon_beauty_filter_texture_gray_8 = 0x7f0f00ef;

  /**
   * xiaoqingxin has only 1, 3, 4 and 6, at the four consecutive IDs 0xf0 to 0xf3.
   */
  public static final int icon_beauty_filter_xiaoqingxin_1 = 0x7f0f00f0;

  public static final int icon_beauty_filter_xiaoqingxin_3 = 0x7f0f00f1;

  public static final int icon_beauty_filter_xiaoqingxin_4 = 0x7f0f00f2;

  public static final int icon_beauty_filter_xiaoqingxin_6 = 0x7f0f00f3;

  /**
   * The icon_body_ constants use the same four-state order as the beauty box ones. hip is 0xf4 to
   * 0xf7, and the series runs without a hole to waist_open_normal at 0x10f.
   */
  public static final int icon_body_hip_close_checked = 0x7f0f00f4;

  public static final int icon_body_hip_close_normal = 0x7f0f00f5;

  public static final int icon_body_hip_open_checked = 0x7f0f00f6;

  public static final int icon_body_hip_open_normal = 0x7f0f00f7;

  public static final int icon_body_little_head_close_checked = 0x7f0f00f8;

  public static final int icon_body_little_head_close_normal = 0x7f0f00f9;

  public static final int icon_body_little_head_open_checked = 0x7f0f00fa;

  public static final int icon_body_little_head_open_normal = 0x7f0f00fb;

  public static final int icon_body_shoulder_close_checked = 0x7f0f00fc;

  public static final int icon_body_shoulder_close_normal = 0x7f0f00fd;

  public static final int icon_body_shoulder_open_checked = 0x7f0f00fe;

  public static final int icon_body_shoulder_open_normal = 0x7f0f00ff;

  /**
   * Here the low part passes 0x00ff: slimming_close_checked is 0x7f0f0100, one more than
   * shoulder_open_normal at 0x7f0f00ff.
   */
  public static final int icon_body_slimming_close_checked = 0x7f0f0100;

  public static final int icon_body_slimming_close_normal = 0x7f0f0101;

  public static final int icon_body_slimming_open_checked = 0x7f0f0102;

  public static final int icon_body_slimming_open_normal = 0x7f0f0103;

  public static final int icon_body_stovepipe_close_checked = 0x7f0f0104;

  public static final int icon_body_stovepipe_close_normal = 0x7f0f0105;

  public static final int icon_body_stovepipe_open_checked = 0x7f0f0106;

  public static final int icon_body_stovepipe_open_normal = 0x7f0f0107;

  public static final int icon_body_thin_leg_close_checked = 0x7f0f0108;

  public static final int icon_body_thin_leg_close_normal = 0x7f0f0109;

  public static final int icon_body_thin_leg_open_checked = 0x7f0f010a;

  public static final int icon_body_thin_leg_open_normal = 0x7f0f010b;

  public static final int icon_body_waist_close_checked = 0x7f0f010c;

  public static final int icon_body_waist_close_normal = 0x7f0f010d;

  public static final int icon_body_waist_open_checked = 0x7f0f010e;

  public static final int icon_body_waist_open_normal = 0x7f0f010f;

  /**
   * The remaining icons are single entries, not groups of four. Each has one ID, still in name
   * order, from icon_bsg_transparent at 0x110 on.
   */
  public static final int icon_bsg_transparent = 0x7f0f0110;

  public static final int icon_control_delete_all = 0x7f0f0111;

  public static final int icon_control_none = 0x7f0f0112;

  public static final int icon_live_back = 0x7f0f0113;

  public static final int icon_live_camera_change = 0x7f0f0114;

  public static final int icon_live_debug = 0x7f0f0115;

  public static final int icon_live_light_moon = 0x7f0f0116;

  public static final int icon_live_light_sun = 0x7f0f0117;

  public static final int icon_live_light_thumb = 0x7f0f0118;

  public static final int icon_live_more = 0x7f0f0119;

  public static final int icon_live_photo = 0x7f0f011a;

  public static final int icon_live_photograph_focus = 0x7f0f011b;

  /**
   * Three makeup_combination icons take 0x11c to 0x11e, followed by the two sticker icons at 0x11f
   * and 0x120.
   */
  public static final int icon_makeup_combination_red_bean_paste = 0x7f0f011c;

  public static final int icon_makeup_combination_super_a = 0x7f0f011d;

  public static final int icon_makeup_combination_tea_with_milk = 0x7f0f011e;

  public static final int icon_sticker_fashi = 0x7f0f011f;

  public static final int icon_sticker_sdlu = 0x7f0f0120;

  /**
   * img is a single constant at 0x121; it sorts after every icon_ name and before live_loading.
   */
  public static final int img = 0x7f0f0121;

  public static final int live_loading = 0x7f0f0122;

  /**
   * live_loading_cancel at 0x7f0f0123 is the last and highest value in this class.
   */
  public static final int live_loading_cancel = 0x7f0f0123;

  private R$mipmap() {
  }
}
