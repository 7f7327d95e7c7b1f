/*
 * Holds a configuration payload and turns its raw values into what callers use: int switches
 * become booleans, comma-separated strings become lists, and nested objects carry ad, popup, link
 * and update options. The top-level fields have no setters here, so the class only reads them.
 * getOption builds a default AdOption the first time it finds none, and on every call it also
 * overwrites three of that option's lists. isSyncTipShow compares the time since a timestamp
 * cached under the "mood" store with syncTip days. LinkOption compares its parsed start and end
 * strings with the current clock.
 */
package com.syronor.mood.entity.http;

import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CacheStore;
import unnamed.DateUtils;
import unnamed.StringUtils;

public class HttpConfigsEntity {
    /**
     * Only the value 1 makes isNoAds true, so any other value, including the default 0, leaves ads
     * on.
     */
    private int noAds = 0;
    /**
     * isNoSplachAd is true only at 0, which is the default, so the launch ad needs some non-zero
     * value here.
     */
    private int launchAd = 0;
    /**
     * isUniverseVisible checks for exactly 1, so any value other than 1 hides, not only 0.
     */
    private int wyz = 1;//1为显示，0为隐藏
    private int syncTip = 7;//同步提示间隔天数

    private String version;
    private String minVersion;


    /**
     * isMainPopOpen is true only at exactly 1, so the default 0 and any other value mean closed.
     */
    private int mainPopOpen=0;//是否弹窗打开
    private MainPop mainPop; //弹窗


    private LinkOption activityOption;
    private LinkOption liveOption;
    private SelfAd selfAd;
    private String selfAdOn;//是否开启自己的广告


    private AdOption option;

    private UpdateOption updateOption;


    /**
     * Defaults to -1, which getFlag returns unchanged when the payload gives no value.
     */
    private int flag=-1;

    private String log;


    /**
     * Raw-typed alias of splitText that every AdOption list getter calls; the list it returns
     * holds Strings.
     */
    static List toStringList(String text) {
        return splitText(text);
    }

    /**
     * Null or blank input, as judged by StringUtils.isTrimEmpty, yields a new empty ArrayList.
     * Otherwise Arrays.asList wraps the split array in a fixed-size list, so add or remove on it
     * throws UnsupportedOperationException. Pieces are not trimmed: "a, b" gives "a" and " b".
     * String.split drops trailing empties, so "a,b," gives two items, but ",a" gives "" and "a".
     */
    private static List<String> splitText(String figure) {
        List<String> result = new ArrayList<>();
        if (!StringUtils.isTrimEmpty(figure)) {
            result = Arrays.asList(figure.split(","));
        }

        return result;
    }

    public AdOption getOption() {
        // The default is built only when no option was set, and it is kept in the field, so later
        // calls reuse the same object.
        if (option == null) {

            option = new AdOption();
            option.setFigure("cat烦躁,Tiger迷惘,rabbit兴奋");
            option.setPen("emoji02,emoji05,emoji07,emoji08,emoji09,emoji10,emoji14,emoji15,emoji18,emoji22,"
                    + "tape01,tape04,tape05,tape08,tape09,tape12,tape13,tape16,tape17,tape20,tape43,tape46,tape48,tape49,"
                    + "tape52,tape54,tape56,tape57,tape60,tape62,tape63,tape66,tape76,tape77,tape78,tape79");
            option.setVipPen("advanced01,advanced02,tape80,tape81,tape82");
            option.setVipBg("a_72,a_73,a_74");
            option.setHeadWidget("1005,1006,1007");
            option.setVipHeadWidget("1008,1009,1010,1011,1012,1013,1014,1015,1016");
            option.setVipSticker("mjvip1.json,mjvip2.json,mjvip3.json");
            option.setSticker(0xa);
            option.setVipAnimationEffects("10001,10002,10003");
            option.setAnimationEffects("10004,10006");

        }
        // These three setters run on every call, for a default and a supplied option alike, so the
        // values below always replace what the option held for these lists.
        option.setVipAnimationEffects("10001,10002,10007,10008,10011,10012,10009,10010,10016,10017,10018,10019");
        option.setAnimationEffects("10003,10004,10006,10013,10014,10015");
        option.setVipStickerAnim("10005,10007,10008");

        return option;
    }


    //距上次显示已超过 syncTip 天时显示同步提示
    public boolean isSyncTipShow() {
        // With no stored time the default 0 is used, so elapsed time equals the full epoch millis
        // and the tip shows.
        long lastTime = CacheStore.getInstance("mood").getLong("KEY_SYNC_TIPS_SHOW_TIME", 0L);
        // syncTip is widened to long before the multiply by 86,400,000 ms per day. For 7 days the
        // limit is 604,800,000 ms. The test is strictly greater, so exactly 7 days since the last
        // show is not yet enough. At 0 the tip shows once any time has passed.
        return (System.currentTimeMillis() - lastTime) > ((long) syncTip) * 86400000L;
    }


    public boolean isNoAds() {
        return noAds == 1;
    }

    public boolean isNoSplachAd() {
        return launchAd == 0;
    }

    public boolean isUniverseVisible() {
        return wyz == 1;
    }

    public String getVersion() {
        return version;
    }


    public String getMinVersion() {
        return minVersion;
    }

    public UpdateOption getUpdateOption() {
        return updateOption;
    }

