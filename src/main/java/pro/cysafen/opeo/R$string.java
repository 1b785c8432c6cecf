/*
 * Maps 445 names to fixed int values and does nothing more: there are no methods, no mutable state
 * and no usable instances, so callers only read the constants as R$string.name. Values start at
 * 0x7f130000 and rise by exactly one per field, ending at 0x7f1301bc, while names run in ascending
 * character-code order, so each field's value is 0x7f130000 plus its zero-based position in the
 * list. Every field is a static final int set from a literal, which makes it a compile-time
 * constant that the Java compiler copies into each class that reads it. Because of that copying, a
 * changed value here reaches other classes only once they are recompiled as well.
 */
package pro.cysafen.opeo;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated from outside; it serves purely as a namespace for the constants. The dollar sign is
 * an ordinary legal character in a Java identifier, so references must spell the name exactly as
 * R$string. Values strictly increase from one field to the next, so no two fields share a value
 * and any given int matches at most one name in this class.
 */
public final class R$string {
  /**
   * Position zero, so this field holds the base value 0x7f130000, which is 2131951616 in decimal.
   * Every later field equals this base plus its position; for example, the fifth field,
   * abc_action_bar_home_description at position 4, is 0x7f130004. Names sort by character code,
   * and the underscore (code 95) ranks below every lowercase letter, which is why a_100 through
   * a_700 come before any name starting with ab.
   */
  public static final int a_100=0x7f130000;

  public static final int a_200=0x7f130001;

  public static final int a_400=0x7f130002;

  public static final int a_700=0x7f130003;

  /**
   * Fields sharing the abc_ prefix sit together only because of the character sort; they take the
   * 27 consecutive values 0x7f130004 through 0x7f13001e. Within the group,
   * activity_chooser_view_see_all precedes activitychooserview_choose_application because
   * underscore ranks below c at the first differing character.
   */
  public static final int abc_action_bar_home_description=0x7f130004;

  public static final int abc_action_bar_up_description=0x7f130005;

  public static final int abc_action_menu_overflow_description=0x7f130006;

  public static final int abc_action_mode_done=0x7f130007;

  public static final int abc_activity_chooser_view_see_all=0x7f130008;

  public static final int abc_activitychooserview_choose_application=0x7f130009;

  public static final int abc_capital_off=0x7f13000a;

  public static final int abc_capital_on=0x7f13000b;

  public static final int abc_menu_alt_shortcut_label=0x7f13000c;

  public static final int abc_menu_ctrl_shortcut_label=0x7f13000d;

  public static final int abc_menu_delete_shortcut_label=0x7f13000e;

  public static final int abc_menu_enter_shortcut_label=0x7f13000f;

  public static final int abc_menu_function_shortcut_label=0x7f130010;

  public static final int abc_menu_meta_shortcut_label=0x7f130011;

  public static final int abc_menu_shift_shortcut_label=0x7f130012;

  public static final int abc_menu_space_shortcut_label=0x7f130013;

  public static final int abc_menu_sym_shortcut_label=0x7f130014;

  public static final int abc_prepend_shortcut_label=0x7f130015;

  public static final int abc_search_hint=0x7f130016;

  public static final int abc_searchview_description_clear=0x7f130017;

  public static final int abc_searchview_description_query=0x7f130018;

  public static final int abc_searchview_description_search=0x7f130019;

  public static final int abc_searchview_description_submit=0x7f13001a;

  public static final int abc_searchview_description_voice=0x7f13001b;

  public static final int abc_shareactionprovider_share_with=0x7f13001c;

  public static final int abc_shareactionprovider_share_with_application=0x7f13001d;

  public static final int abc_toolbar_collapse_description=0x7f13001e;

  /**
   * The agentweb_ fields take the 27 consecutive values 0x7f13001f through 0x7f130039.
   * current_downloaded_length (0x7f130024) comes just before current_downloading_progress
   * (0x7f130025) because e ranks below i at the first character where the two names differ.
   */
  public static final int agentweb_camera=0x7f13001f;

  public static final int agentweb_cancel=0x7f130020;

  public static final int agentweb_click_open=0x7f130021;

  public static final int agentweb_coming_soon_download=0x7f130022;

  public static final int agentweb_continue=0x7f130023;

  public static final int agentweb_current_downloaded_length=0x7f130024;

