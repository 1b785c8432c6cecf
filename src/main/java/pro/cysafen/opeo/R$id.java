/*
 * Gives each view id resource its fixed int, as 1343 public static final fields of one class, each
 * set to a literal. Every value is 0x7f0a0000 plus an entry index. The indices run from 0x0000 to
 * 0x053e with no gap or repeat, in plain ASCII order of the field names: all-caps names first,
 * then the one name that starts with an underscore, then lowercase names. Nothing here runs or
 * changes at runtime. Callers read the fields statically, and because each is a constant
 * expression, its number is copied into every calling class when that class is compiled.
 */
package pro.cysafen.opeo;

/**
 * The class is final and its single constructor is private, so it can be neither extended nor
 * instantiated from outside. It works only as a namespace for the constants below, so editing it
 * involves no instance state or lifecycle.
 */
public final class R$id {
  /**
   * Each value splits into three parts under the Android resource id layout. value >>> 24 gives
   * the package byte 0x7f (127), (value >>> 16) & 0xff gives the type byte 0x0a (10) that every
   * field here shares, and value & 0xffff gives the entry index. For this first field the index is
   * 0 and the decimal value is 2131361792. Because the top bit is clear, every value is a positive
   * int.
   */
  public static final int ALT = 0x7f0a0000;

  public static final int BLOCK = 0x7f0a0001;

  /**
   * Java names are case sensitive, so BOTH and the lowercase both further down are separate fields
   * with separate numbers. BOTH is index 2 (decimal 2131361794) and both is index 0xa5 (decimal
   * 2131361957). A lookup with one never finds a view declared under the other. The same split
   * holds for BOTTOM/bottom, LEFT/left, NONE/none and every other pair that differs only in case.
   */
  public static final int BOTH = 0x7f0a0002;

  /**
   * BOTTOM is an id, not Gravity.BOTTOM. Gravity.BOTTOM is 80, while this field is 0x7f0a0003.
   * Passed to setGravity or to a layout-params gravity, it would set whatever bits 0x7f0a0003
   * carries. Use the Gravity constants for alignment, and use this field only where an id is
   * expected, such as findViewById or a comparison with View.getId().
   */
  public static final int BOTTOM = 0x7f0a0003;

  public static final int BOTTOM_END = 0x7f0a0004;

  public static final int BOTTOM_START = 0x7f0a0005;

  /**
   * The name order is plain ASCII, not case-insensitive. BOTTOM_START sits before
   * BaseQuickAdapter_databinding_support because their second letters are 'O' (0x4F) and 'a'
   * (0x61), and uppercase sorts below lowercase. That is why the four BaseQuickAdapter_ entries
   * take indices 6 to 9, between BOTTOM_START (5) and CTRL (10), rather than near the lowercase b
   * names.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f0a0006;

  public static final int BaseQuickAdapter_dragging_support = 0x7f0a0007;

  public static final int BaseQuickAdapter_swiping_support = 0x7f0a0008;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0009;

  /**
   * CTRL, like ALT, SHIFT, META, SYM and FUNCTION, is a resource id and carries none of the
   * KeyEvent meta-state bits. KeyEvent.META_SHIFT_ON is 1 and META_ALT_ON is 2, while these fields
   * sit at 0x7f0a000a and nearby. Testing event.getMetaState() against one of them gives a
   * meaningless answer, so key-state checks belong with the KeyEvent masks.
   */
  public static final int CTRL = 0x7f0a000a;

  public static final int Default = 0x7f0a000b;

  public static final int FUNCTION = 0x7f0a000c;

  public static final int FixedBehind = 0x7f0a000d;

  public static final int FixedFront = 0x7f0a000e;

  /**
   * GRAVITY_CENTER, GRAVITY_END and GRAVITY_START are ids at indices 0x0f, 0x10 and 0x11, not
   * Gravity.CENTER (17) or Gravity.START (8388611). GRAVITY_END comes before GRAVITY_START only
   * because 'E' sorts before 'S'. Neighbouring indices say nothing about start or end.
   */
  public static final int GRAVITY_CENTER = 0x7f0a000f;

  public static final int GRAVITY_END = 0x7f0a0010;

  public static final int GRAVITY_START = 0x7f0a0011;

  /**
   * HORIZONTAL is index 0x12, so its decimal value is 2131361810. That is neither 0 nor 1, the two
   * values LinearLayout uses for HORIZONTAL and VERTICAL, so this field cannot stand in for an
   * orientation. The lowercase horizontal at 0x1cc is yet another id.
   */
  public static final int HORIZONTAL = 0x7f0a0012;

  public static final int LEFT = 0x7f0a0013;

  public static final int LINE = 0x7f0a0014;

  public static final int Large = 0x7f0a0015;

  /**
   * MATCH_PARENT here is index 0x16 (decimal 2131361814), whereas
   * ViewGroup.LayoutParams.MATCH_PARENT is -1. The two are never interchangeable. Used as a width,
   * this field would ask for 2131361814 pixels instead of filling the parent.
   */
  public static final int MATCH_PARENT = 0x7f0a0016;

  public static final int META = 0x7f0a0017;

  public static final int MatchLayout = 0x7f0a0018;

  public static final int NONE = 0x7f0a0019;

  public static final int NORMAL = 0x7f0a001a;

  public static final int NO_DEBUG = 0x7f0a001b;

  public static final int OVAL = 0x7f0a001c;

  public static final int RECTANGLE = 0x7f0a001d;

  public static final int RIGHT = 0x7f0a001e;

  public static final int RING = 0x7f0a001f;

  public static final int SELECT = 0x7f0a0020;

  public static final int SHIFT = 0x7f0a0021;

  public static final int SHOW_ALL = 0x7f0a0022;

  /**
   * The three SHOW_DIVIDER_ ids sort by spelling: BEGINNING (0x23), END (0x24), MIDDLE (0x25).
   * LinearLayout's divider flags are BEGINNING 1, MIDDLE 2 and END 4, and are meant to be OR-ed
   * together. These ids cannot be combined that way. For example, 0x7f0a0023 | 0x7f0a0025 gives
   * 0x7f0a0027, which is the unrelated SHOW_PROGRESS id.
   */
  public static final int SHOW_DIVIDER_BEGINNING = 0x7f0a0023;

  public static final int SHOW_DIVIDER_END = 0x7f0a0024;

  public static final int SHOW_DIVIDER_MIDDLE = 0x7f0a0025;

  public static final int SHOW_PATH = 0x7f0a0026;

  public static final int SHOW_PROGRESS = 0x7f0a0027;

  public static final int STYLE_BOTTOM = 0x7f0a0028;

  public static final int STYLE_CENTER = 0x7f0a0029;

  public static final int STYLE_FOREGROUND = 0x7f0a002a;

  public static final int STYLE_NONE = 0x7f0a002b;

  public static final int STYLE_TOP = 0x7f0a002c;

  public static final int SYM = 0x7f0a002d;

  /**
   * Scale and Translate start with a capital followed by lowercase. Scale therefore sorts after
   * all-caps SYM (0x2d), because 'c' (0x63) outranks 'Y' (0x59) at the second letter, and before
   * TOP (0x2f), because 'S' is below 'T' at the first. Mixed-case names interleave with the
   * all-caps block rather than following it.
   */
  public static final int Scale = 0x7f0a002e;

  public static final int TOP = 0x7f0a002f;

  public static final int TOP_END = 0x7f0a0030;

  public static final int TOP_START = 0x7f0a0031;

  public static final int TRIANGLE = 0x7f0a0032;

  public static final int Translate = 0x7f0a0033;

  public static final int VERTICAL = 0x7f0a0034;

  public static final int WRAP_CONTENT = 0x7f0a0035;

  public static final int WRAP_HEIGHT = 0x7f0a0036;

  /**
   * _ll_temp is the only name that starts with an underscore. '_' is 0x5F, above every uppercase
   * letter and below every lowercase one, so this field falls between WRAP_HEIGHT (0x36) and
   * accelerate (0x38). It marks the boundary between the all-caps block and the lowercase block.
   */
  public static final int _ll_temp = 0x7f0a0037;

  public static final int accelerate = 0x7f0a0038;

  public static final int accessibility_action_clickable_span = 0x7f0a0039;

  /**
   * The 32 accessibility_custom_action_ fields, indices 0x3a to 0x59, are ordered as text, not as
   * numbers. _0 is 0x3a, _1 is 0x3b, _10 is 0x3c and _19 is 0x45, and only then comes _2 at 0x46.
   * Adding n to the _0 value would give _10 for n = 2, so pick these ids from a lookup array of
   * the fields rather than by arithmetic.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a003a;

  public static final int accessibility_custom_action_1 = 0x7f0a003b;

  public static final int accessibility_custom_action_10 = 0x7f0a003c;

  public static final int accessibility_custom_action_11 = 0x7f0a003d;

  public static final int accessibility_custom_action_12 = 0x7f0a003e;

  public static final int accessibility_custom_action_13 = 0x7f0a003f;

  public static final int accessibility_custom_action_14 = 0x7f0a0040;

  public static final int accessibility_custom_action_15 = 0x7f0a0041;

  public static final int accessibility_custom_action_16 = 0x7f0a0042;

  public static final int accessibility_custom_action_17 = 0x7f0a0043;

  public static final int accessibility_custom_action_18 = 0x7f0a0044;

  public static final int accessibility_custom_action_19 = 0x7f0a0045;

  public static final int accessibility_custom_action_2 = 0x7f0a0046;

  public static final int accessibility_custom_action_20 = 0x7f0a0047;

  public static final int accessibility_custom_action_21 = 0x7f0a0048;

  public static final int accessibility_custom_action_22 = 0x7f0a0049;

  public static final int accessibility_custom_action_23 = 0x7f0a004a;

  public static final int accessibility_custom_action_24 = 0x7f0a004b;

  public static final int accessibility_custom_action_25 = 0x7f0a004c;

  public static final int accessibility_custom_action_26 = 0x7f0a004d;

  public static final int accessibility_custom_action_27 = 0x7f0a004e;

  public static final int accessibility_custom_action_28 = 0x7f0a004f;

  public static final int accessibility_custom_action_29 = 0x7f0a0050;

  public static final int accessibility_custom_action_3 = 0x7f0a0051;

  public static final int accessibility_custom_action_30 = 0x7f0a0052;

  public static final int accessibility_custom_action_31 = 0x7f0a0053;

  public static final int accessibility_custom_action_4 = 0x7f0a0054;

  public static final int accessibility_custom_action_5 = 0x7f0a0055;

  public static final int accessibility_custom_action_6 = 0x7f0a0056;

  public static final int accessibility_custom_action_7 = 0x7f0a0057;

  public static final int accessibility_custom_action_8 = 0x7f0a0058;

  public static final int accessibility_custom_action_9 = 0x7f0a0059;

  /**
   * action0 comes before actionDown and action_bar because '0' (0x30) sorts below 'D' (0x44),
   * which sorts below '_' (0x5F). The same rule applies after any shared prefix throughout the
   * class: digits first, then capitals, then underscores, then lowercase letters.
   */
  public static final int action0 = 0x7f0a005a;

  public static final int actionDown = 0x7f0a005b;

  public static final int actionDownUp = 0x7f0a005c;

  public static final int actionUp = 0x7f0a005d;

  public static final int action_bar = 0x7f0a005e;

  public static final int action_bar_activity_content = 0x7f0a005f;

  public static final int action_bar_container = 0x7f0a0060;

  public static final int action_bar_root = 0x7f0a0061;

  public static final int action_bar_spinner = 0x7f0a0062;

  public static final int action_bar_subtitle = 0x7f0a0063;

  public static final int action_bar_title = 0x7f0a0064;

