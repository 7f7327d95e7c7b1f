/*
 * Builds an Android view for one feed ad from the imported ad SDK. getView stores the ad and its
 * listener in shared fields, then picks one of five layout builders by the ad's image mode. Each
 * builder inflates its layout, fills a holder subclass with the child views it finds plus a
 * MediationViewBinder naming the same ids, and calls bindData, which wires the dislike icon, fills
 * the compliance rows, registers the clickable views and sets the texts, icon and action button.
 * Picture builders then load the ad's images with Glide, while the video builder plays the ad's
 * custom video URL and reports playback events back to the ad.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView

import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTImage
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.syronor.gromore_ad.R

/**
 * Holds the activity used for inflation, Glide loads and the dislike dialog. The ad and listener
 * live in mutable fields, so each getView call replaces the state that DislikeCallback and
 * bindData read from this renderer.
 */
class NativeAdRenderer(private val activity: Activity) {

    /**
     * Set only by playAdVideo. The error listener reads this field when an error fires, to get the
     * playback position.
     */
    private var videoView: VideoView? = null
    /**
     * Taken from the current ad when playback starts. It is null when the ad has no custom video,
     * and then no playback events are reported.
     */
    private var customVideo: TTFeedAd.CustomizeVideo? = null

    companion object {
        /**
         * Shared by the logging in this class and in its nested listener classes.
         */
        val TAG = "FlowUtil"
    }

    /**
     * A new instance is attached on each dislike click. Picking a reason calls removeAdView on the
     * renderer and then notifies the renderer's current listener of the dismissal, while show and
     * cancel only log.
     */
    class DislikeCallback(val renderer: NativeAdRenderer) : TTAdDislike.DislikeInteractionCallback {

        override fun onShow() {
            Log.i(TAG, "dislike 点击show")
        }

        override fun onSelected(position: Int, value: String?, b: Boolean) {
            Log.i(TAG, "点击 $value")
            renderer.removeAdView()
            // Null-checked call: with no listener set, the dismissal is not reported.
            renderer.onNativeAdListener?.onDismiss()
        }

        override fun onCancel() {
            Log.i(TAG, "dislike 点击了取消")
        }

    }

    /**
     * Passed to registerViewForInteraction. Click, creative-click and show events are only logged
     * and are not forwarded to onNativeAdListener.
     */
    class AdInteractionHandler : TTNativeAd.AdInteractionListener {
        override fun onAdClicked(view: View?, ad: TTNativeAd?) {
            Log.i(TAG, "onAdClicked")
        }

        override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
            Log.i(TAG, "onAdCreativeClick")
        }