  public static final int agentweb_current_downloading_progress=0x7f130025;

  public static final int agentweb_default_page_error=0x7f130026;

  public static final int agentweb_download=0x7f130027;

  public static final int agentweb_download_fail=0x7f130028;

  public static final int agentweb_download_task_has_been_exist=0x7f130029;

  public static final int agentweb_file_chooser=0x7f13002a;

  public static final int agentweb_file_download=0x7f13002b;

  public static final int agentweb_honeycomblow=0x7f13002c;

  public static final int agentweb_leave=0x7f13002d;

  public static final int agentweb_leave_app_and_go_other_page=0x7f13002e;

  public static final int agentweb_loading=0x7f13002f;

  public static final int agentweb_max_file_length_limit=0x7f130030;

  public static final int agentweb_message_show_continue=0x7f130031;

  public static final int agentweb_message_show_ssl_error=0x7f130032;

  public static final int agentweb_message_show_ssl_expired=0x7f130033;

  public static final int agentweb_message_show_ssl_hostname_mismatch=0x7f130034;

  public static final int agentweb_message_show_ssl_not_yet_valid=0x7f130035;

  public static final int agentweb_message_show_ssl_untrusted=0x7f130036;

  public static final int agentweb_tips=0x7f130037;

  public static final int agentweb_title_ssl_error=0x7f130038;

  public static final int agentweb_trickter=0x7f130039;

  public static final int amber=0x7f13003a;

  public static final int androidx_startup=0x7f13003b;

  public static final int apk_file_download_fail=0x7f13003c;

  /**
   * Value 0x7f13003d is position 61 (0x3d) counted from a_100. To find which name a logged int
   * belongs to, subtract 0x7f130000 and count that many fields down from the first one. app_name
   * precedes appbar_scrolling_view_behavior because underscore ranks below b.
   */
  public static final int app_name=0x7f13003d;

  public static final int appbar_scrolling_view_behavior=0x7f13003e;

  public static final int banner_adapter_null_error=0x7f13003f;

  public static final int black=0x7f130040;

  public static final int blue=0x7f130041;

  public static final int blue_grey=0x7f130042;

  /**
   * bottom_sheet_behavior (0x7f130043) precedes the five bottomsheet_ fields (0x7f130044 through
   * 0x7f130048) for the same reason underscore sorts first elsewhere: code 95 is lower than s.
   */
  public static final int bottom_sheet_behavior=0x7f130043;

  public static final int bottomsheet_action_collapse=0x7f130044;

  public static final int bottomsheet_action_expand=0x7f130045;

  public static final int bottomsheet_action_expand_halfway=0x7f130046;

  public static final int bottomsheet_drag_handle_clicked=0x7f130047;

  public static final int bottomsheet_drag_handle_content_description=0x7f130048;

  public static final int brown=0x7f130049;

  public static final int brvah_app_name=0x7f13004a;

  public static final int brvah_load_end=0x7f13004b;

  public static final int brvah_load_failed=0x7f13004c;

  public static final int brvah_loading=0x7f13004d;

  public static final int btn_cancel_update=0x7f13004e;

  public static final int btn_update_now=0x7f13004f;

  public static final int btn_update_web=0x7f130050;

  public static final int call_notification_answer_action=0x7f130051;

  public static final int call_notification_answer_video_action=0x7f130052;

  public static final int call_notification_decline_action=0x7f130053;

  public static final int call_notification_hang_up_action=0x7f130054;

  public static final int call_notification_incoming_text=0x7f130055;

  public static final int call_notification_ongoing_text=0x7f130056;

  public static final int call_notification_screening_text=0x7f130057;

  /**
   * A separate constant from agentweb_cancel, dialog_cancel, mtrl_picker_cancel,
   * mtrl_timepicker_cancel and xpopup_cancel; names that share wording have no link here, and each
   * has its own distinct value.
   */
  public static final int cancel=0x7f130058;

  public static final int character_counter_content_description=0x7f130059;

  public static final int character_counter_overflowed_content_description=0x7f13005a;

  public static final int character_counter_pattern=0x7f13005b;

  public static final int charge_loading=0x7f13005c;

  public static final int charge_no_data_tips=0x7f13005d;

  public static final int choose_current_dir=0x7f13005e;

  public static final int choose_dir=0x7f13005f;

  public static final int choose_file=0x7f130060;

