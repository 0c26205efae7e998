package com.zalbefen.app;

public final class R {
  private R() {}

  public static final class anim {
    public static final int blink=0x7f01000c;

    public static final int bounce=0x7f01000d;

    public static final int bounce_image=0x7f01000e;

    public static final int delete_anim=0x7f01001b;

    public static final int enter=0x7f010020;

    public static final int exit=0x7f010021;

    public static final int fade_in=0x7f010022;

    public static final int fade_in_activity=0x7f010023;

    public static final int fade_out=0x7f010024;

    public static final int fade_out_activity=0x7f010025;

    public static final int fade_scale_animation=0x7f010026;

    public static final int iem_anim_from_bottom=0x7f010028;

    /**
     *  fall down animation 
     */
    public static final int item_animation_fall_down=0x7f010029;

    public static final int layout_animation_fall_down=0x7f01002a;

    public static final int layout_animation_fall_down2=0x7f01002b;

    public static final int pop_from_click=0x7f01003f;

    public static final int pop_reverse=0x7f010040;

    public static final int pulse=0x7f010041;

    public static final int pulse_layout_animation=0x7f010042;

    public static final int rorate=0x7f010043;

    public static final int scale_down=0x7f010044;

    public static final int scale_up=0x7f010045;

    public static final int search_collapse=0x7f010046;

    public static final int search_exapnd=0x7f010047;

    public static final int search_icon_anim=0x7f010048;

    public static final int slide_down=0x7f010049;

    public static final int slide_from_bottom=0x7f01004a;

    public static final int slide_in_animation_from_start=0x7f01004b;

    public static final int slide_in_from_end=0x7f01004c;

    public static final int slide_in_left=0x7f01004d;

    public static final int slide_in_right=0x7f01004e;

    public static final int slide_in_up=0x7f01004f;

    public static final int slide_out_down=0x7f010050;

    public static final int slide_out_left=0x7f010051;

    public static final int slide_out_right=0x7f010052;

    public static final int slide_up=0x7f010053;

    public static final int stay=0x7f010054;

    public static final int swipe_right_diagonal=0x7f010055;

    private anim() {}
  }

  public static final class animator {
    public static final int arrow_up_animation=0x7f020000;

    private animator() {}
  }

  public static final class array {
    public static final int booklet_quotes=0x7f030000;

    public static final int com_google_android_gms_fonts_certs=0x7f030001;

    public static final int com_google_android_gms_fonts_certs_dev=0x7f030002;

    public static final int com_google_android_gms_fonts_certs_prod=0x7f030003;

    public static final int preloaded_fonts=0x7f030004;

    private array() {}
  }

  public static final class attr {
    /**
     *  Background color
     */
    public static final int backgroundColor=0x7f04004a;

    /**
     *  Icon for the close button
     */
    public static final int iconClose=0x7f04024d;

    /**
     *  Icon for the Icon image
     */
    public static final int iconImage=0x7f040250;

    public static final int overlay_height=0x7f040387;

    public static final int overlay_image=0x7f040388;

    public static final int overlay_width=0x7f040389;

    public static final int portion_color=0x7f0403b1;

    public static final int portion_spacing=0x7f0403b2;

    public static final int portion_width=0x7f0403b3;

    public static final int portions_count=0x7f0403b4;

    public static final int scratchDrawable=0x7f0403dc;

    public static final int scratchWidth=0x7f0403dd;

    public static final int text=0x7f04046d;

    public static final int textfont=0x7f0404ab;

    public static final int tile_mode=0x7f0404c4;

    public static final int title=0x7f0404c8;

    private attr() {}
  }

  public static final class bool {
    public static final int isTablet=0x7f050005;

    private bool() {}
  }

  public static final class color {
    public static final int Compliment_primary_dark=0x7f060000;

    public static final int SeekbarProgressColor=0x7f060001;

    public static final int amzon_color=0x7f06001d;

    public static final int announcement_even_back=0x7f060020;

    public static final int announcement_odd_back=0x7f060021;

    /**
     * Background color for Views
     */
    public static final int background=0x7f060022;

    public static final int background_white=0x7f060027;

    public static final int bk_dialog_txt_color=0x7f060028;

    public static final int black=0x7f060029;

    public static final int black_noNight=0x7f06002a;

    public static final int black_op_60=0x7f06002b;

    public static final int black_opacity_15=0x7f06002c;

    public static final int black_semi_transparent=0x7f06002d;

    public static final int black_semi_transparent2=0x7f06002e;

    public static final int black_semi_transparent3=0x7f06002f;

    public static final int black_sub=0x7f060030;

    public static final int blue_default=0x7f060031;

    public static final int blue_semi_transparent=0x7f060032;

    public static final int blue_semi_transparent_pressed=0x7f060033;

    public static final int bookParts=0x7f060034;

    public static final int book_border=0x7f060035;

    public static final int book_category_text_color=0x7f060036;

    public static final int book_name_title=0x7f060037;

    public static final int book_reward_popup=0x7f060038;

    public static final int book_subtitle=0x7f060039;

    public static final int book_tag=0x7f06003a;

    public static final int book_title=0x7f06003b;

    public static final int bottomview=0x7f06003c;

    public static final int brand_red=0x7f06003d;

    public static final int btn_upload_border=0x7f060048;

    public static final int bubble_bk_color=0x7f060049;

    public static final int category_search_item=0x7f060052;

    /**
     * Accent color to highlight actions
     */
    public static final int colorAccent=0x7f060053;

    /**
     * Description text color
     */
    public static final int colorDescription=0x7f060054;

    /**
     * Border color for horizontal lines in layout
     */
    public static final int colorHorizontalOutline=0x7f060055;

    /**
     * Scroll color for horizontal list
     */
    public static final int colorHorizontalScroll=0x7f060056;

    /**
     * Border color for layouts
     */
    public static final int colorLayoutBorder=0x7f060057;

    public static final int colorLightGray=0x7f060058;

    /**
     * Description sub-text color in player view
     */
    public static final int colorPlayerSubTitle=0x7f060059;

    /**
     * Primary custom app color
     */
    public static final int colorPrimary=0x7f06005a;

    public static final int colorPrimaryDark=0x7f06005b;

    /**
     * Light version of the primary color
     */
    public static final int colorPrimaryLight=0x7f06005c;

    /**
     * Color of the back arrow in the profile view
     */
    public static final int colorProfileBackArrowColor=0x7f06005d;

    /**
     * Profile info color text
     */
    public static final int colorProfileInfo=0x7f06005e;

    /**
     * Background color for progress in completed books
     */
    public static final int colorProgressCompletedBookBackground=0x7f06005f;

    /**
     * Background color for the resend email button in verification
     */
    public static final int colorResendMailBg=0x7f060060;

    /**
     * Background color for the search bar
     */
    public static final int colorSearchBackground=0x7f060061;

    /**
     * Hint color in search fields
     */
    public static final int colorSearchHint=0x7f060062;

    /**
     * Text color for selected song titles
     */
    public static final int colorSelectedSongTitle=0x7f060063;

    /**
     * Center color for gradient in shadow effect
     */
    public static final int colorShadowEffectCenter=0x7f060064;

    public static final int colorShadowEffectEnd=0x7f060065;

    public static final int colorShadowEffectStart=0x7f060066;

    /**
     * White color specific to shadow effects
     */
    public static final int colorShadowEffectWhite=0x7f060067;

    /**
     * Divider for song lists
     */
    public static final int colorSongListDivider=0x7f060068;

    /**
     * Background color for text boxes
     */
    public static final int colorTextBoxFill=0x7f060069;

    /**
     * Text color for unselected song titles
     */
    public static final int colorUnselectedSongTitle=0x7f06006a;

    /**
     * Color for unselected tabs
     */
    public static final int colorUnselectedTab=0x7f06006b;

    public static final int com_facebook_picker_search_bar_background=0x7f060075;

    public static final int com_facebook_picker_search_bar_text=0x7f060076;

    public static final int copy_txt_color=0x7f060086;

    public static final int count_down_red=0x7f060087;

    public static final int create_key_hint_color=0x7f060088;

    public static final int custom_toast_color=0x7f060089;

    public static final int dark_blue=0x7f06008a;

    public static final int dialog_congrtas_back_color=0x7f0600b1;

    public static final int disable_btn_green=0x7f0600b6;

    public static final int disable_grey=0x7f0600b7;

    public static final int dividerColor=0x7f0600b8;

    public static final int enter_key_color=0x7f0600b9;

    /**
     * Background color for FAB
     */
    public static final int fabbackgroundcolor=0x7f0600bc;

    /**
     * Ripple effect color for FAB
     */
    public static final int fabripple=0x7f0600bd;

    public static final int future_read_red=0x7f0600c0;

    public static final int graph_background=0x7f0600c1;

    public static final int green=0x7f0600c2;

    public static final int green_off=0x7f0600c3;

    public static final int green_off_ibl=0x7f0600c4;

    public static final int half_black=0x7f0600c5;

    /**
     * Input hint color for general fields
     */
    public static final int hintColor=0x7f0600c8;

    /**
     * Horizontal white line color
     */
    public static final int horizontalWhite=0x7f0600c9;

    public static final int ibl_btn_clr=0x7f0600ca;

    public static final int ic_launcher_background=0x7f0600cb;

    public static final int idea_box_back=0x7f0600cc;

    public static final int idea_box_border=0x7f0600cd;

    public static final int ideas_abt_self_back=0x7f0600ce;

    public static final int ideas_list_back=0x7f0600cf;

    public static final int ideas_tab_color=0x7f0600d0;

    public static final int iq_yellow=0x7f0600d1;

    public static final int join_team_0081B4=0x7f0600d2;

    public static final int join_team_122A1F=0x7f0600d3;

    public static final int join_team_18396E=0x7f0600d4;

    public static final int join_team_1F4E96=0x7f0600d5;

    public static final int join_team_287050=0x7f0600d6;

    public static final int join_team_2A2A2A=0x7f0600d7;

    public static final int join_team_2AC3FF=0x7f0600d8;

    public static final int join_team_2C2F75=0x7f0600d9;

    public static final int join_team_2D5A0A=0x7f0600da;

    public static final int join_team_3F887B=0x7f0600db;

    public static final int join_team_401F36=0x7f0600dc;

    public static final int join_team_480009=0x7f0600dd;

    public static final int join_team_4F36AA=0x7f0600de;

    public static final int join_team_4F5052=0x7f0600df;

    public static final int join_team_5A5B89=0x7f0600e0;

    public static final int join_team_612A4E=0x7f0600e1;

    public static final int join_team_69D0BD=0x7f0600e2;

    public static final int join_team_6A711C=0x7f0600e3;

    public static final int join_team_6E000D=0x7f0600e4;

    public static final int join_team_77B445=0x7f0600e5;

    public static final int join_team_7A54FF=0x7f0600e6;

    public static final int join_team_7D4E09=0x7f0600e7;

    public static final int join_team_921C3A=0x7f0600e8;

    public static final int join_team_939E26=0x7f0600e9;

    public static final int join_team_971B57=0x7f0600ea;

    public static final int join_team_A06C1E=0x7f0600eb;

    public static final int join_team_B92626=0x7f0600ec;

    public static final int join_team_C01F48=0x7f0600ed;

    public static final int join_team_D4440A=0x7f0600ee;

    public static final int join_team_D64087=0x7f0600ef;

    public static final int join_team_DA4545=0x7f0600f0;

    public static final int join_team_FF8F61=0x7f0600f1;

    public static final int link_color=0x7f0600f2;

    public static final int login_flow_card_bk_color=0x7f0600f3;

    public static final int login_flow_enter_key_hint_color=0x7f0600f4;

    public static final int login_flow_no_verification_color=0x7f0600f5;

    public static final int match_timer=0x7f060245;

    public static final int match_timer_bk=0x7f060246;

    public static final int menu_background_color=0x7f0602c9;

    public static final int menu_text_color=0x7f0602ca;

    public static final int message_translucent=0x7f0602cb;

    public static final int my_team_info=0x7f060303;

    public static final int next_btn=0x7f060304;

    public static final int no_legacy_book_text_color=0x7f060305;

    public static final int no_recommendation_book_back_color=0x7f060306;

    public static final int non_selected_text=0x7f060307;

    /**
     * Orange color for some elements
     */
    public static final int orange=0x7f06030b;

    public static final int other_team_info=0x7f06030c;

    public static final int own_idea_txt_color=0x7f06030d;

    public static final int past_tiny_desc_color=0x7f06030e;

    public static final int past_tiny_title_color=0x7f06030f;

    public static final int payment_bk_color=0x7f060310;

    public static final int permisssion_msg=0x7f060311;

    public static final int pink=0x7f060312;

    public static final int pink_pressed=0x7f060313;

    public static final int play_btn_1=0x7f060314;

    public static final int play_btn_2=0x7f060315;

    public static final int player_background=0x7f060316;

    public static final int player_txt_color=0x7f060317;

    /**
     * Primary text color used across the app
     */
    public static final int primaryTextColor=0x7f060318;

    public static final int primary_night_white=0x7f06031d;

    public static final int primary_no_white=0x7f06031e;

    public static final int privacy_policy_text=0x7f060323;

    public static final int priviledge_background_color=0x7f060324;

    public static final int priviledge_popup_back_color=0x7f060325;

    public static final int priviledge_popup_border_color=0x7f060326;

    /**
     * Background color of progress bars
     */
    public static final int progressBarBackground=0x7f060327;

    public static final int promise_read_book_text_color=0x7f060328;

    public static final int promise_read_dialog_back_color=0x7f060329;

    public static final int promise_read_dialog_border_color=0x7f06032a;

    public static final int publish_book_back_color=0x7f06032b;

    /**
     * Answer color in swipe quiz
     */
    public static final int quiz_help_answer=0x7f06032c;

    /**
     * Question color in swipe quiz
     */
    public static final int quiz_help_question=0x7f06032d;

    public static final int quiz_option_text_color=0x7f06032e;

    public static final int quiz_question_text_color=0x7f06032f;

    public static final int quiz_wrongans_text_color=0x7f060330;

    public static final int re_txt=0x7f060331;

    public static final int reading_life_txt=0x7f060332;

    public static final int red_op_45=0x7f060333;

    public static final int rewards_level_text=0x7f060334;

    public static final int saffron=0x7f060337;

    public static final int saffron_light=0x7f060338;

    public static final int scratch_end_gradient=0x7f060339;

    public static final int scratch_start_gradient=0x7f06033a;

    public static final int search_back_color=0x7f06033b;

    public static final int secondaryTextColor=0x7f06033c;

    /**
     * SeekBar color
     */
    public static final int seek_bar_background=0x7f060341;

    public static final int seek_bar_progress=0x7f060342;

    public static final int seek_bar_secondary_progress=0x7f060343;

    public static final int seekbar_color=0x7f060344;

    public static final int setting_sub=0x7f060345;

    public static final int sign_in_edit_txt_color=0x7f060346;

    public static final int span_back_color=0x7f060347;

    /**
     * Background color for splash screen
     */
    public static final int splash_screen_bk=0x7f060348;

    public static final int step1_list_border=0x7f060349;

    public static final int step1_list_seperator=0x7f06034a;

    public static final int story_secondary=0x7f06034b;

    /**
     * Secondary summary color
     */
    public static final int summary_desc=0x7f06034c;

    public static final int tab_deselect_color=0x7f060353;

    public static final int tab_selected_bk=0x7f060354;

    /**
     * Tab text color
     */
    public static final int tab_text_color=0x7f060355;

    public static final int tabbackground=0x7f060356;

    public static final int table_border=0x7f060357;

    public static final int table_border_color=0x7f060358;

    public static final int table_text_color=0x7f060359;

    public static final int tabscrollcolor=0x7f06035a;

    public static final int tabtextcolor=0x7f06035b;

    public static final int teaminfo_list_color=0x7f06035c;

