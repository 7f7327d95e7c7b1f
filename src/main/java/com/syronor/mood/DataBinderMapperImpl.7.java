package com.syronor.mood;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.syronor.mood.databinding.ItemTechoSelectBindingImpl;
import com.syronor.mood.databinding.ItemTechoSelectGroupBindingImpl;
import com.syronor.mood.databinding.ItemTechoSeparatorBindingImpl;
import com.syronor.mood.databinding.ItemTechoTemplateAdBindingImpl;
import com.syronor.mood.databinding.ItemTechoTemplateAdBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemTechoTemplateBindingImpl;
import com.syronor.mood.databinding.ItemTechoTemplateBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemTechoTemplateCategoryBindingImpl;
import com.syronor.mood.databinding.ItemTechoTemplateCategoryBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemTechoTemplateCreateBindingImpl;
import com.syronor.mood.databinding.ItemTechoTemplateCreateBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemTechoTemplateEmojiBindingImpl;
import com.syronor.mood.databinding.ItemTechoTemplateEmojiBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemTechoTemplateSelfAdBindingImpl;
import com.syronor.mood.databinding.ItemTechoTemplateSelfAdBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemTechosBindingImpl;
import com.syronor.mood.databinding.ItemTechosCatalogBindingImpl;
import com.syronor.mood.databinding.ItemTechosFlipCoverBindingImpl;
import com.syronor.mood.databinding.ItemTechosFlipDetailBindingImpl;
import com.syronor.mood.databinding.ItemTechosListBindingImpl;
import com.syronor.mood.databinding.ItemTechosListDateBindingImpl;
import com.syronor.mood.databinding.ItemTechosMyDraftBindingImpl;
import com.syronor.mood.databinding.ItemTechosMyDraftBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemTemplateFunCollageBindingImpl;
import com.syronor.mood.databinding.ItemTemplateFunCollageBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemTemplateFunTitleBindingImpl;
import com.syronor.mood.databinding.ItemTemplateFunTitleBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemTextFloatBindingImpl;
import com.syronor.mood.databinding.ItemTextListBindingImpl;
import com.syronor.mood.databinding.ItemTextWordArtBindingImpl;
import com.syronor.mood.databinding.ItemTextWordArtPackageBindingImpl;
import com.syronor.mood.databinding.ItemTietieListFriendBindingImpl;
import com.syronor.mood.databinding.ItemTietieListMyBindingImpl;
import com.syronor.mood.databinding.ItemTopicTabBindingImpl;
import com.syronor.mood.databinding.ItemTypefaceBindingImpl;
import com.syronor.mood.databinding.ItemUniverseAllTopicBindingImpl;
import com.syronor.mood.databinding.ItemUniverseAuthorBindingImpl;
import com.syronor.mood.databinding.ItemUniverseAuthorTemplateBindingImpl;
import com.syronor.mood.databinding.ItemUniverseBannerAdBindingImpl;
import com.syronor.mood.databinding.ItemUniverseBannerAdBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemUniverseBindingImpl;
import com.syronor.mood.databinding.ItemUniverseCategoryBindingImpl;
import com.syronor.mood.databinding.ItemUniverseCategoryBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemUniverseContributeCreateBindingImpl;
import com.syronor.mood.databinding.ItemUniverseContributeItemBindingImpl;
import com.syronor.mood.databinding.ItemUniverseFlowAdBindingImpl;
import com.syronor.mood.databinding.ItemUniverseFlowAdBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemUniverseMainContributeBindingImpl;
import com.syronor.mood.databinding.ItemUniverseMainItemBindingImpl;
import com.syronor.mood.databinding.ItemUniverseMainTemplateBindingImpl;
import com.syronor.mood.databinding.ItemUniverseMainTemplateBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemUniverseMainTemplateContributeBindingImpl;
import com.syronor.mood.databinding.ItemUniverseMainTemplateContributeBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemUniverseRecentHotBindingImpl;
import com.syronor.mood.databinding.ItemUniverseSearchTemplateBindingImpl;
import com.syronor.mood.databinding.ItemUniverseSearchTemplateBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemUniverseTemplateBindingImpl;
import com.syronor.mood.databinding.ItemUniverseTemplateBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemUniverseTopTabBindingImpl;
import com.syronor.mood.databinding.ItemUniverseTopTabBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemUniverseTopicBindingImpl;
import com.syronor.mood.databinding.ItemUniverseTopicTemplateBindingImpl;
import com.syronor.mood.databinding.ItemVipAuthorityBindingImpl;
import com.syronor.mood.databinding.ItemWordArtBindingImpl;
import com.syronor.mood.databinding.ItemWordArtPackageBindingImpl;
import com.syronor.mood.databinding.ItemXImageBindingImpl;
import com.syronor.mood.databinding.LayoutAlphaBindingImpl;