  public static final int clear_text_end_icon_content_description=0x7f130061;

  public static final int code_simple=0x7f130062;

  public static final int complete=0x7f130063;

  public static final int completed=0x7f130064;

  public static final int confirm=0x7f130065;

  public static final int copy=0x7f130066;

  public static final int current_path=0x7f130067;

  /**
   * The customactivityoncrash_ group takes the 9 values 0x7f130068 through 0x7f130070.
   * error_details comes before error_details_clipboard_label because a name that is a prefix of
   * another sorts first, and the whole error_details run precedes error_occurred_explanation
   * because d ranks below o.
   */
  public static final int customactivityoncrash_error_activity_close_app=0x7f130068;

  public static final int customactivityoncrash_error_activity_error_details=0x7f130069;

  public static final int customactivityoncrash_error_activity_error_details_clipboard_label=0x7f13006a;

  public static final int customactivityoncrash_error_activity_error_details_close=0x7f13006b;

  public static final int customactivityoncrash_error_activity_error_details_copied=0x7f13006c;

  public static final int customactivityoncrash_error_activity_error_details_copy=0x7f13006d;

  public static final int customactivityoncrash_error_activity_error_details_title=0x7f13006e;

  public static final int customactivityoncrash_error_activity_error_occurred_explanation=0x7f13006f;

  public static final int customactivityoncrash_error_activity_restart_app=0x7f130070;

  public static final int cyan=0x7f130071;

  public static final int deep_orange=0x7f130072;

  public static final int deep_purple=0x7f130073;

  public static final int default_filedownloader_notification_content=0x7f130074;

  public static final int default_filedownloader_notification_title=0x7f130075;

  public static final int default_notification_channel_name=0x7f130076;

  public static final int delete=0x7f130077;

  public static final int dialog_cancel=0x7f130078;

  public static final int dialog_ok=0x7f130079;

  public static final int dir_path=0x7f13007a;

  public static final int dkplayer_continue_play=0x7f13007b;

  public static final int dkplayer_error_message=0x7f13007c;

  public static final int dkplayer_lock_tip=0x7f13007d;

  public static final int dkplayer_locked=0x7f13007e;

  public static final int dkplayer_replay=0x7f13007f;

  public static final int dkplayer_retry=0x7f130080;

  public static final int dkplayer_unlocked=0x7f130081;

  public static final int dkplayer_wifi_tip=0x7f130082;

  /**
   * download_fail and download_success (0x7f130083, 0x7f130084) precede downloading (0x7f130085)
   * because underscore ranks below i after the shared letters download.
   */
  public static final int download_fail=0x7f130083;

  public static final int download_success=0x7f130084;

  public static final int downloading=0x7f130085;

  public static final int empty_directory=0x7f130086;

  public static final int enter=0x7f130087;

  public static final int error_a11y_label=0x7f130088;

  public static final int error_icon_content_description=0x7f130089;

  public static final int error_message_authentication_expired=0x7f13008a;

  public static final int error_message_bad_value=0x7f13008b;

  public static final int error_message_concurrent_stream_limit=0x7f13008c;

  public static final int error_message_content_already_playing=0x7f13008d;

  public static final int error_message_disconnected=0x7f13008e;

  public static final int error_message_end_of_playlist=0x7f13008f;

  public static final int error_message_fallback=0x7f130090;

  public static final int error_message_info_cancelled=0x7f130091;

  public static final int error_message_invalid_state=0x7f130092;

  public static final int error_message_io=0x7f130093;

  public static final int error_message_not_available_in_region=0x7f130094;

  public static final int error_message_not_supported=0x7f130095;

  public static final int error_message_parental_control_restricted=0x7f130096;

  public static final int error_message_permission_denied=0x7f130097;

  public static final int error_message_premium_account_required=0x7f130098;

  public static final int error_message_setup_required=0x7f130099;

  public static final int error_message_skip_limit_reached=0x7f13009a;

  public static final int error_selecting_file=0x7f13009b;

  /**
   * The exo_controls_ fields take the 26 values 0x7f13009c through 0x7f1300b5. play_description
   * (0x7f1300a7) precedes playback_speed (0x7f1300a8) because underscore ranks below b, and show
   * (0x7f1300b0) precedes shuffle_off because o ranks below u.
   */
  public static final int exo_controls_cc_disabled_description=0x7f13009c;