    /**
     * Background color of tiny booklet 1
     */
    public static final int tiny_booklet_bk_1=0x7f06035d;

    /**
     * Background color of tiny booklet 10
     */
    public static final int tiny_booklet_bk_10=0x7f06035e;

    /**
     * Background color of tiny booklet 2
     */
    public static final int tiny_booklet_bk_2=0x7f06035f;

    /**
     * Background color of tiny booklet 3
     */
    public static final int tiny_booklet_bk_3=0x7f060360;

    /**
     * Background color of tiny booklet 4
     */
    public static final int tiny_booklet_bk_4=0x7f060361;

    /**
     * Background color of tiny booklet 5
     */
    public static final int tiny_booklet_bk_5=0x7f060362;

    /**
     * Background color of tiny booklet 6
     */
    public static final int tiny_booklet_bk_6=0x7f060363;

    /**
     * Background color of tiny booklet 7
     */
    public static final int tiny_booklet_bk_7=0x7f060364;

    /**
     * Background color of tiny booklet 8
     */
    public static final int tiny_booklet_bk_8=0x7f060365;

    /**
     * Background color of tiny booklet 9
     */
    public static final int tiny_booklet_bk_9=0x7f060366;

    /**
     * Transparent color
     */
    public static final int transparent=0x7f060369;

    public static final int transparent_grey=0x7f06036a;

    public static final int update_app=0x7f06036b;

    public static final int view=0x7f06036c;

    public static final int wallet_holo_blue_light=0x7f06036d;

    public static final int white=0x7f06036e;

    public static final int white_70_opacity=0x7f06036f;

    public static final int white_aaa=0x7f060370;

    public static final int white_gray=0x7f060371;

    public static final int white_noNight=0x7f060372;

    public static final int white_opacity15=0x7f060373;

    public static final int white_pressed=0x7f060374;

    public static final int white_translucent=0x7f060375;

    public static final int whiteco=0x7f060376;

    public static final int write_own_hint_color=0x7f060377;

    public static final int yellow_gradient_color=0x7f060378;

    public static final int youtube_back_color=0x7f060379;

    private color() {}
  }

  public static final class dimen {
    public static final int _100sdp=0x7f070000;

    public static final int _101sdp=0x7f070001;

    public static final int _102sdp=0x7f070002;

    public static final int _103sdp=0x7f070003;

    public static final int _104sdp=0x7f070004;

    public static final int _105sdp=0x7f070005;

    public static final int _106sdp=0x7f070006;

    public static final int _107sdp=0x7f070007;

    public static final int _108sdp=0x7f070008;

    public static final int _109sdp=0x7f070009;

    public static final int _10sdp=0x7f07000a;

    public static final int _110sdp=0x7f07000b;

    public static final int _111sdp=0x7f07000c;

    public static final int _112sdp=0x7f07000d;

    public static final int _113sdp=0x7f07000e;

    public static final int _114sdp=0x7f07000f;

    public static final int _115sdp=0x7f070010;

    public static final int _116sdp=0x7f070011;

    public static final int _117sdp=0x7f070012;

    public static final int _118sdp=0x7f070013;

    public static final int _119sdp=0x7f070014;

    public static final int _11sdp=0x7f070015;

    public static final int _120sdp=0x7f070016;

    public static final int _121sdp=0x7f070017;

    public static final int _122sdp=0x7f070018;

    public static final int _123sdp=0x7f070019;

    public static final int _124sdp=0x7f07001a;

    public static final int _125sdp=0x7f07001b;

    public static final int _126sdp=0x7f07001c;

    public static final int _127sdp=0x7f07001d;

    public static final int _128sdp=0x7f07001e;

    public static final int _129sdp=0x7f07001f;

    public static final int _12sdp=0x7f070020;

    public static final int _130sdp=0x7f070021;

    public static final int _131sdp=0x7f070022;

    public static final int _132sdp=0x7f070023;

    public static final int _133sdp=0x7f070024;

    public static final int _134sdp=0x7f070025;

    public static final int _135sdp=0x7f070026;

    public static final int _136sdp=0x7f070027;

    public static final int _137sdp=0x7f070028;

    public static final int _138sdp=0x7f070029;

    public static final int _139sdp=0x7f07002a;

    public static final int _13sdp=0x7f07002b;

    public static final int _140sdp=0x7f07002c;

    public static final int _141sdp=0x7f07002d;

    public static final int _142sdp=0x7f07002e;

    public static final int _143sdp=0x7f07002f;

    public static final int _144sdp=0x7f070030;

    public static final int _145sdp=0x7f070031;

    public static final int _146sdp=0x7f070032;

    public static final int _147sdp=0x7f070033;

    public static final int _148sdp=0x7f070034;

    public static final int _149sdp=0x7f070035;

    public static final int _14sdp=0x7f070036;

    public static final int _150sdp=0x7f070037;

    public static final int _151sdp=0x7f070038;

    public static final int _152sdp=0x7f070039;

    public static final int _153sdp=0x7f07003a;

    public static final int _154sdp=0x7f07003b;

    public static final int _155sdp=0x7f07003c;

    public static final int _156sdp=0x7f07003d;

    public static final int _157sdp=0x7f07003e;

    public static final int _158sdp=0x7f07003f;

    public static final int _159sdp=0x7f070040;

    public static final int _15sdp=0x7f070041;

    public static final int _160sdp=0x7f070042;

    public static final int _161sdp=0x7f070043;

    public static final int _162sdp=0x7f070044;

    public static final int _163sdp=0x7f070045;

    public static final int _164sdp=0x7f070046;

    public static final int _165sdp=0x7f070047;

    public static final int _166sdp=0x7f070048;

    public static final int _167sdp=0x7f070049;

    public static final int _168sdp=0x7f07004a;

    public static final int _169sdp=0x7f07004b;

    public static final int _16sdp=0x7f07004c;

    public static final int _170sdp=0x7f07004d;

    public static final int _171sdp=0x7f07004e;

    public static final int _172sdp=0x7f07004f;

    public static final int _173sdp=0x7f070050;

    public static final int _174sdp=0x7f070051;

    public static final int _175sdp=0x7f070052;

    public static final int _176sdp=0x7f070053;

    public static final int _177sdp=0x7f070054;

    public static final int _178sdp=0x7f070055;

    public static final int _179sdp=0x7f070056;

    public static final int _17sdp=0x7f070057;

    public static final int _180sdp=0x7f070058;

    public static final int _181sdp=0x7f070059;

    public static final int _182sdp=0x7f07005a;

    public static final int _183sdp=0x7f07005b;

    public static final int _184sdp=0x7f07005c;

    public static final int _185sdp=0x7f07005d;

    public static final int _186sdp=0x7f07005e;

    public static final int _187sdp=0x7f07005f;

    public static final int _188sdp=0x7f070060;

    public static final int _189sdp=0x7f070061;

    public static final int _18sdp=0x7f070062;

    public static final int _190sdp=0x7f070063;

    public static final int _191sdp=0x7f070064;

    public static final int _192sdp=0x7f070065;

    public static final int _193sdp=0x7f070066;

    public static final int _194sdp=0x7f070067;

    public static final int _195sdp=0x7f070068;

    public static final int _196sdp=0x7f070069;

    public static final int _197sdp=0x7f07006a;

    public static final int _198sdp=0x7f07006b;

    public static final int _199sdp=0x7f07006c;

    public static final int _19sdp=0x7f07006d;

    public static final int _1sdp=0x7f07006e;

    public static final int _200sdp=0x7f07006f;

    public static final int _201sdp=0x7f070070;

    public static final int _202sdp=0x7f070071;

    public static final int _203sdp=0x7f070072;

    public static final int _204sdp=0x7f070073;

    public static final int _205sdp=0x7f070074;

    public static final int _206sdp=0x7f070075;

    public static final int _207sdp=0x7f070076;

    public static final int _208sdp=0x7f070077;

    public static final int _209sdp=0x7f070078;

    public static final int _20sdp=0x7f070079;

    public static final int _210sdp=0x7f07007a;

    public static final int _211sdp=0x7f07007b;

    public static final int _212sdp=0x7f07007c;

    public static final int _213sdp=0x7f07007d;

    public static final int _214sdp=0x7f07007e;

    public static final int _215sdp=0x7f07007f;

    public static final int _216sdp=0x7f070080;

    public static final int _217sdp=0x7f070081;

    public static final int _218sdp=0x7f070082;

    public static final int _219sdp=0x7f070083;

    public static final int _21sdp=0x7f070084;

    public static final int _220sdp=0x7f070085;

    public static final int _221sdp=0x7f070086;

    public static final int _222sdp=0x7f070087;

    public static final int _223sdp=0x7f070088;

    public static final int _224sdp=0x7f070089;

    public static final int _225sdp=0x7f07008a;

    public static final int _226sdp=0x7f07008b;

    public static final int _227sdp=0x7f07008c;

    public static final int _228sdp=0x7f07008d;

    public static final int _229sdp=0x7f07008e;

    public static final int _22sdp=0x7f07008f;

    public static final int _230sdp=0x7f070090;

    public static final int _231sdp=0x7f070091;

    public static final int _232sdp=0x7f070092;

    public static final int _233sdp=0x7f070093;

    public static final int _234sdp=0x7f070094;

    public static final int _235sdp=0x7f070095;

    public static final int _236sdp=0x7f070096;

    public static final int _237sdp=0x7f070097;

    public static final int _238sdp=0x7f070098;

    public static final int _239sdp=0x7f070099;

    public static final int _23sdp=0x7f07009a;

    public static final int _240sdp=0x7f07009b;

    public static final int _241sdp=0x7f07009c;

    public static final int _242sdp=0x7f07009d;

    public static final int _243sdp=0x7f07009e;

    public static final int _244sdp=0x7f07009f;

    public static final int _245sdp=0x7f0700a0;

    public static final int _246sdp=0x7f0700a1;

    public static final int _247sdp=0x7f0700a2;

    public static final int _248sdp=0x7f0700a3;

    public static final int _249sdp=0x7f0700a4;

    public static final int _24sdp=0x7f0700a5;

    public static final int _250sdp=0x7f0700a6;

    public static final int _251sdp=0x7f0700a7;

    public static final int _252sdp=0x7f0700a8;

    public static final int _253sdp=0x7f0700a9;

    public static final int _254sdp=0x7f0700aa;

    public static final int _255sdp=0x7f0700ab;

    public static final int _256sdp=0x7f0700ac;

    public static final int _257sdp=0x7f0700ad;

    public static final int _258sdp=0x7f0700ae;

    public static final int _259sdp=0x7f0700af;

    public static final int _25sdp=0x7f0700b0;

    public static final int _260sdp=0x7f0700b1;

    public static final int _261sdp=0x7f0700b2;

    public static final int _262sdp=0x7f0700b3;

    public static final int _263sdp=0x7f0700b4;

    public static final int _264sdp=0x7f0700b5;

    public static final int _265sdp=0x7f0700b6;

    public static final int _266sdp=0x7f0700b7;

    public static final int _267sdp=0x7f0700b8;

    public static final int _268sdp=0x7f0700b9;

    public static final int _269sdp=0x7f0700ba;

    public static final int _26sdp=0x7f0700bb;

    public static final int _270sdp=0x7f0700bc;

    public static final int _271sdp=0x7f0700bd;

    public static final int _272sdp=0x7f0700be;

    public static final int _273sdp=0x7f0700bf;

    public static final int _274sdp=0x7f0700c0;

    public static final int _275sdp=0x7f0700c1;

    public static final int _276sdp=0x7f0700c2;

    public static final int _277sdp=0x7f0700c3;

    public static final int _278sdp=0x7f0700c4;

    public static final int _279sdp=0x7f0700c5;

    public static final int _27sdp=0x7f0700c6;

    public static final int _280sdp=0x7f0700c7;

    public static final int _281sdp=0x7f0700c8;

    public static final int _282sdp=0x7f0700c9;

    public static final int _283sdp=0x7f0700ca;

    public static final int _284sdp=0x7f0700cb;

    public static final int _285sdp=0x7f0700cc;

    public static final int _286sdp=0x7f0700cd;

    public static final int _287sdp=0x7f0700ce;

    public static final int _288sdp=0x7f0700cf;

    public static final int _289sdp=0x7f0700d0;

    public static final int _28sdp=0x7f0700d1;

    public static final int _290sdp=0x7f0700d2;

    public static final int _291sdp=0x7f0700d3;

    public static final int _292sdp=0x7f0700d4;

    public static final int _293sdp=0x7f0700d5;

    public static final int _294sdp=0x7f0700d6;

    public static final int _295sdp=0x7f0700d7;

    public static final int _296sdp=0x7f0700d8;

    public static final int _297sdp=0x7f0700d9;

    public static final int _298sdp=0x7f0700da;

    public static final int _299sdp=0x7f0700db;

    public static final int _29sdp=0x7f0700dc;

    public static final int _2sdp=0x7f0700dd;

    public static final int _300sdp=0x7f0700de;

    public static final int _30sdp=0x7f0700df;

    public static final int _31sdp=0x7f0700e0;

    public static final int _32sdp=0x7f0700e1;

    public static final int _33sdp=0x7f0700e2;

    public static final int _34sdp=0x7f0700e3;

    public static final int _35sdp=0x7f0700e4;

    public static final int _36sdp=0x7f0700e5;

    public static final int _37sdp=0x7f0700e6;

    public static final int _38sdp=0x7f0700e7;

    public static final int _39sdp=0x7f0700e8;

    public static final int _3sdp=0x7f0700e9;

    public static final int _40sdp=0x7f0700ea;

    public static final int _41sdp=0x7f0700eb;

    public static final int _42sdp=0x7f0700ec;

    public static final int _43sdp=0x7f0700ed;

    public static final int _44sdp=0x7f0700ee;

    public static final int _45sdp=0x7f0700ef;

    public static final int _46sdp=0x7f0700f0;

    public static final int _47sdp=0x7f0700f1;

    public static final int _48sdp=0x7f0700f2;

    public static final int _49sdp=0x7f0700f3;

    public static final int _4sdp=0x7f0700f4;

    public static final int _50sdp=0x7f0700f5;

    public static final int _51sdp=0x7f0700f6;

    public static final int _52sdp=0x7f0700f7;

    public static final int _53sdp=0x7f0700f8;

    public static final int _54sdp=0x7f0700f9;

    public static final int _55sdp=0x7f0700fa;

    public static final int _56sdp=0x7f0700fb;

    public static final int _57sdp=0x7f0700fc;

    public static final int _58sdp=0x7f0700fd;

    public static final int _59sdp=0x7f0700fe;

    public static final int _5sdp=0x7f0700ff;

    public static final int _60sdp=0x7f070100;

    public static final int _61sdp=0x7f070101;

    public static final int _62sdp=0x7f070102;

    public static final int _63sdp=0x7f070103;

    public static final int _64sdp=0x7f070104;

    public static final int _65sdp=0x7f070105;

    public static final int _66sdp=0x7f070106;

    public static final int _67sdp=0x7f070107;

    public static final int _68sdp=0x7f070108;

    public static final int _69sdp=0x7f070109;

    public static final int _6sdp=0x7f07010a;

    public static final int _70sdp=0x7f07010b;

    public static final int _71sdp=0x7f07010c;

    public static final int _72sdp=0x7f07010d;

    public static final int _73sdp=0x7f07010e;

    public static final int _74sdp=0x7f07010f;

    public static final int _75sdp=0x7f070110;

    public static final int _76sdp=0x7f070111;

    public static final int _77sdp=0x7f070112;

    public static final int _78sdp=0x7f070113;

    public static final int _79sdp=0x7f070114;

    public static final int _7sdp=0x7f070115;

    public static final int _80sdp=0x7f070116;

    public static final int _81sdp=0x7f070117;

    public static final int _82sdp=0x7f070118;

    public static final int _83sdp=0x7f070119;

    public static final int _84sdp=0x7f07011a;

    public static final int _85sdp=0x7f07011b;

