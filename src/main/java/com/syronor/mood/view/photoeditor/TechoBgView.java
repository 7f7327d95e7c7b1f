/*
 * Draws a notebook page background as a vertical stack of image strips, or as one solid color
 * block, sized per page and rebuilt whenever the background or page count changes. update stores
 * the background, sorts it into color, single image or three-part strip set, then either adds the
 * color block or goes through checkAndDownloadBgImage. That method fetches any missing web parts
 * before refreshBgImage turns the name into the three entries of bgImages and lays out the strips.
 * addPaper and removePaper then add or drop one page's strips just above the final foot strip and
 * report the new count to the listener. bgVersion is shared between update and the download
 * callbacks so that only the latest background gets drawn.
 */
package com.syronor.mood.view.photoeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;

import com.syronor.mood.data.TechoBgPackages;
import com.syronor.mood.entity.http.HttpResourceEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.http.DownLoadManager;

import okhttp3.ResponseBody;

import unnamed.BitmapUtils;
import unnamed.DensityUtils;
import unnamed.StringUtils;
import unnamed.TechoFileUtil;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import unnamed.TextHelper;

public class TechoBgView extends LinearLayout {

    /**
     * Set when each page is one full image instead of head, middle and foot strips; refreshBgImage
     * can also switch it on for web images.
     */
    private boolean singleBg = false;
    /**
     * Read only by isLocalBg; set it before update so that the strip layout and the later addPaper
     * and removePaper strip counts agree.
     */
    private boolean landscape = false;
    /**
     * Current background: a "#" color string, a web link containing /pv.png, or a resource name
     * such as an H_ or a_ name.
     */
    private String bg;
    private int pageCount;
    /**
     * Height of one page in dp; it is cast to int before conversion, so fractions are dropped.
     */
    private float itemSize;
    private boolean colorBg;
    /**
     * Three image names in the order head, middle, foot, set by refreshBgImage; the strip builders
     * do nothing while it is null.
     */
    private List bgImages;
    private OnTechoBgChangeListener listener;
    /**
     * Incremented on every accepted update; download callbacks compare it with the value they
     * captured and skip drawing if a newer background has replaced theirs.
     */
    private int bgVersion;

    public TechoBgView(Context context) {
        super(context);
    }

    public TechoBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TechoBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TechoBgView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public String getBg() {
        return bg;
    }

    public int getPageCount() {
        return pageCount;
    }

    /**
     * Adds one page in the current mode: it rebuilds the color block taller, appends one full
     * image, or inserts middle strips at getChildCount() - 1 so the foot strip stays last. A local
     * landscape page takes three strips, because bgImages always holds three names, and any other
     * strip page takes four, matching what refreshBgImage builds for a page after the first.
     */
    public void addPaper() {
        pageCount++;
        int index = 0;
        if (colorBg) {
            removeAllViews();
            addColor();
        } else if (singleBg) {
            addOneImage(getChildCount());
        } else {
            if (isLocalBg()) {
                if (bgImages != null) {
                    for (int i = 0; i < bgImages.size(); i++) {
                        addImage(1, getChildCount() - 1);
                    }
                }
            } else {
                while (index < 4) {
                    addImage(1, getChildCount() - 1);
                    index++;
                }
            }
        }

        if (listener != null) {
            listener.pageCount(pageCount);
        }
    }

    /**
     * Mirror of addPaper; it does nothing at one page. Two portrait pages have 7 children (3 for
     * page one, 4 for page two ending in the foot), and removeViews(2, 4) leaves head, one middle
     * strip and foot. The child count checks keep the first page and the foot in place.
     */
    public void removePaper() {
        if (pageCount == 1) {
            return;
        }
        pageCount--;
        if (colorBg) {
            removeAllViews();
            addColor();
        } else if (singleBg) {
            if (getChildCount() > 0) {
                removeViews(getChildCount() - 1, 1);
            }
        } else {
            if (isLocalBg()) {
                if (getChildCount() > 3) {
                    removeViews(getChildCount() - 4, 3);
                }
            } else {
                if (getChildCount() > 4) {
                    removeViews(getChildCount() - 5, 4);
                }
            }
        }
        if (listener != null) {
            listener.pageCount(pageCount);
        }
    }

    /**
     * Rebuilds with the current page count and item size, then reports the name to the listener.
     */
    public void setBg(String bg) {
        update(pageCount, bg, itemSize);
        if (listener != null) {
            listener.bgName(bg);
        }
    }