  public static final int exo_controls_cc_enabled_description=0x7f13009d;

  public static final int exo_controls_custom_playback_speed=0x7f13009e;

  public static final int exo_controls_fastforward_description=0x7f13009f;

  public static final int exo_controls_fullscreen_enter_description=0x7f1300a0;

  public static final int exo_controls_fullscreen_exit_description=0x7f1300a1;

  public static final int exo_controls_hide=0x7f1300a2;

  public static final int exo_controls_next_description=0x7f1300a3;

  public static final int exo_controls_overflow_hide_description=0x7f1300a4;

  public static final int exo_controls_overflow_show_description=0x7f1300a5;

  public static final int exo_controls_pause_description=0x7f1300a6;

  public static final int exo_controls_play_description=0x7f1300a7;

  public static final int exo_controls_playback_speed=0x7f1300a8;

  public static final int exo_controls_previous_description=0x7f1300a9;

  public static final int exo_controls_repeat_all_description=0x7f1300aa;

  public static final int exo_controls_repeat_off_description=0x7f1300ab;

  public static final int exo_controls_repeat_one_description=0x7f1300ac;

  public static final int exo_controls_rewind_description=0x7f1300ad;

  public static final int exo_controls_seek_bar_description=0x7f1300ae;

  public static final int exo_controls_settings_description=0x7f1300af;

  public static final int exo_controls_show=0x7f1300b0;

  public static final int exo_controls_shuffle_off_description=0x7f1300b1;

  public static final int exo_controls_shuffle_on_description=0x7f1300b2;

  public static final int exo_controls_stop_description=0x7f1300b3;

  public static final int exo_controls_time_placeholder=0x7f1300b4;

  public static final int exo_controls_vr_description=0x7f1300b5;

  public static final int exo_download_completed=0x7f1300b6;

  public static final int exo_download_description=0x7f1300b7;

  public static final int exo_download_downloading=0x7f1300b8;

  public static final int exo_download_failed=0x7f1300b9;

  public static final int exo_download_notification_channel_name=0x7f1300ba;

  public static final int exo_download_paused=0x7f1300bb;

  public static final int exo_download_paused_for_network=0x7f1300bc;

  public static final int exo_download_paused_for_wifi=0x7f1300bd;

  public static final int exo_download_removing=0x7f1300be;

  public static final int exo_item_list=0x7f1300bf;

  public static final int exo_track_bitrate=0x7f1300c0;

  public static final int exo_track_mono=0x7f1300c1;

  public static final int exo_track_resolution=0x7f1300c2;

  public static final int exo_track_role_alternate=0x7f1300c3;

  public static final int exo_track_role_closed_captions=0x7f1300c4;

  public static final int exo_track_role_commentary=0x7f1300c5;

  public static final int exo_track_role_supplementary=0x7f1300c6;

  public static final int exo_track_selection_auto=0x7f1300c7;

  public static final int exo_track_selection_none=0x7f1300c8;

  public static final int exo_track_selection_title_audio=0x7f1300c9;

  public static final int exo_track_stereo=0x7f1300ca;

  public static final int exo_track_surround=0x7f1300cb;

  public static final int exo_track_surround_5_point_1=0x7f1300cc;

  public static final int exo_track_surround_7_point_1=0x7f1300cd;

  public static final int exo_track_unknown=0x7f1300ce;

  public static final int exo_track_unknown_name=0x7f1300cf;

  public static final int expand_button_title=0x7f1300d0;

  public static final int exposed_dropdown_menu_content_description=0x7f1300d1;

  public static final int fab_transformation_scrim_behavior=0x7f1300d2;

  public static final int fab_transformation_sheet_behavior=0x7f1300d3;

  public static final int file_name=0x7f1300d4;

  public static final int file_name_hint=0x7f1300d5;

  public static final int file_path=0x7f1300d6;

  public static final int go_to=0x7f1300d7;

  public static final int green=0x7f1300d8;

  public static final int grey=0x7f1300d9;

  public static final int has_download=0x7f1300da;

  public static final int hide_bottom_view_on_scroll_behavior=0x7f1300db;

  public static final int icon_content_description=0x7f1300dc;

  public static final int indicator_color_error=0x7f1300dd;

  public static final int indigo=0x7f1300de;

