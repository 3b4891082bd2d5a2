/*
 * Maps twelve layouts of the analytics library and the viewer to their binding classes, and
 * answers the reverse lookups from tag to layout id and from variable id to name.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a local constant. The switch then checks that
 * the root view's tag is that layout's "_0" tag before constructing the binding.
 * InnerLayoutIdLookup holds the same twelve tags keyed the other way. A layout must appear in both
 * tables and in the switch for lookups in each direction to agree.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.zanalytics.R;
import com.zoho.zanalytics.ShakeBinding;
import com.zoho.zanalytics.databinding.ActivityZanalyticsSettingsBinding;
import com.zoho.zanalytics.databinding.JanalyticsFeedbackDialogBinding;
import com.zoho.zanalytics.databinding.ShakeDialogBinding;
import com.zoho.zanalytics.databinding.VersionAlertBinding;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutBinding;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutModalBindingImpl;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutNormalBindingImpl;
import com.zoho.showtime.viewer_aar.databinding.PresentationActivityBinding;
import com.zoho.showtime.viewer_aar.databinding.QuestionsListActionBarCustomBindingImpl;
import com.zoho.showtime.viewer_aar.databinding.SessionRegistrationLayoutBinding;
import com.zoho.showtime.viewer_aar.databinding.ViewPresentationBroadcastBottomBarBinding;

import java.util.HashMap;

/**
 * Maps the layouts of the feature libraries (the analytics library and the viewer) to their binding
 * classes, in the style of CommonDataBinderMapper: a LAYOUT_ constant, a
 * put in the static block and a case in getDataBinder that checks the root tag. Layout ids it does
 * not list get null, which leaves them to the other mappers.
 */
public final class FeatureDataBinderMapper extends DataBinderMapper {
  /**
   * The constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not listed here.
   */
  private static final int LAYOUT_ACTIVITYZANALYTICSSETTINGS = 1;

  private static final int LAYOUT_JANALYTICSFEEDBACKDIALOG = 2;

  private static final int LAYOUT_SHAKEDIALOG = 3;

  private static final int LAYOUT_SHAKEFORFEEDBACKACTIVITY = 4;

  private static final int LAYOUT_VERSIONALERT = 5;

  private static final int LAYOUT_PRESENTATIONACTIVITY = 6;

  private static final int LAYOUT_QUESTIONSLISTACTIONBARCUSTOM = 7;

  private static final int LAYOUT_SESSIONREGISTRATIONLAYOUT = 8;

  private static final int LAYOUT_VIEWPRESENTATIONBROADCASTBOTTOMBAR = 9;

  private static final int LAYOUT_MICACCESSLAYOUT = 10;

  private static final int LAYOUT_MICACCESSLAYOUTMODAL = 11;

  private static final int LAYOUT_MICACCESSLAYOUTNORMAL = 12;