  public static final int action_container = 0x7f0a0065;

  public static final int action_context_bar = 0x7f0a0066;

  public static final int action_divider = 0x7f0a0067;

  public static final int action_image = 0x7f0a0068;

  public static final int action_menu_divider = 0x7f0a0069;

  public static final int action_menu_presenter = 0x7f0a006a;

  public static final int action_mode_bar = 0x7f0a006b;

  public static final int action_mode_bar_stub = 0x7f0a006c;

  public static final int action_mode_close_button = 0x7f0a006d;

  public static final int action_text = 0x7f0a006e;

  public static final int actions = 0x7f0a006f;

  public static final int activity_chooser_view_content = 0x7f0a0070;

  public static final int activity_main = 0x7f0a0071;

  public static final int ad_layout = 0x7f0a0072;

  public static final int add = 0x7f0a0073;

  /**
   * adjustNothing, adjustPan, adjustResize and adjustUnspecified are ids 0x74 to 0x77, not
   * soft-input modes. In WindowManager.LayoutParams those modes are SOFT_INPUT_ADJUST_UNSPECIFIED
   * 0x00, ADJUST_RESIZE 0x10, ADJUST_PAN 0x20 and ADJUST_NOTHING 0x30. setSoftInputMode needs
   * those masks; one of these ids passed there would set unrelated high bits.
   */
  public static final int adjustNothing = 0x7f0a0074;

  public static final int adjustPan = 0x7f0a0075;

  public static final int adjustResize = 0x7f0a0076;

  public static final int adjustUnspecified = 0x7f0a0077;

  public static final int agentweb_webview_id = 0x7f0a0078;

  public static final int album_image_view = 0x7f0a0079;

  public static final int alertTitle = 0x7f0a007a;

  public static final int aliToken = 0x7f0a007b;

  public static final int aligned = 0x7f0a007c;

  /**
   * all is index 0x7d. Every index equals the name's position in the sorted list, so the literal
   * 0x7f0a007d refers to all only while the entries before it stay exactly the same. Referring to
   * the field keeps the link by name.
   */
  public static final int all = 0x7f0a007d;

  public static final int allStates = 0x7f0a007e;

  /**
   * always, ifRoom, never, withText and collapseActionView share names with the MenuItem
   * show-as-action flags: ALWAYS 2, IF_ROOM 1, NEVER 0, WITH_TEXT 4 and COLLAPSE_ACTION_VIEW 8.
   * Here they are view ids, such as 0x7f0a007f for always. MenuItem.setShowAsAction expects the
   * flag values, and only those can be OR-ed together.
   */
  public static final int always = 0x7f0a007f;

  public static final int analysisBox = 0x7f0a0080;

  public static final int androidx_window_activity_scope = 0x7f0a0081;

  public static final int animateToEnd = 0x7f0a0082;

  public static final int animateToStart = 0x7f0a0083;

  public static final int antiClockwise = 0x7f0a0084;

  public static final int anticipate = 0x7f0a0085;

  public static final int apiHistory = 0x7f0a0086;

  public static final int appBarLayout = 0x7f0a0087;

  public static final int arc = 0x7f0a0088;

  public static final int asConfigured = 0x7f0a0089;

  public static final int async = 0x7f0a008a;

  public static final int attachPopupContainer = 0x7f0a008b;

  public static final int audio_track_select = 0x7f0a008c;

  public static final int auto = 0x7f0a008d;

  public static final int autoComplete = 0x7f0a008e;

  public static final int autoCompleteToEnd = 0x7f0a008f;

  public static final int autoCompleteToStart = 0x7f0a0090;

  public static final int auto_focus = 0x7f0a0091;

  public static final int avatar = 0x7f0a0092;

  public static final int back = 0x7f0a0093;

  public static final int back_controller = 0x7f0a0094;

  public static final int back_img_in = 0x7f0a0095;

  public static final int backcontroller = 0x7f0a0096;

  public static final int backupNow = 0x7f0a0097;

  public static final int backup_buttons = 0x7f0a0098;

  public static final int banner = 0x7f0a0099;

  public static final int bannerTitle = 0x7f0a009a;

  public static final int banner_data_key = 0x7f0a009b;

  public static final int banner_pos_key = 0x7f0a009c;

  public static final int banner_view = 0x7f0a009d;

  public static final int bar = 0x7f0a009e;

  public static final int barrier = 0x7f0a009f;

  public static final int baseline = 0x7f0a00a0;

  public static final int beginOnFirstDraw = 0x7f0a00a1;

  public static final int beginning = 0x7f0a00a2;

  public static final int bestChoice = 0x7f0a00a3;

  public static final int blocking = 0x7f0a00a4;

  public static final int both = 0x7f0a00a5;

  /**
   * bottom is index 0xa6, and BOTTOM is index 0x03. A layout id written in lowercase resolves to
   * this field, so findViewById with the all-caps field will not find a view declared under the
   * lowercase name.
   */
  public static final int bottom = 0x7f0a00a6;

  public static final int bottomPopupContainer = 0x7f0a00a7;

  public static final int bottom_container = 0x7f0a00a8;

  public static final int bottom_progress = 0x7f0a00a9;

  public static final int bounce = 0x7f0a00aa;

  public static final int bounceBoth = 0x7f0a00ab;

  public static final int bounceEnd = 0x7f0a00ac;

  public static final int bounceStart = 0x7f0a00ad;

  public static final int box = 0x7f0a00ae;

  public static final int bt = 0x7f0a00af;

  public static final int btn = 0x7f0a00b0;

  public static final int btnBox = 0x7f0a00b1;

  public static final int btnSave = 0x7f0a00b2;

  public static final int btn_all_number = 0x7f0a00b3;

  public static final int btn_back = 0x7f0a00b4;

  public static final int btn_check_all = 0x7f0a00b5;

  public static final int btn_confirm = 0x7f0a00b6;

  public static final int btn_invert = 0x7f0a00b7;

  public static final int btn_refresh = 0x7f0a00b8;

  public static final int btn_un_check_all = 0x7f0a00b9;

  public static final int bubbleContainer = 0x7f0a00ba;

  public static final int button = 0x7f0a00bb;

  public static final int buttonPanel = 0x7f0a00bc;

  public static final int cCenterBaseLineId = 0x7f0a00bd;

  public static final int cCenterBottomTextId = 0x7f0a00be;

  public static final int cCenterTextId = 0x7f0a00bf;

  public static final int cCenterTopTextId = 0x7f0a00c0;

  public static final int cLeftBottomTextId = 0x7f0a00c1;

  public static final int cLeftImageViewId = 0x7f0a00c2;

  public static final int cLeftTextId = 0x7f0a00c3;

  public static final int cLeftTopTextId = 0x7f0a00c4;

  public static final int cRightBottomTextId = 0x7f0a00c5;

  public static final int cRightImageViewId = 0x7f0a00c6;

  public static final int cRightTextId = 0x7f0a00c7;

  public static final int cRightTopTextId = 0x7f0a00c8;

  /**
   * cache_measures comes after the twelve names that begin with a lowercase c followed by a
   * capital, cCenterBaseLineId (0xbd) through cRightTopTextId (0xc8). Their second letters, 'C' to
   * 'R', sort below 'a'. For the same reason, the sXxx names further down come before
   * save_non_transition_alpha.
   */
  public static final int cache_measures = 0x7f0a00c9;

  public static final int callMeasure = 0x7f0a00ca;

  public static final int cancel = 0x7f0a00cb;

  public static final int cancel_action = 0x7f0a00cc;

  public static final int cancel_button = 0x7f0a00cd;

  public static final int cardCollect = 0x7f0a00ce;

  public static final int cardDownload = 0x7f0a00cf;

  public static final int cardLive = 0x7f0a00d0;

  public static final int cardQuickSearch = 0x7f0a00d1;

  public static final int cardShare = 0x7f0a00d2;

  public static final int card_logo = 0x7f0a00d3;

  public static final int card_screen = 0x7f0a00d4;

  public static final int card_view = 0x7f0a00d5;

  public static final int card_view_ad = 0x7f0a00d6;

  public static final int card_view_device = 0x7f0a00d7;

  public static final int card_view_help = 0x7f0a00d8;

  public static final int card_view_img = 0x7f0a00d9;

  public static final int card_view_setting = 0x7f0a00da;

  public static final int card_view_stv_theme = 0x7f0a00db;

  public static final int card_view_tip = 0x7f0a00dc;

  public static final int card_view_title = 0x7f0a00dd;

  public static final int carryVelocity = 0x7f0a00de;

  /**
   * center (0xdf), center_horizontal (0xe4) and center_vertical (0xe5) are not Gravity.CENTER 17,
   * CENTER_HORIZONTAL 1 or CENTER_VERTICAL 16. Those Gravity values are bit masks meant to be
   * OR-ed. These ids are sequence numbers, and combining them yields nothing meaningful.
   */
  public static final int center = 0x7f0a00df;

  public static final int centerCrop = 0x7f0a00e0;

  public static final int centerInside = 0x7f0a00e1;

  public static final int centerPopupContainer = 0x7f0a00e2;

  public static final int center_container = 0x7f0a00e3;

  public static final int center_horizontal = 0x7f0a00e4;

  public static final int center_vertical = 0x7f0a00e5;

  public static final int chain = 0x7f0a00e6;

  public static final int chain2 = 0x7f0a00e7;

  public static final int chains = 0x7f0a00e8;

  public static final int channelinfo = 0x7f0a00e9;

  public static final int checkAll = 0x7f0a00ea;

  public static final int check_view = 0x7f0a00eb;

  public static final int checkbox = 0x7f0a00ec;

  public static final int checked = 0x7f0a00ed;

  public static final int child_list = 0x7f0a00ee;

  public static final int chip = 0x7f0a00ef;

  public static final int chip_group = 0x7f0a00f0;

  public static final int chronometer = 0x7f0a00f1;

  public static final int circle_center = 0x7f0a00f2;

  public static final int cl_epg = 0x7f0a00f3;

  public static final int clearAll = 0x7f0a00f4;

  public static final int clear_text = 0x7f0a00f5;

  public static final int clip_horizontal = 0x7f0a00f6;

  public static final int clip_vertical = 0x7f0a00f7;

  public static final int clockwise = 0x7f0a00f8;

  public static final int close_image_view = 0x7f0a00f9;

  public static final int closest = 0x7f0a00fa;

  public static final int collapseActionView = 0x7f0a00fb;

  public static final int complete_container = 0x7f0a00fc;

  public static final int compress = 0x7f0a00fd;

  public static final int confirm_button = 0x7f0a00fe;

  public static final int constraint = 0x7f0a00ff;

  public static final int constraintLayout = 0x7f0a0100;

  public static final int container = 0x7f0a0101;

  public static final int content = 0x7f0a0102;

  public static final int contentLayout = 0x7f0a0103;

  public static final int contentPanel = 0x7f0a0104;

  public static final int contiguous = 0x7f0a0105;

  public static final int continuousVelocity = 0x7f0a0106;

  public static final int control = 0x7f0a0107;

  public static final int coordinator = 0x7f0a0108;

  public static final int cos = 0x7f0a0109;

  public static final int counterclockwise = 0x7f0a010a;

  public static final int cradle = 0x7f0a010b;

  public static final int curr_time = 0x7f0a010c;

  public static final int currentState = 0x7f0a010d;

  public static final int custom = 0x7f0a010e;

  public static final int customPanel = 0x7f0a010f;

  public static final int customactivityoncrash_error_activity_image = 0x7f0a0110;

  public static final int customactivityoncrash_error_activity_more_info_button = 0x7f0a0111;

  public static final int customactivityoncrash_error_activity_restart_button = 0x7f0a0112;

