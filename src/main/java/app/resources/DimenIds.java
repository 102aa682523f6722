/*
 * Holds integer identifiers for dimension resources as compile-time constants, so code can name a
 * dimension by field instead of by raw number; the class has no methods or state, and no call
 * order applies.
 */
package app.resources;

/**
 * Dimen resource IDs.
 */
public final class DimenIds {
    /**
     * Each field is a static final int set from a literal, so Java copies its value into every
     * class that reads it, and changing a value here takes effect there only after those classes
     * are recompiled.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f06005a;
    public static final int compat_button_inset_vertical_material = 0x7f06005b;
    public static final int compat_button_padding_horizontal_material = 0x7f06005c;
    public static final int compat_button_padding_vertical_material = 0x7f06005d;
    public static final int compat_control_corner_material = 0x7f06005e;
    public static final int compat_notification_large_icon_max_height = 0x7f06005f;
    public static final int compat_notification_large_icon_max_width = 0x7f060060;
    /**
     * Values rise with the alphabetical order of names but skip ranges between groups, so numbers
     * are not contiguous across the class.
     */
    public static final int fastscroll_default_thickness = 0x7f060094;
    public static final int fastscroll_margin = 0x7f060095;
    public static final int fastscroll_minimum_range = 0x7f060096;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f06009e;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f06009f;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0600a0;
    /**
     * The notification group is one unbroken run of fifteen consecutive values, 0x7f0600d1 through
     * 0x7f0600df.
     */
    public static final int notification_action_icon_size = 0x7f0600d1;
    public static final int notification_action_text_size = 0x7f0600d2;
    public static final int notification_big_circle_margin = 0x7f0600d3;
    public static final int notification_content_margin_start = 0x7f0600d4;
    public static final int notification_large_icon_height = 0x7f0600d5;
    public static final int notification_large_icon_width = 0x7f0600d6;
    public static final int notification_main_column_padding_top = 0x7f0600d7;
    public static final int notification_media_narrow_margin = 0x7f0600d8;
    public static final int notification_right_icon_size = 0x7f0600d9;
    public static final int notification_right_side_padding_top = 0x7f0600da;
    public static final int notification_small_icon_background_padding = 0x7f0600db;
    public static final int notification_small_icon_size_as_large = 0x7f0600dc;
    public static final int notification_subtext_size = 0x7f0600dd;
    public static final int notification_top_pad = 0x7f0600de;
    public static final int notification_top_pad_large_text = 0x7f0600df;
}