  /**
   * The capacity of 12 is only an initial size and matches the twelve entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // The first five layouts come from the R class imported at the top. The other seven come from
    // the viewer's R, written with its full name because both classes are called R.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zanalytics_settings, LAYOUT_ACTIVITYZANALYTICSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.janalytics_feedback_dialog, LAYOUT_JANALYTICSFEEDBACKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shake_dialog, LAYOUT_SHAKEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shake_for_feedback_activity, LAYOUT_SHAKEFORFEEDBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.version_alert, LAYOUT_VERSIONALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.showtime.viewer_aar.R.layout.presentation_activity, LAYOUT_PRESENTATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.showtime.viewer_aar.R.layout.questions_list_action_bar_custom, LAYOUT_QUESTIONSLISTACTIONBARCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.showtime.viewer_aar.R.layout.session_registration_layout, LAYOUT_SESSIONREGISTRATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.showtime.viewer_aar.R.layout.view_presentation_broadcast_bottom_bar, LAYOUT_VIEWPRESENTATIONBROADCASTBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.showtime.viewer_aar.R.layout.mic_access_layout, LAYOUT_MICACCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.showtime.viewer_aar.R.layout.mic_access_layout_modal, LAYOUT_MICACCESSLAYOUTMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.showtime.viewer_aar.R.layout.mic_access_layout_normal, LAYOUT_MICACCESSLAYOUTNORMAL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unlisted layoutId gives 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout whose root view has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYZANALYTICSSETTINGS: {
          // Only the exact tag is accepted. Any other tag throws IllegalArgumentException with the
          // tag it received.
          if ("layout/activity_zanalytics_settings_0".equals(tag)) {
            return new ActivityZanalyticsSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zanalytics_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_JANALYTICSFEEDBACKDIALOG: {
          if ("layout/janalytics_feedback_dialog_0".equals(tag)) {
            return new JanalyticsFeedbackDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for janalytics_feedback_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAKEDIALOG: {
          if ("layout/shake_dialog_0".equals(tag)) {
            return new ShakeDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shake_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAKEFORFEEDBACKACTIVITY: {
          if ("layout/shake_for_feedback_activity_0".equals(tag)) {
            // shake_for_feedback_activity is bound by ShakeBinding, whose name differs from the
            // layout's.
            return new ShakeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shake_for_feedback_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VERSIONALERT: {
          if ("layout/version_alert_0".equals(tag)) {
            return new VersionAlertBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for version_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_PRESENTATIONACTIVITY: {
          if ("layout/presentation_activity_0".equals(tag)) {
            return new PresentationActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for presentation_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONSLISTACTIONBARCUSTOM: {
          if ("layout/questions_list_action_bar_custom_0".equals(tag)) {
            // Some cases construct a BindingImpl class and others the base-named class. Whichever
            // class the case names is the one created.
            return new QuestionsListActionBarCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for questions_list_action_bar_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_SESSIONREGISTRATIONLAYOUT: {
          if ("layout/session_registration_layout_0".equals(tag)) {
            return new SessionRegistrationLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for session_registration_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRESENTATIONBROADCASTBOTTOMBAR: {
          if ("layout/view_presentation_broadcast_bottom_bar_0".equals(tag)) {
            return new ViewPresentationBroadcastBottomBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_presentation_broadcast_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_MICACCESSLAYOUT: {
          if ("layout/mic_access_layout_0".equals(tag)) {
            return new MicAccessLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mic_access_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MICACCESSLAYOUTMODAL: {
          if ("layout/mic_access_layout_modal_0".equals(tag)) {
            return new MicAccessLayoutModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mic_access_layout_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_MICACCESSLAYOUTNORMAL: {
          if ("layout/mic_access_layout_normal_0".equals(tag)) {
            return new MicAccessLayoutNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mic_access_layout_normal is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // No layout here is built from several root views, so every path returns null. A listed layout
    // first throws when the first view has no tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag not among the twelve gives 0, which callers read as no layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 3.
    return InnerBrLookup.sKeys.get(localId);
  }

  /** The variable ids the bindings above use (ShakeDialogBinding 1, VersionAlertBinding 2, ShakeBinding 3). */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is "_all", the name data binding uses for a change to every property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "alert");
      sKeys.put(3, "feedbackModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are exactly the tags getDataBinder checks. The values come from the same two R
     * classes as the static block above, so a tag found here maps back to a layout that
     * getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_zanalytics_settings_0", R.layout.activity_zanalytics_settings);
      sKeys.put("layout/janalytics_feedback_dialog_0", R.layout.janalytics_feedback_dialog);
      sKeys.put("layout/shake_dialog_0", R.layout.shake_dialog);
      sKeys.put("layout/shake_for_feedback_activity_0", R.layout.shake_for_feedback_activity);
      sKeys.put("layout/version_alert_0", R.layout.version_alert);
      sKeys.put("layout/presentation_activity_0", com.zoho.showtime.viewer_aar.R.layout.presentation_activity);
      sKeys.put("layout/questions_list_action_bar_custom_0", com.zoho.showtime.viewer_aar.R.layout.questions_list_action_bar_custom);
      sKeys.put("layout/session_registration_layout_0", com.zoho.showtime.viewer_aar.R.layout.session_registration_layout);
      sKeys.put("layout/view_presentation_broadcast_bottom_bar_0", com.zoho.showtime.viewer_aar.R.layout.view_presentation_broadcast_bottom_bar);
      sKeys.put("layout/mic_access_layout_0", com.zoho.showtime.viewer_aar.R.layout.mic_access_layout);
      sKeys.put("layout/mic_access_layout_modal_0", com.zoho.showtime.viewer_aar.R.layout.mic_access_layout_modal);
      sKeys.put("layout/mic_access_layout_normal_0", com.zoho.showtime.viewer_aar.R.layout.mic_access_layout_normal);
    }
  }
}
