package com.velvira.mahendidesign;

/**
 * Auto-generated resource identifier holder.
 *
 * Use these to access the resources defined in the application.
 */
public final class R {
  private R() {
  }

  public static final class array {
    private array() {
    }

    public static final int com_google_android_gms_fonts_certs = 2130903040;

    public static final int com_google_android_gms_fonts_certs_dev = 2130903041;

    public static final int com_google_android_gms_fonts_certs_prod = 2130903042;

    public static final int preloaded_fonts = 2130903043;
  }

  public static final class color {
    private color() {
    }

    public static final int black = 2131099681;

    public static final int dark = 2131099711;

    public static final int darkGray = 2131099712;

    public static final int gray = 2131099759;

    public static final int ic_launcher_background = 2131099762;

    public static final int light = 2131099763;

    public static final int purple_200 = 2131100397;

    public static final int purple_500 = 2131100398;

    public static final int purple_700 = 2131100399;

    public static final int teal_200 = 2131100412;

    public static final int teal_700 = 2131100413;

    public static final int them = 2131100414;

    public static final int white = 2131100417;
  }

  public static final class drawable {
    private drawable() {
    }

    public static final int baseline_image_24 = 2131230844;

    public static final int baseline_share_24 = 2131230845;

    public static final int boder = 2131230846;

    public static final int bottom = 2131230847;

    public static final int category = 2131230856;

    public static final int ic_back_24 = 2131230884;

    public static final int ic_baseline_favorite2 = 2131230885;

    public static final int ic_baseline_favorite_24 = 2131230886;

    public static final int ic_baseline_favorite_border_24 = 2131230887;

    public static final int ic_baseline_info_24 = 2131230888;

    public static final int ic_baseline_policy_24 = 2131230889;

    public static final int ic_baseline_publish_24 = 2131230890;

    public static final int ic_baseline_save_alt_24 = 2131230891;

    public static final int ic_baseline_settings_24 = 2131230892;

    public static final int ic_launcher_background = 2131230902;

    public static final int ic_launcher_foreground = 2131230903;

    public static final int ic_new__1_ = 2131230911;

    public static final int ic_right = 2131230912;

    public static final int ic_search = 2131230913;

    public static final int ic_share_black_24dp = 2131230915;

    public static final int ic_ssss = 2131230916;

    public static final int ic_vvv = 2131230917;

    public static final int main_cat = 2131230929;

    public static final int playstore_icon = 2131230990;

    public static final int right = 2131230991;

    public static final int right1 = 2131230992;

    public static final int search = 2131230993;

    public static final int text_bg = 2131230995;

    public static final int top = 2131230998;
  }

  public static final class font {
    private font() {
    }

    public static final int open_sans = 2131296256;

    public static final int open_sans_extrabold = 2131296257;

    public static final int open_sans_semibold = 2131296258;

    public static final int open_sans_semibold_italic = 2131296259;
  }

  public static final class id {
    private id() {
    }

    public static final int admobAds = 2131361869;

    public static final int adsLayout = 2131361870;

    public static final int appBarLayout = 2131361880;

    public static final int btnGoogle = 2131361905;

    public static final int cardView = 2131361910;

    public static final int cardView2 = 2131361911;

    public static final int cardView3 = 2131361912;

    public static final int conid = 2131361935;

    public static final int cv_item = 2131361950;

    public static final int et_search = 2131361994;

    public static final int fbAds = 2131361999;

    public static final int imageView2 = 2131362039;

    public static final int imageView_slider = 2131362040;

    public static final int iv_cat = 2131362049;

    public static final int iv_download = 2131362050;

    public static final int iv_download2 = 2131362051;

    public static final int iv_fav = 2131362052;

    public static final int iv_new = 2131362053;

    public static final int iv_search = 2131362054;

    public static final int iv_setting = 2131362055;

    public static final int iv_zoom = 2131362056;

    public static final int ll_about = 2131362070;

    public static final int ll_fav = 2131362071;

    public static final int ll_privacy = 2131362072;

    public static final int ll_share = 2131362073;

    public static final int main = 2131362075;

    public static final int nestedScrollView = 2131362142;

    public static final int progressBar = 2131362175;

    public static final int progressBar2 = 2131362176;

    public static final int progressBar3 = 2131362177;

    public static final int rv_actvie = 2131362190;

    public static final int rv_recomrnded = 2131362191;

    public static final int slider_view2 = 2131362240;

    public static final int textView = 2131362291;

    public static final int textView2 = 2131362292;

    public static final int textView22 = 2131362293;

    public static final int textView3 = 2131362294;

    public static final int textView4 = 2131362295;

    public static final int toolbar = 2131362311;

    public static final int tv = 2131362323;

    public static final int tv_see_more = 2131362324;

    public static final int tv_title = 2131362325;

    public static final int webView = 2131362341;
  }

  public static final class layout {
    private layout() {
    }

    public static final int activity_about = 2131558428;

    public static final int activity_categaries = 2131558429;

    public static final int activity_favorite = 2131558430;

    public static final int activity_main = 2131558431;

    public static final int activity_policy = 2131558432;

    public static final int activity_setting = 2131558433;

    public static final int activity_splash = 2131558434;

    public static final int activity_sub_cate = 2131558435;

    public static final int activity_zoom = 2131558436;

    public static final int cat_item = 2131558440;

    public static final int cat_item2 = 2131558441;

    public static final int desing_item = 2131558458;

    public static final int image_slider_layout_item = 2131558459;

    public static final int recomended_item = 2131558517;

    public static final int zoom_item = 2131558522;
  }

  public static final class mipmap {
    private mipmap() {
    }

    public static final int ic_launcher = 2131689472;

    public static final int ic_launcher_foreground = 2131689473;

    public static final int ic_launcher_round = 2131689474;
  }

  public static final class string {
    private string() {
    }

    public static final int about_us = 2131886107;

    public static final int admob_app_id = 2131886108;

    public static final int admob_banner = 2131886109;

    public static final int admob_interstitial = 2131886110;

    public static final int app_name = 2131886112;

    public static final int connt_load = 2131886148;

    public static final int contact_us = 2131886149;

    public static final int default_web_client_id = 2131886151;

    public static final int facebook_banner = 2131886157;

    public static final int facebook_interstitial = 2131886158;

    public static final int gcm_defaultSenderId = 2131886162;

    public static final int google_api_key = 2131886163;

    public static final int google_app_id = 2131886164;

    public static final int google_crash_reporting_api_key = 2131886165;

    public static final int google_storage_bucket = 2131886166;

    public static final int last_update = 2131886170;

    public static final int last_update_date = 2131886171;

    public static final int powered_by = 2131886286;

    public static final int project_id = 2131886287;

    public static final int short_desc = 2131886299;

    public static final int smart_alpha = 2131886302;

    public static final int smart_alpha_email = 2131886303;

    public static final int version = 2131886305;

    public static final int version_no = 2131886306;
  }

  public static final class style {
    private style() {
    }

    public static final int Theme_MehndiDesignsApp = 2131952233;
  }

  public static final class xml {
    private xml() {
    }

    public static final int provider_paths = 2132082689;
  }
}