  public static final int cut = 0x7f0a0113;

  public static final int danmaku = 0x7f0a0114;

  public static final int date_picker_actions = 0x7f0a0115;

  public static final int decelerate = 0x7f0a0116;

  public static final int decelerateAndComplete = 0x7f0a0117;

  public static final int decor_content_parent = 0x7f0a0118;

  public static final int default_activity_button = 0x7f0a0119;

  public static final int del = 0x7f0a011a;

  public static final int deltaRelative = 0x7f0a011b;

  public static final int dependency_ordering = 0x7f0a011c;

  public static final int design_bottom_sheet = 0x7f0a011d;

  public static final int design_menu_item_action_area = 0x7f0a011e;

  public static final int design_menu_item_action_area_stub = 0x7f0a011f;

  public static final int design_menu_item_text = 0x7f0a0120;

  public static final int design_navigation_view = 0x7f0a0121;

  public static final int details = 0x7f0a0122;

  public static final int dialog_button = 0x7f0a0123;

  public static final int dialog_sure_btn = 0x7f0a0124;

  public static final int dialog_tilte = 0x7f0a0125;

  public static final int dimensions = 0x7f0a0126;

  public static final int direct = 0x7f0a0127;

  public static final int disableHome = 0x7f0a0128;

  public static final int disableIntraAutoTransition = 0x7f0a0129;

  public static final int disablePostScroll = 0x7f0a012a;

  public static final int disableScroll = 0x7f0a012b;

  public static final int disjoint = 0x7f0a012c;

  public static final int divEPG = 0x7f0a012d;

  public static final int divLoadEpg = 0x7f0a012e;

  public static final int divLoadEpgleft = 0x7f0a012f;

  public static final int downXWalk = 0x7f0a0130;

  public static final int downXWalkArch = 0x7f0a0131;

  public static final int down_list = 0x7f0a0132;

  public static final int dragAnticlockwise = 0x7f0a0133;

  public static final int dragClockwise = 0x7f0a0134;

  public static final int dragDown = 0x7f0a0135;

  public static final int dragEnd = 0x7f0a0136;

  public static final int dragLeft = 0x7f0a0137;

  public static final int dragRight = 0x7f0a0138;

  public static final int dragStart = 0x7f0a0139;

  public static final int dragUp = 0x7f0a013a;

  public static final int draweeView = 0x7f0a013b;

  public static final int drawerContentContainer = 0x7f0a013c;

  public static final int drawerLayout = 0x7f0a013d;

  public static final int dropdown_menu = 0x7f0a013e;

  public static final int easeIn = 0x7f0a013f;

  public static final int easeInOut = 0x7f0a0140;

  public static final int easeOut = 0x7f0a0141;

  public static final int east = 0x7f0a0142;

  public static final int edge = 0x7f0a0143;

  public static final int edit_query = 0x7f0a0144;

  public static final int edit_text_id = 0x7f0a0145;

  public static final int edittext = 0x7f0a0146;

  public static final int elastic = 0x7f0a0147;

  public static final int embed = 0x7f0a0148;

  public static final int enabled = 0x7f0a0149;

  /**
   * beginning (0xa2), end (0x14a) and middle (0x2a0) are spread across the class by spelling. They
   * have no relation to the LinearLayout divider flags 1, 2 and 4, nor to Gravity.END, so none of
   * them can configure dividers or alignment.
   */
  public static final int end = 0x7f0a014a;

  public static final int endToStart = 0x7f0a014b;

  public static final int end_padder = 0x7f0a014c;

  public static final int enterAlways = 0x7f0a014d;

  public static final int enterAlwaysCollapsed = 0x7f0a014e;

  public static final int epgBox = 0x7f0a014f;

  public static final int epgInfoBox = 0x7f0a0150;

  public static final int errBack = 0x7f0a0151;

  public static final int err_message = 0x7f0a0152;

  public static final int etContent = 0x7f0a0153;

  public static final int etSearch = 0x7f0a0154;

  public static final int etSniffing = 0x7f0a0155;

  public static final int etUrl = 0x7f0a0156;

  public static final int et_input = 0x7f0a0157;

  public static final int et_search = 0x7f0a0158;

  public static final int et_search_main = 0x7f0a0159;

  public static final int ex_header = 0x7f0a015a;

  public static final int exitUntilCollapsed = 0x7f0a015b;

  /**
   * The exo_ entries run unbroken from exo_ad_overlay at 0x15c to exo_vr at 0x18d, 50 fields in
   * all, because no other name sorts between them. Their order follows spelling only. exo_pause
   * (0x178), exo_play (0x179) and exo_play_pause (0x17a) are adjacent because of the alphabet, not
   * because of any link between them.
   */
  public static final int exo_ad_overlay = 0x7f0a015c;

  public static final int exo_artwork = 0x7f0a015d;

  public static final int exo_audio_track = 0x7f0a015e;

  public static final int exo_basic_controls = 0x7f0a015f;

  public static final int exo_bottom_bar = 0x7f0a0160;

  public static final int exo_buffering = 0x7f0a0161;

  public static final int exo_center_controls = 0x7f0a0162;

  public static final int exo_check = 0x7f0a0163;

  public static final int exo_content_frame = 0x7f0a0164;

  public static final int exo_controller = 0x7f0a0165;

  public static final int exo_controller_placeholder = 0x7f0a0166;

  public static final int exo_controls_background = 0x7f0a0167;

  public static final int exo_duration = 0x7f0a0168;

  public static final int exo_error_message = 0x7f0a0169;

  public static final int exo_extra_controls = 0x7f0a016a;

  public static final int exo_extra_controls_scroll_view = 0x7f0a016b;

  public static final int exo_ffwd = 0x7f0a016c;

  public static final int exo_ffwd_with_amount = 0x7f0a016d;

  public static final int exo_fullscreen = 0x7f0a016e;

  public static final int exo_icon = 0x7f0a016f;

  public static final int exo_image = 0x7f0a0170;

  public static final int exo_main_text = 0x7f0a0171;

  public static final int exo_minimal_controls = 0x7f0a0172;

  public static final int exo_minimal_fullscreen = 0x7f0a0173;

  public static final int exo_next = 0x7f0a0174;

  public static final int exo_overflow_hide = 0x7f0a0175;

  public static final int exo_overflow_show = 0x7f0a0176;

  public static final int exo_overlay = 0x7f0a0177;

  public static final int exo_pause = 0x7f0a0178;

  public static final int exo_play = 0x7f0a0179;

  public static final int exo_play_pause = 0x7f0a017a;

  public static final int exo_playback_speed = 0x7f0a017b;

  public static final int exo_position = 0x7f0a017c;

  public static final int exo_prev = 0x7f0a017d;

  public static final int exo_progress = 0x7f0a017e;

  public static final int exo_progress_placeholder = 0x7f0a017f;

  public static final int exo_repeat_toggle = 0x7f0a0180;

  public static final int exo_rew = 0x7f0a0181;

  public static final int exo_rew_with_amount = 0x7f0a0182;

  public static final int exo_settings = 0x7f0a0183;

  public static final int exo_settings_listview = 0x7f0a0184;

  public static final int exo_shuffle = 0x7f0a0185;

  public static final int exo_shutter = 0x7f0a0186;

  public static final int exo_sub_text = 0x7f0a0187;

  public static final int exo_subtitle = 0x7f0a0188;

  public static final int exo_subtitles = 0x7f0a0189;

  public static final int exo_text = 0x7f0a018a;

  public static final int exo_time = 0x7f0a018b;

  public static final int exo_track_selection_view = 0x7f0a018c;

  public static final int exo_vr = 0x7f0a018d;

  public static final int expand_activities_button = 0x7f0a018e;

  public static final int expanded_menu = 0x7f0a018f;

  public static final int fade = 0x7f0a0190;

  public static final int fileName = 0x7f0a0191;

  public static final int fileSize = 0x7f0a0192;

  /**
   * fill, fill_horizontal and fill_vertical (0x193 to 0x195), and the clip_ pair at 0xf6 and 0xf7,
   * echo Gravity names. Gravity's values for these are FILL 119, FILL_HORIZONTAL 7, FILL_VERTICAL
   * 112, CLIP_HORIZONTAL 8 and CLIP_VERTICAL 128. None of those numbers can be read off these
   * fields.
   */
  public static final int fill = 0x7f0a0193;

  public static final int fill_horizontal = 0x7f0a0194;

  public static final int fill_vertical = 0x7f0a0195;

  public static final int filled = 0x7f0a0196;

  public static final int filterName = 0x7f0a0197;

  public static final int filterRoot = 0x7f0a0198;

  public static final int filterValue = 0x7f0a0199;

  public static final int fit = 0x7f0a019a;

  public static final int fitCenter = 0x7f0a019b;

  public static final int fitEnd = 0x7f0a019c;

  public static final int fitStart = 0x7f0a019d;

  public static final int fitToContents = 0x7f0a019e;

  /**
   * fitCenter, fitEnd, fitStart and fitXY, like centerCrop and centerInside, echo
   * ImageView.ScaleType names. ScaleType is an enum, not an int, so these ids cannot stand in for
   * a scale type.
   */
  public static final int fitXY = 0x7f0a019f;

  public static final int fixed = 0x7f0a01a0;

  public static final int fixed_height = 0x7f0a01a1;

  public static final int fixed_width = 0x7f0a01a2;

  public static final int fl_container = 0x7f0a01a3;

  public static final int fl_content = 0x7f0a01a4;

  public static final int fl_download = 0x7f0a01a5;

  public static final int fl_guess = 0x7f0a01a6;

  public static final int fl_play_pop = 0x7f0a01a7;

  public static final int fl_record = 0x7f0a01a8;

  public static final int flash_light_ll = 0x7f0a01a9;

  public static final int flash_light_text = 0x7f0a01aa;

  public static final int flip = 0x7f0a01ab;

  public static final int floating = 0x7f0a01ac;

  public static final int forever = 0x7f0a01ad;

  public static final int fragment_container_view_tag = 0x7f0a01ae;

  public static final int frameLayout = 0x7f0a01af;

  public static final int frost = 0x7f0a01b0;

  public static final int fullBox = 0x7f0a01b1;

  public static final int fullPopupContainer = 0x7f0a01b2;

  public static final int fullSeekBar = 0x7f0a01b3;

  public static final int fullSeekBarBox = 0x7f0a01b4;

  public static final int full_curr_time = 0x7f0a01b5;

  public static final int full_total_time = 0x7f0a01b6;

  public static final int fullscreen = 0x7f0a01b7;

  public static final int fullscreen_header = 0x7f0a01b8;

  public static final int ghost_view = 0x7f0a01b9;

  public static final int ghost_view_holder = 0x7f0a01ba;

  /**
   * Fields ending in _tag, such as this one, fragment_container_view_tag and the tag_ group at
   * 0x410 to 0x41d, are ordinary ids by value. They have the same 0x0a type byte as every other
   * field, so nothing in the number marks a field as a tag key rather than a view id. How a field
   * is used is decided only by the code that reads it.
   */
  public static final int glide_custom_view_target_tag = 0x7f0a01bb;

  /**
   * gone (0x1bc), invisible (0x1e8) and visible (0x520) are ids, not View visibility codes. Those
   * codes are VISIBLE 0, INVISIBLE 4 and GONE 8. Calling setVisibility with gone would pass
   * 2131362236, which matches none of those codes.
   */
  public static final int gone = 0x7f0a01bc;

  public static final int graph = 0x7f0a01bd;

  public static final int graph_wrap = 0x7f0a01be;

  public static final int grid = 0x7f0a01bf;

  public static final int group_divider = 0x7f0a01c0;