  public static final int install=0x7f1300df;

  /**
   * installing (0x7f1300e0) follows install (0x7f1300df) because a shorter prefix sorts first, and
   * internal_storage (0x7f1300e1) follows both because s ranks below t in the fifth character.
   */
  public static final int installing=0x7f1300e0;

  public static final int internal_storage=0x7f1300e1;

  public static final int item_view_role_description=0x7f1300e2;

  public static final int keep=0x7f1300e3;

  public static final int light_blue=0x7f1300e4;

  public static final int light_green=0x7f1300e5;

  public static final int lime=0x7f1300e6;

  public static final int live_line=0x7f1300e7;

  public static final int load_failed=0x7f1300e8;

  /**
   * The m3_ fields take the 15 values 0x7f1300e9 through 0x7f1300f7. They precede m3u8_file
   * because underscore ranks below u, and all names starting with m3 precede material_ because the
   * digit 3 (code 51) ranks below every letter.
   */
  public static final int m3_ref_typeface_brand_medium=0x7f1300e9;

  public static final int m3_ref_typeface_brand_regular=0x7f1300ea;

  public static final int m3_ref_typeface_plain_medium=0x7f1300eb;

  public static final int m3_ref_typeface_plain_regular=0x7f1300ec;

  public static final int m3_sys_motion_easing_emphasized=0x7f1300ed;

  public static final int m3_sys_motion_easing_emphasized_accelerate=0x7f1300ee;

  public static final int m3_sys_motion_easing_emphasized_decelerate=0x7f1300ef;

  public static final int m3_sys_motion_easing_emphasized_path_data=0x7f1300f0;

  public static final int m3_sys_motion_easing_legacy=0x7f1300f1;

  public static final int m3_sys_motion_easing_legacy_accelerate=0x7f1300f2;

  public static final int m3_sys_motion_easing_legacy_decelerate=0x7f1300f3;

  public static final int m3_sys_motion_easing_linear=0x7f1300f4;

  public static final int m3_sys_motion_easing_standard=0x7f1300f5;

  public static final int m3_sys_motion_easing_standard_accelerate=0x7f1300f6;

  public static final int m3_sys_motion_easing_standard_decelerate=0x7f1300f7;

  public static final int m3u8_file=0x7f1300f8;

  public static final int m3u8_live=0x7f1300f9;

  public static final int material_clock_display_divider=0x7f1300fa;

  public static final int material_clock_toggle_content_description=0x7f1300fb;

  public static final int material_hour_24h_suffix=0x7f1300fc;

  public static final int material_hour_selection=0x7f1300fd;

  public static final int material_hour_suffix=0x7f1300fe;

  public static final int material_minute_selection=0x7f1300ff;

  public static final int material_minute_suffix=0x7f130100;

  public static final int material_motion_easing_accelerated=0x7f130101;

  public static final int material_motion_easing_decelerated=0x7f130102;

  public static final int material_motion_easing_emphasized=0x7f130103;

  public static final int material_motion_easing_linear=0x7f130104;

  public static final int material_motion_easing_standard=0x7f130105;

  public static final int material_slider_range_end=0x7f130106;

  public static final int material_slider_range_start=0x7f130107;

  public static final int material_slider_value=0x7f130108;

  public static final int material_timepicker_am=0x7f130109;

  public static final int material_timepicker_clock_mode_description=0x7f13010a;

  public static final int material_timepicker_hour=0x7f13010b;

  public static final int material_timepicker_minute=0x7f13010c;

  public static final int material_timepicker_pm=0x7f13010d;

  public static final int material_timepicker_select_time=0x7f13010e;

  public static final int material_timepicker_text_input_mode_description=0x7f13010f;

  /**
   * media3_ follows material_ because e ranks above a in the second character; its six fields take
   * 0x7f130110 through 0x7f130115.
   */
  public static final int media3_controls_pause_description=0x7f130110;

  public static final int media3_controls_play_description=0x7f130111;

  public static final int media3_controls_seek_back_description=0x7f130112;

  public static final int media3_controls_seek_forward_description=0x7f130113;

  public static final int media3_controls_seek_to_next_description=0x7f130114;

  public static final int media3_controls_seek_to_previous_description=0x7f130115;

  public static final int modify_file_path=0x7f130116;

  public static final int modify_url_dialog_title=0x7f130117;

