package com.android.databinding.library;

public final class R {
  private R() {
  }

  public static final class styleable {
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

    public static final int FontFamily_fontProviderFetchStrategy = 2;

    public static final int FontFamily_fontProviderFetchTimeout = 3;

    public static final int FontFamily_fontProviderPackage = 4;

    public static final int FontFamily_fontProviderQuery = 5;

    public static final int[] FontFamily = {
      2130903294, 2130903295, 2130903296, 2130903297, 2130903298, 2130903299
    };

    public static final int[] FontFamilyFont = {
      16844082, 16844083, 16844095, 16844143, 16844144, 2130903291, 2130903300, 2130903301, 2130903302, 2130903621
    };

    private styleable() {
    }
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 2131755325;

    public static final int TextAppearance_Compat_Notification_Info = 2131755326;

    public static final int TextAppearance_Compat_Notification_Line2 = 2131755328;

    public static final int TextAppearance_Compat_Notification_Time = 2131755331;

    public static final int TextAppearance_Compat_Notification_Title = 2131755333;

    public static final int Widget_Compat_NotificationActionContainer = 2131755535;

    public static final int Widget_Compat_NotificationActionText = 2131755536;

    private style() {
    }
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow = 2131689765;

    private string() {
    }
  }

  public static final class layout {
    public static final int notification_action = 2131492962;

    public static final int notification_action_tombstone = 2131492963;

    public static final int notification_template_custom_big = 2131492970;

    public static final int notification_template_icon_group = 2131492971;

    public static final int notification_template_part_chronometer = 2131492975;

    public static final int notification_template_part_time = 2131492976;

    private layout() {
    }
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 2131361807;

    private integer() {
    }
  }

  public static final class id {
    public static final int action_container = 2131296274;

    public static final int action_divider = 2131296276;

    public static final int action_image = 2131296277;

    public static final int action_text = 2131296283;

    public static final int actions = 2131296284;

    public static final int async = 2131296294;

    public static final int blocking = 2131296299;

    public static final int chronometer = 2131296340;

    public static final int dataBinding = 2131296358;

    public static final int forever = 2131296436;

    public static final int icon = 2131296450;

    public static final int icon_group = 2131296451;

    public static final int info = 2131296480;

    public static final int italic = 2131296482;

    public static final int line1 = 2131296510;

    public static final int line3 = 2131296511;

    public static final int normal = 2131296536;

    public static final int notification_background = 2131296537;

    public static final int notification_main_column = 2131296538;

    public static final int notification_main_column_container = 2131296539;

    public static final int right_icon = 2131296598;

    public static final int right_side = 2131296599;

    public static final int text = 2131296661;

    public static final int text2 = 2131296662;

    public static final int time = 2131296688;

    public static final int title = 2131296689;

    private id() {
    }
  }

  public static final class drawable {
    public static final int notification_action_background = 2131165390;

    public static final int notification_bg = 2131165391;

    public static final int notification_bg_low = 2131165392;

    public static final int notification_bg_low_normal = 2131165393;

    public static final int notification_bg_low_pressed = 2131165394;

    public static final int notification_bg_normal = 2131165395;

    public static final int notification_bg_normal_pressed = 2131165396;

    public static final int notification_icon_background = 2131165397;

    public static final int notification_template_icon_bg = 2131165398;

    public static final int notification_template_icon_low_bg = 2131165399;

    public static final int notification_tile_bg = 2131165400;

    public static final int notify_panel_notification_icon_bg = 2131165401;

    private drawable() {
    }
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 2131100390;

    public static final int compat_button_inset_vertical_material = 2131100391;

    public static final int compat_button_padding_horizontal_material = 2131100392;

    public static final int compat_button_padding_vertical_material = 2131100393;

    public static final int compat_control_corner_material = 2131100394;

    public static final int notification_action_icon_size = 2131100506;

    public static final int notification_action_text_size = 2131100507;

    public static final int notification_big_circle_margin = 2131100508;

    public static final int notification_content_margin_start = 2131100509;

    public static final int notification_large_icon_height = 2131100510;

    public static final int notification_large_icon_width = 2131100511;

    public static final int notification_main_column_padding_top = 2131100512;

    public static final int notification_media_narrow_margin = 2131100513;

    public static final int notification_right_icon_size = 2131100514;

    public static final int notification_right_side_padding_top = 2131100515;

    public static final int notification_small_icon_background_padding = 2131100516;

    public static final int notification_small_icon_size_as_large = 2131100517;

    public static final int notification_subtext_size = 2131100518;

    public static final int notification_top_pad = 2131100519;

    public static final int notification_top_pad_large_text = 2131100520;

    private dimen() {
    }
  }

  public static final class color {
    public static final int notification_action_color_filter = 2131034269;

    public static final int notification_icon_bg_color = 2131034270;

    public static final int ripple_material_light = 2131034286;

    public static final int secondary_text_default_material_light = 2131034298;

    private color() {
    }
  }

  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 2130968576;

    private bool() {
    }
  }

  public static final class attr {
    public static final int font = 2130903291;

    public static final int fontProviderAuthority = 2130903294;

    public static final int fontProviderCerts = 2130903295;

    public static final int fontProviderFetchStrategy = 2130903296;

    public static final int fontProviderFetchTimeout = 2130903297;

    public static final int fontProviderPackage = 2130903298;

    public static final int fontProviderQuery = 2130903299;

    public static final int fontStyle = 2130903300;

    public static final int fontWeight = 2130903302;

    private attr() {
    }
  }
}