  public static final int grouping = 0x7f0a01c1;

  public static final int groups = 0x7f0a01c2;

  public static final int header_title = 0x7f0a01c3;

  public static final int hide_ime_id = 0x7f0a01c4;

  public static final int hideable = 0x7f0a01c5;

  /**
   * home (0x1c6), homeAsUp (0x1c7), showCustom (0x3ac), showHome (0x3ad), showTitle (0x3ae),
   * disableHome (0x128) and useLogo (0x509) echo ActionBar display options. Those flags are
   * USE_LOGO 1, SHOW_HOME 2, HOME_AS_UP 4, SHOW_TITLE 8 and SHOW_CUSTOM 16. setDisplayOptions
   * takes those flags, not these ids.
   */
  public static final int home = 0x7f0a01c6;

  public static final int homeAsUp = 0x7f0a01c7;

  public static final int home_logo = 0x7f0a01c8;

  public static final int home_tip = 0x7f0a01c9;

  public static final int home_title_bg = 0x7f0a01ca;

  public static final int honorRequest = 0x7f0a01cb;

  public static final int horizontal = 0x7f0a01cc;

  public static final int horizontal_only = 0x7f0a01cd;

  public static final int horizontal_scroll_view = 0x7f0a01ce;

  public static final int hotBox = 0x7f0a01cf;

  public static final int icon = 0x7f0a01d0;

  public static final int icon_frame = 0x7f0a01d1;

  public static final int icon_group = 0x7f0a01d2;

  public static final int id_info = 0x7f0a01d3;

  public static final int id_position = 0x7f0a01d4;

  public static final int ifRoom = 0x7f0a01d5;

  public static final int ignore = 0x7f0a01d6;

  public static final int ignoreRequest = 0x7f0a01d7;

  public static final int image = 0x7f0a01d8;

  public static final int imgTop = 0x7f0a01d9;

  public static final int img_1 = 0x7f0a01da;

  public static final int img_box = 0x7f0a01db;

  public static final int img_btn = 0x7f0a01dc;

  public static final int img_live_icon = 0x7f0a01dd;

  public static final int immediateStop = 0x7f0a01de;

  public static final int immersion_fits_layout_overlap = 0x7f0a01df;

  public static final int immersion_navigation_bar_view = 0x7f0a01e0;

  public static final int immersion_status_bar_view = 0x7f0a01e1;

  public static final int include = 0x7f0a01e2;

  public static final int included = 0x7f0a01e3;

  public static final int indeterminate = 0x7f0a01e4;

  public static final int info = 0x7f0a01e5;

  public static final int input = 0x7f0a01e6;

  public static final int inputSubmit = 0x7f0a01e7;

  public static final int invisible = 0x7f0a01e8;

  public static final int inward = 0x7f0a01e9;

  public static final int is_pooling_container_tag = 0x7f0a01ea;

  /**
   * italic (0x1eb), like normal (0x2db) and NORMAL (0x1a), is not a Typeface style.
   * Typeface.NORMAL is 0 and Typeface.ITALIC is 2, so these fields cannot choose a font style.
   */
  public static final int italic = 0x7f0a01eb;

  public static final int item_1 = 0x7f0a01ec;

  public static final int item_click_support = 0x7f0a01ed;

  public static final int item_head = 0x7f0a01ee;

  public static final int item_touch_helper_previous_elevation = 0x7f0a01ef;

  public static final int item_view = 0x7f0a01f0;

  public static final int ivCollect = 0x7f0a01f1;

  public static final int ivFlash = 0x7f0a01f2;

  public static final int ivQRCode = 0x7f0a01f3;

  public static final int ivScan = 0x7f0a01f4;

  public static final int ivThumb = 0x7f0a01f5;

  public static final int iv_abstract = 0x7f0a01f6;

  public static final int iv_abstract_arrow = 0x7f0a01f7;

  public static final int iv_arrow = 0x7f0a01f8;

  public static final int iv_arrow2 = 0x7f0a01f9;

  public static final int iv_back = 0x7f0a01fa;

  public static final int iv_back_bg = 0x7f0a01fb;

  public static final int iv_battery = 0x7f0a01fc;

  public static final int iv_browser = 0x7f0a01fd;

  public static final int iv_change = 0x7f0a01fe;

  public static final int iv_circle_bg = 0x7f0a01ff;

  public static final int iv_clear = 0x7f0a0200;

  public static final int iv_close = 0x7f0a0201;

  public static final int iv_danmu = 0x7f0a0202;

  public static final int iv_download = 0x7f0a0203;

  public static final int iv_icon = 0x7f0a0204;

  public static final int iv_image = 0x7f0a0205;

  public static final int iv_landscape_portrait = 0x7f0a0206;

  public static final int iv_loading = 0x7f0a0207;

  public static final int iv_message = 0x7f0a0208;

  public static final int iv_my_bg = 0x7f0a0209;

  public static final int iv_open_filter = 0x7f0a020a;

  public static final int iv_open_tab = 0x7f0a020b;

  public static final int iv_pic = 0x7f0a020c;

  public static final int iv_play = 0x7f0a020d;

  public static final int iv_play_back = 0x7f0a020e;

  public static final int iv_play_next = 0x7f0a020f;

  public static final int iv_playpause = 0x7f0a0210;

  public static final int iv_record = 0x7f0a0211;

  public static final int iv_refresh = 0x7f0a0212;

  public static final int iv_refresh_header = 0x7f0a0213;

  public static final int iv_replay = 0x7f0a0214;

  public static final int iv_reverse = 0x7f0a0215;

  public static final int iv_scan = 0x7f0a0216;

  public static final int iv_screen = 0x7f0a0217;

  public static final int iv_search = 0x7f0a0218;

  public static final int iv_share = 0x7f0a0219;

  public static final int iv_tab_icon = 0x7f0a021a;

  public static final int jumpToEnd = 0x7f0a021b;

  public static final int jumpToStart = 0x7f0a021c;

  public static final int keyBoardRoot = 0x7f0a021d;

  public static final int keyName = 0x7f0a021e;

  public static final int labeled = 0x7f0a021f;

  public static final int landscape_portrait = 0x7f0a0220;

  public static final int layout = 0x7f0a0221;

  public static final int layout_lbtv = 0x7f0a0222;

  /**
   * left (0x223), right (0x343), start (0x3d0) and top (0x43f) are ids. The Gravity values they
   * echo are LEFT 3, RIGHT 5, TOP 48 and START 8388611. Each of those is a bit pattern that
   * combines with others, unlike these sequence numbers.
   */
  public static final int left = 0x7f0a0223;

  public static final int leftBtn = 0x7f0a0224;

  public static final int leftToRight = 0x7f0a0225;

  public static final int left_center = 0x7f0a0226;

  public static final int legacy = 0x7f0a0227;

  public static final int line = 0x7f0a0228;

  public static final int line1 = 0x7f0a0229;

  public static final int line3 = 0x7f0a022a;

  /**
   * linear (0x22b), radial (0x333) and sweep (0x3ff) echo the GradientDrawable gradient types
   * LINEAR_GRADIENT 0, RADIAL_GRADIENT 1 and SWEEP_GRADIENT 2. setGradientType expects those small
   * values, not these ids.
   */
  public static final int linear = 0x7f0a022b;

  public static final int list = 0x7f0a022c;

  public static final int listMode = 0x7f0a022d;

  public static final int list_item = 0x7f0a022e;

  public static final int liveBox = 0x7f0a022f;

  public static final int live_icon_null_bg = 0x7f0a0230;

  public static final int live_icon_null_text = 0x7f0a0231;

  public static final int live_root = 0x7f0a0232;

  public static final int llBox = 0x7f0a0233;

  public static final int llLayout = 0x7f0a0234;

  public static final int llWord = 0x7f0a0235;

  public static final int ll_abstract = 0x7f0a0236;

  public static final int ll_all_number = 0x7f0a0237;

  public static final int ll_back = 0x7f0a0238;

  public static final int ll_collect = 0x7f0a0239;

  public static final int ll_container = 0x7f0a023a;

  public static final int ll_download = 0x7f0a023b;

  public static final int ll_epg = 0x7f0a023c;

  public static final int ll_gc_title_location_info = 0x7f0a023d;

  public static final int ll_icon = 0x7f0a023e;

  public static final int ll_loading = 0x7f0a023f;

  public static final int ll_play = 0x7f0a0240;

  public static final int ll_progress = 0x7f0a0241;

  public static final int ll_qr = 0x7f0a0242;

  public static final int ll_record = 0x7f0a0243;

  public static final int ll_right_top_huikan = 0x7f0a0244;

  public static final int ll_right_top_loading = 0x7f0a0245;

  public static final int ll_search = 0x7f0a0246;

  public static final int ll_tap = 0x7f0a0247;

  public static final int ll_title_content = 0x7f0a0248;

  public static final int ll_top = 0x7f0a0249;

  public static final int ll_top_menu_nav = 0x7f0a024a;

  public static final int ll_typeSelect = 0x7f0a024b;

  public static final int ll_webview = 0x7f0a024c;

  public static final int load = 0x7f0a024d;

  public static final int loadProgress = 0x7f0a024e;

  public static final int load_more_load_end_view = 0x7f0a024f;

  public static final int load_more_load_fail_view = 0x7f0a0250;

  public static final int load_more_loading_view = 0x7f0a0251;

  public static final int loading = 0x7f0a0252;

  public static final int loadingBar = 0x7f0a0253;

  public static final int loading_progress = 0x7f0a0254;

  public static final int loading_text = 0x7f0a0255;

  public static final int loading_view = 0x7f0a0256;

  public static final int loadview = 0x7f0a0257;

  public static final int locale = 0x7f0a0258;

  public static final int lock = 0x7f0a0259;

  public static final int lockBox = 0x7f0a025a;

  public static final int logo = 0x7f0a025b;

  public static final int logoBox = 0x7f0a025c;

  /**
   * ltr (0x25d) and rtl (0x354) are ids, while View.LAYOUT_DIRECTION_LTR is 0 and
   * LAYOUT_DIRECTION_RTL is 1. leftToRight (0x225) and rightToLeft (0x345) are further distinct
   * ids, equal to neither pair.
   */
  public static final int ltr = 0x7f0a025d;

  public static final int lv_epg = 0x7f0a025e;

  public static final int m3_side_sheet = 0x7f0a025f;

  /**
   * The m-prefixed names start right after m3_side_sheet because the digit '3' sorts below any
   * capital letter. The run from mChannelGridView (0x260) to mViewPager (0x27d) holds 30 fields.
   * mainframe_error_container_id follows it because 'V' sorts below 'a'.
   */
  public static final int mChannelGridView = 0x7f0a0260;

  public static final int mEmptyPlaylist = 0x7f0a0261;

  public static final int mEpgDateGridView = 0x7f0a0262;

  public static final int mFilterKv = 0x7f0a0263;

  public static final int mGridView = 0x7f0a0264;

  public static final int mGridView1 = 0x7f0a0265;

  public static final int mGridView2 = 0x7f0a0266;

  public static final int mGridView3 = 0x7f0a0267;

  public static final int mGridViewEpisodes = 0x7f0a0268;

  public static final int mGridViewFenCi = 0x7f0a0269;

  public static final int mGridViewFilter = 0x7f0a026a;

  public static final int mGridViewFlag = 0x7f0a026b;

  public static final int mGridViewHot = 0x7f0a026c;

  public static final int mGridViewQuality = 0x7f0a026d;

  public static final int mGridViewScale = 0x7f0a026e;

  public static final int mGridViewSource = 0x7f0a026f;

  public static final int mGridViewTag = 0x7f0a0270;

  public static final int mGridViewVod = 0x7f0a0271;