    public static final int _86sdp=0x7f07011c;

    public static final int _87sdp=0x7f07011d;

    public static final int _88sdp=0x7f07011e;

    public static final int _89sdp=0x7f07011f;

    public static final int _8sdp=0x7f070120;

    public static final int _90sdp=0x7f070121;

    public static final int _91sdp=0x7f070122;

    public static final int _92sdp=0x7f070123;

    public static final int _93sdp=0x7f070124;

    public static final int _94sdp=0x7f070125;

    public static final int _95sdp=0x7f070126;

    public static final int _96sdp=0x7f070127;

    public static final int _97sdp=0x7f070128;

    public static final int _98sdp=0x7f070129;

    public static final int _99sdp=0x7f07012a;

    public static final int _9sdp=0x7f07012b;

    public static final int com_facebook_picker_place_image_size=0x7f070191;

    public static final int count_15_sp=0x7f07019c;

    public static final int count_20_sp=0x7f07019d;

    public static final int dp0_5=0x7f0701d1;

    public static final int img_55_sp=0x7f0701dc;

    public static final int img_60_sp=0x7f0701dd;

    public static final int img_65_sp=0x7f0701de;

    public static final int img_70_sp=0x7f0701df;

    public static final int img_75_sp=0x7f0701e0;

    public static final int readling_life_box=0x7f070401;

    public static final int textSize_10_sp=0x7f070407;

    public static final int textSize_11_sp=0x7f070408;

    public static final int textSize_12_sp=0x7f070409;

    public static final int textSize_13_sp=0x7f07040a;

    public static final int textSize_14_sp=0x7f07040b;

    public static final int textSize_15_sp=0x7f07040c;

    public static final int textSize_17_sp=0x7f07040d;

    public static final int textSize_18_sp=0x7f07040e;

    public static final int textSize_8_sp=0x7f07040f;

    public static final int textSize_9_sp=0x7f070410;

    public static final int your_large_text_size=0x7f070419;

    private dimen() {}
  }

  public static final class drawable {
    public static final int about_book_3_side_rounded_top_left=0x7f080078;

    public static final int about_book_3_side_rounded_top_right=0x7f080079;

    public static final int about_book_all_corner_rounded=0x7f08007a;

    public static final int about_book_all_corner_rounded_transparent=0x7f08007b;

    public static final int about_book_top_rounded=0x7f08007c;

    public static final int about_book_top_rounded_transparent=0x7f08007d;

    public static final int all_rounded_black_border_10dp=0x7f08007e;

    public static final int all_rounded_black_border_8dp_w1=0x7f08007f;

    public static final int all_rounded_corner_black_op_60=0x7f080080;

    public static final int all_rounded_fafafa_12dp=0x7f080081;

    public static final int all_rounded_fafafa_17dp=0x7f080082;

    public static final int all_rounded_grey_border=0x7f080083;

    public static final int all_rounded_white_17sp=0x7f080084;

    public static final int amazon=0x7f080085;

    public static final int amazon_button=0x7f080086;

    public static final int amazon_icon=0x7f080087;

    public static final int amzon_bk=0x7f080088;

    public static final int ans_right=0x7f080089;

    public static final int ans_wrong=0x7f08008a;

    public static final int app_details_menu=0x7f08008b;

    public static final int app_notification_icon=0x7f08008c;

    public static final int arraow_next=0x7f08008d;

    public static final int arrow_step=0x7f08008e;

    public static final int back_arrow=0x7f080091;

    public static final int back_arrow_green=0x7f080092;

    public static final int back_arrow_white=0x7f080093;

    public static final int back_key=0x7f080094;

    public static final int backward_black=0x7f080095;

    public static final int backward_white=0x7f080096;

    public static final int batballloader=0x7f080097;

    public static final int best_performer_bk=0x7f080098;

    public static final int black_10_opacity_overlay=0x7f080099;

    public static final int blue_color_book=0x7f08009a;

    public static final int blue_gradient=0x7f08009b;

    public static final int blue_linear_gradient_overlay=0x7f08009c;

    public static final int book_image_overlay=0x7f08009d;

    public static final int book_reward_popup_bk=0x7f08009e;

    public static final int book_shelf_menu=0x7f08009f;

    public static final int book_tab_background=0x7f0800a0;

    public static final int booklet_on_laptop_menu=0x7f0800a1;

    public static final int bottom_rounded=0x7f0800a2;

    public static final int bottom_rounded_only=0x7f0800a3;

    public static final int broken_black_key=0x7f0800a4;

    public static final int broken_icon=0x7f0800a5;

    public static final int broken_key=0x7f0800a6;

    public static final int broken_key_background_image=0x7f0800a7;

    public static final int broken_key_white=0x7f0800a8;

    public static final int brown_color_book=0x7f0800a9;

    public static final int browse_categories=0x7f0800aa;

    public static final int button_image=0x7f0800b3;

    public static final int circular_progress_bar=0x7f0800b4;

    public static final int circular_progress_drawable=0x7f0800b5;

    public static final int circular_shape=0x7f0800b6;

    public static final int close_gate=0x7f0800b7;

    public static final int close_gate_key=0x7f0800b8;

    public static final int close_pop_up=0x7f0800b9;

    public static final int close_pop_up_nonight=0x7f0800ba;

    public static final int contact_booklet_guy=0x7f0800e1;

    public static final int copy_key=0x7f0800e2;

    public static final int cream_color_book=0x7f0800e3;

    public static final int create_down_key=0x7f0800e4;

    public static final int create_key=0x7f0800e5;

    public static final int create_key_bk=0x7f0800e6;

    public static final int create_up_key=0x7f0800e7;

    public static final int crown=0x7f0800e8;

    public static final int crown_image=0x7f0800e9;

    public static final int crown_image_set=0x7f0800ea;

    public static final int curved_background_for_winner_layout=0x7f0800eb;

    public static final int curved_background_profile_company=0x7f0800ec;

    public static final int curved_background_top_3_rankers_tv=0x7f0800ed;

    public static final int dashed_bk=0x7f0800ee;

    public static final int delete_audio=0x7f0800ef;

    public static final int disable_green_btn_bk=0x7f0800f5;

    public static final int disable_grey_btn_bk=0x7f0800f6;

    public static final int down_arrows=0x7f0800f7;

    public static final int download_audio=0x7f0800f8;

    public static final int e_book_background_image=0x7f0800f9;

    public static final int ebook_congrats_icon=0x7f0800fa;

    public static final int edit_key=0x7f0800fb;

    public static final int edit_profile_menu=0x7f0800fc;

    public static final int edit_tiny_booklet=0x7f0800fd;

    public static final int email_contact=0x7f0800fe;

    public static final int enter_key_arrow=0x7f0800ff;

    public static final int enter_key_edit_text_rounded=0x7f080100;

    public static final int enterkeyrightsidecorner=0x7f080101;

    public static final int facebook=0x7f080102;

    public static final int female_avatar=0x7f080103;

    public static final int future_reads_close=0x7f080104;

    public static final int future_reads_menu=0x7f080105;

    public static final int golden_color_book=0x7f080106;

    public static final int google=0x7f080107;

    public static final int green_bat=0x7f08010a;

    public static final int green_color_book=0x7f08010b;

    public static final int ground_image=0x7f08010c;

    public static final int group_8154=0x7f08010d;

    public static final int group_8155=0x7f08010e;

    public static final int how_iq_works_menu=0x7f08010f;

    public static final int ibl_background=0x7f080110;

    /**
     * ibl match bat
     */
    public static final int ibl_bat=0x7f080111;

    public static final int ibl_checkbox_checked=0x7f080112;

    public static final int ibl_checkbox_unchecked=0x7f080113;

    public static final int ibl_circular_progress_bar=0x7f080114;

    public static final int ibl_circular_shape=0x7f080115;

    public static final int ibl_congo=0x7f080116;

    public static final int ibl_custom_check_box=0x7f080117;

    public static final int ibl_exist_bk=0x7f080118;

    public static final int ibl_green_rounded_with_green=0x7f080119;

    public static final int ibl_ic_book=0x7f08011a;

    public static final int ibl_logo=0x7f08011b;

    public static final int ibl_round_logo=0x7f08011c;

    public static final int ibl_up_arrow=0x7f08011d;

    public static final int ibl_youtube=0x7f08011e;

    public static final int ic_accept=0x7f08011f;

    public static final int ic_amazon_menu=0x7f080120;

    public static final int ic_arrow_insights_record_screen=0x7f080123;

    public static final int ic_ball=0x7f080124;

    public static final int ic_blue_next_arrow=0x7f080125;

    public static final int ic_book=0x7f080126;

    public static final int ic_book_completed=0x7f080127;

    public static final int ic_camera=0x7f08012e;

    public static final int ic_captain_cap=0x7f08012f;

    public static final int ic_check_ibl=0x7f080130;

    public static final int ic_close=0x7f080133;

    public static final int ic_close_black=0x7f080134;

    public static final int ic_close_pop=0x7f080135;

    public static final int ic_congrats_book=0x7f080136;

    public static final int ic_congratulations=0x7f080137;

    public static final int ic_copy_key=0x7f080138;

    public static final int ic_cricket_other=0x7f080139;

    public static final int ic_del_green=0x7f08013a;

    public static final int ic_delete_fav_idea=0x7f08013b;

    public static final int ic_delete_popup=0x7f08013c;

    public static final int ic_done=0x7f08013d;

    public static final int ic_down_key=0x7f08013e;

    public static final int ic_download=0x7f08013f;

    public static final int ic_e_book=0x7f080140;

    public static final int ic_edit_key=0x7f080141;

    public static final int ic_employee=0x7f080142;

    public static final int ic_female_avatar=0x7f080143;

    public static final int ic_gift=0x7f080145;

    public static final int ic_helmet=0x7f080146;

    public static final int ic_help=0x7f080147;

    public static final int ic_launcher_background=0x7f080149;

    public static final int ic_launcher_foreground=0x7f08014a;

    public static final int ic_list_next=0x7f08014b;

    public static final int ic_logo=0x7f08014c;

    public static final int ic_logout=0x7f08014d;

    public static final int ic_male_avatar=0x7f080151;

    public static final int ic_match_ball=0x7f080152;

    public static final int ic_mute=0x7f080157;

    public static final int ic_namaste=0x7f080158;

    public static final int ic_no_book=0x7f080159;

    public static final int ic_notification=0x7f08015a;

    public static final int ic_payment_gpay=0x7f08015c;

    public static final int ic_payment_paytm=0x7f08015d;

    public static final int ic_pic_upload=0x7f08015e;

    public static final int ic_print_popup=0x7f08015f;

    public static final int ic_profile=0x7f080160;

    public static final int ic_promote=0x7f080161;

    public static final int ic_re_print=0x7f080162;

    public static final int ic_search=0x7f080165;

    public static final int ic_share_key=0x7f080167;

    public static final int ic_six=0x7f080168;

    public static final int ic_thank_you=0x7f080169;

    public static final int ic_unmute=0x7f08016a;

    public static final int ic_user_profile_blue=0x7f08016b;

    public static final int ic_warning=0x7f08016c;

    public static final int ic_youtube_large=0x7f08016d;

    public static final int iq_bk_rounded=0x7f08016e;

    public static final int iq_yellow_bk_rounded=0x7f08016f;

    public static final int join_manually_btn_bk=0x7f080170;

    public static final int join_team_bk=0x7f080171;

    public static final int join_team_bk_25=0x7f080172;

    public static final int join_team_bk_txt=0x7f080173;

    public static final int join_team_overlay=0x7f080174;

    public static final int join_team_overlay_rounded=0x7f080175;

    public static final int join_team_particular_bk=0x7f080176;

    public static final int key=0x7f080177;

    public static final int key_black_icon=0x7f080178;

    public static final int key_cursor=0x7f080179;

    public static final int key_icon=0x7f08017a;

    public static final int key_white=0x7f08017b;

    public static final int league_stage_matches_item_background=0x7f08017c;

    public static final int left_gold_cup=0x7f08017d;

    public static final int left_silver_cup=0x7f08017e;

    public static final int live_match=0x7f08017f;

    public static final int login_flow_background_image=0x7f080180;

    public static final int make_india_read=0x7f08018c;

    public static final int male_avatar=0x7f08018d;

    public static final int match_bat=0x7f08018e;

    public static final int match_bk=0x7f08018f;

    public static final int match_bottom=0x7f080190;

    public static final int match_bottom1=0x7f080191;

    public static final int match_bottom2=0x7f080192;

    public static final int match_bottom3=0x7f080193;

    public static final int match_bottom4=0x7f080194;

    public static final int match_timer_bk=0x7f080195;

    public static final int match_win=0x7f080196;

    public static final int message_translucent_curve=0x7f0801a1;

    public static final int my_legacy_background=0x7f0801c7;

    public static final int my_team_info_bk=0x7f0801c8;

    public static final int new_browse_categories=0x7f0801ca;

    public static final int new_feature=0x7f0801cb;

    public static final int new_feature_pop_up=0x7f0801cc;

    public static final int next_tag=0x7f0801cd;

    public static final int no_internet_icon=0x7f0801ce;

    public static final int no_records_bk=0x7f0801cf;

    public static final int no_records_logo=0x7f0801d0;

    public static final int online_bk=0x7f0801dd;

    public static final int option_menu_3_dot=0x7f0801de;

    public static final int orange_color_book=0x7f0801df;

    public static final int other_team_info_bk=0x7f0801e0;

    public static final int out_bottom_bk=0x7f0801e1;

    public static final int out_emoji=0x7f0801e2;

    public static final int pause_black=0x7f0801e3;

    public static final int pause_white=0x7f0801e4;

    public static final int play_black=0x7f0801e5;

    public static final int play_btn_bk=0x7f0801e6;

    public static final int play_white=0x7f0801e7;

    public static final int points_league_stages_buttons_background=0x7f0801e8;

    public static final int popup_close=0x7f0801e9;

    public static final int popup_delete=0x7f0801ea;

    public static final int popup_match_record=0x7f0801eb;

    public static final int popup_print=0x7f0801ec;

    public static final int popup_print_new=0x7f0801ed;

    public static final int print_not_selected=0x7f0801ee;

    public static final int print_not_selected_tiny_booklet=0x7f0801ef;

    public static final int print_selected=0x7f0801f0;

    public static final int print_tiny_booklet_preview_bk=0x7f0801f1;

    public static final int purple_color_book=0x7f0801f2;

    public static final int question_next_btn=0x7f0801f3;

    public static final int read_1_get_1=0x7f0801f4;

    public static final int record_fragment_data_layout_cardview_rounded_corner_background=0x7f0801f5;

    public static final int red_color_book=0x7f0801f6;

    public static final int red_match_timer_bk=0x7f0801f7;

    public static final int red_solid_rounded_10dp=0x7f0801f8;

    public static final int refresh_menu=0x7f0801f9;

    /**
     * reward images
     */
    public static final int reward_adopt_a_needy_helper=0x7f0801fa;

    public static final int reward_ask_a_question=0x7f0801fb;

    public static final int reward_booklet_editor=0x7f0801fc;

    public static final int reward_booklet_on_laptop=0x7f0801fd;

    public static final int reward_categories=0x7f0801fe;

    public static final int reward_coffee_with_booklet_guy=0x7f0801ff;

    public static final int reward_edit_key=0x7f080200;

    public static final int reward_fast_track=0x7f080201;

    public static final int reward_future_reads=0x7f080202;

    public static final int reward_genius_=0x7f080203;

    public static final int reward_gift_your_fav_book=0x7f080204;

    public static final int reward_key=0x7f080205;

    public static final int reward_night_mode=0x7f080206;

    public static final int reward_pre_loved_book=0x7f080207;

    public static final int reward_print=0x7f080208;

    public static final int reward_read_with_booklet_guy=0x7f080209;

    public static final int reward_remove=0x7f08020a;

    public static final int reward_share=0x7f08020b;

    public static final int reward_shop___help=0x7f08020c;

