package androidx.viewpager;

public final class R {
   private R() {
   }

   public static final class attr {
      public static final int alpha = 2130968629;
      public static final int font = 2130969244;
      public static final int fontProviderAuthority = 2130969247;
      public static final int fontProviderCerts = 2130969248;
      public static final int fontProviderFetchStrategy = 2130969250;
      public static final int fontProviderFetchTimeout = 2130969251;
      public static final int fontProviderPackage = 2130969252;
      public static final int fontProviderQuery = 2130969253;
      public static final int fontStyle = 2130969255;
      public static final int fontVariationSettings = 2130969256;
      public static final int fontWeight = 2130969257;
      public static final int ttcIndex = 2130970560;

      private attr() {
      }
   }

   public static final class color {
      public static final int notification_action_color_filter = 2131100704;
      public static final int notification_icon_bg_color = 2131100705;
      public static final int ripple_material_light = 2131100782;
      public static final int secondary_text_default_material_light = 2131100792;

      private color() {
      }
   }

   public static final class dimen {
      public static final int compat_button_inset_horizontal_material = 2131165272;
      public static final int compat_button_inset_vertical_material = 2131165273;
      public static final int compat_button_padding_horizontal_material = 2131165274;
      public static final int compat_button_padding_vertical_material = 2131165275;
      public static final int compat_control_corner_material = 2131165276;
      public static final int compat_notification_large_icon_max_height = 2131165277;
      public static final int compat_notification_large_icon_max_width = 2131165278;
      public static final int notification_action_icon_size = 2131166392;
      public static final int notification_action_text_size = 2131166393;
      public static final int notification_big_circle_margin = 2131166394;
      public static final int notification_content_margin_start = 2131166395;
      public static final int notification_large_icon_height = 2131166396;
      public static final int notification_large_icon_width = 2131166397;
      public static final int notification_main_column_padding_top = 2131166398;
      public static final int notification_media_narrow_margin = 2131166399;
      public static final int notification_right_icon_size = 2131166400;
      public static final int notification_right_side_padding_top = 2131166401;
      public static final int notification_small_icon_background_padding = 2131166402;
      public static final int notification_small_icon_size_as_large = 2131166403;
      public static final int notification_subtext_size = 2131166404;
      public static final int notification_top_pad = 2131166405;
      public static final int notification_top_pad_large_text = 2131166406;

      private dimen() {
      }
   }

   public static final class drawable {
      public static final int notification_action_background = 2131231392;
      public static final int notification_bg = 2131231393;
      public static final int notification_bg_low = 2131231394;
      public static final int notification_bg_low_normal = 2131231395;
      public static final int notification_bg_low_pressed = 2131231396;
      public static final int notification_bg_normal = 2131231397;
      public static final int notification_bg_normal_pressed = 2131231398;
      public static final int notification_icon_background = 2131231399;
      public static final int notification_template_icon_bg = 2131231401;
      public static final int notification_template_icon_low_bg = 2131231402;
      public static final int notification_tile_bg = 2131231403;
      public static final int notify_panel_notification_icon_bg = 2131231404;

      private drawable() {
      }
   }

   public static final class id {
      public static final int action_container = 2131361893;
      public static final int action_divider = 2131361895;
      public static final int action_image = 2131361896;
      public static final int action_text = 2131361902;
      public static final int actions = 2131361903;
      public static final int async = 2131361930;
      public static final int blocking = 2131361956;
      public static final int chronometer = 2131362033;
      public static final int forever = 2131362221;
      public static final int icon = 2131362256;
      public static final int icon_group = 2131362258;
      public static final int info = 2131362277;
      public static final int italic = 2131362283;
      public static final int line1 = 2131362345;
      public static final int line3 = 2131362346;
      public static final int normal = 2131362523;
      public static final int notification_background = 2131362525;
      public static final int notification_main_column = 2131362526;
      public static final int notification_main_column_container = 2131362527;
      public static final int right_icon = 2131362631;
      public static final int right_side = 2131362632;
      public static final int tag_transition_group = 2131362842;
      public static final int tag_unhandled_key_event_manager = 2131362843;
      public static final int tag_unhandled_key_listeners = 2131362844;
      public static final int text = 2131362846;
      public static final int text2 = 2131362847;
      public static final int time = 2131362866;
      public static final int title = 2131362869;