  public static final int mGridViewWord = 0x7f0a0272;

  public static final int mGroupGridView = 0x7f0a0273;

  public static final int mLiveEpgGridView = 0x7f0a0274;

  public static final int mNestedScrollView = 0x7f0a0275;

  public static final int mRecyclerView = 0x7f0a0276;

  public static final int mSearchTitle = 0x7f0a0277;

  public static final int mSettingGroupView = 0x7f0a0278;

  public static final int mSettingItemView = 0x7f0a0279;

  public static final int mSourceBox = 0x7f0a027a;

  public static final int mSwipeRefreshLayout = 0x7f0a027b;

  public static final int mVideoView = 0x7f0a027c;

  public static final int mViewPager = 0x7f0a027d;

  public static final int mainframe_error_container_id = 0x7f0a027e;

  public static final int mainframe_error_viewsub_id = 0x7f0a027f;

  public static final int manySubscribe = 0x7f0a0280;

  public static final int marquee = 0x7f0a0281;

  public static final int masked = 0x7f0a0282;

  public static final int match_constraint = 0x7f0a0283;

  /**
   * match_parent is index 0x284 (decimal 2131362436). It is unrelated both to MATCH_PARENT at 0x16
   * and to the LayoutParams constant -1. match_constraint just before it is likewise an id number,
   * not a size.
   */
  public static final int match_parent = 0x7f0a0284;

  /**
   * The material_ run (0x285 to 0x298, 20 fields) and the mtrl_ run (0x2b0 to 0x2c6, 23 fields)
   * are separated by matrix, max_progress, the media_ and message names, middle, mini, the mlkit_
   * and month_ names and others. All of those have second letters 'a' to 's', which sort below the
   * 't' of mtrl_.
   */
  public static final int material_clock_display = 0x7f0a0285;

  public static final int material_clock_display_and_toggle = 0x7f0a0286;

  public static final int material_clock_face = 0x7f0a0287;

  public static final int material_clock_hand = 0x7f0a0288;

  public static final int material_clock_level = 0x7f0a0289;

  public static final int material_clock_period_am_button = 0x7f0a028a;

  public static final int material_clock_period_pm_button = 0x7f0a028b;

  public static final int material_clock_period_toggle = 0x7f0a028c;

  public static final int material_hour_text_input = 0x7f0a028d;

  public static final int material_hour_tv = 0x7f0a028e;

  public static final int material_label = 0x7f0a028f;

  public static final int material_minute_text_input = 0x7f0a0290;

  public static final int material_minute_tv = 0x7f0a0291;

  public static final int material_textinput_timepicker = 0x7f0a0292;

  public static final int material_timepicker_cancel_button = 0x7f0a0293;

  public static final int material_timepicker_container = 0x7f0a0294;

  public static final int material_timepicker_mode_button = 0x7f0a0295;

  public static final int material_timepicker_ok_button = 0x7f0a0296;

  public static final int material_timepicker_view = 0x7f0a0297;

  public static final int material_value_index = 0x7f0a0298;

  public static final int matrix = 0x7f0a0299;

  public static final int max_progress = 0x7f0a029a;

  public static final int media_actions = 0x7f0a029b;

  public static final int media_controller_compat_view_tag = 0x7f0a029c;

  public static final int menuBox = 0x7f0a029d;

  public static final int message = 0x7f0a029e;

  public static final int messageText = 0x7f0a029f;

  public static final int middle = 0x7f0a02a0;

  public static final int mini = 0x7f0a02a1;

  public static final int mlkit_camera_auto_focus = 0x7f0a02a2;

  public static final int mlkit_camera_ha_quit = 0x7f0a02a3;

  public static final int mlkit_camera_picture_ha_begin = 0x7f0a02a4;

  public static final int mlkit_camera_picture_ha_end = 0x7f0a02a5;

  public static final int mlkit_camera_preview_ha_begin = 0x7f0a02a6;

  public static final int mlkit_camera_preview_ha_end = 0x7f0a02a7;

  public static final int month_grid = 0x7f0a02a8;

  public static final int month_navigation_bar = 0x7f0a02a9;

  public static final int month_navigation_fragment_toggle = 0x7f0a02aa;

  public static final int month_navigation_next = 0x7f0a02ab;

  public static final int month_navigation_previous = 0x7f0a02ac;

  public static final int month_title = 0x7f0a02ad;

  public static final int motion_base = 0x7f0a02ae;

  public static final int msg = 0x7f0a02af;

  public static final int mtrl_anchor_parent = 0x7f0a02b0;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a02b1;

  public static final int mtrl_calendar_days_of_week = 0x7f0a02b2;

  public static final int mtrl_calendar_frame = 0x7f0a02b3;

  public static final int mtrl_calendar_main_pane = 0x7f0a02b4;

  public static final int mtrl_calendar_months = 0x7f0a02b5;

  public static final int mtrl_calendar_selection_frame = 0x7f0a02b6;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a02b7;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a02b8;

  public static final int mtrl_card_checked_layer_id = 0x7f0a02b9;

  public static final int mtrl_child_content_container = 0x7f0a02ba;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a02bb;

  public static final int mtrl_motion_snapshot_view = 0x7f0a02bc;

  public static final int mtrl_picker_fullscreen = 0x7f0a02bd;

  public static final int mtrl_picker_header = 0x7f0a02be;

  public static final int mtrl_picker_header_selection_text = 0x7f0a02bf;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a02c0;

  public static final int mtrl_picker_header_toggle = 0x7f0a02c1;

  public static final int mtrl_picker_text_input_date = 0x7f0a02c2;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a02c3;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a02c4;

  public static final int mtrl_picker_title_text = 0x7f0a02c5;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a02c6;

  /**
   * multiply (0x2c7), screen (0x374), src_atop, src_in and src_over echo PorterDuff.Mode names.
   * PorterDuff.Mode is an enum, so these ints cannot select a blend mode.
   */
  public static final int multiply = 0x7f0a02c7;

  public static final int name = 0x7f0a02c8;

  public static final int nav_view = 0x7f0a02c9;

  public static final int navigation_bar_item_active_indicator_view = 0x7f0a02ca;

  public static final int navigation_bar_item_icon_container = 0x7f0a02cb;

  public static final int navigation_bar_item_icon_view = 0x7f0a02cc;

  public static final int navigation_bar_item_labels_group = 0x7f0a02cd;

  public static final int navigation_bar_item_large_label_view = 0x7f0a02ce;

  public static final int navigation_bar_item_small_label_view = 0x7f0a02cf;

  public static final int navigation_header_container = 0x7f0a02d0;

  public static final int negativeBtn = 0x7f0a02d1;

  public static final int negativeLayout = 0x7f0a02d2;

  public static final int net_warning_layout = 0x7f0a02d3;

  public static final int never = 0x7f0a02d4;

  public static final int neverCompleteToEnd = 0x7f0a02d5;

  public static final int neverCompleteToStart = 0x7f0a02d6;

  public static final int noScroll = 0x7f0a02d7;

  public static final int noState = 0x7f0a02d8;

  public static final int no_gravity = 0x7f0a02d9;

  /**
   * none (0x2da) and NONE (0x19) are two different ids. Neither equals View.NO_ID (-1) or 0, so a
   * check such as id == View.NO_ID never matches a field of this class.
   */
  public static final int none = 0x7f0a02da;

  public static final int normal = 0x7f0a02db;

  public static final int north = 0x7f0a02dc;

  public static final int notification_background = 0x7f0a02dd;

  public static final int notification_main_column = 0x7f0a02de;

  public static final int notification_main_column_container = 0x7f0a02df;

  public static final int now_progress = 0x7f0a02e0;

  public static final int nsv = 0x7f0a02e1;

  public static final int numberBox = 0x7f0a02e2;

  public static final int off = 0x7f0a02e3;

  public static final int on = 0x7f0a02e4;

  public static final int onInterceptTouchReturnSwipe = 0x7f0a02e5;

  public static final int one = 0x7f0a02e6;

  public static final int operate = 0x7f0a02e7;

  public static final int otherBox = 0x7f0a02e8;

  public static final int outline = 0x7f0a02e9;

  public static final int outward = 0x7f0a02ea;

  public static final int oval = 0x7f0a02eb;

  public static final int overlay_view = 0x7f0a02ec;

  public static final int overshoot = 0x7f0a02ed;

  public static final int packed = 0x7f0a02ee;

  public static final int pager = 0x7f0a02ef;

  public static final int parallax = 0x7f0a02f0;

  public static final int parent = 0x7f0a02f1;

  public static final int parentPanel = 0x7f0a02f2;

  public static final int parentRelative = 0x7f0a02f3;

  public static final int parent_matrix = 0x7f0a02f4;

  public static final int parse_root = 0x7f0a02f5;

  public static final int password_toggle = 0x7f0a02f6;

  public static final int path = 0x7f0a02f7;

  public static final int pathRelative = 0x7f0a02f8;

  public static final int pb_progressbar = 0x7f0a02f9;

  public static final int peekHeight = 0x7f0a02fa;

  public static final int percent = 0x7f0a02fb;

  public static final int permissionIcon = 0x7f0a02fc;

  public static final int permissionText = 0x7f0a02fd;

  public static final int permissionsLayout = 0x7f0a02fe;

  public static final int photoViewContainer = 0x7f0a02ff;

  public static final int pin = 0x7f0a0300;

  public static final int pip = 0x7f0a0301;

  public static final int placeholderView = 0x7f0a0302;

  public static final int playBox = 0x7f0a0303;

  public static final int play_close = 0x7f0a0304;

  public static final int play_control = 0x7f0a0305;

  public static final int play_ijk = 0x7f0a0306;

  public static final int play_load_error = 0x7f0a0307;

  public static final int play_load_tip = 0x7f0a0308;

  public static final int play_loading = 0x7f0a0309;

  public static final int play_next = 0x7f0a030a;

  public static final int play_player = 0x7f0a030b;

  /**
   * The play_ names run from 0x304 to 0x315, 18 fields, and sort by the text after play_. So
   * play_next (0x30a) comes before play_pre (0x30c), with play_player (0x30b) between them. Their
   * numbers carry no notion of previous or next.
   */
  public static final int play_pre = 0x7f0a030c;

  public static final int play_quality = 0x7f0a030d;

  public static final int play_refresh = 0x7f0a030e;

  public static final int play_retry = 0x7f0a030f;

  public static final int play_scale = 0x7f0a0310;

  public static final int play_speed = 0x7f0a0311;

  public static final int play_time_end = 0x7f0a0312;

  public static final int play_time_reset = 0x7f0a0313;

  public static final int play_time_start = 0x7f0a0314;

  public static final int play_time_start_end_text = 0x7f0a0315;

  public static final int player = 0x7f0a0316;

  public static final int playerContainer = 0x7f0a0317;

  public static final int playerLongSpeed = 0x7f0a0318;

  public static final int player_status_bar = 0x7f0a0319;

  public static final int pooling_container_listener_holder_tag = 0x7f0a031a;

  public static final int position = 0x7f0a031b;

  public static final int positionPopupContainer = 0x7f0a031c;

  public static final int positiveBtn = 0x7f0a031d;

  public static final int positiveLayout = 0x7f0a031e;

  public static final int postLayout = 0x7f0a031f;

  public static final int preferences_detail = 0x7f0a0320;

  public static final int preferences_header = 0x7f0a0321;

  public static final int preferences_sliding_pane_layout = 0x7f0a0322;

  public static final int pressed = 0x7f0a0323;

  public static final int pro_percent = 0x7f0a0324;

  public static final int progress = 0x7f0a0325;

  public static final int progressBar = 0x7f0a0326;

  public static final int progressLayout = 0x7f0a0327;

