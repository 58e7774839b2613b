package edu.dalradex.frat;

/**
 * Resource IDs for the app's drawables. They use type 0x02 in package 0x7f, so 2130837504 is
 * 0x7f020000. These fields are also inlined into callers at compile time, so callers must be
 * rebuilt together with this class. The IDs are assigned at build time and may differ after
 * resources are added or removed, so they should not be persisted.
 */
public final class R$drawable {
    
    /**
     * First entry, 0x7f020000. The int only names the image. Loading it takes
     * Resources.getDrawable or ContextCompat.getDrawable with this ID.
     */
    public static final int ab_logo = 2130837504;
    public static final int abc_ab_share_pack_mtrl_alpha = 2130837505;
    public static final int abc_btn_borderless_material = 2130837506;
    public static final int abc_btn_check_material = 2130837507;
    /**
     * The _000 and _015 suffixes are part of the resource names and must match the drawable file
     * names exactly. Renaming a file changes the field name here, not just its value.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2130837508;
    public static final int abc_btn_check_to_on_mtrl_015 = 2130837509;
    public static final int abc_btn_default_mtrl_shape = 2130837510;
    public static final int abc_btn_radio_material = 2130837511;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2130837512;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2130837513;
    public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837514;
    public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837515;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837516;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837517;
    public static final int abc_cab_background_internal_bg = 2130837518;
    public static final int abc_cab_background_top_material = 2130837519;
    public static final int abc_cab_background_top_mtrl_alpha = 2130837520;
    public static final int abc_dialog_material_background_dark = 2130837521;
    public static final int abc_dialog_material_background_light = 2130837522;
    public static final int abc_edit_text_material = 2130837523;
    public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837524;
    public static final int abc_ic_clear_mtrl_alpha = 2130837525;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837526;
    public static final int abc_ic_go_search_api_mtrl_alpha = 2130837527;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837528;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2130837529;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837530;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837531;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837532;
    public static final int abc_ic_menu_share_mtrl_alpha = 2130837533;
    public static final int abc_ic_search_api_mtrl_alpha = 2130837534;
    public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837535;
    public static final int abc_item_background_holo_dark = 2130837536;
    public static final int abc_item_background_holo_light = 2130837537;
    public static final int abc_list_divider_mtrl_alpha = 2130837538;
    public static final int abc_list_focused_holo = 2130837539;
    public static final int abc_list_longpressed_holo = 2130837540;
    public static final int abc_list_pressed_holo_dark = 2130837541;
    public static final int abc_list_pressed_holo_light = 2130837542;
    public static final int abc_list_selector_background_transition_holo_dark = 2130837543;
    public static final int abc_list_selector_background_transition_holo_light = 2130837544;
    public static final int abc_list_selector_disabled_holo_dark = 2130837545;
    public static final int abc_list_selector_disabled_holo_light = 2130837546;
    public static final int abc_list_selector_holo_dark = 2130837547;
    public static final int abc_list_selector_holo_light = 2130837548;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837549;
    public static final int abc_popup_background_mtrl_mult = 2130837550;
    public static final int abc_ratingbar_full_material = 2130837551;
    public static final int abc_spinner_mtrl_am_alpha = 2130837552;
    public static final int abc_spinner_textfield_background_material = 2130837553;
    public static final int abc_switch_thumb_material = 2130837554;
    public static final int abc_switch_track_mtrl_alpha = 2130837555;
    public static final int abc_tab_indicator_material = 2130837556;
    public static final int abc_tab_indicator_mtrl_alpha = 2130837557;
    public static final int abc_text_cursor_mtrl_alpha = 2130837558;
    public static final int abc_textfield_activated_mtrl_alpha = 2130837559;
    public static final int abc_textfield_default_mtrl_alpha = 2130837560;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2130837561;
    public static final int abc_textfield_search_default_mtrl_alpha = 2130837562;
    public static final int abc_textfield_search_material = 2130837563;
    public static final int drawer_shadow = 2130837564;
    public static final int fab_background = 2130837565;
    public static final int ic_arrow_drop_down_white_24dp = 2130837566;
    public static final int ic_arrow_drop_up_white_24dp = 2130837567;
    public static final int ic_assessment_grey300 = 2130837568;
    public static final int ic_assessment_grey600_24dp = 2130837569;
    public static final int ic_blood_grey300_160dp = 2130837570;
    public static final int ic_blood_grey600_24dp = 2130837571;
    public static final int ic_book_grey500_40dp = 2130837572;
    public static final int ic_book_grey600_24dp = 2130837573;
    public static final int ic_content_sort_white_24dp = 2130837574;
    public static final int ic_delete_grey400_20dp = 2130837575;
    public static final int ic_delete_grey600_24dp = 2130837576;
    public static final int ic_group_grey600_24dp = 2130837577;
    public static final int ic_help_grey500_40dp = 2130837578;
    public static final int ic_help_grey600_24dp = 2130837579;
    public static final int ic_help_white_24dp = 2130837580;
    public static final int ic_home_grey600_24dp = 2130837581;
    public static final int ic_info_grey600_24dp = 2130837582;
    public static final int ic_lymphocytes_add_white_24dp = 2130837583;
    public static final int ic_lymphocytes_grey600_150dp = 2130837584;
    public static final int ic_lymphocytes_grey600_24dp = 2130837585;
    public static final int ic_mode_edit_grey600_24dp = 2130837586;
    public static final int ic_more_vert_grey400_24dp = 2130837587;
    public static final int ic_note_add_white_24dp = 2130837588;
    public static final int ic_note_grey300_160dp = 2130837589;
    public static final int ic_note_grey600_150dp = 2130837590;
    public static final int ic_note_grey600_24dp = 2130837591;
    public static final int ic_patient_grey500_40dp = 2130837592;
    public static final int ic_patients_empty = 2130837593;
    public static final int ic_person_add_white_24dp = 2130837594;
    public static final int ic_person_grey600_24dp = 2130837595;
    public static final int ic_radiation_grey300_160dp = 2130837596;
    public static final int ic_radiation_grey600_24dp = 2130837597;
    public static final int ic_radiation_white_150dp = 2130837598;
    public static final int ic_search_empty = 2130837599;
    public static final int ic_style_check_grey300_24dp = 2130837600;
    public static final int ic_symptoms_grey600_24dp = 2130837601;
    public static final int ic_thermometer_grey300_160dp = 2130837602;
    public static final int ic_time_grey600_24dp = 2130837603;
    public static final int ic_dalradex = 2130837604;
    public static final int ic_dalradex_white = 2130837605;
    public static final int ic_warning_grey600_24dp = 2130837606;
    public static final int item_ripple = 2130837607;
    public static final int item_selector = 2130837608;
    public static final int list_item_selector = 2130837609;
    public static final int md_btn_selected = 2130837610;
    public static final int md_btn_selected_dark = 2130837611;
    public static final int md_btn_selector = 2130837612;
    public static final int md_btn_selector_dark = 2130837613;
    public static final int md_btn_selector_ripple = 2130837614;
    public static final int md_btn_selector_ripple_dark = 2130837615;
    public static final int md_btn_shape = 2130837616;
    public static final int md_item_selected = 2130837617;
    public static final int md_item_selected_dark = 2130837618;
    public static final int md_selector = 2130837619;
    public static final int md_selector_dark = 2130837620;
    public static final int md_transparent = 2130837621;
    public static final int nav_header_ripple = 2130837622;
    public static final int nav_item_ripple = 2130837623;
    public static final int snackbar_background = 2130837624;
    public static final int txt_cursor_white = 2130837625;
    /**
     * This entry breaks the name order yet carries the highest index. 2130837626 − 2130837504 =
     * 122 = 0x7a, so the entries run 0x00 through 0x7a with no gaps, 123 in all. Code that walks
     * these fields in declaration order cannot assume the IDs rise with them.
     */
    public static final int notification_template_icon_bg = 2130837626;
}
