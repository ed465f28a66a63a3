/*
 * Maps names to 32-bit Android resource IDs, with one nested class of int constants per resource
 * type and a final class of attribute tables for custom views. Each ID declared as a plain int
 * field has the form 0xPPTTEEEE: the package byte 0x7f, a type byte that stays the same within a
 * nested class, and a 16-bit entry index. Callers hand these numbers to Context, Resources,
 * Activity, View or LayoutInflater methods, which look them up in the resource table packaged with
 * the app. Every number here must therefore match that table entry for entry. The Styleable arrays
 * and their index constants work as pairs: an array goes to obtainStyledAttributes, and the
 * matching index constant picks one value out of the TypedArray it returns.
 */
package com.welveren.gmcchhshop;

/**
 * Holds no instance state and no methods; each nested class is only a namespace of static final
 * fields. Each int field is initialised with a constant expression, so Java copies its value into
 * any class that reads it at compile time. If a number here changes, those readers keep the old
 * number until they are recompiled. The same property lets the int fields serve as switch case
 * labels, for example case R2.Id.btn_ok: inside a click handler that switches on v.getId().
 */
public final class R2 {
    /**
     * Animation resource IDs, type byte 0x04. They are the values passed where an animation
     * resource is expected, such as AnimationUtils.loadAnimation(context, id), or
     * Activity.overridePendingTransition(enterId, exitId), which takes two of these IDs in
     * enter-then-exit order. In this class the names and the entry indices rise together, so the
     * next name down always has the next entry index.
     */
    public static final class Anim {
        /**
         * Lowest entry of the type: 0x7f040000 splits into package 0x7f, type 0x04 and entry
         * 0x0000, and as a signed int it equals 2130968576. The top byte 0x7f stays below 0x80, so
         * every ID in this class is a positive int.
         */
        public static final int activity_ad_in=0x7f040000;
        public static final int activity_ad_out=0x7f040001;
        public static final int activity_close_enter=0x7f040002;
        public static final int activity_close_exit=0x7f040003;
        public static final int activity_open_enter=0x7f040004;
        public static final int activity_open_exit=0x7f040005;
        public static final int activity_shake_anim_down=0x7f040006;
        public static final int fading_in=0x7f040007;
        public static final int fading_out=0x7f040008;
        public static final int filter_enter=0x7f040009;
        /**
         * Entry indices are hexadecimal: filter_enter2 sits at 0x000a, which is entry 10, directly
         * after filter_enter at entry 9 and before filter_out at entry 11.
         */
        public static final int filter_enter2=0x7f04000a;
        public static final int filter_out=0x7f04000b;
        public static final int filter_out2=0x7f04000c;
        public static final int home_grid_action_enter=0x7f04000d;
        public static final int home_grid_action_exit=0x7f04000e;
        public static final int my_network_more_enter=0x7f04000f;
        public static final int my_network_more_exit=0x7f040010;
        public static final int next_enter=0x7f040011;
        public static final int pre_enter=0x7f040012;
        public static final int pre_exit=0x7f040013;
        public static final int progress_bar_rotate=0x7f040014;
        public static final int reverse_anim=0x7f040015;
        public static final int rotating=0x7f040016;
        public static final int scale_e_fun=0x7f040017;
        public static final int slide_in_from_bottom=0x7f040018;
        public static final int slide_in_from_top=0x7f040019;
        public static final int slide_out_to_bottom=0x7f04001a;
        public static final int slide_out_to_top=0x7f04001b;
        public static final int speed_test_pw_in=0x7f04001c;
        public static final int speed_test_pw_out=0x7f04001d;
        public static final int speed_test_pw_view_in=0x7f04001e;
        public static final int sub_buiness_down=0x7f04001f;
        public static final int sub_buiness_menu_up=0x7f040020;
        public static final int view_fading_in=0x7f040021;
        /**
         * Highest entry here: 0x0022 is entry 34. Entries 0 through 34 therefore account for the
         * 35 fields in this class, one index each.
         */
        public static final int view_fading_out=0x7f040022;
    }
    /**
     * Array resource IDs, type byte 0x05. Unlike Anim, the fields are ordered by name and not by
     * ID: the first field, application_traffic_tabhost, has entry 0x27, while limit_strarr further
     * down has entry 0x00. Neighbouring names therefore say nothing about neighbouring IDs.
     * Depending on what the array holds, resolve it with Resources.getStringArray, getIntArray or
     * obtainTypedArray; the number itself is only a lookup key.
     */
    public static final class Array2 {
        public static final int application_traffic_tabhost=0x7f050027;
        public static final int certificate_types=0x7f050011;
        public static final int city_name=0x7f050002;
        public static final int city_name_all=0x7f050004;
        public static final int city_name_all_abbreviation=0x7f050003;
        /**
         * limit_strarr owns entry 0x0000 of the array type, and thresholdval_strarr below owns
         * entry 0x0001, even though many names sort between them.
         */
        public static final int limit_strarr=0x7f050000;
        public static final int mobile_brand=0x7f050016;
        public static final int mobile_details_delivery=0x7f050026;
        public static final int mobile_details_tabs=0x7f050025;
        public static final int mobile_price=0x7f050017;
        public static final int mobile_store_modify=0x7f050029;
        public static final int mobile_store_tabs=0x7f050014;
        public static final int mobile_type=0x7f050015;
        /**
         * more_parent_content has the highest array entry, 0x2a (42). The 43 fields in this class
         * cover entries 0 to 42.
         */
        public static final int more_parent_content=0x7f05002a;
        public static final int network_query_tabs=0x7f050023;
        public static final int news_notice_tabhost=0x7f050021;
        public static final int number_auspicious=0x7f050010;
        public static final int number_brand=0x7f050006;
        public static final int number_brand_abbreviation=0x7f050007;
        public static final int number_constellation=0x7f05000f;
        public static final int number_details_blankcard_tabs=0x7f05001b;
        public static final int number_details_tabs=0x7f05001a;
        public static final int number_love=0x7f05000d;
        public static final int number_mantissa=0x7f050009;
        public static final int number_prestore=0x7f05000a;
        public static final int number_prestore_param=0x7f05000b;
        public static final int number_pricesort_param=0x7f05000c;
        public static final int number_regulation=0x7f05000e;
        public static final int number_segment=0x7f050008;
        public static final int number_store_blankcard_tabs=0x7f050013;
        public static final int number_store_tabs=0x7f050012;
        public static final int preferential_info=0x7f050018;
        public static final int preferential_tabhost=0x7f050020;
        public static final int price_rank=0x7f050005;
        public static final int product_details_tabs=0x7f05001c;
        public static final int recharge_tab=0x7f050019;
        public static final int recommend_query_tabhost=0x7f050022;
        public static final int searsh_type_tabs=0x7f050024;
        public static final int service_customer=0x7f05001f;
        public static final int service_my_business=0x7f05001e;
        public static final int service_my_order=0x7f05001d;
        public static final int thresholdval_strarr=0x7f050001;
        public static final int winning_record=0x7f050028;
    }
    /**
     * Attribute IDs, type byte 0x01. These name attributes, not values. The same numbers reappear
     * as elements of the Styleable arrays below; for example, cardBackgroundColor (0x7f01004f) is
     * CardView[0]. To read an attribute's value you need either one of those arrays plus its index
     * constant, or a theme lookup such as Theme.resolveAttribute(id, typedValue, true) with the ID
     * from this class.
     */
    public static final class Attr {
        /**
         * Names are listed in ASCII order, so this capitalised name sorts ahead of every lowercase
         * one; Color2, Id and Style follow the same order. Its ID 0x7f010039 comes right after
         * 0x7f010038, the last element of the SwipeBackLayout array, but it is not one of that
         * array's five elements.
         */
        public static final int SwipeBackLayoutStyle=0x7f010039;
        public static final int behindOffset=0x7f010015;
        public static final int behindScrollScale=0x7f010017;
        public static final int behindWidth=0x7f010016;
        public static final int cardBackgroundColor=0x7f01004f;
        public static final int cardCornerRadius=0x7f010050;
        public static final int cardElevation=0x7f010051;
        public static final int cardMaxElevation=0x7f010052;
        public static final int cardPreventCornerOverlap=0x7f010054;
        public static final int cardUseCompatPadding=0x7f010053;
        public static final int centered=0x7f010005;
        public static final int closeOnTapEnabled=0x7f01006a;
        /**
         * Entry 0x0000 of the attribute type. Together with entries (0x01) and selectedIndex
         * (0x02), it fills the three-element CustomTabHost array in ID order, which is why
         * CustomTabHost_colorMode is index 0.
         */
        public static final int colorMode=0x7f010000;
        public static final int column=0x7f01000c;
        public static final int contentPadding=0x7f010055;
        public static final int contentPaddingBottom=0x7f010059;
        public static final int contentPaddingLeft=0x7f010056;
        public static final int contentPaddingRight=0x7f010057;
        public static final int contentPaddingTop=0x7f010058;
        public static final int dayBackground=0x7f01005b;
        public static final int dayTextColor=0x7f01005c;
        public static final int displayHeader=0x7f01005e;
        public static final int dividerColor=0x7f01005a;
        public static final int edge_flag=0x7f010035;
        public static final int edge_size=0x7f010034;
        public static final int entries=0x7f010001;
        public static final int fadeDegree=0x7f01001d;
        public static final int fadeDelay=0x7f01000a;
        public static final int fadeEnabled=0x7f01001c;
        public static final int fadeLength=0x7f01000b;
        public static final int fades=0x7f010009;
        public static final int headerTextColor=0x7f01005f;
        /**
         * hlv_listViewStyle, hlv_absHListViewStyle, hlv_listPreferredItemWidth and
         * hlv_expandableListViewStyle fill entries 0x3a to 0x3d and appear in none of the
         * Styleable arrays. The other hlv_ attributes are split by ID range: HListView takes
         * 0x3e–0x43, AbsHListView 0x44–0x45 and ExpandableHListView 0x46–0x4e.
         */
        public static final int hlv_absHListViewStyle=0x7f01003b;
        public static final int hlv_childDivider=0x7f010048;
        public static final int hlv_childIndicator=0x7f01004a;
        public static final int hlv_childIndicatorGravity=0x7f010047;
        public static final int hlv_childIndicatorPaddingLeft=0x7f01004d;
        public static final int hlv_childIndicatorPaddingTop=0x7f01004e;
        public static final int hlv_dividerWidth=0x7f01003e;
        public static final int hlv_expandableListViewStyle=0x7f01003d;
        public static final int hlv_footerDividersEnabled=0x7f010040;
        public static final int hlv_groupIndicator=0x7f010049;
        public static final int hlv_headerDividersEnabled=0x7f01003f;
        public static final int hlv_indicatorGravity=0x7f010046;
        public static final int hlv_indicatorPaddingLeft=0x7f01004b;
        public static final int hlv_indicatorPaddingTop=0x7f01004c;
        public static final int hlv_listPreferredItemWidth=0x7f01003c;
        public static final int hlv_listViewStyle=0x7f01003a;
        public static final int hlv_measureWithChild=0x7f010043;
        public static final int hlv_overScrollFooter=0x7f010042;
        public static final int hlv_overScrollHeader=0x7f010041;
        public static final int hlv_stackFromRight=0x7f010044;
        public static final int hlv_transcriptMode=0x7f010045;
        public static final int lines=0x7f010011;
        /**
         * mode, at 0x12, opens the run 0x12–0x1f that forms the 14-element SlidingMenu array. That
         * is why SlidingMenu_mode is index 0 even though many SlidingMenu attribute names sort
         * before it.
         */
        public static final int mode=0x7f010012;
        public static final int offsetWidthLayer=0x7f01006c;
        public static final int openOnTapEnabled=0x7f01006b;
        /**
         * The ptr attributes occupy 0x20 through 0x33 in one unbroken run, exactly the 20-element
         * PullToRefresh array. Each one's index is its entry minus 0x20; for example,
         * ptrAdapterViewBackground at 0x31 lands at index 17.
         */
        public static final int ptrAdapterViewBackground=0x7f010031;
        public static final int ptrAnimationStyle=0x7f01002d;
        public static final int ptrDrawable=0x7f010026;
        public static final int ptrDrawableBottom=0x7f010033;
        public static final int ptrDrawableEnd=0x7f010029;
        public static final int ptrDrawableStart=0x7f010028;
        public static final int ptrDrawableTop=0x7f010032;
        public static final int ptrHeaderBackground=0x7f010021;
        public static final int ptrHeaderSubTextColor=0x7f010023;
        public static final int ptrHeaderTextAppearance=0x7f01002b;
        public static final int ptrHeaderTextColor=0x7f010022;
        public static final int ptrListViewExtrasEnabled=0x7f01002f;
        public static final int ptrLoadingDrawable=0x7f010027;
        public static final int ptrMode=0x7f010024;
        public static final int ptrOverScroll=0x7f01002a;
        public static final int ptrRefreshableViewBackground=0x7f010020;
        public static final int ptrRotateDrawableWhilePulling=0x7f010030;
        public static final int ptrScrollingWhileRefreshingEnabled=0x7f01002e;
        public static final int ptrShowIndicator=0x7f010025;
        public static final int ptrSubHeaderTextAppearance=0x7f01002c;
        /**
         * selectedColor (0x06) is element 1 of UnderlinePageIndicator. Index 0 there goes to the
         * framework attribute 0x010100d4, whose package byte 0x01 makes it smaller than any 0x7f
         * ID.
         */
        public static final int selectedColor=0x7f010006;
        public static final int selectedIndex=0x7f010002;
        public static final int selectorDrawable=0x7f01001f;
        public static final int selectorEnabled=0x7f01001e;
        public static final int shadowDrawable=0x7f01001a;
        public static final int shadowDrawableLayer=0x7f010068;
        public static final int shadowWidth=0x7f01001b;
        public static final int shadowWidthLayer=0x7f010069;
        public static final int shadow_bottom=0x7f010038;
        public static final int shadow_left=0x7f010036;
        public static final int shadow_right=0x7f010037;
        public static final int singleLine=0x7f010010;
        public static final int spaceWidth=0x7f01000d;
        /**
         * The eight state_ attributes run from 0x60 to 0x67 and form the calendar_cell array in
         * that order. For example, state_today (0x62) is index 2 and state_select_last (0x67) is
         * index 7.
         */
        public static final int state_current_month=0x7f010061;
        public static final int state_highlighted=0x7f010066;
        public static final int state_range_first=0x7f010063;
        public static final int state_range_last=0x7f010065;
        public static final int state_range_middle=0x7f010064;
        public static final int state_select_last=0x7f010067;
        public static final int state_selectable=0x7f010060;
        public static final int state_today=0x7f010062;
        /**
         * stickTo, at 0x6d (109), is the highest attribute entry. It is the last element of
         * SlidingLayer, at index 5, and the 110 fields of this class cover entries 0 to 109.
         */
        public static final int stickTo=0x7f01006d;
        public static final int strokeWidth=0x7f010007;
        public static final int textPadding=0x7f01000e;
        public static final int textSize=0x7f01000f;
        public static final int titleTextColor=0x7f01005d;
        public static final int touchModeAbove=0x7f010018;
        public static final int touchModeBehind=0x7f010019;
        public static final int unselectedColor=0x7f010008;
        public static final int viewAbove=0x7f010013;
        public static final int viewBehind=0x7f010014;
        /**
         * The two vpi style attributes, 0x03 and 0x04, make up the two-element
         * ViewPagerIndicatorFlow array in the same order.
         */
        public static final int vpiTabPageIndicatorStyle=0x7f010003;
        public static final int vpiUnderlinePageIndicatorStyle=0x7f010004;
    }
    /**
     * Color resource IDs, type byte 0x06. These are lookup keys, not ARGB values. A setter that
     * takes a color int, such as TextView.setTextColor(int), would treat a number like 0x7f060095
     * as the color itself. Resolve it first with Resources.getColor or ContextCompat.getColor, or
     * with getColorStateList when the resource is a state list. Setters that take a resource ID,
     * such as View.setBackgroundResource, accept these numbers directly.
     */
    public static final class Color2 {
        /**
         * Sorts first only because of its capital A. Its entry, 0x82, lies in the middle of the
         * color range, so list position gives no hint of ID order in this class.
         */
        public static final int Arrearage_text_color=0x7f060082;
        public static final int application_traffic_bg=0x7f06002b;
        public static final int application_traffic_hide_text=0x7f06002a;
        public static final int balence_remind_background=0x7f060064;
        public static final int balence_remind_text_color1=0x7f060062;
        public static final int balence_remind_text_color2=0x7f060063;
        public static final int base_bg=0x7f0600b6;
        public static final int bg_about_logo=0x7f060029;
        public static final int black=0x7f060095;
        public static final int black_more_half=0x7f0600bf;
        public static final int btn_bg_red_normal=0x7f060027;
        public static final int btn_bg_red_pressed=0x7f060028;
        public static final int btn_number_filtrate_text_color=0x7f0600c5;
        public static final int btn_panic_text_red_color=0x7f0600c6;
        public static final int btn_press_color=0x7f0600ae;
        public static final int btn_submit_red_color=0x7f0600c7;
        public static final int btn_tab_normal=0x7f060025;
        public static final int btn_tab_normal_red=0x7f060026;
        public static final int btn_tab_pressed=0x7f060024;
        public static final int btn_tab_text_blue_color=0x7f0600c8;
        public static final int btn_tab_text_red_color=0x7f0600c9;
        public static final int btn_unpress_color=0x7f0600af;
        public static final int business_child_bg=0x7f060092;
        public static final int business_management_details_press=0x7f060021;
        public static final int business_management_details_unpress=0x7f060020;
        public static final int business_pupowindow_bg=0x7f060093;
        public static final int calendar_active_month_bg=0x7f06003d;
        public static final int calendar_bg=0x7f06003e;
        public static final int calendar_divider=0x7f06003f;
        public static final int calendar_highlighted_day_bg=0x7f060042;
        public static final int calendar_inactive_month_bg=0x7f060040;
        public static final int calendar_selected_day_bg=0x7f060041;
        public static final int calendar_selected_last_bg=0x7f060044;
        public static final int calendar_selected_range_bg=0x7f060043;
        public static final int calendar_text_active=0x7f060046;
        public static final int calendar_text_inactive=0x7f060045;
        public static final int calendar_text_selected=0x7f060047;
        public static final int calendar_text_selector=0x7f0600ca;
        public static final int calendar_text_unselectable=0x7f060048;
        public static final int cardview_dark_background=0x7f06003a;
        public static final int cardview_light_background=0x7f060039;
        public static final int cardview_shadow_end_color=0x7f06003c;
        public static final int cardview_shadow_start_color=0x7f06003b;
        public static final int charge_choice_btn_background_orange=0x7f060086;
        public static final int checkbox_mobile_text_color=0x7f0600cb;
        public static final int color_filtrate_gray=0x7f06001c;
        public static final int conversion_tab_nor=0x7f0600a1;
        public static final int conversion_tab_pre=0x7f0600a0;
        public static final int conversion_text_black=0x7f0600a3;
        public static final int conversion_text_red=0x7f0600a2;
        public static final int corner_border_color=0x7f0600c4;
        public static final int cost_record_details_head=0x7f060038;
        public static final int current_balence_text_orange=0x7f060052;
        public static final int current_balence_text_red=0x7f060051;
        public static final int current_balence_tips=0x7f060053;
        public static final int dialog_bg=0x7f0600aa;
        public static final int dialog_button_press=0x7f060017;
        public static final int dialog_pressed_bg_color=0x7f0600bd;
        public static final int dialog_unpressed_bg_color=0x7f0600be;
        public static final int divider_color=0x7f0600ac;
        public static final int donut_color_1=0x7f060031;
        public static final int donut_color_2=0x7f060032;
        public static final int donut_color_3=0x7f060033;
        public static final int donut_color_4=0x7f060034;
        public static final int donut_color_5=0x7f060035;
        public static final int donut_color_6=0x7f060036;
        public static final int donut_color_7=0x7f060037;
        public static final int edit_charge_text_color=0x7f060083;
        public static final int edittext_color=0x7f060080;
        public static final int flow_given_footer_add_text=0x7f0600cc;
        public static final int flow_given_limit_color=0x7f0600cd;
        public static final int flow_given_limitmenu_color=0x7f0600ce;
        public static final int flow_share_footer_text=0x7f0600cf;
        public static final int footer_toolbar_text_color=0x7f0600d0;
        public static final int footer_toolbar_text_p=0x7f06001e;
        public static final int global_style_black=0x7f06000c;
        public static final int global_style_blue=0x7f060001;
        /**
         * global_style_blue1 owns entry 0x0000, the lowest color entry, and global_style_blue
         * follows at 0x0001, although the listing begins with entry 0x82.
         */
        public static final int global_style_blue1=0x7f060000;
        public static final int global_style_blue_light=0x7f060003;
        public static final int global_style_blue_light1=0x7f060002;
        public static final int global_style_gray=0x7f06000d;
        public static final int global_style_gray_deep=0x7f06000f;
        public static final int global_style_gray_light=0x7f060011;
        public static final int global_style_gray_light2=0x7f060012;
        public static final int global_style_gray_mid=0x7f06000e;
        public static final int global_style_green=0x7f06000a;
        public static final int global_style_orange=0x7f060009;
        public static final int global_style_red=0x7f060004;
        public static final int global_style_red_gray=0x7f060006;
        public static final int global_style_red_light=0x7f060007;
        public static final int global_style_red_light2=0x7f060008;
        public static final int global_style_white=0x7f06000b;
        public static final int gray=0x7f060096;
        public static final int gray_rightmenu_divider=0x7f060010;
        public static final int grid_item_text_color=0x7f06005b;
        public static final int holo_blue_light=0x7f060016;
        public static final int home_bg_light_gray=0x7f0600b8;
        public static final int home_border_dark_gray=0x7f0600b7;
        public static final int home_footer_text_color_gray=0x7f060077;
        public static final int home_grid_action_text_color=0x7f0600d1;
        public static final int home_round_progress_bar_blue=0x7f0600bb;
        public static final int home_round_progress_bar_default_gray=0x7f0600bc;
        public static final int home_text_light_black=0x7f0600b9;
        public static final int home_text_little_dark_black=0x7f0600ba;
        public static final int layoutRipple_color=0x7f0600c2;
        public static final int left_item_color=0x7f0600c3;
        public static final int left_menu_pressed=0x7f060018;
        public static final int light_blue=0x7f060097;
        public static final int login_gray_background=0x7f06008f;
        public static final int login_text_color=0x7f060090;
        public static final int mailbox_dialog_background=0x7f06009f;
        public static final int mailbox_fuwuguanhuai=0x7f06009b;
        public static final int mailbox_qitaweifenlei=0x7f06009e;
        public static final int mailbox_text_edit=0x7f060099;
        public static final int mailbox_text_no_edit=0x7f06009a;
        public static final int mailbox_xiaoxisudi=0x7f06009d;
        public static final int mailbox_yewugonggao=0x7f06009c;
        public static final int mailbox_youhuizixun=0x7f060098;
        public static final int more_menu_background_blue=0x7f060079;
        public static final int more_menu_background_white=0x7f06007a;
        public static final int more_menu_text_back=0x7f06007b;
        public static final int more_menu_text_white=0x7f06007c;
        public static final int msg_color=0x7f0600ad;
        public static final int my_account_background=0x7f06002d;
        public static final int my_account_head_bg=0x7f06001f;
        public static final int my_account_line_bg=0x7f060030;
        public static final int my_account_line_color=0x7f06002e;
        public static final int my_account_point_bg=0x7f06002f;
        public static final int my_meal_progress_bg=0x7f060022;
        public static final int my_meal_progress_hover=0x7f060023;
        public static final int my_network_background=0x7f060068;
        public static final int my_network_color1=0x7f060065;
        public static final int my_network_color10=0x7f060072;
        public static final int my_network_color2=0x7f06006a;
        public static final int my_network_color3=0x7f06006b;
        public static final int my_network_color4=0x7f06006c;
        public static final int my_network_color5=0x7f06006d;
        public static final int my_network_color6=0x7f06006e;
        public static final int my_network_color7=0x7f06006f;
        public static final int my_network_color8=0x7f060070;
        public static final int my_network_color9=0x7f060071;
        public static final int my_network_gallery_background=0x7f060069;
        public static final int my_network_gallery_text_color=0x7f0600d2;
        public static final int my_network_grid_line=0x7f060066;
        public static final int my_network_item_text=0x7f060067;
        public static final int my_network_line_blue=0x7f060076;
        public static final int my_network_remind_text_color=0x7f0600d3;
        public static final int my_network_select_color=0x7f0600d4;
        public static final int my_network_text_gray=0x7f060075;
        public static final int my_network_wave_blue=0x7f060074;
        public static final int my_network_wave_red=0x7f060073;
        public static final int my_short_black=0x7f060057;
        public static final int my_short_gray=0x7f060056;
        public static final int my_short_light_blue=0x7f060058;
        public static final int my_short_pink=0x7f060054;
        public static final int my_short_tab_line_selector=0x7f0600d5;
        public static final int my_short_tab_tv_selector=0x7f0600d6;
        public static final int my_short_tab_type_tv_selector=0x7f0600d7;
        public static final int my_short_white=0x7f060055;
        public static final int my_tele_background=0x7f06005e;
        public static final int my_tele_grid_item=0x7f06005f;
        public static final int my_tele_grid_item_color=0x7f060060;
        public static final int my_tele_grid_line=0x7f06005d;
        public static final int my_tele_header_blue=0x7f06005c;
        public static final int new_recharge_bg=0x7f06007d;
        public static final int new_recharge_tabbar_bg=0x7f06007e;
        public static final int not_surance_yellow=0x7f0600b4;
        public static final int package_use_history_color=0x7f0600d8;
        public static final int point_color_normal=0x7f06005a;
        public static final int point_color_select=0x7f060059;
        public static final int preferential_return_black=0x7f06004d;
        public static final int preferential_return_blue=0x7f06004b;
        public static final int preferential_return_gray=0x7f06004a;
        public static final int preferential_return_green=0x7f060050;
        public static final int preferential_return_high_gray=0x7f06004e;
        public static final int preferential_return_little_gray=0x7f06004c;
        public static final int preferential_return_pink=0x7f06004f;
        public static final int preferential_return_white=0x7f060049;
        public static final int preferential_text_black=0x7f0600a4;
        public static final int preferential_text_flow=0x7f0600a8;
        public static final int preferential_text_gg=0x7f0600a7;
        public static final int preferential_text_hot=0x7f0600a5;
        public static final int preferential_text_life=0x7f0600a9;
        public static final int preferential_text_machine=0x7f0600a6;
        public static final int recharge_background_color=0x7f060085;
        public static final int recharge_background_orange=0x7f060087;
        public static final int recharge_blue=0x7f06008a;
        public static final int recharge_btn=0x7f060089;
        public static final int recharge_gray=0x7f06008d;
        public static final int recharge_gray_background=0x7f06008e;
        public static final int recharge_green=0x7f060091;
        public static final int recharge_line_color=0x7f060084;
        public static final int recharge_preferents_bg=0x7f060088;
        public static final int recharge_red=0x7f06008b;
        public static final int recharge_text_color=0x7f060081;
        public static final int recharge_white=0x7f06007f;
        public static final int recharge_yellow=0x7f06008c;
        public static final int remind_setting_background=0x7f060061;
        public static final int roseo_style_red=0x7f060005;
        public static final int selector_title=0x7f0600d9;
        public static final int service_password_text=0x7f060078;
        /**
         * statistics_text_color has the highest color entry, 0xda (218). The 219 fields in this
         * class cover entries 0 to 218.
         */
        public static final int statistics_text_color=0x7f0600da;
        public static final int surance_blue=0x7f0600b5;
        public static final int text_color=0x7f0600ab;
        public static final int text_color_red=0x7f06001a;
        public static final int text_color_tips=0x7f06001b;
        public static final int textcolor_black=0x7f0600b0;
        public static final int textcolor_green=0x7f0600b3;
        public static final int textcolor_light_grey=0x7f0600b1;
        public static final int textcolor_red=0x7f0600b2;
        public static final int tip_dialog_ok_btn_a_color=0x7f0600c1;
        public static final int tip_dialog_ok_btn_ina_color=0x7f0600c0;
        public static final int title_bar_bg_color=0x7f060013;
        public static final int title_bar_bg_color_white=0x7f060014;
        public static final int title_bar_text_color=0x7f060015;
        public static final int transparent=0x7f06001d;
        public static final int transparent_background=0x7f06002c;
        public static final int white=0x7f060094;
        public static final int window_backgroud_light=0x7f060019;
    }
    /**
     * Dimension resource IDs, type byte 0x07. The number is a key, not a size.
     * Resources.getDimension returns float pixels after applying the density,
     * getDimensionPixelSize rounds to a whole pixel count, and getDimensionPixelOffset truncates.
     * A dimension that works out to 10.5 pixels therefore comes back as 10.5, 11 and 10 from those
     * three calls.
     */
    public static final class Dimen {
        public static final int account_text_size=0x7f0700cb;
        public static final int activity_horizontal_margin=0x7f0700cf;
        public static final int activity_vertical_margin=0x7f0700d0;
        public static final int add_service_hook_size=0x7f070082;
        public static final int alert_dialog_button_bar_height=0x7f07008c;
        public static final int alert_dialog_content_min_height=0x7f07008d;
        public static final int alert_dialog_title_height=0x7f07008b;
        public static final int application_traffic_img_height=0x7f0700a9;
        public static final int application_traffic_img_width=0x7f0700a8;
        public static final int business_account_text_size=0x7f0700cd;
        public static final int business_count_text_size=0x7f0700ce;
        public static final int business_text_size=0x7f0700cc;
        public static final int calendar_day_headers_paddingbottom=0x7f0700c3;
        public static final int calendar_month_title_bottommargin=0x7f0700c5;
        public static final int calendar_month_topmargin=0x7f0700c4;
        public static final int calendar_text_medium=0x7f0700c6;
        public static final int calendar_text_small=0x7f0700c7;
        public static final int cardview_compat_inset_shadow=0x7f0700c2;
        public static final int cardview_default_elevation=0x7f0700c1;
        public static final int cardview_default_radius=0x7f0700c0;
        /**
         * custom_footer_toolbar_height owns entry 0x0000 of this type. The three slidingmenu_
         * dimensions follow at entries 0x01–0x03, although they are listed near the end of the
         * class.
         */
        public static final int custom_footer_toolbar_height=0x7f070000;
        public static final int divider_size=0x7f070097;
        public static final int divider_size_small=0x7f070098;
        public static final int double_short_btn_height=0x7f0700bb;
        public static final int double_short_btn_width=0x7f0700ba;
        public static final int double_short_tab_height=0x7f0700be;
        public static final int double_short_tab_icon_height=0x7f0700bd;
        public static final int double_short_tab_icon_width=0x7f0700bc;
        public static final int double_short_tab_line_height=0x7f0700b9;
        public static final int double_short_tab_line_width=0x7f0700b8;
        public static final int edittext_font_size=0x7f0700c8;
        public static final int get_charge_text_size=0x7f0700ca;
        public static final int global_screenshot_bg_padding=0x7f0700d1;
        public static final int grid_add_service_size=0x7f070075;
        public static final int grid_icon_size=0x7f070078;
        public static final int grid_icon_size_large=0x7f070077;
        public static final int grid_icon_size_medium=0x7f070076;
        public static final int grid_icon_size_micro=0x7f07007d;
        public static final int grid_icon_size_small=0x7f07007a;
        public static final int grid_icon_size_small_2=0x7f07007b;
        public static final int grid_icon_size_small_3=0x7f070079;
        public static final int grid_icon_size_small_x=0x7f07007c;
        public static final int grid_rightMenu_icon_size=0x7f0700ac;
        public static final int header_footer_left_right_padding=0x7f070089;
        public static final int header_footer_top_bottom_padding=0x7f07008a;
        /**
         * The three home_ad_height fields sit at consecutive entries 0x13, 0x14 and 0x15 because
         * their names sort together. Such adjacency holds only where the names happen to line up
         * with the IDs.
         */
        public static final int home_ad_height=0x7f070013;
        public static final int home_ad_height2=0x7f070014;
        public static final int home_ad_height3=0x7f070015;
        public static final int home_userinfo_height=0x7f0700bf;
        public static final int icon_calendar_size=0x7f0700b2;
        public static final int icon_mycharge_size_1=0x7f070083;
        public static final int icon_mycharge_size_2=0x7f070084;
        public static final int icon_mycharge_size_3=0x7f070085;
        public static final int indicator_corner_radius=0x7f070087;
        public static final int indicator_internal_padding=0x7f070088;
        public static final int indicator_right_padding=0x7f070086;
        public static final int item_default_height=0x7f070010;
        public static final int item_product_icon_size=0x7f070011;
        public static final int layout_margin_huge=0x7f070009;
        public static final int layout_margin_large=0x7f070008;
        public static final int layout_margin_medium=0x7f070007;
        public static final int layout_margin_micro=0x7f070005;
        public static final int layout_margin_small=0x7f070006;
        public static final int layout_margin_tiny=0x7f070004;
        public static final int layout_padding_huge=0x7f07000f;
        public static final int layout_padding_large=0x7f07000e;
        public static final int layout_padding_medium=0x7f07000d;
        public static final int layout_padding_micro=0x7f07000a;
        public static final int layout_padding_small=0x7f07000c;
        public static final int layout_padding_tiny=0x7f07000b;
        public static final int list_icon_size=0x7f07007e;
        public static final int list_icon_size_large=0x7f070081;
        public static final int list_icon_size_medium=0x7f070080;
        public static final int list_icon_size_small=0x7f07007f;
        public static final int list_preferential_icon_size=0x7f0700b1;
        public static final int menu_height=0x7f0700d2;
        public static final int mobile_details_icon_size=0x7f0700af;
        public static final int mobile_list_img_height=0x7f0700a4;
        public static final int mobile_list_img_width=0x7f0700a3;
        public static final int mobile_viewpaper_img_height=0x7f0700a6;
        public static final int mobile_viewpaper_img_width=0x7f0700a5;
        public static final int my_account_body_height=0x7f0700b6;
        public static final int my_account_head_size=0x7f0700b3;
        public static final int my_account_interval=0x7f0700b4;
        public static final int my_account_margin=0x7f0700b5;
        public static final int my_acount_single_body_height=0x7f0700b7;
        public static final int my_network_arrow_height=0x7f070063;
        public static final int my_network_arrow_width=0x7f070064;
        public static final int my_network_grid_size=0x7f07003b;
        public static final int my_network_icon_size1=0x7f070057;
        public static final int my_network_icon_size10=0x7f070060;
        public static final int my_network_icon_size11=0x7f070061;
        public static final int my_network_icon_size12=0x7f070062;
        public static final int my_network_icon_size2=0x7f070058;
        public static final int my_network_icon_size3=0x7f070059;
        public static final int my_network_icon_size4=0x7f07005a;
        public static final int my_network_icon_size5=0x7f07005b;
        public static final int my_network_icon_size6=0x7f07005c;
        public static final int my_network_icon_size7=0x7f07005d;
        public static final int my_network_icon_size8=0x7f07005e;
        public static final int my_network_icon_size9=0x7f07005f;
        public static final int my_network_item_height=0x7f070038;
        public static final int my_network_item_height1=0x7f070039;
        public static final int my_network_item_height2=0x7f07003a;
        public static final int my_network_margin1=0x7f070035;
        public static final int my_network_margin2=0x7f070037;
        public static final int my_network_margin3=0x7f070036;
        public static final int my_network_spacing1=0x7f07003c;
        public static final int my_network_spacing10=0x7f070045;
        public static final int my_network_spacing11=0x7f070046;
        public static final int my_network_spacing12=0x7f070047;
        public static final int my_network_spacing13=0x7f070048;
        public static final int my_network_spacing14=0x7f070049;
        public static final int my_network_spacing15=0x7f07004a;
        public static final int my_network_spacing2=0x7f07003d;
        public static final int my_network_spacing3=0x7f07003e;
        public static final int my_network_spacing4=0x7f07003f;
        public static final int my_network_spacing5=0x7f070040;
        public static final int my_network_spacing6=0x7f070041;
        public static final int my_network_spacing7=0x7f070042;
        public static final int my_network_spacing8=0x7f070043;
        public static final int my_network_spacing9=0x7f070044;
        public static final int my_network_text_size1=0x7f07004b;
        public static final int my_network_text_size10=0x7f070054;
        public static final int my_network_text_size11=0x7f070055;
        public static final int my_network_text_size12=0x7f070056;
        public static final int my_network_text_size2=0x7f07004c;
        public static final int my_network_text_size3=0x7f07004d;
        public static final int my_network_text_size4=0x7f07004e;
        public static final int my_network_text_size5=0x7f07004f;
        public static final int my_network_text_size6=0x7f070050;
        public static final int my_network_text_size7=0x7f070051;
        public static final int my_network_text_size8=0x7f070052;
        public static final int my_network_text_size9=0x7f070053;
        public static final int my_tele_center_text_size=0x7f07001e;
        public static final int my_tele_grid_icon=0x7f070018;
        public static final int my_tele_grid_icon_text_spcing=0x7f070019;
        public static final int my_tele_grid_size=0x7f07001a;
        public static final int my_tele_icon_size_1=0x7f07001c;
        public static final int my_tele_person_icon=0x7f070016;
        public static final int my_tele_person_spacing=0x7f070017;
        public static final int my_tele_recharge_height=0x7f070021;
        public static final int my_tele_recharge_spacing=0x7f070020;
        public static final int my_tele_setting_size=0x7f07001b;
        public static final int my_tele_text_left_spacing=0x7f070023;
        public static final int my_tele_text_left_spacing1=0x7f070024;
        public static final int my_tele_text_size_1=0x7f07001f;
        public static final int my_tele_text_top_spacing=0x7f07001d;
        public static final int my_tele_tips_icon_size=0x7f070022;
        public static final int network_dial_strokewidth=0x7f07009c;
        public static final int network_progress_height=0x7f07009d;
        public static final int network_progress_radius=0x7f07009e;
        public static final int network_query_pager_height=0x7f0700ad;
        public static final int network_query_product_icon=0x7f0700ae;
        public static final int number_details_icon_size=0x7f0700b0;
        public static final int point_margin=0x7f0700a1;
        public static final int point_radius=0x7f0700a2;
        public static final int point_size=0x7f0700a0;
        public static final int preferential_info_img=0x7f07009a;
        public static final int preferential_list_img=0x7f070099;
        public static final int product_details_icon_size=0x7f070012;
        public static final int recharge_text_size=0x7f0700c9;
        public static final int remind_setting_arrow_heigth=0x7f07002d;
        public static final int remind_setting_arrow_width=0x7f07002c;
        public static final int remind_setting_item_heigth=0x7f07002e;
        public static final int remind_setting_item_margin=0x7f070031;
        public static final int remind_setting_item_margin1=0x7f070032;
        public static final int remind_setting_item_margin2=0x7f070033;
        public static final int remind_setting_spacing1=0x7f070025;
        public static final int remind_setting_spacing2=0x7f070027;
        public static final int remind_setting_spacing3=0x7f070026;
        public static final int remind_setting_spacing4=0x7f070028;
        public static final int remind_setting_swith_heigth=0x7f070030;
        public static final int remind_setting_swith_width=0x7f07002f;
        public static final int remind_setting_text_size1=0x7f070029;
        public static final int remind_setting_text_size2=0x7f07002b;
        public static final int remind_setting_text_size3=0x7f07002a;
        public static final int segment_stroke_padding=0x7f070074;
        public static final int segment_stroke_width=0x7f070073;
        public static final int service_modify_head=0x7f07009b;
        public static final int slidingmenu_content_behind_offset=0x7f070002;
        public static final int slidingmenu_right_shadow_width=0x7f070001;
        public static final int slidingmenu_second_behind_offset=0x7f070003;
        public static final int store_mobile_icon_size=0x7f0700aa;
        public static final int store_mobile_text_maxWidth=0x7f0700ab;
        public static final int store_recharge_card_img=0x7f0700a7;
        public static final int tabhost_height=0x7f070034;
        public static final int text_size_diff_large_small=0x7f07006e;
        public static final int text_size_diff_micro=0x7f070065;
        public static final int text_size_large=0x7f070069;
        public static final int text_size_medium=0x7f070068;
        public static final int text_size_micro=0x7f070066;
        public static final int text_size_midlarge=0x7f07006a;
        public static final int text_size_remind=0x7f070072;
        public static final int text_size_small=0x7f070067;
        public static final int text_size_small_dot=0x7f07006f;
        /**
         * text_size_twelve carries the highest dimension entry, 0xd3 (211). The 212 fields in this
         * class therefore cover entries 0 to 211.
         */
        public static final int text_size_twelve=0x7f0700d3;
        public static final int text_size_xlarge=0x7f07006b;
        public static final int text_size_xlarge2=0x7f07006c;
        public static final int text_size_xxlarge=0x7f07006d;
        public static final int text_size_xxxlarge=0x7f070070;
        public static final int text_size_xxxxlarge=0x7f070071;
        public static final int title_bar_action_text_size=0x7f070092;
        public static final int title_bar_btn_height=0x7f070090;
        public static final int title_bar_default_height=0x7f07008f;
        public static final int title_bar_logo_height=0x7f070094;
        public static final int title_bar_logo_left_height=0x7f070096;
        public static final int title_bar_logo_width=0x7f070095;
        public static final int title_bar_title_text_left_padding=0x7f070093;
        public static final int title_bar_title_text_size=0x7f070091;
        public static final int title_max_width=0x7f07008e;
        public static final int webview_loading_progress_height=0x7f07009f;
    }
    /**
     * Drawable resource IDs, type byte 0x02, for ContextCompat.getDrawable,
     * ImageView.setImageResource or View.setBackgroundResource. As in Anim and Layout, names and
     * IDs rise together, from background_home at 0x00 to wheel_val at 0x70 (112), one entry per
     * field for 113 fields.
     */
    public static final class Drawable {
        /**
         * Entry 0x0000 of the drawable type; as an int, 0x7f020000 is 2130837504.
         */
        public static final int background_home=0x7f020000;
        public static final int background_transparent=0x7f020001;
        public static final int btn_blue_bg=0x7f020002;
        public static final int btn_border_blue=0x7f020003;
        public static final int btn_border_orange=0x7f020004;
        public static final int btn_border_red=0x7f020005;
        public static final int btn_panic_border_red=0x7f020006;
        public static final int btn_press=0x7f020007;
        public static final int btn_red_bg=0x7f020008;
        public static final int btn_red_bg2=0x7f020009;
        public static final int btn_selector=0x7f02000a;
        public static final int btn_title_bar_search=0x7f02000b;
        public static final int btn_unpress=0x7f02000c;
        public static final int calendar_bg_selector=0x7f02000d;
        public static final int calendar_white_bg=0x7f02000e;
        public static final int clip_loading=0x7f02000f;
        public static final int close_del_up=0x7f020010;
        public static final int common_btn_enable_style=0x7f020011;
        public static final int common_btn_style=0x7f020012;
        public static final int common_btn_style2=0x7f020013;
        public static final int common_btn_style3=0x7f020014;
        public static final int common_btn_style4=0x7f020015;
        public static final int common_checkbox_checked=0x7f020016;
        public static final int common_checkbox_normal=0x7f020017;
        public static final int common_dialog_bg=0x7f020018;
        public static final int common_edit_style=0x7f020019;
        public static final int common_lv=0x7f02001a;
        public static final int date=0x7f02001b;
        public static final int default_ptr_flip=0x7f02001c;
        public static final int default_ptr_rotate=0x7f02001d;
        public static final int dialog_bg=0x7f02001e;
        public static final int dialog_fillet_bg=0x7f02001f;
        public static final int dialog_full_holo_light=0x7f020020;
        public static final int divider_horizontal_bright=0x7f020021;
        public static final int divider_vertical_bright=0x7f020022;
        public static final int edit_dialog_coner=0x7f020023;
        public static final int edit_text_recharge=0x7f020024;
        public static final int edittext_border_bg=0x7f020025;
        public static final int generalize_logo=0x7f020026;
        public static final int getmessagercode_style=0x7f020027;
        public static final int hlv_overscroll_edge=0x7f020028;
        public static final int hlv_overscroll_glow=0x7f020029;
        public static final int home_logo=0x7f02002a;
        public static final int home_logo_left=0x7f02002b;
        public static final int icon_ad_arrows=0x7f02002c;
        public static final int icon_head=0x7f02002d;
        public static final int icon_loading_failure=0x7f02002e;
        public static final int indicator_arrow=0x7f02002f;
        public static final int indicator_bg_bottom=0x7f020030;
        public static final int indicator_bg_top=0x7f020031;
        public static final int item_preferential_select_bg=0x7f020032;
        public static final int item_select_bg=0x7f020033;
        public static final int left_arrow=0x7f020034;
        public static final int left_menu_item_select_bg=0x7f020035;
        public static final int llyt_border_bg=0x7f020036;
        public static final int loading_bg=0x7f020037;
        public static final int loading_bg2=0x7f020038;
        public static final int loading_progress=0x7f020039;
        public static final int loading_progress2=0x7f02003a;
        public static final int main_china_mobile=0x7f02003b;
        public static final int main_custome_manage=0x7f02003c;
        public static final int main_my_shop=0x7f02003d;
        public static final int main_order_manage=0x7f02003e;
        public static final int main_sales_manage=0x7f02003f;
        public static final int main_setting=0x7f020040;
        public static final int messager=0x7f020041;
        public static final int my_account_right_arrow=0x7f020042;
        public static final int my_network_item_select_bg=0x7f020043;
        public static final int my_notice=0x7f020044;
        public static final int my_wheel_bg=0x7f020045;
        public static final int my_wheel_val=0x7f020046;
        public static final int navigation_cancel=0x7f020047;
        public static final int navigation_down_item=0x7f020048;
        public static final int navigation_next_item=0x7f020049;
        public static final int navigation_previous_item=0x7f02004a;
        public static final int navigation_refresh=0x7f02004b;
        public static final int order_icon=0x7f02004c;
        public static final int order_press=0x7f02004d;
        public static final int order_press_p=0x7f02004e;
        public static final int point_selector=0x7f02004f;
        public static final int pop_item_select_bg=0x7f020050;
        public static final int product_type_pop_4=0x7f020051;
        public static final int progress_web_loading=0x7f020052;
        public static final int recharge_refresh=0x7f020053;
        public static final int refresh=0x7f020054;
        public static final int screenshot_panel=0x7f020055;
        public static final int selector_tabtext=0x7f020056;
        public static final int shape_gray_point=0x7f020057;
        public static final int shape_red_point=0x7f020058;
        public static final int share_logo=0x7f020059;
        public static final int share_weixin=0x7f02005a;
        public static final int speed_needle=0x7f02005b;
        public static final int speed_test_anim=0x7f02005c;
        public static final int speed_test_anim_green_point=0x7f02005d;
        public static final int speed_test_anim_left=0x7f02005e;
        public static final int speed_test_anim_right=0x7f02005f;
        public static final int speed_test_anim_white_point=0x7f020060;
        public static final int speed_test_firend_logo=0x7f020061;
        public static final int speed_test_tengxun_logo=0x7f020062;
        public static final int speed_test_weibo_logo=0x7f020063;
        public static final int speed_test_weixin_logo=0x7f020064;
        public static final int start_up=0x7f020065;
        public static final int start_up_bg_test=0x7f020066;
        public static final int swipe_shadow_bottom=0x7f020067;
        public static final int swipe_shadow_left=0x7f020068;
        public static final int swipe_shadow_right=0x7f020069;
        public static final int top_left_right_coner=0x7f02006a;
        public static final int weichar=0x7f02006b;
        public static final int welcome1=0x7f02006c;
        public static final int welcome2=0x7f02006d;
        public static final int welcome3=0x7f02006e;
        public static final int wheel_bg=0x7f02006f;
        public static final int wheel_val=0x7f020070;
    }
    /**
     * View ID values, type byte 0x08. They are used with findViewById and View.setId, and are
     * compared against v.getId() in click handlers. findViewById searches only the hierarchy it is
     * called on, so an ID declared here returns null when the inflated layout has no view carrying
     * it. Two layouts may reuse one ID, and then each hierarchy resolves it on its own.
     */
    public static final class Id {
        /**
         * Capitalised names such as MyLineChart and MyScrollView sort ahead of the lowercase ones,
         * but their entries, 0xb4 and 0x2f, are unrelated to that position.
         */
        public static final int MyLineChart=0x7f0800b4;
        public static final int MyScrollView=0x7f08002f;
        public static final int aboutRl=0x7f080096;
        public static final int alertTitle=0x7f0800f6;
        public static final int all=0x7f080014;
        public static final int alwaysScroll=0x7f080016;
        public static final int auto=0x7f080023;
        public static final int blue=0x7f080004;
        public static final int both=0x7f08000a;
        public static final int bottom=0x7f080015;
        public static final int btn_address_ok=0x7f0800b6;
        public static final int btn_address_power_ok=0x7f0800b8;
        public static final int btn_address_promotion_cansle=0x7f0800ba;
        public static final int btn_address_promotion_ok=0x7f0800bb;
        public static final int btn_cancle=0x7f0800f2;
        public static final int btn_claim=0x7f080067;
        public static final int btn_customer_submit=0x7f08002e;
        public static final int btn_delete=0x7f080056;
        public static final int btn_header_back=0x7f080130;
        public static final int btn_login=0x7f08004b;
        public static final int btn_newbieg_ok=0x7f0800ff;
        public static final int btn_next=0x7f08008d;
        public static final int btn_ok=0x7f0800f1;
        public static final int btn_regist_code=0x7f08008b;
        public static final int btn_submit=0x7f080088;
        public static final int but_messager=0x7f080048;
        public static final int button1=0x7f0800cd;
        public static final int button2=0x7f0800c9;
        public static final int button3=0x7f0800cb;
        public static final int buttonPanel=0x7f0800c7;
        public static final int button_container_1=0x7f0800cc;
        public static final int button_container_2=0x7f0800c8;
        public static final int button_container_3=0x7f0800ca;
        public static final int calendar_grid=0x7f08013a;
        public static final int cancelTv=0x7f0800d2;
        public static final int cb_Historical=0x7f0800d6;
        public static final int cb_custome=0x7f0800dd;
        public static final int cb_delete=0x7f08013b;
        public static final int cb_dynamic_pass=0x7f080045;
        public static final int cb_isAgreed=0x7f08008c;
        public static final int cb_isrember=0x7f08004a;
        public static final int cb_login_pass=0x7f080044;
        public static final int center=0x7f080018;
        public static final int center_horizontal=0x7f080019;
        public static final int center_vertical=0x7f08001a;
        public static final int changepwdRl=0x7f080094;
        public static final int checkBtn=0x7f08005c;
        public static final int checkTv=0x7f08009a;
        public static final int clip_horizontal=0x7f08001b;
        public static final int clip_vertical=0x7f08001c;
        public static final int commitTv=0x7f080029;
        public static final int contentPanel=0x7f0800c3;
        public static final int contentTv1=0x7f0800d0;
        public static final int contentTv2=0x7f0800d1;
        public static final int custom=0x7f08000b;
        public static final int customPanel=0x7f0800c6;
        public static final int dialog_line=0x7f0800fb;
        public static final int disabled=0x7f08000c;
        public static final int download_percent=0x7f08010a;
        public static final int download_size=0x7f080109;
        public static final int ed_password=0x7f080049;
        public static final int end=0x7f08001d;
        public static final int et_code=0x7f080047;
        public static final int et_confirm_setpwd=0x7f080087;
        public static final int et_phone_num=0x7f080043;
        public static final int et_protiom_dialogin=0x7f0800b9;
        public static final int et_regist_code=0x7f08008a;
        public static final int et_regist_phome=0x7f080089;
        public static final int et_search=0x7f08002d;
        public static final int et_setpwd=0x7f080086;
        public static final int exclusiveIv=0x7f080093;
        public static final int exitTv=0x7f08009b;
        public static final int failure_message=0x7f0800a5;
        public static final int feedbackRl=0x7f080098;
        public static final int fill=0x7f08001e;
        public static final int fill_horizontal=0x7f08001f;
        public static final int fill_vertical=0x7f080020;
        public static final int fl_content=0x7f080030;
        public static final int fl_custom_next_layout=0x7f0800fa;
        public static final int fl_date_time_custom_layout=0x7f0800e5;
        public static final int fl_dialog_title_next=0x7f0800f7;
        public static final int fl_dialog_title_previous=0x7f0800f4;
        public static final int fl_inner=0x7f08013f;
        public static final int flip=0x7f080012;
        public static final int fullscreen=0x7f080008;
        public static final int generalizeBtn=0x7f08003f;
        public static final int get_note_btn=0x7f08007f;
        public static final int global_screenshot=0x7f08012a;
        public static final int global_screenshot_background=0x7f080129;
        public static final int global_screenshot_flash=0x7f08012b;
        /**
         * gridview owns entry 0x0000 of the ID type, with webview at 0x01 and scrollview at 0x02
         * close behind.
         */
        public static final int gridview=0x7f080000;
        public static final int gridview_detail=0x7f0800ac;
        public static final int headIv=0x7f080081;
        public static final int headRl=0x7f080080;
        public static final int icon=0x7f0800c0;
        public static final int iconIv=0x7f080126;
        public static final int imbtn_customer_back=0x7f08002a;
        public static final int imbtn_customer_refresh=0x7f08014d;
        public static final int img_start_up=0x7f0800ab;
        public static final int imgbtn_header_right=0x7f080135;
        public static final int imgbtn_header_right2=0x7f080136;
        public static final int inHead=0x7f08009c;
        public static final int infoRl=0x7f08008e;
        public static final int inputEd=0x7f08005b;
        public static final int inputEt=0x7f0800af;
        public static final int integralTv=0x7f080092;
        public static final int introductionTv=0x7f080091;
        public static final int item_line=0x7f08012d;
        public static final int item_name=0x7f08012e;
        public static final int item_title=0x7f08012c;
        public static final int ivCircleFriends=0x7f080147;
        public static final int ivMicroChannel=0x7f080148;
        public static final int ivSina=0x7f080146;
        public static final int ivTencent=0x7f080149;
        public static final int iv_dialog_title_next_img=0x7f0800f8;
        public static final int iv_isReading=0x7f08013c;
        public static final int iv_progress=0x7f0800d4;
        public static final int iv_start_up=0x7f080042;
        public static final int layout_content=0x7f08009d;
        public static final int left=0x7f080006;
        public static final int line_1=0x7f0800eb;
        public static final int linearLy=0x7f080125;
        public static final int linearbg=0x7f080128;
        public static final int linearlayout=0x7f080003;
        public static final int listViewSub=0x7f08003a;
        public static final int ll_Historical_customer=0x7f0800d5;
        public static final int ll_IntegralShop=0x7f08006f;
        public static final int ll_container=0x7f0800aa;
        public static final int ll_customer=0x7f0800dc;
        public static final int ll_delete=0x7f080055;
        public static final int ll_login=0x7f080046;
        public static final int ll_messager=0x7f080038;
        public static final int ll_orderManagement=0x7f080075;
        public static final int ll_secondaryStor=0x7f08007a;
        public static final int ll_traffic=0x7f080072;
        public static final int ll_weichar=0x7f080037;
        public static final int ll_wheel_views=0x7f0800ec;
        public static final int loading_spinner=0x7f0800a3;
        public static final int lv_AccountPaid=0x7f08010e;
        public static final int lv_Delivered=0x7f080117;
        public static final int lv_RefundFragment=0x7f080121;
        public static final int lv_customer_address=0x7f080034;
        public static final int lv_historical=0x7f080032;
        public static final int lv_mypoint=0x7f08005a;
        public static final int lv_non_payment=0x7f080120;
        public static final int lv_notice=0x7f080053;
        public static final int main=0x7f0800f3;
        public static final int main_custome_btn=0x7f08003d;
        public static final int main_order_btn=0x7f08003c;
        public static final int main_sales_btn=0x7f08003e;
        public static final int main_setting_btn=0x7f080041;
        public static final int main_shop_btn=0x7f08003b;
        public static final int manualOnly=0x7f08000d;
        public static final int margin=0x7f080009;
        public static final int message=0x7f0800c5;
        public static final int middle=0x7f080024;
        public static final int mobileEd=0x7f080027;
        public static final int mobileEd0=0x7f080025;
        public static final int mobileEd2=0x7f080028;
        public static final int myProgressView=0x7f08011f;
        public static final int mynotice=0x7f080040;
        public static final int myspinner_textView=0x7f080100;
        public static final int nameRl=0x7f080082;
        public static final int nameTv=0x7f080090;
        public static final int nameValueTv=0x7f080083;
        public static final int navigation_cancel=0x7f0800a2;
        public static final int navigation_next=0x7f0800a0;
        public static final int navigation_previous=0x7f08009f;
        public static final int navigation_refresh=0x7f0800a1;
        public static final int normal=0x7f080017;
        public static final int okTv=0x7f0800d3;
        public static final int one=0x7f080137;
        public static final int parentPanel=0x7f0800bc;
        public static final int pb=0x7f08010d;
        public static final int pb_leftFarePrecent=0x7f080066;
        public static final int pb_leftFlowPrecent=0x7f080064;
        public static final int pdwv_date_time_selector_wheelView=0x7f0800e4;
        public static final int pie_chat=0x7f0800ad;
        public static final int preferIcon=0x7f08008f;
        public static final int progress=0x7f08010b;
        public static final int progressBar=0x7f08009e;
        public static final int pull_to_refresh_container=0x7f080143;
        public static final int pull_to_refresh_image=0x7f080140;
        public static final int pull_to_refresh_loading=0x7f080141;
        public static final int pull_to_refresh_progress=0x7f080142;
        public static final int pull_to_refresh_sub_text=0x7f080145;
        public static final int pull_to_refresh_text=0x7f080144;
        public static final int pullDownFromTop=0x7f08000e;
        public static final int pullFromEnd=0x7f08000f;
        public static final int pullFromStart=0x7f080010;
        public static final int pullUpFromBottom=0x7f080011;
        public static final int pwd_clean=0x7f08007e;
        public static final int pwd_tv=0x7f08007d;
        public static final int receiverVerif=0x7f08004f;
        public static final int red=0x7f080005;
        public static final int reload_message=0x7f0800a6;
        public static final int remark=0x7f080108;
        public static final int resetpwdRl=0x7f080095;
        public static final int right=0x7f080007;
        public static final int rl_date_time_title=0x7f0800e6;
        public static final int rotate=0x7f080013;
        public static final int scrollView=0x7f0800c4;
        public static final int scrollView1=0x7f08006e;
        public static final int scrollview=0x7f080002;
        public static final int serviceCustomerA=0x7f080101;
        public static final int serviceCustomerB=0x7f080105;
        public static final int serviceCustomerC=0x7f080102;
        public static final int serviceCustomerD=0x7f080106;
        public static final int serviceCustomerE1=0x7f080103;
        public static final int serviceCustomerE2=0x7f080107;
        public static final int serviceCustomerE3=0x7f080104;
        /**
         * shape_bacground has the highest ID entry, 0x14f (335). The 336 fields in this class
         * cover entries 0 to 335.
         */
        public static final int shape_bacground=0x7f08014f;
        public static final int slidingmenumain=0x7f08014a;
        public static final int spinner=0x7f0800ae;
        public static final int start=0x7f080021;
        public static final int statustxt=0x7f08010c;
        public static final int stopNameRl=0x7f080084;
        public static final int stopNameValueTv=0x7f080085;
        public static final int sumTv=0x7f0800b0;
        public static final int sv_mypoint=0x7f080057;
        public static final int swipe=0x7f08014b;
        public static final int textView2=0x7f08002b;
        public static final int text_header_back=0x7f080131;
        public static final int text_header_title=0x7f08012f;
        public static final int text_progress_dialog_message=0x7f0800ce;
        public static final int three=0x7f080139;
        public static final int tipsTv=0x7f0800cf;
        public static final int title=0x7f0800c1;
        public static final int title1=0x7f080031;
        public static final int title2=0x7f080033;
        public static final int titleDivider=0x7f0800c2;
        public static final int titleDividerTop=0x7f0800be;
        public static final int titleTv=0x7f080127;
        public static final int title_template=0x7f0800bf;
        public static final int top=0x7f080022;
        public static final int topPanel=0x7f0800bd;
        public static final int top_title1=0x7f080035;
        public static final int top_title2=0x7f080036;
        public static final int tv_AccounPaid=0x7f080068;
        public static final int tv_AccountPaid_Address=0x7f080115;
        public static final int tv_AccountPaid_Commodity=0x7f080111;
        public static final int tv_AccountPaid_Number=0x7f080112;
        public static final int tv_AccountPaid_OrderNumber=0x7f080110;
        public static final int tv_AccountPaid_PhoneNumber=0x7f080114;
        public static final int tv_AccountPaid_User=0x7f080113;
        public static final int tv_AccountPaid_message=0x7f080116;
        public static final int tv_Delivered=0x7f08006b;
        public static final int tv_HandleBusiness=0x7f0800fc;
        public static final int tv_Historical_cardType=0x7f0800d9;
        public static final int tv_Historical_mealType=0x7f0800d8;
        public static final int tv_Historical_phone=0x7f0800d7;
        public static final int tv_Historical_promoteTimes=0x7f0800db;
        public static final int tv_Historical_terminalType=0x7f0800da;
        public static final int tv_Refund=0x7f080069;
        public static final int tv_allinformation=0x7f080051;
        public static final int tv_alreadyPaid=0x7f080077;
        public static final int tv_cardType=0x7f0800e1;
        public static final int tv_comd=0x7f0800a9;
        public static final int tv_content=0x7f0800f0;
        public static final int tv_currentMealName=0x7f080061;
        public static final int tv_date=0x7f08013e;
        public static final int tv_date_time_day=0x7f0800ea;
        public static final int tv_date_time_month=0x7f0800e9;
        public static final int tv_date_time_subtitle=0x7f0800e7;
        public static final int tv_date_time_year=0x7f0800e8;
        public static final int tv_detailsVisit=0x7f080074;
        public static final int tv_dialog_title_next_text=0x7f0800f9;
        public static final int tv_dialog_title_previous_text=0x7f0800f5;
        public static final int tv_editor=0x7f080050;
        public static final int tv_finishTime=0x7f0800b2;
        public static final int tv_forgont_pass=0x7f08004c;
        public static final int tv_free_regist=0x7f08004d;
        public static final int tv_integral=0x7f080070;
        public static final int tv_integral_ob=0x7f080071;
        public static final int tv_is4gca=0x7f08005e;
        public static final int tv_is4grate=0x7f080060;
        public static final int tv_is4gterminal=0x7f08005f;
        public static final int tv_largestnumber=0x7f0800b5;
        public static final int tv_leftFare=0x7f080065;
        public static final int tv_leftFlow=0x7f080063;
        public static final int tv_mainVisit=0x7f080073;
        public static final int tv_mealType=0x7f0800e0;
        public static final int tv_name=0x7f0800de;
        public static final int tv_noNotive=0x7f080054;
        public static final int tv_noPayment=0x7f080078;
        public static final int tv_nodata=0x7f08010f;
        public static final int tv_non_payment=0x7f08006a;
        public static final int tv_notice_title=0x7f08013d;
        public static final int tv_numdeai_phone=0x7f08005d;
        public static final int tv_orderToal=0x7f080076;
        public static final int tv_phone=0x7f0800df;
        public static final int tv_point=0x7f0800fe;
        public static final int tv_promoteTimess=0x7f0800e3;
        public static final int tv_rank=0x7f080058;
        public static final int tv_recently=0x7f08014c;
        public static final int tv_refund=0x7f080079;
        public static final int tv_refundMeason=0x7f080122;
        public static final int tv_refundMessage=0x7f080123;
        public static final int tv_refundMoney=0x7f080124;
        public static final int tv_score=0x7f080059;
        public static final int tv_startTime=0x7f0800b1;
        public static final int tv_statisical=0x7f08002c;
        public static final int tv_terminalType=0x7f0800e2;
        public static final int tv_time=0x7f0800fd;
        public static final int tv_timeSpan=0x7f0800b3;
        public static final int tv_title1=0x7f0800b7;
        public static final int tv_titlebar=0x7f08014e;
        public static final int tv_totalFlow=0x7f080062;
        public static final int tv_unreadMessage=0x7f080052;
        public static final int two=0x7f080138;
        public static final int txt_reload=0x7f0800a4;
        public static final int txtview_header_left_second=0x7f080132;
        public static final int txtview_header_right=0x7f080134;
        public static final int txtview_header_right2=0x7f080133;
        public static final int updateRl=0x7f080099;
        public static final int username_clean=0x7f08007c;
        public static final int username_tv=0x7f08007b;
        public static final int verificationCode=0x7f08004e;
        public static final int versionTv=0x7f080097;
        public static final int view1=0x7f080026;
        public static final int view_empty_line=0x7f080039;
        public static final int view_indicator=0x7f08006c;
        public static final int vp_container=0x7f08006d;
        public static final int vp_splash=0x7f0800a8;
        public static final int webview=0x7f080001;
        public static final int writeBg=0x7f0800a7;
        public static final int wv_date_of_day=0x7f0800ef;
        public static final int wv_date_of_month=0x7f0800ee;
        public static final int wv_date_of_year=0x7f0800ed;
        public static final int xlistview_footer_content=0x7f080118;
        public static final int xlistview_footer_hint_textview=0x7f08011a;
        public static final int xlistview_footer_progressbar=0x7f080119;
        public static final int xlistview_header_content=0x7f08011b;
        public static final int xlistview_header_hint_textview=0x7f08011d;
        public static final int xlistview_header_text=0x7f08011c;
        public static final int xlistview_header_time=0x7f08011e;
    }
    /**
     * Integer resource IDs, type byte 0x09; Resources.getInteger(id) returns the stored number.
     * The field itself is only the key: grid_numcolumns is 0x7f090001, which is 2131296257 as an
     * int, so it must pass through getInteger before it can serve as a count.
     */
    public static final class Integers {
        /**
         * Entry 0x0000. grid_numcolumns follows at 0x0001 and dashboard_numcolumns at 0x0002, so
         * ID order here differs from the listed order.
         */
        public static final int activity_anim_duration=0x7f090000;
        public static final int dashboard_numcolumns=0x7f090002;
        public static final int grid_numcolumns=0x7f090001;
    }
    /**
     * Layout resource IDs, type byte 0x03, passed to Activity.setContentView(int) or
     * LayoutInflater.inflate(id, parent, attachToRoot). Names and IDs rise together, from
     * activity_check at 0x00 to week at 0x4d (77), one entry per field for 78 fields.
     */
    public static final class Layout {
        /**
         * Lowest layout entry; 0x7f030000 equals 2130903040 as an int.
         */
        public static final int activity_check=0x7f030000;
        public static final int activity_customer=0x7f030001;
        public static final int activity_empty_item=0x7f030002;
        public static final int activity_generalize=0x7f030003;
        public static final int activity_home=0x7f030004;
        public static final int activity_loading=0x7f030005;
        public static final int activity_login=0x7f030006;
        public static final int activity_login_pwd=0x7f030007;
        public static final int activity_mynotice=0x7f030008;
        public static final int activity_mypoint=0x7f030009;
        public static final int activity_name_setting=0x7f03000a;
        public static final int activity_numdetails=0x7f03000b;
        public static final int activity_ordermanagement=0x7f03000c;
        public static final int activity_salesmanagement=0x7f03000d;
        public static final int activity_set_login_pwd=0x7f03000e;
        public static final int activity_seting_info=0x7f03000f;
        public static final int activity_setloginpwd=0x7f030010;
        public static final int activity_setpwd=0x7f030011;
        public static final int activity_setting=0x7f030012;
        public static final int activity_skip_wap=0x7f030013;
        public static final int activity_splash=0x7f030014;
        public static final int activity_startup=0x7f030015;
        public static final int activity_statistics=0x7f030016;
        public static final int activity_suggest=0x7f030017;
        public static final int activity_table_detail=0x7f030018;
        public static final int activity_trafficstatistics=0x7f030019;
        public static final int address_bookadapter_dialog=0x7f03001a;
        public static final int address_power_dialog=0x7f03001b;
        public static final int address_promotiom_dialog=0x7f03001c;
        public static final int alert_dialog_custom=0x7f03001d;
        public static final int alert_dialog_progress=0x7f03001e;
        public static final int common_dialog=0x7f03001f;
        public static final int custom_loading=0x7f030020;
        public static final int customer_historical_item=0x7f030021;
        public static final int customer_item=0x7f030022;
        public static final int date_time_selector_dialog_layout=0x7f030023;
        public static final int dete_time_layout=0x7f030024;
        public static final int dialog_forgont=0x7f030025;
        public static final int dialog_layout=0x7f030026;
        public static final int dialog_mypointinfo=0x7f030027;
        public static final int dialog_newbieg=0x7f030028;
        public static final int dialog_recharge_follow_list_item_1=0x7f030029;
        public static final int dialog_service_customer_assessment=0x7f03002a;
        public static final int divider_horizontal=0x7f03002b;
        public static final int divider_vertical=0x7f03002c;
        public static final int download_update_view=0x7f03002d;
        public static final int downloadnotify=0x7f03002e;
        public static final int fragment_accountpai=0x7f03002f;
        public static final int fragment_accountpaid_item=0x7f030030;
        public static final int fragment_deliver_item=0x7f030031;
        public static final int fragment_delivered=0x7f030032;
        public static final int fragment_my_short_family_list_foot=0x7f030033;
        public static final int fragment_my_short_family_list_head=0x7f030034;
        public static final int fragment_non_payment=0x7f030035;
        public static final int fragment_nonpayment_item=0x7f030036;
        public static final int fragment_refund=0x7f030037;
        public static final int fragment_refund_item=0x7f030038;
        public static final int generalize_item=0x7f030039;
        public static final int generalize_title_item=0x7f03003a;
        public static final int global_screenshot=0x7f03003b;
        public static final int gridview_statistics_item=0x7f03003c;
        public static final int gridview_statistics_table_item=0x7f03003d;
        public static final int header_toolbar=0x7f03003e;
        public static final int lottery_dialog=0x7f03003f;
        public static final int month=0x7f030040;
        public static final int mynotice_item=0x7f030041;
        public static final int mypoint_item=0x7f030042;
        public static final int pie_chart_view=0x7f030043;
        public static final int pull_to_refresh_header_horizontal=0x7f030044;
        public static final int pull_to_refresh_header_vertical=0x7f030045;
        public static final int share_layout=0x7f030046;
        public static final int slidingmenu_main=0x7f030047;
        public static final int swipeback_layout=0x7f030048;
        public static final int table_item=0x7f030049;
        public static final int title1_layout=0x7f03004a;
        public static final int title2_layout=0x7f03004b;
        public static final int title_bar=0x7f03004c;
        public static final int week=0x7f03004d;
    }
    /**
     * String resource IDs, type byte 0x0a. Context.getString, Resources.getText and
     * TextView.setText(int) resolve them to text. Turning the field itself into text with
     * String.valueOf would show the number instead, for example 2131361792 for app_name.
     */
    public static final class Strings {
        /**
         * Entry 0x0000 of the string type, listed first because its name also sorts first.
         */
        public static final int app_name=0x7f0a0000;
        public static final int btn_text_add=0x7f0a0019;
        public static final int btn_text_cancel=0x7f0a0017;
        public static final int btn_text_product_query=0x7f0a001a;
        public static final int btn_text_query=0x7f0a001c;
        public static final int btn_text_sure=0x7f0a0016;
        public static final int btn_text_transact=0x7f0a001b;
        public static final int btn_text_unsubscribe=0x7f0a001d;
        public static final int certification_tip=0x7f0a0066;
        public static final int day_name_format=0x7f0a006f;
        public static final int fail_tips=0x7f0a0080;
        public static final int head=0x7f0a0072;
        public static final int header_title_filtrate=0x7f0a0018;
        public static final int home_grid_action_delete=0x7f0a0023;
        public static final int home_grid_action_edit=0x7f0a0022;
        public static final int home_left_menu_lian=0x7f0a0024;
        public static final int home_left_menu_mm=0x7f0a0029;
        public static final int home_left_menu_mobile=0x7f0a0025;
        public static final int home_left_menu_number=0x7f0a0028;
        public static final int home_left_menu_product=0x7f0a0027;
        public static final int home_left_menu_recharge=0x7f0a0026;
        public static final int home_right_menu_my_escore=0x7f0a002d;
        public static final int home_right_menu_my_flow=0x7f0a002c;
        public static final int home_right_menu_my_order=0x7f0a002e;
        public static final int home_right_menu_my_package=0x7f0a002b;
        public static final int home_right_menu_my_remaining=0x7f0a002a;
        public static final int home_title_text=0x7f0a002f;
        public static final int invalid_date=0x7f0a0070;
        public static final int loading1=0x7f0a0079;
        public static final int loadmore=0x7f0a0078;
        public static final int login_txt1=0x7f0a007b;
        public static final int login_txt2=0x7f0a007c;
        public static final int login_txt3=0x7f0a007d;
        public static final int login_txt4=0x7f0a007e;
        public static final int month_name_format=0x7f0a0071;
        public static final int more_about_copyright=0x7f0a0061;
        public static final int more_about_numlength=0x7f0a0062;
        public static final int network_connection_lose=0x7f0a0038;
        public static final int network_parser_lose=0x7f0a0036;
        public static final int netwrok_request_lose=0x7f0a0037;
        public static final int nothing=0x7f0a0008;
        public static final int number_details_buy=0x7f0a0049;
        public static final int number_details_order=0x7f0a004a;
        public static final int number_store_buy=0x7f0a0045;
        public static final int number_store_order_buy=0x7f0a0047;
        public static final int number_store_panic_buy=0x7f0a0046;
        public static final int number_store_tariff=0x7f0a0048;
        public static final int orderprotocol=0x7f0a006d;
        public static final int payprotocol=0x7f0a007a;
        public static final int preferential_info=0x7f0a006a;
        public static final int preferential_news=0x7f0a0069;
        public static final int preferential_news_info=0x7f0a0068;
        public static final int preferential_no_data=0x7f0a006b;
        public static final int progress_loading=0x7f0a000d;
        public static final int progress_loading_more=0x7f0a0009;
        public static final int progress_loading_more_failure=0x7f0a000a;
        public static final int progress_querying=0x7f0a000e;
        public static final int progress_submitting=0x7f0a000f;
        public static final int progress_transacting=0x7f0a0010;
        public static final int progress_unsubscribing=0x7f0a0011;
        public static final int pull_to_refresh=0x7f0a0073;
        public static final int pull_to_refresh_from_bottom_pull_label=0x7f0a0033;
        public static final int pull_to_refresh_from_bottom_refreshing_label=0x7f0a0035;
        public static final int pull_to_refresh_from_bottom_release_label=0x7f0a0034;
        public static final int pull_to_refresh_pull_label=0x7f0a0030;
        public static final int pull_to_refresh_refreshing_label=0x7f0a0032;
        public static final int pull_to_refresh_release_label=0x7f0a0031;
        public static final int recharge_other_tips=0x7f0a0084;
        public static final int recharge_self_tips=0x7f0a0083;
        public static final int recommend_contact_btn_text=0x7f0a0050;
        public static final int recommend_edit_hint=0x7f0a0052;
        public static final int recommend_personal_text=0x7f0a004f;
        public static final int recommend_query_text=0x7f0a0051;
        public static final int recommend_sys_text=0x7f0a004e;
        public static final int refresh_fail=0x7f0a0077;
        public static final int refresh_succeed=0x7f0a0076;
        public static final int refreshing=0x7f0a0075;
        public static final int release_to_refresh=0x7f0a0074;
        public static final int satisfaction_degree_question=0x7f0a0087;
        public static final int select_satisfaction_degree=0x7f0a0086;
        public static final int service_history_bill_list_map_title=0x7f0a0064;
        public static final int service_history_bill_title=0x7f0a0054;
        public static final int service_infomation_title=0x7f0a0053;
        public static final int service_mobile_flow_info=0x7f0a005b;
        public static final int service_mobile_order_info=0x7f0a005c;
        public static final int service_modify_pwd_title=0x7f0a0055;
        public static final int service_my_account_title=0x7f0a005d;
        public static final int service_my_business_title=0x7f0a005a;
        public static final int service_my_charge_title=0x7f0a0059;
        public static final int service_my_credits_title=0x7f0a0058;
        public static final int service_my_meal_title=0x7f0a0057;
        public static final int service_my_order_title=0x7f0a0056;
        public static final int service_online_customer_quit=0x7f0a006c;
        public static final int service_pwd=0x7f0a005e;
        public static final int service_recharge_notes_title=0x7f0a0063;
        public static final int speed_test_share_challenge=0x7f0a003b;
        public static final int speed_test_share_net_type=0x7f0a0042;
        public static final int speed_test_share_start=0x7f0a003a;
        public static final int speed_test_share_text_ave=0x7f0a003f;
        public static final int speed_test_share_text_friend=0x7f0a0043;
        public static final int speed_test_share_text_friend_count=0x7f0a0044;
        public static final int speed_test_share_text_max=0x7f0a0040;
        public static final int speed_test_share_text_pass=0x7f0a0041;
        public static final int speed_test_share_try_again=0x7f0a0039;
        public static final int speed_test_share_unit=0x7f0a003c;
        public static final int speed_test_share_unit_value=0x7f0a003d;
        public static final int speed_test_share_unit_value_2=0x7f0a003e;
        public static final int store_mobile=0x7f0a004c;
        public static final int store_number=0x7f0a004d;
        public static final int store_show_all=0x7f0a004b;
        /**
         * str_forward holds the highest string entry, 0x89 (137). The 138 fields in this class
         * cover entries 0 to 137.
         */
        public static final int str_forward=0x7f0a0089;
        public static final int str_turn_back=0x7f0a0088;
        public static final int submit_failure=0x7f0a0015;
        public static final int submit_success=0x7f0a0014;
        public static final int success_tips=0x7f0a0081;
        public static final int success_warm_tips=0x7f0a0082;
        public static final int text_dialog_tip=0x7f0a001f;
        public static final int text_logining_tip=0x7f0a0020;
        public static final int text_panic_buying=0x7f0a0021;
        public static final int text_reload_failure=0x7f0a000b;
        public static final int text_transcact_failure=0x7f0a0012;
        public static final int text_unlogin=0x7f0a001e;
        public static final int text_unsubscribe_failure=0x7f0a0013;
        public static final int timeout_tips=0x7f0a007f;
        public static final int tips_web_unsupport_url=0x7f0a000c;
        public static final int title_business_handler=0x7f0a0002;
        public static final int title_home=0x7f0a0001;
        public static final int title_login=0x7f0a0007;
        public static final int title_more=0x7f0a0006;
        public static final int title_preferential=0x7f0a0005;
        public static final int title_service=0x7f0a0003;
        public static final int title_store=0x7f0a0004;
        public static final int toast_login=0x7f0a0067;
        public static final int treatyContent=0x7f0a0065;
        public static final int unselect_satisfaction_degree=0x7f0a0085;
        public static final int verify_get=0x7f0a0060;
        public static final int verify_time=0x7f0a005f;
        public static final int version_declaration=0x7f0a006e;
    }
    /**
     * Style and theme resource IDs, type byte 0x0b. Activity.setTheme with one of these has to run
     * before setContentView, because views keep the attribute values of the theme in force when
     * they were inflated. An underscore in a field name here is how a dot in a style name appears
     * in Java, so CardView_Dark names the style CardView.Dark.
     */
    public static final class Style {
        public static final int Activity_Animation=0x7f0b0006;
        /**
         * Entry 0x0000 of the style type. Gmcchh_Theme_AppBaseTheme follows at 0x0001, ahead of
         * Gmcchh_Theme_SwipeBack at 0x0002, unlike their listed order.
         */
        public static final int AppBaseTheme=0x7f0b0000;
        public static final int CalendarCell=0x7f0b0025;
        public static final int CalendarCell_CalendarDate=0x7f0b0027;
        public static final int CalendarCell_DayHeader=0x7f0b0026;
        public static final int CalendarTitle=0x7f0b0024;
        /**
         * Same name as the Styleable.CardView array but a different kind of value: this field is
         * one style ID, 0x7f0b0021, while the other is an int array of attribute IDs. The class
         * qualifier decides which one a caller gets.
         */
        public static final int CardView=0x7f0b0021;
        public static final int CardView_Dark=0x7f0b0023;
        public static final int CardView_Light=0x7f0b0022;
        public static final int CustomDialogTheme=0x7f0b0005;
        public static final int CustomTabPageIndicator_text=0x7f0b002b;
        public static final int CustomUnderlinePageIndicator=0x7f0b002c;
        public static final int Dialog=0x7f0b002e;
        public static final int DialogWindowTitle=0x7f0b0034;
        public static final int FontStyleNormalBlackBig=0x7f0b003a;
        public static final int FontStyleNormalBlackBiger=0x7f0b003b;
        public static final int FontStyleNormalBlackMiddle=0x7f0b0039;
        public static final int FontStyleNormalBlueBig=0x7f0b0044;
        public static final int FontStyleNormalBlueBiger=0x7f0b0043;
        public static final int FontStyleNormalBlueMiddle=0x7f0b0045;
        public static final int FontStyleNormalGrayBig=0x7f0b003e;
        public static final int FontStyleNormalGrayMiddle=0x7f0b003d;
        public static final int FontStyleNormalGraySmall=0x7f0b003c;
        public static final int FontStyleNormalGreenSmall=0x7f0b003f;
        public static final int FontStyleNormalLightBlackMiddle=0x7f0b0038;
        public static final int FontStyleNormalLightBlackSmall=0x7f0b0036;
        public static final int FontStyleNormalLightBlackSmallMiddle=0x7f0b0037;
        public static final int FontStyleNormalRedBiger=0x7f0b0041;
        public static final int FontStyleNormalRedSmall=0x7f0b0040;
        public static final int FontStyleNormalYellowBiger=0x7f0b0042;
        public static final int Gmcchh_Theme_AdActivityTheme=0x7f0b001e;
        public static final int Gmcchh_Theme_AppBaseTheme=0x7f0b0001;
        public static final int Gmcchh_Theme_AppTheme=0x7f0b0003;
        public static final int Gmcchh_Theme_StartUpTheme=0x7f0b0004;
        public static final int Gmcchh_Theme_SwipeBack=0x7f0b0002;
        public static final int HomeGridActionAnim=0x7f0b0007;
        public static final int MyNetworkAnim=0x7f0b0008;
        public static final int PWInOrOutAnim=0x7f0b001c;
        public static final int StyledIndicators=0x7f0b0028;
        /**
         * Shares its name with Styleable.SwipeBackLayout but holds a style ID. At 0x46 (70) it is
         * also the highest style entry, so the 71 fields here cover entries 0 to 70.
         */
        public static final int SwipeBackLayout=0x7f0b0046;
        public static final int Transparent=0x7f0b0020;
        public static final int Widget=0x7f0b0029;
        public static final int Widget_TabPageIndicator=0x7f0b002a;
        public static final int ad_Activity_Animation=0x7f0b001f;
        public static final int blue_borden_button=0x7f0b0011;
        public static final int bottom_toolbar_button=0x7f0b0015;
        public static final int bule_tab_style=0x7f0b001b;
        public static final int dialog=0x7f0b0018;
        public static final int dialog_btn=0x7f0b0031;
        public static final int dialog_no_bg=0x7f0b002f;
        public static final int dialog_tran=0x7f0b0032;
        public static final int dialog_untran=0x7f0b0033;
        public static final int edit_text_recharge=0x7f0b0030;
        public static final int gray_border_edittext=0x7f0b0014;
        public static final int mymobile_modify_activity_item=0x7f0b0009;
        public static final int mymobile_history_activity_item_left_txt=0x7f0b000a;
        public static final int mymobile_history_activity_item_txt=0x7f0b000b;
        public static final int popwin_anim_style=0x7f0b002d;
        public static final int red_borden_button=0x7f0b0012;
        public static final int red_panic_borden_button=0x7f0b0013;
        public static final int right_menu_layout=0x7f0b0017;
        public static final int right_menu_text=0x7f0b0016;
        public static final int service_modify_item_text=0x7f0b000e;
        public static final int service_order_gsm_info_item=0x7f0b000d;
        public static final int service_order_info_item=0x7f0b000c;
        public static final int service_recharge_notes_query=0x7f0b000f;
        public static final int speedTestDialogTextStyle=0x7f0b001d;
        public static final int store_item_title=0x7f0b0010;
        public static final int submit_button_style=0x7f0b0019;
        public static final int sure_button_style_blue=0x7f0b001a;
        public static final int tip_dialog=0x7f0b0035;
    }
    /**
     * Attribute tables for custom views. Each int array lists attribute IDs in ascending order,
     * and each int constant named Array_attribute gives that attribute's position in its array.
     * Framework attributes (package 0x01) are therefore listed before the app's own (0x7f), and
     * fields prefixed android_ point at them. A view passes an array to obtainStyledAttributes and
     * then reads positions from the TypedArray, for example
     * getDimension(CardView_cardCornerRadius, default), before calling recycle(). Only the index
     * fields are compile-time constants; the arrays are read at run time.
     */
    public static final class Styleable {
        /**
         * Eight attribute IDs: six framework attributes at indices 0–5 and the app attributes
         * hlv_stackFromRight and hlv_transcriptMode at indices 6 and 7. If an element is inserted,
         * removed or reordered, each index constant after it has to shift with it.
         */
        public static final int[] AbsHListView={
	0x010100fb, 0x010100fc, 0x010100fe, 0x01010101,
	0x0101012b, 0x01010231, 0x7f010044, 0x7f010045
        };
        /**
         * cacheColorHint is index 3 because 0x01010101 is the fourth smallest ID in the array,
         * after listSelector (0x010100fb), drawSelectorOnTop (0x010100fc) and scrollingCache
         * (0x010100fe).
         */
        public static final int AbsHListView_android_cacheColorHint=3;
        public static final int AbsHListView_android_choiceMode=4;
        public static final int AbsHListView_android_drawSelectorOnTop=1;
        public static final int AbsHListView_android_listSelector=0;
        public static final int AbsHListView_android_scrollingCache=2;
        public static final int AbsHListView_android_smoothScrollbar=5;
        /**
         * The first app attribute comes after every framework ID; index 6 holds 0x7f010044, the
         * value of Attr.hlv_stackFromRight.
         */
        public static final int AbsHListView_hlv_stackFromRight=6;
        public static final int AbsHListView_hlv_transcriptMode=7;
        /**
         * Seven attributes: the framework background at index 0, then the app's own 0x5a–0x5f. An
         * app ID's index here is its entry minus 0x59; dividerColor, for example, is 0x5a − 0x59 =
         * 1.
         */
        public static final int[] CalendarPickerView={
	0x010100d4, 0x7f01005a, 0x7f01005b, 0x7f01005c,
	0x7f01005d, 0x7f01005e, 0x7f01005f
        };
        /**
         * Index 0 holds 0x010100d4. The same framework attribute is index 0 of
         * UnderlinePageIndicator, because it is the smallest ID in both arrays.
         */
        public static final int CalendarPickerView_android_background=0;
        public static final int CalendarPickerView_dayBackground=2;
        public static final int CalendarPickerView_dayTextColor=3;
        /**
         * displayHeader at 0x5e works out to 0x5e − 0x59 = 5, which matches this constant.
         */
        public static final int CalendarPickerView_displayHeader=5;
        public static final int CalendarPickerView_dividerColor=1;
        public static final int CalendarPickerView_headerTextColor=6;
        public static final int CalendarPickerView_titleTextColor=4;
        /**
         * Eleven app attributes, 0x4f to 0x59 in order, so each index equals the attribute's entry
         * minus 0x4f. The index order follows the IDs, not the alphabetical order of the constants
         * below.
         */
        public static final int[] CardView={
	0x7f01004f, 0x7f010050, 0x7f010051, 0x7f010052,
	0x7f010053, 0x7f010054, 0x7f010055, 0x7f010056,
	0x7f010057, 0x7f010058, 0x7f010059
        };
        public static final int CardView_cardBackgroundColor=0;
        public static final int CardView_cardCornerRadius=1;
        public static final int CardView_cardElevation=2;
        public static final int CardView_cardMaxElevation=3;
        /**
         * cardPreventCornerOverlap is index 5, not 4: its ID 0x54 is larger than
         * cardUseCompatPadding's 0x53, so the constant order below, which follows the names, does
         * not follow the indices.
         */
        public static final int CardView_cardPreventCornerOverlap=5;
        public static final int CardView_cardUseCompatPadding=4;
        public static final int CardView_contentPadding=6;
        /**
         * contentPaddingBottom sorts first among the contentPadding names but sits last in the
         * array, since 0x59 − 0x4f = 10.
         */
        public static final int CardView_contentPaddingBottom=10;
        public static final int CardView_contentPaddingLeft=7;
        public static final int CardView_contentPaddingRight=8;
        public static final int CardView_contentPaddingTop=9;
        /**
         * Three app attributes, 0x00 to 0x02, so each index equals the attribute's entry number.
         */
        public static final int[] CustomTabHost={
	0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int CustomTabHost_colorMode=0;
        public static final int CustomTabHost_entries=1;
        public static final int CustomTabHost_selectedIndex=2;
        /**
         * Nine app attributes, 0x46 to 0x4e. The index of each is its entry minus 0x46, which puts
         * the group indicator attributes and the child indicator attributes in interleaved
         * positions.
         */
        public static final int[] ExpandableHListView={
	0x7f010046, 0x7f010047, 0x7f010048, 0x7f010049,
	0x7f01004a, 0x7f01004b, 0x7f01004c, 0x7f01004d,
	0x7f01004e
        };
        /**
         * hlv_childDivider at 0x48 works out to 0x48 − 0x46 = 2. Reading index 2 from a TypedArray
         * built from this array returns that attribute's value.
         */
        public static final int ExpandableHListView_hlv_childDivider=2;
        public static final int ExpandableHListView_hlv_childIndicator=4;
        public static final int ExpandableHListView_hlv_childIndicatorGravity=1;
        public static final int ExpandableHListView_hlv_childIndicatorPaddingLeft=7;
        public static final int ExpandableHListView_hlv_childIndicatorPaddingTop=8;
        public static final int ExpandableHListView_hlv_groupIndicator=3;
        public static final int ExpandableHListView_hlv_indicatorGravity=0;
        public static final int ExpandableHListView_hlv_indicatorPaddingLeft=5;
        public static final int ExpandableHListView_hlv_indicatorPaddingTop=6;
        /**
         * Two framework attributes followed by six app attributes, 0x3e to 0x43. entries
         * (0x010100b2) comes before divider (0x01010129) because its ID is smaller.
         */
        public static final int[] HListView={
	0x010100b2, 0x01010129, 0x7f01003e, 0x7f01003f,
	0x7f010040, 0x7f010041, 0x7f010042, 0x7f010043
        };
        public static final int HListView_android_divider=1;
        public static final int HListView_android_entries=0;
        /**
         * hlv_dividerWidth is the first app attribute here, so its index is 2, right after the two
         * framework entries.
         */
        public static final int HListView_hlv_dividerWidth=2;
        public static final int HListView_hlv_footerDividersEnabled=4;
        public static final int HListView_hlv_headerDividersEnabled=3;
        public static final int HListView_hlv_measureWithChild=7;
        public static final int HListView_hlv_overScrollFooter=6;
        public static final int HListView_hlv_overScrollHeader=5;
        /**
         * Twenty app attributes, 0x20 to 0x33 in an unbroken run, so each index is the attribute's
         * entry minus 0x20. A loop over getIndexCount() and getIndex(i) returns these positions,
         * which can be compared against the constants below.
         */
        public static final int[] PullToRefresh={
	0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023,
	0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027,
	0x7f010028, 0x7f010029, 0x7f01002a, 0x7f01002b,
	0x7f01002c, 0x7f01002d, 0x7f01002e, 0x7f01002f,
	0x7f010030, 0x7f010031, 0x7f010032, 0x7f010033
        };
        /**
         * ptrAdapterViewBackground is 0x31 − 0x20 = 17, so index 17 of this array is 0x7f010031.
         */
        public static final int PullToRefresh_ptrAdapterViewBackground=17;
        public static final int PullToRefresh_ptrAnimationStyle=13;
        public static final int PullToRefresh_ptrDrawable=6;
        public static final int PullToRefresh_ptrDrawableBottom=19;
        public static final int PullToRefresh_ptrDrawableEnd=9;
        public static final int PullToRefresh_ptrDrawableStart=8;
        public static final int PullToRefresh_ptrDrawableTop=18;
        public static final int PullToRefresh_ptrHeaderBackground=1;
        public static final int PullToRefresh_ptrHeaderSubTextColor=3;
        public static final int PullToRefresh_ptrHeaderTextAppearance=11;
        public static final int PullToRefresh_ptrHeaderTextColor=2;
        public static final int PullToRefresh_ptrListViewExtrasEnabled=15;
        public static final int PullToRefresh_ptrLoadingDrawable=7;
        /**
         * ptrMode is index 4: its ID 0x24 minus 0x20.
         */
        public static final int PullToRefresh_ptrMode=4;
        public static final int PullToRefresh_ptrOverScroll=10;
        public static final int PullToRefresh_ptrRefreshableViewBackground=0;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling=16;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled=14;
        public static final int PullToRefresh_ptrShowIndicator=5;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance=12;
        /**
         * Six app attributes, 0x0c to 0x11; each index is the entry minus 0x0c.
         */
        public static final int[] SigleChoiceGrid={
	0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
	0x7f010010, 0x7f010011
        };
        public static final int SigleChoiceGrid_column=0;
        /**
         * lines at 0x11 gives 0x11 − 0x0c = 5, the last position in this six-element array.
         */
        public static final int SigleChoiceGrid_lines=5;
        public static final int SigleChoiceGrid_singleLine=4;
        public static final int SigleChoiceGrid_spaceWidth=1;
        public static final int SigleChoiceGrid_textPadding=2;
        public static final int SigleChoiceGrid_textSize=3;
        /**
         * Six app attributes, 0x68 to 0x6d; each index is the entry minus 0x68.
         */
        public static final int[] SlidingLayer={
	0x7f010068, 0x7f010069, 0x7f01006a, 0x7f01006b,
	0x7f01006c, 0x7f01006d
        };
        public static final int SlidingLayer_closeOnTapEnabled=2;
        public static final int SlidingLayer_offsetWidthLayer=4;
        public static final int SlidingLayer_openOnTapEnabled=3;
        public static final int SlidingLayer_shadowDrawableLayer=0;
        public static final int SlidingLayer_shadowWidthLayer=1;
        /**
         * stickTo at 0x6d is 0x6d − 0x68 = 5, the last index.
         */
        public static final int SlidingLayer_stickTo=5;
        /**
         * Fourteen app attributes, 0x12 to 0x1f; each index is the entry minus 0x12. That run
         * starts at Attr.mode, which is why index 0 belongs to mode and not to any earlier name.
         */
        public static final int[] SlidingMenu={
	0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015,
	0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019,
	0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d,
	0x7f01001e, 0x7f01001f
        };
        /**
         * behindOffset at 0x15 gives 0x15 − 0x12 = 3; behindWidth (0x16) and behindScrollScale
         * (0x17) follow at 4 and 5.
         */
        public static final int SlidingMenu_behindOffset=3;
        public static final int SlidingMenu_behindScrollScale=5;
        public static final int SlidingMenu_behindWidth=4;
        public static final int SlidingMenu_fadeDegree=11;
        public static final int SlidingMenu_fadeEnabled=10;
        public static final int SlidingMenu_mode=0;
        public static final int SlidingMenu_selectorDrawable=13;
        public static final int SlidingMenu_selectorEnabled=12;
        public static final int SlidingMenu_shadowDrawable=8;
        public static final int SlidingMenu_shadowWidth=9;
        public static final int SlidingMenu_touchModeAbove=6;
        public static final int SlidingMenu_touchModeBehind=7;
        public static final int SlidingMenu_viewAbove=1;
        public static final int SlidingMenu_viewBehind=2;
        /**
         * Five app attributes, 0x34 to 0x38; each index is the entry minus 0x34.
         */
        public static final int[] SwipeBackLayout={
	0x7f010034, 0x7f010035, 0x7f010036, 0x7f010037,
	0x7f010038
        };
        /**
         * edge_flag is index 1 and edge_size index 0, because 0x34 (edge_size) is smaller than
         * 0x35 (edge_flag), although the names sort the other way.
         */
        public static final int SwipeBackLayout_edge_flag=1;
        public static final int SwipeBackLayout_edge_size=0;
        public static final int SwipeBackLayout_shadow_bottom=4;
        public static final int SwipeBackLayout_shadow_left=2;
        public static final int SwipeBackLayout_shadow_right=3;
        /**
         * The framework background at index 0, followed by four app attributes that are not
         * adjacent in Attr: 0x06, 0x09, 0x0a and 0x0b. Their indices are 1 to 4 in that order, so
         * a subtraction rule does not work here.
         */
        public static final int[] UnderlinePageIndicator={
	0x010100d4, 0x7f010006, 0x7f010009, 0x7f01000a,
	0x7f01000b
        };
        public static final int UnderlinePageIndicator_android_background=0;
        /**
         * fadeDelay is index 3: it is 0x7f01000a, the fourth element after 0x010100d4, 0x7f010006
         * and 0x7f010009.
         */
        public static final int UnderlinePageIndicator_fadeDelay=3;
        public static final int UnderlinePageIndicator_fadeLength=4;
        public static final int UnderlinePageIndicator_fades=2;
        public static final int UnderlinePageIndicator_selectedColor=1;
        /**
         * Two app attributes, 0x03 and 0x04, at indices 0 and 1.
         */
        public static final int[] ViewPagerIndicatorFlow={
	0x7f010003, 0x7f010004
        };
        public static final int ViewPagerIndicatorFlow_vpiTabPageIndicatorStyle=0;
        public static final int ViewPagerIndicatorFlow_vpiUnderlinePageIndicatorStyle=1;
        /**
         * Eight app attributes, 0x60 to 0x67; each index is the entry minus 0x60. The constants
         * below follow the names, so their indices appear out of order.
         */
        public static final int[] calendar_cell={
	0x7f010060, 0x7f010061, 0x7f010062, 0x7f010063,
	0x7f010064, 0x7f010065, 0x7f010066, 0x7f010067
        };
        public static final int calendar_cell_state_current_month=1;
        public static final int calendar_cell_state_highlighted=6;
        public static final int calendar_cell_state_range_first=3;
        public static final int calendar_cell_state_range_last=5;
        public static final int calendar_cell_state_range_middle=4;
        public static final int calendar_cell_state_select_last=7;
        /**
         * state_selectable at 0x60 is index 0; state_current_month (0x61) and state_today (0x62)
         * follow at 1 and 2.
         */
        public static final int calendar_cell_state_selectable=0;
        public static final int calendar_cell_state_today=2;
    }
}