/**
 * Maps an internal layout id plus the tag stored on the root view to the binding class that
 * matches it. Each case accepts only the exact tags listed for that id. Any other tag, including
 * null, makes the case throw rather than fall through to another layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 251 to 300, checked against the view's tag.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids here run contiguously from 251 to 300, one layout name per id. An id outside this range
    // matches no case and reaches the final return null, so the caller can tell "not handled here"
    // apart from "handled but wrong tag". Moving a layout to a different id means updating both
    // the case label and whatever produces that id, or the lookup silently misses.
    switch(internalId) {
      case 251: {
        // The literal is the receiver of equals, so a null tag compares as false instead of
        // raising a NullPointerException. Control then reaches the throw below, and the message
        // reads "Received: null". The same pattern holds in every case.
        if ("layout/item_techo_select_0".equals(tag)) {
          return new ItemTechoSelectBindingImpl(component, view);
        }
        // Thrown when the id is known but the view's tag names a different layout or
        // configuration. The message carries the received tag unchanged, which helps show which
        // inflated view was paired with the wrong id.
        throw new IllegalArgumentException("The tag for item_techo_select is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/item_techo_select_group_0".equals(tag)) {
          return new ItemTechoSelectGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_techo_select_group is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/item_techo_separator_0".equals(tag)) {
          return new ItemTechoSeparatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_techo_separator is invalid. Received: " + tag);
      }
      case 254: {
        // The trailing "_0" in the tag is part of the exact string compared. A root tag of
        // "layout/item_techo_template" without it, or with a different suffix, does not match, and
        // the case throws.
        if ("layout/item_techo_template_0".equals(tag)) {
          return new ItemTechoTemplateBindingImpl(component, view);
        }
        // Layouts with a "layout-sw600dp-port" tag have a second binding class. The tag prefix is
        // the Android resource directory the view was inflated from: smallest width of at least
        // 600dp, in portrait. The binding must match that directory because the two XML files can
        // declare different views. Adding a new qualified variant of a layout needs another branch
        // like this one, or the view fails with the IllegalArgumentException below.
        if ("layout-sw600dp-port/item_techo_template_0".equals(tag)) {
          return new ItemTechoTemplateBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_techo_template is invalid. Received: " + tag);
      }
      case 255: {
        // Here the qualified tag is tested before the default one, while in case 254 the order is
        // reversed. Order does not matter, because each tag string is distinct and at most one
        // branch can match. Reordering these checks is therefore harmless.
        if ("layout-sw600dp-port/item_techo_template_ad_0".equals(tag)) {
          return new ItemTechoTemplateAdBindingSw600dpPortImpl(component, view);
        }
        if ("layout/item_techo_template_ad_0".equals(tag)) {
          return new ItemTechoTemplateAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_techo_template_ad is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/item_techo_template_category_0".equals(tag)) {
          return new ItemTechoTemplateCategoryBindingImpl(component, view);
        }
        if ("layout-sw600dp-port/item_techo_template_category_0".equals(tag)) {
          return new ItemTechoTemplateCategoryBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_techo_template_category is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/item_techo_template_create_0".equals(tag)) {
          return new ItemTechoTemplateCreateBindingImpl(component, view);
        }
        if ("layout-sw600dp-port/item_techo_template_create_0".equals(tag)) {
          return new ItemTechoTemplateCreateBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_techo_template_create is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout-sw600dp-port/item_techo_template_emoji_0".equals(tag)) {
          return new ItemTechoTemplateEmojiBindingSw600dpPortImpl(component, view);
        }
        if ("layout/item_techo_template_emoji_0".equals(tag)) {
          return new ItemTechoTemplateEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_techo_template_emoji is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/item_techo_template_self_ad_0".equals(tag)) {
          return new ItemTechoTemplateSelfAdBindingImpl(component, view);
        }
        if ("layout-sw600dp-port/item_techo_template_self_ad_0".equals(tag)) {
          return new ItemTechoTemplateSelfAdBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_techo_template_self_ad is invalid. Received: " + tag);
      }
      case 260: {
        // Single-variant layouts accept only the default "layout/" tag. If a view inflated from a
        // qualified resource directory arrives with id 260, it is rejected, not mapped to the
        // default binding.
        if ("layout/item_techos_0".equals(tag)) {
          return new ItemTechosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_techos is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/item_techos_catalog_0".equals(tag)) {
          return new ItemTechosCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_techos_catalog is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/item_techos_flip_cover_0".equals(tag)) {
          return new ItemTechosFlipCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_techos_flip_cover is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/item_techos_flip_detail_0".equals(tag)) {
          return new ItemTechosFlipDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_techos_flip_detail is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/item_techos_list_0".equals(tag)) {
          return new ItemTechosListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_techos_list is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/item_techos_list_date_0".equals(tag)) {
          return new ItemTechosListDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_techos_list_date is invalid. Received: " + tag);
      }
      case 266: {
        // Case 266 is one of the few "techos" layouts with a sw600dp portrait variant. The
        // neighbouring cases 260 to 265 have only a default layout, so they throw for a qualified
        // tag.
        if ("layout/item_techos_my_draft_0".equals(tag)) {
          return new ItemTechosMyDraftBindingImpl(component, view);
        }
        if ("layout-sw600dp-port/item_techos_my_draft_0".equals(tag)) {
          return new ItemTechosMyDraftBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_techos_my_draft is invalid. Received: " + tag);
      }
      case 267: {
        // Cases 267 and 268 check the qualified tag first. This does not change the result, since
        // equals on distinct strings cannot match both branches.
        if ("layout-sw600dp-port/item_template_fun_collage_0".equals(tag)) {
          return new ItemTemplateFunCollageBindingSw600dpPortImpl(component, view);
        }
        if ("layout/item_template_fun_collage_0".equals(tag)) {
          return new ItemTemplateFunCollageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_fun_collage is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout-sw600dp-port/item_template_fun_title_0".equals(tag)) {
          return new ItemTemplateFunTitleBindingSw600dpPortImpl(component, view);
        }
        if ("layout/item_template_fun_title_0".equals(tag)) {
          return new ItemTemplateFunTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_fun_title is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/item_text_float_0".equals(tag)) {
          return new ItemTextFloatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_float is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/item_text_list_0".equals(tag)) {
          return new ItemTextListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_list is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/item_text_word_art_0".equals(tag)) {
          return new ItemTextWordArtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_word_art is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/item_text_word_art_package_0".equals(tag)) {
          return new ItemTextWordArtPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_word_art_package is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/item_tietie_list_friend_0".equals(tag)) {
          return new ItemTietieListFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tietie_list_friend is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/item_tietie_list_my_0".equals(tag)) {
          return new ItemTietieListMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tietie_list_my is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/item_topic_tab_0".equals(tag)) {
          return new ItemTopicTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_tab is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/item_typeface_0".equals(tag)) {
          return new ItemTypefaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_typeface is invalid. Received: " + tag);
      }
      case 277: {
        // Case 277 holds the bare item_universe layout. The longer item_universe_* names follow in
        // the ids after it. Each name is matched by its full string, so a shared prefix never
        // causes one layout's tag to be accepted for another id.
        if ("layout/item_universe_0".equals(tag)) {
          return new ItemUniverseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_universe is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/item_universe_all_topic_0".equals(tag)) {
          return new ItemUniverseAllTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_universe_all_topic is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/item_universe_author_0".equals(tag)) {
          return new ItemUniverseAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_universe_author is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/item_universe_author_template_0".equals(tag)) {
          return new ItemUniverseAuthorTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_universe_author_template is invalid. Received: " + tag);
      }
      case 281: {
        // Ad and category items in the universe group (281, 282, 285) each carry two binding
        // classes. The class chosen depends only on the tag, not on the current screen. A view
        // inflated from the qualified directory keeps its qualified binding even if it is later
        // bound on a different device configuration.
        if ("layout/item_universe_banner_ad_0".equals(tag)) {
          return new ItemUniverseBannerAdBindingImpl(component, view);
        }
        if ("layout-sw600dp-port/item_universe_banner_ad_0".equals(tag)) {
          return new ItemUniverseBannerAdBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_universe_banner_ad is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout-sw600dp-port/item_universe_category_0".equals(tag)) {
          return new ItemUniverseCategoryBindingSw600dpPortImpl(component, view);
        }
        if ("layout/item_universe_category_0".equals(tag)) {
          return new ItemUniverseCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_universe_category is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/item_universe_contribute_create_0".equals(tag)) {
          return new ItemUniverseContributeCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_universe_contribute_create is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/item_universe_contribute_item_0".equals(tag)) {
          return new ItemUniverseContributeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_universe_contribute_item is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/item_universe_flow_ad_0".equals(tag)) {
          return new ItemUniverseFlowAdBindingImpl(component, view);
        }
        if ("layout-sw600dp-port/item_universe_flow_ad_0".equals(tag)) {
          return new ItemUniverseFlowAdBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_universe_flow_ad is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/item_universe_main_contribute_0".equals(tag)) {
          return new ItemUniverseMainContributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_universe_main_contribute is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/item_universe_main_item_0".equals(tag)) {
          return new ItemUniverseMainItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_universe_main_item is invalid. Received: " + tag);
      }
      case 288: {
        // Cases 288 and 289 have similar names, item_universe_main_template and
        // item_universe_main_template_contribute. Because equals compares whole strings, the
        // shorter name never matches the longer tag. Each id still resolves to its own binding.
        if ("layout-sw600dp-port/item_universe_main_template_0".equals(tag)) {
          return new ItemUniverseMainTemplateBindingSw600dpPortImpl(component, view);
        }
        if ("layout/item_universe_main_template_0".equals(tag)) {
          return new ItemUniverseMainTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_universe_main_template is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout-sw600dp-port/item_universe_main_template_contribute_0".equals(tag)) {
          return new ItemUniverseMainTemplateContributeBindingSw600dpPortImpl(component, view);
        }
        if ("layout/item_universe_main_template_contribute_0".equals(tag)) {
          return new ItemUniverseMainTemplateContributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_universe_main_template_contribute is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/item_universe_recent_hot_0".equals(tag)) {
          return new ItemUniverseRecentHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_universe_recent_hot is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/item_universe_search_template_0".equals(tag)) {
          return new ItemUniverseSearchTemplateBindingImpl(component, view);
        }
        if ("layout-sw600dp-port/item_universe_search_template_0".equals(tag)) {
          return new ItemUniverseSearchTemplateBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_universe_search_template is invalid. Received: " + tag);
      }
      case 292: {
        // Cases 292 and 293 test the qualified tag first, as in 288 and 289. Any order of the two
        // checks gives the same result for every input.
        if ("layout-sw600dp-port/item_universe_template_0".equals(tag)) {
          return new ItemUniverseTemplateBindingSw600dpPortImpl(component, view);
        }
        if ("layout/item_universe_template_0".equals(tag)) {
          return new ItemUniverseTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_universe_template is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout-sw600dp-port/item_universe_top_tab_0".equals(tag)) {
          return new ItemUniverseTopTabBindingSw600dpPortImpl(component, view);
        }
        if ("layout/item_universe_top_tab_0".equals(tag)) {
          return new ItemUniverseTopTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_universe_top_tab is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/item_universe_topic_0".equals(tag)) {
          return new ItemUniverseTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_universe_topic is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/item_universe_topic_template_0".equals(tag)) {
          return new ItemUniverseTopicTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_universe_topic_template is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/item_vip_authority_0".equals(tag)) {
          return new ItemVipAuthorityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_authority is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/item_word_art_0".equals(tag)) {
          return new ItemWordArtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_word_art is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/item_word_art_package_0".equals(tag)) {
          return new ItemWordArtPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_word_art_package is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/item_x_image_0".equals(tag)) {
          return new ItemXImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_x_image is invalid. Received: " + tag);
      }
      case 300: {
        // Case 300 is the last id this method handles. The one below it returns null for
        // everything else, so an id of 301 or higher produces no binding and no exception from
        // this method.
        if ("layout/layout_alpha_0".equals(tag)) {
          return new LayoutAlphaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_alpha is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is not between 251 and 300. Every matched case either returns a
    // new binding or throws, so a null here always means the id is unknown to this method, never
    // that the tag was bad.
    return null;
  }
}