      private id() {
      }
   }

   public static final class integer {
      public static final int status_bar_notification_info_maxnum = 2131427403;

      private integer() {
      }
   }

   public static final class layout {
      public static final int notification_action = 2131558702;
      public static final int notification_action_tombstone = 2131558703;
      public static final int notification_template_custom_big = 2131558710;
      public static final int notification_template_icon_group = 2131558711;
      public static final int notification_template_part_chronometer = 2131558715;
      public static final int notification_template_part_time = 2131558716;

      private layout() {
      }
   }

   public static final class string {
      public static final int status_bar_notification_info_overflow = 2131952024;

      private string() {
      }
   }

   public static final class style {
      public static final int TextAppearance_Compat_Notification = 2132017692;
      public static final int TextAppearance_Compat_Notification_Info = 2132017693;
      public static final int TextAppearance_Compat_Notification_Line2 = 2132017695;
      public static final int TextAppearance_Compat_Notification_Time = 2132017698;
      public static final int TextAppearance_Compat_Notification_Title = 2132017700;
      public static final int Widget_Compat_NotificationActionContainer = 2132018056;
      public static final int Widget_Compat_NotificationActionText = 2132018057;

      private style() {
      }
   }

   public static final class styleable {
      public static final int ColorStateListItem_alpha = 3;
      public static final int ColorStateListItem_android_alpha = 1;
      public static final int ColorStateListItem_android_color = 0;
      public static final int ColorStateListItem_android_lStar = 2;
      public static final int ColorStateListItem_lStar = 4;
      public static final int FontFamilyFont_android_font = 0;
      public static final int FontFamilyFont_android_fontStyle = 2;
      public static final int FontFamilyFont_android_fontVariationSettings = 4;
      public static final int FontFamilyFont_android_fontWeight = 1;
      public static final int FontFamilyFont_android_ttcIndex = 3;
      public static final int FontFamilyFont_font = 5;
      public static final int FontFamilyFont_fontStyle = 6;
      public static final int FontFamilyFont_fontVariationSettings = 7;
      public static final int FontFamilyFont_fontWeight = 8;
      public static final int FontFamilyFont_ttcIndex = 9;
      public static final int FontFamily_fontProviderAuthority = 0;
      public static final int FontFamily_fontProviderCerts = 1;
      public static final int FontFamily_fontProviderFallbackQuery = 2;
      public static final int FontFamily_fontProviderFetchStrategy = 3;
      public static final int FontFamily_fontProviderFetchTimeout = 4;
      public static final int FontFamily_fontProviderPackage = 5;
      public static final int FontFamily_fontProviderQuery = 6;
      public static final int FontFamily_fontProviderSystemFontFamily = 7;
      public static final int GradientColorItem_android_color = 0;
      public static final int GradientColorItem_android_offset = 1;
      public static final int GradientColor_android_centerColor = 7;
      public static final int GradientColor_android_centerX = 3;
      public static final int GradientColor_android_centerY = 4;
      public static final int GradientColor_android_endColor = 1;
      public static final int GradientColor_android_endX = 10;
      public static final int GradientColor_android_endY = 11;
      public static final int GradientColor_android_gradientRadius = 5;
      public static final int GradientColor_android_startColor = 0;
      public static final int GradientColor_android_startX = 8;
      public static final int GradientColor_android_startY = 9;
      public static final int GradientColor_android_tileMode = 6;
      public static final int GradientColor_android_type = 2;
      public static final int[] ColorStateListItem;
      public static final int[] FontFamily;
      public static final int[] FontFamilyFont;
      public static final int[] GradientColor;
      public static final int[] GradientColorItem;

      static {
         ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968629, 2130969386};
         FontFamily = new int[]{2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254};
         FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969244, 2130969255, 2130969256, 2130969257, 2130970560};
         GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
         GradientColorItem = new int[]{16843173, 16844052};
      }

      private styleable() {
      }
   }
}