  /**
   * The mtrl_ fields form the longest single-prefix run here: 62 values, 0x7f130118 through
   * 0x7f130155. The run ends just before multiple_status_empty_view_hint (0x7f130156) because t
   * ranks below u in the second character.
   */
  public static final int mtrl_badge_numberless_content_description=0x7f130118;

  public static final int mtrl_checkbox_button_icon_path_checked=0x7f130119;

  public static final int mtrl_checkbox_button_icon_path_group_name=0x7f13011a;

  public static final int mtrl_checkbox_button_icon_path_indeterminate=0x7f13011b;

  public static final int mtrl_checkbox_button_icon_path_name=0x7f13011c;

  public static final int mtrl_checkbox_button_path_checked=0x7f13011d;

  public static final int mtrl_checkbox_button_path_group_name=0x7f13011e;

  public static final int mtrl_checkbox_button_path_name=0x7f13011f;

  public static final int mtrl_checkbox_button_path_unchecked=0x7f130120;

  public static final int mtrl_checkbox_state_description_checked=0x7f130121;

  public static final int mtrl_checkbox_state_description_indeterminate=0x7f130122;

  public static final int mtrl_checkbox_state_description_unchecked=0x7f130123;

  public static final int mtrl_chip_close_icon_content_description=0x7f130124;

  public static final int mtrl_exceed_max_badge_number_content_description=0x7f130125;

  public static final int mtrl_exceed_max_badge_number_suffix=0x7f130126;

  public static final int mtrl_picker_a11y_next_month=0x7f130127;

  public static final int mtrl_picker_a11y_prev_month=0x7f130128;

  public static final int mtrl_picker_announce_current_range_selection=0x7f130129;

  public static final int mtrl_picker_announce_current_selection=0x7f13012a;

  public static final int mtrl_picker_announce_current_selection_none=0x7f13012b;

  public static final int mtrl_picker_cancel=0x7f13012c;

  public static final int mtrl_picker_confirm=0x7f13012d;

  public static final int mtrl_picker_date_header_selected=0x7f13012e;

  public static final int mtrl_picker_date_header_title=0x7f13012f;

  public static final int mtrl_picker_date_header_unselected=0x7f130130;

  public static final int mtrl_picker_day_of_week_column_header=0x7f130131;

  public static final int mtrl_picker_end_date_description=0x7f130132;

  public static final int mtrl_picker_invalid_format=0x7f130133;

  public static final int mtrl_picker_invalid_format_example=0x7f130134;

  public static final int mtrl_picker_invalid_format_use=0x7f130135;

  public static final int mtrl_picker_invalid_range=0x7f130136;

  public static final int mtrl_picker_navigate_to_current_year_description=0x7f130137;

  public static final int mtrl_picker_navigate_to_year_description=0x7f130138;

  public static final int mtrl_picker_out_of_range=0x7f130139;

  public static final int mtrl_picker_range_header_only_end_selected=0x7f13013a;

  public static final int mtrl_picker_range_header_only_start_selected=0x7f13013b;

  public static final int mtrl_picker_range_header_selected=0x7f13013c;

  public static final int mtrl_picker_range_header_title=0x7f13013d;

  public static final int mtrl_picker_range_header_unselected=0x7f13013e;

  public static final int mtrl_picker_save=0x7f13013f;

  public static final int mtrl_picker_start_date_description=0x7f130140;

  public static final int mtrl_picker_text_input_date_hint=0x7f130141;

  public static final int mtrl_picker_text_input_date_range_end_hint=0x7f130142;

  public static final int mtrl_picker_text_input_date_range_start_hint=0x7f130143;

  public static final int mtrl_picker_text_input_day_abbr=0x7f130144;

  public static final int mtrl_picker_text_input_month_abbr=0x7f130145;

  public static final int mtrl_picker_text_input_year_abbr=0x7f130146;

  public static final int mtrl_picker_today_description=0x7f130147;

  public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f130148;

  public static final int mtrl_picker_toggle_to_day_selection=0x7f130149;

  public static final int mtrl_picker_toggle_to_text_input_mode=0x7f13014a;

  public static final int mtrl_picker_toggle_to_year_selection=0x7f13014b;

  public static final int mtrl_switch_thumb_group_name=0x7f13014c;

  public static final int mtrl_switch_thumb_path_checked=0x7f13014d;