    public static final int reward_th_secret_habit=0x7f08020d;

    public static final int reward_work_from_home=0x7f08020e;

    public static final int right_gold_cup=0x7f08020f;

    public static final int right_silver_cup=0x7f080210;

    public static final int round_shape_button=0x7f080211;

    public static final int rounded_bottom_upload_user_image=0x7f080212;

    public static final int rounded_corner_menu=0x7f080213;

    public static final int rounded_corners_progress_bar=0x7f080214;

    public static final int rounded_rectangle=0x7f080215;

    public static final int rules_bk=0x7f080216;

    public static final int scrach__it__background_image=0x7f080217;

    public static final int scratch_it_svg=0x7f080218;

    public static final int seek_bar_collapse_style=0x7f080219;

    public static final int seek_bar_style=0x7f08021a;

    public static final int seek_thumb_style=0x7f08021b;

    public static final int settings_menu=0x7f08021c;

    public static final int share=0x7f08021d;

    public static final int share_img=0x7f08021e;

    public static final int share_summary=0x7f08021f;

    public static final int side_3_rounded_top_left_transparent=0x7f080220;

    public static final int side_3_rounded_top_right_transparent=0x7f080221;

    public static final int silver_background=0x7f080222;

    public static final int silver_background_image=0x7f080223;

    /**
     * ibl match sixes overlay
     */
    public static final int six_overlay=0x7f080224;

    public static final int solid_circle_step=0x7f080225;

    public static final int solid_done_step=0x7f080226;

    public static final int solid_green_rounded_corner=0x7f080227;

    public static final int solid_rounded_5dp=0x7f080228;

    public static final int solid_rounded_green_7dp=0x7f080229;

    public static final int spinner_bk=0x7f08022a;

    public static final int startup=0x7f08022b;

    public static final int step_background=0x7f08022c;

    public static final int stories_noti_bk_red=0x7f08022d;

    public static final int strock_green_rounded_corner_10dp=0x7f08022e;

    public static final int strock_green_rounded_corner_10dp_w2dp=0x7f08022f;

    public static final int strock_green_rounded_corner_17dp_w2dp=0x7f080230;

    public static final int strock_green_rounded_corner_5dp=0x7f080231;

    public static final int stroke_blue_rounded_16dp=0x7f080232;

    public static final int stroke_circle_step=0x7f080233;

    public static final int stroke_green_rounded_10dp_1dp_no_night=0x7f080234;

    public static final int stroke_green_rounded_10dp_no_night=0x7f080235;

    public static final int stroke_green_rounded_10dp_no_night_1dp=0x7f080236;

    public static final int stroke_green_rounded_corner_5dp_no_night=0x7f080237;

    public static final int stroke_green_rounded_with_green_bk_15dp=0x7f080238;

    public static final int stroke_rounded_6dp=0x7f080239;

    public static final int stroke_rounded_white_16dp=0x7f08023a;

    public static final int stroke_white_rounded_8dp=0x7f08023b;

    public static final int swipe_1st=0x7f08023c;

    public static final int swipe_2nd=0x7f08023d;

    public static final int swipe_3rd=0x7f08023e;

    public static final int swipe_4th=0x7f08023f;

    public static final int swipe_read_more=0x7f080240;

    public static final int swipe_touch=0x7f080241;

    public static final int tab_bk_selected=0x7f080242;

    public static final int team_info_bk_bk=0x7f080243;

    public static final int team_info_head_bk=0x7f080244;

    public static final int team_info_list_bk=0x7f080245;

    public static final int team_info_list_bottom=0x7f080246;

    public static final int team_page_list_bk=0x7f080247;

    public static final int tensed_icon=0x7f080248;

    public static final int testing=0x7f08024a;

    public static final int textfield_search_default_holo_light=0x7f08024b;

    public static final int textfield_search_selected_holo_light=0x7f08024c;

    public static final int textfield_searchview_holo_light=0x7f08024d;

    public static final int time_out=0x7f08024e;

    public static final int tiny_booklet_bk_1=0x7f08024f;

    public static final int tiny_booklet_bk_10=0x7f080250;

    public static final int tiny_booklet_bk_2=0x7f080251;

    public static final int tiny_booklet_bk_3=0x7f080252;

    public static final int tiny_booklet_bk_4=0x7f080253;

    public static final int tiny_booklet_bk_5=0x7f080254;

    public static final int tiny_booklet_bk_6=0x7f080255;

    public static final int tiny_booklet_bk_7=0x7f080256;

    public static final int tiny_booklet_bk_8=0x7f080257;

    public static final int tiny_booklet_bk_9=0x7f080258;

    public static final int tiny_booklet_profile=0x7f080259;

    public static final int top_bottom_rounded=0x7f08025c;

    public static final int top_rounded_only=0x7f08025d;

    public static final int transparent_all_rounded=0x7f08025e;

    public static final int trophy_left=0x7f08025f;

    public static final int trophy_right=0x7f080260;

    public static final int upcoming_tag=0x7f080261;

    public static final int upload_image=0x7f080262;

    public static final int volume_placeholder=0x7f080263;

    public static final int walkthrogh_bk=0x7f080264;

    public static final int whats_this=0x7f080265;

    public static final int whats_this_pop_up=0x7f080266;

    public static final int whatsapp=0x7f080267;

    public static final int whatsapp_contact=0x7f080268;

    public static final int white_gradient=0x7f080269;

    public static final int white_translucent_curve=0x7f08026a;

    /**
     * why locked
     */
    public static final int why_locked=0x7f08026b;

    public static final int why_shuuu=0x7f08026c;

    public static final int why_shuuu_pop_up=0x7f08026d;

    public static final int winner_background=0x7f08026e;

    public static final int winner_background_image=0x7f08026f;

    public static final int winner_team_bk=0x7f080270;

    public static final int yellow_color_book=0x7f080271;

    private drawable() {}
  }

  public static final class font {
    public static final int great_vibes=0x7f090000;

    public static final int roboto=0x7f090001;

    public static final int roboto_bold=0x7f090002;

    public static final int roboto_bold_italic=0x7f090003;

    public static final int roboto_italic=0x7f090004;

    public static final int roboto_medium=0x7f090005;

    public static final int roboto_medium_italic=0x7f090006;

    private font() {}
  }

  public static final class id {
    public static final int DemoRestart=0x7f0a0006;

    public static final int Ibl_matches_TabLayout=0x7f0a0008;

    public static final int Match_text=0x7f0a000b;

    public static final int QuiteBtn=0x7f0a000d;

    public static final int Registration_Form_layout=0x7f0a000e;

    public static final int Registration_Layout=0x7f0a000f;

    public static final int Save_btn=0x7f0a0015;

    public static final int SucessfulBtn=0x7f0a0016;

    public static final int TeamLosserName=0x7f0a0019;

    public static final int UploadLayout=0x7f0a001a;

    public static final int a_bat=0x7f0a001b;

    public static final int about_yourself=0x7f0a001c;

    public static final int about_yourself_done_btn=0x7f0a001d;

    public static final int about_yourself_layout=0x7f0a001e;

    public static final int add_own_tiny_booklet=0x7f0a0059;

    public static final int address=0x7f0a005a;

    public static final int address_layout=0x7f0a005b;

    public static final int after_1st_match_layout=0x7f0a005e;

    public static final int after_reading_textview=0x7f0a005f;

    public static final int after_reading_textview_for_2=0x7f0a0060;

    public static final int after_view=0x7f0a0061;

    public static final int amazon=0x7f0a0067;

    public static final int amazon_Icon=0x7f0a0068;

    public static final int amazon_bk=0x7f0a0069;

    public static final int amazon_layout=0x7f0a006a;

    public static final int amazon_txt=0x7f0a006b;

    public static final int amzonlinkbutton=0x7f0a006c;

    public static final int android_version=0x7f0a006d;

    public static final int ans=0x7f0a0071;

    public static final int appBarLayout=0x7f0a0074;

    public static final int appBar_layout=0x7f0a0075;

    public static final int app_bar=0x7f0a0076;

    public static final int app_bar_layout=0x7f0a0077;

    public static final int app_details_menu=0x7f0a0078;

    public static final int app_version=0x7f0a0079;

    public static final int appbar=0x7f0a007a;

    public static final int appbar_txt=0x7f0a007b;

    public static final int arrow=0x7f0a007d;

    public static final int arrow_up1=0x7f0a007e;

    public static final int arrow_up2=0x7f0a007f;

    public static final int arrow_up3=0x7f0a0080;

    public static final int arrow_up4=0x7f0a0081;

    public static final int audio_layout=0x7f0a0084;

    public static final int audio_on_off=0x7f0a0085;

    public static final int audio_progress_bar=0x7f0a0086;

    public static final int audio_time=0x7f0a0087;

    public static final int auto_download_switch=0x7f0a008c;

    public static final int available_key_tt=0x7f0a008e;

    public static final int awsm_btn=0x7f0a008f;

    public static final int b_bat=0x7f0a0090;

    public static final int back=0x7f0a0091;

    public static final int back_btn=0x7f0a0092;

    public static final int backgroundView=0x7f0a0093;

    public static final int backword_audio=0x7f0a0094;

    public static final int ball_a=0x7f0a0095;

    public static final int ball_a_right_wrong=0x7f0a0096;

    public static final int ball_b=0x7f0a0097;

    public static final int ball_b_right_wrong=0x7f0a0098;

    public static final int ball_c=0x7f0a0099;

    public static final int ball_c_right_wrong=0x7f0a009a;

    public static final int balls_left_txt=0x7f0a009b;

    public static final int balls_text=0x7f0a009c;

    public static final int before_1st_match_layout=0x7f0a009f;

    public static final int begin_btn=0x7f0a00a1;

    public static final int bk_img=0x7f0a00a4;

    public static final int book_auth=0x7f0a00a6;

    public static final int book_author=0x7f0a00a7;

    public static final int book_completed=0x7f0a00a8;

    public static final int book_cost_txt=0x7f0a00a9;

    public static final int book_count=0x7f0a00aa;

    public static final int book_desc=0x7f0a00ab;

    public static final int book_desc_1=0x7f0a00ac;

    public static final int book_desc_1_for_2=0x7f0a00ad;

    public static final int book_desc_2=0x7f0a00ae;

    public static final int book_desc_2_for_2=0x7f0a00af;

    public static final int book_desc_3=0x7f0a00b0;

    public static final int book_download_btn=0x7f0a00b1;

    public static final int book_future_read=0x7f0a00b2;

    public static final int book_img=0x7f0a00b3;

    public static final int book_layout=0x7f0a00b4;

    public static final int book_linearLayout=0x7f0a00b5;

    public static final int book_name=0x7f0a00b6;

    public static final int book_part_txt=0x7f0a00b7;

    public static final int book_progress=0x7f0a00b8;

    public static final int book_progress_percent=0x7f0a00b9;

    public static final int book_relative_layout=0x7f0a00ba;

    public static final int book_selected_1=0x7f0a00bb;

    public static final int book_selected_1_for_2=0x7f0a00bc;

    public static final int book_selected_2=0x7f0a00bd;

    public static final int book_selected_2_for_2=0x7f0a00be;

    public static final int book_selected_3=0x7f0a00bf;

    public static final int book_shelf_menu=0x7f0a00c0;

    public static final int book_shelf_recycler=0x7f0a00c1;

    public static final int book_shelf_txt=0x7f0a00c2;

    public static final int book_summary_layout_viewpager=0x7f0a00c3;

    public static final int book_tabLayout=0x7f0a00c4;

    public static final int book_to_read_layout=0x7f0a00c5;

    public static final int book_to_read_layout_nxt=0x7f0a00c6;

    public static final int book_to_read_rel_layout=0x7f0a00c7;

    public static final int book_to_read_rel_layout_nxt=0x7f0a00c8;

    public static final int booklet_gmail_txt=0x7f0a00c9;

    public static final int booklet_guy_email=0x7f0a00ca;

    public static final int booklet_guy_gmail_tview=0x7f0a00cb;

    public static final int booklet_on_computer_menu=0x7f0a00cc;

    public static final int booklet_summary=0x7f0a00cd;

    public static final int booklet_title=0x7f0a00ce;

    /**
     * Recycler view for displaying all books
     */
    public static final int booksRecycler=0x7f0a00cf;

    public static final int both_radio_btn=0x7f0a00d0;

    public static final int bottom_layout=0x7f0a00d2;

    public static final int bottom_layout_out=0x7f0a00d3;

    public static final int bottom_layout_super_six=0x7f0a00d4;

    public static final int break_btn=0x7f0a00da;

    public static final int browse_category_imgview=0x7f0a00db;

    public static final int browse_category_layout=0x7f0a00dc;

    public static final int btn_card_view=0x7f0a00e2;

    public static final int btn_linear=0x7f0a00e3;

    public static final int btn_next=0x7f0a00e4;

    public static final int btn_re_send_email=0x7f0a00e5;

    public static final int buttonClick=0x7f0a00e7;

    /**
     * c bat
     */
    public static final int c_bat=0x7f0a00e9;

    /**
     * c profile id
     */
    public static final int c_profile=0x7f0a00ea;

    public static final int cancel_Btn=0x7f0a00ed;

    /**
     * captain list recycler view
     */
    public static final int captain_list_recyclerview=0x7f0a00f0;

    public static final int cardView=0x7f0a00f1;

    /**
     * next button for category selection
     */
    public static final int cate_btn=0x7f0a00f3;

    public static final int category_book_img1=0x7f0a00f4;

    public static final int category_book_img1_for_2=0x7f0a00f5;

    public static final int category_book_img2=0x7f0a00f6;

    public static final int category_book_img2_for_2=0x7f0a00f7;

    public static final int category_book_img3=0x7f0a00f8;

    public static final int category_book_layout1=0x7f0a00f9;

    public static final int category_book_layout1_for_2=0x7f0a00fa;

    public static final int category_book_layout2=0x7f0a00fb;

    public static final int category_book_layout2_for_2=0x7f0a00fc;

    public static final int category_book_layout3=0x7f0a00fd;

    public static final int category_book_name1=0x7f0a00fe;

    public static final int category_book_name1_for_2=0x7f0a00ff;

    public static final int category_book_name2=0x7f0a0100;

    public static final int category_book_name2_for_2=0x7f0a0101;

    public static final int category_book_name3=0x7f0a0102;

    public static final int category_books_layout=0x7f0a0103;

    public static final int category_books_layout_for_2=0x7f0a0104;

    public static final int category_layout_for_2=0x7f0a0105;

    public static final int category_layout_for_3_1=0x7f0a0106;

    public static final int category_name=0x7f0a0107;

    public static final int category_recyclerview=0x7f0a0108;

    public static final int center_relative=0x7f0a010d;

    public static final int check_key_btn=0x7f0a0112;

    public static final int checkbox=0x7f0a0113;

    public static final int choose_avtar_txt=0x7f0a0115;

    public static final int circular_relative_layout=0x7f0a0118;

    public static final int circular_status_view=0x7f0a0119;

    public static final int clickNotLayout=0x7f0a011b;

    public static final int click_on_txt=0x7f0a011c;

    public static final int close_popup=0x7f0a0120;

    public static final int collapsing_toolbar=0x7f0a0123;

    public static final int company_img=0x7f0a012e;

    public static final int company_name=0x7f0a012f;

    public static final int company_season=0x7f0a0130;

    public static final int congrats_activity=0x7f0a0134;

    public static final int congrats_activity_layout=0x7f0a0135;

    public static final int contact_menu=0x7f0a0137;

    public static final int contactus_btn=0x7f0a0138;

    public static final int contentLayout=0x7f0a013b;

    public static final int cool_btn=0x7f0a013f;

    public static final int copies_next_btn=0x7f0a0141;

    public static final int copy_key=0x7f0a0142;

    public static final int copy_key_txt=0x7f0a0143;

    public static final int cost_linear_layout=0x7f0a0145;

