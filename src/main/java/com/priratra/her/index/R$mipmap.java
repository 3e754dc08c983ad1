/*
 * Holds integer ids for the app's mipmap images, one public static final int per image, so that
 * code can name an image at compile time and pass its id to platform calls such as
 * Resources.getDrawable or ImageView.setImageResource. Each value uses the well-known Android
 * layout 0xPPTTEEEE: the package byte 0x7f, the type byte 0x0f (the same for every entry here) and
 * a 16-bit entry index. No state is shared and no call order matters. The class is only a
 * namespace of constants and cannot be instantiated.
 */
package com.priratra.her.index;

/**
 * The class is final and its constructor is private, so it only holds constants. Every field is a
 * constant expression, so javac copies each value into every class that reads it. A changed value
 * here reaches those callers only when they are compiled again. The same holds for the other
 * holder classes below.
 */
public final class R$mipmap {
    /**
     * Ids rise with the alphabetical order of the field names throughout this class. A value
     * therefore records sort position, not meaning. Look ids up by name and never derive one id
     * from another by arithmetic. Decoding this first value: 0x7f0f0002 splits into package 0x7f,
     * type 0x0f and entry index 0x0002, which is 2.
     */
    public static final int bg_live_seek_bar_light = 0x7f0f0002;
    public static final int bg_poster_tip_dual_face = 0x7f0f0003;
    /**
     * The camera_ ids run from 0x7f0f0004 to 0x7f0f000f in name order. This is why
     * camera_company_landscape follows camera_company, and why the flash pair sorts off before on.
     */
    public static final int camera_close = 0x7f0f0004;
    public static final int camera_company = 0x7f0f0005;
    public static final int camera_company_landscape = 0x7f0f0006;
    public static final int camera_flash_off = 0x7f0f0007;
    public static final int camera_flash_on = 0x7f0f0008;
    /**
     * The id-card names sort as back, back2, front, front2. As a result camera_idcard_back2
     * (0x7f0f000a) sits between camera_idcard_back and camera_idcard_front, not after both of the
     * front entries.
     */
    public static final int camera_idcard_back = 0x7f0f0009;
    public static final int camera_idcard_back2 = 0x7f0f000a;
    public static final int camera_idcard_front = 0x7f0f000b;
    public static final int camera_idcard_front2 = 0x7f0f000c;
    public static final int camera_result_cancel = 0x7f0f000d;
    public static final int camera_result_ok = 0x7f0f000e;
    public static final int camera_take = 0x7f0f000f;
    /**
     * Every value in this class starts with 0x7f, which is below 0x80, so every id is a positive
     * int. Code that uses 0 or a negative number to mean "no image" cannot collide with any id
     * listed here.
     */
    public static final int ic_launcher_round = 0x7f0f0012;
    /**
     * From here on, the icon_beauty_box_ items mostly come in sets of four. Their suffixes sort as
     * close_checked, close_normal, open_checked, open_normal, so the four ids of one item are
     * consecutive. For angle they are 0x7f0f0018, 0x7f0f0019, 0x7f0f001a and 0x7f0f001b. A table
     * keyed by state should still use the names, because some items below have fewer variants.
     */
    public static final int icon_beauty_box_angle_close_checked = 0x7f0f0018;
    public static final int icon_beauty_box_angle_close_normal = 0x7f0f0019;
    public static final int icon_beauty_box_angle_open_checked = 0x7f0f001a;
    public static final int icon_beauty_box_angle_open_normal = 0x7f0f001b;
    /**
     * The brow_ items order by the word after brow_: height, space, thick. Each takes four ids, so
     * brow_height starts at 0x7f0f001c and brow_thick ends at 0x7f0f0027.
     */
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
    public static final int icon_beauty_box_chin_close_checked = 0x7f0f0030;
    public static final int icon_beauty_box_chin_close_normal = 0x7f0f0031;
    public static final int icon_beauty_box_chin_open_checked = 0x7f0f0032;
    public static final int icon_beauty_box_chin_open_normal = 0x7f0f0033;
    public static final int icon_beauty_box_color_close_checked = 0x7f0f0034;
    public static final int icon_beauty_box_color_close_normal = 0x7f0f0035;
    public static final int icon_beauty_box_color_open_checked = 0x7f0f0036;
    public static final int icon_beauty_box_color_open_normal = 0x7f0f0037;
    /**
     * dark_circles sorts before distance because 'r' precedes 's' at the third letter. Their ids
     * are 0x7f0f0038 to 0x7f0f003b and 0x7f0f003c to 0x7f0f003f.
     */
    public static final int icon_beauty_box_dark_circles_close_checked = 0x7f0f0038;
    public static final int icon_beauty_box_dark_circles_close_normal = 0x7f0f0039;
    public static final int icon_beauty_box_dark_circles_open_checked = 0x7f0f003a;
    public static final int icon_beauty_box_dark_circles_open_normal = 0x7f0f003b;
    public static final int icon_beauty_box_distance_close_checked = 0x7f0f003c;
    public static final int icon_beauty_box_distance_close_normal = 0x7f0f003d;
    public static final int icon_beauty_box_distance_open_checked = 0x7f0f003e;
    public static final int icon_beauty_box_distance_open_normal = 0x7f0f003f;
    /**
     * Names compare character by character. enlarge_eye_level precedes every eye item because 'n'
     * sorts before 'y'. eye_lid comes before eyes_bright because '_' (0x5f) sorts before 's'
     * (0x73).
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
     * The face_ items sort by the word after face_: cheekthin, goddess, little, long, narrow,
     * natural, round, shape, short, three, v. narrow precedes natural because 'r' sorts before 't'
     * at the third letter.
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
     * face_shape has only _normal variants in this class. Its set is two ids, 0x7f0f006c and
     * 0x7f0f006d. face_short then resumes the four-per-item pattern at 0x7f0f006e.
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
     * forehead, lip_thick and lower_jaw follow in letter order, each as a full set of four.
     * lower_jaw ends at 0x7f0f0085.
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
     * mouth_bones sorts before the mouth_close and mouth_open names because 'b' precedes 'c'. The
     * three mouth_ ids after it do not form a set of four. An offset from a base id would
     * therefore land on a different item than expected.
     */
    public static final int icon_beauty_box_mouth_bones_close_normal = 0x7f0f0086;
    public static final int icon_beauty_box_mouth_close_checked = 0x7f0f0087;
    public static final int icon_beauty_box_mouth_open_checked = 0x7f0f0088;
    public static final int icon_beauty_box_mouth_open_normal = 0x7f0f0089;
    /**
     * open_eyes, proboscis, red and round_eye_level return to sets of four. round_eye_level sorts
     * after red because 'o' follows 'e'.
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
    /**
     * sharpen, shrinking and smile each hold four ids, 0x7f0f009a through 0x7f0f00a5. sharpen
     * precedes shrinking because 'a' sorts before 'r'.
     */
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
     * style_none has only checked and normal variants, 0x7f0f00a6 and 0x7f0f00a7. This shifts the
     * four-step stride, so teeth begins at 0x7f0f00a8.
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
    /**
     * wrinkle is the last beauty_box item. Its open_normal id, 0x7f0f00b3, ends that run.
     */
    public static final int icon_beauty_box_wrinkle_close_checked = 0x7f0f00b0;
    public static final int icon_beauty_box_wrinkle_close_normal = 0x7f0f00b1;
    public static final int icon_beauty_box_wrinkle_open_checked = 0x7f0f00b2;
    public static final int icon_beauty_box_wrinkle_open_normal = 0x7f0f00b3;
    /**
     * The icon_beauty_filter_ ids follow the text of the number, not its value, and the numbers in
     * a family need not be consecutive. bailiang_1 to bailiang_7 happen to line up, at 0x7f0f00b4
     * to 0x7f0f00ba.
     */
    public static final int icon_beauty_filter_bailiang_1 = 0x7f0f00b4;
    public static final int icon_beauty_filter_bailiang_2 = 0x7f0f00b5;
    public static final int icon_beauty_filter_bailiang_3 = 0x7f0f00b6;
    public static final int icon_beauty_filter_bailiang_4 = 0x7f0f00b7;
    public static final int icon_beauty_filter_bailiang_5 = 0x7f0f00b8;
    public static final int icon_beauty_filter_bailiang_6 = 0x7f0f00b9;
    public static final int icon_beauty_filter_bailiang_7 = 0x7f0f00ba;
    /**
     * cancel sits between bailiang and fennen purely by alphabetical order, at 0x7f0f00bb. It has
     * no numbered siblings.
     */
    public static final int icon_beauty_filter_cancel = 0x7f0f00bb;
    public static final int icon_beauty_filter_fennen_1 = 0x7f0f00bc;
    public static final int icon_beauty_filter_fennen_2 = 0x7f0f00bd;
    public static final int icon_beauty_filter_fennen_3 = 0x7f0f00be;
    /**
     * fennen jumps from 3 to 5, yet the ids stay consecutive: fennen_3 is 0x7f0f00be and fennen_5
     * is 0x7f0f00bf. A filter number cannot be turned into an id by adding it to a base.
     */
    public static final int icon_beauty_filter_fennen_5 = 0x7f0f00bf;
    public static final int icon_beauty_filter_fennen_6 = 0x7f0f00c0;
    public static final int icon_beauty_filter_fennen_7 = 0x7f0f00c1;
    public static final int icon_beauty_filter_fennen_8 = 0x7f0f00c2;
    /**
     * Because digits compare as text, gexing_10 (0x7f0f00c4) and gexing_11 (0x7f0f00c5) come
     * before gexing_2 (0x7f0f00c6). Picking an id as "gexing_1 plus n minus 1" would return
     * gexing_10 for n equal to 2.
     */
    public static final int icon_beauty_filter_gexing_1 = 0x7f0f00c3;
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
     * lengsediao_11 (0x7f0f00d0) sits between lengsediao_1 and lengsediao_2 for the same
     * text-order reason.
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
    /**
     * nuansediao follows natural because 'u' sorts after 'a'. peach follows nuansediao because 'p'
     * sorts after 'n'.
     */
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
     * texture_gray_1 to texture_gray_8 are single digits and consecutive, at 0x7f0f00e8 to
     * 0x7f0f00ef. Here name order and numeric order agree.
     */
    public static final int icon_beauty_filter_texture_gray_1 = 0x7f0f00e8;
    public static final int icon_beauty_filter_texture_gray_2 = 0x7f0f00e9;
    public static final int icon_beauty_filter_texture_gray_3 = 0x7f0f00ea;
    public static final int icon_beauty_filter_texture_gray_4 = 0x7f0f00eb;
    public static final int icon_beauty_filter_texture_gray_5 = 0x7f0f00ec;
    public static final int icon_beauty_filter_texture_gray_6 = 0x7f0f00ed;
    public static final int icon_beauty_filter_texture_gray_7 = 0x7f0f00ee;
    public static final int icon_beauty_filter_texture_gray_8 = 0x7f0f00ef;
    public static final int icon_beauty_filter_xiaoqingxin_1 = 0x7f0f00f0;
    public static final int icon_beauty_filter_xiaoqingxin_3 = 0x7f0f00f1;
    public static final int icon_beauty_filter_xiaoqingxin_4 = 0x7f0f00f2;
    public static final int icon_beauty_filter_xiaoqingxin_6 = 0x7f0f00f3;
    /**
     * The icon_body_ items use the same four-id pattern, in the item order hip, little_head,
     * shoulder, slimming, stovepipe, thin_leg, waist. waist_open_normal ends the run at
     * 0x7f0f010f.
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
     * After the body icons come single ids without state suffixes, each one step above the
     * previous. They run through icon_live_photograph_focus at 0x7f0f011b.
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
     * The three makeup_combination ids sort by the word after combination_: red_bean_paste,
     * super_a, tea_with_milk.
     */
    public static final int icon_makeup_combination_red_bean_paste = 0x7f0f011c;
    public static final int icon_makeup_combination_super_a = 0x7f0f011d;
    public static final int icon_makeup_combination_tea_with_milk = 0x7f0f011e;
    /**
     * The sticker ids, 0x7f0f011f and 0x7f0f0120, are the last names that begin with icon_.
     */
    public static final int icon_sticker_fashi = 0x7f0f011f;
    public static final int icon_sticker_sdlu = 0x7f0f0120;
    /**
     * img sorts after every icon_ name because 'm' follows 'c' as the second letter. The live_
     * names sort after img. live_loading_cancel, at 0x7f0f0123, is the largest id in this class.
     */
    public static final int img = 0x7f0f0121;
    public static final int live_loading = 0x7f0f0122;
    public static final int live_loading_cancel = 0x7f0f0123;

    /**
     * Private so no instance can be created. Every member is static, so nothing here needs an
     * instance.
     */
    private R$mipmap() {
    }
}
