/*
 * Holds app-wide values as public static fields of one class: string identifiers for effects, keys
 * and product ids, plus mutable flags, counters, colors and texts that other code reads and
 * reassigns. The class has no methods. State is shared through the statics themselves, set to
 * these defaults when the class is initialized and set to them again in each new process. Many
 * String fields start null and many flags start false, so readers must treat those as unset. Many
 * entries are a string whose name ends in KEY beside a field of the same stem holding a value,
 * such as CUSTOM_BUTTON_HIDE_KEY and CUSTOM_BUTTON_HIDE.
 */
package com.elletor.sketchphotomaker.Utils;

import android.net.Uri;

import org.jetbrains.annotations.Nullable;

/**
 * Every member is static, so all access goes through the class name; the implicit public
 * constructor yields an instance that holds nothing.
 */
public class Constants {

    /**
     * INTENT_DATA and IMAGE_URI are the only final fields; as final Strings with literal
     * initializers they are compile-time constants, which javac inlines into referencing classes
     * and which can serve as switch case labels, while every other field here can be reassigned at
     * runtime.
     */
    @Nullable
    public static final String INTENT_DATA = "image_data";
    @Nullable
    public static final String IMAGE_URI = "image_uri";

    public static String PREFS_NAME = "PENCILSKETCH";

    // sketch effect
    public static String SKETCH_EFFECT = "sketcheffect";
    public static String SKETCH = "sketch";
    /**
     * RESOLUTION starts null while its neighbours hold text, so RESOLUTION.equals(HD) throws
     * NullPointerException until something assigns it, whereas HD.equals(RESOLUTION) simply
     * returns false.
     */
    public static String RESOLUTION = null;
    public static String GRAY = "gray";
    public static String ORIGINAL_IMAGE = "original_image";
    public static String HD = "hd";
    public static String FOURK = "fourk";
    /**
     * The field name and its value differ: PENCIL holds pencildark, and PENCILDARK_SHADE's value
     * pencildarkshade starts with that same text, so equals tells them apart but
     * startsWith("pencildark") matches both.
     */
    public static String PENCIL = "pencildark";
    public static String BLACK_N_WHITE = "black_n_white";
    public static String SILHOUTE = "silhoute";
    public static String CARTOON = "cartoon";
    public static String FIVEK = "fivek";
    public static String PENCILDARK_SHADE = "pencildarkshade";
    public static String DARK_SKETCH = "darksketch";
    /**
     * NOISE_REDUCED holds just noise, so compare through the field rather than retyping a string
     * built from its name.
     */
    public static String NOISE_REDUCED = "noise";

    // effects
    public static String WATER_PALETTE = "water_palette";
    public static String HARD_STROKE_SKETCH = "hardstrokesketch";
    public static String CRAYON_DRAWING = "crayondrawing";
    public static String WATERCOLOR_TEXTURE = "water_texture";
    public static String DARK_SHADE_SKETCH = "darkshadesketch";

    /**
     * Starts at -1, a value no zero-based position takes, so code that indexes a list with it must
     * check it first; List.get(-1) throws IndexOutOfBoundsException.
     */
    public static int EFFECT_INDEX = -1;

    // color drawing and chalk effects
    public static String COLOR_DRAWING = "colordrawing";
    public static String COLOR_SHADE = "colorshade";
    public static String COLOR_PENCIL = "color_pencil";
    public static String COLOR_CHALK_THIN = "color_chalk_thin";
    public static String COLOR_CHALK_MEDIUM = "color_chalk_medium";
    public static String COLOR_CHALK_THICK = "color_chalk_thick";
    public static String WHITE_CHALK_THIN = "white_chalk_thin";
    public static String WHITE_CHALK_MEDIUM = "white_chalk_medium";
    public static String WHITE_CHALK_THICK = "white_chalk_thick";