    public static final int count_down_layout=0x7f0a0146;

    public static final int courier_detail_next_btn=0x7f0a0148;

    public static final int cprofile=0x7f0a0149;

    public static final int create_key_1=0x7f0a014b;

    public static final int create_key_2=0x7f0a014c;

    /**
     * dark mode switch id
     */
    public static final int dark_mode_switch=0x7f0a0154;

    public static final int dark_mode_view=0x7f0a0155;

    public static final int dash=0x7f0a0156;

    public static final int data_layout=0x7f0a0157;

    public static final int date_layout=0x7f0a0158;

    public static final int days=0x7f0a015a;

    public static final int days_txt=0x7f0a015b;

    public static final int dearUsername=0x7f0a015c;

    public static final int dedication=0x7f0a0160;

    public static final int dedication_done_btn=0x7f0a0161;

    public static final int dedication_layout=0x7f0a0162;

    public static final int delete_audio=0x7f0a0164;

    public static final int delete_fav_idea=0x7f0a0165;

    public static final int delete_layout=0x7f0a0166;

    public static final int device_model=0x7f0a016e;

    public static final int done_btn=0x7f0a0178;

    public static final int down_linear=0x7f0a0179;

    public static final int download_audio=0x7f0a017a;

    public static final int download_audio_txt=0x7f0a017b;

    public static final int download_book_btn=0x7f0a017c;

    public static final int download_book_exist=0x7f0a017d;

    public static final int download_btn=0x7f0a017e;

    public static final int downloaded_audio_layout=0x7f0a017f;

    public static final int ebook_layout=0x7f0a018d;

    public static final int ebook_next_btn=0x7f0a018e;

    public static final int edit_key=0x7f0a018f;

    public static final int edit_key_txt=0x7f0a0190;

    public static final int edit_profile_menu=0x7f0a0191;

    public static final int email=0x7f0a0194;

    public static final int email_layout=0x7f0a0195;

    public static final int email_signin=0x7f0a0196;

    public static final int enter_key_arrow=0x7f0a019d;

    public static final int enter_key_edit_text=0x7f0a019e;

    public static final int excited_btn=0x7f0a019f;

    public static final int exit_btn=0x7f0a01a1;

    public static final int expanded_searchview=0x7f0a01a4;

    public static final int extra_layout=0x7f0a01a5;

    public static final int extra_layout1=0x7f0a01a6;

    public static final int facebook_btn=0x7f0a01a7;

    public static final int fav_book_layout=0x7f0a01a9;

    public static final int fav_book_name=0x7f0a01aa;

    public static final int fav_idea_recycler=0x7f0a01ab;

    public static final int fav_tiny_recycler=0x7f0a01ac;

    public static final int female_avatar=0x7f0a01ad;

    public static final int final_book_layout=0x7f0a01b2;

    public static final int final_semfinal_layout=0x7f0a01b3;

    public static final int final_semifinal_recyclerview=0x7f0a01b4;

    public static final int first_linear=0x7f0a01b5;

    public static final int first_name=0x7f0a01b6;

    public static final int first_question_layout=0x7f0a01b7;

    public static final int first_rank_cardView=0x7f0a01b8;

    public static final int first_rel=0x7f0a01b9;

    public static final int flperformer=0x7f0a01c2;

    public static final int future_read_book_delete=0x7f0a01c7;

    public static final int future_read_book_name=0x7f0a01c8;

    public static final int future_read_menu=0x7f0a01c9;

    public static final int future_read_recycler=0x7f0a01ca;

    public static final int gift_date=0x7f0a01cd;

    public static final int gift_frame_layout=0x7f0a01ce;

    public static final int gift_layout=0x7f0a01cf;

    public static final int gift_next_btn=0x7f0a01d0;

    public static final int go_to_btn=0x7f0a01d2;

    public static final int google_btn=0x7f0a01d4;

    public static final int headline_linear=0x7f0a01db;

    public static final int help_btn=0x7f0a01dc;

    public static final int homepage_explain=0x7f0a01e0;

    public static final int hours=0x7f0a01e3;

    public static final int how_iq_work_menu=0x7f0a01e4;

    public static final int how_iq_work_recycler=0x7f0a01e5;

    public static final int iblLayout_viewpager=0x7f0a01e6;

    public static final int ibl_logo=0x7f0a01e7;

    public static final int ibl_not_started_txt=0x7f0a01e8;

    public static final int ibl_privacy_policy_btn=0x7f0a01e9;

    public static final int ic_bat=0x7f0a01ea;

    public static final int ic_camera=0x7f0a01eb;

    public static final int ic_camera_female=0x7f0a01ec;

    public static final int ic_female=0x7f0a01ed;

    public static final int ic_team=0x7f0a01f3;

    public static final int icon=0x7f0a01f4;

    public static final int idPBLoading=0x7f0a01f7;

    public static final int imageView=0x7f0a01fc;

    public static final int imageViewShowCase=0x7f0a01fd;

    public static final int imageViewShowCaseClose=0x7f0a01fe;

    public static final int imageview=0x7f0a01ff;

    public static final int img=0x7f0a0200;

    public static final int iprofile=0x7f0a0208;

    public static final int iq=0x7f0a0209;

    public static final int iqText=0x7f0a020a;

    public static final int iq_layout=0x7f0a020b;

    public static final int iq_txt=0x7f0a020c;

    public static final int isOnline=0x7f0a020d;

    public static final int iv_first_team_profile_image=0x7f0a0210;

    public static final int iv_rank_one_player=0x7f0a0211;

    public static final int iv_second_team_profile_image=0x7f0a0212;

    public static final int join_manually_btn=0x7f0a0213;

    public static final int join_team_btn=0x7f0a0214;

    public static final int joined_layout=0x7f0a0215;

    public static final int key_created_layout=0x7f0a0218;

    public static final int key_edit_tt=0x7f0a0219;

    public static final int key_explanation_layout=0x7f0a021a;

    public static final int konfettiView=0x7f0a021b;

    public static final int label=0x7f0a021c;

    public static final int last_name=0x7f0a021f;

    public static final int layout=0x7f0a0220;

    public static final int layoutTexts=0x7f0a0221;

    public static final int leauge_match=0x7f0a0222;

    public static final int left_txt=0x7f0a0225;

    public static final int linear=0x7f0a022a;

    public static final int linearLayout=0x7f0a022b;

    public static final int linearLayout_about_yourself=0x7f0a022c;

    public static final int linearLayout_dedication=0x7f0a022d;

    public static final int linear_layout=0x7f0a022e;

    public static final int list_nxt=0x7f0a0231;

    public static final int ll_activity_player_performance_upload_user_image=0x7f0a0232;

    public static final int ll_ball_sixes_details=0x7f0a0233;

    public static final int ll_fragment_league_stages_button=0x7f0a0234;

    public static final int ll_indian_booklet_league_youtube_layout=0x7f0a0235;

    public static final int ll_name_rank_image_details=0x7f0a0236;

    public static final int ll_request_not_accepted_dialog=0x7f0a0237;

    public static final int ll_runs_sixes_details=0x7f0a0238;

    public static final int ll_team_score_info=0x7f0a0239;

    public static final int login_txt_btn=0x7f0a023b;

    public static final int logout_btn=0x7f0a023c;

    public static final int mainLayout_tabLayout=0x7f0a023f;

    public static final int mainLayout_toolbar=0x7f0a0240;

    public static final int mainLayout_viewpager=0x7f0a0241;

    public static final int main_frame_layout=0x7f0a0242;

    public static final int main_layout=0x7f0a0243;

    public static final int main_layout_ibl_Fragment=0x7f0a0244;

    public static final int main_rel_layout=0x7f0a0245;

    public static final int match_details_btn=0x7f0a0249;

    public static final int match_finished_congo_txt=0x7f0a024a;

    public static final int match_finished_layout=0x7f0a024b;

    public static final int match_finished_txt=0x7f0a024c;

    public static final int match_logo=0x7f0a024d;

    public static final int match_loss=0x7f0a024e;

    public static final int match_point=0x7f0a0250;

    public static final int match_rel_txt=0x7f0a0251;

    public static final int match_rule_btn=0x7f0a0252;

    public static final int match_start_date=0x7f0a0253;

    public static final int match_title=0x7f0a0254;

    public static final int match_txt=0x7f0a0255;

    public static final int match_txt_layout=0x7f0a0256;

    public static final int match_win=0x7f0a0257;

    public static final int match_win_loss_txt=0x7f0a0258;

    public static final int minute_txt=0x7f0a0272;

    public static final int minutes=0x7f0a0273;

    public static final int mission_joined=0x7f0a0274;

    public static final int mission_txt=0x7f0a0275;

    public static final int mob_no=0x7f0a0276;

    public static final int more_book_frag=0x7f0a027d;

    public static final int msg_tv=0x7f0a027f;

    public static final int mute_unmute_btn=0x7f0a0298;

    public static final int my_book_cover=0x7f0a0299;

    public static final int my_books_recyclerview=0x7f0a029a;

    public static final int my_legacy_btn=0x7f0a029b;

    public static final int my_live_layout=0x7f0a029c;

    public static final int my_profile_layout=0x7f0a029d;

    public static final int my_team_layout=0x7f0a029e;

    public static final int my_team_name_txt=0x7f0a029f;

    public static final int my_team_overs_txt=0x7f0a02a0;

    public static final int my_team_profile_img_view=0x7f0a02a1;

    public static final int my_team_profile_txt=0x7f0a02a2;

    public static final int my_team_remaining_txt=0x7f0a02a3;

    public static final int name=0x7f0a02a4;

    public static final int nested_ScrollView=0x7f0a02ae;

    public static final int nested_scrollview=0x7f0a02af;

    public static final int newLatestLayout=0x7f0a02b4;

    public static final int new_feature_layout=0x7f0a02b5;

    public static final int next_btn=0x7f0a02b6;

    public static final int no_book_layout=0x7f0a02b9;

    public static final int no_btn=0x7f0a02ba;

    public static final int no_match_txt=0x7f0a02bb;

    public static final int no_of_ch_enter=0x7f0a02bc;

    public static final int no_of_ch_enter_about_yourself=0x7f0a02bd;

    public static final int no_of_ch_enter_dedication=0x7f0a02be;

    public static final int no_of_copies=0x7f0a02bf;

    public static final int no_of_copies_layout=0x7f0a02c0;

    public static final int no_of_employees=0x7f0a02c1;

    public static final int no_of_teams=0x7f0a02c2;

    public static final int no_records=0x7f0a02c3;

    public static final int normal_txt=0x7f0a02c6;

    public static final int not_found=0x7f0a02c8;

    public static final int not_join_layout=0x7f0a02c9;

    public static final int not_qualify_txt=0x7f0a02ca;

    public static final int ok_btn=0x7f0a02cf;

    public static final int op_team_name=0x7f0a02d3;

    public static final int op_team_overs=0x7f0a02d4;

    public static final int op_team_score=0x7f0a02d5;

    public static final int option_a=0x7f0a02d7;

    public static final int option_b=0x7f0a02d8;

    public static final int option_c=0x7f0a02d9;

    public static final int other_match_recyclerview=0x7f0a02df;

    public static final int other_team_layout=0x7f0a02e0;

    public static final int other_team_name_txt=0x7f0a02e1;

    public static final int other_team_overs_txt=0x7f0a02e2;

    public static final int other_team_profile_img_view=0x7f0a02e3;

    public static final int other_team_profile_txt=0x7f0a02e4;

    public static final int other_team_remaining_txt=0x7f0a02e5;

    public static final int otpEdit1=0x7f0a02e6;

    public static final int otpEdit2=0x7f0a02e7;

    public static final int otpEdit3=0x7f0a02e8;

    public static final int otpEdit4=0x7f0a02e9;

    public static final int otpEdit5=0x7f0a02ea;

    public static final int otpEdit6=0x7f0a02eb;

    public static final int out_img=0x7f0a02ec;

    public static final int out_txt=0x7f0a02ed;

    public static final int overall_txt=0x7f0a02f1;

    public static final int overflowMenu=0x7f0a02f2;

    public static final int own_idea_layout=0x7f0a02f4;

    public static final int own_idea_summary=0x7f0a02f5;

    public static final int own_idea_title=0x7f0a02f6;

    public static final int pageTxt=0x7f0a02f9;

    public static final int page_title=0x7f0a02fa;

    public static final int pages_btn=0x7f0a02fb;

    public static final int payment_layout=0x7f0a0304;

    public static final int payment_upload_next_btn=0x7f0a0305;

    public static final int paytm_no=0x7f0a0306;

    public static final int personal_imageview=0x7f0a0309;

    public static final int pic_upload_next_btn=0x7f0a030a;

    public static final int pic_uploaded_layout=0x7f0a030b;

    public static final int play_audio=0x7f0a030d;

    public static final int play_btn=0x7f0a030e;

    public static final int player10_Iq=0x7f0a030f;

    public static final int player10_captain=0x7f0a0310;

    public static final int player1_Iq=0x7f0a0311;

    public static final int player1_captain=0x7f0a0312;

    public static final int player2_Iq=0x7f0a0313;

    public static final int player2_captain=0x7f0a0314;

    public static final int player3_captain=0x7f0a0315;

    public static final int player4_Iq=0x7f0a0316;

    public static final int player4_captain=0x7f0a0317;

    public static final int player5_Iq=0x7f0a0318;

    public static final int player5_captain=0x7f0a0319;

    public static final int player6_Iq=0x7f0a031a;

    public static final int player6_captain=0x7f0a031b;

    public static final int player7_Iq=0x7f0a031c;

    public static final int player7_captain=0x7f0a031d;

    public static final int player8_Iq=0x7f0a031e;

    public static final int player8_captain=0x7f0a031f;

    public static final int player9_Iq=0x7f0a0320;

    public static final int player9_captain=0x7f0a0321;

    public static final int player_10_layout=0x7f0a0322;

    public static final int player_1_layout=0x7f0a0323;

    public static final int player_2_layout=0x7f0a0324;

    public static final int player_3_layout=0x7f0a0325;

    public static final int player_4_layout=0x7f0a0326;

    public static final int player_5_layout=0x7f0a0327;

    public static final int player_6_layout=0x7f0a0328;

    public static final int player_7_layout=0x7f0a0329;

    public static final int player_8_layout=0x7f0a032a;

    public static final int player_9_layout=0x7f0a032b;

    public static final int player_balls=0x7f0a032c;

    public static final int player_image_1=0x7f0a032d;

    public static final int player_image_10=0x7f0a032e;

    public static final int player_image_2=0x7f0a032f;

    public static final int player_image_3=0x7f0a0330;

    public static final int player_image_4=0x7f0a0331;

    public static final int player_image_5=0x7f0a0332;

    public static final int player_image_6=0x7f0a0333;

    public static final int player_image_7=0x7f0a0334;

    public static final int player_image_8=0x7f0a0335;

    public static final int player_image_9=0x7f0a0336;

    public static final int player_img=0x7f0a0337;

    public static final int player_name=0x7f0a0338;

    public static final int player_runs=0x7f0a0339;

    public static final int player_sixes=0x7f0a033a;

    public static final int player_status=0x7f0a033b;

    public static final int points_recycler=0x7f0a033c;

    public static final int popup=0x7f0a033d;

    public static final int previous_match_recyclerview=0x7f0a0341;

    public static final int previous_matches=0x7f0a0342;

    public static final int print_img_view=0x7f0a0343;

    public static final int print_tiny_booklet=0x7f0a0344;

    public static final int privacy_policy_2=0x7f0a0345;

    public static final int privacy_policy_btn=0x7f0a0346;

    public static final int privilage_txt=0x7f0a0347;

    public static final int profile=0x7f0a0348;

    public static final int progressBar=0x7f0a0349;

    public static final int progress_layout=0x7f0a034d;

    public static final int promote=0x7f0a034e;

    public static final int publish_book_frame_layout=0x7f0a034f;

    public static final int publish_book_relative_layout=0x7f0a0350;