    public String getSelfAdOn() {
        return selfAdOn;
    }

    public boolean isMainPopOpen() {
        return  mainPopOpen == 1;
    }

    public MainPop getMainPop() {
        return mainPop;
    }

    public SelfAd getSelfAd() {
        return selfAd;
    }

    public LinkOption getActivityOption() {
        return activityOption;
    }


    public LinkOption getLiveOption() {
        return liveOption;
    }

    public int getFlag() {
        return flag;
    }
    public String getLog() {
        return log;
    }

    /**
     * Non-static inner class, so each instance is tied to an outer HttpConfigsEntity. Each list
     * getter splits its string again on every call and returns a new list.
     */
    public class AdOption {
        String figure;
        String pen;
        String vipPen;
        String vipBg;
        String headWidget;
        String vipHeadWidget;
        String vipSticker;
        /**
         * The only numeric option here; it is returned as stored, not split.
         */
        int sticker;
        String vipAnimationEffects;
        String animationEffects;
        /**
         * A String that is separate from the outer int wyz; isUniverseVisible reads only the outer
         * one.
         */
        String wyz;
        String vipStickerAnim;

        public List<String> getAnimationEffects() {
            return toStringList(animationEffects);
        }

        public List<String> getFigure() {
            return toStringList(figure);
        }

        public List<String> getHeadWidget() {
            return toStringList(headWidget);
        }

        public List<String> getPen() {
            return toStringList(pen);
        }

        public List<String> getVipAnimationEffects() {
            return toStringList(vipAnimationEffects);
        }

        public List<String> getVipBg() {
            return toStringList(vipBg);
        }

        public List<String> getVipHeadWidget() {
            return toStringList(vipHeadWidget);
        }

        public List<String> getVipPen() {
            return toStringList(vipPen);
        }

        public List<String> getVipSticker() {
            return toStringList(vipSticker);
        }

        public List<String> getVipStickerAnim() {
            return toStringList(vipStickerAnim);
        }

        public int getSticker() {
            return sticker;
        }

        public String getWyz() {
            return wyz;
        }

        public void setAnimationEffects(String animationEffects) {
            this.animationEffects = animationEffects;
        }

        public void setFigure(String figure) {
            this.figure = figure;
        }

        public void setHeadWidget(String headWidget) {
            this.headWidget = headWidget;
        }

        public void setPen(String pen) {
            this.pen = pen;
        }

        public void setSticker(int sticker) {
            this.sticker = sticker;
        }

        public void setVipAnimationEffects(String vipAnimationEffects) {
            this.vipAnimationEffects = vipAnimationEffects;
        }

        public void setVipBg(String vipBg) {
            this.vipBg = vipBg;
        }

        public void setVipHeadWidget(String vipHeadWidget) {
            this.vipHeadWidget = vipHeadWidget;
        }

        public void setVipPen(String vipPen) {
            this.vipPen = vipPen;
        }

        public void setVipSticker(String vipSticker) {
            this.vipSticker = vipSticker;
        }

        public void setVipStickerAnim(String vipStickerAnim) {
            this.vipStickerAnim = vipStickerAnim;
        }

        public void setWyz(String wyz) {
            this.wyz = wyz;
        }
    }

    public class UpdateOption {
        String content;
        String version;
        String minVersion;

        public String getContent() {
            return content;
        }

        public String getMinVersion() {
            return minVersion;
        }

        public String getVersion() {
            return version;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setMinVersion(String minVersion) {
            this.minVersion = minVersion;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }


    public class SelfAd {

        private String header;
        private String img;
        private String title;
        private String type;
        private String urlscheme;

        private String appid;
        private String user_name;


        private String urlscheme2;

        /**
         * Reads no SelfAd state. getPackageInfo with flags 0 succeeds only if the package is
         * installed; NameNotFoundException maps to false, while other exceptions propagate to the
         * caller.
         */
        public boolean isPackageInstalled(String packagename, PackageManager packageManager) {
            try {
                packageManager.getPackageInfo(packagename, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        public String getAppid() {
            return appid;
        }

        public String getHeader() {
            return header;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUrlscheme() {
            return urlscheme;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrlscheme(String urlscheme) {
            this.urlscheme = urlscheme;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

    }

    public class MainPop{

        private String img;
        private String url;

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
    /**
     * Has no setters, so all five strings come only from how the object is filled.
     */
    public class LinkOption {
        String image;
        String link;
        String linkBackup;
        String startTime;
        String endTime;

        /**
         * At exactly the end time this already counts as ended, because the test is less-or-equal.
         */
        public boolean isEnd() {
            final long endLong = DateUtils.getDayStrTime(endTime);
            //基本逻辑就是当前时间晚于设定的结束时间为结束
            return endLong <= System.currentTimeMillis();
        }

        /**
         * At exactly the start time this counts as started, because the test is strictly greater;
         * with isEnd the active window is start inclusive and end exclusive.
         */
        public boolean notStarted() {
            final long endLong = DateUtils.getDayStrTime(startTime);
            //当前时间早于设定的开始时间为未开始
            return endLong > System.currentTimeMillis();
        }

        public String getEndTime() {
            return endTime;
        }

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }

        public String getLinkBackup() {
            return linkBackup;
        }

        public String getStartTime() {
            return startTime;
        }
    }
}