    /**
     * The trailing underscore is part of the value, so an equals check against light_sketch
     * without it returns false.
     */
    public static String LIGHT_SKETCH = "light_sketch_";
    public static String DRAWING_TWO = "drawingtwo";

    // keep the original bitmap dimension
    public static int ORIGINAL_BITMAP_WIDTH = 0;
    public static int ORIGINAL_BITMAP_HEIGHT = 0;

    public static String PENCIL_LIGHT = "pencillight";
    public static String PENCIL_SHADING = "shading";
    public static String SHADE_SKETCH = "shadesketch";

    public static String DARK_SHADING = "darkshade";

    // default custom button is hidden
    public static boolean CUSTOM_BUTTON_HIDE = true;
    public static String CUSTOM_BUTTON_HIDE_KEY = "custom_button_hide";
    public static boolean CLOSE_LOADING_SCREEN = false;

    // view for ratings
    public static boolean SHOW_DIALOG_RATE_VIEW = true;
    public static boolean NATIVE_RATE_VIEW = false;
    public static boolean SHOW_CUSTOM_RATE = false;

    public static String UPDATE = "Update_Version";
    /**
     * Zero until assigned: multiplying a dp size by it gives 0, and dividing by it in float gives
     * Infinity, for example 48f / 0f.
     */
    public static float SCREEN_DENSITY = 0;
    public static String PACKAGE_ID = null;
    public static boolean UPDATE_AVAILABLE = false;
    public static String UPDATE_VERSION = "";

    public static String SESSION = "app_session";
    public static String EVENT = "increment_event";
    public static String EVENT_COUNT = "ex_event_count";
    public static String NOTIFY_TEXT = "notify_text";

    public static String RATE_DIALOG = "dialog_text";
    public static String RATE_TITLE = "title";
    public static String RATE_RATING = "rating_text";

    // event rating view
    public static String EVENT_DIALOG_TITLE = "event_dialog_title";
    public static String EVENT_RATE_TITLE = "event_rate_title";
    public static String EVENT_RATE_RATING_TEXT = "event_rate_rating";
    public static String EVENT_RATE_DIALOG_TEXT = "event_rate_dialog_text";
    public static String NEW_EVENT = "new_increment_event";

    // native rating view strings
    public static String NATIVE_RATE_TITLE = "native_rate_title";
    public static String NATIVE_RATE_RATING_TEXT = "native_rate_rating";
    public static String NATIVE_RATE_DIALOG_TEXT = "native_rate_dialog_text";

    public static String APP_ENJOYED = "app_enjoyed";
    public static String APP_RATER_SHOWED = "app_rater_show";

    // for rating
    public static boolean NATIVE_APP_RATER = false;
    public static String EVENT_RATE_DIALOG_SHOWED = "event_rate_dialog";
    public static String INAPP_RATING_VIEW_LIMIT_REACHED = "inapp_rating_view_limit_reached";
    public static String EXPORT_RATING_VIEW_LIMIT_REACHED = "export_rating_view_limit_reached";
    public static String FEEDBACK_GIVEN = "feedback_given";
    public static String APP_RATED = "app_rated";

    /**
     * FILE_URI has no initializer, so it holds the default null until assigned.
     */
    public static Uri FILE_URI;

    // show image selection ad
    public static boolean IMAGE_SELECT_AD_SHOWN = false;

    public static String REMOVE_ADS_KEY = "remove_ads";
    public static boolean REMOVE_ADS = false;
    public static String REMOVE_ADS_ID = "remove_ads_in_app_purchase";

    public static boolean CROSS_PROMOTION = false;

    public static String CUSTOM_AD_BUTTON_KEY = "custom_ad_button";
    public static boolean CUSTOM_AD_BUTTON = false;
    public static String CUSTOM_AD_BUTTON_SPACE_KEY = "custom_ad_button_space";
    public static int CUSTOM_AD_BUTTON_SPACE = 10;
    public static String FIREBASE_TOKEN = null;
    public static String FIREBASE_TOKEN_KEY = "firebase_key";
    public static boolean IMAGE_SAVE_AD = true;
    public static String CACHE_DIRECTORY = "cache_images";

