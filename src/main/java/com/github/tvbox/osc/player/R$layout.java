/*
 * Holds one int constant per layout name, sorted by name, with values that mostly rise in the same
 * order. Readers treat each field as an opaque ID, and nothing here changes it. Every field is a
 * compile-time constant except custom_player, which is declared blank and gets its value in the
 * static initializer when the class is first initialized. The private constructor means the class
 * is used only through its static fields.
 */
package com.github.tvbox.osc.player;

public final class R$layout {
   /**
    * The _xpopup_ group takes the run 2131558400 through 2131558416, one apart each, so these are
    * the smallest values in the class. Like every other initialized field here, each value is
    * inlined into any class that reads it when that class is compiled.
    */
   public static final int _xpopup_adapter_text = 2131558400;
   public static final int _xpopup_adapter_text_match = 2131558401;
   public static final int _xpopup_attach_impl_list = 2131558402;
   public static final int _xpopup_attach_popup_view = 2131558403;
   public static final int _xpopup_bottom_impl_list = 2131558404;
   public static final int _xpopup_bottom_popup_view = 2131558405;
   public static final int _xpopup_bubble_attach_popup_view = 2131558406;
   public static final int _xpopup_center_impl_confirm = 2131558407;
   public static final int _xpopup_center_impl_list = 2131558408;
   public static final int _xpopup_center_impl_loading = 2131558409;
   public static final int _xpopup_center_popup_view = 2131558410;
   public static final int _xpopup_divider = 2131558411;
   public static final int _xpopup_drawer_popup_view = 2131558412;
   public static final int _xpopup_fullscreen_popup_view = 2131558413;
   public static final int _xpopup_image_viewer_popup_view = 2131558414;
   public static final int _xpopup_partshadow_popup_view = 2131558415;
   public static final int _xpopup_position_popup_view = 2131558416;
   /**
    * The abc_ entries continue the run with no gap, from 2131558417 up to 2131558444 for
    * abc_tooltip, so the first 45 fields form one unbroken sequence.
    */
   public static final int abc_action_bar_title_item = 2131558417;
   public static final int abc_action_bar_up_container = 2131558418;
   public static final int abc_action_menu_item_layout = 2131558419;
   public static final int abc_action_menu_layout = 2131558420;
   public static final int abc_action_mode_bar = 2131558421;
   public static final int abc_action_mode_close_item_material = 2131558422;
   public static final int abc_activity_chooser_view = 2131558423;
   public static final int abc_activity_chooser_view_list_item = 2131558424;
   public static final int abc_alert_dialog_button_bar_material = 2131558425;
   public static final int abc_alert_dialog_material = 2131558426;
   public static final int abc_alert_dialog_title_material = 2131558427;
   public static final int abc_cascading_menu_item_layout = 2131558428;
   public static final int abc_dialog_title_material = 2131558429;
   public static final int abc_expanded_menu_layout = 2131558430;
   public static final int abc_list_menu_item_checkbox = 2131558431;
   public static final int abc_list_menu_item_icon = 2131558432;
   public static final int abc_list_menu_item_layout = 2131558433;
   public static final int abc_list_menu_item_radio = 2131558434;
   public static final int abc_popup_menu_header_item_layout = 2131558435;
   public static final int abc_popup_menu_item_layout = 2131558436;
   public static final int abc_screen_content_include = 2131558437;
   public static final int abc_screen_simple = 2131558438;
   public static final int abc_screen_simple_overlay_action_mode = 2131558439;
   public static final int abc_screen_toolbar = 2131558440;
   public static final int abc_search_dropdown_item_icons_2line = 2131558441;
   public static final int abc_search_view = 2131558442;
   public static final int abc_select_dialog_material = 2131558443;
   public static final int abc_tooltip = 2131558444;
   /**
    * Here the sequence jumps from 2131558444 to 2131558474. Values in this class are therefore not
    * contiguous, and no field's value may be computed as another field's value plus an offset.
    */
   public static final int agentweb_error_page = 2131558474;
   /**
    * Declared final with no initializer, so this is a blank final rather than a constant variable.
    * The compiler does not inline it into reading classes, reads go through the field at runtime
    * and trigger class initialization, and it cannot appear as a case label in a switch. Its
    * value, 2131558484, is larger than custom_dialog's 2131558481 on the next line, so declaration
    * order does not follow value order here.
    */
   public static final int custom_player;
   /**
    * Unlike custom_player, this is a constant expression, so it is inlined where read and may
    * serve as a switch case label.
    */
   public static final int custom_dialog = 2131558481;
   /**
    * The design_ group runs from 2131558486 to 2131558500 with no holes, fifteen consecutive
    * values for fifteen fields.
    */
   public static final int design_bottom_navigation_item = 2131558486;
   public static final int design_bottom_sheet_dialog = 2131558487;
   public static final int design_layout_snackbar = 2131558488;
   public static final int design_layout_snackbar_include = 2131558489;
   public static final int design_layout_tab_icon = 2131558490;
   public static final int design_layout_tab_text = 2131558491;
   public static final int design_menu_item_action_area = 2131558492;
   public static final int design_navigation_item = 2131558493;
   public static final int design_navigation_item_header = 2131558494;
   public static final int design_navigation_item_separator = 2131558495;
   public static final int design_navigation_item_subheader = 2131558496;
   public static final int design_navigation_menu = 2131558497;
   public static final int design_navigation_menu_item = 2131558498;
   public static final int design_text_input_end_icon = 2131558499;
   public static final int design_text_input_start_icon = 2131558500;
   /**
    * After a jump from 2131558500 to 2131558528, the dkplayer_ layouts take eight consecutive
    * values ending at 2131558535.
    */
   public static final int dkplayer_layout_complete_view = 2131558528;
   public static final int dkplayer_layout_error_view = 2131558529;
   public static final int dkplayer_layout_gesture_control_view = 2131558530;
   public static final int dkplayer_layout_live_control_view = 2131558531;
   public static final int dkplayer_layout_prepare_view = 2131558532;
   public static final int dkplayer_layout_standard_controller = 2131558533;
   public static final int dkplayer_layout_title_view = 2131558534;
   public static final int dkplayer_layout_vod_control_view = 2131558535;
   /**
    * The exo_ entries take 2131558541 through 2131558550. expand_button follows at 2131558551 with
    * no gap, despite its different prefix.
    */
   public static final int exo_legacy_player_control_view = 2131558541;
   public static final int exo_list_divider = 2131558542;
   public static final int exo_player_control_ffwd_button = 2131558543;
   public static final int exo_player_control_rewind_button = 2131558544;
   public static final int exo_player_control_view = 2131558545;
   public static final int exo_player_view = 2131558546;
   public static final int exo_styled_settings_list = 2131558547;
   public static final int exo_styled_settings_list_item = 2131558548;
   public static final int exo_styled_sub_settings_list_item = 2131558549;
   public static final int exo_track_selection_dialog = 2131558550;
   public static final int expand_button = 2131558551;
   /**
    * Another jump, from 2131558551 to 2131558573, comes before these four entries, which run
    * consecutively through 2131558576.
    */
   public static final int ijk_demo_activity = 2131558573;
   public static final int image_frame = 2131558574;
   public static final int ime_base_split_test_activity = 2131558575;
   public static final int ime_secondary_split_test_activity = 2131558576;
   /**
    * layout_default_item_skeleton sits at 2131558623 and layout_shimmer at 2131558629, six apart.
    * The six layout_tab variants after them are consecutive, from 2131558630 up to 2131558635.
    */
   public static final int layout_default_item_skeleton = 2131558623;
   public static final int layout_shimmer = 2131558629;
   public static final int layout_tab = 2131558630;
   public static final int layout_tab_bottom = 2131558631;
   public static final int layout_tab_left = 2131558632;
   public static final int layout_tab_right = 2131558633;
   public static final int layout_tab_segment = 2131558634;
   public static final int layout_tab_top = 2131558635;
   /**
    * From m3_alert_dialog at 2131558642, the values stay consecutive through the m3_, material_,
    * media3_ and mtrl_ groups, up to mtrl_search_view at 2131558700.
    */
   public static final int m3_alert_dialog = 2131558642;
   public static final int m3_alert_dialog_actions = 2131558643;
   public static final int m3_alert_dialog_title = 2131558644;
   public static final int m3_auto_complete_simple_item = 2131558645;
   public static final int m3_side_sheet_dialog = 2131558646;
   public static final int material_chip_input_combo = 2131558647;
   public static final int material_clock_display = 2131558648;
   public static final int material_clock_display_divider = 2131558649;
   public static final int material_clock_period_toggle = 2131558650;
   public static final int material_clock_period_toggle_land = 2131558651;
   public static final int material_clockface_textview = 2131558652;
   public static final int material_clockface_view = 2131558653;
   public static final int material_radial_view_group = 2131558654;
   public static final int material_textinput_timepicker = 2131558655;
   public static final int material_time_chip = 2131558656;
   public static final int material_time_input = 2131558657;
   public static final int material_timepicker = 2131558658;
   public static final int material_timepicker_dialog = 2131558659;
   public static final int material_timepicker_textinput_display = 2131558660;
   /**
    * Each media3_notification_ name repeats a notification_ name further down with a different
    * prefix, and each pair holds distinct values. For the big_media template, for example, the
    * values are 2131558662 against 2131558706, so the two cannot be swapped.
    */
   public static final int media3_notification_media_action = 2131558661;
   public static final int media3_notification_template_big_media = 2131558662;
   public static final int media3_notification_template_big_media_custom = 2131558663;
   public static final int media3_notification_template_big_media_narrow = 2131558664;
   public static final int media3_notification_template_big_media_narrow_custom = 2131558665;
   public static final int media3_notification_template_lines_media = 2131558666;
   public static final int media3_notification_template_media = 2131558667;
   public static final int media3_notification_template_media_custom = 2131558668;
   public static final int mtrl_alert_dialog = 2131558669;
   public static final int mtrl_alert_dialog_actions = 2131558670;
   public static final int mtrl_alert_dialog_title = 2131558671;
   public static final int mtrl_alert_select_dialog_item = 2131558672;
   public static final int mtrl_alert_select_dialog_multichoice = 2131558673;
   public static final int mtrl_alert_select_dialog_singlechoice = 2131558674;
   public static final int mtrl_auto_complete_simple_item = 2131558675;
   public static final int mtrl_calendar_day = 2131558676;
   public static final int mtrl_calendar_day_of_week = 2131558677;
   public static final int mtrl_calendar_days_of_week = 2131558678;
   public static final int mtrl_calendar_horizontal = 2131558679;
   public static final int mtrl_calendar_month = 2131558680;
   public static final int mtrl_calendar_month_labeled = 2131558681;
   public static final int mtrl_calendar_month_navigation = 2131558682;
   public static final int mtrl_calendar_months = 2131558683;
   public static final int mtrl_calendar_vertical = 2131558684;
   public static final int mtrl_calendar_year = 2131558685;
   public static final int mtrl_layout_snackbar = 2131558686;
   public static final int mtrl_layout_snackbar_include = 2131558687;
   public static final int mtrl_navigation_rail_item = 2131558688;
   public static final int mtrl_picker_actions = 2131558689;
   public static final int mtrl_picker_dialog = 2131558690;
   public static final int mtrl_picker_fullscreen = 2131558691;
   public static final int mtrl_picker_header_dialog = 2131558692;
   public static final int mtrl_picker_header_fullscreen = 2131558693;
   public static final int mtrl_picker_header_selection_text = 2131558694;
   public static final int mtrl_picker_header_title_text = 2131558695;
   public static final int mtrl_picker_header_toggle = 2131558696;
   public static final int mtrl_picker_text_input_date = 2131558697;
   public static final int mtrl_picker_text_input_date_range = 2131558698;
   public static final int mtrl_search_bar = 2131558699;
   public static final int mtrl_search_view = 2131558700;
   /**
    * The notification_ and permissionx_ entries run consecutively from 2131558702 to 2131558718.
    * The value 2131558701 is skipped just before them.
    */
   public static final int notification_action = 2131558702;
   public static final int notification_action_tombstone = 2131558703;
   public static final int notification_media_action = 2131558704;
   public static final int notification_media_cancel_action = 2131558705;
   public static final int notification_template_big_media = 2131558706;
   public static final int notification_template_big_media_custom = 2131558707;
   public static final int notification_template_big_media_narrow = 2131558708;
   public static final int notification_template_big_media_narrow_custom = 2131558709;
   public static final int notification_template_custom_big = 2131558710;
   public static final int notification_template_icon_group = 2131558711;
   public static final int notification_template_lines_media = 2131558712;
   public static final int notification_template_media = 2131558713;
   public static final int notification_template_media_custom = 2131558714;
   public static final int notification_template_part_chronometer = 2131558715;
   public static final int notification_template_part_time = 2131558716;
   public static final int permissionx_default_dialog_layout = 2131558717;
   public static final int permissionx_permission_item = 2131558718;
   /**
    * The preference group starts again at 2131558728 and covers sixteen consecutive values, up to
    * 2131558743 for preference_widget_switch_compat.
    */
   public static final int preference = 2131558728;
   public static final int preference_category = 2131558729;
   public static final int preference_category_material = 2131558730;
   public static final int preference_dialog_edittext = 2131558731;
   public static final int preference_dropdown = 2131558732;
   public static final int preference_dropdown_material = 2131558733;
   public static final int preference_information = 2131558734;
   public static final int preference_information_material = 2131558735;
   public static final int preference_list_fragment = 2131558736;
   public static final int preference_material = 2131558737;
   public static final int preference_recyclerview = 2131558738;
   public static final int preference_widget_checkbox = 2131558739;
   public static final int preference_widget_seekbar = 2131558740;
   public static final int preference_widget_seekbar_material = 2131558741;
   public static final int preference_widget_switch = 2131558742;
   public static final int preference_widget_switch_compat = 2131558743;
   /**
    * The three select_dialog_ layouts take 2131558753 to 2131558755.
    */
   public static final int select_dialog_item_material = 2131558753;
   public static final int select_dialog_multichoice_material = 2131558754;
   public static final int select_dialog_singlechoice_material = 2131558755;
   /**
    * Two values are skipped after 2131558755, so the srl_classics_ pair sits at 2131558758 and
    * 2131558759.
    */
   public static final int srl_classics_footer = 2131558758;
   public static final int srl_classics_header = 2131558759;
   /**
    * support_simple_spinner_dropdown_item at 2131558760 is followed by utils_toast_view at
    * 2131558764, with three values skipped between them.
    */
   public static final int support_simple_spinner_dropdown_item = 2131558760;
   public static final int utils_toast_view = 2131558764;
   /**
    * view_bezier at 2131558765 and view_sinaheader at 2131558771 are six apart. The two widget_
    * entries then close the class at 2131558773 and 2131558774, the largest values in it.
    */
   public static final int view_bezier = 2131558765;
   public static final int view_sinaheader = 2131558771;
   public static final int widget_custom_img_refresh_header = 2131558773;
   public static final int widget_custom_refresh_header = 2131558774;

   static {
      // Runs once, when the class is initialized, and is the only place custom_player gets its
      // value. Java requires a blank static final to be assigned exactly once, so removing this
      // line or adding a second assignment makes the class fail to compile.
      custom_player = 2131558484;
   }

   /**
    * Private and empty, so no instance can be made; every member is static and is reached through
    * the class name.
    */
   private R$layout() {
   }
}