    public static final int qr_view=0x7f0a0351;

    public static final int question=0x7f0a0352;

    public static final int radio_group=0x7f0a0354;

    public static final int rank_one_player_runs_label=0x7f0a0355;

    public static final int rank_one_player_strike_rate_label=0x7f0a0356;

    public static final int rc_matches=0x7f0a0358;

    public static final int re_print_cost_txt=0x7f0a0359;

    public static final int read_book_fragment=0x7f0a035a;

    public static final int read_book_recycler=0x7f0a035b;

    public static final int read_listen_btn=0x7f0a035c;

    public static final int readingProgressBar=0x7f0a035d;

    public static final int receiver_add=0x7f0a035e;

    public static final int receiver_mob=0x7f0a035f;

    public static final int receiver_name=0x7f0a0360;

    public static final int recheck_btn=0x7f0a0361;

    public static final int records_recyclerview=0x7f0a0362;

    public static final int recycler_view_layout=0x7f0a0367;

    public static final int referral_count=0x7f0a0368;

    public static final int refresh_menu=0x7f0a0369;

    public static final int registered_email=0x7f0a036a;

    public static final int rel_a=0x7f0a036b;

    public static final int rel_b=0x7f0a036c;

    public static final int rel_c=0x7f0a036d;

    public static final int rel_layout=0x7f0a036e;

    public static final int relative_layout=0x7f0a036f;

    public static final int relative_layout1=0x7f0a0370;

    public static final int reprint_activity_layout=0x7f0a0371;

    public static final int reprint_layout=0x7f0a0372;

    public static final int reprint_txt=0x7f0a0373;

    public static final int reward_btn=0x7f0a0375;

    public static final int reward_icon=0x7f0a0376;

    public static final int reward_main_layout=0x7f0a0377;

    public static final int reward_msg=0x7f0a0378;

    public static final int reward_name=0x7f0a0379;

    public static final int reward_txt=0x7f0a037a;

    public static final int rule_txt=0x7f0a0382;

    public static final int rules_recycler=0x7f0a0383;

    public static final int rules_txt=0x7f0a0384;

    public static final int run_txt=0x7f0a0385;

    public static final int runner_up_layout=0x7f0a0386;

    public static final int runs=0x7f0a0387;

    public static final int runs_txt=0x7f0a0388;

    public static final int rv_matches_in_league_stages=0x7f0a0389;

    public static final int schedule_match_recyclerview=0x7f0a038e;

    public static final int schedule_matches=0x7f0a038f;

    public static final int scrach_here_rel=0x7f0a0390;

    public static final int scratch_book_img=0x7f0a0391;

    public static final int scratch_card1=0x7f0a0392;

    public static final int scratch_it_txt=0x7f0a0393;

    public static final int scrollView=0x7f0a0398;

    public static final int scroll_view=0x7f0a0399;

    public static final int scrollview=0x7f0a039b;

    public static final int scrollview_dup=0x7f0a039c;

    public static final int search=0x7f0a039d;

    public static final int searchView=0x7f0a039e;

    public static final int search_bar=0x7f0a03a0;

    public static final int search_layout=0x7f0a03a6;

    public static final int search_view_icon=0x7f0a03b1;

    public static final int second_linear=0x7f0a03b9;

    public static final int second_question_layout=0x7f0a03ba;

    public static final int seekbar=0x7f0a03bb;

    public static final int selected=0x7f0a03bd;

    public static final int selected_book_author1=0x7f0a03be;

    public static final int selected_book_author1_for_2=0x7f0a03bf;

    public static final int selected_book_author2=0x7f0a03c0;

    public static final int selected_book_author2_for_2=0x7f0a03c1;

    public static final int selected_book_author3=0x7f0a03c2;

    public static final int selected_book_download_btn1=0x7f0a03c3;

    public static final int selected_book_download_btn1_for_2=0x7f0a03c4;

    public static final int selected_book_download_btn2=0x7f0a03c5;

    public static final int selected_book_download_btn2_for_2=0x7f0a03c6;

    public static final int selected_book_download_btn3=0x7f0a03c7;

    public static final int selected_book_future_read1=0x7f0a03c8;

    public static final int selected_book_future_read1_for_2=0x7f0a03c9;

    public static final int selected_book_future_read2=0x7f0a03ca;

    public static final int selected_book_future_read2_for_2=0x7f0a03cb;

    public static final int selected_book_future_read3=0x7f0a03cc;

    public static final int selected_book_img1=0x7f0a03cd;

    public static final int selected_book_img1_for_2=0x7f0a03ce;

    public static final int selected_book_img2=0x7f0a03cf;

    public static final int selected_book_img2_for_2=0x7f0a03d0;

    public static final int selected_book_img3=0x7f0a03d1;

    public static final int selected_book_name1=0x7f0a03d2;

    public static final int selected_book_name1_for_2=0x7f0a03d3;

    public static final int selected_book_name2=0x7f0a03d4;

    public static final int selected_book_name2_for_2=0x7f0a03d5;

    public static final int selected_book_name3=0x7f0a03d6;

    public static final int send_me_verification_btn=0x7f0a03d8;

    public static final int send_me_verification_btn_signin=0x7f0a03d9;

    public static final int setting_menu=0x7f0a03da;

    public static final int share_audio=0x7f0a03db;

    public static final int share_img=0x7f0a03dc;

    public static final int share_key_txt=0x7f0a03dd;

    public static final int share_layout=0x7f0a03de;

    public static final int share_text=0x7f0a03df;

    public static final int share_wp=0x7f0a03e0;

    public static final int shipping_btn=0x7f0a03e3;

    public static final int showCaseMessageViewLayout=0x7f0a03e5;

    public static final int signin_back=0x7f0a03e9;

    public static final int signin_layout=0x7f0a03ea;

    public static final int signup_btn=0x7f0a03eb;

    public static final int signup_layout=0x7f0a03ec;

    public static final int sixes=0x7f0a03ee;

    public static final int sixes_txt=0x7f0a03ef;

    public static final int sr_no=0x7f0a0403;

    public static final int status_layout=0x7f0a040f;

    public static final int status_txt=0x7f0a0410;

    public static final int step1_txt_view=0x7f0a0411;

    public static final int step_1=0x7f0a0412;

    public static final int step_1_txt=0x7f0a0413;

    public static final int step_2=0x7f0a0414;

    public static final int step_2_txt=0x7f0a0415;

    public static final int step_3=0x7f0a0416;

    public static final int step_3_txt=0x7f0a0417;

    public static final int step_linear_layout=0x7f0a0418;

    public static final int step_name_layout=0x7f0a0419;

    public static final int step_recycler=0x7f0a041a;

    public static final int stories_count=0x7f0a041c;

    public static final int subTitle=0x7f0a041e;

    public static final int submit_btn=0x7f0a0421;

    public static final int subtitle=0x7f0a0422;

    public static final int summary_relative_layout=0x7f0a0423;

    public static final int super_six_img=0x7f0a0424;

    public static final int super_six_txt=0x7f0a0425;

    public static final int swipe_a=0x7f0a0427;

    public static final int swipe_b=0x7f0a0428;

    public static final int swipe_c=0x7f0a0429;

    public static final int swipe_up_layout=0x7f0a042a;

    public static final int swipe_walkthrogh=0x7f0a042b;

    public static final int team_1st_layout_semi=0x7f0a043a;

    public static final int team_1st_name=0x7f0a043b;

    public static final int team_1st_over=0x7f0a043c;

    public static final int team_1st_overs_txt=0x7f0a043d;

    public static final int team_1st_profile_img_view=0x7f0a043e;

    public static final int team_1st_profile_txt=0x7f0a043f;

    public static final int team_1st_remaining_txt=0x7f0a0440;

    public static final int team_1st_score=0x7f0a0441;

    public static final int team_1st_txt=0x7f0a0442;

    public static final int team_2nd_layout_semi=0x7f0a0443;

    public static final int team_2nd_name=0x7f0a0444;

    public static final int team_2nd_over=0x7f0a0445;

    public static final int team_2nd_overs_txt=0x7f0a0446;

    public static final int team_2nd_profile_img_view=0x7f0a0447;

    public static final int team_2nd_profile_txt=0x7f0a0448;

    public static final int team_2nd_remaining_txt=0x7f0a0449;

    public static final int team_2nd_score=0x7f0a044a;

    public static final int team_2nd_txt=0x7f0a044b;

    public static final int team_color=0x7f0a044c;

    public static final int team_info_headline=0x7f0a044d;

    public static final int team_info_recycler=0x7f0a044e;

    public static final int team_name=0x7f0a044f;

    public static final int team_overs=0x7f0a0450;

    public static final int team_score=0x7f0a0451;

    public static final int teams_gridview=0x7f0a0452;

    public static final int termsCondition_btn=0x7f0a0453;

    public static final int testing=0x7f0a0454;

    public static final int text=0x7f0a0455;

    public static final int textBookNotAvailable=0x7f0a0457;

    public static final int textView=0x7f0a045d;

    public static final int textView1=0x7f0a045e;

    public static final int textViewShowCaseText=0x7f0a045f;

    public static final int textViewShowCaseTitle=0x7f0a0460;

    public static final int text_vote=0x7f0a0464;

    public static final int third_question_layout=0x7f0a046b;

    public static final int thumbnailImage=0x7f0a046c;

    public static final int thumbnailImage1=0x7f0a046d;

    public static final int timer=0x7f0a046f;

    public static final int timerText=0x7f0a0470;

    public static final int tinyBookletImageview=0x7f0a0471;

    public static final int tiny_bk=0x7f0a0472;

    public static final int tiny_bk_img=0x7f0a0473;

    public static final int tiny_bk_name=0x7f0a0474;

    public static final int tiny_bk_name_without_img=0x7f0a0475;

    public static final int tiny_bk_summary=0x7f0a0476;

    public static final int tiny_booklet_layout=0x7f0a0477;

    public static final int tiny_booklet_recycler_view=0x7f0a0478;

    public static final int tiny_booklet_title=0x7f0a0479;

    public static final int title=0x7f0a047a;

    public static final int title_text=0x7f0a047d;

    public static final int toast_container=0x7f0a047e;

    public static final int toast_text=0x7f0a047f;

    public static final int toolbar=0x7f0a0481;

    public static final int total_cost=0x7f0a0484;

    public static final int total_cost_view=0x7f0a0485;

    public static final int try_again_btn=0x7f0a048f;

    public static final int tvIblSeasonNo=0x7f0a0490;

    public static final int tvPlayerName=0x7f0a0491;

    public static final int tvSplashTitle=0x7f0a0492;

    public static final int tv_booklet_guy_email=0x7f0a0493;

    public static final int tv_fragment_league_stage_finals=0x7f0a0494;

    public static final int tv_fragment_league_stage_league=0x7f0a0495;

    public static final int tv_fragment_league_stage_quarters=0x7f0a0496;

    public static final int tv_fragment_league_stage_semis=0x7f0a0497;

    public static final int tv_google_pay_mobile_no=0x7f0a0498;

    public static final int tv_ibl_season_starting=0x7f0a0499;

    public static final int tv_league_stage_name=0x7f0a049a;

    public static final int tv_payment_successful_text=0x7f0a049b;

    public static final int tv_player_first_rank=0x7f0a049c;

    public static final int tv_rank_label=0x7f0a049d;

    public static final int tv_rank_one_player_balls=0x7f0a049e;

    public static final int tv_rank_one_player_balls_label=0x7f0a049f;

    public static final int tv_rank_one_player_name=0x7f0a04a0;

    public static final int tv_rank_one_player_runs_count=0x7f0a04a1;

    public static final int tv_rank_one_player_sixes_count=0x7f0a04a2;

    public static final int tv_rank_one_player_sixes_label=0x7f0a04a3;

    public static final int tv_rank_one_player_strike_rate=0x7f0a04a4;

    public static final int tv_team_first_balls=0x7f0a04a5;

    public static final int tv_team_first_overs=0x7f0a04a6;

    public static final int tv_team_first_profile_name=0x7f0a04a7;

    public static final int tv_team_second_balls=0x7f0a04a8;

    public static final int tv_team_second_overs=0x7f0a04a9;

    public static final int tv_team_second_profile_name=0x7f0a04aa;

    public static final int tv_winner_name=0x7f0a04ab;

    public static final int txtIBl=0x7f0a04ac;

    public static final int txtView=0x7f0a04ad;

    public static final int txtmessage=0x7f0a04ae;

    public static final int txtmsg=0x7f0a04af;

    public static final int txtview=0x7f0a04b0;

    public static final int up_linear=0x7f0a04b6;

    public static final int upcomingTag=0x7f0a04b7;

    public static final int update_app_txt=0x7f0a04b8;

    public static final int update_btn=0x7f0a04b9;

    public static final int upi_id=0x7f0a04ba;

    public static final int upload_payment_btn=0x7f0a04bb;

    public static final int upload_pic_btn=0x7f0a04bc;

    public static final int user_disqualified=0x7f0a04be;

    public static final int user_imageview=0x7f0a04bf;

    public static final int user_iq=0x7f0a04c0;

    public static final int user_key=0x7f0a04c1;

    public static final int user_key_textview=0x7f0a04c2;

    public static final int verification_layout=0x7f0a04c3;

    public static final int view=0x7f0a04c5;

    public static final int view_btn=0x7f0a04c6;

    public static final int view_btn_card_view=0x7f0a04c7;

    public static final int view_details_btn=0x7f0a04c8;

    /**
     * visibilty spinner
     */
    public static final int visibility_spinner=0x7f0a04cf;

    public static final int volume_book_img_cover=0x7f0a04d2;

    public static final int vote_btn=0x7f0a04d3;

    public static final int vote_captain_txt=0x7f0a04d4;

    public static final int vote_layout=0x7f0a04d5;

    public static final int walk_img=0x7f0a04d6;

    public static final int walkthrough=0x7f0a04d7;

    public static final int walkthrough_txt=0x7f0a04d8;

    public static final int warning_btn=0x7f0a04d9;

    public static final int warning_layout=0x7f0a04da;

    public static final int webView=0x7f0a04db;

    public static final int what_is_ibl=0x7f0a04dd;

    public static final int what_is_ibl_layout=0x7f0a04de;

    public static final int whats_this_layout=0x7f0a04df;

    public static final int whatsapp=0x7f0a04e0;

    public static final int whatsapp_layout=0x7f0a04e1;

    public static final int why_locked_layout=0x7f0a04e2;

    public static final int why_shuu=0x7f0a04e3;

    public static final int why_shuu_layout=0x7f0a04e4;

    public static final int wifi_only_radio_btn=0x7f0a04e6;

    public static final int win_team_name=0x7f0a04e7;

    public static final int win_team_profile_img_view=0x7f0a04e8;

    public static final int win_team_profile_img_view_silver=0x7f0a04e9;

    public static final int win_team_profile_txt=0x7f0a04ea;

    public static final int win_team_profile_txt_silver=0x7f0a04eb;

    public static final int winner_layout=0x7f0a04ec;

    public static final int wrong_note_a=0x7f0a04f3;

    public static final int wrong_note_b=0x7f0a04f4;

    public static final int wrong_note_c=0x7f0a04f5;

    public static final int yes_btn=0x7f0a04f8;

    public static final int youtube=0x7f0a04f9;

    public static final int youtubeIcon=0x7f0a04fa;

    public static final int youtubeIcon1=0x7f0a04fb;

    public static final int youtube_framelayout=0x7f0a04fc;

    public static final int youtube_framelayout1=0x7f0a04fd;

    public static final int zxing_barcode_surface=0x7f0a0500;

    public static final int zxing_viewfinder_view=0x7f0a050a;

    private id() {}
  }

  public static final class layout {
    public static final int activity_about_the_book=0x7f0d001c;

    public static final int activity_amazon=0x7f0d001d;

    public static final int activity_app_details=0x7f0d001e;

    public static final int activity_back_ground_task=0x7f0d001f;