  public static final int mtrl_switch_thumb_path_morphing=0x7f13014e;

  public static final int mtrl_switch_thumb_path_name=0x7f13014f;

  public static final int mtrl_switch_thumb_path_pressed=0x7f130150;

  public static final int mtrl_switch_thumb_path_unchecked=0x7f130151;

  public static final int mtrl_switch_track_decoration_path=0x7f130152;

  public static final int mtrl_switch_track_path=0x7f130153;

  public static final int mtrl_timepicker_cancel=0x7f130154;

  public static final int mtrl_timepicker_confirm=0x7f130155;

  public static final int multiple_status_empty_view_hint=0x7f130156;

  public static final int multiple_status_error_view_hint=0x7f130157;

  public static final int multiple_status_loading_view_hint=0x7f130158;

  public static final int multiple_status_network_view_hint=0x7f130159;

  public static final int name=0x7f13015a;

  public static final int new_folder_cancel=0x7f13015b;

  public static final int new_folder_ok=0x7f13015c;

  public static final int not_set=0x7f13015d;

  /**
   * option_create_folder (0x7f13015e) precedes options_delete (0x7f13015f) because underscore
   * ranks below s right after the shared letters option.
   */
  public static final int option_create_folder=0x7f13015e;

  public static final int options_delete=0x7f13015f;

  public static final int orange=0x7f130160;

  public static final int parse_god=0x7f130161;

  public static final int password_toggle_content_description=0x7f130162;

  public static final int path_password_eye=0x7f130163;

  public static final int path_password_eye_mask_strike_through=0x7f130164;

  public static final int path_password_eye_mask_visible=0x7f130165;

  public static final int path_password_strike_through=0x7f130166;

  /**
   * permission_to_store (0x7f130167) comes before the seven permissionx_ fields, 0x7f130168
   * through 0x7f13016e, because underscore ranks below x.
   */
  public static final int permission_to_store=0x7f130167;

  public static final int permissionx_access_background_location=0x7f130168;

  public static final int permissionx_body_sensor_background=0x7f130169;

  public static final int permissionx_manage_external_storage=0x7f13016a;

  public static final int permissionx_post_notification=0x7f13016b;

  public static final int permissionx_request_install_packages=0x7f13016c;

  public static final int permissionx_system_alert_window=0x7f13016d;

  public static final int permissionx_write_settings=0x7f13016e;

  public static final int pink=0x7f13016f;

  public static final int play_now=0x7f130170;

  public static final int preference_copied=0x7f130171;

  public static final int purple=0x7f130172;

  /**
   * re_start (0x7f130173) precedes red (0x7f130174) because underscore ranks below d in the third
   * character.
   */
  public static final int re_start=0x7f130173;

  public static final int red=0x7f130174;

  public static final int resume=0x7f130175;

  /**
   * The scankit_ fields take the 8 values 0x7f130176 through 0x7f13017d.
   */
  public static final int scankit_confirm=0x7f130176;

  public static final int scankit_light=0x7f130177;

  public static final int scankit_light_off=0x7f130178;

  public static final int scankit_no_code_tip=0x7f130179;

  public static final int scankit_scan_tip=0x7f13017a;

  public static final int scankit_talkback_back=0x7f13017b;

  public static final int scankit_talkback_photo=0x7f13017c;

  public static final int scankit_title=0x7f13017d;

  /**
   * search_menu_title (0x7f13017e) precedes searchbar_scrolling_view_behavior and the two
   * searchview_ fields because underscore ranks below both b and v.
   */
  public static final int search_menu_title=0x7f13017e;

  public static final int searchbar_scrolling_view_behavior=0x7f13017f;

  public static final int searchview_clear_text_content_description=0x7f130180;

  public static final int searchview_navigation_content_description=0x7f130181;

  public static final int setting_live=0x7f130182;

  public static final int side_sheet_accessibility_pane_title=0x7f130183;

  public static final int side_sheet_behavior=0x7f130184;

  /**
   * The srl_ fields take the 17 values 0x7f130185 through 0x7f130195; every footer_ name comes
   * before every header_ name because f ranks below h.
   */
  public static final int srl_component_falsify=0x7f130185;

  public static final int srl_content_empty=0x7f130186;

  public static final int srl_footer_failed=0x7f130187;

  public static final int srl_footer_finish=0x7f130188;