  public static final int progressLayout2 = 0x7f0a0328;

  public static final int progressView = 0x7f0a0329;

  /**
   * progressBar (0x326) and progress_bar (0x32a) are not neighbours. progressLayout,
   * progressLayout2 and progressView come between them because 'L' and 'V' sort below '_'. A view
   * declared under one spelling is reachable only through the matching field.
   */
  public static final int progress_bar = 0x7f0a032a;

  public static final int progress_circular = 0x7f0a032b;

  public static final int progress_horizontal = 0x7f0a032c;

  public static final int progress_view = 0x7f0a032d;

  public static final int pushLocal = 0x7f0a032e;

  public static final int pushTv = 0x7f0a032f;

  public static final int quality_root = 0x7f0a0330;

  public static final int quarkCookie = 0x7f0a0331;

  public static final int quickObtain = 0x7f0a0332;

  public static final int radial = 0x7f0a0333;

  public static final int radio = 0x7f0a0334;

  public static final int rate = 0x7f0a0335;

  public static final int ratio = 0x7f0a0336;

  public static final int recordBox = 0x7f0a0337;

  public static final int record_clear = 0x7f0a0338;

  public static final int rectangle = 0x7f0a0339;

  public static final int rectangles = 0x7f0a033a;

  /**
   * recyclerView (0x33b) and recycler_view (0x33c) differ only in camel case versus underscore.
   * They are adjacent because 'V' precedes '_'. If the hierarchy holds only a view with the other
   * id of the pair, findViewById returns null.
   */
  public static final int recyclerView = 0x7f0a033b;

  public static final int recycler_view = 0x7f0a033c;

  public static final int refreshLayout = 0x7f0a033d;

  public static final int remoteRoot = 0x7f0a033e;

  public static final int report_drawn = 0x7f0a033f;

  /**
   * restart (0x340) is not ValueAnimator.RESTART, which is 1. setRepeatMode expects that constant,
   * so this id cannot configure animation repetition.
   */
  public static final int restart = 0x7f0a0340;

  public static final int restore_tip = 0x7f0a0341;

  public static final int reverseSawtooth = 0x7f0a0342;

  public static final int right = 0x7f0a0343;

  public static final int rightBtn = 0x7f0a0344;

  public static final int rightToLeft = 0x7f0a0345;

  public static final int right_center = 0x7f0a0346;

  public static final int right_icon = 0x7f0a0347;

  public static final int right_side = 0x7f0a0348;

  public static final int rim = 0x7f0a0349;

  public static final int ring = 0x7f0a034a;

  public static final int ripple = 0x7f0a034b;

  public static final int rlPlayContent = 0x7f0a034c;

  public static final int rl_recipe_item = 0x7f0a034d;

  public static final int root = 0x7f0a034e;

  public static final int rootLayout = 0x7f0a034f;

  public static final int round1 = 0x7f0a0350;

  public static final int round2 = 0x7f0a0351;

  public static final int rounded = 0x7f0a0352;

  public static final int row_index_key = 0x7f0a0353;

  public static final int rtl = 0x7f0a0354;

  public static final int rtv_msg_tip = 0x7f0a0355;

  public static final int rvVideoNumber = 0x7f0a0356;

  public static final int rv_tv = 0x7f0a0357;

  public static final int rv_video_quality = 0x7f0a0358;

  public static final int rv_video_speed = 0x7f0a0359;

  /**
   * The eight s-prefixed names from sCenterViewId (0x35a) to sRightViewId (0x361) sit between
   * rv_video_speed and save_non_transition_alpha. 'r' < 's' places them after the rv_ names, and a
   * capital after 's' places them before names starting with 'sa'.
   */
  public static final int sCenterViewId = 0x7f0a035a;

  public static final int sLeftImgId = 0x7f0a035b;

  public static final int sLeftViewId = 0x7f0a035c;

  public static final int sRightCheckBoxId = 0x7f0a035d;

  public static final int sRightEditTextId = 0x7f0a035e;

  public static final int sRightImgId = 0x7f0a035f;

  public static final int sRightSwitchId = 0x7f0a0360;

  public static final int sRightViewId = 0x7f0a0361;

  public static final int save_non_transition_alpha = 0x7f0a0362;

  public static final int save_overlay_view = 0x7f0a0363;

  public static final int sawtooth = 0x7f0a0364;

  public static final int sb_custom_enabled = 0x7f0a0365;

  public static final int sb_enabled = 0x7f0a0366;

  public static final int sb_system_enabled = 0x7f0a0367;

  public static final int scale = 0x7f0a0368;

  public static final int scan_off_back_img_out = 0x7f0a0369;

  public static final int scan_off_corn = 0x7f0a036a;

  public static final int scan_title = 0x7f0a036b;

  public static final int scan_touch_view = 0x7f0a036c;

  public static final int scankit_decode = 0x7f0a036d;

  public static final int scankit_decode_failed = 0x7f0a036e;

  public static final int scankit_decode_succeeded = 0x7f0a036f;

  public static final int scankit_launch_product_query = 0x7f0a0370;

  public static final int scankit_quit = 0x7f0a0371;

  public static final int scankit_restart_preview = 0x7f0a0372;

  public static final int scankit_return_scan_result = 0x7f0a0373;

  public static final int screen = 0x7f0a0374;

  public static final int screen_toolbar = 0x7f0a0375;

  public static final int scroll = 0x7f0a0376;

  public static final int scrollIndicatorDown = 0x7f0a0377;

  public static final int scrollIndicatorUp = 0x7f0a0378;

  public static final int scrollView = 0x7f0a0379;

  public static final int scrollable = 0x7f0a037a;

  public static final int searchBox = 0x7f0a037b;

  public static final int searchGuessBox = 0x7f0a037c;

  public static final int searchRecordBox = 0x7f0a037d;

  public static final int search_badge = 0x7f0a037e;

  public static final int search_bar = 0x7f0a037f;

  public static final int search_bar_text_view = 0x7f0a0380;

  public static final int search_button = 0x7f0a0381;

  public static final int search_close_btn = 0x7f0a0382;

  public static final int search_edit_frame = 0x7f0a0383;

  public static final int search_go_btn = 0x7f0a0384;

  public static final int search_mag_icon = 0x7f0a0385;

  public static final int search_plate = 0x7f0a0386;

  public static final int search_src_text = 0x7f0a0387;

  public static final int search_view_background = 0x7f0a0388;

  public static final int search_view_clear_button = 0x7f0a0389;

  public static final int search_view_content_container = 0x7f0a038a;

  public static final int search_view_divider = 0x7f0a038b;

  public static final int search_view_dummy_toolbar = 0x7f0a038c;

  public static final int search_view_edit_text = 0x7f0a038d;

  public static final int search_view_header_container = 0x7f0a038e;

  public static final int search_view_root = 0x7f0a038f;

  public static final int search_view_scrim = 0x7f0a0390;

  public static final int search_view_search_prefix = 0x7f0a0391;

  public static final int search_view_status_bar_spacer = 0x7f0a0392;

  public static final int search_view_toolbar = 0x7f0a0393;

  public static final int search_view_toolbar_container = 0x7f0a0394;

  public static final int search_voice_btn = 0x7f0a0395;

  /**
   * seekBar (0x396), seekBarBox (0x397) and seekbar (0x398) are three separate ids. Capital 'B'
   * (0x42) sorts below 'b' (0x62), so both camel-case names come first. seekbar_progress and
   * seekbar_value then follow the lowercase seekbar.
   */
  public static final int seekBar = 0x7f0a0396;

  public static final int seekBarBox = 0x7f0a0397;

  public static final int seekbar = 0x7f0a0398;

  public static final int seekbar_progress = 0x7f0a0399;

  public static final int seekbar_value = 0x7f0a039a;

  public static final int selectInternal = 0x7f0a039b;

  public static final int selectLive = 0x7f0a039c;

  public static final int selectLocal = 0x7f0a039d;

  public static final int selectName = 0x7f0a039e;

  public static final int selectRemote = 0x7f0a039f;

  public static final int select_btn = 0x7f0a03a0;

  public static final int select_container = 0x7f0a03a1;

  public static final int select_dialog_listview = 0x7f0a03a2;

  public static final int selected = 0x7f0a03a3;

  public static final int selection_type = 0x7f0a03a4;

  public static final int setting = 0x7f0a03a5;

  public static final int setting2 = 0x7f0a03a6;

  public static final int settingBox = 0x7f0a03a7;

  public static final int settingContent = 0x7f0a03a8;

  public static final int sharedValueSet = 0x7f0a03a9;

  public static final int sharedValueUnset = 0x7f0a03aa;

  public static final int shortcut = 0x7f0a03ab;

  public static final int showCustom = 0x7f0a03ac;

  public static final int showHome = 0x7f0a03ad;

  public static final int showTitle = 0x7f0a03ae;

  public static final int sin = 0x7f0a03af;

  public static final int skipCollapsed = 0x7f0a03b0;

  public static final int skipped = 0x7f0a03b1;

  public static final int slide = 0x7f0a03b2;

  public static final int slide_container = 0x7f0a03b3;

  public static final int snackbar_action = 0x7f0a03b4;

  public static final int snackbar_text = 0x7f0a03b5;

  public static final int snap = 0x7f0a03b6;

  public static final int snapMargins = 0x7f0a03b7;

  public static final int south = 0x7f0a03b8;

  public static final int spacer = 0x7f0a03b9;

  public static final int special_effects_controller_view_tag = 0x7f0a03ba;

  public static final int speed = 0x7f0a03bb;

  public static final int speed_image_tip = 0x7f0a03bc;

  public static final int spherical_gl_surface_view = 0x7f0a03bd;

  public static final int spinner = 0x7f0a03be;

  public static final int splash_view = 0x7f0a03bf;

  public static final int spline = 0x7f0a03c0;

  public static final int split_action_bar = 0x7f0a03c1;

  public static final int spread = 0x7f0a03c2;

  public static final int spread_inside = 0x7f0a03c3;

  public static final int spring = 0x7f0a03c4;

  public static final int square = 0x7f0a03c5;

  public static final int src_atop = 0x7f0a03c6;

  public static final int src_in = 0x7f0a03c7;

  public static final int src_over = 0x7f0a03c8;

  public static final int srl_classics_arrow = 0x7f0a03c9;

  public static final int srl_classics_center = 0x7f0a03ca;

  public static final int srl_classics_progress = 0x7f0a03cb;

  public static final int srl_classics_title = 0x7f0a03cc;

  public static final int srl_classics_update = 0x7f0a03cd;

  public static final int srl_tag = 0x7f0a03ce;

  public static final int standard = 0x7f0a03cf;

  public static final int start = 0x7f0a03d0;

  public static final int startHorizontal = 0x7f0a03d1;

  public static final int startToEnd = 0x7f0a03d2;

  public static final int startVertical = 0x7f0a03d3;

  public static final int start_play = 0x7f0a03d4;

  public static final int state_icon = 0x7f0a03d5;

  public static final int staticLayout = 0x7f0a03d6;

  public static final int staticPostLayout = 0x7f0a03d7;

  public static final int status_bar = 0x7f0a03d8;

  public static final int status_bar_latest_event_content = 0x7f0a03d9;

  public static final int status_btn = 0x7f0a03da;

  public static final int stop = 0x7f0a03db;

  public static final int stop_fullscreen = 0x7f0a03dc;

  public static final int storagePermission = 0x7f0a03dd;

  public static final int stretch = 0x7f0a03de;

  public static final int stv_declare = 0x7f0a03df;

  public static final int stv_live = 0x7f0a03e0;

  public static final int stv_live_subscribe = 0x7f0a03e1;

  public static final int stv_privacy = 0x7f0a03e2;

