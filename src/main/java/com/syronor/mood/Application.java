/*
 * Bootstraps the app process and keeps shared services for the rest of the code. On create it
 * stores itself as the shared instance, pre-initialises analytics, loads typefaces into a static
 * cache, sets up the crash screen, the thread pool and screen autosizing, and starts the ad SDK
 * only once a privacy-agreement flag is stored. Typeface loading runs in three stages. Bundled
 * fonts that are not blocked are cached first. Then blocked entries are purged from the saved font
 * map and the chosen techo typeface. Last, downloaded font files are loaded, blocked ones are
 * deleted, and ViewPump is installed with Calligraphy's default font.
 */
package com.syronor.mood;

import android.graphics.Typeface;

import com.umeng.commonsdk.UMConfigure;
import com.syronor.mood.data.Typefaces;
import com.syronor.mood.entity.FontEntity;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.crash.CaocConfig;
import me.jessyan.autosize.AutoSizeConfig;

import unnamed.AppHelper;
import unnamed.AdFactory;
import unnamed.AdSdkApi;
import unnamed.AssetPathUtils;
import unnamed.CacheStore;
import unnamed.FontBlocklist;
import unnamed.SoundManager;
import unnamed.StringUtils;
import unnamed.TaskPool;
import unnamed.TechoFileUtil;
import unnamed.TextHelper;

public class Application extends BaseApplication {

    private TaskPool executor;
    private CacheStore prefs = null;
    private static Application instance;
    /**
     * Keys are bundled font aliases, downloaded file names without suffix and saved display names.
     * Downloaded fonts are put later, so one with a bundled alias replaces the bundled entry.
     */
    public static Map typefaceCache=new HashMap<>();
    /**
     * Normally returns the object stored in onCreate. An instance created here has not gone
     * through onCreate, so its executor stays null.
     */
    public static synchronized Application getInstance() {
        if(instance == null) {
            instance = new Application();
        }
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the other init steps so anything calling getInstance during them gets this
        // object.
        instance = this;
        UMConfigure.preInit(this, "", "");
        SoundManager.getInstance();
        initTypeface();
        initCrash();
        initThreadPool();
        initAutoSizeConfig();
        prefs =  CacheStore.getInstance("mood");


        // initAdSdk is public, so it can also be called later when this check fails at startup.
        if (prefs.getBoolean("KEY_PRIVACY_AGREMENT_AGREED", false)){
            initAdSdk();
        }

    }

    public void initAdSdk() {
        AdSdkApi adSdk = AdFactory.adHandleReflexBuild(AppHelper.distinguishing());
        if (adSdk != null) {
            adSdk.initAdSdk(this);
        }
    }
    private void initAutoSizeConfig() {
        AutoSizeConfig.getInstance().setCustomFragment(true);
    }
    private void initThreadPool(){
        // Exposed through getExecutor, which returns null until onCreate has run.
        executor = TaskPool.builder.createFixed(5).setPriority(Thread.MAX_PRIORITY).build();
    }

    private void initCrash(){
        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
                .enabled(true) //是否启用CustomActivityOnCrash崩溃拦截机制
                .showErrorDetails(true) //是否必须显示包含错误详细信息的按钮
                .showRestartButton(true) //是否必须显示“重新启动应用程序”按钮或“关闭应用程序”按钮
                .trackActivities(true) //是否跟踪用户访问的活动及其生命周期调用
                .minTimeBetweenCrashesMs(2000) //定义应用程序崩溃之间的最短时间，以确定我们不是在崩溃循环中
                .errorDrawable(R.mipmap.ic_launcher) //崩溃错误Activity后显示的图标
                .restartActivity(MainActivity.class) //从错误活动重新启动时应启动的活动
                .apply();
    }

    private void initTypeface(){
        try {
            for (Typefaces.TypefaceInfo typefaceInfo : Typefaces.list) {
                String alias = typefaceInfo.getName();
                if (FontBlocklist.isBlockedLocalTypeface(alias)) {
                    continue;
                }
                // The asset path is derived from the alias alone.
                Typeface typeface = AssetPathUtils.getTypeface(this, AssetPathUtils.getFontFilePath(alias));
                typefaceCache.put(alias, typeface);
            }
            // Runs after the bundled fonts are cached and before downloaded ones are scanned; the
            // saved font map is copied first so blocked display names are still known below.
            Map<String, String> savedMap = FontEntity.build().getFontMap();
            Map<String, String> map = savedMap == null ? null : new HashMap<>(savedMap);
            cleanBlockedTypefaceCache();
            String typefacePath= TechoFileUtil.getDownLoadFontFileDir(this);
            File dir=new File(typefacePath);
            File[] files = dir.listFiles();
            // File.listFiles returns null when the directory is missing or unreadable, so nothing
            // downloaded is loaded then.
            if (files!=null){
                for (int i=0; i<files.length;i++){
                    if (!files[i].isDirectory()){
                        Typeface typeface=null;
                        String alias = TextHelper.removeSuffix(files[i].getName());
                        // The check uses both the file alias and its saved display name. Blocked
                        // files are deleted from disk, so later launches no longer see them.
                        if (FontBlocklist.isBlockedDownloadedTypeface(alias, map == null ? null : map.get(alias))) {
                            TechoFileUtil.deleteSingleFile(files[i].getAbsolutePath());
                            continue;
                        }
                        typeface= Typeface.createFromFile(files[i].getAbsolutePath());
                        typefaceCache.put(alias, typeface);
                        if (map != null) {
                            String fontName = map.get(alias);
                            if (fontName != null) {
                                // The same Typeface is cached under the display name too, so a
                                // lookup by either key finds it.
                                typefaceCache.put(fontName, typeface);
                            }
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Views without a fontPath attribute get the asset font given here.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/XiaolaiSC.ttf")
                                .setFontAttrId(io.github.inflationx.calligraphy3.R.attr.fontPath)
                                .build()))
                .build());
    }

    /**
     * Drops blocked entries from the stored font map and resets the stored techo typeface to a
     * name FontBlocklist accepts.
     */
    private void cleanBlockedTypefaceCache() {
        FontEntity fontEntity = FontEntity.build();
        Map<String, String> map = fontEntity.getFontMap();
        Set<String> blockedAliases = new HashSet<>(FontBlocklist.getBlockedDownloadedTypefaceAliases());
        boolean changed = false;
        if (map != null) {
            Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> next = iterator.next();
                String alias = next.getKey();
                if (FontBlocklist.isBlockedDownloadedTypeface(alias, next.getValue())) {
                    blockedAliases.add(alias);
                    // Removing through the iterator avoids a ConcurrentModificationException while
                    // walking the entry set.
                    iterator.remove();
                    changed = true;
                }
            }
        }

        CacheStore preferences = CacheStore.getInstance("mood");
        String currentTechoTypeface = preferences.getString("KEY_TECHO_TYPEFACE", Typefaces.defaultTypefaces);
        String safeTypeface = FontBlocklist.getSafeTypefaceName(currentTechoTypeface);
        // The preference is rewritten only when the safe name differs from the stored one.
        if (!StringUtils.equals(currentTechoTypeface, safeTypeface)) {
            preferences.put("KEY_TECHO_TYPEFACE", safeTypeface);
        }

        // The font map is saved only when at least one entry was removed.
        if (changed) {
            fontEntity.setFontMap(map);
            fontEntity.save();
        }
    }

    public TaskPool getExecutor() {
        return executor;
    }

}
