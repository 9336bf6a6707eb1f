/*
 * Holds the integer ids of drawable resources as static final int fields, so code can name a
 * drawable by field instead of by number. Most fields get their value where they are declared and
 * are compile-time constants, which the Java compiler copies into any class that reads them.
 * Thirteen blank finals are instead given their values in the static initializer, so readers fetch
 * those from this class at runtime, once it has been initialized. The class keeps no other state
 * and cannot be instantiated.
 */
package com.google.android.material;

/**
 * Final and with only a private constructor, so it can be neither subclassed nor instantiated, and
 * each member is a static field. Values rise in the same order as the field names, from 0x7f080075
 * at the top to 0x7f080259 at the bottom.
 */
public final class R$drawable {
  /**
   * Every value here shares the upper half 0x7f08 and differs only in the low sixteen bits.
   * Because the top byte 0x7f is below 0x80, each id is a positive int and compares the same
   * whether read as signed or unsigned.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080075;

  /**
   * Fields with an initializer, like this one, are compile-time constants, so a class compiled
   * against them keeps its own copy of the number. Changing a value here does not reach such a
   * class until it is recompiled.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080076;

  public static final int abc_btn_borderless_material = 0x7f080077;

  public static final int abc_btn_check_material = 0x7f080078;

  public static final int abc_btn_check_material_anim = 0x7f080079;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08007a;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08007b;

  public static final int abc_btn_colored_material = 0x7f08007c;

  public static final int abc_btn_default_mtrl_shape = 0x7f08007d;

  public static final int abc_btn_radio_material = 0x7f08007e;

  public static final int abc_btn_radio_material_anim = 0x7f08007f;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080080;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080081;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080082;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080083;

  public static final int abc_cab_background_internal_bg = 0x7f080084;

  public static final int abc_cab_background_top_material = 0x7f080085;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080086;

  public static final int abc_control_background_material = 0x7f080087;

  public static final int abc_dialog_material_background = 0x7f080088;

  public static final int abc_edit_text_material = 0x7f080089;

  public static final int abc_ic_ab_back_material = 0x7f08008a;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08008b;

  public static final int abc_ic_clear_material = 0x7f08008c;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08008d;

  public static final int abc_ic_go_search_api_material = 0x7f08008e;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08008f;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080090;

  public static final int abc_ic_menu_overflow_material = 0x7f080091;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080092;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080093;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080094;

  public static final int abc_ic_search_api_material = 0x7f080095;

  public static final int abc_ic_voice_search_api_material = 0x7f080096;

  public static final int abc_item_background_holo_dark = 0x7f080097;

  public static final int abc_item_background_holo_light = 0x7f080098;

  public static final int abc_list_divider_material = 0x7f080099;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08009a;

  public static final int abc_list_focused_holo = 0x7f08009b;

  public static final int abc_list_longpressed_holo = 0x7f08009c;

  public static final int abc_list_pressed_holo_dark = 0x7f08009d;

  public static final int abc_list_pressed_holo_light = 0x7f08009e;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08009f;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f0800a0;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f0800a1;

  public static final int abc_list_selector_disabled_holo_light = 0x7f0800a2;

  public static final int abc_list_selector_holo_dark = 0x7f0800a3;

  public static final int abc_list_selector_holo_light = 0x7f0800a4;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800a5;

  public static final int abc_popup_background_mtrl_mult = 0x7f0800a6;

  public static final int abc_ratingbar_indicator_material = 0x7f0800a7;

  public static final int abc_ratingbar_material = 0x7f0800a8;

  public static final int abc_ratingbar_small_material = 0x7f0800a9;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0800aa;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800ab;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800ac;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0800ad;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800ae;

  public static final int abc_seekbar_thumb_material = 0x7f0800af;

  public static final int abc_seekbar_tick_mark_material = 0x7f0800b0;

  public static final int abc_seekbar_track_material = 0x7f0800b1;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f0800b2;

  public static final int abc_spinner_textfield_background_material = 0x7f0800b3;

  public static final int abc_star_black_48dp = 0x7f0800b4;

  public static final int abc_star_half_black_48dp = 0x7f0800b5;

  public static final int abc_switch_thumb_material = 0x7f0800b6;

  public static final int abc_switch_track_mtrl_alpha = 0x7f0800b7;

  public static final int abc_tab_indicator_material = 0x7f0800b8;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800b9;

  public static final int abc_text_cursor_material = 0x7f0800ba;

  public static final int abc_text_select_handle_left_mtrl = 0x7f0800bb;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f0800bc;

  public static final int abc_text_select_handle_right_mtrl = 0x7f0800bd;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800be;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f0800bf;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800c0;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800c1;

  public static final int abc_textfield_search_material = 0x7f0800c2;

  public static final int abc_vector_test = 0x7f0800c3;

  /**
   * The value jumps from abc_vector_test at 0x7f0800c3 to 0x7f0800cf here, twelve steps. Ids are
   * ordered but not adjacent, so a neighbour's id cannot be found by adding one.
   */
  public static final int avd_hide_password = 0x7f0800cf;