    public void update(int pageCount, String bg, float itemSize) {
        // Blank names are ignored, leaving the current background and children in place.
        if (StringUtils.isTrimEmpty(bg)) {
            return;
        }
        this.bg = bg;
        this.pageCount = pageCount;
        this.itemSize = itemSize;
        // A leading "#" selects the solid color path, e.g. "#FFEEDD".
        colorBg = bg.startsWith("#");
        singleBg = isSingleBg();
        bgVersion++;
        removeAllViews();
        setOrientation(VERTICAL);
        // getHeight() is 0 before the first layout and setHeight ignores 0, so the height is
        // pinned only when the view already has a size; it holds that size while the children are
        // cleared and rebuilt.
        setHeight(getHeight());
        if (colorBg) {
            addColor();
        } else {
            checkAndDownloadBgImage();
        }
        // The Handler binds to the calling thread's looper, so update must run on a looper thread;
        // the reset to WRAP_CONTENT runs after the current message has finished.
        Handler handler = new Handler();
        handler.postDelayed(() -> setHeight(LayoutParams.WRAP_CONTENT), 0);
    }

    /**
     * One block covers all pages, with height dp2px((int) itemSize * pageCount); e.g. itemSize
     * 100.7 and 3 pages give 300 dp. A parse error from Color.parseColor is caught and printed,
     * leaving the view empty after the earlier removeAllViews.
     */
    private void addColor() {
        try {
            LinearLayout.LayoutParams bgLayoutParams = setupBgColor();
            FilterImageView bgView = new FilterImageView(getContext());
            int colorValue = Color.parseColor(bg);
            bgView.setBackgroundColor(colorValue);
            addView(bgView, bgLayoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends the strip for bgImages[index] at the end.
     */
    private void addImage(int index) {
        addImage(index, getChildCount());
    }

    /**
     * Builds a stretched FIT_XY strip for bgImages[index] and inserts it at addIndex; local
     * landscape sets use equal thirds, and others use a half-height head for index 0 and
     * quarter-height strips otherwise.
     */
    private void addImage(int index, int addIndex) {
        if (bgImages == null) {
            return;
        }
        FilterImageView bgView = new FilterImageView(getContext());
        Bitmap bitmap = TechoFileUtil.getTechoBgBitmap(getContext(), (String) bgImages.get(index));
        bgView.setImageBitmap(bitmap);
        bgView.setScaleType(ImageView.ScaleType.FIT_XY);
        if (isLocalBg()) {
            LinearLayout.LayoutParams bgLayoutParams = setupLandscapeBgImage(index);
            addView(bgView, addIndex, bgLayoutParams);
        } else {
            LinearLayout.LayoutParams bgLayoutParams = setupBgImage(index);
            addView(bgView, addIndex, bgLayoutParams);
        }
    }

    /**
     * Full-page image from bgImages[0], inserted at position index; single backgrounds get one per
     * page.
     */
    private void addOneImage(int index) {
        if (bgImages == null) {
            return;
        }
        LinearLayout.LayoutParams bgLayoutParams = setupOneBgImage();
        FilterImageView bgView = new FilterImageView(getContext());
        Bitmap bitmap = TechoFileUtil.getTechoBgBitmap(getContext(), (String) bgImages.get(0));
        bgView.setImageBitmap(bitmap);
        bgView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(bgView, index, bgLayoutParams);
    }

    /**
     * Inserts a 0 after the first underscore, e.g. "H_5" becomes "H_05"; anything after a second
     * underscore is dropped, and a name with no underscore yields "".
     */
    private String getHBg() {
        if (bg == null) {
            return "";
        }
        final String[] parts = bg.split("_");
        if (parts.length < 2) {
            return "";
        }
        return parts[0] + "_0" + parts[1];
    }

    /**
     * Names drawn as one image per page: any H_ name or a fixed list of a_ names.
     */
    private boolean isSingleBg() {
        return bg != null && (bg.startsWith("H_") ||
                bg.equals("a_76") || bg.equals("a_77") || bg.equals("a_78") || bg.equals("a_79") ||
                bg.equals("a_80") || bg.equals("a_81") || bg.equals("a_82") || bg.equals("a_83") ||
                bg.equals("a_84") || bg.equals("a_85") || bg.equals("a_86") || bg.equals("a_87") ||
                bg.equals("a_88") || bg.equals("a_89") || bg.equals("a_90") || bg.equals("a_91") ||
                bg.equals("a_92"));
    }

    /**
     * Subset of the single a_ names whose image file takes a "1" suffix; it is reached only when
     * singleBg is set, so bg is non-null there.
     */
    private boolean isSingleBgWith1() {
        return bg.equals("a_86") || bg.equals("a_87") || bg.equals("a_88") ||
                bg.equals("a_89") || bg.equals("a_90") ||
                bg.equals("a_91") || bg.equals("a_92");
    }

    /**
     * 检查网络背景图片是否下载
     */
    public void checkAndDownloadBgImage() {
        // Names that are not links are resource names and need no download.
        if (!TextHelper.isWebLinks(bg)) {
            refreshBgImage();
            return;
        }
        // Counter shared by the callbacks. Each request bumps it once, on success or error, and
        // the last one to end triggers the redraw, so one failed part does not block drawing.
        final int[] count = {0};
        final List<String> files = new ArrayList<>();
        // Captured so a download that ends after a newer update does not draw into the newer
        // background.
        final int version = bgVersion;
        // The preview link maps to three part files, e.g. .../x/pv.png to .../x/1.png, .../x/2.png
        // and .../x/3.png.
        String fileUrl1 = bg.replace("/pv.png", "/1.png");
        String fileUrl2 = bg.replace("/pv.png", "/2.png");
        String fileUrl3 = bg.replace("/pv.png", "/3.png");

        String filePath1 = TechoFileUtil.getDownLoadResourceFilePath(getContext(), fileUrl1);
        String filePath2 = TechoFileUtil.getDownLoadResourceFilePath(getContext(), fileUrl2);
        String filePath3 = TechoFileUtil.getDownLoadResourceFilePath(getContext(), fileUrl3);

        if (!TechoFileUtil.existsFile(filePath1)) {
            files.add(fileUrl1);
        }
        if (!TechoFileUtil.existsFile(filePath2)) {
            files.add(fileUrl2);
        }
        if (!TechoFileUtil.existsFile(filePath3)) {
            files.add(fileUrl3);
        }
        // All parts are already on disk, so the strips are drawn at once without a network
        // request.
        if (files.size() == 0) {
            refreshBgImage();
            return;
        }

        // Each missing part is saved into the download resource directory under a file name
        // derived from its URL.
        for (String url : files) {
            DownLoadManager.getInstance().load(url, new ProgressCallBack<ResponseBody>(TechoFileUtil.getDownLoadResourceFileDir(getContext()),
                    TechoFileUtil.getDownLoadMd5FileName(url)) {
                @Override
                public void progress(long progress, long max) {
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // Progress, start and completion are ignored; only onError and onSuccess count
                    // toward finishing.
                    count[0]++;
                    if (count[0] == files.size() && version == bgVersion) {
                        refreshBgImage();
                    }
                }

                @Override
                public void onSuccess(ResponseBody body) {
                    count[0]++;
                    if (count[0] == files.size() && version == bgVersion) {
                        refreshBgImage();
                    }
                }
            });
        }
    }

    /**
     * True only in landscape and when bg equals a name in TechoBgPackages.localList; the list is
     * scanned on every call, and the layout code calls this once per strip.
     */
    private boolean isLocalBg() {
        if (!landscape) return false;
        List<HttpResourceEntity.GeneralItemEntity> localData = TechoBgPackages.localList;
        for (HttpResourceEntity.GeneralItemEntity entity : localData) {
            String name = entity.getName();
            if (StringUtils.equals(bg, name)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Resolves bg into the three names head, middle and foot, then adds the strips for every page.
     * An empty middle and foot means one full image per page; otherwise page 0 starts with the
     * head, later pages start with middle strips, and the last page ends with the foot.
     */
    private void refreshBgImage() {
        String fileUrl1, fileUrl2, fileUrl3;
        if (TextHelper.isWebLinks(bg)) {
            fileUrl1 = bg.replace("/pv.png", "/1.png");
            fileUrl2 = bg.replace("/pv.png", "/2.png");
            fileUrl3 = bg.replace("/pv.png", "/3.png");

            String filePath1 = TechoFileUtil.getDownLoadResourceFilePath(getContext(), fileUrl1);
            String filePath2 = TechoFileUtil.getDownLoadResourceFilePath(getContext(), fileUrl2);
            String filePath3 = TechoFileUtil.getDownLoadResourceFilePath(getContext(), fileUrl3);
            // Only the second part is decoded, to test its shape.
            Bitmap bmp1 = BitmapUtils.getBitmapByPath(filePath2);

            // A web set counts as single when parts 1 and 2 exist, part 3 does not, and part 2 is
            // wider than tall (e.g. 1200x800); only part 1 is then shown, once per page.
            boolean single = TechoFileUtil.existsFile(filePath1) &&
                    TechoFileUtil.existsFile(filePath2) &&
                    !TechoFileUtil.existsFile(filePath3) &&
                    bmp1 != null &&
                    bmp1.getWidth() > bmp1.getHeight();
            if (single) {
                singleBg = true;
                fileUrl2 = "";
                fileUrl3 = "";
            }
        } else {
            if (!singleBg) {
                if (isLocalBg()) {
                    // Local landscape sets replace every "a" with "hh", e.g. "a_3" becomes "hh_3",
                    // so the parts are "hh_31", "hh_32" and "hh_33".
                    String newBg = bg;
                    if (!StringUtils.isTrimEmpty(bg)) {
                        newBg = bg.replace("a", "hh");
                    }
                    fileUrl1 = newBg + "1";
                    fileUrl2 = newBg + "2";
                    fileUrl3 = newBg + "3";
                } else {
                    fileUrl1 = bg + "1";
                    fileUrl2 = bg + "2";
                    fileUrl3 = bg + "3";
                }
            } else {
                if (bg.startsWith("H_")) {
                    fileUrl1 = getHBg();
                } else {
                    if (isSingleBgWith1()) {
                        fileUrl1 = bg + "1";
                    } else {
                        fileUrl1 = bg;
                    }
                }
                fileUrl2 = "";
                fileUrl3 = "";
            }
        }
        // Always three entries, which addPaper's local branch relies on to insert three strips.
        bgImages = new ArrayList<>(Arrays.asList(fileUrl1, fileUrl2, fileUrl3));


        if (StringUtils.equals("", fileUrl2) && StringUtils.equals("", fileUrl3)) {
            for (int i = 0; i < pageCount; i++) {
                addOneImage(getChildCount());
            }
        } else {
            // In portrait, page 0 adds head, middle, middle (or head, middle, foot if it is the
            // only page) for h/2 + h/4 + h/4, and each later page adds four quarter strips, the
            // last page ending with the foot. In local landscape each page adds three third-height
            // strips.
            for (int i = 0; i < pageCount; i++) {
                if (i == 0) {
                    addImage(0);
                } else {
                    if (isLocalBg()) {
                        addImage(1);
                    } else {
                        addImage(1);
                        addImage(1);
                    }
                }
                addImage(1);
                if (i == pageCount - 1) {
                    addImage(2);
                } else {
                    addImage(1);
                }
            }
        }
    }

    /**
     * Writes a fixed or WRAP_CONTENT height into the current layout params; it is skipped when the
     * view has no params yet or when height is 0.
     */
    private void setHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null || height == 0) {
            return;
        }
        params.height = height;
        setLayoutParams(params);
    }

    @SuppressLint("Recycle")
    private LinearLayout.LayoutParams setupBgColor() {
        int heightPix = DensityUtils.dp2px(getContext(), (int) itemSize * pageCount);
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightPix);
    }

    /**
     * heightPix plus heightPix % 4 is split into a half-height head and quarter strips; e.g. 102
     * px becomes 104, giving a 52 px head and 26 px strips, so a page totals 104.
     */
    @SuppressLint("Recycle")
    private LinearLayout.LayoutParams setupBgImage(int index) {
        int heightPix = DensityUtils.dp2px(getContext(), (int) itemSize);
        int height = heightPix + heightPix % 4;
        if (index == 0) {
            height = height / 2;
        } else {
            height = height / 4;
        }
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
    }

    /**
     * Equal thirds by integer division, e.g. 301 px gives 100 px strips.
     */
    @SuppressLint("Recycle")
    private LinearLayout.LayoutParams setupLandscapeBgImage(int index) {
        int heightPix = DensityUtils.dp2px(getContext(), (int) itemSize);
        int height = heightPix / 3;
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
    }

    @SuppressLint("Recycle")
    private LinearLayout.LayoutParams setupOneBgImage() {
        int heightPix = DensityUtils.dp2px(getContext(), (int) itemSize);
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightPix);
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    public void setOnTechoBgChangeListener(OnTechoBgChangeListener onTechoBgChangeListener) {
        listener = onTechoBgChangeListener;
    }

    /**
     * Receives the background name after setBg and the page count after addPaper or removePaper.
     */
    interface OnTechoBgChangeListener {
        void bgName(String bgName);

        void pageCount(int pageCount);
    }
}
