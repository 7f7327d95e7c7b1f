package com.syronor.mood;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.syronor.mood.databinding.FragmentTechoTemplateBindingImpl;
import com.syronor.mood.databinding.FragmentTechoTemplateBindingSw600dpPortImpl;
import com.syronor.mood.databinding.FragmentTietieBindingImpl;
import com.syronor.mood.databinding.FragmentTietieCropBindingImpl;
import com.syronor.mood.databinding.FragmentTietieListBindingImpl;
import com.syronor.mood.databinding.FragmentUniverseAllTopicBindingImpl;
import com.syronor.mood.databinding.FragmentUniverseAuthorBindingImpl;
import com.syronor.mood.databinding.FragmentUniverseBindingImpl;
import com.syronor.mood.databinding.FragmentUniverseBindingSw600dpPortImpl;
import com.syronor.mood.databinding.FragmentUniverseContributeBindingImpl;
import com.syronor.mood.databinding.FragmentUniverseTopicBindingImpl;
import com.syronor.mood.databinding.FragmentUserBindingImpl;
import com.syronor.mood.databinding.FragmentVipBindingImpl;
import com.syronor.mood.databinding.ItemAgeTratificationBindingImpl;
import com.syronor.mood.databinding.ItemAnimationEffectsBindingImpl;
import com.syronor.mood.databinding.ItemAnimationEffectsForbidBindingImpl;
import com.syronor.mood.databinding.ItemAnimationEffectsPackageBindingImpl;
import com.syronor.mood.databinding.ItemAvatarBindingImpl;
import com.syronor.mood.databinding.ItemAvatarWidgetGridBindingImpl;
import com.syronor.mood.databinding.ItemAvatarWidgetLinearBindingImpl;
import com.syronor.mood.databinding.ItemAvatarWidgetMoreBindingImpl;
import com.syronor.mood.databinding.ItemBannerImageBindingImpl;
import com.syronor.mood.databinding.ItemBeginnerTutorialBindingImpl;
import com.syronor.mood.databinding.ItemBeginnerTutorialConfirmBindingImpl;
import com.syronor.mood.databinding.ItemBeginnerTutorialConfirmLargeBindingImpl;
import com.syronor.mood.databinding.ItemBeginnerTutorialLargeBindingImpl;
import com.syronor.mood.databinding.ItemBgBindingImpl;
import com.syronor.mood.databinding.ItemBgColorBindingImpl;
import com.syronor.mood.databinding.ItemBgColorEmptyBindingImpl;
import com.syronor.mood.databinding.ItemBgOperateBindingImpl;
import com.syronor.mood.databinding.ItemBgPackageBindingImpl;
import com.syronor.mood.databinding.ItemBgSchemeColorBindingImpl;
import com.syronor.mood.databinding.ItemBottomTabBindingImpl;
import com.syronor.mood.databinding.ItemBottomTabBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemBrushColorBindingImpl;
import com.syronor.mood.databinding.ItemBrushColorCustomBindingImpl;
import com.syronor.mood.databinding.ItemBrushColorDivideBindingImpl;
import com.syronor.mood.databinding.ItemBrushPackageBindingImpl;
import com.syronor.mood.databinding.ItemBrushSchemeColorBindingImpl;
import com.syronor.mood.databinding.ItemBrushStyleBindingImpl;
import com.syronor.mood.databinding.ItemBrushStyleBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemBrushStyleLgBindingImpl;
import com.syronor.mood.databinding.ItemBrushStyleLgBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemBtnFloatBindingImpl;
import com.syronor.mood.databinding.ItemCalendarSelectBindingImpl;
import com.syronor.mood.databinding.ItemCalendarSwipeBindingImpl;
import com.syronor.mood.databinding.ItemCalendarSwipeVerticalBindingImpl;
import com.syronor.mood.databinding.ItemCalendarVerticalBindingImpl;
import com.syronor.mood.databinding.ItemCheckboxBindingImpl;
import com.syronor.mood.databinding.ItemColorBindingImpl;
import com.syronor.mood.databinding.ItemColorClassificationBindingImpl;
import com.syronor.mood.databinding.ItemContourBindingImpl;
import com.syronor.mood.databinding.ItemCopyCatBindingImpl;
import com.syronor.mood.databinding.ItemCopyLibraryBindingImpl;
import com.syronor.mood.databinding.ItemCropRatioBindingImpl;