  public static final int srl_footer_loading=0x7f130189;

  public static final int srl_footer_nothing=0x7f13018a;

  public static final int srl_footer_pulling=0x7f13018b;

  public static final int srl_footer_refreshing=0x7f13018c;

  public static final int srl_footer_release=0x7f13018d;

  public static final int srl_header_failed=0x7f13018e;

  public static final int srl_header_finish=0x7f13018f;

  public static final int srl_header_loading=0x7f130190;

  public static final int srl_header_pulling=0x7f130191;

  public static final int srl_header_refreshing=0x7f130192;

  public static final int srl_header_release=0x7f130193;

  public static final int srl_header_secondary=0x7f130194;

  public static final int srl_header_update=0x7f130195;

  public static final int start=0x7f130196;

  public static final int state_error=0x7f130197;

  public static final int status_bar_notification_info_overflow=0x7f130198;

  public static final int stop=0x7f130199;

  /**
   * stopped (0x7f13019a) follows stop (0x7f130199) as a longer name with the same start, and
   * storage_removed (0x7f13019b) follows both because p ranks below r.
   */
  public static final int stopped=0x7f13019a;

  public static final int storage_removed=0x7f13019b;

  public static final int summary_collapsed_preference_list=0x7f13019c;

  public static final int teal=0x7f13019d;

  public static final int tips=0x7f13019e;

  public static final int tips_new_version=0x7f13019f;

  public static final int title_choose=0x7f1301a0;

  public static final int title_choose_dict_file=0x7f1301a1;

  public static final int upload_fail=0x7f1301a2;

  public static final int upload_success=0x7f1301a3;

  public static final int upper_load_failed_with_click=0x7f1301a4;

  public static final int url=0x7f1301a5;

  public static final int url_hint=0x7f1301a6;

  /**
   * v7_preference_off (0x7f1301a7) and v7_preference_on precede every v_ field because the digit 7
   * (code 55) ranks below underscore (code 95).
   */
  public static final int v7_preference_off=0x7f1301a7;

  public static final int v7_preference_on=0x7f1301a8;

  /**
   * The v_ fields take the 10 values 0x7f1301a9 through 0x7f1301b2 in character order, not numeric
   * order, so the suffixes do not line up with value size.
   */
  public static final int v_100=0x7f1301a9;

  public static final int v_200=0x7f1301aa;

  public static final int v_300=0x7f1301ab;

  public static final int v_400=0x7f1301ac;

  /**
   * Position 429 (0x1ad), so value 0x7f1301ad. It falls between v_400 and v_500 because 4 ranks
   * below 5 in the third character, and v_50 precedes v_500 because a name that is a prefix of
   * another sorts first.
   */
  public static final int v_50=0x7f1301ad;

  public static final int v_500=0x7f1301ae;

  public static final int v_600=0x7f1301af;

  public static final int v_700=0x7f1301b0;

  public static final int v_800=0x7f1301b1;

  public static final int v_900=0x7f1301b2;

  public static final int waiting=0x7f1301b3;

  public static final int white=0x7f1301b4;

  public static final int wifi_tips=0x7f1301b5;

  /**
   * The xpopup_ fields take the 6 values 0x7f1301b6 through 0x7f1301bb.
   */
  public static final int xpopup_cancel=0x7f1301b6;

  public static final int xpopup_image_not_exist=0x7f1301b7;

  public static final int xpopup_ok=0x7f1301b8;

  public static final int xpopup_save=0x7f1301b9;

  public static final int xpopup_saved_fail=0x7f1301ba;

  public static final int xpopup_saved_to_gallery=0x7f1301bb;

  /**
   * The last field, at position 444, so the list holds 445 fields. Its value, 0x7f1301bc, is
   * 2131952060 in decimal, far below Integer.MAX_VALUE (0x7fffffff), so every value here is
   * positive. A name sorting after yellow would take 0x7f1301bd and leave the others unchanged; a
   * name inserted anywhere earlier shifts every later value up by one, and each class that copied
   * the old constants keeps those old values until it is recompiled.
   */
  public static final int yellow=0x7f1301bc;

  /**
   * The only constructor, and it is private, so the compiler adds no public default constructor
   * and code outside this class cannot create an instance. All members are static, so an instance
   * would hold nothing anyway.
   */
  private R$string() {}
}