  public static final int stv_push = 0x7f0a03e3;

  public static final int stv_setting_new = 0x7f0a03e4;

  public static final int stv_share = 0x7f0a03e5;

  public static final int stv_subscribe = 0x7f0a03e6;

  public static final int stv_suggest = 0x7f0a03e7;

  public static final int stv_update = 0x7f0a03e8;

  public static final int stv_user_agreement = 0x7f0a03e9;

  public static final int sub_btn_box = 0x7f0a03ea;

  public static final int sub_tv_help = 0x7f0a03eb;

  public static final int sub_tv_scan = 0x7f0a03ec;

  public static final int submenuarrow = 0x7f0a03ed;

  public static final int submit_area = 0x7f0a03ee;

  public static final int subtitle = 0x7f0a03ef;

  public static final int subtitleName = 0x7f0a03f0;

  public static final int subtitleNameInfo = 0x7f0a03f1;

  public static final int subtitleSizeMinus = 0x7f0a03f2;

  public static final int subtitleSizePlus = 0x7f0a03f3;

  public static final int subtitleSizeText = 0x7f0a03f4;

  public static final int subtitleStyleOne = 0x7f0a03f5;

  public static final int subtitleStyleTwo = 0x7f0a03f6;

  public static final int subtitleTimeMinus = 0x7f0a03f7;

  public static final int subtitleTimePlus = 0x7f0a03f8;

  public static final int subtitleTimeText = 0x7f0a03f9;

  public static final int subtitle_view = 0x7f0a03fa;

  public static final int supportScrollUp = 0x7f0a03fb;

  public static final int surface = 0x7f0a03fc;

  /**
   * surface (0x3fc), surfaceView (0x3fd) and surface_view (0x3fe) are distinct ids, as are texture
   * (0x42e) and texture_view (0x42f). Only the field whose spelling matches a layout's declared id
   * refers to that view.
   */
  public static final int surfaceView = 0x7f0a03fd;

  public static final int surface_view = 0x7f0a03fe;

  public static final int sweep = 0x7f0a03ff;

  public static final int switchBtn = 0x7f0a0400;

  public static final int switchSettingBox = 0x7f0a0401;

  public static final int switchWidget = 0x7f0a0402;

  public static final int sys_time = 0x7f0a0403;

  public static final int t_back = 0x7f0a0404;

  public static final int tabLayout = 0x7f0a0405;

  public static final int tabMode = 0x7f0a0406;

  public static final int tab_box = 0x7f0a0407;

  public static final int tab_home = 0x7f0a0408;

  public static final int tab_layout = 0x7f0a0409;

  public static final int tab_more = 0x7f0a040a;

  public static final int tab_my = 0x7f0a040b;

  public static final int tab_short_play = 0x7f0a040c;

  public static final int tab_tv = 0x7f0a040d;

  public static final int tab_vp = 0x7f0a040e;

  public static final int tag = 0x7f0a040f;

  /**
   * The tag_ run from tag_accessibility_actions (0x410) to tag_window_insets_animation_callback
   * (0x41d) holds 14 fields. Any of them passed as the key of View.setTag(int, Object) meets that
   * method's rule that keys be resource ids, because its top byte is 0x7f. A key whose top byte is
   * below 2 would throw IllegalArgumentException.
   */
  public static final int tag_accessibility_actions = 0x7f0a0410;

  public static final int tag_accessibility_clickable_spans = 0x7f0a0411;

  public static final int tag_accessibility_heading = 0x7f0a0412;

  public static final int tag_accessibility_pane_title = 0x7f0a0413;

  public static final int tag_layout_helper_bg = 0x7f0a0414;

  public static final int tag_on_apply_window_listener = 0x7f0a0415;

  public static final int tag_on_receive_content_listener = 0x7f0a0416;

  public static final int tag_on_receive_content_mime_types = 0x7f0a0417;

  public static final int tag_screen_reader_focusable = 0x7f0a0418;

  public static final int tag_state_description = 0x7f0a0419;

  public static final int tag_transition_group = 0x7f0a041a;

  public static final int tag_unhandled_key_event_manager = 0x7f0a041b;

  public static final int tag_unhandled_key_listeners = 0x7f0a041c;

  public static final int tag_window_insets_animation_callback = 0x7f0a041d;

  public static final int text = 0x7f0a041e;

  public static final int text2 = 0x7f0a041f;

  public static final int textEnd = 0x7f0a0420;

  public static final int textSpacerNoButtons = 0x7f0a0421;

  public static final int textSpacerNoTitle = 0x7f0a0422;

  public static final int textStart = 0x7f0a0423;

  public static final int textTop = 0x7f0a0424;

  public static final int text_input_end_icon = 0x7f0a0425;

  public static final int text_input_error_icon = 0x7f0a0426;

  public static final int text_input_start_icon = 0x7f0a0427;

  public static final int textinput_counter = 0x7f0a0428;

  public static final int textinput_error = 0x7f0a0429;

  public static final int textinput_helper_text = 0x7f0a042a;

  public static final int textinput_placeholder = 0x7f0a042b;

  public static final int textinput_prefix_text = 0x7f0a042c;

  public static final int textinput_suffix_text = 0x7f0a042d;

  public static final int texture = 0x7f0a042e;

  public static final int texture_view = 0x7f0a042f;

  public static final int textview = 0x7f0a0430;

  public static final int thumb = 0x7f0a0431;

  public static final int time = 0x7f0a0432;

  public static final int tipInfo = 0x7f0a0433;

  public static final int tip_text = 0x7f0a0434;

  public static final int title = 0x7f0a0435;

  public static final int titleDividerNoCustom = 0x7f0a0436;

  public static final int title_container = 0x7f0a0437;

  public static final int title_image = 0x7f0a0438;

  public static final int title_image_card = 0x7f0a0439;

  public static final int title_name = 0x7f0a043a;

  public static final int title_scan = 0x7f0a043b;

  public static final int title_template = 0x7f0a043c;

  public static final int title_text_view = 0x7f0a043d;

  public static final int toggle = 0x7f0a043e;

  public static final int top = 0x7f0a043f;

  public static final int topLayout = 0x7f0a0440;

  public static final int topPanel = 0x7f0a0441;

  public static final int torch_image_view = 0x7f0a0442;

  public static final int total_time = 0x7f0a0443;

  public static final int touch = 0x7f0a0444;

  public static final int touch_outside = 0x7f0a0445;

  public static final int transitionToEnd = 0x7f0a0446;

  public static final int transitionToStart = 0x7f0a0447;

  public static final int transition_current_scene = 0x7f0a0448;

  public static final int transition_layout_save = 0x7f0a0449;

  public static final int transition_position = 0x7f0a044a;

  public static final int transition_scene_layoutid_cache = 0x7f0a044b;

  public static final int transition_transform = 0x7f0a044c;

  public static final int triangle = 0x7f0a044d;

  public static final int tv = 0x7f0a044e;

  /**
   * The camel-case tv names from tvAbout (0x44f) to tvYear (0x4a8) come before the underscored
   * ones starting at tv_abstract (0x4a9), because capitals sort below '_'. As a result, tvName
   * (0x479) and tv_name (0x4ce) are 85 entries apart and are two unrelated ids despite the shared
   * words.
   */
  public static final int tvAbout = 0x7f0a044f;

  public static final int tvActor = 0x7f0a0450;

  public static final int tvAddress = 0x7f0a0451;

  public static final int tvAloneSearch = 0x7f0a0452;

  public static final int tvAppDownload = 0x7f0a0453;

  public static final int tvArea = 0x7f0a0454;

  public static final int tvAutoAd = 0x7f0a0455;

  public static final int tvAutoPip = 0x7f0a0456;

  public static final int tvAutoRotate = 0x7f0a0457;

  public static final int tvBackgroundPlay = 0x7f0a0458;

  public static final int tvBackup = 0x7f0a0459;

  public static final int tvChannel = 0x7f0a045a;

  public static final int tvChannelGroupName = 0x7f0a045b;

  public static final int tvChannelGroupNameFull = 0x7f0a045c;

  public static final int tvChannelName = 0x7f0a045d;

  public static final int tvChannelNum = 0x7f0a045e;

  public static final int tvCleanCache = 0x7f0a045f;

  public static final int tvClear = 0x7f0a0460;

  public static final int tvDanMuClose = 0x7f0a0461;

  public static final int tvDel = 0x7f0a0462;

  public static final int tvDesc = 0x7f0a0463;

  public static final int tvDns = 0x7f0a0464;

  public static final int tvDownM3u8 = 0x7f0a0465;

  public static final int tvExoBufferTime = 0x7f0a0466;

  public static final int tvExoTunneling = 0x7f0a0467;

  public static final int tvFastSearch = 0x7f0a0468;

  public static final int tvFilter = 0x7f0a0469;

  public static final int tvHeader = 0x7f0a046a;

  public static final int tvHistoryNum = 0x7f0a046b;

  public static final int tvHomeApi = 0x7f0a046c;

  public static final int tvHomeRec = 0x7f0a046d;

  public static final int tvHomeRecRank = 0x7f0a046e;

  public static final int tvHomeStorehouse = 0x7f0a046f;

  public static final int tvHomeTv = 0x7f0a0470;

  public static final int tvHotList = 0x7f0a0471;

  public static final int tvIjkCachePlay = 0x7f0a0472;

  public static final int tvLang = 0x7f0a0473;

  public static final int tvLeftChannnelListLayout = 0x7f0a0474;

  public static final int tvLive = 0x7f0a0475;

  public static final int tvLiveAdd = 0x7f0a0476;

  public static final int tvMediaCodec = 0x7f0a0477;

  public static final int tvMenu = 0x7f0a0478;

  public static final int tvName = 0x7f0a0479;

  public static final int tvName2 = 0x7f0a047a;

  public static final int tvNetSpeed = 0x7f0a047b;

  public static final int tvNote = 0x7f0a047c;

  public static final int tvNote2 = 0x7f0a047d;

  public static final int tvParse = 0x7f0a047e;

  public static final int tvPlay = 0x7f0a047f;

  public static final int tvPlayerProgress = 0x7f0a0480;

  public static final int tvQr = 0x7f0a0481;

  public static final int tvRate = 0x7f0a0482;

  public static final int tvRecyclerView = 0x7f0a0483;

  public static final int tvRenderType = 0x7f0a0484;

  public static final int tvRepeatPlay = 0x7f0a0485;

  public static final int tvRightSettingLayout = 0x7f0a0486;

  public static final int tvRootLayout = 0x7f0a0487;

  public static final int tvRules = 0x7f0a0488;

  public static final int tvScaleType = 0x7f0a0489;

  public static final int tvSearch = 0x7f0a048a;

  public static final int tvSearchCheckboxBtn = 0x7f0a048b;

  public static final int tvSearchThread = 0x7f0a048c;

  public static final int tvSearchWord = 0x7f0a048d;

  public static final int tvSeries = 0x7f0a048e;

  public static final int tvSeriesFlag = 0x7f0a048f;

  public static final int tvSeriesFlagSelect = 0x7f0a0490;

  public static final int tvSeriesFull = 0x7f0a0491;

  public static final int tvSeriesFullFlag = 0x7f0a0492;

  public static final int tvSeriesFullNumber = 0x7f0a0493;

  public static final int tvSeriesNumber = 0x7f0a0494;

  public static final int tvSeriesPop = 0x7f0a0495;

  public static final int tvSettingGroupName = 0x7f0a0496;

  public static final int tvSettingGroupNameFull = 0x7f0a0497;

  public static final int tvSettingItemName = 0x7f0a0498;

  public static final int tvSettingItemNameFull = 0x7f0a0499;

