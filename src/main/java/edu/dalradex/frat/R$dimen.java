package edu.dalradex.frat;

/**
 * Resource IDs for the app's dimension values. Each int uses the Android 0xPPTTEEEE layout. For
 * example, 2131296256 is 0x7f090000: package 0x7f, type 0x09 for this table, entry 0x0000. These
 * are compile-time constants, so javac copies the value into every class that reads them. A class
 * built against an older copy of this file keeps the old ID until it is rebuilt.
 */
public final class R$dimen {
    /**
     * Fields are sorted by name, but the IDs are not. This one is 0x7f09000c (2131296268 −
     * 2131296256 = 12), while entry 0x0000 sits further down. Code must not assume that
     * neighbouring fields hold neighbouring IDs.
     */
    public static final int abc_action_bar_content_inset_material = 2131296268;
    /**
     * The int is an identifier, not a size. The real value comes from Resources.getDimension or
     * getDimensionPixelSize with this ID, which applies the device's density. Treating the number
     * itself as pixels would give a huge, meaningless size.
     */
    public static final int abc_action_bar_default_height_material = 2131296257;
    public static final int abc_action_bar_default_padding_material = 2131296258;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131296282;
    public static final int abc_action_bar_navigation_padding_start_material = 2131296269;
    public static final int abc_action_bar_overflow_padding_end_material = 2131296270;
    public static final int abc_action_bar_overflow_padding_start_material = 2131296283;
    public static final int abc_action_bar_progress_bar_size = 2131296259;
    public static final int abc_action_bar_stacked_max_height = 2131296284;
    public static final int abc_action_bar_stacked_tab_max_width = 2131296285;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131296286;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131296287;
    public static final int abc_action_button_min_height_material = 2131296288;
    public static final int abc_action_button_min_width_material = 2131296289;
    public static final int abc_action_button_min_width_overflow_material = 2131296290;
    /**
     * This holds the lowest ID in the table, 0x7f090000.
     */
    public static final int abc_alert_dialog_button_bar_height = 2131296256;
    public static final int abc_button_inset_horizontal_material = 2131296291;
    public static final int abc_button_inset_vertical_material = 2131296292;
    public static final int abc_button_padding_horizontal_material = 2131296293;
    public static final int abc_button_padding_vertical_material = 2131296294;
    public static final int abc_config_prefDialogWidth = 2131296262;
    public static final int abc_control_corner_material = 2131296295;
    public static final int abc_control_inset_material = 2131296296;
    public static final int abc_control_padding_material = 2131296297;
    public static final int abc_dialog_list_padding_vertical_material = 2131296298;
    public static final int abc_dialog_min_width_major = 2131296299;
    public static final int abc_dialog_min_width_minor = 2131296300;
    public static final int abc_dialog_padding_material = 2131296301;
    public static final int abc_dialog_padding_top_material = 2131296302;
    public static final int abc_disabled_alpha_material_dark = 2131296303;
    public static final int abc_disabled_alpha_material_light = 2131296304;
    public static final int abc_dropdownitem_icon_width = 2131296305;
    public static final int abc_dropdownitem_text_padding_left = 2131296306;
    public static final int abc_dropdownitem_text_padding_right = 2131296307;
    public static final int abc_edit_text_inset_bottom_material = 2131296308;
    public static final int abc_edit_text_inset_horizontal_material = 2131296309;
    public static final int abc_edit_text_inset_top_material = 2131296310;
    public static final int abc_floating_window_z = 2131296311;
    public static final int abc_list_item_padding_horizontal_material = 2131296312;
    public static final int abc_panel_menu_list_width = 2131296313;
    public static final int abc_search_view_preferred_width = 2131296314;
    public static final int abc_search_view_text_min_width = 2131296263;
    public static final int abc_switch_padding = 2131296278;
    public static final int abc_text_size_body_1_material = 2131296315;
    public static final int abc_text_size_body_2_material = 2131296316;
    public static final int abc_text_size_button_material = 2131296317;
    public static final int abc_text_size_caption_material = 2131296318;
    public static final int abc_text_size_display_1_material = 2131296319;
    public static final int abc_text_size_display_2_material = 2131296320;
    public static final int abc_text_size_display_3_material = 2131296321;
    public static final int abc_text_size_display_4_material = 2131296322;
    public static final int abc_text_size_headline_material = 2131296323;
    public static final int abc_text_size_large_material = 2131296324;
    public static final int abc_text_size_medium_material = 2131296325;
    public static final int abc_text_size_menu_material = 2131296326;
    public static final int abc_text_size_small_material = 2131296327;
    public static final int abc_text_size_subhead_material = 2131296328;
    public static final int abc_text_size_subtitle_material_toolbar = 2131296260;
    public static final int abc_text_size_title_material = 2131296329;
    public static final int abc_text_size_title_material_toolbar = 2131296261;
    public static final int appbar_elevation = 2131296330;
    public static final int bullet_margin = 2131296331;
    public static final int card_action_icon_size = 2131296332;
    public static final int card_corner_radius = 2131296333;
    public static final int card_elevation = 2131296334;
    public static final int card_margin = 2131296279;
    public static final int cardview_compat_inset_shadow = 2131296335;
    public static final int cardview_default_elevation = 2131296336;
    public static final int cardview_default_radius = 2131296337;
    public static final int circular_progress_border = 2131296338;
    public static final int dialog_fixed_height_major = 2131296264;
    public static final int dialog_fixed_height_minor = 2131296265;
    public static final int dialog_fixed_width_major = 2131296266;
    public static final int dialog_fixed_width_minor = 2131296267;
    public static final int disabled_alpha_material_dark = 2131296339;
    public static final int disabled_alpha_material_light = 2131296340;
    public static final int fab_border_width = 2131296341;
    public static final int fab_content_size = 2131296342;
    public static final int fab_elevation = 2131296343;
    public static final int fab_margin = 2131296280;
    public static final int fab_size_mini = 2131296344;
    public static final int fab_size_normal = 2131296345;
    public static final int fab_translation_z_pressed = 2131296346;
    public static final int headerbar_elevation = 2131296347;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131296348;
    public static final int keyline_1 = 2131296349;
    public static final int keyline_1_minus_8dp = 2131296350;
    public static final int keyline_1_plus_8dp = 2131296351;
    public static final int keyline_2 = 2131296352;
    public static final int keyline_2_minus_16dp = 2131296353;
    public static final int listview_overscroll_padding_bottom = 2131296354;
    public static final int md_action_corner_radius = 2131296355;
    public static final int md_bg_corner_radius = 2131296356;
    public static final int md_button_frame_vertical_padding = 2131296357;
    public static final int md_button_height = 2131296358;
    public static final int md_button_inset_horizontal = 2131296359;
    public static final int md_button_inset_vertical = 2131296360;
    public static final int md_button_min_width = 2131296361;
    public static final int md_button_padding_frame_side = 2131296362;
    public static final int md_button_padding_horizontal = 2131296363;
    public static final int md_button_padding_horizontal_internalexternal = 2131296364;
    public static final int md_button_padding_vertical = 2131296365;
    public static final int md_button_textpadding_horizontal = 2131296366;
    public static final int md_button_textsize = 2131296367;
    public static final int md_content_padding_bottom = 2131296368;
    public static final int md_content_padding_top = 2131296369;
    public static final int md_content_textsize = 2131296370;
    public static final int md_dialog_frame_margin = 2131296371;
    public static final int md_divider_height = 2131296372;
    public static final int md_icon_margin = 2131296373;
    public static final int md_icon_max_size = 2131296374;
    public static final int md_listitem_control_margin = 2131296375;
    public static final int md_listitem_height = 2131296376;
    public static final int md_listitem_margin_left = 2131296377;
    public static final int md_listitem_textsize = 2131296378;
    public static final int md_neutral_button_margin = 2131296379;
    public static final int md_notitle_vertical_padding = 2131296380;
    public static final int md_simplelist_icon = 2131296381;
    public static final int md_simplelist_icon_margin = 2131296382;
    public static final int md_simplelistitem_padding_top = 2131296383;
    public static final int md_title_frame_margin_bottom = 2131296384;
    public static final int md_title_textsize = 2131296385;
    public static final int navigation_drawer_width = 2131296386;
    public static final int navigation_elevation = 2131296387;
    public static final int navigation_icon_padding = 2131296388;
    public static final int navigation_icon_size = 2131296389;
    public static final int navigation_max_width = 2131296390;
    public static final int navigation_padding_bottom = 2131296391;
    public static final int navigation_padding_top_default = 2131296281;
    public static final int navigation_separator_vertical_padding = 2131296392;
    public static final int notification_large_icon_height = 2131296393;
    public static final int notification_large_icon_width = 2131296394;
    public static final int notification_subtext_size = 2131296395;
    public static final int row_avatar_double_text_height = 2131296396;
    public static final int row_avatar_single_text_height = 2131296397;
    public static final int row_navigation_bar_subheader = 2131296398;
    public static final int row_single_text_height = 2131296399;
    public static final int snackbar_action_inline_max_width = 2131296271;
    public static final int snackbar_background_corner_radius = 2131296272;
    public static final int snackbar_elevation = 2131296400;
    public static final int snackbar_extra_spacing_horizontal = 2131296273;
    public static final int snackbar_max_width = 2131296274;
    public static final int snackbar_min_width = 2131296275;
    public static final int snackbar_padding_horizontal = 2131296401;
    public static final int snackbar_padding_vertical = 2131296402;
    public static final int snackbar_padding_vertical_2lines = 2131296276;
    public static final int snackbar_text_size = 2131296403;
    /**
     * This holds the highest ID in the table. 2131296404 − 2131296256 = 148 = 0x94, so the entries
     * run 0x0000 through 0x0094 with no gaps, 149 in all. That matches the count of fields here. A
     * new dimen resource changes that count and can shift other IDs, so stored or serialized IDs
     * are not stable across builds.
     */
    public static final int tab_max_width = 2131296404;
    public static final int tab_min_width = 2131296277;
}