    public static final int activity_book_shelf=0x7f0d0020;

    public static final int activity_book_summary=0x7f0d0021;

    public static final int activity_booklet_on_laptop=0x7f0d0022;

    public static final int activity_browse_category=0x7f0d0023;

    public static final int activity_company_profile=0x7f0d0024;

    public static final int activity_contact=0x7f0d0025;

    public static final int activity_download_book_to_play=0x7f0d0026;

    public static final int activity_ebook=0x7f0d0027;

    public static final int activity_email_verification=0x7f0d0028;

    public static final int activity_enter_key=0x7f0d0029;

    public static final int activity_future_read=0x7f0d002a;

    public static final int activity_gift_book=0x7f0d002b;

    public static final int activity_how_iqwork=0x7f0d002c;

    public static final int activity_ibladmin_setting=0x7f0d002d;

    public static final int activity_iblhome_screen=0x7f0d002e;

    public static final int activity_join_team=0x7f0d002f;

    public static final int activity_key_signup=0x7f0d0030;

    public static final int activity_listview=0x7f0d0031;

    public static final int activity_main=0x7f0d0032;

    public static final int activity_match=0x7f0d0033;

    public static final int activity_match_details=0x7f0d0034;

    public static final int activity_my_legacy=0x7f0d0035;

    public static final int activity_my_legacy_book_detail=0x7f0d0036;

    public static final int activity_only_text=0x7f0d0037;

    public static final int activity_other_live_matches=0x7f0d0038;

    public static final int activity_particular_join_team=0x7f0d0039;

    public static final int activity_player_performance=0x7f0d003a;

    public static final int activity_previous_matches=0x7f0d003b;

    public static final int activity_privacy_policy=0x7f0d003c;

    public static final int activity_publish_book=0x7f0d003d;

    public static final int activity_re_print=0x7f0d003e;

    public static final int activity_reading_life=0x7f0d003f;

    public static final int activity_rule=0x7f0d0040;

    public static final int activity_select_category_vote=0x7f0d0041;

    public static final int activity_setting=0x7f0d0042;

    public static final int activity_sign_in=0x7f0d0043;

    public static final int activity_sign_in_manually=0x7f0d0044;

    public static final int activity_splash_screen=0x7f0d0045;

    public static final int activity_team_information=0x7f0d0046;

    public static final int activity_tiny_booklet=0x7f0d0047;

    public static final int activity_vote_captain=0x7f0d0048;

    public static final int activity_write_your_own_idea=0x7f0d0049;

    public static final int activity_your_fav_ideas=0x7f0d004a;

    public static final int app_bar=0x7f0d004b;

    public static final int book_reward_popup=0x7f0d004c;

    public static final int browse_category_recyclerview_item=0x7f0d004d;

    public static final int chapter_progress_gridview=0x7f0d0050;

    public static final int create_edit_key_layout=0x7f0d0056;

    public static final int created_key_layout=0x7f0d0057;

    public static final int custom_barcode_scanner=0x7f0d005a;

    public static final int custom_spinner_view=0x7f0d005c;

    public static final int custom_visibility_spinner=0x7f0d005d;

    public static final int dailog_ibl_rejoin=0x7f0d005e;

    public static final int dialog_50_tiny_booklet_complete=0x7f0d006e;

    public static final int dialog_all_reward_popup=0x7f0d006f;

    public static final int dialog_available_key=0x7f0d0070;

    public static final int dialog_book_congratulation=0x7f0d0071;

    public static final int dialog_download_book=0x7f0d0072;

    public static final int dialog_edit_profile=0x7f0d0073;

    public static final int dialog_fav_idea_delete=0x7f0d0074;

    public static final int dialog_get_email=0x7f0d0075;

    public static final int dialog_ibl_match_warning=0x7f0d0076;

    public static final int dialog_ibl_update_profile=0x7f0d0077;

    public static final int dialog_ibl_update_team=0x7f0d0078;

    public static final int dialog_key_created=0x7f0d0079;

    public static final int dialog_mark_as_complete=0x7f0d007a;

    public static final int dialog_match_win_loss=0x7f0d007b;

    public static final int dialog_open_book_surprise=0x7f0d007c;

    public static final int dialog_play_game=0x7f0d007d;

    public static final int dialog_publish_book_submit=0x7f0d007e;

    public static final int dialog_r1g1_not_eligible=0x7f0d007f;

    public static final int dialog_select_captain=0x7f0d0080;

    public static final int dialog_timeup=0x7f0d0081;

    public static final int dialog_tiny_boklet=0x7f0d0082;

    public static final int dialog_whatsapp_download_audio=0x7f0d0083;

    public static final int fav_idea_recycler_item=0x7f0d0084;

    public static final int fragment_book_parts=0x7f0d0085;

    public static final int fragment_categories_books=0x7f0d0086;

    public static final int fragment_congrats_book=0x7f0d0087;

    public static final int fragment_i_b_l=0x7f0d0088;

    public static final int fragment_live_score=0x7f0d0089;

    public static final int fragment_live_score_new=0x7f0d008a;

    public static final int fragment_more_book=0x7f0d008b;

    public static final int fragment_points=0x7f0d008c;

    public static final int fragment_policy_privacy=0x7f0d008d;

    public static final int fragment_publish_book_step1=0x7f0d008e;

    public static final int fragment_publish_book_step2=0x7f0d008f;

    public static final int fragment_publish_book_step3=0x7f0d0090;

    public static final int fragment_read_book=0x7f0d0091;

    /**
     * Records Fragment
     */
    public static final int fragment_records=0x7f0d0092;

    public static final int fragment_schedule=0x7f0d0093;

    public static final int fragment_scratch_book=0x7f0d0094;

    public static final int fragment_search=0x7f0d0095;

    public static final int future_read_recycler_item=0x7f0d0096;

    public static final int homepage_key_eplanation=0x7f0d0097;

    public static final int how_iq_work_item=0x7f0d0098;

    public static final int ibl_alert_dialog=0x7f0d0099;

    public static final int ibl_app_bar=0x7f0d009a;

    public static final int ibl_custom_toast=0x7f0d009b;

    public static final int ibl_select_category_item=0x7f0d009c;

    public static final int ibl_vote_register=0x7f0d009d;

    public static final int join_teams_item=0x7f0d009e;

    public static final int leauge_stages_item_view=0x7f0d009f;

    public static final int main_layout_appbar=0x7f0d00a5;

    public static final int match_loader=0x7f0d00a6;

    public static final int match_team_info_list_item=0x7f0d00a7;

    public static final int match_types_items=0x7f0d00a8;

    public static final int menu_popup=0x7f0d00b7;

    public static final int my_book_recycler_item=0x7f0d00d8;

    public static final int no_internet_dialog=0x7f0d00d9;

    public static final int other_live_matches_item=0x7f0d00ea;

    public static final int play_btn_custom=0x7f0d00eb;

    public static final int points_item=0x7f0d00ec;

    public static final int previous_matches_list_item=0x7f0d00ed;

    public static final int read_book_items=0x7f0d00ee;

    public static final int records_item=0x7f0d00ef;

    public static final int restart_ibl_dialog=0x7f0d00f0;

    public static final int rules_recycler_item=0x7f0d00f1;

    public static final int schedule_matches_item=0x7f0d00f2;

    public static final int share_bottom_sheet=0x7f0d00f6;

    public static final int steps_items=0x7f0d00f7;

    public static final int swipe_read_more=0x7f0d00f9;

    public static final int team_info_list_item=0x7f0d00fa;

    public static final int tiny_booklet_recyclerview_item=0x7f0d00fb;

    public static final int upcoming_reward_popup=0x7f0d00fc;

    public static final int updated_version_code_view=0x7f0d00fd;

    public static final int user_fev_tiny_booklet_item=0x7f0d00fe;

    public static final int view_bubble_message=0x7f0d00ff;

    public static final int vote_captain_item=0x7f0d0100;

    private layout() {}
  }

  public static final class menu {
    public static final int main_layout_menu=0x7f0f0001;

    public static final int search_menu=0x7f0f0002;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher=0x7f100000;

    public static final int ic_launcher_foreground=0x7f100001;

    public static final int ic_launcher_round=0x7f100002;

    private mipmap() {}
  }

  public static final class raw {
    public static final int ipl=0x7f120002;

    public static final int out1=0x7f120003;

    public static final int out2=0x7f120004;

    public static final int out3=0x7f120005;

    public static final int six1=0x7f120006;

    public static final int six2=0x7f120007;

    public static final int six3=0x7f120008;

    public static final int tensed=0x7f120009;

    private raw() {}
  }

  public static final class string {
    public static final int Change_Device=0x7f130000;

    public static final int Contactus=0x7f130001;

    public static final int Note=0x7f130002;

    public static final int Note_message=0x7f130003;

    public static final int Read_Listen=0x7f130004;

    public static final int Search_text=0x7f130005;

    public static final int _1=0x7f130006;

    public static final int _1_what_is_reading_iq=0x7f130007;

    public static final int _2=0x7f130008;

    public static final int _2_how_to_increase_reading_iq=0x7f130009;

    public static final int _3=0x7f13000a;

    public static final int _3_why_incease_reading_iq=0x7f13000b;

    public static final int _400=0x7f13000c;

    public static final int _800=0x7f13000d;

    public static final int a=0x7f13000e;

    public static final int about_the_book=0x7f13002a;

    public static final int about_your_self1=0x7f13002b;

    public static final int about_your_self2=0x7f13002c;

    public static final int about_your_self3=0x7f13002d;

    public static final int after_reading_any_one_booklet_you_shall_get_3_new_choices_next_time_under_this_category=0x7f13002e;

    public static final int all_matches=0x7f13002f;

    public static final int already_joined_the_mission_in_the_past_tap_here=0x7f130030;

    public static final int amazon=0x7f130031;

    public static final int amazon_link_not_available=0x7f130032;

    public static final int amazon_reward_string=0x7f130033;

    public static final int amazon_txt=0x7f130034;

    public static final int android_version=0x7f130035;

    public static final int app_details=0x7f130037;

    public static final int app_name=0x7f130038;

    public static final int are_you_sure_with_all_the_content_once_nyou_hit_submit_you_cannot_make_any_nchanges=0x7f13003b;

    public static final int audio_auto_download=0x7f13003c;

    public static final int author=0x7f13003d;

    public static final int author_=0x7f13003e;

    public static final int awsm=0x7f13003f;

    public static final int b=0x7f130040;

    public static final int back_button=0x7f130041;

    public static final int back_to_one_click_sign_in=0x7f130042;

    public static final int balls=0x7f130043;

    public static final int balls_left=0x7f130044;

    public static final int begin=0x7f130045;

    public static final int book_image=0x7f130046;

    public static final int book_not_play=0x7f130047;

    public static final int book_shelf=0x7f130048;

    public static final int book_shelf_txt=0x7f130049;

    public static final int booklet_50_complete=0x7f13004a;

    public static final int booklet_app_version=0x7f13004b;

    public static final int booklet_guy=0x7f13004c;

    public static final int booklet_guy_has_got_a_surprise_for_you=0x7f13004d;

    public static final int booklet_guy_upi_id=0x7f13004e;

    public static final int booklet_logo=0x7f13004f;

    public static final int booklet_on_computer=0x7f130050;

    public static final int bookletguy_gmail_com=0x7f130051;

    public static final int bookletguys_gmail_com=0x7f130052;

    public static final int books_read_by_me=0x7f130053;

    public static final int books_to_read=0x7f130054;

    public static final int browse_categories=0x7f13005b;

    public static final int c=0x7f13005c;

    public static final int cancellation=0x7f130064;

    public static final int categories=0x7f130065;

    public static final int check=0x7f130069;

    public static final int choose_your_avatar=0x7f13006a;

    public static final int click_on_box_to_upload_picture=0x7f13006c;

    public static final int colon=0x7f13006d;

    public static final int com_google_firebase_crashlytics_mapping_file_id=0x7f13006e;

    public static final int coming_soon=0x7f130086;

    public static final int computer_txt1=0x7f130099;

    public static final int computer_txt2=0x7f13009a;

    public static final int congrats=0x7f13009b;

    public static final int congrats_book_txt=0x7f13009c;

    public static final int congratulations=0x7f13009d;

    public static final int congratulations__=0x7f13009e;

    public static final int congratulations_let_s_go_to_nstep_2=0x7f13009f;

    public static final int congratulations_to_the_victors=0x7f1300a0;

    public static final int contact_booklet_guy=0x7f1300a1;

    public static final int content_courtesy=0x7f1300a2;

    public static final int continue_playing=0x7f1300a3;

    public static final int cool=0x7f1300a4;

    public static final int create_key=0x7f1300a6;

    public static final int create_your_key=0x7f1300a7;

    public static final int current_season_no=0x7f1300a9;

    public static final int dark_mode=0x7f1300aa;

    public static final int date_of_delivery=0x7f1300ab;

    public static final int days=0x7f1300ac;

    public static final int dedication_page=0x7f1300ad;

    public static final int dedication_txt_1=0x7f1300ae;

    public static final int dedication_txt_2=0x7f1300af;

    public static final int default_web_client_id=0x7f1300b0;

    public static final int delete=0x7f1300b2;

    public static final int device_limit_excceed=0x7f1300b3;

    public static final int device_model_number=0x7f1300b4;

    public static final int didn_t_receive_email_click_here=0x7f1300b5;

    public static final int dimension=0x7f1300b6;

    public static final int disclaimer=0x7f1300b7;

    public static final int don_t_have_code_click_here=0x7f1300b8;

    public static final int done=0x7f1300b9;

    public static final int download=0x7f1300ba;

    public static final int download_audio=0x7f1300bb;

    public static final int download_book_to_play=0x7f1300bc;

    public static final int e_book=0x7f1300bd;

    public static final int e_g_farid123=0x7f1300be;

    public static final int e_mail=0x7f1300bf;

    public static final int e_mail_verification_needed=0x7f1300c0;

    public static final int ebook_congrats=0x7f1300c1;

    public static final int ebook_txt1=0x7f1300c2;

    public static final int ebook_txt2=0x7f1300c3;

    public static final int edit_key=0x7f1300c4;

    public static final int edit_profile=0x7f1300c5;

    public static final int email_me_verification_link=0x7f1300c6;

    public static final int email_verification_message=0x7f1300c7;

    public static final int enkey_cardview_text=0x7f1300c8;

    public static final int enter_a_key=0x7f1300c9;

    public static final int enter_key=0x7f1300ca;

    public static final int facebook_application_id=0x7f1300d0;

    public static final int facebook_button=0x7f1300d1;

    public static final int facebook_client_token=0x7f1300d2;

    public static final int fb_login_protocol_scheme=0x7f1300d6;

    public static final int firebase_database_url=0x7f1300d8;

    public static final int first_name=0x7f1300d9;

    public static final int fname_lname_performance_txt=0x7f1300da;

    public static final int future_reads=0x7f1300db;

    public static final int future_reads_title=0x7f1300dc;

    public static final int gcm_defaultSenderId=0x7f1300dd;

    public static final int gift=0x7f1300de;

    public static final int gift_txt1=0x7f1300df;

    public static final int gift_txt2=0x7f1300e0;

    public static final int gift_your_book=0x7f1300e1;

    public static final int give_title=0x7f1300e2;

    public static final int go_ahead=0x7f1300e3;

    public static final int google_api_key=0x7f1300e4;

    public static final int google_app_id=0x7f1300e5;

    public static final int google_button=0x7f1300e6;

    public static final int google_crash_reporting_api_key=0x7f1300e7;

    public static final int google_pay_number=0x7f1300e8;

    public static final int google_storage_bucket=0x7f1300e9;

    public static final int hello_blank_fragment=0x7f1300ea;

    public static final int homepage_explanation=0x7f1300ec;

    public static final int homepage_explanation1=0x7f1300ed;

    public static final int hours=0x7f1300ee;