  public static final int tvShareSub = 0x7f0a049a;

  public static final int tvSite = 0x7f0a049b;

  public static final int tvSniffing = 0x7f0a049c;

  public static final int tvTheme = 0x7f0a049d;

  public static final int tvTime = 0x7f0a049e;

  public static final int tvTimeShowOpen = 0x7f0a049f;

  public static final int tvTip = 0x7f0a04a0;

  /**
   * tvTitle (0x4a1) and tv_title (0x4f0) are 79 indices apart. The same applies to tvDesc (0x463)
   * and tv_desc (0x4c0), and to tvClear (0x460) and tv_clear (0x4b7). Renaming a view's id between
   * the two styles moves it to a different number.
   */
  public static final int tvTitle = 0x7f0a04a1;

  public static final int tvToastClose = 0x7f0a04a2;

  public static final int tvType = 0x7f0a04a3;

  public static final int tvUrl = 0x7f0a04a4;

  public static final int tvUseDrpy = 0x7f0a04a5;

  public static final int tvUserAgent = 0x7f0a04a6;

  public static final int tvWebSocketDebug = 0x7f0a04a7;

  public static final int tvYear = 0x7f0a04a8;

  public static final int tv_abstract = 0x7f0a04a9;

  public static final int tv_accept_and_continue = 0x7f0a04aa;

  public static final int tv_actor = 0x7f0a04ab;

  public static final int tv_arrow = 0x7f0a04ac;

  public static final int tv_arrow0 = 0x7f0a04ad;

  public static final int tv_arrow2 = 0x7f0a04ae;

  /**
   * tv_arrow (0x4ac), tv_arrow0 (0x4ad), tv_arrow2 and tv_arrow3 follow the prefix-first rule: a
   * name that is a prefix of another sorts before it. So the bare tv_arrow precedes every suffixed
   * form, and the digit suffixes then sort as characters.
   */
  public static final int tv_arrow3 = 0x7f0a04af;

  public static final int tv_bottom_center_container = 0x7f0a04b0;

  public static final int tv_btn = 0x7f0a04b1;

  public static final int tv_btn1 = 0x7f0a04b2;

  public static final int tv_btn2 = 0x7f0a04b3;

  public static final int tv_cancel = 0x7f0a04b4;

  public static final int tv_channel_bar_name = 0x7f0a04b5;

  public static final int tv_channel_bottom_number = 0x7f0a04b6;

  public static final int tv_clear = 0x7f0a04b7;

  public static final int tv_common_title = 0x7f0a04b8;

  public static final int tv_confirm = 0x7f0a04b9;

  public static final int tv_content = 0x7f0a04ba;

  public static final int tv_current_program = 0x7f0a04bb;

  public static final int tv_current_program_name = 0x7f0a04bc;

  public static final int tv_current_program_time = 0x7f0a04bd;

  public static final int tv_currentpos = 0x7f0a04be;

  public static final int tv_custom = 0x7f0a04bf;

  public static final int tv_desc = 0x7f0a04c0;

  public static final int tv_device = 0x7f0a04c1;

  public static final int tv_director = 0x7f0a04c2;

  public static final int tv_download = 0x7f0a04c3;

  public static final int tv_duration = 0x7f0a04c4;

  public static final int tv_epg_name = 0x7f0a04c5;

  public static final int tv_epg_time = 0x7f0a04c6;

  public static final int tv_full_epg_name = 0x7f0a04c7;

  public static final int tv_full_epg_time = 0x7f0a04c8;

  public static final int tv_help = 0x7f0a04c9;

  public static final int tv_info_name = 0x7f0a04ca;

  public static final int tv_info_name1 = 0x7f0a04cb;

  public static final int tv_ip = 0x7f0a04cc;

  public static final int tv_msg = 0x7f0a04cd;

  public static final int tv_name = 0x7f0a04ce;

  public static final int tv_next_program = 0x7f0a04cf;

  public static final int tv_next_program_name = 0x7f0a04d0;

  public static final int tv_next_program_time = 0x7f0a04d1;

  public static final int tv_not_accept = 0x7f0a04d2;

  public static final int tv_num = 0x7f0a04d3;

  public static final int tv_pager_indicator = 0x7f0a04d4;

  public static final int tv_pause_container = 0x7f0a04d5;

  public static final int tv_pause_progress_text = 0x7f0a04d6;

  public static final int tv_percent = 0x7f0a04d7;

  public static final int tv_play_load_net_speed = 0x7f0a04d8;

  public static final int tv_play_load_net_speed_right_top = 0x7f0a04d9;

  public static final int tv_progress_container = 0x7f0a04da;

  public static final int tv_progress_icon = 0x7f0a04db;

  public static final int tv_progress_text = 0x7f0a04dc;

  public static final int tv_prommm = 0x7f0a04dd;

  public static final int tv_prompt = 0x7f0a04de;

  public static final int tv_quality = 0x7f0a04df;

  public static final int tv_right_top_channel_name = 0x7f0a04e0;

  public static final int tv_right_top_epg_name = 0x7f0a04e1;

  public static final int tv_right_top_tipnetspeed = 0x7f0a04e2;

  public static final int tv_right_top_type = 0x7f0a04e3;

  public static final int tv_save = 0x7f0a04e4;

  public static final int tv_scan = 0x7f0a04e5;

  public static final int tv_seek_time = 0x7f0a04e6;

  public static final int tv_select_number = 0x7f0a04e7;

  public static final int tv_showTime = 0x7f0a04e8;

  public static final int tv_shownum = 0x7f0a04e9;

  public static final int tv_slide_progress_text = 0x7f0a04ea;

  public static final int tv_source = 0x7f0a04eb;

  public static final int tv_speed = 0x7f0a04ec;

  public static final int tv_sys_time = 0x7f0a04ed;

  public static final int tv_tab_title = 0x7f0a04ee;

  public static final int tv_text = 0x7f0a04ef;

  public static final int tv_title = 0x7f0a04f0;

  public static final int tv_top_l_container = 0x7f0a04f1;

  public static final int tv_top_r_container = 0x7f0a04f2;

  public static final int tv_update = 0x7f0a04f3;

  public static final int tv_update_tag = 0x7f0a04f4;

  public static final int tv_version = 0x7f0a04f5;

  public static final int tv_videosize = 0x7f0a04f6;

  public static final int tv_vod_area = 0x7f0a04f7;

  public static final int tv_vod_year = 0x7f0a04f8;

  public static final int tv_web_update = 0x7f0a04f9;

  public static final int tv_wifi = 0x7f0a04fa;

  public static final int txtNoEpg = 0x7f0a04fb;

  public static final int txt_date = 0x7f0a04fc;

  public static final int txt_size = 0x7f0a04fd;

  /**
   * type_16_9 (0x4fe) precedes type_4_3 (0x4ff) because '1' sorts below '4' when compared
   * character by character, just as accessibility_custom_action_10 precedes _2. Digits in a name
   * impose no numeric order.
   */
  public static final int type_16_9 = 0x7f0a04fe;

  public static final int type_4_3 = 0x7f0a04ff;

  public static final int type_center_crop = 0x7f0a0500;

  public static final int type_default = 0x7f0a0501;

  public static final int type_match_parent = 0x7f0a0502;

  public static final int type_original = 0x7f0a0503;

  public static final int unchecked = 0x7f0a0504;

  public static final int uniform = 0x7f0a0505;

  public static final int unlabeled = 0x7f0a0506;

  public static final int up = 0x7f0a0507;

  public static final int url = 0x7f0a0508;

  public static final int useLogo = 0x7f0a0509;

  public static final int utvBottomIconView = 0x7f0a050a;

  public static final int utvLeftIconView = 0x7f0a050b;

  public static final int utvRightIconView = 0x7f0a050c;

  public static final int utvTopIconView = 0x7f0a050d;

  public static final int v_title_bottom_line = 0x7f0a050e;

  /**
   * vertical (0x50f) and VERTICAL (0x34) are distinct ids, and neither equals
   * LinearLayout.VERTICAL, which is 1. vertical_only follows directly because it extends the same
   * prefix.
   */
  public static final int vertical = 0x7f0a050f;

  public static final int vertical_only = 0x7f0a0510;

  public static final int video_box = 0x7f0a0511;

  public static final int video_decoder_gl_surface_view = 0x7f0a0512;

  public static final int video_track_select = 0x7f0a0513;

  public static final int view = 0x7f0a0514;

  public static final int viewFlag = 0x7f0a0515;

  public static final int viewFlag2 = 0x7f0a0516;

  public static final int view_bg = 0x7f0a0517;

  public static final int view_line = 0x7f0a0518;

  public static final int view_offset_helper = 0x7f0a0519;

  public static final int view_transition = 0x7f0a051a;

  public static final int view_tree_lifecycle_owner = 0x7f0a051b;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a051c;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a051d;

  public static final int view_tree_view_model_store_owner = 0x7f0a051e;

  public static final int viewfinderView = 0x7f0a051f;

  /**
   * visible is index 0x520 (decimal 2131363104). Every value here lies between 2131361792 and
   * 2131363134, so none collides with a small platform constant such as View.VISIBLE 0. An int
   * holding 0 therefore never refers to a field of this class.
   */
  public static final int visible = 0x7f0a0520;

  public static final int visible_removing_fragment_view_tag = 0x7f0a0521;

  public static final int vod_head = 0x7f0a0522;

  public static final int vod_name = 0x7f0a0523;

  public static final int vod_title = 0x7f0a0524;

  public static final int vod_title_image = 0x7f0a0525;

  public static final int vod_title_image_card = 0x7f0a0526;

  public static final int vod_view = 0x7f0a0527;

  public static final int voice = 0x7f0a0528;

  public static final int volume_plus = 0x7f0a0529;

  public static final int volume_reduce = 0x7f0a052a;

  public static final int vv_divider = 0x7f0a052b;

  /**
   * webView (0x52c) and web_view (0x52e) have web_parent_layout_id (0x52d) between them. At the
   * fourth character 'V' sorts below '_', and at the fifth 'p' sorts below 'v'.
   */
  public static final int webView = 0x7f0a052c;

  public static final int web_parent_layout_id = 0x7f0a052d;

  public static final int web_view = 0x7f0a052e;

  public static final int west = 0x7f0a052f;

  public static final int when_playing = 0x7f0a0530;

  public static final int withText = 0x7f0a0531;

  public static final int with_icon = 0x7f0a0532;

  public static final int withinBounds = 0x7f0a0533;

  public static final int wqddg_AudioWaveView = 0x7f0a0534;

  public static final int wrap = 0x7f0a0535;

  /**
   * wrap_content is index 0x536 (decimal 2131363126). It is unrelated both to WRAP_CONTENT at 0x35
   * and to ViewGroup.LayoutParams.WRAP_CONTENT, which is -2. wrap_content_constrained, right after
   * it, is its own id.
   */
  public static final int wrap_content = 0x7f0a0536;

  public static final int wrap_content_constrained = 0x7f0a0537;

  public static final int x_left = 0x7f0a0538;

  public static final int x_right = 0x7f0a0539;

  public static final int xpopup_divider = 0x7f0a053a;

  public static final int xpopup_divider1 = 0x7f0a053b;

  public static final int xpopup_divider2 = 0x7f0a053c;

  public static final int zimu_select = 0x7f0a053d;

  /**
   * zoom is the last field, at index 0x53e (1342), so the class holds 1343 ids and its largest
   * value is 2131363134. Any value under this type byte with an index above 0x53e names no field
   * here.
   */
  public static final int zoom = 0x7f0a053e;

  /**
   * The constructor is private, so no code outside the class can create an instance. Every member
   * is static, so an instance would carry nothing anyway.
   */
  private R$id() {}
}
