/*
 * Declares the app's HTTP endpoints as a Retrofit interface: Retrofit generates the
 * implementation, and each method's path is resolved against the base URL the client is built
 * with. Each method returns an RxJava Observable. The request is made when that Observable is
 * subscribed to. Most responses come in the generic HttpResponse envelope, typed by the entity the
 * caller needs. Untyped HttpResponse results leave the payload unmapped, and getConfigs uses
 * HttpConfigsResponse instead. Several GET paths here also appear in CacheInterceptor's prefix
 * lists, which decide how stale a cached copy may be.
 */
package com.syronor.mood.http;

import com.syronor.mood.entity.http.HttpConfigsEntity;
import com.syronor.mood.entity.http.HttpConfigsResponse;
import com.syronor.mood.entity.http.HttpFontEntity;
import com.syronor.mood.entity.http.HttpLoginEntity;
import com.syronor.mood.entity.http.HttpMessageEntity;
import com.syronor.mood.entity.http.HttpPayEntity;
import com.syronor.mood.entity.http.HttpResourceEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpShareEntity;
import com.syronor.mood.entity.http.HttpSocialEntity;
import com.syronor.mood.entity.http.HttpStickerEntity;
import com.syronor.mood.entity.http.HttpStoreEntity;
import com.syronor.mood.entity.http.HttpSyncEntity;
import com.syronor.mood.entity.http.HttpTemplateEntity;
import com.syronor.mood.entity.http.HttpUniverseEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

    @FormUrlEncoded
    @POST("user/login")
    Observable<HttpResponse<HttpLoginEntity>> login(@QueryMap Map<String, String> query, @FieldMap Map<String, String> field);

    @Multipart
    @POST("user/modify")
    Observable<HttpResponse<HttpLoginEntity>> modifyUser(@QueryMap Map<String, String> query, @PartMap Map<String, RequestBody> param, @Part MultipartBody.Part file);

    @GET("user/info")
    Observable<HttpResponse<HttpLoginEntity>> getUserInfo(@Query("uid") int uid, @Query("notify_id") String notifyId, @Query("login_uid") String loginUid);

    /**
     * Both values go in the form body, so the password stays out of the URL.
     */
    @FormUrlEncoded
    @POST("user/password-forget")
    Observable<HttpResponse> forgotPassword(@Field("password") String password, @Field("email") String email);

    /**
     * Every argument travels in the query string of a GET, and the untyped HttpResponse means the
     * caller reads no mapped payload.
     */
    @GET("user/destroy")
    Observable<HttpResponse> deleteUser(@Query("uid") int uid, @Query("destroy_tk") String destroy_tk, @Query("ts") int time);

    /**
     * Store listings take a page and a category id. This one returns StickerEntity, while the
     * other four store paths share GeneralEntity.
     */
    @GET("store/sticker")
    Observable<HttpResponse<HttpStoreEntity.StickerEntity>> getStoreSticker(@Query("page") int page, @Query("cid") int id);

    @GET("store/word-art")
    Observable<HttpResponse<HttpStoreEntity.GeneralEntity>> getStoreWordArt(@Query("page") int page, @Query("cid") int id);

    /**
     * The background, tape, brush, word-art and sticker store paths are in CacheInterceptor's
     * one-hour list.
     */
    @GET("store/background")
    Observable<HttpResponse<HttpStoreEntity.GeneralEntity>> getStoreBg(@Query("page") int page, @Query("cid") int id);

    @GET("store/tape")
    Observable<HttpResponse<HttpStoreEntity.GeneralEntity>> getStoreTape(@Query("page") int page, @Query("cid") int id);

    @GET("store/brush")
    Observable<HttpResponse<HttpStoreEntity.GeneralEntity>> getStoreBrush(@Query("page") int page, @Query("cid") int id);

    /**
     * All parameters come from the caller's map, so the map must already hold every key the
     * endpoint needs.
     */
    @GET("user/buy-vip")
    Observable<HttpResponse> getUserBuyVip(@QueryMap Map<String, String> map);

    @GET("social/add-friend")
    Observable<HttpResponse<HttpSocialEntity.Friend>> addFriend(@Query("uid") int uid, @Query("invite_code") String invite_code);

    @GET("social/follow")
    Observable<HttpResponse<HttpSocialEntity.Follow>> follow(@QueryMap Map<String, String> map);

    /**
     * Retrofit adds every part of the list to the request body, so one call can upload several
     * files next to the PartMap text fields.
     */
    @Multipart
    @POST("share/url")
    Observable<HttpResponse<HttpShareEntity.UrlEntity>> getShareUrl(@QueryMap Map<String, String> query, @PartMap Map<String, RequestBody> param, @Part List<MultipartBody.Part> files);

    @GET("share/info")
    Observable<HttpResponse<HttpShareEntity.InfoEntity>> getShareInfo(@Query("id") String id);

    /**
     * Unlike login and getUserInfo, the payload here is the nested User entity, not
     * HttpLoginEntity.
     */
    @GET("pay/redeem-vip")
    Observable<HttpResponse<HttpLoginEntity.User>> redeemVip(@Query("user_id") int userId, @Query("code") String code);

    @GET("pay/get-pay-order")
    Observable<HttpResponse<HttpPayEntity.OrderEntity>> getPayOrder(@QueryMap Map<String, String> map);

    /**
     * Exchanges a one-tap login token for the phone number, sent back in data.phone_number.
     */
    @GET("user/mobile")
    Observable<HttpResponse> getUserMobile(@Query("token") String token);

    /**
     * The query key is sence_code, spelled exactly as the server expects it.
     */
    @GET("user/get-sms-token")
    Observable<HttpResponse> getUserSmsToken(@Query("sence_code") String sence_code);

    @POST("index/log")
    @Multipart
    Observable<HttpResponse> log(@Part("data") RequestBody body, @Part List<MultipartBody.Part> files);

    /**
     * resource/all is in CacheInterceptor's one-day list.
     */
    @GET("resource/all")
    Observable<HttpResponse<HttpResourceEntity.GeneralEntity>> getResource(@Query("type") int type);

    /**
     * The three upload endpoints all answer with one ItemEntity. Templates take a list of parts,
     * while mood and sticker uploads take exactly one.
     */
    @Multipart
    @POST("template/upload")
    Observable<HttpResponse<HttpUniverseEntity.ItemEntity>> uploadTemplate(@QueryMap Map<String, String> map, @Part List<MultipartBody.Part> part);

    @Multipart
    @POST("mood/upload")
    Observable<HttpResponse<HttpUniverseEntity.ItemEntity>> uploadEmoji(@QueryMap Map<String, String> map, @Part MultipartBody.Part part);

    @Multipart
    @POST("sticker/upload")
    Observable<HttpResponse<HttpUniverseEntity.ItemEntity>> uploadSticker(@QueryMap Map<String, String> map, @Part MultipartBody.Part part);

    @FormUrlEncoded
    @POST("user/verify-sms-code")
    Observable<HttpResponse> verifyUserSmsCode(@FieldMap Map<String, String> map);

    /**
     * Annotation order has no effect. The map is sent as URL parameters and data as the form body.
     */
    @POST("pay/pay-finish")
    @FormUrlEncoded
    Observable<HttpResponse> finishPay(@QueryMap Map<String, String> map, @FieldMap Map<String, String> data);

    @GET("topic/list")
    Observable<HttpResponse<HttpUniverseEntity.TopicListEntity>> getUniverseTopic(@Query("page") int page, @Query("order") int order);

    /**
     * tid picks the topic whose templates are listed, paged by page and sorted by order.
     */
    @GET("topic/list-template")
    Observable<HttpResponse<HttpUniverseEntity.TopicTemplateListEntity>> getUniverseTopicTemplates(@Query("page") int page, @Query("tid") int tid, @Query("order") int order);

    @GET("topic/one")
    Observable<HttpResponse<HttpUniverseEntity.TopicTemplateListEntity>> getTopicInfo(@Query("tid") String tid);

    @GET("user/main-page")
    Observable<HttpResponse<HttpUniverseEntity.Main>> getUserMain(@Query("uid") int uid, @Query("login_uid") int login_uid);

    /**
     * template/wyz, sticker/wyz and mood/wyz are in CacheInterceptor's one-hour list.
     */
    @GET("template/wyz")
    Observable<HttpResponse<HttpUniverseEntity.ListEntity>> getUniverseTemplates(@Query("page") int page, @Query("cid") int cid);

    /**
     * The fixed from=2 stays in the relative URL, and Retrofit appends the map entries after it.
     * getMyShared differs only by from=1 and its response type.
     */
    @GET("social/shared?from=2")
    Observable<HttpResponse<HttpSocialEntity.FriendShare>> getFriendShared(@QueryMap Map<String, String> map);

    @GET("social/last-shared")
    Observable<HttpResponse<HttpSocialEntity.LastShareInfo>> getLastShare(@Query("uid") int uid, @Query("last_id") int last_id, @Query("type") int type);

    @GET("social/shared?from=1")
    Observable<HttpResponse<HttpSocialEntity.MyShare>> getMyShared(@QueryMap Map<String, String> map);

    @GET("mood/wyz")
    Observable<HttpResponse<HttpUniverseEntity.ListEntity>> getUniverseEmojis(@Query("page") int page);

    @GET("sticker/wyz")
    Observable<HttpResponse<HttpUniverseEntity.ListEntity>> getUniverseStickers(@Query("page") int page, @Query("cid") int cid);

    @GET("template/search")
    Observable<HttpResponse<HttpUniverseEntity.ListEntity>> getTemplateSearch(@Query("query") String query, @Query("page") int page, @Query("order") int order, @Query("cid") int cid);

    /**
     * sids is one string, so every id to delete is packed into it by the caller.
     */
    @GET("social/shared-delete")
    Observable<HttpResponse> deleteShare(@Query("uid") int uid, @Query("sids") String sids);

    @GET("template/delete-all")
    Observable<HttpResponse> deleteAllUniverseRefuseTemplates(@Query("uid") int uid);

    @GET("sticker/delete-all")
    Observable<HttpResponse> deleteAllUniverseRefuseStickers(@Query("uid") int uid);

    /**
     * Unlike the template and sticker variants, this delete maps a ListEntity payload.
     */
    @GET("mood/delete-all")
    Observable<HttpResponse<HttpUniverseEntity.ListEntity>> deleteAllUniverseRefuseEmojis(@Query("uid") int uid);

    @GET("template/delete-one")
    Observable<HttpResponse> deleteUniverseTemplate(@Query("uid") int uid, @Query("data_id") int data_id);

    @GET("sticker/delete-one")
    Observable<HttpResponse> deleteUniverseSticker(@Query("uid") int uid, @Query("data_id") int data_id);

    /**
     * op is a free string passed straight through as the operation name.
     */
    @GET("template/op")
    Observable<HttpResponse<HttpUniverseEntity.OpEntity>> opTemplate(@Query("uid") int uid, @Query("tid") int tid, @Query("op") String op);

    /**
     * syncNote sends a list of file parts, while syncNoteGroup sends exactly one.
     */
    @Multipart
    @POST("sync/note")
    Observable<HttpResponse<HttpSyncEntity.UploadEntity>> syncNote(@QueryMap Map<String, String> query, @PartMap Map<String, RequestBody> param, @Part List<MultipartBody.Part> file);

    @Multipart
    @POST("sync/note-group")
    Observable<HttpResponse<HttpSyncEntity.UploadEntity>> syncNoteGroup(@QueryMap Map<String, String> query, @PartMap Map<String, RequestBody> param, @Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("sync/wyz")
    Observable<HttpResponse<HttpSyncEntity.UploadEntity>> syncWyz(@QueryMap Map<String, String> map, @Field("content") String content);

    @FormUrlEncoded
    @POST("sync/sticker")
    Observable<HttpResponse<HttpSyncEntity.UploadEntity>> syncSticker(@QueryMap Map<String, String> map, @Field("content") String content);

    @FormUrlEncoded
    @POST("sync/get-id")
    Observable<HttpResponse<List<HttpSyncEntity.IdMd5Entity>>> syncGetId(@Query("uid") int uid, @Query("type") String type, @Field("md5") String md5);

    @FormUrlEncoded
    @POST("sync/get-info")
    Observable<HttpResponse<HttpSyncEntity.InfoEntity>> syncGetInfo( @Field("sticker") String sticker, @Field("template") String template, @Field("mood") String mood,@Field("shared") String shared);

    @GET("sync/check")
    Observable<HttpResponse<HttpSyncEntity.CheckEntity>> syncCheck(@Query("uid") int uid, @Query("ts") int ts);

    @GET("message/get")
    Observable<HttpResponse<HttpMessageEntity>> getMessage(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("complaint/word-filter")
    Observable<HttpResponse> filterWord(@Field("words") String words);
    /**
     * This is the only endpoint wrapped in HttpConfigsResponse and not HttpResponse.
     */
    @GET("configs")
    Observable<HttpConfigsResponse<HttpConfigsEntity>> getConfigs();

    @POST("social/template-share")
    @Multipart
    Observable<HttpResponse> shareTemplate(@QueryMap Map<String, String> map, @Part List<MultipartBody.Part> part);

    /**
     * cid comes before page here, the reverse of the store methods.
     */
    @GET("sticker/cat-package")
    Observable<HttpResponse<HttpStickerEntity.CategoryEntity>> getStickerCatPackage(@Query("cid") int cid, @Query("page") int page);
    @GET("user/source")
    Observable<HttpResponse> getUserSource(@Query("launchTime") int time);
    @GET("template/tags")
    Observable<HttpResponse<List<HttpStickerEntity.CategoryTagsEntity>>> getTemplateTags();

    /**
     * Only text parts are sent here, built from the map; no file parts.
     */
    @Multipart
    @POST("index/tsl")
    Observable<HttpResponse> logTsl(@PartMap Map<String, RequestBody> map);

    /**
     * The URL for sticker/hot does not start with the cached sticker/hot-word prefix, so it gets
     * no max-stale.
     */
    @GET("sticker/hot")
    Observable<HttpResponse<HttpStickerEntity.HotEntity>> getStickerHot(@Query("page") int page);

    /**
     * sticker/search is in CacheInterceptor's one-hour list, so results for a query may be served
     * from cache.
     */
    @GET("sticker/search")
    Observable<HttpResponse<HttpStickerEntity.SearchEntity>> getStickerSearch(@Query("query")String query, @Query("page") int page, @Query("order") int order,@Query("color")String color,@Query("type") int type);

    @GET("sticker/hot-word")
    Observable<HttpResponse<HttpStickerEntity.SearchHotWordEntity>> getStickerSearchHotWord(@Query("type")String type);

    /**
     * template/list-cat and template/hot are in the one-hour list.
     */
    @GET("template/list-cat")
    Observable<HttpResponse<HttpTemplateEntity.CategoryEntity>> getTemplateListCat(@Query("cid") int cid,@Query("page") int page);

    @GET("sticker/package-stickers")
    Observable<HttpResponse<HttpStickerEntity.PackageEntity>> getStickerPackageStickers(@Query("pid") int pid);

    @GET("sticker/tags")
    Observable<HttpResponse<List<HttpStickerEntity.CategoryTagsEntity>>> getStickerTags();

    @GET("template/hot")
    Observable<HttpResponse<HttpTemplateEntity>> getTemplateHot(@Query("page") int page);

    /**
     * font/hot is in CacheInterceptor's one-day list.
     */
    @GET("font/hot")
    Observable<HttpResponse<HttpFontEntity.HotEntity>> getFontHot();
    /**
     * pids is sent as a single form field holding every package id. The response is one
     * PackageEntity per package.
     */
    @FormUrlEncoded
    @POST("sticker/package-stickers-multi")
    Observable<HttpResponse<List<HttpStickerEntity.PackageEntity>>> getStickerPackageStickersMulti(@Field("pids")String pids);

    @GET("pay/get-products")
    Observable<HttpResponse<List<HttpPayEntity.ProductEntity>>> getPayProducts();

}