    public static String GRAIN_TEXTURE = "grain_texture";
    public static String GRAIN = "pencilgrain";
    public static String OIL = "oil";
    public static String CARTOON_FILTER = "cartoonfilter";
    public static String PAPER_SKETCH = "papersketch";
    public static String WATER_PAINTING = "waterpaint";
    public static String WATER_PAINTING_TWO = "waterpainttwo";
    public static String WATER_PAINTING_THREE = "waterpaintthree";
    public static String COLOR_SKETCH = "colorsketch";
    public static String COLOR_SKETCH_TWO = "colorsketchtwo";
    public static String HATCH_TEXTURE = "hatch_texture";
    public static String HATCH = "hatch";
    public static String SILHOUTE_TWO = "silhoutetwo";
    /**
     * Names do not predict values here: WATER_COLOR holds watercolor, while WATERCOLOR_TEXTURE
     * holds water_texture and WATER_PALETTE holds water_palette.
     */
    public static String WATER_COLOR = "watercolor";

    // files path
    public static String PATH_KEY = "cache_path";

    // cache directory
    public static String CACHE_DIRECTORY_PARENT_FILE = null;

    public static boolean BOTTOM_ADS = false;
    public static String IMAGE_PATH = null;

    public static boolean ED_NATIVE_FULL_SCREEN = false;
    public static boolean ED_NATIVE_FULL_SCREEN_SHOWN = false;
    public static boolean NATIVE_FULL_SCREEN = false;

    public static boolean NATIVE_FULL_SCREEN_SHOWN = false;
    public static boolean IS_SATURATION_ZERO = false;
    public static String SATURATION = "saturation";

    public static int PreviousProgress = 0;
    /**
     * BANNER_MEDIUM_REC, MAIN_MEDIUM_REC and EXTRA_INTERSTITIAL are boxed Boolean rather than
     * boolean; a test such as if (BANNER_MEDIUM_REC) unboxes, so assigning null to one makes that
     * test throw NullPointerException.
     */
    public static Boolean BANNER_MEDIUM_REC = false;
    public static Boolean MAIN_MEDIUM_REC = false;
    public static boolean SPLASH_AD_SHOWN = false;
    public static Boolean EXTRA_INTERSTITIAL = false;
    public static boolean EXTRA_INTERSTITIAL_SINGLE_LOADED = false;
    public static int SPLASH_TIME_OUT = 6000;

    public static boolean ENDING_AD_SHOWN = false;

    /**
     * The enable flags in this group start false and the matching color and text fields start
     * null; checking a flag before reading its fields avoids nulls only if whoever sets the flag
     * also sets those fields.
     */
    public static boolean CUSTOM_PURCHASE_BUTTON_ENABLED = false;
    public static String CUSTOM_PURCHASE_BUTTON_BACKGROUND_COLOR = null;
    public static String CUSTOM_PURCHASE_BUTTON_TEXT = null;
    public static String CUSTOM_PURCHASE_BUTTON_TEXT_COLOR = null;
    public static String CUSTOM_REMOVE_ADS_BUTTON_BACKGROUND_COLOR = null;
    public static boolean CUSTOM_REMOVE_ADS_BUTTON_ENABLED = false;
    public static String CUSTOM_REMOVE_ADS_BUTTON_TEXT_COLOR = null;