/**
 * Maps a layout id and its root view tag to the binding class made for that exact layout file. The
 * tag is the "layout[-qualifier]/<name>_0" string stored on the inflated root view, so a layout
 * can have more than one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for internal layout ids 101 to 150, choosing the implementation
   * by the root view's tag; returns null for ids outside that range.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The layout id only picks the layout name. The tag decides which configuration variant was
    // inflated, so both must agree or the case throws. An id that no case here handles falls to
    // the default and returns null, so the caller can try another id range. The cases must stay
    // numbered 101 to 150 to keep that split across methods.
    switch(layoutId) {
      // This layout has a sw600dp portrait variant with its own binding class, so the qualified
      // tag is tested first and the default layout tag is tested second. A view inflated from
      // either file gets the binding whose generated fields match its views.
      case 101: {
        if ("layout-sw600dp-port/fragment_techo_template_0".equals(tag)) {
          return new FragmentTechoTemplateBindingSw600dpPortImpl(component, view);
        }
        if ("layout/fragment_techo_template_0".equals(tag)) {
          return new FragmentTechoTemplateBindingImpl(component, view);
        }
        // The id matched but the tag matched neither variant. This happens when the view was not
        // inflated from this layout, or when its root tag was changed or removed. Failing loudly
        // here avoids returning a binding whose fields would not match the view tree. A null tag
        // also ends here, because equals on a literal returns false for null.
        throw new IllegalArgumentException("The tag for fragment_techo_template is invalid. Received: " + tag);
      }
      // The remaining single-variant cases follow one pattern. The one accepted tag is
      // "layout/<name>_0", and anything else throws. Adding a qualified variant of one of these
      // layouts needs a second branch here, or views inflated from that variant will throw.
      case 102: {
        if ("layout/fragment_tietie_0".equals(tag)) {
          return new FragmentTietieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tietie is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_tietie_crop_0".equals(tag)) {
          return new FragmentTietieCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tietie_crop is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_tietie_list_0".equals(tag)) {
          return new FragmentTietieListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tietie_list is invalid. Received: " + tag);
      }
      // This has two variants, like case 101. The sw600dp portrait tag and the default tag each
      // map to their own binding class.
      case 105: {
        if ("layout-sw600dp-port/fragment_universe_0".equals(tag)) {
          return new FragmentUniverseBindingSw600dpPortImpl(component, view);
        }
        if ("layout/fragment_universe_0".equals(tag)) {
          return new FragmentUniverseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_universe is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_universe_all_topic_0".equals(tag)) {
          return new FragmentUniverseAllTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_universe_all_topic is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_universe_author_0".equals(tag)) {
          return new FragmentUniverseAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_universe_author is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_universe_contribute_0".equals(tag)) {
          return new FragmentUniverseContributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_universe_contribute is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_universe_topic_0".equals(tag)) {
          return new FragmentUniverseTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_universe_topic is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_user_0".equals(tag)) {
          return new FragmentUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_vip_0".equals(tag)) {
          return new FragmentVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/item_age_tratification_0".equals(tag)) {
          return new ItemAgeTratificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_age_tratification is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/item_animation_effects_0".equals(tag)) {
          return new ItemAnimationEffectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_animation_effects is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/item_animation_effects_forbid_0".equals(tag)) {
          return new ItemAnimationEffectsForbidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_animation_effects_forbid is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/item_animation_effects_package_0".equals(tag)) {
          return new ItemAnimationEffectsPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_animation_effects_package is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/item_avatar_0".equals(tag)) {
          return new ItemAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_avatar is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/item_avatar_widget_grid_0".equals(tag)) {
          return new ItemAvatarWidgetGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_avatar_widget_grid is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/item_avatar_widget_linear_0".equals(tag)) {
          return new ItemAvatarWidgetLinearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_avatar_widget_linear is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/item_avatar_widget_more_0".equals(tag)) {
          return new ItemAvatarWidgetMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_avatar_widget_more is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/item_banner_image_0".equals(tag)) {
          return new ItemBannerImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_image is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/item_beginner_tutorial_0".equals(tag)) {
          return new ItemBeginnerTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_beginner_tutorial is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/item_beginner_tutorial_confirm_0".equals(tag)) {
          return new ItemBeginnerTutorialConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_beginner_tutorial_confirm is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/item_beginner_tutorial_confirm_large_0".equals(tag)) {
          return new ItemBeginnerTutorialConfirmLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_beginner_tutorial_confirm_large is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/item_beginner_tutorial_large_0".equals(tag)) {
          return new ItemBeginnerTutorialLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_beginner_tutorial_large is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/item_bg_0".equals(tag)) {
          return new ItemBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bg is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/item_bg_color_0".equals(tag)) {
          return new ItemBgColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bg_color is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/item_bg_color_empty_0".equals(tag)) {
          return new ItemBgColorEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bg_color_empty is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/item_bg_operate_0".equals(tag)) {
          return new ItemBgOperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bg_operate is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/item_bg_package_0".equals(tag)) {
          return new ItemBgPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bg_package is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/item_bg_scheme_color_0".equals(tag)) {
          return new ItemBgSchemeColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bg_scheme_color is invalid. Received: " + tag);
      }
      // This has two variants, like case 101. The tablet portrait root gets the Sw600dpPort
      // binding, and the default root gets the base binding.
      case 131: {
        if ("layout-sw600dp-port/item_bottom_tab_0".equals(tag)) {
          return new ItemBottomTabBindingSw600dpPortImpl(component, view);
        }
        if ("layout/item_bottom_tab_0".equals(tag)) {
          return new ItemBottomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_tab is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/item_brush_color_0".equals(tag)) {
          return new ItemBrushColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brush_color is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/item_brush_color_custom_0".equals(tag)) {
          return new ItemBrushColorCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brush_color_custom is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/item_brush_color_divide_0".equals(tag)) {
          return new ItemBrushColorDivideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brush_color_divide is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/item_brush_package_0".equals(tag)) {
          return new ItemBrushPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brush_package is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/item_brush_scheme_color_0".equals(tag)) {
          return new ItemBrushSchemeColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brush_scheme_color is invalid. Received: " + tag);
      }
      // This has two variants. Either order of the two tag checks gives the same result, because
      // the tags are distinct strings and exactly one can match.
      case 137: {
        if ("layout-sw600dp-port/item_brush_style_0".equals(tag)) {
          return new ItemBrushStyleBindingSw600dpPortImpl(component, view);
        }
        if ("layout/item_brush_style_0".equals(tag)) {
          return new ItemBrushStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brush_style is invalid. Received: " + tag);
      }
      // Here the default tag is checked before the sw600dp portrait tag, the opposite of the other
      // two-variant cases. The result is the same, because each tag equals only one literal.
      case 138: {
        if ("layout/item_brush_style_lg_0".equals(tag)) {
          return new ItemBrushStyleLgBindingImpl(component, view);
        }
        if ("layout-sw600dp-port/item_brush_style_lg_0".equals(tag)) {
          return new ItemBrushStyleLgBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brush_style_lg is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/item_btn_float_0".equals(tag)) {
          return new ItemBtnFloatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_btn_float is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/item_calendar_select_0".equals(tag)) {
          return new ItemCalendarSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_select is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/item_calendar_swipe_0".equals(tag)) {
          return new ItemCalendarSwipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_swipe is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/item_calendar_swipe_vertical_0".equals(tag)) {
          return new ItemCalendarSwipeVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_swipe_vertical is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/item_calendar_vertical_0".equals(tag)) {
          return new ItemCalendarVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_vertical is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/item_checkbox_0".equals(tag)) {
          return new ItemCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkbox is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/item_color_0".equals(tag)) {
          return new ItemColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/item_color_classification_0".equals(tag)) {
          return new ItemColorClassificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_color_classification is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/item_contour_0".equals(tag)) {
          return new ItemContourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contour is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/item_copy_cat_0".equals(tag)) {
          return new ItemCopyCatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_copy_cat is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/item_copy_library_0".equals(tag)) {
          return new ItemCopyLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_copy_library is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/item_crop_ratio_0".equals(tag)) {
          return new ItemCropRatioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crop_ratio is invalid. Received: " + tag);
      }
      // An id outside 101 to 150 returns null instead of throwing. This lets the dispatcher treat
      // null as "not in this block" and try the next range.
      default:
        return null;
    }
  }
}