        override fun onAdShow(ad: TTNativeAd?) {
            Log.i(TAG, "onAdShow")
        }
    }

    /**
     * Set on the ad only by the video builder. Every video event is only logged, and progress
     * updates add one log entry per tick without using the current or duration values.
     */
    class VideoAdListener : TTFeedAd.VideoAdListener {
        override fun onVideoLoad(ad: TTFeedAd?) {
            Log.i(TAG, "onVideoLoad")
        }

        override fun onVideoError(errorCode: Int, extraCode: Int) {
            Log.i(TAG, "onVideoError")
        }

        override fun onVideoAdStartPlay(ad: TTFeedAd?) {
            Log.i(TAG, "onVideoAdStartPlay")
        }

        override fun onVideoAdContinuePlay(ad: TTFeedAd?) {
            Log.i(TAG, "onVideoAdContinuePlay")
        }

        override fun onProgressUpdate(current: Long, duration: Long) {
            Log.i(TAG, "onProgressUpdate")
        }

        override fun onVideoAdComplete(ad: TTFeedAd?) {
            Log.i(TAG, "onVideoAdComplete")
        }

        override fun onVideoAdPaused(ad: TTFeedAd?) {
            Log.i(TAG, "onVideoAdPaused")
        }

    }

    /**
     * Base holder for the views any layout may hold. Untyped lookups leave a field null when the
     * layout lacks the id, and bindData null-checks most fields before using them. Subclasses add
     * the format-specific image views, and bindData matches on the subclass type.
     */
    open class AdViewHolder {
        var mIcon: ImageView? = null
        var mDislike: ImageView? = null
        var mTitle: TextView? = null
        var mDescription: TextView? = null
        var mSource: TextView? = null
        var mCreativeButton: Button? = null
        /**
         * Built by each builder from the same resource ids as the fields, and passed last to
         * registerViewForInteraction so the SDK finds the same views.
         */
        var viewBinder: MediationViewBinder? = null
        /**
         * Filled only by the video, group and large builders, and bindData never reads it.
         */
        var mLogo: RelativeLayout? = null
        /**
         * Container for the compliance rows. setDownLoadAppInfo makes it visible only when the ad
         * carries compliance info.
         */
        var app_info: LinearLayout? = null
        var app_name: TextView? = null
        var author_name: TextView? = null
        var package_size: TextView? = null
        var privacy_agreement: TextView? = null
        var permissions_url: TextView? = null
        var permissions_content: TextView? = null
        var version_name: TextView? = null

    }

    /**
     * bindData adds mVerticalImage to the clickable list only when the holder is this type.
     */
    private class VerticalImageAdView : AdViewHolder() {
        var mVerticalImage: ImageView? = null
    }

    /**
     * This videoView is the FrameLayout that hosts the player, not the renderer's own VideoView
     * field.
     */
    private class VideoAdView : AdViewHolder() {
        var videoView: FrameLayout? = null
    }

    /**
     * Three picture slots, filled from the first three entries of the ad's image list.
     */
    private class GroupImageAdView : AdViewHolder() {
        var mGroupImage1: ImageView? = null
        var mGroupImage2: ImageView? = null
        var mGroupImage3: ImageView? = null
    }

    private class LargeImageAdView : AdViewHolder() {
        var mLargeImage: ImageView? = null
    }

    private class SmallImageAdView : AdViewHolder() {
        var mSmallImage: ImageView? = null
    }

    /**
     * Called by DislikeCallback just before the dismiss callback.
     */
    fun removeAdView() {

    }

    /**
     * Current ad, set by getView before any builder runs. When it is null, bindData skips all
     * binding and the builders skip image loading.
     */
    var mTTFeedAd: TTFeedAd? = null
    /**
     * Set by getView and read by DislikeCallback when a dislike reason is chosen.
     */
    var onNativeAdListener: FlowAd.NativeAdListener? = null

    /**
     * Video builder and the only one that catches failures. An inflation error returns null. Any
     * error while finding views, starting playback or binding is printed, and the partly built
     * view is still returned. Playback starts before bindData, so the player is already inside the
     * host frame when the views are registered.
     */
    private fun getVideoView(): View? {
        val holder = VideoAdView()

        var itemView: View?
        itemView = try {
            LayoutInflater.from(activity)
                .inflate(R.layout.mediation_listitem_ad_large_video, null, false)
        } catch (e: Exception) {
            e.printStackTrace()
            // Returning null here makes getView return null, the same result as an unsupported
            // image mode.
            return null
        }

        try {
            // A missing id makes this cast throw. The catch below then skips every later step,
            // including bindData.
            holder.mTitle = itemView.findViewById<View>(R.id.tv_listitem_ad_title) as TextView
            holder.mDescription = itemView.findViewById<View>(R.id.tv_listitem_ad_desc) as TextView
            holder.mSource = itemView.findViewById<View>(R.id.tv_listitem_ad_source) as TextView
            holder.videoView = itemView.findViewById<View>(R.id.iv_listitem_video) as FrameLayout
            holder.mIcon = itemView.findViewById<View>(R.id.iv_listitem_icon) as ImageView
            holder.mDislike = itemView.findViewById<View>(R.id.iv_listitem_dislike) as ImageView
            holder.mCreativeButton = itemView.findViewById<View>(R.id.btn_listitem_creative) as Button
            // Untyped lookups take the field's nullable type, so a missing id gives null instead
            // of throwing.
            holder.mLogo = itemView.findViewById(R.id.tt_ad_logo)
            holder.app_info = itemView.findViewById(R.id.app_info)
            holder.app_name = itemView.findViewById(R.id.app_name)
            holder.author_name = itemView.findViewById(R.id.author_name)
            holder.package_size = itemView.findViewById(R.id.package_size)
            holder.permissions_url = itemView.findViewById(R.id.permissions_url)
            holder.permissions_content = itemView.findViewById(R.id.permissions_content)
            holder.privacy_agreement = itemView.findViewById(R.id.privacy_agreement)
            holder.version_name = itemView.findViewById(R.id.version_name)

            // Unlike the picture layouts, this binder names a media view instead of a main image,
            // pointing at the same frame the player is added to.
            holder.viewBinder =
                MediationViewBinder.Builder(R.layout.mediation_listitem_ad_large_video)
                    .titleId(R.id.tv_listitem_ad_title)// 广告标题id
                    .sourceId(R.id.tv_listitem_ad_source)// 广告来源id
                    .descriptionTextId(R.id.tv_listitem_ad_desc)// 广告描述id
                    .mediaViewIdId(R.id.iv_listitem_video)// 视频父布局id
                    .callToActionId(R.id.btn_listitem_creative)// 广告行动点id
                    .logoLayoutId(R.id.tt_ad_logo)
                    .iconImageId(R.id.iv_listitem_icon)// 广告icon的id
                    .build()

            //播放广告视频
            val videoUrl: String? = mTTFeedAd?.customVideo?.videoUrl

            // A player is created only for a non-null, non-empty URL. Otherwise the frame gets no
            // player.
            if (!TextUtils.isEmpty(videoUrl)) {
                playAdVideo(holder.videoView as FrameLayout, videoUrl ?: "")
            }

            if (mTTFeedAd != null) {
                // Only video ads get video and download listeners, and both only log.
                mTTFeedAd!!.setVideoAdListener(VideoAdListener())
            }

            if (mTTFeedAd != null) {
                mTTFeedAd!!.setDownloadListener(DownloadListener())
            }

            bindData(itemView, holder)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Returned even when binding stopped part way through.
        return itemView
    }

    /**
     * Group picture builder. Unlike the video builder, it catches nothing, so a failed inflation
     * or a missing typed view propagates to getView's caller.
     */
    private fun getGroupAdView(): View {

        var itemView: View? = null

        itemView = LayoutInflater.from(activity)
            .inflate(R.layout.mediation_listitem_ad_group_pic, null, false)
        val holder2 = GroupImageAdView()
        holder2.mTitle = itemView.findViewById<View>(R.id.tv_listitem_ad_title) as TextView
        holder2.mSource = itemView.findViewById<View>(R.id.tv_listitem_ad_source) as TextView
        holder2.mDescription = itemView.findViewById<View>(R.id.tv_listitem_ad_desc) as TextView
        holder2.mGroupImage1 = itemView.findViewById<View>(R.id.iv_listitem_image1) as ImageView
        holder2.mGroupImage2 = itemView.findViewById<View>(R.id.iv_listitem_image2) as ImageView
        holder2.mGroupImage3 = itemView.findViewById<View>(R.id.iv_listitem_image3) as ImageView
        holder2.mIcon = itemView.findViewById<View>(R.id.iv_listitem_icon) as ImageView
        holder2.mDislike = itemView.findViewById<View>(R.id.iv_listitem_dislike) as ImageView
        holder2.mCreativeButton = itemView.findViewById<View>(R.id.btn_listitem_creative) as Button
        holder2.mLogo = itemView.findViewById(R.id.tt_ad_logo)
        holder2.app_info = itemView.findViewById(R.id.app_info)
        holder2.app_name = itemView.findViewById(R.id.app_name)
        holder2.author_name = itemView.findViewById(R.id.author_name)
        holder2.package_size = itemView.findViewById(R.id.package_size)
        holder2.permissions_url = itemView.findViewById(R.id.permissions_url)
        holder2.permissions_content = itemView.findViewById(R.id.permissions_content)
        holder2.privacy_agreement = itemView.findViewById(R.id.privacy_agreement)
        holder2.version_name = itemView.findViewById(R.id.version_name)

        // The first group slot is registered both as the main image and as group image 1.
        holder2.viewBinder =
            MediationViewBinder.Builder(R.layout.mediation_listitem_ad_group_pic)
                .titleId(R.id.tv_listitem_ad_title)// 广告标题id
                .descriptionTextId(R.id.tv_listitem_ad_desc)// 广告描述id
                .sourceId(R.id.tv_listitem_ad_source)// 广告来源id
                .mainImageId(R.id.iv_listitem_image1)// 大图id
                .logoLayoutId(R.id.tt_ad_logo)// 广告logo布局id
                .callToActionId(R.id.btn_listitem_creative)// 广告按钮行动点id
                .iconImageId(R.id.iv_listitem_icon)// 广告icon id
                .groupImage1Id(R.id.iv_listitem_image1)// 图集1id
                .groupImage2Id(R.id.iv_listitem_image2)// 图集2id
                .groupImage3Id(R.id.iv_listitem_image3)// 图集3id
                .build()

        // Binding and registration happen before any picture is requested, and Glide fills the
        // slots later, asynchronously.
        bindData(itemView, holder2)

        // Pictures load only when the list holds at least three entries. With two or fewer, all
        // three slots stay empty, and entries past the third are ignored. Example: a four-image
        // list fills the slots from indexes 0, 1 and 2.
        if (mTTFeedAd != null && mTTFeedAd!!.imageList != null && mTTFeedAd!!.imageList.size >= 3) {
            val GroupImageSrc1 = mTTFeedAd?.imageList?.get(0)?.imageUrl
            val GroupImageSrc2 = mTTFeedAd?.imageList?.get(1)?.imageUrl
            val GroupImageSrc3 = mTTFeedAd?.imageList?.get(2)?.imageUrl
            // Each URL is checked on its own, so a null URL leaves just that slot empty.
            if (GroupImageSrc1 != null) {
                Glide.with(activity).load(GroupImageSrc1).into(holder2.mGroupImage1!!)
            }

            //加载图片，同传入参数Context
            if (GroupImageSrc2 != null) {
                Glide.with(activity).load(GroupImageSrc2).into(holder2.mGroupImage2!!)
            }
            if (GroupImageSrc3 != null) {
                Glide.with(activity).load(GroupImageSrc3).into(holder2.mGroupImage3!!)
            }
        }

        return itemView
    }

    /**
     * Small picture builder. It never looks up tt_ad_logo, so mLogo stays null, even though the
     * binder still names that id.
     */
    private fun getSmallAdView(): View {

        var itemView: View? = null

        itemView = LayoutInflater.from(activity)
            .inflate(R.layout.mediation_listitem_ad_small_pic, null, false)
        val holder = SmallImageAdView()
        holder.mTitle = itemView.findViewById<View>(R.id.tv_listitem_ad_title) as TextView
        holder.mSource = itemView.findViewById<View>(R.id.tv_listitem_ad_source) as TextView
        holder.mDescription = itemView.findViewById<View>(R.id.tv_listitem_ad_desc) as TextView
        holder.mSmallImage = itemView.findViewById<View>(R.id.iv_listitem_image) as ImageView
        holder.mIcon = itemView.findViewById<View>(R.id.iv_listitem_icon) as ImageView
        holder.mDislike = itemView.findViewById<View>(R.id.iv_listitem_dislike) as ImageView
        holder.mCreativeButton = itemView.findViewById<View>(R.id.btn_listitem_creative) as Button

        holder.app_info = itemView.findViewById(R.id.app_info)
        holder.app_name = itemView.findViewById(R.id.app_name)
        holder.author_name = itemView.findViewById(R.id.author_name)
        holder.package_size = itemView.findViewById(R.id.package_size)
        holder.permissions_url = itemView.findViewById(R.id.permissions_url)
        holder.permissions_content = itemView.findViewById(R.id.permissions_content)
        holder.privacy_agreement = itemView.findViewById(R.id.privacy_agreement)
        holder.version_name = itemView.findViewById(R.id.version_name)

        holder.viewBinder = MediationViewBinder.Builder(R.layout.mediation_listitem_ad_small_pic)
            .titleId(R.id.tv_listitem_ad_title)// 广告标题id
            .sourceId(R.id.tv_listitem_ad_source)// 广告来源id
            .descriptionTextId(R.id.tv_listitem_ad_desc)// 广告描述id
            .mainImageId(R.id.iv_listitem_image)// 大图id
            .logoLayoutId(R.id.tt_ad_logo)// 广告logo布局id
            .callToActionId(R.id.btn_listitem_creative)// 广告行动点id
            .iconImageId(R.id.iv_listitem_icon)// 广告icon id
            .build()

        bindData(itemView, holder)

        // With no ad, a null list or an empty list, the view is returned bound but without a
        // picture. Otherwise only index 0 is used.
        if (mTTFeedAd == null || mTTFeedAd!!.imageList == null || mTTFeedAd!!.imageList.size <= 0) {
            return itemView
        }
        // The ad is known to be non-null here, so this always takes the first entry.
        val image = if (mTTFeedAd != null) mTTFeedAd!!.imageList[0] else null
        if (image != null) {
            //加载图片，同传入参数Context
            val imageUrl = image.imageUrl
            if (imageUrl != null) {
                Glide.with(activity).load(imageUrl).into(holder.mSmallImage!!)
            }
        }
        return itemView
    }

    /**
     * Vertical picture builder. It follows the same steps as the small builder against the
     * vertical layout and also skips the logo lookup.
     */
    private fun getVerticalAdView(): View {

        var itemView: View? = null

        itemView = LayoutInflater.from(activity)
            .inflate(R.layout.mediation_listitem_ad_vertical_pic, null, false)
        val holder2 = VerticalImageAdView()
        holder2.mTitle = itemView.findViewById<View>(R.id.tv_listitem_ad_title) as TextView
        holder2.mSource = itemView.findViewById<View>(R.id.tv_listitem_ad_source) as TextView
        holder2.mDescription = itemView.findViewById<View>(R.id.tv_listitem_ad_desc) as TextView
        holder2.mVerticalImage = itemView.findViewById(R.id.iv_listitem_image)
        holder2.mIcon = itemView.findViewById<View>(R.id.iv_listitem_icon) as ImageView
        holder2.mDislike = itemView.findViewById<View>(R.id.iv_listitem_dislike) as ImageView
        holder2.mCreativeButton = itemView.findViewById<View>(R.id.btn_listitem_creative) as Button

        holder2.app_info = itemView.findViewById(R.id.app_info)
        holder2.app_name = itemView.findViewById(R.id.app_name)
        holder2.author_name = itemView.findViewById(R.id.author_name)
        holder2.package_size = itemView.findViewById(R.id.package_size)
        holder2.permissions_url = itemView.findViewById(R.id.permissions_url)
        holder2.permissions_content = itemView.findViewById(R.id.permissions_content)
        holder2.privacy_agreement = itemView.findViewById(R.id.privacy_agreement)
        holder2.version_name = itemView.findViewById(R.id.version_name)

        holder2.viewBinder =
            MediationViewBinder.Builder(R.layout.mediation_listitem_ad_vertical_pic)
                .titleId(R.id.tv_listitem_ad_title)// 广告标题id
                .descriptionTextId(R.id.tv_listitem_ad_desc)// 广告描述id
                .mainImageId(R.id.iv_listitem_image)// 大图id
                .iconImageId(R.id.iv_listitem_icon)// 广告icon id
                .callToActionId(R.id.btn_listitem_creative)// 广告行动点id
                .sourceId(R.id.tv_listitem_ad_source)// 广告来源id
                .logoLayoutId(R.id.tt_ad_logo)// 广告logo布局id
                .build()

        bindData(itemView, holder2)

        // Same guard as the small builder: only the first image is shown, and none when the list
        // is missing or empty.
        if (mTTFeedAd == null || mTTFeedAd!!.imageList == null || mTTFeedAd!!.imageList.size <= 0) {
            return itemView
        }
        val image = if (mTTFeedAd != null) mTTFeedAd!!.imageList[0] else null
        if (image != null) {
            //加载图片，同传入参数Context
            val imageUrl = image.imageUrl
            if (imageUrl != null) {
                Glide.with(activity).load(imageUrl).into(holder2.mVerticalImage!!)
            }
        }
        return itemView
    }

    /**
     * Large picture builder. The holder is created before inflation, and the logo layout is looked
     * up as in the video and group builders.
     */
    private fun getLargeAdView(): View {

        val holder = LargeImageAdView()

        var itemView: View? = null
        itemView = LayoutInflater.from(activity)
            .inflate(R.layout.mediation_listitem_ad_large_pic, null, false)
        holder.mTitle = itemView.findViewById<View>(R.id.tv_listitem_ad_title) as TextView
        holder.mDescription = itemView.findViewById<View>(R.id.tv_listitem_ad_desc) as TextView
        holder.mSource = itemView.findViewById<View>(R.id.tv_listitem_ad_source) as TextView
        holder.mLargeImage = itemView.findViewById<View>(R.id.iv_listitem_image) as ImageView
        holder.mIcon = itemView.findViewById<View>(R.id.iv_listitem_icon) as ImageView
        holder.mDislike = itemView.findViewById<View>(R.id.iv_listitem_dislike) as ImageView
        holder.mCreativeButton = itemView.findViewById<View>(R.id.btn_listitem_creative) as Button

        holder.mLogo = itemView.findViewById(R.id.tt_ad_logo)

        holder.app_info = itemView.findViewById(R.id.app_info)
        holder.app_name = itemView.findViewById(R.id.app_name)
        holder.author_name = itemView.findViewById(R.id.author_name)
        holder.package_size = itemView.findViewById(R.id.package_size)
        holder.permissions_url = itemView.findViewById(R.id.permissions_url)
        holder.permissions_content = itemView.findViewById(R.id.permissions_content)
        holder.privacy_agreement = itemView.findViewById(R.id.privacy_agreement)
        holder.version_name = itemView.findViewById(R.id.version_name)

        holder.viewBinder =
            MediationViewBinder.Builder(R.layout.mediation_listitem_ad_large_pic)
                .titleId(R.id.tv_listitem_ad_title)// 广告标题id
                .descriptionTextId(R.id.tv_listitem_ad_desc)// 广告描述id
                .sourceId(R.id.tv_listitem_ad_source)// 广告来源id
                .mainImageId(R.id.iv_listitem_image)// 大图id
                .callToActionId(R.id.btn_listitem_creative)// 广告行动点id
                .logoLayoutId(R.id.tt_ad_logo)// 广告logo布局id
                .iconImageId(R.id.iv_listitem_icon)// 广告icon id
                .build()

        bindData(itemView, holder)

        // Only the first image of the list is shown, and none when the list is null or empty.
        if (mTTFeedAd == null || mTTFeedAd!!.imageList == null || mTTFeedAd!!.imageList.size <= 0) {
            return itemView
        }
        val image: TTImage? = if (mTTFeedAd != null) mTTFeedAd!!.imageList[0] else null
        if (image != null) {
            //加载图片，同传入参数Context
            val imageUrl = image.imageUrl
            if (imageUrl != null) {
                Glide.with(activity).load(imageUrl).into(holder.mLargeImage!!)
            }
        }

        return itemView
    }

    /**
     * Creates a new VideoView on each call, adds it to the given frame, starts it and reports the
     * start to the ad's custom video object. Errors and completion are reported through the same
     * object, and each report is skipped when the ad has no custom video.
     */
    private fun playAdVideo(mAdVideoView: ViewGroup, videoUrl: String) {

        // The error listener below reads this field, not a local copy, when it reports the
        // position.
        videoView = VideoView(activity)
        mAdVideoView.addView(videoView)

        customVideo = if (mTTFeedAd != null) mTTFeedAd!!.customVideo else null

        videoView?.setVideoURI(Uri.parse(videoUrl))
        videoView?.setOnErrorListener { mp, what, extra ->
            if (customVideo != null) {
                // currentPosition is in milliseconds and is passed along with the player's what
                // and extra codes.
                customVideo!!.reportVideoError(videoView!!.currentPosition, what, extra)
            }
            // Returning false marks the error as unhandled, so the platform then calls the
            // completion listener too, and reportVideoFinish follows reportVideoError.
            false
        }
        videoView?.setOnCompletionListener {
            if (customVideo != null) {
                customVideo!!.reportVideoFinish()
            }
        }
        // The start is reported right after start() is requested, not when the first frame is
        // drawn.
        videoView?.start()
        if (customVideo != null) {
            customVideo!!.reportVideoStart()
        }
    }

    /**
     * Shared binding step for all five layouts, and it does nothing when no ad is set. It decides
     * dislike visibility, fills the compliance rows, registers the root and content views as
     * clickable and the creative button as the action view, then writes the texts, loads the icon
     * and sets up the action button from the interaction type.
     */
    private fun bindData(convertView: View?, holder: AdViewHolder) {
        if (mTTFeedAd != null) {
            // The dislike icon shows only when the ad has a mediation manager that reports dislike
            // support. Otherwise it is hidden.
            if (mTTFeedAd!!.mediationManager == null || !mTTFeedAd!!.mediationManager.hasDislike()) {
                if (holder.mDislike != null) {
                    holder.mDislike!!.visibility = View.GONE
                }
            } else {
                // The dialog is fetched once per bind and reused on every click.
                val dislikeDialog = mTTFeedAd!!.getDislikeDialog(activity)
                if (holder.mDislike != null) {
                    holder.mDislike!!.visibility = View.VISIBLE
                    holder.mDislike!!.setOnClickListener {
                        // On every click, the dialog is shown and then a new DislikeCallback bound
                        // to this renderer is set.
                        dislikeDialog.showDislikeDialog()
                        dislikeDialog.setDislikeInteractionCallback(
                            DislikeCallback(this)
                        )
                    }
                }
            }
            setDownLoadAppInfo(mTTFeedAd!!, holder)
            //可以被点击的view, 也可以把convertView放进来意味item可被点击
            val clickViewList = ArrayList<View?>()
            // Fields that are null go into the list as null entries. The root view is included, so
            // taps outside the listed children are registered as well.
            clickViewList.add(convertView)
            clickViewList.add(holder.mSource)
            clickViewList.add(holder.mTitle)
            clickViewList.add(holder.mDescription)
            clickViewList.add(holder.mIcon)
            // Only the holder's subclass decides which extra views are clickable, and a group item
            // adds all three slots.
            if (holder is LargeImageAdView) {
                clickViewList.add(holder.mLargeImage)
            } else if (holder is SmallImageAdView) {
                clickViewList.add(holder.mSmallImage)
            } else if (holder is VerticalImageAdView) {
                clickViewList.add(holder.mVerticalImage)
            } else if (holder is VideoAdView) {
                clickViewList.add(holder.videoView)
            } else if (holder is GroupImageAdView) {
                clickViewList.add(holder.mGroupImage1)
                clickViewList.add(holder.mGroupImage2)
                clickViewList.add(holder.mGroupImage3)
            }
            //触发创意广告的view（点击下载或拨打电话）
            val creativeViewList = ArrayList<View?>()
            creativeViewList.add(holder.mCreativeButton)

            // convertView is cast to ViewGroup, so the root of each layout must be a ViewGroup.
            mTTFeedAd!!.registerViewForInteraction(
                activity,
                convertView as ViewGroup,
                clickViewList,
                creativeViewList,
                null,
                AdInteractionHandler(),
                holder.viewBinder
            )

            if (holder.mTitle != null) {
                holder.mTitle!!.setText(mTTFeedAd!!.title)
            }
            if (holder.mDescription != null) {
                holder.mDescription!!.setText(mTTFeedAd!!.description)
            }
            if (holder.mSource != null) {
                //没有广告来源时展示 “广告来源”
                holder.mSource!!.setText(if (TextUtils.isEmpty(mTTFeedAd!!.source)) "广告来源" else mTTFeedAd!!.source)
            }
            // The icon loads only when the ad has one. mIcon is non-null here because every
            // builder finds it with a typed cast.
            val icon = mTTFeedAd!!.icon
            if (icon != null) {
                //加载图片，同传入参数Context
                Glide.with(activity).load(icon.imageUrl).into(holder.mIcon!!)
            }
            val mCreativeButton = holder.mCreativeButton
            val interactionType = mTTFeedAd!!.interactionType
            // The interaction type drives the action button. Types 2 and 3 use the ad's button
            // text or one default label, 4 uses the ad's text or a second default, and 5 always
            // shows a fixed label, ignoring the ad's text. Any other value hides the button.
            // Example: type 4 with a null buttonText shows 立即下载.
            when (interactionType) {
                2, 3 -> {
                    if (mCreativeButton != null) {
                        mCreativeButton.visibility = View.VISIBLE
                    }
                    if (mCreativeButton != null) {
                        val buttonText = mTTFeedAd!!.buttonText ?: "查看详情"
                        mCreativeButton.text = buttonText
                    }
                }
                4 -> {
                    if (mCreativeButton != null) {
                        mCreativeButton.visibility = View.VISIBLE
                    }
                    if (mCreativeButton != null) {
                        val buttonText = mTTFeedAd!!.buttonText ?: "立即下载"
                        mCreativeButton.text = buttonText
                    }
                }
                5 -> {
                    if (mCreativeButton != null) {
                        mCreativeButton.visibility = View.VISIBLE
                    }
                    if (mCreativeButton != null) {
                        mCreativeButton.setText("立即拨打")
                    }
                }
                else -> {
                    if (mCreativeButton != null) {
                        mCreativeButton.visibility = View.GONE
                    }
                    // The button is hidden before this log, so the item stays usable through its
                    // other clickable views.
                    Log.i(TAG, "交互类型异常")
                }
            }
        }

    }

    /**
     * Shows the compliance block only when the ad carries compliance info, and each row gets a
     * fixed label prefix. The package size and permission URL rows always show a fixed unsupported
     * text rather than ad data.
     */
    private fun setDownLoadAppInfo(feedAd: TTFeedAd, holder: AdViewHolder) {
        if (feedAd.complianceInfo == null) {
            if (holder.app_info != null) {
                holder.app_info!!.visibility = View.GONE
            }
        } else {
            if (holder.app_info != null) {
                holder.app_info!!.visibility = View.VISIBLE
            }

            val complianceInfo = feedAd.complianceInfo
            if (holder.app_name != null) {
                // A null value from the compliance object is concatenated as the text null.
                // Example: a null appName gives the label followed by null.
                holder.app_name!!.text =
                    "应用名称：" + complianceInfo.appName
            }
            if (holder.author_name != null) {
                holder.author_name!!.text =
                    "开发者：" + complianceInfo.developerName
            }
            if (holder.package_size != null) {
                holder.package_size!!.text =
                    "包大小：" + "不支持"
            }
            if (holder.permissions_url != null) {
                holder.permissions_url!!.text = "权限url:" + "不支持"
            }
            if (holder.privacy_agreement != null) {
                holder.privacy_agreement!!.text =
                    "隐私url：" + complianceInfo.privacyUrl
            }
            if (holder.version_name != null) {
                holder.version_name!!.text =
                    "版本号：" + complianceInfo.appVersion

            }

            // Permission entries are joined by getPermissionsContent, so a null map leaves only
            // the label.
            holder.permissions_content!!.text =
                "权限内容:" + getPermissionsContent(complianceInfo.permissionsMap)
        }
    }

    /**
     * Joins the entries as key, colon, value, each followed by a space, in the map's iteration
     * order. A null or empty map gives an empty string. Example: a=x, b=y gives "a : x b : y "
     * with a trailing space.
     */
    private fun getPermissionsContent(permissionsMap: Map<String, String>?): String {
        if (permissionsMap == null) {
            return ""
        }
        val stringBuffer = StringBuffer()
        for (key in permissionsMap.keys) {
            // Each value is looked up again by its key, and a null value prints as null.
            stringBuffer.append("$key : ${permissionsMap[key]}" + " ")
        }
        return stringBuffer.toString()
    }

    /**
     * Entry point. It stores the ad and listener before dispatching, because every builder and
     * bindData read them from the fields. Both video modes share the video builder. Any mode
     * outside the five handled ones logs and returns null, as does a failed video inflation. The
     * listener is called only later, when a dislike reason is picked.
     */
    fun getView(it: TTFeedAd, adListener: FlowAd.NativeAdListener): View? {
        this.mTTFeedAd = it
        this.onNativeAdListener = adListener
        var itemView: View?
        when (it.imageMode) {
            TTAdConstant.IMAGE_MODE_LARGE_IMG -> {
                itemView = getLargeAdView()
            }
            TTAdConstant.IMAGE_MODE_GROUP_IMG -> {
                itemView = getGroupAdView()
            }
            TTAdConstant.IMAGE_MODE_VIDEO, TTAdConstant.IMAGE_MODE_VIDEO_VERTICAL -> {
                itemView = getVideoView()
            }
            TTAdConstant.IMAGE_MODE_SMALL_IMG -> {
                itemView = getSmallAdView()
            }
            TTAdConstant.IMAGE_MODE_VERTICAL_IMG -> {
                itemView = getVerticalAdView()
            }
            else -> {
                itemView = null
                Log.i("TAG", "展示样式错误")
            }
        }
        return itemView
    }

    /**
     * Attached only to video ads, by getVideoView. Each download state is only logged, and no byte
     * counts, file names or app names are kept.
     */
    class DownloadListener : TTAppDownloadListener {
        override fun onIdle() {
            Log.i(TAG, "setDownloadListener")
        }

        override fun onDownloadActive(
            totalBytes: Long,
            currBytes: Long,
            fileName: String?,
            appName: String?
        ) {
            Log.i(TAG, "onDownloadActive")
        }

        override fun onDownloadPaused(
            totalBytes: Long,
            currBytes: Long,
            fileName: String?,
            appName: String?
        ) {
            Log.i(TAG, "onDownloadPaused")
        }

        override fun onDownloadFailed(
            totalBytes: Long,
            currBytes: Long,
            fileName: String?,
            appName: String?
        ) {
            Log.i(TAG, "onDownloadFailed")
        }

        override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
            Log.i(TAG, "onDownloadFinished")
        }

        override fun onInstalled(fileName: String?, appName: String?) {
            Log.i(TAG, "onInstalled")
        }
    }
}