  public static final int avd_show_password = 0x7f0800d0;

  public static final int btn_checkbox_checked_mtrl = 0x7f0800da;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800db;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800dc;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800dd;

  public static final int btn_radio_off_mtrl = 0x7f0800e3;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800e4;

  public static final int btn_radio_on_mtrl = 0x7f0800e5;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800e6;

  public static final int design_fab_background = 0x7f080123;

  public static final int design_ic_visibility = 0x7f080124;

  public static final int design_ic_visibility_off = 0x7f080125;

  /**
   * Blank final with no initializer, so the compiler demands exactly one assignment in the static
   * block below, and another class reading it goes through the field rather than an inlined copy.
   * Its value 0x7f080126 sits exactly between design_ic_visibility_off at 0x7f080125 and
   * design_snackbar_background at 0x7f080127, keeping the rising sequence.
   */
  public static final int design_password_eye;

  public static final int design_snackbar_background = 0x7f080127;

  /**
   * Blank final like design_password_eye. Because it is not a constant expression it cannot be
   * used as a case label in a switch, whereas an initialized id such as ic_clear_black_24 can.
   */
  public static final int ic_arrow_back_black_24;

  public static final int ic_clear_black_24 = 0x7f08014a;

  public static final int ic_clock_black_24dp = 0x7f08014b;

  public static final int ic_keyboard_black_24dp = 0x7f080184;

  public static final int ic_m3_chip_check = 0x7f08018a;

  public static final int ic_m3_chip_checked_circle = 0x7f08018b;

  public static final int ic_m3_chip_close = 0x7f08018c;

  public static final int ic_mtrl_checked_circle = 0x7f080194;

  public static final int ic_mtrl_chip_checked_black = 0x7f080195;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080196;

  public static final int ic_mtrl_chip_close_circle = 0x7f080197;

  /**
   * Assigned 0x7f0801a8 in the static block. That lies between ic_mtrl_chip_close_circle at
   * 0x7f080197 and m3_appbar_background at 0x7f0801f2, so the order holds even across wide gaps.
   */
  public static final int ic_search_black_24;

  public static final int m3_appbar_background = 0x7f0801f2;

  public static final int m3_avd_hide_password = 0x7f0801f3;

  public static final int m3_avd_show_password = 0x7f0801f4;

  public static final int m3_password_eye = 0x7f0801f5;

  public static final int m3_popupmenu_background_overlay = 0x7f0801f6;

  public static final int m3_radiobutton_ripple = 0x7f0801f7;

  public static final int m3_selection_control_ripple = 0x7f0801f8;

  public static final int m3_tabs_background = 0x7f0801f9;

  public static final int m3_tabs_line_indicator = 0x7f0801fa;

  public static final int m3_tabs_rounded_line_indicator = 0x7f0801fb;

  public static final int m3_tabs_transparent_background = 0x7f0801fc;

  public static final int material_cursor_drawable = 0x7f0801fd;

  /**
   * Blank final whose value 0x7f0801fe fills the one step between material_cursor_drawable at
   * 0x7f0801fd and material_ic_clear_black_24dp at 0x7f0801ff.
   */
  public static final int material_ic_calendar_black_24dp;

  public static final int material_ic_clear_black_24dp = 0x7f0801ff;

  public static final int material_ic_edit_black_24dp;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080201;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080202;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080203;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080204;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080205;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080206;

  public static final int mtrl_bottomsheet_drag_handle = 0x7f080207;

  /**
   * These three blank finals take 0x7f080208, 0x7f080209 and 0x7f08020a. With
   * mtrl_bottomsheet_drag_handle at 0x7f080207 before them and 0x7f08020b after, the mtrl_checkbox
   * ids form one unbroken block through 0x7f080211.
   */
  public static final int mtrl_checkbox_button;

  public static final int mtrl_checkbox_button_checked_unchecked;

  public static final int mtrl_checkbox_button_icon;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f08020b;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f08020c;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f08020d;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f08020e;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f08020f;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080210;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f080211;

