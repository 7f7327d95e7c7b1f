/*
 * Declares two Retrofit GET endpoints that emit the server's HttpResponse wrapper as RxJava
 * Observables.
 */
package unnamed;

import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpStickerEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The sticker store panel's two requests: the hot stickers with the package tabs, and the
 * stickers of one package.
 */
public interface TemplateApi {

    @GET("sticker/hot")
    Observable<HttpResponse<HttpStickerEntity>> getStickerHot();

    /**
     * pid is sent as a query parameter, so pid 7 requests sticker/package-stickers?pid=7.
     */
    @GET("sticker/package-stickers")
    Observable<HttpResponse<HttpStickerEntity.PackageEntity>> getTemplateListPackage(@Query("pid") int pid);
}