    // effect and seekbar
    public static String EFFECT_BOTTOMVIEW_DEFAULT_COLOR = null;
    /**
     * Every String in these color groups starts null, so each read that parses a color needs a
     * null check or a fallback value.
     */
    public static String EFFECT_BOTTOMVIEW_SELECT_COLOR = null;
    public static String SEEKBAR_COLOR = null;
    public static String SEEKBAR_TEXT_COLOR = null;
    public static String SEEKBAR_TRACK_COLOR = null;
    public static String SEEKBAR_INDICATOR_COLOR = null;
    public static String ENHANCE_BUTTON_VIEW_DEFAULT_COLOR = null;
    public static String ENHANCE_BUTTON_VIEW_SELECT_COLOR = null;
    public static String ENHANCE_SEEKBAR_COLOR = null;
    public static String ENHANCE_SEEKBAR_TEXT_COLOR = null;
    public static String ENHANCE_SEEKBAR_TRACK_COLOR = null;
    public static String ENHANCE_SEEKBAR_INDICATOR_COLOR = null;
    public static String ENHANCE_SEEKBAR_LAYOUT_COLOR = null;
    public static String ENHANCE_SEEKBAR_LAYOUT_TEXT_COLOR = null;

    public static String IAP_VIEW_TEXT_COLOR = null;
    public static String IAP_VIEW_BUTTON_COLOR = null;
    public static String IAP_VIEW_BACKGROUND_COLOR = null;
    public static String IAP_HEADER_BACKGROUND_COLOR = null;
    public static String IAP_HEADER_TEXT_COLOR = null;
    public static String IAP_BACKGROUND_COLOR = null;

    public static String SAVE_BUTTON_COLOR = null;

    public static String CUSTOM_EDITING_SCREEN_BG_COLOR = null;
    public static boolean CUSTOM_EDITING_SCREEN_ENABLED = false;
    public static String RADIO_BUTTON_LAYOUT_BG_COLOR = null;
    public static String RADIO_BUTTON_TINT_COLOR = null;
    public static String RADIO_BUTTON_TEXT_COLOR = null;

    public static String RESTART_SELECT_TINT_COLOR = null;
    public static String RESTART_DESELECT_TINT_COLOR = null;

    // for additional edit screen effect ads
    public static int EFFECT_AD_COUNT = 0;
    /**
     * EFFECT_AD_COUNT_KEY is the string beside the int EFFECT_AD_COUNT, which starts at zero.
     */
    public static String EFFECT_AD_COUNT_KEY = "effect_ad_key";

    public static int EFFECT_AD_COUNT_THRESHOLD = 0;
    /**
     * EFFECT_INTERSTITIAL_REPEAT and SAVE_INTERSTITIAL_REPEAT both start at 1, not 0; their string
     * keys sit beside them.
     */
    public static int EFFECT_INTERSTITIAL_REPEAT = 1;
    public static boolean EFFECT_NATIVE_AD_ENABLE = false;
    public static boolean EFFECT_INTERSTITIAL = true;
    public static String EFFECT_NATIVE_AD_KEY = "effect_native_key";
    public static String EFFECT_INTERSTITIAL_KEY = "effect_interstitial_key";
    public static String EFFECT_INTERSTITIAL_REPEAT_KEY = "effect_interstitial_repeat_key";

    public static boolean SAVE_INTERSTITIAL = true;
    public static String SAVE_INTERSTITIAL_KEY = "save_interstitial_key";
    public static String SAVE_INTERSTITIAL_REPEAT_KEY = "save_interstitial_repeat_key";
    public static int SAVE_INTERSTITIAL_REPEAT = 1;

    public static int EFFECT_COUNT = 0;
    public static String EFFECT_NAME = null;

    // for bottom ad native effect
    public static boolean BOTTOM_NATIVE_AD_SHOW = false;
    /**
     * The lower-case booleans admob_first and main_activity_admob_first are mutable state and
     * start false; the upper-case names ADMOB_NATIVE_FIRST and MAIN_ADMOB_NATIVE_FIRST are
     * Strings, so the similar stems do not make them interchangeable.
     */
    public static boolean main_activity_admob_first = false;
    public static String ADMOB_NATIVE_FIRST = "admob_first";
    public static String MAIN_ADMOB_NATIVE_FIRST = "main_admob_first";
    public static boolean admob_first = false;

