/*
 * Turns a layout resource id and its inflated root view into the generated binding object for that
 * layout, and maps tags and property ids back to names. A resource id is first translated through
 * a static table into a local id from 1 to 29, which picks a switch case. Each case checks the
 * root view's tag string before it constructs that layout's binding class. getLayoutId goes the
 * other way, from tag string to resource id, through a separate lazily built map.
 * convertBrIdToString names the two property ids from a second nested table, and
 * collectDependencies adds the data binding library's base adapter mapper.
 */
package com.albevex.zzrjk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albevex.zzrjk.databinding.ActivityAboutUsBindingImpl;
import com.albevex.zzrjk.databinding.ActivityAlarmBindingImpl;
import com.albevex.zzrjk.databinding.ActivityAlarmRingBindingImpl;
import com.albevex.zzrjk.databinding.ActivityAudioWorkshopBindingImpl;
import com.albevex.zzrjk.databinding.ActivityCalculatorBindingImpl;
import com.albevex.zzrjk.databinding.ActivityContactBindingImpl;
import com.albevex.zzrjk.databinding.ActivityMainBindingImpl;
import com.albevex.zzrjk.databinding.ActivityNoteDetailBindingImpl;
import com.albevex.zzrjk.databinding.ActivityNotesBindingImpl;
import com.albevex.zzrjk.databinding.ActivityScheduleBindingImpl;
import com.albevex.zzrjk.databinding.ActivitySplashAdBindingImpl;
import com.albevex.zzrjk.databinding.ActivitySplashBindingImpl;
import com.albevex.zzrjk.databinding.ActivityUpgradeBindingImpl;
import com.albevex.zzrjk.databinding.ActivityWeatherBindingImpl;
import com.albevex.zzrjk.databinding.ActivityWebviewBindingImpl;
import com.albevex.zzrjk.databinding.DialogAddAlarmBindingImpl;
import com.albevex.zzrjk.databinding.DialogAddScheduleBindingImpl;
import com.albevex.zzrjk.databinding.DialogAlarmDetailBindingImpl;
import com.albevex.zzrjk.databinding.DialogEditAlarmBindingImpl;
import com.albevex.zzrjk.databinding.DialogScheduleDetailBindingImpl;
import com.albevex.zzrjk.databinding.FragmentClassBindingImpl;
import com.albevex.zzrjk.databinding.FragmentHomepageBindingImpl;
import com.albevex.zzrjk.databinding.FragmentMineBindingImpl;
import com.albevex.zzrjk.databinding.FragmentRatioBindingImpl;
import com.albevex.zzrjk.databinding.FragmentToolBindingImpl;
import com.albevex.zzrjk.databinding.ItemAlarmBindingImpl;
import com.albevex.zzrjk.databinding.ItemScheduleBindingImpl;
import com.albevex.zzrjk.databinding.ItemWeatherForecastBindingImpl;
import com.albevex.zzrjk.databinding.LayoutEngineToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 29 with no gaps or repeats. They must stay above zero, because the
   * lookup below answers 0 for any layout it does not hold, and getDataBinder treats 0 as an
   * unknown layout. Each constant pairs with one put in the static block and one switch case.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYALARM = 2;

  private static final int LAYOUT_ACTIVITYALARMRING = 3;

  private static final int LAYOUT_ACTIVITYAUDIOWORKSHOP = 4;

  private static final int LAYOUT_ACTIVITYCALCULATOR = 5;

  private static final int LAYOUT_ACTIVITYCONTACT = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYNOTEDETAIL = 8;

  private static final int LAYOUT_ACTIVITYNOTES = 9;

  private static final int LAYOUT_ACTIVITYSCHEDULE = 10;

  private static final int LAYOUT_ACTIVITYSPLASH = 11;

  private static final int LAYOUT_ACTIVITYSPLASHAD = 12;

  private static final int LAYOUT_ACTIVITYUPGRADE = 13;

  private static final int LAYOUT_ACTIVITYWEATHER = 14;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 15;

  private static final int LAYOUT_DIALOGADDALARM = 16;

  private static final int LAYOUT_DIALOGADDSCHEDULE = 17;

  private static final int LAYOUT_DIALOGALARMDETAIL = 18;

  private static final int LAYOUT_DIALOGEDITALARM = 19;

  private static final int LAYOUT_DIALOGSCHEDULEDETAIL = 20;

  private static final int LAYOUT_FRAGMENTCLASS = 21;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 22;

  private static final int LAYOUT_FRAGMENTMINE = 23;

  private static final int LAYOUT_FRAGMENTRATIO = 24;

  private static final int LAYOUT_FRAGMENTTOOL = 25;

  private static final int LAYOUT_ITEMALARM = 26;

  private static final int LAYOUT_ITEMSCHEDULE = 27;

  private static final int LAYOUT_ITEMWEATHERFORECAST = 28;

  private static final int LAYOUT_LAYOUTENGINETOOLBAR = 29;

  /**
   * Keyed by R.layout resource id and valued by the local constants above. The initial capacity of
   * 29 equals the number of entries put in the static block. SparseIntArray stores the int keys
   * and values without boxing them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Adding a layout needs a new constant, a put here, a matching switch case with its tag
    // string, and a tag entry in InnerLayoutIdLookup. Without the put here, getDataBinder returns
    // null for that layout even though a case for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm, LAYOUT_ACTIVITYALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_ring, LAYOUT_ACTIVITYALARMRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_workshop, LAYOUT_ACTIVITYAUDIOWORKSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calculator, LAYOUT_ACTIVITYCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_detail, LAYOUT_ACTIVITYNOTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notes, LAYOUT_ACTIVITYNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule, LAYOUT_ACTIVITYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_ad, LAYOUT_ACTIVITYSPLASHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather, LAYOUT_ACTIVITYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_alarm, LAYOUT_DIALOGADDALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_schedule, LAYOUT_DIALOGADDSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alarm_detail, LAYOUT_DIALOGALARMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_alarm, LAYOUT_DIALOGEDITALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_schedule_detail, LAYOUT_DIALOGSCHEDULEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class, LAYOUT_FRAGMENTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ratio, LAYOUT_FRAGMENTRATIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool, LAYOUT_FRAGMENTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alarm, LAYOUT_ITEMALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule, LAYOUT_ITEMSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_forecast, LAYOUT_ITEMWEATHERFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_engine_toolbar, LAYOUT_LAYOUTENGINETOOLBAR);
  }

  /**
   * Builds the binding for a single root view by applying two checks in order. First, the resource
   * id must be in the table, or the method returns null. Second, the view's tag must be non-null
   * and equal the expected string for that layout, or an exception is thrown. The view is never
   * read for a layout this mapper does not know, so a null tag there gives null rather than an
   * exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so an unknown layoutId yields 0 and skips to
    // the final return null. Example: R.layout.activity_alarm gives 2, while any id not put above
    // gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag counts as an error rather than a miss, so this
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 29 has a case here, so a positive id either returns a binding or
      // throws, and none reaches the null below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // equals is called on the literal, so a tag of any type is accepted without a cast; a
          // non-String or a different string fails and reaches the throw. Example:
          // R.layout.activity_about_us maps to 1, and a root tagged layout/activity_about_us_0
          // gets an ActivityAboutUsBindingImpl.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The tag is concatenated into the message through its toString, so the message shows
          // exactly what was found.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALARM: {
          if ("layout/activity_alarm_0".equals(tag)) {
            return new ActivityAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALARMRING: {
          if ("layout/activity_alarm_ring_0".equals(tag)) {
            return new ActivityAlarmRingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_ring is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOWORKSHOP: {
          if ("layout/activity_audio_workshop_0".equals(tag)) {
            return new ActivityAudioWorkshopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_workshop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALCULATOR: {
          if ("layout/activity_calculator_0".equals(tag)) {
            return new ActivityCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACT: {
          if ("layout/activity_contact_0".equals(tag)) {
            return new ActivityContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
        }
        // The cases all follow the same pattern: the tag is layout/, then the layout name, then
        // _0. It must match the key for the same layout in InnerLayoutIdLookup, so that
        // getLayoutId and this switch agree.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEDETAIL: {
          if ("layout/activity_note_detail_0".equals(tag)) {
            return new ActivityNoteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTES: {
          if ("layout/activity_notes_0".equals(tag)) {
            return new ActivityNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULE: {
          if ("layout/activity_schedule_0".equals(tag)) {
            return new ActivityScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule is invalid. Received: " + tag);
        }
        // Splash and splash_ad are separate layouts with different tags, so a root tagged for one
        // throws when bound as the other.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHAD: {
          if ("layout/activity_splash_ad_0".equals(tag)) {
            return new ActivitySplashAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPGRADE: {
          if ("layout/activity_upgrade_0".equals(tag)) {
            return new ActivityUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEATHER: {
          if ("layout/activity_weather_0".equals(tag)) {
            return new ActivityWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // Dialog layouts take the same single-view path; nothing here treats activities, dialogs,
        // fragments or items differently beyond the tag each one expects.
        case  LAYOUT_DIALOGADDALARM: {
          if ("layout/dialog_add_alarm_0".equals(tag)) {
            return new DialogAddAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDSCHEDULE: {
          if ("layout/dialog_add_schedule_0".equals(tag)) {
            return new DialogAddScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALARMDETAIL: {
          if ("layout/dialog_alarm_detail_0".equals(tag)) {
            return new DialogAlarmDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alarm_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITALARM: {
          if ("layout/dialog_edit_alarm_0".equals(tag)) {
            return new DialogEditAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCHEDULEDETAIL: {
          if ("layout/dialog_schedule_detail_0".equals(tag)) {
            return new DialogScheduleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_schedule_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASS: {
          if ("layout/fragment_class_0".equals(tag)) {
            return new FragmentClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_homepage_0".equals(tag)) {
            return new FragmentHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATIO: {
          if ("layout/fragment_ratio_0".equals(tag)) {
            return new FragmentRatioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ratio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOL: {
          if ("layout/fragment_tool_0".equals(tag)) {
            return new FragmentToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALARM: {
          if ("layout/item_alarm_0".equals(tag)) {
            return new ItemAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULE: {
          if ("layout/item_schedule_0".equals(tag)) {
            return new ItemScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEATHERFORECAST: {
          if ("layout/item_weather_forecast_0".equals(tag)) {
            return new ItemWeatherForecastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_forecast is invalid. Received: " + tag);
        }
        // This is the last of the 29 cases. A new layout needs its own case here, because a table
        // entry with no case would fall out of the switch and return null.
        case  LAYOUT_LAYOUTENGINETOOLBAR: {
          if ("layout/layout_engine_toolbar_0".equals(tag)) {
            return new LayoutEngineToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_engine_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the table, since every known local id returns or throws
    // above; null means this mapper has no binding for that layout.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array, reads only the first view's
   * tag, and then reaches an empty switch. For every input it therefore returns null, or throws
   * when views[0] of a known layout has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; a null element at index 0 throws
      // NullPointerException on this call.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so control always leaves it and reaches the return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from tag string to R.layout id. Example: layout/activity_main_0 gives
   * R.layout.activity_main, while layout/activity_main_1, any unknown string, or null gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before InnerLayoutIdLookup is touched, so a null tag never triggers that class's
    // initialisation. The map would also return null for this key, which would give the same 0.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block and fills the map; later calls
    // reuse the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, which becomes 0 here instead of being unboxed into a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Example: 0 gives _all and 1 gives m. Any other id gives null, because SparseArray.get returns
   * null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a fresh instance of the base adapters
   * mapper from the androidx data binding library; the capacity of 1 matches that single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names are stored under the same ints as BR._all and BR.m. Changing a BR constant without
   * changing the matching put here makes convertBrIdToString return the wrong name or null.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "m");
    }
  }

  /**
   * Kept as a nested holder so the tag map is built only when getLayoutId first uses it; the JVM
   * runs this static block once, on first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Keys are the exact tag strings compared in getDataBinder, and values are the same R.layout
      // ids put in INTERNAL_LAYOUT_ID_LOOKUP. A layout's tag or id must therefore change in all
      // three places together.
      sKeys.put("layout/activity_about_us_0", com.albevex.zzrjk.R.layout.activity_about_us);
      sKeys.put("layout/activity_alarm_0", com.albevex.zzrjk.R.layout.activity_alarm);
      sKeys.put("layout/activity_alarm_ring_0", com.albevex.zzrjk.R.layout.activity_alarm_ring);
      sKeys.put("layout/activity_audio_workshop_0", com.albevex.zzrjk.R.layout.activity_audio_workshop);
      sKeys.put("layout/activity_calculator_0", com.albevex.zzrjk.R.layout.activity_calculator);
      sKeys.put("layout/activity_contact_0", com.albevex.zzrjk.R.layout.activity_contact);
      sKeys.put("layout/activity_main_0", com.albevex.zzrjk.R.layout.activity_main);
      sKeys.put("layout/activity_note_detail_0", com.albevex.zzrjk.R.layout.activity_note_detail);
      sKeys.put("layout/activity_notes_0", com.albevex.zzrjk.R.layout.activity_notes);
      sKeys.put("layout/activity_schedule_0", com.albevex.zzrjk.R.layout.activity_schedule);
      sKeys.put("layout/activity_splash_0", com.albevex.zzrjk.R.layout.activity_splash);
      sKeys.put("layout/activity_splash_ad_0", com.albevex.zzrjk.R.layout.activity_splash_ad);
      sKeys.put("layout/activity_upgrade_0", com.albevex.zzrjk.R.layout.activity_upgrade);
      sKeys.put("layout/activity_weather_0", com.albevex.zzrjk.R.layout.activity_weather);
      sKeys.put("layout/activity_webview_0", com.albevex.zzrjk.R.layout.activity_webview);
      sKeys.put("layout/dialog_add_alarm_0", com.albevex.zzrjk.R.layout.dialog_add_alarm);
      sKeys.put("layout/dialog_add_schedule_0", com.albevex.zzrjk.R.layout.dialog_add_schedule);
      sKeys.put("layout/dialog_alarm_detail_0", com.albevex.zzrjk.R.layout.dialog_alarm_detail);
      sKeys.put("layout/dialog_edit_alarm_0", com.albevex.zzrjk.R.layout.dialog_edit_alarm);
      sKeys.put("layout/dialog_schedule_detail_0", com.albevex.zzrjk.R.layout.dialog_schedule_detail);
      sKeys.put("layout/fragment_class_0", com.albevex.zzrjk.R.layout.fragment_class);
      sKeys.put("layout/fragment_homepage_0", com.albevex.zzrjk.R.layout.fragment_homepage);
      sKeys.put("layout/fragment_mine_0", com.albevex.zzrjk.R.layout.fragment_mine);
      sKeys.put("layout/fragment_ratio_0", com.albevex.zzrjk.R.layout.fragment_ratio);
      sKeys.put("layout/fragment_tool_0", com.albevex.zzrjk.R.layout.fragment_tool);
      sKeys.put("layout/item_alarm_0", com.albevex.zzrjk.R.layout.item_alarm);
      sKeys.put("layout/item_schedule_0", com.albevex.zzrjk.R.layout.item_schedule);
      sKeys.put("layout/item_weather_forecast_0", com.albevex.zzrjk.R.layout.item_weather_forecast);
      // This is the 29th entry, matching the initial capacity argument and the 29 layout
      // constants. A repeated key would replace the earlier value without any error.
      sKeys.put("layout/layout_engine_toolbar_0", com.albevex.zzrjk.R.layout.layout_engine_toolbar);
    }
  }
}
