/*
 * Turns a layout resource ID and an inflated root view into the binding object for that layout.
 * getDataBinder converts the R.layout ID to a code from 1 to 395 through layoutCodes, rejects a
 * root view with no tag, and sends the code to one of eight internalGetViewDataBinding helpers
 * picked by (code - 1) / 50. Each helper compares the root's tag string and constructs the
 * matching binding class, choosing a sw600dp-port class when the tag names that folder.
 * getLayoutId maps tag strings back to layout IDs through LayoutIdLookup, and convertBrIdToString
 * names variable IDs through InnerBrLookup.
 */
package com.syronor.mood;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.databinding.ActivityMainBindingImpl;
import com.syronor.mood.databinding.ActivityTempBindingImpl;
import com.syronor.mood.databinding.BgDialogColorPickBindingImpl;
import com.syronor.mood.databinding.DialogAdBindingImpl;
import com.syronor.mood.databinding.DialogAdConfirmBindingImpl;
import com.syronor.mood.databinding.DialogAdNewUserBindingImpl;
import com.syronor.mood.databinding.DialogAgeStratificationBindingImpl;
import com.syronor.mood.databinding.DialogBeginnerTutorialBindingImpl;
import com.syronor.mood.databinding.DialogBrushGradientBindingImpl;
import com.syronor.mood.databinding.DialogChooseAppWidgetBindingImpl;
import com.syronor.mood.databinding.DialogColorPickBindingImpl;
import com.syronor.mood.databinding.DialogConfirmBindingImpl;
import com.syronor.mood.databinding.DialogContributeBindingImpl;
import com.syronor.mood.databinding.DialogEncourageBindingImpl;
import com.syronor.mood.databinding.DialogFavoriteGroupColorBindingImpl;
import com.syronor.mood.databinding.DialogFollowAuthorBindingImpl;
import com.syronor.mood.databinding.DialogFunCollageGuideViewBindingImpl;
import com.syronor.mood.databinding.DialogHumanMattingVipBindingImpl;
import com.syronor.mood.databinding.DialogInviteFriendsBindingImpl;
import com.syronor.mood.databinding.DialogLoadingBindingImpl;
import com.syronor.mood.databinding.DialogLockRetrievePasswordBindingImpl;
import com.syronor.mood.databinding.DialogLoginBindingImpl;
import com.syronor.mood.databinding.DialogLoginCellphoneBindingImpl;
import com.syronor.mood.databinding.DialogMakeStickerTypeBindingImpl;
import com.syronor.mood.databinding.DialogMattingBindingImpl;
import com.syronor.mood.databinding.DialogNotificationBindingImpl;
import com.syronor.mood.databinding.DialogPolaroidBindingImpl;
import com.syronor.mood.databinding.DialogPrivacyAgreementBindingImpl;
import com.syronor.mood.databinding.DialogPushOpenSettingsBindingImpl;
import com.syronor.mood.databinding.DialogSetTypeTipsBindingImpl;
import com.syronor.mood.databinding.DialogShareBindingImpl;
import com.syronor.mood.databinding.DialogShareGetStickersBindingImpl;
import com.syronor.mood.databinding.DialogSimpleConfirmBindingImpl;
import com.syronor.mood.databinding.DialogSimpleTipsBindingImpl;
import com.syronor.mood.databinding.DialogStickerMoveToGroupBindingImpl;
import com.syronor.mood.databinding.DialogStickerPreviewBindingImpl;
import com.syronor.mood.databinding.DialogStickerStorePackageBindingImpl;
import com.syronor.mood.databinding.DialogStikerMattingChooseBindingImpl;
import com.syronor.mood.databinding.DialogSuccessBindingImpl;
import com.syronor.mood.databinding.DialogSyncCloudConflictBindingImpl;
import com.syronor.mood.databinding.DialogSyncCloudTipsBindingImpl;
import com.syronor.mood.databinding.DialogTablePlaqueBindingImpl;
import com.syronor.mood.databinding.DialogTipsBindingImpl;
import com.syronor.mood.databinding.DialogUniverseContributeOptionsBindingImpl;
import com.syronor.mood.databinding.DialogUpdateAppBindingImpl;
import com.syronor.mood.databinding.DialogVipExchangeBindingImpl;
import com.syronor.mood.databinding.DialogVipGuideBindingImpl;
import com.syronor.mood.databinding.DialogVipGuideToSaveStickerBindingImpl;
import com.syronor.mood.databinding.DialogVipNewcomerBindingImpl;
import com.syronor.mood.databinding.DialogWordArtFontBindingImpl;
import com.syronor.mood.databinding.DialogXhsBindingImpl;
import com.syronor.mood.databinding.DialogXshowImageBindingImpl;
import com.syronor.mood.databinding.FragmentAboutBindingImpl;
import com.syronor.mood.databinding.FragmentAvatarWidgetBindingImpl;
import com.syronor.mood.databinding.FragmentCalendarBindingImpl;
import com.syronor.mood.databinding.FragmentCalendarSelectBindingImpl;
import com.syronor.mood.databinding.FragmentCopywritingLibraryBindingImpl;
import com.syronor.mood.databinding.FragmentDecorateWidgetBindingImpl;
import com.syronor.mood.databinding.FragmentDecorateWidgetBindingSw600dpPortImpl;
import com.syronor.mood.databinding.FragmentDeleteAccountAgreementBindingImpl;
import com.syronor.mood.databinding.FragmentDeleteAccountBindingImpl;
import com.syronor.mood.databinding.FragmentDeleteAccountConfirmBindingImpl;
import com.syronor.mood.databinding.FragmentDeletedTechoDetailBindingImpl;
import com.syronor.mood.databinding.FragmentDeletedTechosBindingImpl;
import com.syronor.mood.databinding.FragmentDraftTechoDetailBindingImpl;
import com.syronor.mood.databinding.FragmentDraftTechosBindingImpl;
import com.syronor.mood.databinding.FragmentEmojiDrawBindingImpl;
import com.syronor.mood.databinding.FragmentEmojiEditBindingImpl;
import com.syronor.mood.databinding.FragmentEmojiGroupBindingImpl;
import com.syronor.mood.databinding.FragmentEmojiGroupDetailBindingImpl;
import com.syronor.mood.databinding.FragmentFavoriteGroupBindingImpl;
import com.syronor.mood.databinding.FragmentFavoriteGroupEditBindingImpl;
import com.syronor.mood.databinding.FragmentFavoriteTechosBindingImpl;
import com.syronor.mood.databinding.FragmentLanguageBindingImpl;
import com.syronor.mood.databinding.FragmentMainBindingImpl;
import com.syronor.mood.databinding.FragmentMainBindingSw600dpPortImpl;
import com.syronor.mood.databinding.FragmentMainNavigationBarBindingImpl;
import com.syronor.mood.databinding.FragmentMattingEditBindingImpl;
import com.syronor.mood.databinding.FragmentMessageBindingImpl;
import com.syronor.mood.databinding.FragmentMessageListBindingImpl;
import com.syronor.mood.databinding.FragmentMessageTemplateDetailBindingImpl;
import com.syronor.mood.databinding.FragmentPhotoBoothBindingImpl;
import com.syronor.mood.databinding.FragmentPhotoBoothBindingSw600dpPortImpl;
import com.syronor.mood.databinding.FragmentSearchBindingImpl;
import com.syronor.mood.databinding.FragmentSettingBindingImpl;
import com.syronor.mood.databinding.FragmentSettingLockBindingImpl;
import com.syronor.mood.databinding.FragmentSettingThemeBindingImpl;
import com.syronor.mood.databinding.FragmentFeedbackBindingImpl;
import com.syronor.mood.databinding.FragmentSettingWebBindingImpl;
import com.syronor.mood.databinding.FragmentShareTemplateBindingImpl;
import com.syronor.mood.databinding.FragmentSingleCropBindingImpl;
import com.syronor.mood.databinding.FragmentSocialListBindingImpl;
import com.syronor.mood.databinding.FragmentSoundBindingImpl;
import com.syronor.mood.databinding.FragmentStickerActEditPreviewBindingImpl;
import com.syronor.mood.databinding.FragmentStickerBoxBindingImpl;
import com.syronor.mood.databinding.FragmentStickerCropBindingImpl;
import com.syronor.mood.databinding.FragmentStickerEditBindingImpl;
import com.syronor.mood.databinding.FragmentStickerEditPreviewBindingImpl;
import com.syronor.mood.databinding.FragmentStickerStoreBindingImpl;
import com.syronor.mood.databinding.FragmentStoreBindingImpl;
import com.syronor.mood.databinding.FragmentStoreBindingSw600dpPortImpl;
import com.syronor.mood.databinding.FragmentSyncBindingImpl;
import com.syronor.mood.databinding.FragmentTechoDetailBindingImpl;
import com.syronor.mood.databinding.FragmentTechoEditBindingImpl;
import com.syronor.mood.databinding.FragmentTechoEditBindingSw600dpPortImpl;
import com.syronor.mood.databinding.FragmentTechoCreateBindingImpl;
import com.syronor.mood.databinding.FragmentTechoEmojiBindingImpl;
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
import com.syronor.mood.databinding.ItemCropShapeBindingImpl;
import com.syronor.mood.databinding.ItemDeletedTechoDetailBindingImpl;
import com.syronor.mood.databinding.ItemDraftTechoDetailBindingImpl;
import com.syronor.mood.databinding.ItemDropdownMenuBindingImpl;
import com.syronor.mood.databinding.ItemEmoji3dBindingImpl;
import com.syronor.mood.databinding.ItemEmojiBindingImpl;
import com.syronor.mood.databinding.ItemEmojiGroupBindingImpl;
import com.syronor.mood.databinding.ItemEmojiGroupCreateBindingImpl;
import com.syronor.mood.databinding.ItemEmojiGroupDetailBindingImpl;
import com.syronor.mood.databinding.ItemEmojiGroupDetailCreateBindingImpl;
import com.syronor.mood.databinding.ItemEmojiTagBindingImpl;
import com.syronor.mood.databinding.ItemFavoriteGroupBindingImpl;
import com.syronor.mood.databinding.ItemFavoriteGroupCoverBindingImpl;
import com.syronor.mood.databinding.ItemFavoriteGroupCoverCustomBindingImpl;
import com.syronor.mood.databinding.ItemFavoriteGroupThemeBindingImpl;
import com.syronor.mood.databinding.ItemFilterBindingImpl;
import com.syronor.mood.databinding.ItemFunCollageCategoryBindingImpl;
import com.syronor.mood.databinding.ItemInviteFriendsBindingImpl;
import com.syronor.mood.databinding.ItemLanguageBindingImpl;
import com.syronor.mood.databinding.ItemMainAssemblyBindingImpl;
import com.syronor.mood.databinding.ItemMainAssemblyBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemMainGroupBindingImpl;
import com.syronor.mood.databinding.ItemMainGroupBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemMainGroupCreateBindingImpl;
import com.syronor.mood.databinding.ItemMainGroupCreateBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemMainNavigationBarBindingImpl;
import com.syronor.mood.databinding.ItemMainNavigationBarBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemMainSortBindingImpl;
import com.syronor.mood.databinding.ItemMakeStickerAddImageBindingImpl;
import com.syronor.mood.databinding.ItemMakeStickerDetailBigItemBindingImpl;
import com.syronor.mood.databinding.ItemMakeStickerDetailItemBindingImpl;
import com.syronor.mood.databinding.ItemMakeStickerEmptyBindingImpl;
import com.syronor.mood.databinding.ItemMessageBindingImpl;
import com.syronor.mood.databinding.ItemMessageFollowBindingImpl;
import com.syronor.mood.databinding.ItemMessageTemplateBindingImpl;
import com.syronor.mood.databinding.ItemMutilCheckboxBindingImpl;
import com.syronor.mood.databinding.ItemMutilTextBindingImpl;
import com.syronor.mood.databinding.ItemPhotoBoothBindingImpl;
import com.syronor.mood.databinding.ItemPhotoBoothBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemPopupMenuBindingImpl;
import com.syronor.mood.databinding.ItemQualityTemplateBindingImpl;
import com.syronor.mood.databinding.ItemRecentHotBindingImpl;
import com.syronor.mood.databinding.ItemSetTypeBindingImpl;
import com.syronor.mood.databinding.ItemSetTypeForbidBindingImpl;
import com.syronor.mood.databinding.ItemSetTypePackageBindingImpl;
import com.syronor.mood.databinding.ItemSettingBindingImpl;
import com.syronor.mood.databinding.ItemSettingLockBackspaceBindingImpl;
import com.syronor.mood.databinding.ItemSettingLockBindingImpl;
import com.syronor.mood.databinding.ItemSettingLockPasswordBindingImpl;
import com.syronor.mood.databinding.ItemSettingThemeBindingImpl;
import com.syronor.mood.databinding.ItemSettingThemeCustomBindingImpl;
import com.syronor.mood.databinding.ItemShadowColorBindingImpl;
import com.syronor.mood.databinding.ItemShadowColorIconBindingImpl;
import com.syronor.mood.databinding.ItemShadowSchemeColorBindingImpl;
import com.syronor.mood.databinding.ItemShallowBtnFloatBindingImpl;
import com.syronor.mood.databinding.ItemShareBindingImpl;
import com.syronor.mood.databinding.ItemShareGetStickerBindingImpl;
import com.syronor.mood.databinding.ItemSocialListBindingImpl;
import com.syronor.mood.databinding.ItemStickerAnimBindingImpl;
import com.syronor.mood.databinding.ItemStickerBoxGroupBindingImpl;
import com.syronor.mood.databinding.ItemStickerBoxSingleCreateBindingImpl;
import com.syronor.mood.databinding.ItemStickerBoxSingleItemBindingImpl;
import com.syronor.mood.databinding.ItemStickerColorBindingImpl;
import com.syronor.mood.databinding.ItemStickerFunCollageBindingImpl;
import com.syronor.mood.databinding.ItemStickerFunCollagePackageBindingImpl;
import com.syronor.mood.databinding.ItemStickerGroupBindingImpl;
import com.syronor.mood.databinding.ItemStickerGroupDetailBindingImpl;
import com.syronor.mood.databinding.ItemStickerGroupDetailCreateBindingImpl;
import com.syronor.mood.databinding.ItemStickerGroupDetailItemBindingImpl;
import com.syronor.mood.databinding.ItemStickerGroupDetailMoreBindingImpl;
import com.syronor.mood.databinding.ItemStickerMoveToGroupBindingImpl;
import com.syronor.mood.databinding.ItemStickerPackageBindingImpl;
import com.syronor.mood.databinding.ItemStickerQuicksandMahjongBindingImpl;
import com.syronor.mood.databinding.ItemStickerSearchPackageBindingImpl;
import com.syronor.mood.databinding.ItemStickerStoreBannerAdBindingImpl;
import com.syronor.mood.databinding.ItemStickerStoreBannerAdBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemStickerStoreBindingImpl;
import com.syronor.mood.databinding.ItemStickerStoreCatBindingImpl;
import com.syronor.mood.databinding.ItemStickerStoreFlowAdBindingImpl;
import com.syronor.mood.databinding.ItemStickerStorePackageBindingImpl;
import com.syronor.mood.databinding.ItemStickerStorePackageItemBindingImpl;
import com.syronor.mood.databinding.ItemStickerTabBindingImpl;
import com.syronor.mood.databinding.ItemStickerTypeBindingImpl;
import com.syronor.mood.databinding.ItemStoreBannerBindingImpl;
import com.syronor.mood.databinding.ItemStoreBgBindingImpl;
import com.syronor.mood.databinding.ItemStoreBrushBindingImpl;
import com.syronor.mood.databinding.ItemStoreCategoryBindingImpl;
import com.syronor.mood.databinding.ItemStoreCategoryBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemStoreStickerBindingImpl;
import com.syronor.mood.databinding.ItemStoreStickerGridBindingImpl;
import com.syronor.mood.databinding.ItemStoreStickerLinearBindingImpl;
import com.syronor.mood.databinding.ItemStoreStickerPackageBindingImpl;
import com.syronor.mood.databinding.ItemStoreStickerPackageBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemStoreStickerPackageItemBindingImpl;
import com.syronor.mood.databinding.ItemStoreSubCategoryBindingImpl;
import com.syronor.mood.databinding.ItemStoreSubCategoryBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemStoreWordArtBindingImpl;
import com.syronor.mood.databinding.ItemStrokeColorBindingImpl;
import com.syronor.mood.databinding.ItemStrokeColorIconBindingImpl;
import com.syronor.mood.databinding.ItemStrokeSchemeColorBindingImpl;
import com.syronor.mood.databinding.ItemStrokeStyleBindingImpl;
import com.syronor.mood.databinding.ItemSwitchBindingImpl;
import com.syronor.mood.databinding.ItemTab2BindingImpl;
import com.syronor.mood.databinding.ItemTabBindingImpl;
import com.syronor.mood.databinding.ItemTabBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemTechoDetailBindingImpl;
import com.syronor.mood.databinding.ItemTechoEditTemplateBindingImpl;
import com.syronor.mood.databinding.ItemTechoEditTemplateCategoryBindingImpl;
import com.syronor.mood.databinding.ItemTechoGukaCanvasBindingImpl;
import com.syronor.mood.databinding.ItemTechoPopupColorClassificationBindingImpl;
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
import com.syronor.mood.databinding.LayoutAlphaWithIndicatorBindingImpl;
import com.syronor.mood.databinding.LayoutAvatarBindingImpl;
import com.syronor.mood.databinding.LayoutBgBindingImpl;
import com.syronor.mood.databinding.LayoutBrushColorBindingImpl;
import com.syronor.mood.databinding.LayoutBrushSizeBindingImpl;
import com.syronor.mood.databinding.LayoutBrushStyleBindingImpl;
import com.syronor.mood.databinding.LayoutBrushTypeBindingImpl;
import com.syronor.mood.databinding.LayoutColorSchemeBindingImpl;
import com.syronor.mood.databinding.LayoutContourBindingImpl;
import com.syronor.mood.databinding.LayoutContributeToUniverseBindingImpl;
import com.syronor.mood.databinding.LayoutCopyLibraryBindingImpl;
import com.syronor.mood.databinding.LayoutDecorateWidgetCropBindingImpl;
import com.syronor.mood.databinding.LayoutDropdownMenuBindingImpl;
import com.syronor.mood.databinding.LayoutEmojiBindingImpl;
import com.syronor.mood.databinding.LayoutLayerOperateBindingImpl;
import com.syronor.mood.databinding.LayoutLiveEntryBindingImpl;
import com.syronor.mood.databinding.LayoutMyDraftTopBindingImpl;
import com.syronor.mood.databinding.LayoutMyDraftTopBindingSw600dpPortImpl;
import com.syronor.mood.databinding.LayoutNavBarBindingImpl;
import com.syronor.mood.databinding.LayoutNavBarLargeBindingImpl;
import com.syronor.mood.databinding.LayoutOverlayYearMonthBindingImpl;
import com.syronor.mood.databinding.LayoutRangeRootBindingImpl;
import com.syronor.mood.databinding.LayoutSetTypeBindingImpl;
import com.syronor.mood.databinding.LayoutShadowColorSchemeBindingImpl;
import com.syronor.mood.databinding.LayoutStickerOpMenuBindingImpl;
import com.syronor.mood.databinding.LayoutStickerSearchBindingImpl;
import com.syronor.mood.databinding.LayoutStrokeColorSchemeBindingImpl;
import com.syronor.mood.databinding.LayoutStrokeStyleOptionBindingImpl;
import com.syronor.mood.databinding.LayoutTab2BindingImpl;
import com.syronor.mood.databinding.LayoutTabBindingImpl;
import com.syronor.mood.databinding.LayoutTabBindingSw600dpPortImpl;
import com.syronor.mood.databinding.LayoutTechoDetailContributeBindingImpl;
import com.syronor.mood.databinding.LayoutTechoDetailMoreBindingImpl;
import com.syronor.mood.databinding.LayoutTechoDownloadFontTipsBindingImpl;
import com.syronor.mood.databinding.LayoutTechoEditMoreBindingImpl;
import com.syronor.mood.databinding.LayoutTechoSelectBindingImpl;
import com.syronor.mood.databinding.LayoutTechoSelectToContributeBindingImpl;
import com.syronor.mood.databinding.LayoutTechoShareBindingImpl;
import com.syronor.mood.databinding.LayoutTechoShareBindingSw600dpPortImpl;
import com.syronor.mood.databinding.LayoutTechoSpinnerBindingImpl;
import com.syronor.mood.databinding.LayoutTechosBackupsTipsBindingImpl;
import com.syronor.mood.databinding.LayoutTechosBindingImpl;
import com.syronor.mood.databinding.LayoutTechosCatalogBindingImpl;
import com.syronor.mood.databinding.LayoutTechosFlipBindingImpl;
import com.syronor.mood.databinding.LayoutTechosListBindingImpl;
import com.syronor.mood.databinding.LayoutTemplateBindingImpl;
import com.syronor.mood.databinding.LayoutTemplateSearchBindingImpl;
import com.syronor.mood.databinding.LayoutTextColorBindingImpl;
import com.syronor.mood.databinding.LayoutTextFormatBindingImpl;
import com.syronor.mood.databinding.LayoutTextShadowColorBindingImpl;
import com.syronor.mood.databinding.LayoutTextStrokeColorBindingImpl;
import com.syronor.mood.databinding.LayoutTextStyleBindingImpl;
import com.syronor.mood.databinding.LayoutTextStyleBindingSw600dpPortImpl;
import com.syronor.mood.databinding.LayoutTietieListMoreBindingImpl;
import com.syronor.mood.databinding.LayoutTypefaceBindingImpl;
import com.syronor.mood.databinding.LayoutTypefaceWrapBindingImpl;
import com.syronor.mood.databinding.LayoutUniverseMainBindingImpl;
import com.syronor.mood.databinding.LayoutUniverseMainBindingSw600dpPortImpl;
import com.syronor.mood.databinding.LayoutVipSalesBindingImpl;
import com.syronor.mood.databinding.LayoutWordArtBindingImpl;
import com.syronor.mood.databinding.LoadingQuicksandMahjongBindingImpl;
import com.syronor.mood.databinding.PopupAnimTechoDrawableStickerBindingImpl;
import com.syronor.mood.databinding.PopupAvatarWidgetPreviewBindingImpl;
import com.syronor.mood.databinding.PopupCalendarBindingImpl;
import com.syronor.mood.databinding.PopupMainSortBindingImpl;
import com.syronor.mood.databinding.PopupMattingEditBindingImpl;
import com.syronor.mood.databinding.PopupMenuBindingImpl;
import com.syronor.mood.databinding.PopupStickerFavoriteTipsBindingImpl;
import com.syronor.mood.databinding.PopupStickerFilterBindingImpl;
import com.syronor.mood.databinding.PopupStickerStorePackageBindingImpl;
import com.syronor.mood.databinding.PopupStoreDownloadTipsBindingImpl;
import com.syronor.mood.databinding.PopupTechoAnimationEffectsBindingImpl;
import com.syronor.mood.databinding.PopupTechoBgBindingImpl;
import com.syronor.mood.databinding.PopupTechoBrushBindingImpl;
import com.syronor.mood.databinding.PopupTechoBrushDrawBindingImpl;
import com.syronor.mood.databinding.PopupTechoBrushDrawBindingSw600dpPortImpl;
import com.syronor.mood.databinding.PopupTechoBrushStyleBindingImpl;
import com.syronor.mood.databinding.PopupTechoContributeAttributesBindingImpl;
import com.syronor.mood.databinding.PopupTechoCreateAdapterBindingImpl;
import com.syronor.mood.databinding.PopupTechoCreateBindingImpl;
import com.syronor.mood.databinding.PopupTechoCreateBindingSw600dpPortImpl;
import com.syronor.mood.databinding.PopupTechoDrawableStickerBindingImpl;
import com.syronor.mood.databinding.PopupTechoGukaCanvasBindingImpl;
import com.syronor.mood.databinding.PopupTechoSaveBindingImpl;
import com.syronor.mood.databinding.PopupTechoSetTypeBindingImpl;
import com.syronor.mood.databinding.PopupTechoStickerBindingImpl;
import com.syronor.mood.databinding.PopupTechoStickerSearchBindingImpl;
import com.syronor.mood.databinding.PopupTechoTapeBindingImpl;
import com.syronor.mood.databinding.PopupTechoTapeDrawBindingImpl;
import com.syronor.mood.databinding.PopupTechoTapeDrawBindingSw600dpPortImpl;
import com.syronor.mood.databinding.PopupTechoTemplateBindingImpl;
import com.syronor.mood.databinding.PopupTechoTemplatePreviewBindingImpl;
import com.syronor.mood.databinding.PopupTechoTextBindingImpl;
import com.syronor.mood.databinding.PopupTechoTextStickerBindingImpl;
import com.syronor.mood.databinding.PopupTechoWordArtBindingImpl;
import com.syronor.mood.databinding.PopupTechoWordArtStickerBindingImpl;
import com.syronor.mood.databinding.PopupUniverseContributeIntroBindingImpl;
import com.syronor.mood.databinding.PopupUniversePreviewBindingImpl;
import com.syronor.mood.databinding.PopupUniverseTemplatePreviewBindingImpl;
import com.syronor.mood.databinding.PopupUniverseTemplateSearchBindingImpl;
import com.syronor.mood.databinding.TextAnimBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Builds the table that maps each layout resource ID to its integer layout code.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Initial capacity 395 equals the number of put calls below, so the table is sized once and
   * never grows during the static block. If entries are added or removed, keep this count in step
   * with the highest code to avoid a resize while loading.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(395);

  static {
    // Codes start at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, and
    // getDataBinder treats only values above 0 as known layouts. A layout given code 0 could not
    // be told apart from an unknown one and would never reach a helper. The keys are R.layout
    // resource IDs, so this table links Android resource IDs to the small, dense codes the helpers
    // switch on.
    layoutCodes.put(R.layout.activity_main, 1);
    // Each code is one more than the previous one, so codes 1 to 395 are contiguous with no gaps
    // or repeats. Calling put again with a layout ID already present would replace the earlier
    // code instead of adding a row, and the count at the top would then exceed the real size.
    layoutCodes.put(R.layout.activity_temp, 2);
    // Entries are ordered alphabetically by layout name (fragment_feedback, appended last, aside),
    // and codes follow that order. Inserting a
    // new layout in its alphabetical place shifts every later code by one. Any code that looks up
    // layouts by these integers has to be renumbered in the same step.
    layoutCodes.put(R.layout.bg_dialog_color_pick, 3);
    // From here the put calls run without a gap, each code one more than the last. The helpers
    // depend on this: internalGetViewDataBinding0 expects exactly codes 1 to 50, and each later
    // helper expects the next block of 50. A skipped number would leave a case that is never
    // reached. A doubled number would send two layouts to one case, and that case's tag check
    // would then throw for one of them.
    layoutCodes.put(R.layout.dialog_ad, 4);
    layoutCodes.put(R.layout.dialog_ad_confirm, 5);
    layoutCodes.put(R.layout.dialog_ad_new_user, 6);
    layoutCodes.put(R.layout.dialog_age_stratification, 7);
    layoutCodes.put(R.layout.dialog_beginner_tutorial, 8);
    layoutCodes.put(R.layout.dialog_brush_gradient, 9);
    layoutCodes.put(R.layout.dialog_choose_app_widget, 10);
    layoutCodes.put(R.layout.dialog_color_pick, 11);
    layoutCodes.put(R.layout.dialog_confirm, 12);
    layoutCodes.put(R.layout.dialog_contribute, 13);
    layoutCodes.put(R.layout.dialog_encourage, 14);
    layoutCodes.put(R.layout.dialog_favorite_group_color, 15);
    layoutCodes.put(R.layout.dialog_follow_author, 16);
    layoutCodes.put(R.layout.dialog_fun_collage_guide_view, 17);
    layoutCodes.put(R.layout.dialog_human_matting_vip, 18);
    layoutCodes.put(R.layout.dialog_invite_friends, 19);
    layoutCodes.put(R.layout.dialog_loading, 20);
    layoutCodes.put(R.layout.dialog_lock_retrieve_password, 21);
    layoutCodes.put(R.layout.dialog_login, 22);
    layoutCodes.put(R.layout.dialog_login_cellphone, 23);
    layoutCodes.put(R.layout.dialog_make_sticker_type, 24);
    layoutCodes.put(R.layout.dialog_matting, 25);
    layoutCodes.put(R.layout.dialog_notification, 26);
    layoutCodes.put(R.layout.dialog_polaroid, 27);
    layoutCodes.put(R.layout.dialog_privacy_agreement, 28);
    layoutCodes.put(R.layout.dialog_push_open_settings, 29);
    layoutCodes.put(R.layout.dialog_set_type_tips, 30);
    layoutCodes.put(R.layout.dialog_share, 31);
    layoutCodes.put(R.layout.dialog_share_get_stickers, 32);
    layoutCodes.put(R.layout.dialog_simple_confirm, 33);
    layoutCodes.put(R.layout.dialog_simple_tips, 34);
    layoutCodes.put(R.layout.dialog_sticker_move_to_group, 35);
    layoutCodes.put(R.layout.dialog_sticker_preview, 36);
    layoutCodes.put(R.layout.dialog_sticker_store_package, 37);
    layoutCodes.put(R.layout.dialog_stiker_matting_choose, 38);
    layoutCodes.put(R.layout.dialog_success, 39);
    layoutCodes.put(R.layout.dialog_sync_cloud_conflict, 40);
    layoutCodes.put(R.layout.dialog_sync_cloud_tips, 41);
    layoutCodes.put(R.layout.dialog_table_plaque, 42);
    layoutCodes.put(R.layout.dialog_tips, 43);
    layoutCodes.put(R.layout.dialog_universe_contribute_options, 44);
    layoutCodes.put(R.layout.dialog_update_app, 45);
    layoutCodes.put(R.layout.dialog_vip_exchange, 46);
    layoutCodes.put(R.layout.dialog_vip_guide, 47);
    layoutCodes.put(R.layout.dialog_vip_guide_to_save_sticker, 48);
    layoutCodes.put(R.layout.dialog_vip_newcomer, 49);
    // Code 50 closes the first block: (50 - 1) / 50 = 0. It is the last code
    // internalGetViewDataBinding0 receives, and its case is the last one in that helper.
    layoutCodes.put(R.layout.dialog_word_art_font, 50);
    // Code 51 opens the second block: (51 - 1) / 50 = 1, so getDataBinder sends it to
    // internalGetViewDataBinding1. If a layout's code moves into another block, its case has to
    // move to that helper as well. Otherwise the helper that now receives the code has no case for
    // it and returns null.
    layoutCodes.put(R.layout.dialog_xhs, 51);
    layoutCodes.put(R.layout.dialog_xshow_image, 52);
    layoutCodes.put(R.layout.fragment_about, 53);
    layoutCodes.put(R.layout.fragment_avatar_widget, 54);
    layoutCodes.put(R.layout.fragment_calendar, 55);
    layoutCodes.put(R.layout.fragment_calendar_select, 56);
    layoutCodes.put(R.layout.fragment_copywriting_library, 57);
    // Only one code exists for fragment_decorate_widget, even though the app has a default file
    // and a layout-sw600dp-port file for it. Both inflate under the same R.layout ID, so
    // layoutCodes cannot separate them. Case 58 tells them apart afterwards by the root view's
    // tag.
    layoutCodes.put(R.layout.fragment_decorate_widget, 58);
    layoutCodes.put(R.layout.fragment_delete_account, 59);
    layoutCodes.put(R.layout.fragment_delete_account_agreement, 60);
    layoutCodes.put(R.layout.fragment_delete_account_confirm, 61);
    layoutCodes.put(R.layout.fragment_deleted_techo_detail, 62);
    layoutCodes.put(R.layout.fragment_deleted_techos, 63);
    layoutCodes.put(R.layout.fragment_draft_techo_detail, 64);
    layoutCodes.put(R.layout.fragment_draft_techos, 65);
    layoutCodes.put(R.layout.fragment_emoji_draw, 66);
    layoutCodes.put(R.layout.fragment_emoji_edit, 67);
    layoutCodes.put(R.layout.fragment_emoji_group, 68);
    layoutCodes.put(R.layout.fragment_emoji_group_detail, 69);
    layoutCodes.put(R.layout.fragment_favorite_group, 70);
    layoutCodes.put(R.layout.fragment_favorite_group_edit, 71);
    layoutCodes.put(R.layout.fragment_favorite_techos, 72);
    layoutCodes.put(R.layout.fragment_language, 73);
    // Worked path: R.layout.fragment_main maps to 74, and (74 - 1) / 50 = 1, so a fragment_main
    // root goes to internalGetViewDataBinding1, case 74. There the tag decides between the default
    // binding class and the sw600dp-port binding class.
    layoutCodes.put(R.layout.fragment_main, 74);
    layoutCodes.put(R.layout.fragment_main_navigation_bar, 75);
    layoutCodes.put(R.layout.fragment_matting_edit, 76);
    layoutCodes.put(R.layout.fragment_message, 77);
    layoutCodes.put(R.layout.fragment_message_list, 78);
    layoutCodes.put(R.layout.fragment_message_template_detail, 79);
    layoutCodes.put(R.layout.fragment_photo_booth, 80);
    layoutCodes.put(R.layout.fragment_search, 81);
    layoutCodes.put(R.layout.fragment_setting, 82);
    layoutCodes.put(R.layout.fragment_setting_lock, 83);
    layoutCodes.put(R.layout.fragment_setting_theme, 84);
    layoutCodes.put(R.layout.fragment_setting_web, 85);
    layoutCodes.put(R.layout.fragment_share_template, 86);
    layoutCodes.put(R.layout.fragment_single_crop, 87);
    layoutCodes.put(R.layout.fragment_social_list, 88);
    layoutCodes.put(R.layout.fragment_sound, 89);
    layoutCodes.put(R.layout.fragment_sticker_act_edit_preview, 90);
    layoutCodes.put(R.layout.fragment_sticker_box, 91);
    layoutCodes.put(R.layout.fragment_sticker_crop, 92);
    layoutCodes.put(R.layout.fragment_sticker_edit, 93);
    layoutCodes.put(R.layout.fragment_sticker_edit_preview, 94);
    layoutCodes.put(R.layout.fragment_sticker_store, 95);
    layoutCodes.put(R.layout.fragment_store, 96);
    layoutCodes.put(R.layout.fragment_sync, 97);
    layoutCodes.put(R.layout.fragment_techo_detail, 98);
    layoutCodes.put(R.layout.fragment_techo_edit, 99);
    layoutCodes.put(R.layout.fragment_techo_emoji, 100);
    // Code 101 starts the third block: (101 - 1) / 50 = 2, handled by internalGetViewDataBinding2.
    // fragment_techo_template also has a sw600dp-port variant, and both of its files share this
    // one code.
    layoutCodes.put(R.layout.fragment_techo_template, 101);
    layoutCodes.put(R.layout.fragment_tietie, 102);
    layoutCodes.put(R.layout.fragment_tietie_crop, 103);
    layoutCodes.put(R.layout.fragment_tietie_list, 104);
    layoutCodes.put(R.layout.fragment_universe, 105);
    layoutCodes.put(R.layout.fragment_universe_all_topic, 106);
    layoutCodes.put(R.layout.fragment_universe_author, 107);
    layoutCodes.put(R.layout.fragment_universe_contribute, 108);
    layoutCodes.put(R.layout.fragment_universe_topic, 109);
    layoutCodes.put(R.layout.fragment_user, 110);
    layoutCodes.put(R.layout.fragment_vip, 111);
    layoutCodes.put(R.layout.item_age_tratification, 112);
    layoutCodes.put(R.layout.item_animation_effects, 113);
    layoutCodes.put(R.layout.item_animation_effects_forbid, 114);
    layoutCodes.put(R.layout.item_animation_effects_package, 115);
    layoutCodes.put(R.layout.item_avatar, 116);
    layoutCodes.put(R.layout.item_avatar_widget_grid, 117);
    layoutCodes.put(R.layout.item_avatar_widget_linear, 118);
    layoutCodes.put(R.layout.item_avatar_widget_more, 119);
    layoutCodes.put(R.layout.item_banner_image, 120);
    layoutCodes.put(R.layout.item_beginner_tutorial, 121);
    layoutCodes.put(R.layout.item_beginner_tutorial_confirm, 122);
    layoutCodes.put(R.layout.item_beginner_tutorial_confirm_large, 123);
    layoutCodes.put(R.layout.item_beginner_tutorial_large, 124);
    layoutCodes.put(R.layout.item_bg, 125);
    layoutCodes.put(R.layout.item_bg_color, 126);
    layoutCodes.put(R.layout.item_bg_color_empty, 127);
    layoutCodes.put(R.layout.item_bg_operate, 128);
    layoutCodes.put(R.layout.item_bg_package, 129);
    layoutCodes.put(R.layout.item_bg_scheme_color, 130);
    layoutCodes.put(R.layout.item_bottom_tab, 131);
    layoutCodes.put(R.layout.item_brush_color, 132);
    layoutCodes.put(R.layout.item_brush_color_custom, 133);
    layoutCodes.put(R.layout.item_brush_color_divide, 134);
    layoutCodes.put(R.layout.item_brush_package, 135);
    layoutCodes.put(R.layout.item_brush_scheme_color, 136);
    // item_brush_style and item_brush_style_lg are separate resources with codes 137 and 138. Each
    // has its own default and sw600dp-port files, so four possible tags end at two codes, two tags
    // per code.
    layoutCodes.put(R.layout.item_brush_style, 137);
    layoutCodes.put(R.layout.item_brush_style_lg, 138);
    layoutCodes.put(R.layout.item_btn_float, 139);
    layoutCodes.put(R.layout.item_calendar_select, 140);
    layoutCodes.put(R.layout.item_calendar_swipe, 141);
    layoutCodes.put(R.layout.item_calendar_swipe_vertical, 142);
    layoutCodes.put(R.layout.item_calendar_vertical, 143);
    layoutCodes.put(R.layout.item_checkbox, 144);
    layoutCodes.put(R.layout.item_color, 145);
    layoutCodes.put(R.layout.item_color_classification, 146);
    layoutCodes.put(R.layout.item_contour, 147);
    layoutCodes.put(R.layout.item_copy_cat, 148);
    layoutCodes.put(R.layout.item_copy_library, 149);
    layoutCodes.put(R.layout.item_crop_ratio, 150);
    // Code 151 opens the fourth block: (151 - 1) / 50 = 3. internalGetViewDataBinding3 handles it
    // and every code up to 200.
    layoutCodes.put(R.layout.item_crop_shape, 151);
    layoutCodes.put(R.layout.item_deleted_techo_detail, 152);
    layoutCodes.put(R.layout.item_draft_techo_detail, 153);
    layoutCodes.put(R.layout.item_dropdown_menu, 154);
    layoutCodes.put(R.layout.item_emoji, 155);
    layoutCodes.put(R.layout.item_emoji_3d, 156);
    layoutCodes.put(R.layout.item_emoji_group, 157);
    layoutCodes.put(R.layout.item_emoji_group_create, 158);
    layoutCodes.put(R.layout.item_emoji_group_detail, 159);
    layoutCodes.put(R.layout.item_emoji_group_detail_create, 160);
    layoutCodes.put(R.layout.item_emoji_tag, 161);
    layoutCodes.put(R.layout.item_favorite_group, 162);
    layoutCodes.put(R.layout.item_favorite_group_cover, 163);
    layoutCodes.put(R.layout.item_favorite_group_cover_custom, 164);
    layoutCodes.put(R.layout.item_favorite_group_theme, 165);
    layoutCodes.put(R.layout.item_filter, 166);
    layoutCodes.put(R.layout.item_fun_collage_category, 167);
    layoutCodes.put(R.layout.item_invite_friends, 168);
    layoutCodes.put(R.layout.item_language, 169);
    layoutCodes.put(R.layout.item_main_assembly, 170);
    layoutCodes.put(R.layout.item_main_group, 171);
    layoutCodes.put(R.layout.item_main_group_create, 172);
    layoutCodes.put(R.layout.item_main_navigation_bar, 173);
    layoutCodes.put(R.layout.item_main_sort, 174);
    layoutCodes.put(R.layout.item_make_sticker_add_image, 175);
    layoutCodes.put(R.layout.item_make_sticker_detail_big_item, 176);
    layoutCodes.put(R.layout.item_make_sticker_detail_item, 177);
    layoutCodes.put(R.layout.item_make_sticker_empty, 178);
    layoutCodes.put(R.layout.item_message, 179);
    layoutCodes.put(R.layout.item_message_follow, 180);
    layoutCodes.put(R.layout.item_message_template, 181);
    layoutCodes.put(R.layout.item_mutil_checkbox, 182);
    layoutCodes.put(R.layout.item_mutil_text, 183);
    layoutCodes.put(R.layout.item_photo_booth, 184);
    layoutCodes.put(R.layout.item_popup_menu, 185);
    layoutCodes.put(R.layout.item_quality_template, 186);
    layoutCodes.put(R.layout.item_recent_hot, 187);
    layoutCodes.put(R.layout.item_set_type, 188);
    layoutCodes.put(R.layout.item_set_type_forbid, 189);
    layoutCodes.put(R.layout.item_set_type_package, 190);
    layoutCodes.put(R.layout.item_setting, 191);
    layoutCodes.put(R.layout.item_setting_lock, 192);
    layoutCodes.put(R.layout.item_setting_lock_backspace, 193);
    layoutCodes.put(R.layout.item_setting_lock_password, 194);
    layoutCodes.put(R.layout.item_setting_theme, 195);
    layoutCodes.put(R.layout.item_setting_theme_custom, 196);
    layoutCodes.put(R.layout.item_shadow_color, 197);
    layoutCodes.put(R.layout.item_shadow_color_icon, 198);
    layoutCodes.put(R.layout.item_shadow_scheme_color, 199);
    layoutCodes.put(R.layout.item_shallow_btn_float, 200);
    // Code 201 opens the fifth block: (201 - 1) / 50 = 4, which getDataBinder sends to
    // internalGetViewDataBinding4.
    layoutCodes.put(R.layout.item_share, 201);
    layoutCodes.put(R.layout.item_share_get_sticker, 202);
    layoutCodes.put(R.layout.item_social_list, 203);
    layoutCodes.put(R.layout.item_sticker_anim, 204);
    layoutCodes.put(R.layout.item_sticker_box_group, 205);
    layoutCodes.put(R.layout.item_sticker_box_single_create, 206);
    layoutCodes.put(R.layout.item_sticker_box_single_item, 207);
    layoutCodes.put(R.layout.item_sticker_color, 208);
    layoutCodes.put(R.layout.item_sticker_fun_collage, 209);
    layoutCodes.put(R.layout.item_sticker_fun_collage_package, 210);
    layoutCodes.put(R.layout.item_sticker_group, 211);
    layoutCodes.put(R.layout.item_sticker_group_detail, 212);
    layoutCodes.put(R.layout.item_sticker_group_detail_create, 213);
    layoutCodes.put(R.layout.item_sticker_group_detail_item, 214);
    layoutCodes.put(R.layout.item_sticker_group_detail_more, 215);
    layoutCodes.put(R.layout.item_sticker_move_to_group, 216);
    layoutCodes.put(R.layout.item_sticker_package, 217);
    layoutCodes.put(R.layout.item_sticker_quicksand_mahjong, 218);
    layoutCodes.put(R.layout.item_sticker_search_package, 219);
    layoutCodes.put(R.layout.item_sticker_store, 220);
    layoutCodes.put(R.layout.item_sticker_store_banner_ad, 221);
    layoutCodes.put(R.layout.item_sticker_store_cat, 222);
    layoutCodes.put(R.layout.item_sticker_store_flow_ad, 223);
    layoutCodes.put(R.layout.item_sticker_store_package, 224);
    layoutCodes.put(R.layout.item_sticker_store_package_item, 225);
    layoutCodes.put(R.layout.item_sticker_tab, 226);
    layoutCodes.put(R.layout.item_sticker_type, 227);
    layoutCodes.put(R.layout.item_store_banner, 228);
    layoutCodes.put(R.layout.item_store_bg, 229);
    layoutCodes.put(R.layout.item_store_brush, 230);
    layoutCodes.put(R.layout.item_store_category, 231);
    layoutCodes.put(R.layout.item_store_sticker, 232);
    layoutCodes.put(R.layout.item_store_sticker_grid, 233);
    layoutCodes.put(R.layout.item_store_sticker_linear, 234);
    layoutCodes.put(R.layout.item_store_sticker_package, 235);
    layoutCodes.put(R.layout.item_store_sticker_package_item, 236);
    layoutCodes.put(R.layout.item_store_sub_category, 237);
    layoutCodes.put(R.layout.item_store_word_art, 238);
    layoutCodes.put(R.layout.item_stroke_color, 239);
    layoutCodes.put(R.layout.item_stroke_color_icon, 240);
    layoutCodes.put(R.layout.item_stroke_scheme_color, 241);
    layoutCodes.put(R.layout.item_stroke_style, 242);
    layoutCodes.put(R.layout.item_switch, 243);
    // item_tab comes before item_tab2 because the names are ordered as strings and "item_tab" is a
    // prefix of "item_tab2". Their R.layout IDs differ, so the two are separate keys with separate
    // codes, 244 and 245.
    layoutCodes.put(R.layout.item_tab, 244);
    layoutCodes.put(R.layout.item_tab2, 245);
    layoutCodes.put(R.layout.item_techo_detail, 246);
    layoutCodes.put(R.layout.item_techo_edit_template, 247);
    layoutCodes.put(R.layout.item_techo_edit_template_category, 248);
    layoutCodes.put(R.layout.item_techo_guka_canvas, 249);
    layoutCodes.put(R.layout.item_techo_popup_color_classification, 250);
    // Code 251 opens the sixth block: (251 - 1) / 50 = 5, sent to internalGetViewDataBinding5.
    // That block runs to layout_alpha at 300.
    layoutCodes.put(R.layout.item_techo_select, 251);
    layoutCodes.put(R.layout.item_techo_select_group, 252);
    layoutCodes.put(R.layout.item_techo_separator, 253);
    layoutCodes.put(R.layout.item_techo_template, 254);
    layoutCodes.put(R.layout.item_techo_template_ad, 255);
    layoutCodes.put(R.layout.item_techo_template_category, 256);
    layoutCodes.put(R.layout.item_techo_template_create, 257);
    layoutCodes.put(R.layout.item_techo_template_emoji, 258);
    layoutCodes.put(R.layout.item_techo_template_self_ad, 259);
    layoutCodes.put(R.layout.item_techos, 260);
    layoutCodes.put(R.layout.item_techos_catalog, 261);
    layoutCodes.put(R.layout.item_techos_flip_cover, 262);
    layoutCodes.put(R.layout.item_techos_flip_detail, 263);
    layoutCodes.put(R.layout.item_techos_list, 264);
    layoutCodes.put(R.layout.item_techos_list_date, 265);
    layoutCodes.put(R.layout.item_techos_my_draft, 266);
    layoutCodes.put(R.layout.item_template_fun_collage, 267);
    layoutCodes.put(R.layout.item_template_fun_title, 268);
    layoutCodes.put(R.layout.item_text_float, 269);
    layoutCodes.put(R.layout.item_text_list, 270);
    layoutCodes.put(R.layout.item_text_word_art, 271);
    layoutCodes.put(R.layout.item_text_word_art_package, 272);
    layoutCodes.put(R.layout.item_tietie_list_friend, 273);
    layoutCodes.put(R.layout.item_tietie_list_my, 274);
    layoutCodes.put(R.layout.item_topic_tab, 275);
    layoutCodes.put(R.layout.item_typeface, 276);
    layoutCodes.put(R.layout.item_universe, 277);
    layoutCodes.put(R.layout.item_universe_all_topic, 278);
    layoutCodes.put(R.layout.item_universe_author, 279);
    layoutCodes.put(R.layout.item_universe_author_template, 280);
    layoutCodes.put(R.layout.item_universe_banner_ad, 281);
    layoutCodes.put(R.layout.item_universe_category, 282);
    layoutCodes.put(R.layout.item_universe_contribute_create, 283);
    layoutCodes.put(R.layout.item_universe_contribute_item, 284);
    layoutCodes.put(R.layout.item_universe_flow_ad, 285);
    layoutCodes.put(R.layout.item_universe_main_contribute, 286);
    layoutCodes.put(R.layout.item_universe_main_item, 287);
    layoutCodes.put(R.layout.item_universe_main_template, 288);
    layoutCodes.put(R.layout.item_universe_main_template_contribute, 289);
    layoutCodes.put(R.layout.item_universe_recent_hot, 290);
    layoutCodes.put(R.layout.item_universe_search_template, 291);
    layoutCodes.put(R.layout.item_universe_template, 292);
    layoutCodes.put(R.layout.item_universe_top_tab, 293);
    layoutCodes.put(R.layout.item_universe_topic, 294);
    layoutCodes.put(R.layout.item_universe_topic_template, 295);
    layoutCodes.put(R.layout.item_vip_authority, 296);
    layoutCodes.put(R.layout.item_word_art, 297);
    layoutCodes.put(R.layout.item_word_art_package, 298);
    layoutCodes.put(R.layout.item_x_image, 299);
    // layout_alpha at 300 is the last code of the sixth block: (300 - 1) / 50 = 5. Its case
    // therefore lives in internalGetViewDataBinding5, while the layout_* codes that follow start
    // the next helper.
    layoutCodes.put(R.layout.layout_alpha, 300);
    // Code 301 opens the seventh block: (301 - 1) / 50 = 6, handled by internalGetViewDataBinding6
    // up to code 350.
    layoutCodes.put(R.layout.layout_alpha_with_indicator, 301);
    layoutCodes.put(R.layout.layout_avatar, 302);
    layoutCodes.put(R.layout.layout_bg, 303);
    layoutCodes.put(R.layout.layout_brush_color, 304);
    layoutCodes.put(R.layout.layout_brush_size, 305);
    layoutCodes.put(R.layout.layout_brush_style, 306);
    layoutCodes.put(R.layout.layout_brush_type, 307);
    layoutCodes.put(R.layout.layout_color_scheme, 308);
    layoutCodes.put(R.layout.layout_contour, 309);
    layoutCodes.put(R.layout.layout_contribute_to_universe, 310);
    layoutCodes.put(R.layout.layout_copy_library, 311);
    layoutCodes.put(R.layout.layout_decorate_widget_crop, 312);
    layoutCodes.put(R.layout.layout_dropdown_menu, 313);
    layoutCodes.put(R.layout.layout_emoji, 314);
    layoutCodes.put(R.layout.layout_layer_operate, 315);
    layoutCodes.put(R.layout.layout_live_entry, 316);
    layoutCodes.put(R.layout.layout_my_draft_top, 317);
    layoutCodes.put(R.layout.layout_nav_bar, 318);
    layoutCodes.put(R.layout.layout_nav_bar_large, 319);
    layoutCodes.put(R.layout.layout_overlay_year_month, 320);
    layoutCodes.put(R.layout.layout_range_root, 321);
    layoutCodes.put(R.layout.layout_set_type, 322);
    layoutCodes.put(R.layout.layout_shadow_color_scheme, 323);
    layoutCodes.put(R.layout.layout_sticker_op_menu, 324);
    layoutCodes.put(R.layout.layout_sticker_search, 325);
    layoutCodes.put(R.layout.layout_stroke_color_scheme, 326);
    layoutCodes.put(R.layout.layout_stroke_style_option, 327);
    layoutCodes.put(R.layout.layout_tab, 328);
    layoutCodes.put(R.layout.layout_tab2, 329);
    layoutCodes.put(R.layout.layout_techo_detail_contribute, 330);
    layoutCodes.put(R.layout.layout_techo_detail_more, 331);
    layoutCodes.put(R.layout.layout_techo_download_font_tips, 332);
    layoutCodes.put(R.layout.layout_techo_edit_more, 333);
    layoutCodes.put(R.layout.layout_techo_select, 334);
    layoutCodes.put(R.layout.layout_techo_select_to_contribute, 335);
    layoutCodes.put(R.layout.layout_techo_share, 336);
    layoutCodes.put(R.layout.layout_techo_spinner, 337);
    layoutCodes.put(R.layout.layout_techos, 338);
    layoutCodes.put(R.layout.layout_techos_backups_tips, 339);
    layoutCodes.put(R.layout.layout_techos_catalog, 340);
    layoutCodes.put(R.layout.layout_techos_flip, 341);
    layoutCodes.put(R.layout.layout_techos_list, 342);
    layoutCodes.put(R.layout.layout_template, 343);
    layoutCodes.put(R.layout.layout_template_search, 344);
    layoutCodes.put(R.layout.layout_text_color, 345);
    layoutCodes.put(R.layout.layout_text_format, 346);
    layoutCodes.put(R.layout.layout_text_shadow_color, 347);
    layoutCodes.put(R.layout.layout_text_stroke_color, 348);
    layoutCodes.put(R.layout.layout_text_style, 349);
    layoutCodes.put(R.layout.layout_tietie_list_more, 350);
    // Code 351 opens the eighth block: (351 - 1) / 50 = 7. From here on,
    // internalGetViewDataBinding7 matches cases through named constants such as
    // LAYOUT_LAYOUTTYPEFACE = 351. Each constant must keep the same number as the put here, or the
    // case no longer lines up with the layout.
    layoutCodes.put(R.layout.layout_typeface, 351);
    layoutCodes.put(R.layout.layout_typeface_wrap, 352);
    layoutCodes.put(R.layout.layout_universe_main, 353);
    layoutCodes.put(R.layout.layout_vip_sales, 354);
    layoutCodes.put(R.layout.layout_word_art, 355);
    layoutCodes.put(R.layout.loading_quicksand_mahjong, 356);
    layoutCodes.put(R.layout.popup_anim_techo_drawable_sticker, 357);
    layoutCodes.put(R.layout.popup_avatar_widget_preview, 358);
    layoutCodes.put(R.layout.popup_calendar, 359);
    layoutCodes.put(R.layout.popup_main_sort, 360);
    layoutCodes.put(R.layout.popup_matting_edit, 361);
    layoutCodes.put(R.layout.popup_menu, 362);
    layoutCodes.put(R.layout.popup_sticker_favorite_tips, 363);
    layoutCodes.put(R.layout.popup_sticker_filter, 364);
    layoutCodes.put(R.layout.popup_sticker_store_package, 365);
    layoutCodes.put(R.layout.popup_store_download_tips, 366);
    layoutCodes.put(R.layout.popup_techo_animation_effects, 367);
    layoutCodes.put(R.layout.popup_techo_bg, 368);
    layoutCodes.put(R.layout.popup_techo_brush, 369);
    layoutCodes.put(R.layout.popup_techo_brush_draw, 370);
    layoutCodes.put(R.layout.popup_techo_brush_style, 371);
    layoutCodes.put(R.layout.popup_techo_contribute_attributes, 372);
    layoutCodes.put(R.layout.popup_techo_create, 373);
    layoutCodes.put(R.layout.popup_techo_create_adapter, 374);
    layoutCodes.put(R.layout.popup_techo_drawable_sticker, 375);
    layoutCodes.put(R.layout.popup_techo_guka_canvas, 376);
    layoutCodes.put(R.layout.popup_techo_save, 377);
    layoutCodes.put(R.layout.popup_techo_set_type, 378);
    layoutCodes.put(R.layout.popup_techo_sticker, 379);
    layoutCodes.put(R.layout.popup_techo_sticker_search, 380);
    layoutCodes.put(R.layout.popup_techo_tape, 381);
    layoutCodes.put(R.layout.popup_techo_tape_draw, 382);
    layoutCodes.put(R.layout.popup_techo_template, 383);
    layoutCodes.put(R.layout.popup_techo_template_preview, 384);
    layoutCodes.put(R.layout.popup_techo_text, 385);
    layoutCodes.put(R.layout.popup_techo_text_sticker, 386);
    layoutCodes.put(R.layout.popup_techo_word_art, 387);
    layoutCodes.put(R.layout.popup_techo_word_art_sticker, 388);
    layoutCodes.put(R.layout.popup_universe_contribute_intro, 389);
    layoutCodes.put(R.layout.popup_universe_preview, 390);
    layoutCodes.put(R.layout.popup_universe_template_preview, 391);
    layoutCodes.put(R.layout.popup_universe_template_search, 392);
    // text_anim is the last in sort order and takes code 393. fragment_techo_create and
    // fragment_feedback were registered after the rest, so they take the next free codes, 394 and
    // 395, out of alphabetical order; no other code moves.
    layoutCodes.put(R.layout.text_anim, 393);
    // The 394 here appears a second time as LAYOUT_FRAGMENTTECHOCREATE, the case label in
    // internalGetViewDataBinding7. The two numbers are written separately. Changing one without
    // the other leaves the case unmatched, and this layout then gets null back from getDataBinder.
    layoutCodes.put(R.layout.fragment_techo_create, 394);
    // 395 is the highest code, and (395 - 1) / 50 = 7 is the last block getDataBinder dispatches.
    // Codes 396 to 400 would still reach internalGetViewDataBinding7 but find no case there. A
    // code of 401 or more gives 8, which has no case in getDataBinder's switch, so going past 400
    // needs a new helper and a new dispatch case.
    layoutCodes.put(R.layout.fragment_feedback, 395);
  }

  // Maps a layout id to the matching binding implementation, checking the tag of each layout it returns.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the code from layoutCodes, not an R.layout ID. getDataBinder calls this helper
    // only when (code - 1) / 50 is 0, that is for codes 1 to 50. It has already thrown for a null
    // tag, so tag is non-null on every path from there.
    switch(internalId) {
        // Every case has the same shape: compare the view's tag with the exact string data binding
        // puts on that layout's root, construct the binding on a match, and throw otherwise. The
        // string literal sits on the left of equals, so a null tag simply compares false instead
        // of throwing NullPointerException.
        case  1: {
          if ("layout/activity_main_0".equals(tag)) {
            // The binding is built from the component and view that getDataBinder received.
            // Nothing in this class keeps a reference to it, so each call produces a separate
            // object.
            return new ActivityMainBindingImpl(component, view);
          }
          // A tag that is set but names another layout ends here; it is not redirected to the case
          // for that layout. For example, "layout/activity_temp_0" arriving with the activity_main
          // ID throws instead of building ActivityTempBindingImpl. The message appends the tag by
          // string concatenation, so a non-String tag shows up through its toString.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_temp_0".equals(tag)) {
            return new ActivityTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temp is invalid. Received: " + tag);
        }
        // bg_dialog_color_pick (code 3) and dialog_color_pick (code 11) are different layouts with
        // different tags. Because equals compares whole strings, a root from one never builds the
        // other's binding, even though one name contains the other.
        case  3: {
          if ("layout/bg_dialog_color_pick_0".equals(tag)) {
            return new BgDialogColorPickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bg_dialog_color_pick is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/dialog_ad_0".equals(tag)) {
            return new DialogAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/dialog_ad_confirm_0".equals(tag)) {
            return new DialogAdConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_confirm is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/dialog_ad_new_user_0".equals(tag)) {
            return new DialogAdNewUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_new_user is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_age_stratification_0".equals(tag)) {
            return new DialogAgeStratificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_age_stratification is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_beginner_tutorial_0".equals(tag)) {
            return new DialogBeginnerTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_beginner_tutorial is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_brush_gradient_0".equals(tag)) {
            return new DialogBrushGradientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_brush_gradient is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/dialog_choose_app_widget_0".equals(tag)) {
            return new DialogChooseAppWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_app_widget is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/dialog_color_pick_0".equals(tag)) {
            return new DialogColorPickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_color_pick is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/dialog_contribute_0".equals(tag)) {
            return new DialogContributeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contribute is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/dialog_encourage_0".equals(tag)) {
            return new DialogEncourageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_encourage is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/dialog_favorite_group_color_0".equals(tag)) {
            return new DialogFavoriteGroupColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_favorite_group_color is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/dialog_follow_author_0".equals(tag)) {
            return new DialogFollowAuthorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_follow_author is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/dialog_fun_collage_guide_view_0".equals(tag)) {
            return new DialogFunCollageGuideViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fun_collage_guide_view is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/dialog_human_matting_vip_0".equals(tag)) {
            return new DialogHumanMattingVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_human_matting_vip is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/dialog_invite_friends_0".equals(tag)) {
            return new DialogInviteFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_friends is invalid. Received: " + tag);
        }
        // The tag for this layout reads "layout/dialog_loading_0": the folder, a slash, the
        // resource name and the _0 ending. Every part takes part in the match, so a tag with
        // another folder or another ending is rejected here.
        case  20: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/dialog_lock_retrieve_password_0".equals(tag)) {
            return new DialogLockRetrievePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lock_retrieve_password is invalid. Received: " + tag);
        }
        // dialog_login and dialog_login_cellphone (case 23) share a prefix.
        // "layout/dialog_login_0" must still match in full, including the _0 ending, so the
        // cellphone layout's tag never passes this test.
        case  22: {
          if ("layout/dialog_login_0".equals(tag)) {
            return new DialogLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/dialog_login_cellphone_0".equals(tag)) {
            return new DialogLoginCellphoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_cellphone is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/dialog_make_sticker_type_0".equals(tag)) {
            return new DialogMakeStickerTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_make_sticker_type is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/dialog_matting_0".equals(tag)) {
            return new DialogMattingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_matting is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/dialog_notification_0".equals(tag)) {
            return new DialogNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notification is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/dialog_polaroid_0".equals(tag)) {
            return new DialogPolaroidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_polaroid is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/dialog_privacy_agreement_0".equals(tag)) {
            return new DialogPrivacyAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_agreement is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/dialog_push_open_settings_0".equals(tag)) {
            return new DialogPushOpenSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_push_open_settings is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/dialog_set_type_tips_0".equals(tag)) {
            return new DialogSetTypeTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_type_tips is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/dialog_share_get_stickers_0".equals(tag)) {
            return new DialogShareGetStickersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_get_stickers is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/dialog_simple_confirm_0".equals(tag)) {
            return new DialogSimpleConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simple_confirm is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/dialog_simple_tips_0".equals(tag)) {
            return new DialogSimpleTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simple_tips is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/dialog_sticker_move_to_group_0".equals(tag)) {
            return new DialogStickerMoveToGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sticker_move_to_group is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/dialog_sticker_preview_0".equals(tag)) {
            return new DialogStickerPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sticker_preview is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/dialog_sticker_store_package_0".equals(tag)) {
            return new DialogStickerStorePackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sticker_store_package is invalid. Received: " + tag);
        }
        // The literal spells the resource name exactly as dialog_stiker_matting_choose. A case
        // matches only when its literal equals the root's tag character for character. This
        // literal, the layoutCodes entry and the LayoutIdLookup key therefore have to change
        // together whenever the resource name changes.
        case  38: {
          if ("layout/dialog_stiker_matting_choose_0".equals(tag)) {
            return new DialogStikerMattingChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_stiker_matting_choose is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/dialog_success_0".equals(tag)) {
            return new DialogSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_success is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/dialog_sync_cloud_conflict_0".equals(tag)) {
            return new DialogSyncCloudConflictBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sync_cloud_conflict is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/dialog_sync_cloud_tips_0".equals(tag)) {
            return new DialogSyncCloudTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sync_cloud_tips is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/dialog_table_plaque_0".equals(tag)) {
            return new DialogTablePlaqueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_table_plaque is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/dialog_tips_0".equals(tag)) {
            return new DialogTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/dialog_universe_contribute_options_0".equals(tag)) {
            return new DialogUniverseContributeOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_universe_contribute_options is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/dialog_update_app_0".equals(tag)) {
            return new DialogUpdateAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_app is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/dialog_vip_exchange_0".equals(tag)) {
            return new DialogVipExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_exchange is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/dialog_vip_guide_0".equals(tag)) {
            return new DialogVipGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_guide is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/dialog_vip_guide_to_save_sticker_0".equals(tag)) {
            return new DialogVipGuideToSaveStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_guide_to_save_sticker is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/dialog_vip_newcomer_0".equals(tag)) {
            return new DialogVipNewcomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_newcomer is invalid. Received: " + tag);
        }
        // The last case of this helper. getDataBinder sends codes above 50 elsewhere, so a case
        // for 51 added to this switch would never be reached.
        case  50: {
          if ("layout/dialog_word_art_font_0".equals(tag)) {
            return new DialogWordArtFontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_word_art_font is invalid. Received: " + tag);
        }
    }
    // Only a code from 1 to 50 without a case could reach this line. Every code in that range has
    // one, so calls from getDataBinder either return a binding or throw.
    return null;
  }

  /*
   * Builds the generated view binding for layout ids 51..100, checking the view's tag;
   * returns null when the id is not handled here.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases run 51 to 100 in step with layoutCodes. Five of them, 58, 74, 80, 96 and 99, accept
    // two tags: one for the default layout folder and one for layout-sw600dp-port. The rest accept
    // one.
    switch(internalId) {
      // dialog_xhs is the first code this helper receives, since getDataBinder computes (51 - 1) /
      // 50 = 1. Its tag check works exactly like the cases in internalGetViewDataBinding0.
      case  51: {
        if ("layout/dialog_xhs_0".equals(tag)) {
          return new DialogXhsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_xhs is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/dialog_xshow_image_0".equals(tag)) {
          return new DialogXshowImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_xshow_image is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/fragment_avatar_widget_0".equals(tag)) {
          return new FragmentAvatarWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_avatar_widget is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/fragment_calendar_0".equals(tag)) {
          return new FragmentCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/fragment_calendar_select_0".equals(tag)) {
          return new FragmentCalendarSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar_select is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/fragment_copywriting_library_0".equals(tag)) {
          return new FragmentCopywritingLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_copywriting_library is invalid. Received: " + tag);
      }
      // Which file the system inflated, default or sw600dp-port, depends on the device
      // configuration, and the folder name ends up in the root's tag. The tag alone picks the
      // binding class. Both variants arrive with the same code 58, and LayoutIdLookup maps both
      // tags to the same R.layout ID.
      case  58: {
        if ("layout/fragment_decorate_widget_0".equals(tag)) {
          return new FragmentDecorateWidgetBindingImpl(component, view);
        }
        // This is checked second. The two literals differ in their folder part and cannot both
        // equal one tag, so the order of the two ifs never changes which class is built.
        if ("layout-sw600dp-port/fragment_decorate_widget_0".equals(tag)) {
          return new FragmentDecorateWidgetBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_decorate_widget is invalid. Received: " + tag);
      }
      // fragment_delete_account takes 59, and its longer-named siblings take 60 and 61, because in
      // string order a name sorts before any longer name it prefixes. The same rule puts
      // fragment_calendar before fragment_calendar_select at 55 and 56.
      case  59: {
        if ("layout/fragment_delete_account_0".equals(tag)) {
          return new FragmentDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/fragment_delete_account_agreement_0".equals(tag)) {
          return new FragmentDeleteAccountAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account_agreement is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/fragment_delete_account_confirm_0".equals(tag)) {
          return new FragmentDeleteAccountConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account_confirm is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/fragment_deleted_techo_detail_0".equals(tag)) {
          return new FragmentDeletedTechoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deleted_techo_detail is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/fragment_deleted_techos_0".equals(tag)) {
          return new FragmentDeletedTechosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deleted_techos is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/fragment_draft_techo_detail_0".equals(tag)) {
          return new FragmentDraftTechoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_draft_techo_detail is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/fragment_draft_techos_0".equals(tag)) {
          return new FragmentDraftTechosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_draft_techos is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/fragment_emoji_draw_0".equals(tag)) {
          return new FragmentEmojiDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emoji_draw is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/fragment_emoji_edit_0".equals(tag)) {
          return new FragmentEmojiEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emoji_edit is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/fragment_emoji_group_0".equals(tag)) {
          return new FragmentEmojiGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emoji_group is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/fragment_emoji_group_detail_0".equals(tag)) {
          return new FragmentEmojiGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emoji_group_detail is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/fragment_favorite_group_0".equals(tag)) {
          return new FragmentFavoriteGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_group is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/fragment_favorite_group_edit_0".equals(tag)) {
          return new FragmentFavoriteGroupEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_group_edit is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/fragment_favorite_techos_0".equals(tag)) {
          return new FragmentFavoriteTechosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_techos is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/fragment_language_0".equals(tag)) {
          return new FragmentLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
      }
      // Worked path: R.layout.fragment_main gives code 74, (74 - 1) / 50 = 1, and here the default
      // tag builds FragmentMainBindingImpl. The sw600dp-port tag instead fails this test and
      // passes the next one.
      case  74: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        // Only this exact folder prefix is accepted besides the default one. A fragment_main tag
        // with any other folder part matches neither test and goes to the throw.
        if ("layout-sw600dp-port/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/fragment_main_navigation_bar_0".equals(tag)) {
          return new FragmentMainNavigationBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_navigation_bar is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/fragment_matting_edit_0".equals(tag)) {
          return new FragmentMattingEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_matting_edit is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/fragment_message_list_0".equals(tag)) {
          return new FragmentMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_list is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/fragment_message_template_detail_0".equals(tag)) {
          return new FragmentMessageTemplateDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_template_detail is invalid. Received: " + tag);
      }
      // fragment_photo_booth follows the same two-tag pattern as case 58. The default class is
      // tried first. For a root inflated from the sw600dp-port file, the first comparison fails
      // and the second builds FragmentPhotoBoothBindingSw600dpPortImpl.
      case  80: {
        if ("layout/fragment_photo_booth_0".equals(tag)) {
          return new FragmentPhotoBoothBindingImpl(component, view);
        }
        if ("layout-sw600dp-port/fragment_photo_booth_0".equals(tag)) {
          return new FragmentPhotoBoothBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_booth is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/fragment_setting_lock_0".equals(tag)) {
          return new FragmentSettingLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_lock is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/fragment_setting_theme_0".equals(tag)) {
          return new FragmentSettingThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_theme is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/fragment_setting_web_0".equals(tag)) {
          return new FragmentSettingWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_web is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/fragment_share_template_0".equals(tag)) {
          return new FragmentShareTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_template is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/fragment_single_crop_0".equals(tag)) {
          return new FragmentSingleCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_crop is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/fragment_social_list_0".equals(tag)) {
          return new FragmentSocialListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_list is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/fragment_sound_0".equals(tag)) {
          return new FragmentSoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sound is invalid. Received: " + tag);
      }
      // Cases 90 and 94 differ only by "act_" in the layout name. equals needs the whole tag, so
      // each case accepts only its own root, and the two bindings are never confused.
      case  90: {
        if ("layout/fragment_sticker_act_edit_preview_0".equals(tag)) {
          return new FragmentStickerActEditPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker_act_edit_preview is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/fragment_sticker_box_0".equals(tag)) {
          return new FragmentStickerBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker_box is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/fragment_sticker_crop_0".equals(tag)) {
          return new FragmentStickerCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker_crop is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/fragment_sticker_edit_0".equals(tag)) {
          return new FragmentStickerEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker_edit is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fragment_sticker_edit_preview_0".equals(tag)) {
          return new FragmentStickerEditPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker_edit_preview is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/fragment_sticker_store_0".equals(tag)) {
          return new FragmentStickerStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker_store is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/fragment_store_0".equals(tag)) {
          return new FragmentStoreBindingImpl(component, view);
        }
        // A root carrying this tag gets FragmentStoreBindingSw600dpPortImpl. Both fragment_store
        // classes take the same two constructor arguments and are returned as ViewDataBinding, so
        // the declared return type does not show the caller which one it received.
        if ("layout-sw600dp-port/fragment_store_0".equals(tag)) {
          return new FragmentStoreBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/fragment_sync_0".equals(tag)) {
          return new FragmentSyncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sync is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/fragment_techo_detail_0".equals(tag)) {
          return new FragmentTechoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_techo_detail is invalid. Received: " + tag);
      }
      // Here the sw600dp-port tag is tested first, the reverse of case 58. Since only one of the
      // two strings can equal the tag, the result is the same in either order; only the number of
      // comparisons changes.
      case  99: {
        if ("layout-sw600dp-port/fragment_techo_edit_0".equals(tag)) {
          return new FragmentTechoEditBindingSw600dpPortImpl(component, view);
        }
        if ("layout/fragment_techo_edit_0".equals(tag)) {
          return new FragmentTechoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_techo_edit is invalid. Received: " + tag);
      }
      // Code 100 is the last one this helper receives: (100 - 1) / 50 = 1. Code 101 gives 2 and
      // goes to internalGetViewDataBinding2.
      case  100: {
        if ("layout/fragment_techo_emoji_0".equals(tag)) {
          return new FragmentTechoEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_techo_emoji is invalid. Received: " + tag);
      }
    }
    // As in internalGetViewDataBinding0, only a code from 51 to 100 without a case could reach
    // this line. None exists, so calls from getDataBinder never get null here.
    return null;
  }

  /**
   * Builds the binding for internal layout ids 101 to 150, choosing the implementation
   * by the root view's tag; returns null for ids outside that range.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Despite the parameter name, the value switched on is the layoutCodes code from 101 to 150,
    // not an R.layout resource ID. A raw resource ID passed here would match no case, hit default
    // and return null.
    switch(layoutId) {
      case 101: {
        // For fragment_techo_template the sw600dp-port tag is tested first. The two literals
        // cannot both equal one tag, so the order only decides how many comparisons a
        // default-folder root costs: two instead of one.
        if ("layout-sw600dp-port/fragment_techo_template_0".equals(tag)) {
          return new FragmentTechoTemplateBindingSw600dpPortImpl(component, view);
        }
        if ("layout/fragment_techo_template_0".equals(tag)) {
          return new FragmentTechoTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_techo_template is invalid. Received: " + tag);
      }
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
      // fragment_universe (105) has its own sw600dp-port variant. The fragment_universe_all_topic,
      // author, contribute and topic layouts that follow each have a single tag.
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
      // The literal uses item_age_tratification exactly as the resource is named.
      // dialog_age_stratification at code 7 is a different resource with its own case, so the two
      // names are never compared against each other.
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
      // item_bottom_tab accepts either folder's tag, sw600dp-port first. Its code 131 gives (131 -
      // 1) / 50 = 2, which is why the case sits in this helper.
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
      // Cases 137 and 138 each own a pair of tags. A root from item_brush_style_lg has "_lg" in
      // both of its possible tags, so it never matches here, whichever folder it came from.
      case 137: {
        if ("layout-sw600dp-port/item_brush_style_0".equals(tag)) {
          return new ItemBrushStyleBindingSw600dpPortImpl(component, view);
        }
        if ("layout/item_brush_style_0".equals(tag)) {
          return new ItemBrushStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brush_style is invalid. Received: " + tag);
      }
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
      // Code 150 is the last in this helper. Code 151 gives (151 - 1) / 50 = 3 and moves to
      // internalGetViewDataBinding3.
      case 150: {
        if ("layout/item_crop_ratio_0".equals(tag)) {
          return new ItemCropRatioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crop_ratio is invalid. Received: " + tag);
      }
      // Unlike the other helpers, this one returns null through an explicit default branch. For an
      // unmatched code the effect is the same as falling out of the switch.
      default:
        return null;
    }
  }

  /**
   * Maps layout ids to generated binding classes. This part handles one contiguous id block so that
   * no single switch method grows too large; ids outside 151 to 200 fall through to the null return
   * at the end of the method.
   */
  // Builds the binding for layout ids 151 to 200 after checking the view's tag; other ids give null.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
      // Switches on the layoutCodes code, 151 to 200. The two-tag cases in this block are 170 to
      // 173 and 184; every other case takes only a default-folder tag.
      switch(localizedLayoutId) {
        // item_crop_shape is the first code this helper sees: (151 - 1) / 50 = 3. item_crop_ratio
        // at 150 stays in internalGetViewDataBinding2.
        case  151: {
          if ("layout/item_crop_shape_0".equals(tag)) {
            return new ItemCropShapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_crop_shape is invalid. Received: " + tag);
        }
        case  152: {
          if ("layout/item_deleted_techo_detail_0".equals(tag)) {
            return new ItemDeletedTechoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deleted_techo_detail is invalid. Received: " + tag);
        }
        case  153: {
          if ("layout/item_draft_techo_detail_0".equals(tag)) {
            return new ItemDraftTechoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_draft_techo_detail is invalid. Received: " + tag);
        }
        case  154: {
          if ("layout/item_dropdown_menu_0".equals(tag)) {
            return new ItemDropdownMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dropdown_menu is invalid. Received: " + tag);
        }
        case  155: {
          if ("layout/item_emoji_0".equals(tag)) {
            return new ItemEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + tag);
        }
        case  156: {
          if ("layout/item_emoji_3d_0".equals(tag)) {
            return new ItemEmoji3dBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji_3d is invalid. Received: " + tag);
        }
        case  157: {
          if ("layout/item_emoji_group_0".equals(tag)) {
            return new ItemEmojiGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji_group is invalid. Received: " + tag);
        }
        case  158: {
          if ("layout/item_emoji_group_create_0".equals(tag)) {
            return new ItemEmojiGroupCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji_group_create is invalid. Received: " + tag);
        }
        case  159: {
          if ("layout/item_emoji_group_detail_0".equals(tag)) {
            return new ItemEmojiGroupDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji_group_detail is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/item_emoji_group_detail_create_0".equals(tag)) {
            return new ItemEmojiGroupDetailCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji_group_detail_create is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/item_emoji_tag_0".equals(tag)) {
            return new ItemEmojiTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji_tag is invalid. Received: " + tag);
        }
        case  162: {
          if ("layout/item_favorite_group_0".equals(tag)) {
            return new ItemFavoriteGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_group is invalid. Received: " + tag);
        }
        case  163: {
          if ("layout/item_favorite_group_cover_0".equals(tag)) {
            return new ItemFavoriteGroupCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_group_cover is invalid. Received: " + tag);
        }
        case  164: {
          if ("layout/item_favorite_group_cover_custom_0".equals(tag)) {
            return new ItemFavoriteGroupCoverCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_group_cover_custom is invalid. Received: " + tag);
        }
        case  165: {
          if ("layout/item_favorite_group_theme_0".equals(tag)) {
            return new ItemFavoriteGroupThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_group_theme is invalid. Received: " + tag);
        }
        case  166: {
          if ("layout/item_filter_0".equals(tag)) {
            return new ItemFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
        }
        case  167: {
          if ("layout/item_fun_collage_category_0".equals(tag)) {
            return new ItemFunCollageCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fun_collage_category is invalid. Received: " + tag);
        }
        case  168: {
          if ("layout/item_invite_friends_0".equals(tag)) {
            return new ItemInviteFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite_friends is invalid. Received: " + tag);
        }
        case  169: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        // Codes 170 to 173 are four two-folder layouts in a row. The order of the two tests
        // changes from case to case, which has no effect because each tag equals at most one
        // literal.
        case  170: {
          if ("layout/item_main_assembly_0".equals(tag)) {
            return new ItemMainAssemblyBindingImpl(component, view);
          }
          if ("layout-sw600dp-port/item_main_assembly_0".equals(tag)) {
            return new ItemMainAssemblyBindingSw600dpPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_assembly is invalid. Received: " + tag);
        }
        // item_main_group checks the sw600dp-port tag first, the reverse of item_main_assembly
        // just above. A default-folder root therefore fails one comparison before matching.
        case  171: {
          if ("layout-sw600dp-port/item_main_group_0".equals(tag)) {
            return new ItemMainGroupBindingSw600dpPortImpl(component, view);
          }
          if ("layout/item_main_group_0".equals(tag)) {
            return new ItemMainGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_group is invalid. Received: " + tag);
        }
        case  172: {
          if ("layout-sw600dp-port/item_main_group_create_0".equals(tag)) {
            return new ItemMainGroupCreateBindingSw600dpPortImpl(component, view);
          }
          if ("layout/item_main_group_create_0".equals(tag)) {
            return new ItemMainGroupCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_group_create is invalid. Received: " + tag);
        }
        // item_main_navigation_bar (173) is a different resource from fragment_main_navigation_bar
        // (75). The tag literal includes the "item_" or "fragment_" start, so their roots never
        // build each other's binding.
        case  173: {
          if ("layout/item_main_navigation_bar_0".equals(tag)) {
            return new ItemMainNavigationBarBindingImpl(component, view);
          }
          if ("layout-sw600dp-port/item_main_navigation_bar_0".equals(tag)) {
            return new ItemMainNavigationBarBindingSw600dpPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_navigation_bar is invalid. Received: " + tag);
        }
        case  174: {
          if ("layout/item_main_sort_0".equals(tag)) {
            return new ItemMainSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_sort is invalid. Received: " + tag);
        }
        case  175: {
          if ("layout/item_make_sticker_add_image_0".equals(tag)) {
            return new ItemMakeStickerAddImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_make_sticker_add_image is invalid. Received: " + tag);
        }
        case  176: {
          if ("layout/item_make_sticker_detail_big_item_0".equals(tag)) {
            return new ItemMakeStickerDetailBigItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_make_sticker_detail_big_item is invalid. Received: " + tag);
        }
        case  177: {
          if ("layout/item_make_sticker_detail_item_0".equals(tag)) {
            return new ItemMakeStickerDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_make_sticker_detail_item is invalid. Received: " + tag);
        }
        case  178: {
          if ("layout/item_make_sticker_empty_0".equals(tag)) {
            return new ItemMakeStickerEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_make_sticker_empty is invalid. Received: " + tag);
        }
        case  179: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  180: {
          if ("layout/item_message_follow_0".equals(tag)) {
            return new ItemMessageFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_follow is invalid. Received: " + tag);
        }
        case  181: {
          if ("layout/item_message_template_0".equals(tag)) {
            return new ItemMessageTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_template is invalid. Received: " + tag);
        }
        case  182: {
          if ("layout/item_mutil_checkbox_0".equals(tag)) {
            return new ItemMutilCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mutil_checkbox is invalid. Received: " + tag);
        }
        case  183: {
          if ("layout/item_mutil_text_0".equals(tag)) {
            return new ItemMutilTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mutil_text is invalid. Received: " + tag);
        }
        // item_photo_booth is the last two-folder layout in this block. fragment_photo_booth at 80
        // has the same pair of folders, but it uses different literals and a different case.
        case  184: {
          if ("layout/item_photo_booth_0".equals(tag)) {
            return new ItemPhotoBoothBindingImpl(component, view);
          }
          if ("layout-sw600dp-port/item_photo_booth_0".equals(tag)) {
            return new ItemPhotoBoothBindingSw600dpPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_booth is invalid. Received: " + tag);
        }
        case  185: {
          if ("layout/item_popup_menu_0".equals(tag)) {
            return new ItemPopupMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popup_menu is invalid. Received: " + tag);
        }
        case  186: {
          if ("layout/item_quality_template_0".equals(tag)) {
            return new ItemQualityTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quality_template is invalid. Received: " + tag);
        }
        case  187: {
          if ("layout/item_recent_hot_0".equals(tag)) {
            return new ItemRecentHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_hot is invalid. Received: " + tag);
        }
        case  188: {
          if ("layout/item_set_type_0".equals(tag)) {
            return new ItemSetTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_set_type is invalid. Received: " + tag);
        }
        case  189: {
          if ("layout/item_set_type_forbid_0".equals(tag)) {
            return new ItemSetTypeForbidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_set_type_forbid is invalid. Received: " + tag);
        }
        case  190: {
          if ("layout/item_set_type_package_0".equals(tag)) {
            return new ItemSetTypePackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_set_type_package is invalid. Received: " + tag);
        }
        case  191: {
          if ("layout/item_setting_0".equals(tag)) {
            return new ItemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
        }
        case  192: {
          if ("layout/item_setting_lock_0".equals(tag)) {
            return new ItemSettingLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_lock is invalid. Received: " + tag);
        }
        case  193: {
          if ("layout/item_setting_lock_backspace_0".equals(tag)) {
            return new ItemSettingLockBackspaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_lock_backspace is invalid. Received: " + tag);
        }
        case  194: {
          if ("layout/item_setting_lock_password_0".equals(tag)) {
            return new ItemSettingLockPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_lock_password is invalid. Received: " + tag);
        }
        case  195: {
          if ("layout/item_setting_theme_0".equals(tag)) {
            return new ItemSettingThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_theme is invalid. Received: " + tag);
        }
        case  196: {
          if ("layout/item_setting_theme_custom_0".equals(tag)) {
            return new ItemSettingThemeCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_theme_custom is invalid. Received: " + tag);
        }
        case  197: {
          if ("layout/item_shadow_color_0".equals(tag)) {
            return new ItemShadowColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shadow_color is invalid. Received: " + tag);
        }
        case  198: {
          if ("layout/item_shadow_color_icon_0".equals(tag)) {
            return new ItemShadowColorIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shadow_color_icon is invalid. Received: " + tag);
        }
        case  199: {
          if ("layout/item_shadow_scheme_color_0".equals(tag)) {
            return new ItemShadowSchemeColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shadow_scheme_color is invalid. Received: " + tag);
        }
        // Code 200 is the last one here: (200 - 1) / 50 = 3. Code 201 gives 4 and is handled by
        // internalGetViewDataBinding4.
        case  200: {
          if ("layout/item_shallow_btn_float_0".equals(tag)) {
            return new ItemShallowBtnFloatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shallow_btn_float is invalid. Received: " + tag);
        }
      }
    // Only a code from 151 to 200 without a case could reach this line. None exists, so calls from
    // getDataBinder return a binding or throw.
    return null;
  }

  /**
   * Builds the binding implementation for layout ids 201 to 250, checking the tag
   * of the view for each case.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases run 201 to 250. The two-tag cases in this block are 221, 231, 235, 237 and 244; the
    // rest accept a single default-folder tag.
    switch(internalId) {
      // item_share is the first code this helper receives: (201 - 1) / 50 = 4.
      case  201: {
        if ("layout/item_share_0".equals(tag)) {
          return new ItemShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/item_share_get_sticker_0".equals(tag)) {
          return new ItemShareGetStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_get_sticker is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/item_social_list_0".equals(tag)) {
          return new ItemSocialListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social_list is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/item_sticker_anim_0".equals(tag)) {
          return new ItemStickerAnimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_anim is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/item_sticker_box_group_0".equals(tag)) {
          return new ItemStickerBoxGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_box_group is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/item_sticker_box_single_create_0".equals(tag)) {
          return new ItemStickerBoxSingleCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_box_single_create is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/item_sticker_box_single_item_0".equals(tag)) {
          return new ItemStickerBoxSingleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_box_single_item is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/item_sticker_color_0".equals(tag)) {
          return new ItemStickerColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_color is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/item_sticker_fun_collage_0".equals(tag)) {
          return new ItemStickerFunCollageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_fun_collage is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/item_sticker_fun_collage_package_0".equals(tag)) {
          return new ItemStickerFunCollagePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_fun_collage_package is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/item_sticker_group_0".equals(tag)) {
          return new ItemStickerGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_group is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/item_sticker_group_detail_0".equals(tag)) {
          return new ItemStickerGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_group_detail is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/item_sticker_group_detail_create_0".equals(tag)) {
          return new ItemStickerGroupDetailCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_group_detail_create is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/item_sticker_group_detail_item_0".equals(tag)) {
          return new ItemStickerGroupDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_group_detail_item is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/item_sticker_group_detail_more_0".equals(tag)) {
          return new ItemStickerGroupDetailMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_group_detail_more is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/item_sticker_move_to_group_0".equals(tag)) {
          return new ItemStickerMoveToGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_move_to_group is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/item_sticker_package_0".equals(tag)) {
          return new ItemStickerPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_package is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/item_sticker_quicksand_mahjong_0".equals(tag)) {
          return new ItemStickerQuicksandMahjongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_quicksand_mahjong is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/item_sticker_search_package_0".equals(tag)) {
          return new ItemStickerSearchPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_search_package is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/item_sticker_store_0".equals(tag)) {
          return new ItemStickerStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_store is invalid. Received: " + tag);
      }
      // item_sticker_store_banner_ad checks the sw600dp-port tag first. A default-folder root
      // fails that comparison and matches the next one.
      case  221: {
        if ("layout-sw600dp-port/item_sticker_store_banner_ad_0".equals(tag)) {
          return new ItemStickerStoreBannerAdBindingSw600dpPortImpl(component, view);
        }
        if ("layout/item_sticker_store_banner_ad_0".equals(tag)) {
          return new ItemStickerStoreBannerAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_store_banner_ad is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/item_sticker_store_cat_0".equals(tag)) {
          return new ItemStickerStoreCatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_store_cat is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/item_sticker_store_flow_ad_0".equals(tag)) {
          return new ItemStickerStoreFlowAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_store_flow_ad is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/item_sticker_store_package_0".equals(tag)) {
          return new ItemStickerStorePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_store_package is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/item_sticker_store_package_item_0".equals(tag)) {
          return new ItemStickerStorePackageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_store_package_item is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/item_sticker_tab_0".equals(tag)) {
          return new ItemStickerTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_tab is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/item_sticker_type_0".equals(tag)) {
          return new ItemStickerTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_type is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/item_store_banner_0".equals(tag)) {
          return new ItemStoreBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_banner is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/item_store_bg_0".equals(tag)) {
          return new ItemStoreBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_bg is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/item_store_brush_0".equals(tag)) {
          return new ItemStoreBrushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_brush is invalid. Received: " + tag);
      }
      // item_store_category is tested default-first. Its sub-category counterpart at 237 is a
      // separate resource with its own two tags.
      case  231: {
        if ("layout/item_store_category_0".equals(tag)) {
          return new ItemStoreCategoryBindingImpl(component, view);
        }
        if ("layout-sw600dp-port/item_store_category_0".equals(tag)) {
          return new ItemStoreCategoryBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_category is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/item_store_sticker_0".equals(tag)) {
          return new ItemStoreStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_sticker is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/item_store_sticker_grid_0".equals(tag)) {
          return new ItemStoreStickerGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_sticker_grid is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/item_store_sticker_linear_0".equals(tag)) {
          return new ItemStoreStickerLinearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_sticker_linear is invalid. Received: " + tag);
      }
      // item_store_sticker_package (235) and item_store_sticker_package_item (236) share a prefix.
      // The full-string comparison keeps a package_item root from matching here in either folder.
      case  235: {
        if ("layout-sw600dp-port/item_store_sticker_package_0".equals(tag)) {
          return new ItemStoreStickerPackageBindingSw600dpPortImpl(component, view);
        }
        if ("layout/item_store_sticker_package_0".equals(tag)) {
          return new ItemStoreStickerPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_sticker_package is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/item_store_sticker_package_item_0".equals(tag)) {
          return new ItemStoreStickerPackageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_sticker_package_item is invalid. Received: " + tag);
      }
      // item_store_sub_category accepts the same two folders as item_store_category at 231,
      // checked in the same order, default first.
      case  237: {
        if ("layout/item_store_sub_category_0".equals(tag)) {
          return new ItemStoreSubCategoryBindingImpl(component, view);
        }
        if ("layout-sw600dp-port/item_store_sub_category_0".equals(tag)) {
          return new ItemStoreSubCategoryBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_sub_category is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/item_store_word_art_0".equals(tag)) {
          return new ItemStoreWordArtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_word_art is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/item_stroke_color_0".equals(tag)) {
          return new ItemStrokeColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stroke_color is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/item_stroke_color_icon_0".equals(tag)) {
          return new ItemStrokeColorIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stroke_color_icon is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/item_stroke_scheme_color_0".equals(tag)) {
          return new ItemStrokeSchemeColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stroke_scheme_color is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/item_stroke_style_0".equals(tag)) {
          return new ItemStrokeStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stroke_style is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/item_switch_0".equals(tag)) {
          return new ItemSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch is invalid. Received: " + tag);
      }
      // item_tab accepts two folders, while item_tab2 in the next case has only a default file. A
      // sw600dp-port tag containing item_tab2 would match neither case and throw.
      case  244: {
        if ("layout/item_tab_0".equals(tag)) {
          return new ItemTabBindingImpl(component, view);
        }
        if ("layout-sw600dp-port/item_tab_0".equals(tag)) {
          return new ItemTabBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab is invalid. Received: " + tag);
      }
      // item_tab2 has one accepted tag. "layout/item_tab2_0" and "layout/item_tab_0" are different
      // strings, so equals never lets one stand in for the other.
      case  245: {
        if ("layout/item_tab2_0".equals(tag)) {
          return new ItemTab2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab2 is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/item_techo_detail_0".equals(tag)) {
          return new ItemTechoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_techo_detail is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/item_techo_edit_template_0".equals(tag)) {
          return new ItemTechoEditTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_techo_edit_template is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/item_techo_edit_template_category_0".equals(tag)) {
          return new ItemTechoEditTemplateCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_techo_edit_template_category is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/item_techo_guka_canvas_0".equals(tag)) {
          return new ItemTechoGukaCanvasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_techo_guka_canvas is invalid. Received: " + tag);
      }
      // Code 250 is the last in this helper. Code 251 gives (251 - 1) / 50 = 5 and goes to
      // internalGetViewDataBinding5.
      case  250: {
        if ("layout/item_techo_popup_color_classification_0".equals(tag)) {
          return new ItemTechoPopupColorClassificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_techo_popup_color_classification is invalid. Received: " + tag);
      }
    }
    // Only a code from 201 to 250 without a case could reach this line. None exists, so
    // getDataBinder never gets null from here.
    return null;
  }

  /**
   * Maps an internal layout id plus the tag stored on the root view to the binding class that
   * matches it. Each case accepts only the exact tags listed for that id. Any other tag, including
   * null, makes the case throw rather than fall through to another layout.
   */
  // Creates the binding for internal layout ids 251 to 300, checked against the view's tag.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases 251 to 300 include the most two-tag layouts of any block: 254 to 259, 266 to 268, 281,
    // 282, 285, 288, 289 and 291 to 293. Each of these accepts the default tag and the
    // sw600dp-port tag.
    switch(internalId) {
      // item_techo_select is the first code here: (251 - 1) / 50 = 5.
      case 251: {
        if ("layout/item_techo_select_0".equals(tag)) {
          return new ItemTechoSelectBindingImpl(component, view);
        }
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
      // Cases 254 to 259 are six two-folder techo template layouts in a row. In each one, the two
      // tests can come in either order without changing the result.
      case 254: {
        if ("layout/item_techo_template_0".equals(tag)) {
          return new ItemTechoTemplateBindingImpl(component, view);
        }
        if ("layout-sw600dp-port/item_techo_template_0".equals(tag)) {
          return new ItemTechoTemplateBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_techo_template is invalid. Received: " + tag);
      }
      case 255: {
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
      // item_techo_template_emoji tests the sw600dp-port tag first. A default-folder root costs
      // one failed comparison before it matches.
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
      // item_techos_my_draft here and layout_my_draft_top at 317 are different resources that both
      // have sw600dp-port files. Each has its own code, case and pair of literals.
      case 266: {
        if ("layout/item_techos_my_draft_0".equals(tag)) {
          return new ItemTechosMyDraftBindingImpl(component, view);
        }
        if ("layout-sw600dp-port/item_techos_my_draft_0".equals(tag)) {
          return new ItemTechosMyDraftBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_techos_my_draft is invalid. Received: " + tag);
      }
      // item_template_fun_collage (267) is not item_sticker_fun_collage (209). The literals differ
      // after "item_", so each accepts only its own root.
      case 267: {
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
      // item_universe_banner_ad accepts either folder. The similarly named
      // item_sticker_store_banner_ad at 221 uses a different literal pair, so the two never cross.
      case 281: {
        if ("layout/item_universe_banner_ad_0".equals(tag)) {
          return new ItemUniverseBannerAdBindingImpl(component, view);
        }
        if ("layout-sw600dp-port/item_universe_banner_ad_0".equals(tag)) {
          return new ItemUniverseBannerAdBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_universe_banner_ad is invalid. Received: " + tag);
      }
      // item_universe_category tests the sw600dp-port tag first, while item_universe_banner_ad
      // just above tests the default tag first. Either order gives the same class for a given tag.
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
      // item_universe_main_template (288) and item_universe_main_template_contribute (289) share a
      // prefix. Both check sw600dp-port first, and the "_contribute" part keeps their tags from
      // ever matching each other's case.
      case 288: {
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
      // item_universe_template (292) is separate from item_universe_search_template (291) and
      // item_universe_main_template (288). All three have two folders, and each has its own
      // literals.
      case 292: {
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
      // layout_alpha falls in this helper because its code 300 gives (300 - 1) / 50 = 5.
      // layout_alpha_with_indicator at 301 moves to internalGetViewDataBinding6.
      case 300: {
        if ("layout/layout_alpha_0".equals(tag)) {
          return new LayoutAlphaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_alpha is invalid. Received: " + tag);
      }
    }
    // Only a code from 251 to 300 without a case could reach this line. None exists, so
    // getDataBinder never gets null from here.
    return null;
  }

  /**
   * Builds the binding for layout codes 301 to 350 after checking the root view's tag against each
   * case's accepted strings. A code without a case returns null. Like its siblings, it throws
   * IllegalArgumentException for a tag that matches none of a case's literals.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Two-tag cases in this block are 317, 328, 336 and 349. All other cases accept the
    // default-folder tag only.
    switch(localizedLayoutId) {
      // layout_alpha_with_indicator is the first code here: (301 - 1) / 50 = 6. layout_alpha
      // itself stays in the previous helper at 300.
      case  301: {
        if ("layout/layout_alpha_with_indicator_0".equals(tag)) {
          return new LayoutAlphaWithIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_alpha_with_indicator is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/layout_avatar_0".equals(tag)) {
          return new LayoutAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_avatar is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/layout_bg_0".equals(tag)) {
          return new LayoutBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bg is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/layout_brush_color_0".equals(tag)) {
          return new LayoutBrushColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_brush_color is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/layout_brush_size_0".equals(tag)) {
          return new LayoutBrushSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_brush_size is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/layout_brush_style_0".equals(tag)) {
          return new LayoutBrushStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_brush_style is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/layout_brush_type_0".equals(tag)) {
          return new LayoutBrushTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_brush_type is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/layout_color_scheme_0".equals(tag)) {
          return new LayoutColorSchemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_color_scheme is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/layout_contour_0".equals(tag)) {
          return new LayoutContourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contour is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/layout_contribute_to_universe_0".equals(tag)) {
          return new LayoutContributeToUniverseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contribute_to_universe is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/layout_copy_library_0".equals(tag)) {
          return new LayoutCopyLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_copy_library is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/layout_decorate_widget_crop_0".equals(tag)) {
          return new LayoutDecorateWidgetCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_decorate_widget_crop is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/layout_dropdown_menu_0".equals(tag)) {
          return new LayoutDropdownMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dropdown_menu is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/layout_emoji_0".equals(tag)) {
          return new LayoutEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_emoji is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/layout_layer_operate_0".equals(tag)) {
          return new LayoutLayerOperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_layer_operate is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/layout_live_entry_0".equals(tag)) {
          return new LayoutLiveEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_entry is invalid. Received: " + tag);
      }
      // layout_my_draft_top accepts the sw600dp-port tag first, then the default tag.
      // item_techos_my_draft at 266 is a separate resource with its own two tags.
      case  317: {
        if ("layout-sw600dp-port/layout_my_draft_top_0".equals(tag)) {
          return new LayoutMyDraftTopBindingSw600dpPortImpl(component, view);
        }
        if ("layout/layout_my_draft_top_0".equals(tag)) {
          return new LayoutMyDraftTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_draft_top is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/layout_nav_bar_0".equals(tag)) {
          return new LayoutNavBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nav_bar is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/layout_nav_bar_large_0".equals(tag)) {
          return new LayoutNavBarLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nav_bar_large is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/layout_overlay_year_month_0".equals(tag)) {
          return new LayoutOverlayYearMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_overlay_year_month is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/layout_range_root_0".equals(tag)) {
          return new LayoutRangeRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_range_root is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/layout_set_type_0".equals(tag)) {
          return new LayoutSetTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_set_type is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/layout_shadow_color_scheme_0".equals(tag)) {
          return new LayoutShadowColorSchemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shadow_color_scheme is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/layout_sticker_op_menu_0".equals(tag)) {
          return new LayoutStickerOpMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sticker_op_menu is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/layout_sticker_search_0".equals(tag)) {
          return new LayoutStickerSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sticker_search is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/layout_stroke_color_scheme_0".equals(tag)) {
          return new LayoutStrokeColorSchemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stroke_color_scheme is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/layout_stroke_style_option_0".equals(tag)) {
          return new LayoutStrokeStyleOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stroke_style_option is invalid. Received: " + tag);
      }
      // layout_tab accepts two folders, while layout_tab2 at 329 has a default file only. The same
      // split holds for item_tab and item_tab2 at 244 and 245.
      case  328: {
        if ("layout/layout_tab_0".equals(tag)) {
          return new LayoutTabBindingImpl(component, view);
        }
        if ("layout-sw600dp-port/layout_tab_0".equals(tag)) {
          return new LayoutTabBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tab is invalid. Received: " + tag);
      }
      // layout_tab2 accepts only "layout/layout_tab2_0". That string is not equal to the
      // layout_tab literals, so a tab2 root never builds LayoutTabBindingImpl.
      case  329: {
        if ("layout/layout_tab2_0".equals(tag)) {
          return new LayoutTab2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tab2 is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/layout_techo_detail_contribute_0".equals(tag)) {
          return new LayoutTechoDetailContributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_techo_detail_contribute is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/layout_techo_detail_more_0".equals(tag)) {
          return new LayoutTechoDetailMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_techo_detail_more is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/layout_techo_download_font_tips_0".equals(tag)) {
          return new LayoutTechoDownloadFontTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_techo_download_font_tips is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/layout_techo_edit_more_0".equals(tag)) {
          return new LayoutTechoEditMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_techo_edit_more is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/layout_techo_select_0".equals(tag)) {
          return new LayoutTechoSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_techo_select is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/layout_techo_select_to_contribute_0".equals(tag)) {
          return new LayoutTechoSelectToContributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_techo_select_to_contribute is invalid. Received: " + tag);
      }
      // layout_techo_share tests the sw600dp-port tag first. Its neighbours layout_techo_spinner
      // and layout_techos are single-folder layouts.
      case  336: {
        if ("layout-sw600dp-port/layout_techo_share_0".equals(tag)) {
          return new LayoutTechoShareBindingSw600dpPortImpl(component, view);
        }
        if ("layout/layout_techo_share_0".equals(tag)) {
          return new LayoutTechoShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_techo_share is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/layout_techo_spinner_0".equals(tag)) {
          return new LayoutTechoSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_techo_spinner is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/layout_techos_0".equals(tag)) {
          return new LayoutTechosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_techos is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/layout_techos_backups_tips_0".equals(tag)) {
          return new LayoutTechosBackupsTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_techos_backups_tips is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/layout_techos_catalog_0".equals(tag)) {
          return new LayoutTechosCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_techos_catalog is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/layout_techos_flip_0".equals(tag)) {
          return new LayoutTechosFlipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_techos_flip is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/layout_techos_list_0".equals(tag)) {
          return new LayoutTechosListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_techos_list is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/layout_template_0".equals(tag)) {
          return new LayoutTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_template is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/layout_template_search_0".equals(tag)) {
          return new LayoutTemplateSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_template_search is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/layout_text_color_0".equals(tag)) {
          return new LayoutTextColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_text_color is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/layout_text_format_0".equals(tag)) {
          return new LayoutTextFormatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_text_format is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/layout_text_shadow_color_0".equals(tag)) {
          return new LayoutTextShadowColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_text_shadow_color is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/layout_text_stroke_color_0".equals(tag)) {
          return new LayoutTextStrokeColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_text_stroke_color is invalid. Received: " + tag);
      }
      // layout_text_style is the last two-folder layout in this block. The default tag is tried
      // first, and a sw600dp-port root matches on the second test.
      case  349: {
        if ("layout/layout_text_style_0".equals(tag)) {
          return new LayoutTextStyleBindingImpl(component, view);
        }
        if ("layout-sw600dp-port/layout_text_style_0".equals(tag)) {
          return new LayoutTextStyleBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_text_style is invalid. Received: " + tag);
      }
      // Code 350 is the last handled here. Code 351 gives (351 - 1) / 50 = 7 and moves to
      // internalGetViewDataBinding7, which uses named constants for its case labels.
      case  350: {
        if ("layout/layout_tietie_list_more_0".equals(tag)) {
          return new LayoutTietieListMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tietie_list_more is invalid. Received: " + tag);
      }
    }
    // Only a code from 301 to 350 without a case could reach this line. None exists, so
    // getDataBinder never gets null from here.
    return null;
  }

  /**
   * Each constant holds the same number that layoutCodes puts for its layout. They are
   * compile-time constants, static final and set from a literal, which Java requires for them to
   * be used as case labels in internalGetViewDataBinding7. If one were computed at run time
   * instead, that switch would no longer compile.
   */
  private static final int LAYOUT_LAYOUTTYPEFACE = 351;

  private static final int LAYOUT_LAYOUTTYPEFACEWRAP = 352;

  private static final int LAYOUT_LAYOUTUNIVERSEMAIN = 353;

  private static final int LAYOUT_LAYOUTVIPSALES = 354;

  private static final int LAYOUT_LAYOUTWORDART = 355;

  private static final int LAYOUT_LOADINGQUICKSANDMAHJONG = 356;

  private static final int LAYOUT_POPUPANIMTECHODRAWABLESTICKER = 357;

  private static final int LAYOUT_POPUPAVATARWIDGETPREVIEW = 358;

  private static final int LAYOUT_POPUPCALENDAR = 359;

  private static final int LAYOUT_POPUPMAINSORT = 360;

  private static final int LAYOUT_POPUPMATTINGEDIT = 361;

  private static final int LAYOUT_POPUPMENU = 362;

  private static final int LAYOUT_POPUPSTICKERFAVORITETIPS = 363;

  private static final int LAYOUT_POPUPSTICKERFILTER = 364;

  private static final int LAYOUT_POPUPSTICKERSTOREPACKAGE = 365;

  private static final int LAYOUT_POPUPSTOREDOWNLOADTIPS = 366;

  private static final int LAYOUT_POPUPTECHOANIMATIONEFFECTS = 367;

  private static final int LAYOUT_POPUPTECHOBG = 368;

  private static final int LAYOUT_POPUPTECHOBRUSH = 369;

  private static final int LAYOUT_POPUPTECHOBRUSHDRAW = 370;

  private static final int LAYOUT_POPUPTECHOBRUSHSTYLE = 371;

  private static final int LAYOUT_POPUPTECHOCONTRIBUTEATTRIBUTES = 372;

  /**
   * popup_techo_create (373) and popup_techo_create_adapter (374) are separate layouts with
   * separate constants. Only popup_techo_create has a sw600dp-port variant.
   */
  private static final int LAYOUT_POPUPTECHOCREATE = 373;

  private static final int LAYOUT_POPUPTECHOCREATEADAPTER = 374;

  private static final int LAYOUT_POPUPTECHODRAWABLESTICKER = 375;

  private static final int LAYOUT_POPUPTECHOGUKACANVAS = 376;

  private static final int LAYOUT_POPUPTECHOSAVE = 377;

  private static final int LAYOUT_POPUPTECHOSETTYPE = 378;

  private static final int LAYOUT_POPUPTECHOSTICKER = 379;

  private static final int LAYOUT_POPUPTECHOSTICKERSEARCH = 380;

  private static final int LAYOUT_POPUPTECHOTAPE = 381;

  private static final int LAYOUT_POPUPTECHOTAPEDRAW = 382;

  private static final int LAYOUT_POPUPTECHOTEMPLATE = 383;

  private static final int LAYOUT_POPUPTECHOTEMPLATEPREVIEW = 384;

  private static final int LAYOUT_POPUPTECHOTEXT = 385;

  private static final int LAYOUT_POPUPTECHOTEXTSTICKER = 386;

  private static final int LAYOUT_POPUPTECHOWORDART = 387;

  private static final int LAYOUT_POPUPTECHOWORDARTSTICKER = 388;

  private static final int LAYOUT_POPUPUNIVERSECONTRIBUTEINTRO = 389;

  private static final int LAYOUT_POPUPUNIVERSEPREVIEW = 390;

  private static final int LAYOUT_POPUPUNIVERSETEMPLATEPREVIEW = 391;

  private static final int LAYOUT_POPUPUNIVERSETEMPLATESEARCH = 392;

  /**
   * text_anim takes 393, the last code in name order. The next two constants belong to the two
   * layouts added after it.
   */
  private static final int LAYOUT_TEXTANIM = 393;

  /**
   * Must equal the code 394 given to fragment_techo_create in layoutCodes. getDataBinder matches
   * this case only through that number.
   */
  private static final int LAYOUT_FRAGMENTTECHOCREATE = 394;

  /**
   * Must equal the code 395 given to fragment_feedback in layoutCodes. This is the highest code
   * and the last one internalGetViewDataBinding7 handles.
   */
  private static final int LAYOUT_FRAGMENTFEEDBACK = 395;

  /**
   * Handles codes 351 to 395, the eighth block of 50 selected in getDataBinder. Each case accepts
   * only the tags listed for that layout and throws IllegalArgumentException for any other tag,
   * including a tag that belongs to a different layout. A code outside the cases here returns
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch compares the code against named constants instead of literals. The behaviour is
    // the same as in the other helpers, but the numbers now live in two places: these constants
    // and the layoutCodes puts.
    switch(internalId) {
      // The first case in this helper, LAYOUT_LAYOUTTYPEFACE = 351. Its tag check follows the same
      // exact-match rule as every other case.
      case  LAYOUT_LAYOUTTYPEFACE: {
        if ("layout/layout_typeface_0".equals(tag)) {
          return new LayoutTypefaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_typeface is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTYPEFACEWRAP: {
        if ("layout/layout_typeface_wrap_0".equals(tag)) {
          return new LayoutTypefaceWrapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_typeface_wrap is invalid. Received: " + tag);
      }
      // layout_universe_main accepts the sw600dp-port tag first, then the default one. The other
      // two-folder layouts in this block are popup_techo_brush_draw, popup_techo_create and
      // popup_techo_tape_draw.
      case  LAYOUT_LAYOUTUNIVERSEMAIN: {
        if ("layout-sw600dp-port/layout_universe_main_0".equals(tag)) {
          return new LayoutUniverseMainBindingSw600dpPortImpl(component, view);
        }
        if ("layout/layout_universe_main_0".equals(tag)) {
          return new LayoutUniverseMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_universe_main is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIPSALES: {
        if ("layout/layout_vip_sales_0".equals(tag)) {
          return new LayoutVipSalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vip_sales is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWORDART: {
        if ("layout/layout_word_art_0".equals(tag)) {
          return new LayoutWordArtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_word_art is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGQUICKSANDMAHJONG: {
        if ("layout/loading_quicksand_mahjong_0".equals(tag)) {
          return new LoadingQuicksandMahjongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_quicksand_mahjong is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPANIMTECHODRAWABLESTICKER: {
        if ("layout/popup_anim_techo_drawable_sticker_0".equals(tag)) {
          return new PopupAnimTechoDrawableStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_anim_techo_drawable_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPAVATARWIDGETPREVIEW: {
        if ("layout/popup_avatar_widget_preview_0".equals(tag)) {
          return new PopupAvatarWidgetPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_avatar_widget_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCALENDAR: {
        if ("layout/popup_calendar_0".equals(tag)) {
          return new PopupCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPMAINSORT: {
        if ("layout/popup_main_sort_0".equals(tag)) {
          return new PopupMainSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_main_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPMATTINGEDIT: {
        if ("layout/popup_matting_edit_0".equals(tag)) {
          return new PopupMattingEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_matting_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPMENU: {
        if ("layout/popup_menu_0".equals(tag)) {
          return new PopupMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSTICKERFAVORITETIPS: {
        if ("layout/popup_sticker_favorite_tips_0".equals(tag)) {
          return new PopupStickerFavoriteTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_sticker_favorite_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSTICKERFILTER: {
        if ("layout/popup_sticker_filter_0".equals(tag)) {
          return new PopupStickerFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_sticker_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSTICKERSTOREPACKAGE: {
        if ("layout/popup_sticker_store_package_0".equals(tag)) {
          return new PopupStickerStorePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_sticker_store_package is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSTOREDOWNLOADTIPS: {
        if ("layout/popup_store_download_tips_0".equals(tag)) {
          return new PopupStoreDownloadTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_store_download_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHOANIMATIONEFFECTS: {
        if ("layout/popup_techo_animation_effects_0".equals(tag)) {
          return new PopupTechoAnimationEffectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_animation_effects is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHOBG: {
        if ("layout/popup_techo_bg_0".equals(tag)) {
          return new PopupTechoBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHOBRUSH: {
        if ("layout/popup_techo_brush_0".equals(tag)) {
          return new PopupTechoBrushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_brush is invalid. Received: " + tag);
      }
      // popup_techo_brush_draw tests the sw600dp-port tag first. popup_techo_brush and
      // popup_techo_brush_style around it have a single tag each.
      case  LAYOUT_POPUPTECHOBRUSHDRAW: {
        if ("layout-sw600dp-port/popup_techo_brush_draw_0".equals(tag)) {
          return new PopupTechoBrushDrawBindingSw600dpPortImpl(component, view);
        }
        if ("layout/popup_techo_brush_draw_0".equals(tag)) {
          return new PopupTechoBrushDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_brush_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHOBRUSHSTYLE: {
        if ("layout/popup_techo_brush_style_0".equals(tag)) {
          return new PopupTechoBrushStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_brush_style is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHOCONTRIBUTEATTRIBUTES: {
        if ("layout/popup_techo_contribute_attributes_0".equals(tag)) {
          return new PopupTechoContributeAttributesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_contribute_attributes is invalid. Received: " + tag);
      }
      // popup_techo_create tests the default tag first. popup_techo_create_adapter, the next case,
      // is a different layout with one tag.
      case  LAYOUT_POPUPTECHOCREATE: {
        if ("layout/popup_techo_create_0".equals(tag)) {
          return new PopupTechoCreateBindingImpl(component, view);
        }
        if ("layout-sw600dp-port/popup_techo_create_0".equals(tag)) {
          return new PopupTechoCreateBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_create is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHOCREATEADAPTER: {
        if ("layout/popup_techo_create_adapter_0".equals(tag)) {
          return new PopupTechoCreateAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_create_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHODRAWABLESTICKER: {
        if ("layout/popup_techo_drawable_sticker_0".equals(tag)) {
          return new PopupTechoDrawableStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_drawable_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHOGUKACANVAS: {
        if ("layout/popup_techo_guka_canvas_0".equals(tag)) {
          return new PopupTechoGukaCanvasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_guka_canvas is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHOSAVE: {
        if ("layout/popup_techo_save_0".equals(tag)) {
          return new PopupTechoSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_save is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHOSETTYPE: {
        if ("layout/popup_techo_set_type_0".equals(tag)) {
          return new PopupTechoSetTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_set_type is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHOSTICKER: {
        if ("layout/popup_techo_sticker_0".equals(tag)) {
          return new PopupTechoStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHOSTICKERSEARCH: {
        if ("layout/popup_techo_sticker_search_0".equals(tag)) {
          return new PopupTechoStickerSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_sticker_search is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHOTAPE: {
        if ("layout/popup_techo_tape_0".equals(tag)) {
          return new PopupTechoTapeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_tape is invalid. Received: " + tag);
      }
      // popup_techo_tape_draw accepts both folders, default first. popup_techo_tape at 381 accepts
      // the default tag only.
      case  LAYOUT_POPUPTECHOTAPEDRAW: {
        if ("layout/popup_techo_tape_draw_0".equals(tag)) {
          return new PopupTechoTapeDrawBindingImpl(component, view);
        }
        if ("layout-sw600dp-port/popup_techo_tape_draw_0".equals(tag)) {
          return new PopupTechoTapeDrawBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_tape_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHOTEMPLATE: {
        if ("layout/popup_techo_template_0".equals(tag)) {
          return new PopupTechoTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_template is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHOTEMPLATEPREVIEW: {
        if ("layout/popup_techo_template_preview_0".equals(tag)) {
          return new PopupTechoTemplatePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_template_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHOTEXT: {
        if ("layout/popup_techo_text_0".equals(tag)) {
          return new PopupTechoTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_text is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHOTEXTSTICKER: {
        if ("layout/popup_techo_text_sticker_0".equals(tag)) {
          return new PopupTechoTextStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_text_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHOWORDART: {
        if ("layout/popup_techo_word_art_0".equals(tag)) {
          return new PopupTechoWordArtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_word_art is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHOWORDARTSTICKER: {
        if ("layout/popup_techo_word_art_sticker_0".equals(tag)) {
          return new PopupTechoWordArtStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_word_art_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPUNIVERSECONTRIBUTEINTRO: {
        if ("layout/popup_universe_contribute_intro_0".equals(tag)) {
          return new PopupUniverseContributeIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_universe_contribute_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPUNIVERSEPREVIEW: {
        if ("layout/popup_universe_preview_0".equals(tag)) {
          return new PopupUniversePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_universe_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPUNIVERSETEMPLATEPREVIEW: {
        if ("layout/popup_universe_template_preview_0".equals(tag)) {
          return new PopupUniverseTemplatePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_universe_template_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPUNIVERSETEMPLATESEARCH: {
        if ("layout/popup_universe_template_search_0".equals(tag)) {
          return new PopupUniverseTemplateSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_universe_template_search is invalid. Received: " + tag);
      }
      // text_anim, at 393, is the last layout in name order. The two cases after it use codes
      // assigned outside that order.
      case  LAYOUT_TEXTANIM: {
        if ("layout/text_anim_0".equals(tag)) {
          return new TextAnimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_anim is invalid. Received: " + tag);
      }
      // fragment_techo_create sits in this helper because its code 394 gives (394 - 1) / 50 = 7.
      // The other fragment layouts are in the lower blocks.
      case  LAYOUT_FRAGMENTTECHOCREATE: {
        if ("layout/fragment_techo_create_0".equals(tag)) {
          return new FragmentTechoCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_techo_create is invalid. Received: " + tag);
      }
      // fragment_feedback, code 395, gives (395 - 1) / 50 = 7, so it is also handled here rather
      // than next to the other fragment layouts.
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
    }
    // Reached only for a code outside 351 to 395, which getDataBinder does not send here.
    return null;
  }

  /**
   * Returns five other DataBinderMapper instances, one from each listed package, which the data
   * binding runtime can consult alongside this mapper. A new list and new mapper objects are
   * created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 5 matches the five add calls below, so the list never has to grow
    // while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Adds the mapper from androidx.databinding.library.baseAdapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Every dependency class is also named DataBinderMapperImpl, the same simple name as this
    // class. Each one is therefore written with its full package name, because an import would
    // clash with this class's own name.
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    // The last three adds are the mappers of bindingcollectionadapter2: its core package and its
    // recyclerview and viewpager2 packages.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable ID into its name through InnerBrLookup. IDs 0 to 10 have names; for
   * any other ID SparseArray.get returns null, so an unknown ID gives null, not an exception. The
   * first call here initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Maps a layout ID and its inflated root view to a binding. Path: layoutCodes gives the code,
   * the root must carry a tag, and (code - 1) / 50 picks the helper. A layout ID this mapper does
   * not list returns null. A listed layout with a wrong tag throws IllegalArgumentException from
   * the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for any layout ID that was not put in the static block, so 0
    // means "not handled by this mapper".
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Every stored code is between 1 and 395, so this test separates known layouts from the 0
    // default. A layout that is not listed skips the tag check entirely and returns null at the
    // end.
    if(localizedLayoutId > 0) {
      // Only the root view's own tag is read; no child view is inspected here.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is a plain RuntimeException, a different type from the IllegalArgumentException the
        // helpers throw for a wrong tag. Code that catches RuntimeException sees both, because
        // IllegalArgumentException extends it.
        throw new RuntimeException("view must have a tag");
      }
      // Layout codes are handled by helpers in blocks of 50.
      switch((localizedLayoutId - 1) / 50) {
        // Codes 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0, because integer division drops
        // the remainder.
        case 0:  {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        // Codes 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1. For example, fragment_store's
        // code 96 gives 95 / 50 = 1.
        case 1:  {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        // Codes 101 to 150. For example, item_bottom_tab's code 131 gives 130 / 50 = 2.
        case 2:  {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        // Codes 151 to 200. For example, item_photo_booth's code 184 gives 183 / 50 = 3.
        case 3:  {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        // Codes 201 to 250. For example, item_tab's code 244 gives 243 / 50 = 4.
        case 4:  {
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
        // Codes 251 to 300. For example, item_universe_template's code 292 gives 291 / 50 = 5.
        case 5:  {
          return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
        }
        // Codes 301 to 350. For example, layout_text_style's code 349 gives 348 / 50 = 6.
        case 6:  {
          return internalGetViewDataBinding6(bindingComponent, view, localizedLayoutId, tag);
        }
        // Codes 351 to 400, of which 351 to 395 are in use. For example, fragment_feedback's code
        // 395 gives 394 / 50 = 7.
        case 7:  {
          return internalGetViewDataBinding7(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout ID is not in layoutCodes. It would also be reached by any code from
    // 401 up, whose block number of 8 or more has no case above.
    return null;
  }

  /**
   * Maps a root-view tag string back to its R.layout ID, or returns 0 when nothing matches. Both
   * folder variants of a layout map to the same ID: "layout-sw600dp-port/fragment_main_0" and
   * "layout/fragment_main_0" both give R.layout.fragment_main. The caller learns which layout the
   * tag belongs to, not which folder it came from.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the lookup also means a null tag never triggers LayoutIdLookup's
    // initialization. No null key is stored, so the lookup would have given 0 anyway.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes LayoutIdLookup and runs all of its puts; later calls only
    // cost a hash lookup. Java runs a class's initialization once, and other threads calling in at
    // the same moment wait until it has finished.
    Integer layoutId = LayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check; without that check, a tag that is not in
    // the map would throw NullPointerException on unboxing. 0 is safe as the miss value because
    // Android never gives a real resource the ID 0.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Handles a binding built from several root views, but every path here returns null or throws. A
   * null or empty array gives null and so does an unknown layout. For a known layout, a tagged
   * views[0] gives null and an untagged one throws RuntimeException. No helper is called, so this
   * overload never constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked before views[0] is read. Reading it from a null array would throw
    // NullPointerException, and from an empty one ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-for-missing rule as the single-view overload.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of views[1] onward are never looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  // Layout tag ("layout/<name>_0") to layout resource id.
  private static class LayoutIdLookup {
    /**
     * The 440 passed in is an initial capacity, not a fixed size. HashMap rounds it up to a
     * 512-slot table with a resize threshold of 0.75 × 512 = 384. Filling all 440 entries below
     * passes that threshold once and rehashes into 1024 slots. Adding or removing entries changes
     * nothing else, because the map grows as needed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(440);

    static {
      // Keys are the exact tag strings the helpers compare against; values are R.layout IDs, not
      // codes. For example, "layout/fragment_main_0" gives R.layout.fragment_main, which
      // layoutCodes turns into 74 if that ID is later passed to getDataBinder.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_temp_0", R.layout.activity_temp);
      sKeys.put("layout/bg_dialog_color_pick_0", R.layout.bg_dialog_color_pick);
      sKeys.put("layout/dialog_ad_0", R.layout.dialog_ad);
      sKeys.put("layout/dialog_ad_confirm_0", R.layout.dialog_ad_confirm);
      sKeys.put("layout/dialog_ad_new_user_0", R.layout.dialog_ad_new_user);
      sKeys.put("layout/dialog_age_stratification_0", R.layout.dialog_age_stratification);
      sKeys.put("layout/dialog_beginner_tutorial_0", R.layout.dialog_beginner_tutorial);
      sKeys.put("layout/dialog_brush_gradient_0", R.layout.dialog_brush_gradient);
      sKeys.put("layout/dialog_choose_app_widget_0", R.layout.dialog_choose_app_widget);
      sKeys.put("layout/dialog_color_pick_0", R.layout.dialog_color_pick);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_contribute_0", R.layout.dialog_contribute);
      sKeys.put("layout/dialog_encourage_0", R.layout.dialog_encourage);
      sKeys.put("layout/dialog_favorite_group_color_0", R.layout.dialog_favorite_group_color);
      sKeys.put("layout/dialog_follow_author_0", R.layout.dialog_follow_author);
      sKeys.put("layout/dialog_fun_collage_guide_view_0", R.layout.dialog_fun_collage_guide_view);
      sKeys.put("layout/dialog_human_matting_vip_0", R.layout.dialog_human_matting_vip);
      sKeys.put("layout/dialog_invite_friends_0", R.layout.dialog_invite_friends);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_lock_retrieve_password_0", R.layout.dialog_lock_retrieve_password);
      sKeys.put("layout/dialog_login_0", R.layout.dialog_login);
      sKeys.put("layout/dialog_login_cellphone_0", R.layout.dialog_login_cellphone);
      sKeys.put("layout/dialog_make_sticker_type_0", R.layout.dialog_make_sticker_type);
      sKeys.put("layout/dialog_matting_0", R.layout.dialog_matting);
      sKeys.put("layout/dialog_notification_0", R.layout.dialog_notification);
      sKeys.put("layout/dialog_polaroid_0", R.layout.dialog_polaroid);
      sKeys.put("layout/dialog_privacy_agreement_0", R.layout.dialog_privacy_agreement);
      sKeys.put("layout/dialog_push_open_settings_0", R.layout.dialog_push_open_settings);
      sKeys.put("layout/dialog_set_type_tips_0", R.layout.dialog_set_type_tips);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_share_get_stickers_0", R.layout.dialog_share_get_stickers);
      sKeys.put("layout/dialog_simple_confirm_0", R.layout.dialog_simple_confirm);
      sKeys.put("layout/dialog_simple_tips_0", R.layout.dialog_simple_tips);
      sKeys.put("layout/dialog_sticker_move_to_group_0", R.layout.dialog_sticker_move_to_group);
      sKeys.put("layout/dialog_sticker_preview_0", R.layout.dialog_sticker_preview);
      sKeys.put("layout/dialog_sticker_store_package_0", R.layout.dialog_sticker_store_package);
      sKeys.put("layout/dialog_stiker_matting_choose_0", R.layout.dialog_stiker_matting_choose);
      sKeys.put("layout/dialog_success_0", R.layout.dialog_success);
      sKeys.put("layout/dialog_sync_cloud_conflict_0", R.layout.dialog_sync_cloud_conflict);
      sKeys.put("layout/dialog_sync_cloud_tips_0", R.layout.dialog_sync_cloud_tips);
      sKeys.put("layout/dialog_table_plaque_0", R.layout.dialog_table_plaque);
      sKeys.put("layout/dialog_tips_0", R.layout.dialog_tips);
      sKeys.put("layout/dialog_universe_contribute_options_0", R.layout.dialog_universe_contribute_options);
      sKeys.put("layout/dialog_update_app_0", R.layout.dialog_update_app);
      sKeys.put("layout/dialog_vip_exchange_0", R.layout.dialog_vip_exchange);
      sKeys.put("layout/dialog_vip_guide_0", R.layout.dialog_vip_guide);
      sKeys.put("layout/dialog_vip_guide_to_save_sticker_0", R.layout.dialog_vip_guide_to_save_sticker);
      sKeys.put("layout/dialog_vip_newcomer_0", R.layout.dialog_vip_newcomer);
      sKeys.put("layout/dialog_word_art_font_0", R.layout.dialog_word_art_font);
      sKeys.put("layout/dialog_xhs_0", R.layout.dialog_xhs);
      sKeys.put("layout/dialog_xshow_image_0", R.layout.dialog_xshow_image);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_avatar_widget_0", R.layout.fragment_avatar_widget);
      sKeys.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
      sKeys.put("layout/fragment_calendar_select_0", R.layout.fragment_calendar_select);
      sKeys.put("layout/fragment_copywriting_library_0", R.layout.fragment_copywriting_library);
      sKeys.put("layout/fragment_decorate_widget_0", R.layout.fragment_decorate_widget);
      // The sw600dp-port tag of fragment_decorate_widget maps to the same ID as its default tag.
      // This map therefore has one key per folder variant, while layoutCodes has one key per
      // layout.
      sKeys.put("layout-sw600dp-port/fragment_decorate_widget_0", R.layout.fragment_decorate_widget);
      sKeys.put("layout/fragment_delete_account_0", R.layout.fragment_delete_account);
      sKeys.put("layout/fragment_delete_account_agreement_0", R.layout.fragment_delete_account_agreement);
      sKeys.put("layout/fragment_delete_account_confirm_0", R.layout.fragment_delete_account_confirm);
      sKeys.put("layout/fragment_deleted_techo_detail_0", R.layout.fragment_deleted_techo_detail);
      sKeys.put("layout/fragment_deleted_techos_0", R.layout.fragment_deleted_techos);
      sKeys.put("layout/fragment_draft_techo_detail_0", R.layout.fragment_draft_techo_detail);
      sKeys.put("layout/fragment_draft_techos_0", R.layout.fragment_draft_techos);
      sKeys.put("layout/fragment_emoji_draw_0", R.layout.fragment_emoji_draw);
      sKeys.put("layout/fragment_emoji_edit_0", R.layout.fragment_emoji_edit);
      sKeys.put("layout/fragment_emoji_group_0", R.layout.fragment_emoji_group);
      sKeys.put("layout/fragment_emoji_group_detail_0", R.layout.fragment_emoji_group_detail);
      sKeys.put("layout/fragment_favorite_group_0", R.layout.fragment_favorite_group);
      sKeys.put("layout/fragment_favorite_group_edit_0", R.layout.fragment_favorite_group_edit);
      sKeys.put("layout/fragment_favorite_techos_0", R.layout.fragment_favorite_techos);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      // HashMap keys are compared as whole strings. These two entries never replace each other,
      // and neither replaces "layout/fragment_main_navigation_bar_0" below, even though all three
      // share a prefix.
      sKeys.put("layout-sw600dp-port/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_main_navigation_bar_0", R.layout.fragment_main_navigation_bar);
      sKeys.put("layout/fragment_matting_edit_0", R.layout.fragment_matting_edit);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_message_list_0", R.layout.fragment_message_list);
      sKeys.put("layout/fragment_message_template_detail_0", R.layout.fragment_message_template_detail);
      sKeys.put("layout/fragment_photo_booth_0", R.layout.fragment_photo_booth);
      sKeys.put("layout-sw600dp-port/fragment_photo_booth_0", R.layout.fragment_photo_booth);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_setting_lock_0", R.layout.fragment_setting_lock);
      sKeys.put("layout/fragment_setting_theme_0", R.layout.fragment_setting_theme);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_setting_web_0", R.layout.fragment_setting_web);
      sKeys.put("layout/fragment_share_template_0", R.layout.fragment_share_template);
      sKeys.put("layout/fragment_single_crop_0", R.layout.fragment_single_crop);
      sKeys.put("layout/fragment_social_list_0", R.layout.fragment_social_list);
      sKeys.put("layout/fragment_sound_0", R.layout.fragment_sound);
      sKeys.put("layout/fragment_sticker_act_edit_preview_0", R.layout.fragment_sticker_act_edit_preview);
      sKeys.put("layout/fragment_sticker_box_0", R.layout.fragment_sticker_box);
      sKeys.put("layout/fragment_sticker_crop_0", R.layout.fragment_sticker_crop);
      sKeys.put("layout/fragment_sticker_edit_0", R.layout.fragment_sticker_edit);
      sKeys.put("layout/fragment_sticker_edit_preview_0", R.layout.fragment_sticker_edit_preview);
      sKeys.put("layout/fragment_sticker_store_0", R.layout.fragment_sticker_store);
      sKeys.put("layout/fragment_store_0", R.layout.fragment_store);
      sKeys.put("layout-sw600dp-port/fragment_store_0", R.layout.fragment_store);
      sKeys.put("layout/fragment_sync_0", R.layout.fragment_sync);
      sKeys.put("layout/fragment_techo_detail_0", R.layout.fragment_techo_detail);
      // Here the sw600dp-port key is put before the default key, the reverse of the fragment_store
      // pair above. Both keys are added either way, and a HashMap keeps no order, so the sequence
      // has no effect on lookups.
      sKeys.put("layout-sw600dp-port/fragment_techo_edit_0", R.layout.fragment_techo_edit);
      sKeys.put("layout/fragment_techo_edit_0", R.layout.fragment_techo_edit);
      sKeys.put("layout/fragment_techo_emoji_0", R.layout.fragment_techo_emoji);
      sKeys.put("layout-sw600dp-port/fragment_techo_template_0", R.layout.fragment_techo_template);
      sKeys.put("layout/fragment_techo_template_0", R.layout.fragment_techo_template);
      sKeys.put("layout/fragment_tietie_0", R.layout.fragment_tietie);
      sKeys.put("layout/fragment_tietie_crop_0", R.layout.fragment_tietie_crop);
      sKeys.put("layout/fragment_tietie_list_0", R.layout.fragment_tietie_list);
      sKeys.put("layout-sw600dp-port/fragment_universe_0", R.layout.fragment_universe);
      sKeys.put("layout/fragment_universe_0", R.layout.fragment_universe);
      sKeys.put("layout/fragment_universe_all_topic_0", R.layout.fragment_universe_all_topic);
      sKeys.put("layout/fragment_universe_author_0", R.layout.fragment_universe_author);
      sKeys.put("layout/fragment_universe_contribute_0", R.layout.fragment_universe_contribute);
      sKeys.put("layout/fragment_universe_topic_0", R.layout.fragment_universe_topic);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/fragment_vip_0", R.layout.fragment_vip);
      sKeys.put("layout/item_age_tratification_0", R.layout.item_age_tratification);
      sKeys.put("layout/item_animation_effects_0", R.layout.item_animation_effects);
      sKeys.put("layout/item_animation_effects_forbid_0", R.layout.item_animation_effects_forbid);
      sKeys.put("layout/item_animation_effects_package_0", R.layout.item_animation_effects_package);
      sKeys.put("layout/item_avatar_0", R.layout.item_avatar);
      sKeys.put("layout/item_avatar_widget_grid_0", R.layout.item_avatar_widget_grid);
      sKeys.put("layout/item_avatar_widget_linear_0", R.layout.item_avatar_widget_linear);
      sKeys.put("layout/item_avatar_widget_more_0", R.layout.item_avatar_widget_more);
      sKeys.put("layout/item_banner_image_0", R.layout.item_banner_image);
      sKeys.put("layout/item_beginner_tutorial_0", R.layout.item_beginner_tutorial);
      sKeys.put("layout/item_beginner_tutorial_confirm_0", R.layout.item_beginner_tutorial_confirm);
      sKeys.put("layout/item_beginner_tutorial_confirm_large_0", R.layout.item_beginner_tutorial_confirm_large);
      sKeys.put("layout/item_beginner_tutorial_large_0", R.layout.item_beginner_tutorial_large);
      sKeys.put("layout/item_bg_0", R.layout.item_bg);
      sKeys.put("layout/item_bg_color_0", R.layout.item_bg_color);
      sKeys.put("layout/item_bg_color_empty_0", R.layout.item_bg_color_empty);
      sKeys.put("layout/item_bg_operate_0", R.layout.item_bg_operate);
      sKeys.put("layout/item_bg_package_0", R.layout.item_bg_package);
      sKeys.put("layout/item_bg_scheme_color_0", R.layout.item_bg_scheme_color);
      sKeys.put("layout-sw600dp-port/item_bottom_tab_0", R.layout.item_bottom_tab);
      sKeys.put("layout/item_bottom_tab_0", R.layout.item_bottom_tab);
      sKeys.put("layout/item_brush_color_0", R.layout.item_brush_color);
      sKeys.put("layout/item_brush_color_custom_0", R.layout.item_brush_color_custom);
      sKeys.put("layout/item_brush_color_divide_0", R.layout.item_brush_color_divide);
      sKeys.put("layout/item_brush_package_0", R.layout.item_brush_package);
      sKeys.put("layout/item_brush_scheme_color_0", R.layout.item_brush_scheme_color);
      sKeys.put("layout-sw600dp-port/item_brush_style_0", R.layout.item_brush_style);
      sKeys.put("layout/item_brush_style_0", R.layout.item_brush_style);
      // The item_brush_style_lg pair is separate from the item_brush_style pair just above.
      // getLayoutId("layout/item_brush_style_lg_0") gives R.layout.item_brush_style_lg, which
      // layoutCodes turns into 138, not 137.
      sKeys.put("layout/item_brush_style_lg_0", R.layout.item_brush_style_lg);
      sKeys.put("layout-sw600dp-port/item_brush_style_lg_0", R.layout.item_brush_style_lg);
      sKeys.put("layout/item_btn_float_0", R.layout.item_btn_float);
      sKeys.put("layout/item_calendar_select_0", R.layout.item_calendar_select);
      sKeys.put("layout/item_calendar_swipe_0", R.layout.item_calendar_swipe);
      sKeys.put("layout/item_calendar_swipe_vertical_0", R.layout.item_calendar_swipe_vertical);
      sKeys.put("layout/item_calendar_vertical_0", R.layout.item_calendar_vertical);
      sKeys.put("layout/item_checkbox_0", R.layout.item_checkbox);
      sKeys.put("layout/item_color_0", R.layout.item_color);
      sKeys.put("layout/item_color_classification_0", R.layout.item_color_classification);
      sKeys.put("layout/item_contour_0", R.layout.item_contour);
      sKeys.put("layout/item_copy_cat_0", R.layout.item_copy_cat);
      sKeys.put("layout/item_copy_library_0", R.layout.item_copy_library);
      sKeys.put("layout/item_crop_ratio_0", R.layout.item_crop_ratio);
      sKeys.put("layout/item_crop_shape_0", R.layout.item_crop_shape);
      sKeys.put("layout/item_deleted_techo_detail_0", R.layout.item_deleted_techo_detail);
      sKeys.put("layout/item_draft_techo_detail_0", R.layout.item_draft_techo_detail);
      sKeys.put("layout/item_dropdown_menu_0", R.layout.item_dropdown_menu);
      sKeys.put("layout/item_emoji_0", R.layout.item_emoji);
      sKeys.put("layout/item_emoji_3d_0", R.layout.item_emoji_3d);
      sKeys.put("layout/item_emoji_group_0", R.layout.item_emoji_group);
      sKeys.put("layout/item_emoji_group_create_0", R.layout.item_emoji_group_create);
      sKeys.put("layout/item_emoji_group_detail_0", R.layout.item_emoji_group_detail);
      sKeys.put("layout/item_emoji_group_detail_create_0", R.layout.item_emoji_group_detail_create);
      sKeys.put("layout/item_emoji_tag_0", R.layout.item_emoji_tag);
      sKeys.put("layout/item_favorite_group_0", R.layout.item_favorite_group);
      sKeys.put("layout/item_favorite_group_cover_0", R.layout.item_favorite_group_cover);
      sKeys.put("layout/item_favorite_group_cover_custom_0", R.layout.item_favorite_group_cover_custom);
      sKeys.put("layout/item_favorite_group_theme_0", R.layout.item_favorite_group_theme);
      sKeys.put("layout/item_filter_0", R.layout.item_filter);
      sKeys.put("layout/item_fun_collage_category_0", R.layout.item_fun_collage_category);
      sKeys.put("layout/item_invite_friends_0", R.layout.item_invite_friends);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_main_assembly_0", R.layout.item_main_assembly);
      sKeys.put("layout-sw600dp-port/item_main_assembly_0", R.layout.item_main_assembly);
      sKeys.put("layout-sw600dp-port/item_main_group_0", R.layout.item_main_group);
      sKeys.put("layout/item_main_group_0", R.layout.item_main_group);
      sKeys.put("layout-sw600dp-port/item_main_group_create_0", R.layout.item_main_group_create);
      sKeys.put("layout/item_main_group_create_0", R.layout.item_main_group_create);
      sKeys.put("layout/item_main_navigation_bar_0", R.layout.item_main_navigation_bar);
      sKeys.put("layout-sw600dp-port/item_main_navigation_bar_0", R.layout.item_main_navigation_bar);
      sKeys.put("layout/item_main_sort_0", R.layout.item_main_sort);
      sKeys.put("layout/item_make_sticker_add_image_0", R.layout.item_make_sticker_add_image);
      sKeys.put("layout/item_make_sticker_detail_big_item_0", R.layout.item_make_sticker_detail_big_item);
      sKeys.put("layout/item_make_sticker_detail_item_0", R.layout.item_make_sticker_detail_item);
      sKeys.put("layout/item_make_sticker_empty_0", R.layout.item_make_sticker_empty);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_message_follow_0", R.layout.item_message_follow);
      sKeys.put("layout/item_message_template_0", R.layout.item_message_template);
      sKeys.put("layout/item_mutil_checkbox_0", R.layout.item_mutil_checkbox);
      sKeys.put("layout/item_mutil_text_0", R.layout.item_mutil_text);
      sKeys.put("layout/item_photo_booth_0", R.layout.item_photo_booth);
      sKeys.put("layout-sw600dp-port/item_photo_booth_0", R.layout.item_photo_booth);
      sKeys.put("layout/item_popup_menu_0", R.layout.item_popup_menu);
      sKeys.put("layout/item_quality_template_0", R.layout.item_quality_template);
      sKeys.put("layout/item_recent_hot_0", R.layout.item_recent_hot);
      sKeys.put("layout/item_set_type_0", R.layout.item_set_type);
      sKeys.put("layout/item_set_type_forbid_0", R.layout.item_set_type_forbid);
      sKeys.put("layout/item_set_type_package_0", R.layout.item_set_type_package);
      sKeys.put("layout/item_setting_0", R.layout.item_setting);
      sKeys.put("layout/item_setting_lock_0", R.layout.item_setting_lock);
      sKeys.put("layout/item_setting_lock_backspace_0", R.layout.item_setting_lock_backspace);
      sKeys.put("layout/item_setting_lock_password_0", R.layout.item_setting_lock_password);
      sKeys.put("layout/item_setting_theme_0", R.layout.item_setting_theme);
      sKeys.put("layout/item_setting_theme_custom_0", R.layout.item_setting_theme_custom);
      sKeys.put("layout/item_shadow_color_0", R.layout.item_shadow_color);
      sKeys.put("layout/item_shadow_color_icon_0", R.layout.item_shadow_color_icon);
      sKeys.put("layout/item_shadow_scheme_color_0", R.layout.item_shadow_scheme_color);
      sKeys.put("layout/item_shallow_btn_float_0", R.layout.item_shallow_btn_float);
      sKeys.put("layout/item_share_0", R.layout.item_share);
      sKeys.put("layout/item_share_get_sticker_0", R.layout.item_share_get_sticker);
      sKeys.put("layout/item_social_list_0", R.layout.item_social_list);
      sKeys.put("layout/item_sticker_anim_0", R.layout.item_sticker_anim);
      sKeys.put("layout/item_sticker_box_group_0", R.layout.item_sticker_box_group);
      sKeys.put("layout/item_sticker_box_single_create_0", R.layout.item_sticker_box_single_create);
      sKeys.put("layout/item_sticker_box_single_item_0", R.layout.item_sticker_box_single_item);
      sKeys.put("layout/item_sticker_color_0", R.layout.item_sticker_color);
      sKeys.put("layout/item_sticker_fun_collage_0", R.layout.item_sticker_fun_collage);
      sKeys.put("layout/item_sticker_fun_collage_package_0", R.layout.item_sticker_fun_collage_package);
      sKeys.put("layout/item_sticker_group_0", R.layout.item_sticker_group);
      sKeys.put("layout/item_sticker_group_detail_0", R.layout.item_sticker_group_detail);
      sKeys.put("layout/item_sticker_group_detail_create_0", R.layout.item_sticker_group_detail_create);
      sKeys.put("layout/item_sticker_group_detail_item_0", R.layout.item_sticker_group_detail_item);
      sKeys.put("layout/item_sticker_group_detail_more_0", R.layout.item_sticker_group_detail_more);
      sKeys.put("layout/item_sticker_move_to_group_0", R.layout.item_sticker_move_to_group);
      sKeys.put("layout/item_sticker_package_0", R.layout.item_sticker_package);
      sKeys.put("layout/item_sticker_quicksand_mahjong_0", R.layout.item_sticker_quicksand_mahjong);
      sKeys.put("layout/item_sticker_search_package_0", R.layout.item_sticker_search_package);
      sKeys.put("layout/item_sticker_store_0", R.layout.item_sticker_store);
      sKeys.put("layout-sw600dp-port/item_sticker_store_banner_ad_0", R.layout.item_sticker_store_banner_ad);
      sKeys.put("layout/item_sticker_store_banner_ad_0", R.layout.item_sticker_store_banner_ad);
      sKeys.put("layout/item_sticker_store_cat_0", R.layout.item_sticker_store_cat);
      sKeys.put("layout/item_sticker_store_flow_ad_0", R.layout.item_sticker_store_flow_ad);
      sKeys.put("layout/item_sticker_store_package_0", R.layout.item_sticker_store_package);
      sKeys.put("layout/item_sticker_store_package_item_0", R.layout.item_sticker_store_package_item);
      sKeys.put("layout/item_sticker_tab_0", R.layout.item_sticker_tab);
      sKeys.put("layout/item_sticker_type_0", R.layout.item_sticker_type);
      sKeys.put("layout/item_store_banner_0", R.layout.item_store_banner);
      sKeys.put("layout/item_store_bg_0", R.layout.item_store_bg);
      sKeys.put("layout/item_store_brush_0", R.layout.item_store_brush);
      sKeys.put("layout/item_store_category_0", R.layout.item_store_category);
      sKeys.put("layout-sw600dp-port/item_store_category_0", R.layout.item_store_category);
      sKeys.put("layout/item_store_sticker_0", R.layout.item_store_sticker);
      sKeys.put("layout/item_store_sticker_grid_0", R.layout.item_store_sticker_grid);
      sKeys.put("layout/item_store_sticker_linear_0", R.layout.item_store_sticker_linear);
      sKeys.put("layout-sw600dp-port/item_store_sticker_package_0", R.layout.item_store_sticker_package);
      sKeys.put("layout/item_store_sticker_package_0", R.layout.item_store_sticker_package);
      sKeys.put("layout/item_store_sticker_package_item_0", R.layout.item_store_sticker_package_item);
      sKeys.put("layout/item_store_sub_category_0", R.layout.item_store_sub_category);
      sKeys.put("layout-sw600dp-port/item_store_sub_category_0", R.layout.item_store_sub_category);
      sKeys.put("layout/item_store_word_art_0", R.layout.item_store_word_art);
      sKeys.put("layout/item_stroke_color_0", R.layout.item_stroke_color);
      sKeys.put("layout/item_stroke_color_icon_0", R.layout.item_stroke_color_icon);
      sKeys.put("layout/item_stroke_scheme_color_0", R.layout.item_stroke_scheme_color);
      sKeys.put("layout/item_stroke_style_0", R.layout.item_stroke_style);
      sKeys.put("layout/item_switch_0", R.layout.item_switch);
      sKeys.put("layout/item_tab_0", R.layout.item_tab);
      // item_tab has two keys while item_tab2, on the next put, has one. A lookup of a
      // sw600dp-port item_tab2 tag finds nothing and gives 0.
      sKeys.put("layout-sw600dp-port/item_tab_0", R.layout.item_tab);
      sKeys.put("layout/item_tab2_0", R.layout.item_tab2);
      sKeys.put("layout/item_techo_detail_0", R.layout.item_techo_detail);
      sKeys.put("layout/item_techo_edit_template_0", R.layout.item_techo_edit_template);
      sKeys.put("layout/item_techo_edit_template_category_0", R.layout.item_techo_edit_template_category);
      sKeys.put("layout/item_techo_guka_canvas_0", R.layout.item_techo_guka_canvas);
      sKeys.put("layout/item_techo_popup_color_classification_0", R.layout.item_techo_popup_color_classification);
      sKeys.put("layout/item_techo_select_0", R.layout.item_techo_select);
      sKeys.put("layout/item_techo_select_group_0", R.layout.item_techo_select_group);
      sKeys.put("layout/item_techo_separator_0", R.layout.item_techo_separator);
      sKeys.put("layout/item_techo_template_0", R.layout.item_techo_template);
      sKeys.put("layout-sw600dp-port/item_techo_template_0", R.layout.item_techo_template);
      sKeys.put("layout-sw600dp-port/item_techo_template_ad_0", R.layout.item_techo_template_ad);
      sKeys.put("layout/item_techo_template_ad_0", R.layout.item_techo_template_ad);
      sKeys.put("layout/item_techo_template_category_0", R.layout.item_techo_template_category);
      sKeys.put("layout-sw600dp-port/item_techo_template_category_0", R.layout.item_techo_template_category);
      sKeys.put("layout/item_techo_template_create_0", R.layout.item_techo_template_create);
      sKeys.put("layout-sw600dp-port/item_techo_template_create_0", R.layout.item_techo_template_create);
      sKeys.put("layout-sw600dp-port/item_techo_template_emoji_0", R.layout.item_techo_template_emoji);
      sKeys.put("layout/item_techo_template_emoji_0", R.layout.item_techo_template_emoji);
      sKeys.put("layout/item_techo_template_self_ad_0", R.layout.item_techo_template_self_ad);
      sKeys.put("layout-sw600dp-port/item_techo_template_self_ad_0", R.layout.item_techo_template_self_ad);
      sKeys.put("layout/item_techos_0", R.layout.item_techos);
      sKeys.put("layout/item_techos_catalog_0", R.layout.item_techos_catalog);
      sKeys.put("layout/item_techos_flip_cover_0", R.layout.item_techos_flip_cover);
      sKeys.put("layout/item_techos_flip_detail_0", R.layout.item_techos_flip_detail);
      sKeys.put("layout/item_techos_list_0", R.layout.item_techos_list);
      sKeys.put("layout/item_techos_list_date_0", R.layout.item_techos_list_date);
      sKeys.put("layout/item_techos_my_draft_0", R.layout.item_techos_my_draft);
      sKeys.put("layout-sw600dp-port/item_techos_my_draft_0", R.layout.item_techos_my_draft);
      sKeys.put("layout-sw600dp-port/item_template_fun_collage_0", R.layout.item_template_fun_collage);
      sKeys.put("layout/item_template_fun_collage_0", R.layout.item_template_fun_collage);
      sKeys.put("layout-sw600dp-port/item_template_fun_title_0", R.layout.item_template_fun_title);
      sKeys.put("layout/item_template_fun_title_0", R.layout.item_template_fun_title);
      sKeys.put("layout/item_text_float_0", R.layout.item_text_float);
      sKeys.put("layout/item_text_list_0", R.layout.item_text_list);
      sKeys.put("layout/item_text_word_art_0", R.layout.item_text_word_art);
      sKeys.put("layout/item_text_word_art_package_0", R.layout.item_text_word_art_package);
      sKeys.put("layout/item_tietie_list_friend_0", R.layout.item_tietie_list_friend);
      sKeys.put("layout/item_tietie_list_my_0", R.layout.item_tietie_list_my);
      sKeys.put("layout/item_topic_tab_0", R.layout.item_topic_tab);
      sKeys.put("layout/item_typeface_0", R.layout.item_typeface);
      sKeys.put("layout/item_universe_0", R.layout.item_universe);
      sKeys.put("layout/item_universe_all_topic_0", R.layout.item_universe_all_topic);
      sKeys.put("layout/item_universe_author_0", R.layout.item_universe_author);
      sKeys.put("layout/item_universe_author_template_0", R.layout.item_universe_author_template);
      sKeys.put("layout/item_universe_banner_ad_0", R.layout.item_universe_banner_ad);
      sKeys.put("layout-sw600dp-port/item_universe_banner_ad_0", R.layout.item_universe_banner_ad);
      sKeys.put("layout-sw600dp-port/item_universe_category_0", R.layout.item_universe_category);
      sKeys.put("layout/item_universe_category_0", R.layout.item_universe_category);
      sKeys.put("layout/item_universe_contribute_create_0", R.layout.item_universe_contribute_create);
      sKeys.put("layout/item_universe_contribute_item_0", R.layout.item_universe_contribute_item);
      sKeys.put("layout/item_universe_flow_ad_0", R.layout.item_universe_flow_ad);
      sKeys.put("layout-sw600dp-port/item_universe_flow_ad_0", R.layout.item_universe_flow_ad);
      sKeys.put("layout/item_universe_main_contribute_0", R.layout.item_universe_main_contribute);
      sKeys.put("layout/item_universe_main_item_0", R.layout.item_universe_main_item);
      sKeys.put("layout-sw600dp-port/item_universe_main_template_0", R.layout.item_universe_main_template);
      sKeys.put("layout/item_universe_main_template_0", R.layout.item_universe_main_template);
      sKeys.put("layout-sw600dp-port/item_universe_main_template_contribute_0", R.layout.item_universe_main_template_contribute);
      sKeys.put("layout/item_universe_main_template_contribute_0", R.layout.item_universe_main_template_contribute);
      sKeys.put("layout/item_universe_recent_hot_0", R.layout.item_universe_recent_hot);
      sKeys.put("layout/item_universe_search_template_0", R.layout.item_universe_search_template);
      sKeys.put("layout-sw600dp-port/item_universe_search_template_0", R.layout.item_universe_search_template);
      sKeys.put("layout-sw600dp-port/item_universe_template_0", R.layout.item_universe_template);
      sKeys.put("layout/item_universe_template_0", R.layout.item_universe_template);
      sKeys.put("layout-sw600dp-port/item_universe_top_tab_0", R.layout.item_universe_top_tab);
      sKeys.put("layout/item_universe_top_tab_0", R.layout.item_universe_top_tab);
      sKeys.put("layout/item_universe_topic_0", R.layout.item_universe_topic);
      sKeys.put("layout/item_universe_topic_template_0", R.layout.item_universe_topic_template);
      sKeys.put("layout/item_vip_authority_0", R.layout.item_vip_authority);
      sKeys.put("layout/item_word_art_0", R.layout.item_word_art);
      sKeys.put("layout/item_word_art_package_0", R.layout.item_word_art_package);
      sKeys.put("layout/item_x_image_0", R.layout.item_x_image);
      sKeys.put("layout/layout_alpha_0", R.layout.layout_alpha);
      sKeys.put("layout/layout_alpha_with_indicator_0", R.layout.layout_alpha_with_indicator);
      sKeys.put("layout/layout_avatar_0", R.layout.layout_avatar);
      sKeys.put("layout/layout_bg_0", R.layout.layout_bg);
      sKeys.put("layout/layout_brush_color_0", R.layout.layout_brush_color);
      sKeys.put("layout/layout_brush_size_0", R.layout.layout_brush_size);
      sKeys.put("layout/layout_brush_style_0", R.layout.layout_brush_style);
      sKeys.put("layout/layout_brush_type_0", R.layout.layout_brush_type);
      sKeys.put("layout/layout_color_scheme_0", R.layout.layout_color_scheme);
      sKeys.put("layout/layout_contour_0", R.layout.layout_contour);
      sKeys.put("layout/layout_contribute_to_universe_0", R.layout.layout_contribute_to_universe);
      sKeys.put("layout/layout_copy_library_0", R.layout.layout_copy_library);
      sKeys.put("layout/layout_decorate_widget_crop_0", R.layout.layout_decorate_widget_crop);
      sKeys.put("layout/layout_dropdown_menu_0", R.layout.layout_dropdown_menu);
      sKeys.put("layout/layout_emoji_0", R.layout.layout_emoji);
      sKeys.put("layout/layout_layer_operate_0", R.layout.layout_layer_operate);
      sKeys.put("layout/layout_live_entry_0", R.layout.layout_live_entry);
      sKeys.put("layout-sw600dp-port/layout_my_draft_top_0", R.layout.layout_my_draft_top);
      sKeys.put("layout/layout_my_draft_top_0", R.layout.layout_my_draft_top);
      sKeys.put("layout/layout_nav_bar_0", R.layout.layout_nav_bar);
      sKeys.put("layout/layout_nav_bar_large_0", R.layout.layout_nav_bar_large);
      sKeys.put("layout/layout_overlay_year_month_0", R.layout.layout_overlay_year_month);
      sKeys.put("layout/layout_range_root_0", R.layout.layout_range_root);
      sKeys.put("layout/layout_set_type_0", R.layout.layout_set_type);
      sKeys.put("layout/layout_shadow_color_scheme_0", R.layout.layout_shadow_color_scheme);
      sKeys.put("layout/layout_sticker_op_menu_0", R.layout.layout_sticker_op_menu);
      sKeys.put("layout/layout_sticker_search_0", R.layout.layout_sticker_search);
      sKeys.put("layout/layout_stroke_color_scheme_0", R.layout.layout_stroke_color_scheme);
      sKeys.put("layout/layout_stroke_style_option_0", R.layout.layout_stroke_style_option);
      sKeys.put("layout/layout_tab_0", R.layout.layout_tab);
      sKeys.put("layout-sw600dp-port/layout_tab_0", R.layout.layout_tab);
      sKeys.put("layout/layout_tab2_0", R.layout.layout_tab2);
      sKeys.put("layout/layout_techo_detail_contribute_0", R.layout.layout_techo_detail_contribute);
      sKeys.put("layout/layout_techo_detail_more_0", R.layout.layout_techo_detail_more);
      sKeys.put("layout/layout_techo_download_font_tips_0", R.layout.layout_techo_download_font_tips);
      sKeys.put("layout/layout_techo_edit_more_0", R.layout.layout_techo_edit_more);
      sKeys.put("layout/layout_techo_select_0", R.layout.layout_techo_select);
      sKeys.put("layout/layout_techo_select_to_contribute_0", R.layout.layout_techo_select_to_contribute);
      sKeys.put("layout-sw600dp-port/layout_techo_share_0", R.layout.layout_techo_share);
      sKeys.put("layout/layout_techo_share_0", R.layout.layout_techo_share);
      sKeys.put("layout/layout_techo_spinner_0", R.layout.layout_techo_spinner);
      sKeys.put("layout/layout_techos_0", R.layout.layout_techos);
      sKeys.put("layout/layout_techos_backups_tips_0", R.layout.layout_techos_backups_tips);
      sKeys.put("layout/layout_techos_catalog_0", R.layout.layout_techos_catalog);
      sKeys.put("layout/layout_techos_flip_0", R.layout.layout_techos_flip);
      sKeys.put("layout/layout_techos_list_0", R.layout.layout_techos_list);
      sKeys.put("layout/layout_template_0", R.layout.layout_template);
      sKeys.put("layout/layout_template_search_0", R.layout.layout_template_search);
      sKeys.put("layout/layout_text_color_0", R.layout.layout_text_color);
      sKeys.put("layout/layout_text_format_0", R.layout.layout_text_format);
      sKeys.put("layout/layout_text_shadow_color_0", R.layout.layout_text_shadow_color);
      sKeys.put("layout/layout_text_stroke_color_0", R.layout.layout_text_stroke_color);
      sKeys.put("layout/layout_text_style_0", R.layout.layout_text_style);
      sKeys.put("layout-sw600dp-port/layout_text_style_0", R.layout.layout_text_style);
      sKeys.put("layout/layout_tietie_list_more_0", R.layout.layout_tietie_list_more);
      sKeys.put("layout/layout_typeface_0", R.layout.layout_typeface);
      sKeys.put("layout/layout_typeface_wrap_0", R.layout.layout_typeface_wrap);
      sKeys.put("layout-sw600dp-port/layout_universe_main_0", R.layout.layout_universe_main);
      sKeys.put("layout/layout_universe_main_0", R.layout.layout_universe_main);
      sKeys.put("layout/layout_vip_sales_0", R.layout.layout_vip_sales);
      sKeys.put("layout/layout_word_art_0", R.layout.layout_word_art);
      sKeys.put("layout/loading_quicksand_mahjong_0", R.layout.loading_quicksand_mahjong);
      sKeys.put("layout/popup_anim_techo_drawable_sticker_0", R.layout.popup_anim_techo_drawable_sticker);
      sKeys.put("layout/popup_avatar_widget_preview_0", R.layout.popup_avatar_widget_preview);
      sKeys.put("layout/popup_calendar_0", R.layout.popup_calendar);
      sKeys.put("layout/popup_main_sort_0", R.layout.popup_main_sort);
      sKeys.put("layout/popup_matting_edit_0", R.layout.popup_matting_edit);
      sKeys.put("layout/popup_menu_0", R.layout.popup_menu);
      sKeys.put("layout/popup_sticker_favorite_tips_0", R.layout.popup_sticker_favorite_tips);
      sKeys.put("layout/popup_sticker_filter_0", R.layout.popup_sticker_filter);
      sKeys.put("layout/popup_sticker_store_package_0", R.layout.popup_sticker_store_package);
      sKeys.put("layout/popup_store_download_tips_0", R.layout.popup_store_download_tips);
      sKeys.put("layout/popup_techo_animation_effects_0", R.layout.popup_techo_animation_effects);
      sKeys.put("layout/popup_techo_bg_0", R.layout.popup_techo_bg);
      sKeys.put("layout/popup_techo_brush_0", R.layout.popup_techo_brush);
      sKeys.put("layout-sw600dp-port/popup_techo_brush_draw_0", R.layout.popup_techo_brush_draw);
      sKeys.put("layout/popup_techo_brush_draw_0", R.layout.popup_techo_brush_draw);
      sKeys.put("layout/popup_techo_brush_style_0", R.layout.popup_techo_brush_style);
      sKeys.put("layout/popup_techo_contribute_attributes_0", R.layout.popup_techo_contribute_attributes);
      sKeys.put("layout/popup_techo_create_0", R.layout.popup_techo_create);
      sKeys.put("layout-sw600dp-port/popup_techo_create_0", R.layout.popup_techo_create);
      sKeys.put("layout/popup_techo_create_adapter_0", R.layout.popup_techo_create_adapter);
      sKeys.put("layout/popup_techo_drawable_sticker_0", R.layout.popup_techo_drawable_sticker);
      sKeys.put("layout/popup_techo_guka_canvas_0", R.layout.popup_techo_guka_canvas);
      sKeys.put("layout/popup_techo_save_0", R.layout.popup_techo_save);
      sKeys.put("layout/popup_techo_set_type_0", R.layout.popup_techo_set_type);
      sKeys.put("layout/popup_techo_sticker_0", R.layout.popup_techo_sticker);
      sKeys.put("layout/popup_techo_sticker_search_0", R.layout.popup_techo_sticker_search);
      sKeys.put("layout/popup_techo_tape_0", R.layout.popup_techo_tape);
      sKeys.put("layout/popup_techo_tape_draw_0", R.layout.popup_techo_tape_draw);
      sKeys.put("layout-sw600dp-port/popup_techo_tape_draw_0", R.layout.popup_techo_tape_draw);
      sKeys.put("layout/popup_techo_template_0", R.layout.popup_techo_template);
      sKeys.put("layout/popup_techo_template_preview_0", R.layout.popup_techo_template_preview);
      sKeys.put("layout/popup_techo_text_0", R.layout.popup_techo_text);
      sKeys.put("layout/popup_techo_text_sticker_0", R.layout.popup_techo_text_sticker);
      sKeys.put("layout/popup_techo_word_art_0", R.layout.popup_techo_word_art);
      sKeys.put("layout/popup_techo_word_art_sticker_0", R.layout.popup_techo_word_art_sticker);
      sKeys.put("layout/popup_universe_contribute_intro_0", R.layout.popup_universe_contribute_intro);
      sKeys.put("layout/popup_universe_preview_0", R.layout.popup_universe_preview);
      sKeys.put("layout/popup_universe_template_preview_0", R.layout.popup_universe_template_preview);
      sKeys.put("layout/popup_universe_template_search_0", R.layout.popup_universe_template_search);
      // text_anim and the two layouts after it come last here, as in layoutCodes. Only layoutCodes
      // gives that placement any meaning, through the codes 393 to 395; in this map position has
      // no effect.
      sKeys.put("layout/text_anim_0", R.layout.text_anim);
      sKeys.put("layout/fragment_techo_create_0", R.layout.fragment_techo_create);
      // The last of the 440 puts. The count is what pushes the map past its first 384-entry
      // threshold.
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
    }
  }

  // Binding variable id to variable name.
  private static class InnerBrLookup {
    /**
     * Capacity 11 covers the IDs 0 to 10 put below. Like LayoutIdLookup, this nested class is
     * initialized on first use, which here is the first convertBrIdToString call.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // ID 0 is named "_all". In data binding, BR._all is the ID used to report that every
      // property changed, so it sits apart from the named variables.
      sKeys.put(0, "_all");
      // After "_all", the names run in name order, adapter, icon, languageUtils and so on up to
      // year, matching the IDs 1 to 10. For example, convertBrIdToString(9) returns "viewModel"
      // and convertBrIdToString(11) returns null.
      sKeys.put(1, "adapter");
      sKeys.put(2, "icon");
      sKeys.put(3, "languageUtils");
      sKeys.put(4, "mainViewModel");
      sKeys.put(5, "month");
      sKeys.put(6, "on");
      sKeys.put(7, "textUtils");
      sKeys.put(8, "tipsViewModel");
      sKeys.put(9, "viewModel");
      sKeys.put(10, "year");
    }
  }
}