  public static final int mtrl_dialog_background = 0x7f080212;

  /**
   * mtrl_dropdown_arrow and mtrl_ic_arrow_drop_down get 0x7f080213 and 0x7f080214 in the static
   * block, just before mtrl_ic_arrow_drop_up at 0x7f080215. This keeps the rising order across
   * initialized and blank fields alike.
   */
  public static final int mtrl_dropdown_arrow;

  public static final int mtrl_ic_arrow_drop_down;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080215;

  public static final int mtrl_ic_cancel;

  public static final int mtrl_ic_check_mark = 0x7f080217;

  public static final int mtrl_ic_checkbox_checked = 0x7f080218;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f080219;

  public static final int mtrl_ic_error = 0x7f08021a;

  public static final int mtrl_ic_indeterminate = 0x7f08021b;

  /**
   * Blank final assigned 0x7f08021c, one below mtrl_popupmenu_background at 0x7f08021d. Like the
   * other blank finals, it is usable only where a plain int expression is allowed, not where a
   * constant is required.
   */
  public static final int mtrl_navigation_bar_item_background;

  public static final int mtrl_popupmenu_background = 0x7f08021d;

  public static final int mtrl_popupmenu_background_overlay = 0x7f08021e;

  /**
   * The mtrl_switch_thumb ids run without a break from 0x7f08021f to 0x7f080228, ten values for
   * ten fields. mtrl_switch_track then continues at 0x7f080229.
   */
  public static final int mtrl_switch_thumb = 0x7f08021f;

  public static final int mtrl_switch_thumb_checked = 0x7f080220;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f080221;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f080222;

  public static final int mtrl_switch_thumb_pressed = 0x7f080223;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f080224;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080225;

  public static final int mtrl_switch_thumb_unchecked = 0x7f080226;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f080227;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f080228;

  public static final int mtrl_switch_track = 0x7f080229;

  public static final int mtrl_switch_track_decoration = 0x7f08022a;

  public static final int mtrl_tabs_default_indicator = 0x7f08022b;

  /**
   * Assigned 0x7f08022d, two above mtrl_tabs_default_indicator at 0x7f08022b and two below
   * notification_action_background at 0x7f08022f, so each neighbour skips one value.
   */
  public static final int navigation_empty_icon;

  public static final int notification_action_background = 0x7f08022f;

  public static final int notification_bg = 0x7f080230;

  public static final int notification_bg_low = 0x7f080231;

  public static final int notification_bg_low_normal = 0x7f080232;

  public static final int notification_bg_low_pressed = 0x7f080233;

  public static final int notification_bg_normal = 0x7f080234;

  public static final int notification_bg_normal_pressed = 0x7f080235;

  public static final int notification_icon_background = 0x7f080236;

  public static final int notification_template_icon_bg = 0x7f080237;

  public static final int notification_template_icon_low_bg = 0x7f080238;

  public static final int notification_tile_bg = 0x7f080239;

  public static final int notify_panel_notification_icon_bg = 0x7f08023a;

  /**
   * Follows notify_panel_notification_icon_bg at 0x7f08023a with a difference of 0x1b, or 27. This
   * is one more spot where consecutive fields are not consecutive ids.
   */
  public static final int test_level_drawable = 0x7f080255;

  public static final int tooltip_frame_dark = 0x7f080258;

  public static final int tooltip_frame_light = 0x7f080259;

  // Assigned here, so these ids are not compile-time constants.
  static {
    // Each blank final above must be assigned exactly once here: dropping a line or repeating one
    // is a compile error. The block runs once, during class initialization, so any outside read of
    // these fields sees the assigned values, not zero.
    design_password_eye = 0x7f080126;
    ic_arrow_back_black_24 = 0x7f080139;
    ic_search_black_24 = 0x7f0801a8;
    material_ic_calendar_black_24dp = 0x7f0801fe;
    material_ic_edit_black_24dp = 0x7f080200;
    mtrl_checkbox_button = 0x7f080208;
    mtrl_checkbox_button_checked_unchecked = 0x7f080209;
    mtrl_checkbox_button_icon = 0x7f08020a;
    mtrl_dropdown_arrow = 0x7f080213;
    mtrl_ic_arrow_drop_down = 0x7f080214;
    mtrl_ic_cancel = 0x7f080216;
    mtrl_navigation_bar_item_background = 0x7f08021c;
    navigation_empty_icon = 0x7f08022d;
  }

  /**
   * Declaring this constructor stops the compiler from adding a public default one. The static
   * fields are then the only way to use the class.
   */
  private R$drawable() {}
}