    /**
     * The value is camelCase, isPurchased, unlike the snake_case values around it, and string
     * matching is case-sensitive.
     */
    public static String IS_PURCHASED = "isPurchased";

    // for custom export function button
    public static boolean CUSTOM_EXPORT_FUNCTION_BUTTON_ENABLED = false;
    public static String EXPORT_FUNCTION_BUTTON_COLOR = null;

    // for showing credits usage alert dialog
    public static boolean IS_CREDITS_USAGE_DIALOG_SHOWN = false;
    /**
     * The int default and the string CREDITS are separate fields; reassigning
     * DEFAULT_CREDIT_AMOUNT changes the default seen by later reads in the same process.
     */
    public static int DEFAULT_CREDIT_AMOUNT = 25;
    public static String CREDITS = "credit_amount";

    // for key-value pair of dialog box
    public static String RATE_TEXT_SIZE = null;
    /**
     * Sizes, stroke width and corner radius in this group are Strings, not numbers, so numeric use
     * needs parsing; all start null, and Integer.parseInt(null) throws NumberFormatException.
     */
    public static String RATE_TITLE_TEXT_SIZE = null;
    public static String RATE_TEXT_COLOR = null;
    public static String RATE_TITLE_COLOR = null;
    public static String RATE_DIALOG_TEXT = null;
    public static String RATE_DIALOG_TITLE_TEXT = null;
    public static String RATING_DIALOG_TEXT = null;
    public static String RATING_TITLE = null;
    public static String RATING_MSG_TEXT = null;
    public static String DIALOG_BG_COLOR = null;
    public static String RATE_DIVIDER_COLOR = null;
    public static String RATE_DIALOG_STROKE_COLOR = null;
    public static String RATING_BAR_COLOR = null;
    public static String RATE_NO_BUTTON_STROKE_COLOR = null;
    public static String RATE_YES_BUTTON_STROKE_COLOR = null;
    public static String RATE_BUTTON_STROKE_WIDTH = null;
    public static String RATE_BUTTON_CORNER_RADIUS = null;
    public static String RATE_NO_BUTTON_TEXT_COLOR = null;
    public static String RATE_YES_BUTTON_TEXT_COLOR = null;
    public static String RATE_NO_BUTTON_COLOR = null;
    public static String RATE_YES_BUTTON_COLOR = null;
    public static String RATE_BUTTON_CLOSE_TEXT = null;
    public static String RATE_BUTTON_OK_TEXT = null;

    // for custom export rating view
    public static boolean CUSTOM_EXPORT_RATE_VIEW = false;
    public static String EXPORT_RATE_VIEW_TEXT_COLOR = null;
    public static String EXPORT_RATE_VIEW_BG_COLOR = null;
    public static String EXPORT_RATE_VIEW_DIVIDER_COLOR = null;
    public static String EXPORT_RATE_VIEW_NO_BUTTON_STROKE = null;
    public static String EXPORT_RATE_VIEW_OK_BUTTON_STROKE = null;
    public static String EXPORT_RATE_VIEW_NO_BUTTON_COLOR = null;
    public static String EXPORT_RATE_VIEW_OK_BUTTON_COLOR = null;
    public static String EXPORT_RATE_VIEW_NO_BUTTON_TEXT_COLOR = null;
    public static String EXPORT_RATE_VIEW_OK_BUTTON_TEXT_COLOR = null;
    public static String CUSTOM_EXPORT_RATE_DIALOG_TITLE_TEXT = null;
    public static String CUSTOM_EXPORT_RATE_DIALOG_TEXT = null;
    /**
     * Several export texts come in pairs with a _2 suffix; each variant is its own field, starts
     * null, and must be assigned separately.
     */
    public static String CUSTOM_EXPORT_RATE_DIALOG_TEXT_2 = null;
    public static String CUSTOM_EXPORT_RATE_BUTTON_OK_TEXT = null;
    public static String CUSTOM_EXPORT_RATE_BUTTON_OK_TEXT_2 = null;
    public static String CUSTOM_EXPORT_RATE_BUTTON_CLOSE_TEXT = null;
    public static String CUSTOM_EXPORT_RATE_BUTTON_CLOSE_TEXT_2 = null;
    public static String EXPORT_RATING_BAR_COLOR = null;
    public static String CUSTOM_EXPORT_RATE_DIALOG_BG_COLOR = null;
    public static String CUSTOM_EXPORT_RATE_DIALOG_STROKE_COLOR = null;