    public static final int how_iq_works=0x7f1300ef;

    public static final int hurray=0x7f1300f0;

    public static final int hurray_txt=0x7f1300f1;

    public static final int i_inspired=0x7f1300f2;

    public static final int i_m_excited=0x7f1300f3;

    public static final int i_profile=0x7f1300f4;

    public static final int i_would_like_to_dedicate=0x7f1300f5;

    public static final int ibl_Restart=0x7f1300f6;

    public static final int ibl_dialog_txt=0x7f1300f7;

    public static final int ibl_first_season_starting_text=0x7f1300f8;

    public static final int ibl_game_play=0x7f1300f9;

    public static final int ibl_not_started_company_details=0x7f1300fa;

    public static final int ibl_privacy_policy=0x7f1300fb;

    public static final int ibl_season_begin_and_end_text=0x7f1300fc;

    public static final int ibl_user_disqualified=0x7f1300fd;

    public static final int ibl_wrxong_txt=0x7f1300fe;

    public static final int india_code_91=0x7f130105;

    public static final int indian_booklet_league=0x7f130106;

    public static final int iq=0x7f130107;

    public static final int iq_1_txt=0x7f130108;

    public static final int iq_2_txt=0x7f130109;

    public static final int iq_3_txt=0x7f13010a;

    public static final int join_a_team=0x7f13010c;

    public static final int join_manually=0x7f13010d;

    public static final int join_manually_pass=0x7f13010e;

    public static final int join_mission=0x7f13010f;

    public static final int join_team=0x7f130110;

    public static final int kay=0x7f130111;

    public static final int keyNotValid=0x7f130112;

    public static final int key_already_take_by_reader=0x7f130113;

    public static final int key_already_taken=0x7f130114;

    public static final int key_copied=0x7f130115;

    public static final int key_created_msg=0x7f130116;

    public static final int key_edited_msg=0x7f130117;

    public static final int key_must_be_alpha=0x7f130118;

    public static final int l=0x7f130119;

    public static final int last_date_resgistration=0x7f13011a;

    public static final int last_date_resgistration_IBL=0x7f13011b;

    public static final int last_name=0x7f13011c;

    public static final int let_s_give_a_personal_touch_to_your_book=0x7f13011d;

    public static final int loading=0x7f130127;

    public static final int logout=0x7f13012c;

    public static final int logout_string=0x7f13012d;

    public static final int make_india_read=0x7f130139;

    public static final int match_details=0x7f13013a;

    public static final int match_duration_12_00_am_to_11_59_pm_you_get_6_min_to_play_6_balls=0x7f13013b;

    public static final int match_loss_title=0x7f13013c;

    public static final int match_not_started_txt=0x7f13013d;

    public static final int match_played_on=0x7f13013e;

    public static final int match_rules=0x7f13013f;

    public static final int match_time_out=0x7f130140;

    public static final int match_win_title=0x7f130141;

    public static final int matches_concluded=0x7f130142;

    public static final int menu=0x7f130159;

    public static final int minutes=0x7f13015a;

    public static final int mission=0x7f13015b;

    public static final int mission_joined_on=0x7f13015c;

    public static final int mobile_number_for_courier=0x7f13015d;

    public static final int more_book_not_found=0x7f13015e;

    public static final int music_courtesy=0x7f13019d;

    public static final int my_book_app_bar_title=0x7f13019e;

    public static final int my_iq=0x7f13019f;

    public static final int my_legacy=0x7f1301a0;

    public static final int my_legacy_txt=0x7f1301a1;

    public static final int my_nmatches=0x7f1301a2;

    public static final int my_profile=0x7f1301a3;

    public static final int need_to_select_more_fav=0x7f1301a6;

    public static final int neft=0x7f1301a7;

    public static final int new_feature=0x7f1301a8;

    public static final int new_stories_to_read_everyday=0x7f1301a9;

    public static final int new_to_mission=0x7f1301aa;

    public static final int next=0x7f1301ab;

    public static final int no=0x7f1301ac;

    public static final int noInternetMsg=0x7f1301ad;

    public static final int no_books_in_shelf=0x7f1301ae;

    public static final int no_internt_dialog_txt=0x7f1301af;

    public static final int no_of_copies=0x7f1301b0;

    public static final int no_value=0x7f1301b1;

    public static final int no_verification_needed=0x7f1301b2;

    public static final int not_qualify_for=0x7f1301b3;

    public static final int number_of_employees=0x7f1301b6;

    public static final int number_of_teams=0x7f1301b7;

    public static final int offline_mode=0x7f1301b8;

    public static final int oh_no_right_answer_was_ans=0x7f1301b9;

    public static final int ok=0x7f1301ba;

    public static final int okay=0x7f1301bb;

    public static final int okay_let_s_do_this=0x7f1301bc;

    public static final int on_wi_fi_and_mobile_data=0x7f1301bd;

    public static final int on_wifi_only=0x7f1301be;

    public static final int once_deleted_this_idea_will_not_be_part_of_your_book_are_you_sure_you_want_to_delete=0x7f1301bf;

    public static final int or=0x7f1301c0;

    public static final int other_nmatches=0x7f1301c1;

    public static final int out=0x7f1301c2;

    public static final int p=0x7f1301c3;

    public static final int payment_for_gifting=0x7f1301c9;

    public static final int payment_info=0x7f1301ca;

    public static final int payment_methods=0x7f1301cb;

    public static final int payment_successful_text=0x7f1301cc;

    public static final int paytm_number=0x7f1301cd;

    public static final int pic_uploaded=0x7f1301d1;

    public static final int play=0x7f1301d5;

    public static final int players=0x7f1301d6;

    public static final int pleaseEnterKey=0x7f1301d7;

    public static final int print=0x7f1301d8;

    public static final int privacy_policy=0x7f1301d9;

    public static final int privacy_policy2=0x7f1301da;

    public static final int privileges_text=0x7f1301db;

    public static final int project_id=0x7f1301dc;

    public static final int promise=0x7f1301dd;

    public static final int promote=0x7f1301de;

    public static final int promote_txt=0x7f1301df;

    public static final int pt=0x7f1301e0;

    public static final int publish_book_1st_popup_txt=0x7f1301e1;

    public static final int publish_ur_own_book=0x7f1301e2;

    public static final int put_on_halt=0x7f1301e3;

    public static final int quit_IBL=0x7f1301e4;

    public static final int r1g1_not_eligible=0x7f1301e5;

    public static final int re_check=0x7f1301e6;

    public static final int re_join_mission=0x7f1301e7;

    public static final int re_print=0x7f1301e8;

    public static final int re_print_txt1=0x7f1301e9;

    public static final int re_print_txt2=0x7f1301ea;

    public static final int read_1_get_1=0x7f1301eb;

    public static final int read_listen=0x7f1301ec;

    public static final int readers=0x7f1301ed;

    public static final int reading_life=0x7f1301ee;

    public static final int receiver_s_address=0x7f1301ef;

    public static final int receiver_s_name=0x7f1301f0;

    public static final int receiver_s_phone=0x7f1301f1;

    public static final int refresh=0x7f1301f2;

    public static final int registered_email=0x7f1301f3;

    public static final int reprint_your_book=0x7f1301f4;

    public static final int request_to_register_ibl_denied_text=0x7f1301f5;

    public static final int resend_email=0x7f1301f6;

    public static final int resume=0x7f1301f7;

    public static final int rich_vs_wealthy=0x7f1301f8;

    public static final int rules=0x7f1301f9;

    public static final int runs=0x7f1301fa;

    public static final int scanner_link=0x7f1301fb;

    public static final int search=0x7f1301fc;

    public static final int search_books_authors=0x7f1301fd;

    public static final int search_team=0x7f1301ff;

    public static final int season_no=0x7f130203;

    public static final int see_scoreboard=0x7f130204;

    public static final int select_all=0x7f130205;

    public static final int select_your_fav=0x7f130206;

    public static final int send_me_verification=0x7f130207;

    public static final int setting_txt1=0x7f130208;

    public static final int setting_txt2=0x7f130209;

    public static final int settings=0x7f13020a;

    public static final int share=0x7f13020b;

    public static final int shipping=0x7f13020c;

    public static final int sign_up=0x7f13020f;

    public static final int sixes=0x7f130210;

    public static final int splash_screen_quote=0x7f130211;

    public static final int start_match=0x7f130212;

    public static final int start_reading=0x7f130213;

    public static final int status=0x7f130214;

    public static final int step3_txt1=0x7f130216;

    public static final int step3_txt2=0x7f130217;

    public static final int step_1=0x7f130218;

    public static final int step_2=0x7f130219;

    public static final int step_3=0x7f13021a;

    public static final int submit=0x7f13021b;

    public static final int summary_in_print=0x7f13021c;

    public static final int super_six=0x7f13021d;

    public static final int surprise_iq=0x7f13021e;

    public static final int swipe_right_to_answer=0x7f13021f;

    public static final int swipe_to_read_more_ideas=0x7f130220;

    public static final int swipe_up_for_live_matches=0x7f130221;

    public static final int swipe_up_for_other_live_matches=0x7f130222;

    public static final int tap_anywhere_for_next_ball=0x7f130223;

    public static final int team=0x7f130224;

    public static final int team_information=0x7f130225;

    public static final int team_loss_txt=0x7f130226;

    public static final int team_name=0x7f130227;

    public static final int team_profile=0x7f130228;

    public static final int team_win_txt=0x7f130229;

    public static final int tensed_situation=0x7f13022a;

    public static final int tensed_subtitle=0x7f13022b;

    public static final int tensed_subtitle1=0x7f13022c;

    public static final int tensed_subtitle2=0x7f13022d;

    public static final int terms_condition=0x7f13022e;

    public static final int thank_you=0x7f13022f;

    public static final int this_is_how_your_book_will_look_like=0x7f130230;

    public static final int time_will_resume_immediately_and_the_match_will_continue=0x7f130231;

    public static final int tip_try_for_the_key_on_my_social_media_or_youtube=0x7f130232;

    public static final int to_participate_in_ibl_enter_your_norganization_code=0x7f130233;

    public static final int to_share_this_summary_you_have_nto_download_the_audio=0x7f130234;

    public static final int top_3_players_of_your_team=0x7f130235;

    public static final int top_3_rankers_of_your_team=0x7f130236;

    public static final int total_cost=0x7f130237;

    public static final int total_cost_rs=0x7f130238;

    public static final int total_matches_played=0x7f130239;

    public static final int total_runs=0x7f13023a;

    public static final int try_again=0x7f13023b;

    public static final int upcoming_reward_msg=0x7f13023c;

    public static final int update=0x7f13023d;

    public static final int update_app=0x7f13023e;

    public static final int upload_payment_screenshot=0x7f13023f;

    public static final int upload_your_pic=0x7f130240;

    public static final int uploaded_successfully=0x7f130241;

    public static final int user_already_generated_key=0x7f130242;

    public static final int verification_mail_msg=0x7f130243;

    public static final int verification_text=0x7f130244;

    public static final int verifying_your_mail=0x7f130245;

    public static final int vote=0x7f130246;

    public static final int vote_captain_dialog_txt=0x7f130247;

    public static final int vote_captain_title=0x7f130248;

    public static final int w=0x7f130249;

    public static final int wanna_select_captain_for_your_team=0x7f13024a;

    public static final int we_will_suggest_you_books_based_on_your_selected_categories_you_can_select_multiple_categories=0x7f13024b;

    public static final int welcome=0x7f13024c;

    public static final int welcome_to=0x7f13024d;

    public static final int what_is_ibl=0x7f13024e;

    public static final int what_is_ibl_txt=0x7f13024f;

    public static final int what_s_this=0x7f130250;

    public static final int whatsapp_not_installed_msg=0x7f130251;

    public static final int whoops=0x7f130252;

    public static final int why_key=0x7f130253;

    public static final int why_locked=0x7f130254;

    public static final int why_locked_string=0x7f130255;

    public static final int why_locked_string1=0x7f130256;

    public static final int why_shuuu=0x7f130257;

    public static final int why_this_book=0x7f130258;

    public static final int work_on_only_3_device=0x7f130259;

    public static final int write_about_yourself_here=0x7f13025a;

    public static final int write_your_address=0x7f13025b;

    public static final int write_your_own_idea=0x7f13025c;

    public static final int write_your_own_idea1=0x7f13025d;

    public static final int write_your_own_idea_here=0x7f13025e;

    public static final int yes=0x7f13025f;

    public static final int yes_i_will=0x7f130260;

    public static final int you_got_pause_happy_reading=0x7f130261;

    public static final int you_have_not_created_your_key=0x7f130262;

    public static final int your_1st_match_begins=0x7f130263;

    public static final int your_detailed_postal_address_for_delivery_of_books_only_within_india=0x7f130264;

    public static final int your_email=0x7f130265;

    public static final int your_fav_idea=0x7f130266;

    public static final int your_future_read_is_empty=0x7f130267;

    public static final int your_matches_only=0x7f130268;

    public static final int your_pic_will_appear_on_the_back_cover_of_your_nbook_please_crop_the_photo_so_that_your_face_ncovers_80_of_the_area=0x7f130269;

    public static final int zero_fav_idea_txt=0x7f13026a;

    private string() {}
  }

  public static final class style {
    public static final int AppSearchViewStyle=0x7f140009;

    public static final int BookSummaryTabLayout=0x7f14011a;

    public static final int BookSummaryTabLayoutNone=0x7f14011b;

    public static final int CircleImage=0x7f14011f;

    public static final int IBLSearchViewStyle=0x7f140120;

    public static final int IBLToolbarTitleStyle=0x7f140121;

    public static final int IblTabLayout=0x7f140122;

    public static final int MainActivityTabLayout=0x7f140123;

    public static final int RoundedTopBottomOneSide=0x7f140146;

    public static final int ShapeAppearanceOverlay_card_custom_corners=0x7f14018d;

    public static final int Theme_Booklet=0x7f140221;

    public static final int TopRoundedCardViewStyle=0x7f1402e1;

    public static final int TransparentAlertDialogTheme=0x7f1402e2;

    public static final int roundedTopImageView=0x7f14045f;

    private style() {}
  }

  public static final class styleable {
    public static final int CircularStatusView_portion_color = 0;
    public static final int CircularStatusView_portion_spacing = 1;
    public static final int CircularStatusView_portion_width = 2;
    public static final int CircularStatusView_portions_count = 3;

    public static final int[] CircularStatusView={0x7f0403b1, 0x7f0403b2, 0x7f0403b3, 0x7f0403b4};

    public static final int PlayFairDisplayTextView_textfont = 0;

    public static final int[] PlayFairDisplayTextView={0x7f0404ab};

    public static final int ScratchCard_scratchDrawable = 0;
    public static final int ScratchCard_scratchWidth = 1;

    public static final int[] ScratchCard={0x7f0403dc, 0x7f0403dd};

    public static final int ScratchView_overlay_height = 0;
    public static final int ScratchView_overlay_image = 1;
    public static final int ScratchView_overlay_width = 2;
    public static final int ScratchView_tile_mode = 3;

    public static final int[] ScratchView={0x7f040387, 0x7f040388, 0x7f040389, 0x7f0404c4};

    public static final int ShowCaseMessageView_backgroundColor = 0;
    public static final int ShowCaseMessageView_iconClose = 1;
    public static final int ShowCaseMessageView_iconImage = 2;
    public static final int ShowCaseMessageView_text = 3;
    public static final int ShowCaseMessageView_title = 4;

    public static final int[] ShowCaseMessageView={0x7f04004a, 0x7f04024d, 0x7f040250, 0x7f04046d, 0x7f0404c8};

    private styleable() {}
  }

  public static final class transition {
    public static final int search_icon_transition=0x7f160000;

    private transition() {}
  }

  public static final class xml {
    public static final int backup_rules=0x7f170000;

    public static final int data_extraction_rules=0x7f170001;

    public static final int file_paths=0x7f170002;

    private xml() {}
  }
}