    // for native rating view
    public static String NATIVE_RATE_TEXT_COLOR = null;
    public static String NATIVE_RATE_BG = null;
    public static String NATIVE_RATE_BUTTON_COLOR = null;
    public static String NATIVE_RATE_BUTTON_TEXT_COLOR = null;

    // interstitial ad on start up
    public static boolean START_UP_AD = true;

    public static boolean SHOW_EXPORT_AD = false;

    public static boolean SHOW_EXTRA_AD = false;

    public static boolean SHOW_FB_NATIVE = false;

    /**
     * NEW_EVENT_CALLED holds NEW_EVENT's value plus _called, and NEW_EVENT in turn ends with
     * EVENT's value, so startsWith or endsWith checks can match more than one of them; equals
     * separates all three.
     */
    public static String NEW_EVENT_CALLED = "new_increment_event_called";

    public static String MORE_APP_PROMOTION_PACKAGE_ID = null;
    public static boolean FRAGMENT_VISIBLE = false;
    public static boolean ENDING_NATIVE_AD_ENABLE = false;
    public static String ENDING_NATIVE_AD_KEY = "ending_native_key";
    public static boolean VIDEO_AD_DIALOG_SHOWN = false;

    public static boolean enableFilter = false;
    public static boolean AD_ON_SAVING = false;

    // credit packs
    public static String BRONZE_PACK = "bronze_pack";
    /**
     * Each price is a double initialized from the float literal 0.0f, which widens to exactly 0.0.
     */
    public static double BRONZE_PRICE_VALUE = 0.0f;
    public static String BRONZE_PACK_SIZE = null;
    /**
     * BRONZE_CREDIT_PACK's value ends in _2 while the silver and gold ids do not, so the three ids
     * do not follow one pattern and must be matched exactly.
     */
    public static String BRONZE_CREDIT_PACK = "bronze_credit_pack_2";
    public static String SILVER_PACK = "silver_pack";
    public static double SILVER_PRICE_VALUE = 0.0f;
    public static String SILVER_PACK_SIZE = null;
    public static String SILVER_CREDIT_PACK = "silver_credit_pack";
    public static String GOLD_PACK = "gold_pack";
    public static double GOLD_PRICE_VALUE = 0.0f;
    public static String GOLD_PACK_SIZE = null;
    public static String GOLD_CREDIT_PACK = "gold_credit_pack";
    public static int blsac = 0;
    public static int blsize = 0;
    public static int lpsac = 0;
    public static int lpsize = 0;

    // sale price
    public static boolean SALE_IS_ON = false;

    /**
     * SALE_BRONZE_PACK is an int starting at 0, while BRONZE_PACK, BRONZE_CREDIT_PACK and
     * SALE_BRONZE_CREDIT_PACK are Strings; the compiler rejects mixing the int with a String but
     * not swapping one String for another.
     */
    public static int SALE_BRONZE_PACK = 0;
    public static String SALE_BRONZE_CREDIT_PACK = "sale_bronze_pack";

    public static int SALE_SILVER_PACK = 0;
    public static String SALE_SILVER_CREDIT_PACK = "sale_silver_pack";

    public static int SALE_GOLD_PACK = 0;
    public static String SALE_GOLD_CREDIT_PACK = "sale_gold_pack";

    /**
     * APP_NAME, like FILE_URI, has no initializer and stays null until assigned.
     */
    public static String APP_NAME;
    public static String IAP_ERROR_TOPIC = "iap_error_topic";


}
