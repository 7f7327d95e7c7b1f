/*
 * Maps the app's resource names to files, decodes them, and moves page packages into place. Every
 * path is built by getAbsolutePath under the app's private files directory. Directory getters end
 * in a slash, so file names append directly, and downloaded resources are named by
 * getDownLoadMd5FileName so that one URL always maps to one local file. Lookups share one order:
 * web link, then a custom-ID prefix, then a bundled asset, and finally cache/ and custom/ names,
 * which are tried against each other. Nothing is cached between calls; each method reads the file
 * system again.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.syronor.mood.data.Covers;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutionException;

import pl.droidsonroids.gif.GifDrawable;

/**
 * All members are static and share no fields, so every call depends only on its arguments and the
 * file system.
 */
public final class TechoFileUtil {
    public TechoFileUtil() {
    }

    /**
     * Returns true only when the whole channel transfer and both closes finish. A missing source
     * returns false before anything is created. Any exception, such as one from a source that is a
     * directory, is printed and also gives false.
     */
    public static boolean copy(String srcFilePath, String destFilePath) {
        boolean isSuccess = false;

        try {
            File from = new File(srcFilePath);
            File to = new File(destFilePath);
            if (!from.exists()) {
                return false;
            }

            if (!to.exists()) {
                // Only the parent is created; the destination file itself is created by
                // FileOutputStream, which overwrites an existing one.
                to.getParentFile().mkdirs();
            }

            FileInputStream in = new FileInputStream(from);
            FileOutputStream out = new FileOutputStream(to);
            FileChannel inChannel = in.getChannel();
            FileChannel outChannel = out.getChannel();
            // Streams are closed only on success; an exception during transfer leaves both open.
            inChannel.transferTo(0L, inChannel.size(), outChannel);
            in.close();
            out.close();
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSuccess;
    }

    /**
     * Copies the tree depth-first, creating targetDir as needed. The returned flag covers this
     * level only: the boolean from each recursive call is not read, so an error inside a
     * subdirectory still gives true here. Files with the same name in the target are overwritten.
     */
    public static boolean copyDir(String sourceDir, String targetDir) {
        boolean isSuccess = false;

        try {
            File target = new File(targetDir);
            File source = new File(sourceDir);
            if (!source.exists()) {
                return false;
            }

            if (!target.exists()) {
                // The result of mkdirs is not checked; a target that cannot be created shows up as
                // an exception when the first file is opened, and the method then returns false.
                target.mkdirs();
            }

            // A source that exists but is not a directory yields null from list(), which throws
            // and makes this return false.
            String[] files = source.list();

            for (String file : files) {
                File temp;
                // Accepts sourceDir with or without a trailing separator; "a/b" and "a/b/" both
                // give "a/b/x" for an entry named x.
                if (sourceDir.endsWith(File.separator)) {
                    temp = new File(sourceDir + file);
                } else {
                    temp = new File(sourceDir + File.separator + file);
                }

                if (temp.isDirectory()) {
                    // Recursion joins with "/" even when the arguments already end in a separator,
                    // which only doubles a slash in the path.
                    copyDir(sourceDir + "/" + file, targetDir + "/" + file);
                } else if (temp.exists() && temp.isFile() && temp.canRead()) {
                    FileInputStream input = new FileInputStream(temp);
                    FileOutputStream output = new FileOutputStream(targetDir + "/" + temp.getName());
                    FileChannel inC = input.getChannel();
                    FileChannel outC = output.getChannel();
                    // transferTo is called once and may move fewer bytes than the size on some
                    // channels; the count it returns is not checked.
                    inC.transferTo(0L, inC.size(), outC);
                    input.close();
                    output.close();
                }
            }

            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSuccess;
    }

    /**
     * Moves the top-level files of an unpacked package into place and then removes the source
     * directory. Example with newID "techo_user_7": page.json goes to
     * techo_json/techo_user_7.json, bg.png goes to custom/bg.png, and pkg.zip is skipped. Returns
     * false when the source is missing or any step throws; files copied before the failure stay
     * where they are.
     */
    public static boolean copyTechoPackageFile(Context context, String sourceDir, String newID) {
        boolean isSuccess = false;

        try {
            // With a null context the directory getters return null and new File throws at once,
            // so the method returns false before touching anything.
            String targetDir = getDownloadTechoTemplateFileDir(context);
            String customTargetDir = getCustomFileDir(context);
            String userTargetDir = getUserTechoFileDir(context);
            File target = new File(targetDir);
            File customTarget = new File(customTargetDir);
            File userTarget = new File(userTargetDir);
            File source = new File(sourceDir);
            if (!source.exists()) {
                return false;
            }

            // cache/ is only created here; no file of the package is written into it.
            if (!target.exists()) {
                target.mkdirs();
            }

            if (!customTarget.exists()) {
                customTarget.mkdirs();
            }

            if (!userTarget.exists()) {
                userTarget.mkdirs();
            }

            String[] files = source.list();

            // source.list() returns null when the source is not a directory, which throws here and
            // makes the method return false.
            for (String file : files) {
                File temp;
                if (sourceDir.endsWith(File.separator)) {
                    temp = new File(sourceDir + file);
                } else {
                    temp = new File(sourceDir + File.separator + file);
                }

                boolean isJson;
                // Subdirectories fail isFile and are skipped, so nested files of a package are not
                // placed, and they are removed with the source at the end.
                if (!temp.exists() || !temp.isFile() || !temp.canRead()) {
                    continue;
                }

                String name = temp.getName();
                String path;
                // Treats the name as JSON only when ".json" is the last occurrence and ends the
                // name; for a name shorter than five characters with no match, -1 cannot equal
                // length-5, so it is not JSON.
                if (name != null && name.lastIndexOf(".json") == name.length() - 5) {
                    // This branch is also taken by a four-character name without the suffix:
                    // lastIndexOf gives -1 and length - 5 is -1 as well, so a name such as "logo"
                    // is written to the newID JSON path.
                    isJson = true;
                } else {
                    isJson = false;
                }

                if (isJson) {
                    // Every JSON file in the package is written to the same newID path, so with
                    // several JSON files the last one listed wins.
                    path = getUserTechoFilePath(context, newID);
                } else {
                    // zip archives are skipped, everything else goes to the custom directory
                    if (name == null || name.lastIndexOf(".zip") == name.length() - 4) {
                        // By the same arithmetic a three-character name, where lastIndexOf gives
                        // -1 and length - 4 is -1, is skipped here too.
                        continue;
                    }

                    // customTargetDir already ends with a separator, so the bare file name is
                    // appended.
                    path = customTargetDir + name;
                }

                if (StringUtils.isTrimEmpty(path)) {
                    continue;
                }

                // FileOutputStream truncates an existing target, so placing a package twice
                // replaces earlier files of the same name.
                FileInputStream input = new FileInputStream(temp);
                FileOutputStream output = new FileOutputStream(path);
                FileChannel inC = input.getChannel();
                FileChannel outC = output.getChannel();
                inC.transferTo(0L, inC.size(), outC);
                input.close();
                output.close();
            }

            // The source directory is deleted only after every file copied; any exception jumps
            // past it and leaves the source in place.
            deleteFileDir(sourceDir);
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSuccess;
    }

    /**
     * Deletes depth-first. A path that does not exist is left alone, and errors are printed rather
     * than thrown, so callers cannot tell whether anything was removed.
     */
    public static void deleteFileDir(String deletePath) {
        try {
            File file = new File(deletePath);
            if (file.isDirectory()) {
                // listFiles() returns null on an I/O error, which throws here and leaves the
                // directory partly deleted.
                File[] files = file.listFiles();

                for(int i = 0; i < files.length; ++i) {
                    deleteFileDir(files[i].getAbsolutePath());
                }

                // The directory is removed after its children, since delete() fails on a non-empty
                // directory.
                file.delete();
            } else if (file.exists()) {
                file.delete();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A directory path is left untouched; only a regular file is deleted, and the result of
     * delete() is not reported.
     */
    public static void deleteSingleFile(String deletePath) {
        try {
            File file = new File(deletePath);
            if (file.exists() && file.isFile()) {
                file.delete();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty or whitespace-only paths, as judged by StringUtils.isTrimEmpty, return false without
     * touching the file system; otherwise the result is File.exists, which is true for directories
     * as well.
     */
    public static boolean existsFile(String path) {
        if (StringUtils.isTrimEmpty(path)) {
            return false;
        } else {
            File file = new File(path);
            return file.exists();
        }
    }

    /**
     * Joins the app's private files directory and a relative path with one separator, so
     * "emoji/x.png" becomes <filesDir>/emoji/x.png. Directory getters pass a name ending in "/",
     * which lets file names be appended to their result without another separator.
     */
    public static String getAbsolutePath(Context context, String path) {
        // Returns null without a context, and every getter built on it then yields a path starting
        // with "null".
        return context == null ? null : context.getFilesDir().getAbsolutePath() + File.separator + path;
    }

    /**
     * Like the other asset wrappers, a null name returns null before AssetPathUtils is called.
     */
    public static Bitmap getAnimationEffectsBitmap(Context context, String fileName) {
        return fileName == null ? null : AssetPathUtils.getBitmap(context, AssetPathUtils.getAnimationEffectsFilePath(fileName));
    }

    /**
     * Returns an asset URI for loaders that take a string location rather than a bitmap; the
     * bitmap variant above decodes the same asset path.
     */
    public static String getAnimationEffectsString(String fileName) {
        return fileName == null ? null : "file:///android_asset/" + AssetPathUtils.getAnimationEffectsFilePath(fileName);
    }

    public static Bitmap getAvatarWidgetBitmap(Context context, String avatarId) {
        return avatarId == null ? null : AssetPathUtils.getBitmap(context, AssetPathUtils.getAvatarWidgetFilePath(avatarId));
    }

    /**
     * Decodes without the screen-size cap that the public one-argument getBitmapByPath applies.
     */
    private static Bitmap getBitmapByFilePath(String path) {
        return BitmapUtils.getBitmapByPath(path);
    }

    public static Bitmap getBitmapByPath(String path) {
        // Caps decoding at 90% of the screen width and 80% of the screen height, so large
        // backgrounds are downsampled before they reach memory.
        return getBitmapByPath(path, (int)(ScreenAdapter.screenWidth() * 0.9F), (int)(ScreenAdapter.screenHeight() * 0.8F));
    }

    private static Bitmap getBitmapByPathSync(Context context, String schedulePath, CustomTarget<Bitmap> target) {
        try {
            // Blocks until Glide finishes, so it must not run on the main thread; interruption or
            // a load error returns null.
            return Glide.with(context).asBitmap().load(schedulePath).submit().get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Web-link names read the downloaded copy stored under the encoded URL in
     * techo_resource_download/; any other name is treated as a bundled brush asset.
     */
    public static Bitmap getBrushImageBitmap(Context context, String fileName) {
        if (fileName == null) {
            return null;
        } else {
            return TextHelper.isWebLinks(fileName) ? BitmapUtils.getBitmapByPath(getDownLoadResourceFilePath(context, fileName)) : AssetPathUtils.getBitmap(context, AssetPathUtils.getBrushImageFilePath(fileName));
        }
    }

    /**
     * Resolves the same two sources as getBrushImageBitmap but returns a file path or an asset URI
     * without checking that anything exists there.
     */
    public static String getBrushImageBitmapStr(Context context, String fileName) {
        if (fileName == null) {
            return null;
        } else {
            return TextHelper.isWebLinks(fileName) ? getDownLoadResourceFilePath(context, fileName) : "file:///android_asset/" + AssetPathUtils.getBrushImageFilePath(fileName);
        }
    }

    /**
     * The ID is used as the file name unchanged, so a name passed on by getEmojiBitmap keeps its
     * emoji_custom_ prefix, as in emoji/emoji_custom_3.png.
     */
    public static String getCustomEmojiFilePath(Context context, String emojiId) {
        return getAbsolutePath(context, "emoji/" + emojiId + ".png");
    }

    public static String getCustomFavoriteCoverFileDir(Context context) {
        return getAbsolutePath(context, "favorite_cover/");
    }

    /**
     * Example: favoriteId "favorite_cover_custom_2" gives
     * <filesDir>/favorite_cover/favorite_cover_custom_2.png.
     */
    public static String getCustomFavoriteCoverFilePath(Context context, String favoriteId) {
        return getCustomFavoriteCoverFileDir(context) + favoriteId + ".png";
    }

    public static String getCustomFileDir(Context context) {
        return getAbsolutePath(context, "custom/");
    }

    /**
     * The .png suffix is fixed. getStickerGifDrawable, getStickerGifDrawableStr and
     * getStickerLottieDrawable also use this path for techo_custom_ names, so such a GIF or Lottie
     * file is expected under a .png name.
     */
    public static String getCustomFilePath(Context context, String techoId) {
        return getCustomFileDir(context) + techoId + ".png";
    }

    public static String getCustomImageFilePath(Context context, String imageId) {
        return getAbsolutePath(context, "techo_image/" + imageId + ".png");
    }

    /**
     * Sticker PNG, GIF and Lottie files of one ID share techo_sticker/ and differ only by suffix.
     */
    public static String getCustomStickerFilePath(Context context, String stickerId) {
        return getAbsolutePath(context, "techo_sticker/" + stickerId + ".png");
    }

    public static String getCustomStickerGifFilePath(Context context, String stickerId) {
        return getAbsolutePath(context, "techo_sticker/" + stickerId + ".gif");
    }

    public static String getCustomStickerJsonFilePath(Context context, String stickerId) {
        return getAbsolutePath(context, "techo_sticker/" + stickerId + ".json");
    }

    /**
     * Custom page and theme backgrounds are stored as PNG under the name given, prefix included.
     */
    public static String getCustomTechoBgFilePath(Context context, String fileName) {
        return getAbsolutePath(context, "techo_bg/" + fileName + ".png");
    }

    public static String getCustomThemeBgFilePath(Context context, String fileName) {
        return getAbsolutePath(context, "theme_bg/" + fileName + ".png");
    }

    public static String getDownLoadEmojiFileDir(Context context) {
        return getAbsolutePath(context, "emoji_download/");
    }

    /**
     * Download paths are the directory plus getDownLoadMd5FileName of the URL, so repeated calls
     * with one URL resolve to the same file.
     */
    public static String getDownLoadEmojiFilePath(Context context, String schedulePath) {
        return getDownLoadEmojiFileDir(context) + getDownLoadMd5FileName(schedulePath);
    }

    public static String getDownLoadFontFileDir(Context context) {
        return getAbsolutePath(context, "techo_font_download/");
    }

    public static String getDownLoadFontFilePath(Context context, String schedulePath) {
        return getDownLoadFontFileDir(context) + getDownLoadMd5FileName(schedulePath);
    }

    /**
     * With no type given, the two-argument overload takes the suffix from the path itself.
     */
    public static String getDownLoadMd5FileName(String schedulePath) {
        return getDownLoadMd5FileName(schedulePath, (String)null);
    }

    /**
     * Used for downloaded brush images and for web-link page backgrounds.
     */
    public static String getDownLoadResourceFileDir(Context context) {
        return getAbsolutePath(context, "techo_resource_download/");
    }

    public static String getDownLoadResourceFilePath(Context context, String schedulePath) {
        return getDownLoadResourceFileDir(context) + getDownLoadMd5FileName(schedulePath);
    }

    /**
     * Downloaded stickers and web-link word art share this directory.
     */
    public static String getDownLoadStickerFileDir(Context context) {
        return getAbsolutePath(context, "techo_sticker_download/");
    }

    public static String getDownLoadStickerFilePath(Context context, String schedulePath) {
        return getDownLoadStickerFileDir(context) + getDownLoadMd5FileName(schedulePath);
    }

    /**
     * Downloaded templates live in cache/. This is the same directory that names starting with
     * "cache/" resolve to in the sticker and background lookups, since getAbsolutePath(context,
     * "cache/x") gives <filesDir>/cache/x.
     */
    public static String getDownloadTechoTemplateFileDir(Context context) {
        return getAbsolutePath(context, "cache/");
    }

    /**
     * With no type the suffix comes from techoId; getTechoJson uses the three-argument form with
     * "json" instead.
     */
    public static String getDownloadTechoTemplateFilePath(Context context, String schedulePath) {
        return getDownloadTechoTemplateFilePath(context, schedulePath, (String)null);
    }

    public static Bitmap getEmojiBitmap(Context context, String fileName) {
        if (fileName == null) {
            return null;
        } else {
            // Web links load the downloaded copy, "emoji_custom_" IDs load from internal storage,
            // and everything else is a bundled asset.
            return TextHelper.isWebLinks(fileName) ? BitmapUtils.getBitmapByPath(getDownLoadEmojiFilePath(context, fileName)) : (fileName.indexOf("emoji_custom_") == 0 ? BitmapUtils.getBitmapByPath(getCustomEmojiFilePath(context, fileName)) : AssetPathUtils.getBitmap(context, AssetPathUtils.getEmojiFilePath(fileName)));
        }
    }

    /**
     * Mirrors getEmojiBitmap's three-way choice, returning a file path or an asset URI without
     * decoding.
     */
    public static String getEmojiBitmapStr(Context context, String fileName) {
        if (fileName == null) {
            return null;
        } else {
            return TextHelper.isWebLinks(fileName) ? getDownLoadEmojiFilePath(context, fileName) : (fileName.indexOf("emoji_custom_") == 0 ? getCustomEmojiFilePath(context, fileName) : "file:///android_asset/" + AssetPathUtils.getEmojiFilePath(fileName));
        }
    }

    public static Bitmap getEmojiContourBitmap(Context context, String fileName) {
        return fileName == null ? null : AssetPathUtils.getBitmap(context, AssetPathUtils.getEmojiContourFilePath(fileName));
    }

    public static Bitmap getFavoriteCoverBitmap(Context context, String coverId) {
        Bitmap bitmap = null;
        if (coverId == null) {
            return null;
        } else {
            // Custom covers come from internal storage; default covers produce no bitmap and
            // return null.
            if (coverId.indexOf("favorite_cover_custom_") == 0) {
                bitmap = BitmapUtils.getBitmapByPath(getCustomFavoriteCoverFilePath(context, coverId));
            } else if (!Covers.isDefaultCover(coverId)) {
                bitmap = AssetPathUtils.getBitmap(context, AssetPathUtils.getCoverFilePath(coverId));
                // The cover path is tried first and the PNG variant is used only when it fails to
                // decode.
                if (bitmap == null) {
                    bitmap = AssetPathUtils.getBitmap(context, AssetPathUtils.getCoverFilePathByPng(coverId));
                }
            }

            return bitmap;
        }
    }

    /**
     * Returns a null array for a null ID; slot 1 is a PNG fallback and stays null for custom
     * covers.
     */
    public static String[] getFavoriteCoverBitmapStr(Context context, String coverId) {
        String[] result = new String[2];
        if (coverId == null) {
            return null;
        } else {
            // For a default cover neither branch runs, so the caller gets a two-element array of
            // nulls rather than null.
            if (coverId.indexOf("favorite_cover_custom_") == 0) {
                result[0] = getCustomFavoriteCoverFilePath(context, coverId);
            } else if (!Covers.isDefaultCover(coverId)) {
                result[0] = "file:///android_asset/" + AssetPathUtils.getCoverFilePath(coverId);
                result[1] = "file:///android_asset/" + AssetPathUtils.getCoverFilePathByPng(coverId);
            }

            return result;
        }
    }

    /**
     * The whole file is held in memory. A missing file yields an empty array, not null, so callers
     * cannot tell it from an empty file.
     */
    public static byte[] getFileBytes(String path) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        try {
            File file = new File(path);
            BufferedInputStream in = new BufferedInputStream(new FileInputStream(file));

            int i;
            // Reads byte by byte through the buffer; any failure returns whatever was read so far,
            // an empty array if the file didn't open.
            while((i = in.read()) > -1) {
                out.write(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return out.toByteArray();
    }

    public static String getFontPreviewBitmap(Context context, String fileName) {
        // Only web-linked fonts have a local preview path; others return null.
        return fileName == null ? null : (TextHelper.isWebLinks(fileName) ? getDownLoadFontFilePath(context, fileName) : null);
    }

    /**
     * Decodes with the platform default charset, which is UTF-8 on Android and so matches
     * saveJsonByPath. The result is never null.
     */
    public static String getJsonByPath(String path) {
        FileInputStream inputStream = null;
        StringBuilder builder = new StringBuilder();

        try {
            File file = new File(path);
            inputStream = new FileInputStream(file);
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

            String line;
            while((line = reader.readLine()) != null) {
                // Lines are joined without their line breaks, which suits JSON but not text that
                // depends on newlines.
                builder.append(line);
            }

            reader.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            // A file too large for memory returns the lines read before the error, not an empty
            // string.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // With a missing file inputStream is still null here; the empty catch swallows the
                // resulting exception and an empty string is returned.
                inputStream.close();
            } catch (Exception e) {
            }

        }

        return builder.toString();
    }

    public static String getShareFileDir(Context context) {
        return getAbsolutePath(context, "share/");
    }

    public static String getShareFilePath(Context context, String schedulePath) {
        return getShareFileDir(context) + getDownLoadMd5FileName(schedulePath);
    }

    /**
     * Passes 0 as the target size; the three-argument overload uses the size only for bundled
     * assets.
     */
    public static Bitmap getStickerBitmap(Context context, String fileName) {
        return getStickerBitmap(context, fileName, 0);
    }

    public static String getStickerBitmapStr(Context context, String fileName) {
        if (fileName == null) {
            return null;
        } else {
            // The prefix flags compare indexOf(...) with 0, which is a startsWith test; "custom/"
            // and "cache/" match only at the very start, so "x/custom/a" is treated as a bundled
            // asset.
            boolean isTechoImageCustom = fileName.indexOf("techo_image_custom_") == 0;
            boolean isStickerCustom = fileName.indexOf("sticker_custom_") == 0;
            boolean isTechoCustom = fileName.indexOf("techo_custom_") == 0;
            boolean isCache = fileName.indexOf("cache/") == 0;
            boolean isCustom = fileName.indexOf("custom/") == 0;
            String result;
            // Web links are tested first, then the custom-ID prefixes; those prefixes do not
            // overlap, so their order among themselves does not change the result.
            if (TextHelper.isWebLinks(fileName)) {
                result = getDownLoadStickerFilePath(context, fileName);
            } else if (isTechoImageCustom) {
                result = getCustomImageFilePath(context, fileName);
            } else if (isStickerCustom) {
                result = getCustomStickerFilePath(context, fileName);
            } else if (isTechoCustom) {
                result = getCustomFilePath(context, fileName);
            } else if (!isCache && !isCustom) {
                result = "file:///android_asset/" + AssetPathUtils.getStickerFilePath(fileName);
            } else {
                result = null;
                // Example: "custom/a.png" decodes <filesDir>/custom/a.png, then
                // <filesDir>/cache/a.png, and returns null if neither decodes. "cache/a.png" tries
                // <filesDir>/cache/a.png and otherwise returns the custom/ path. Each isCanUse
                // call decodes a full image only to test it.
                String path = getAbsolutePath(context, fileName);
                if (isCanUse(path)) {
                    result = path;
                }

                // custom/ and cache/ are tried as mirror locations of the same file: the given
                // directory first, then its counterpart.
                if (result == null && isCustom) {
                    // String.replace swaps every occurrence, not just the prefix, so a name with
                    // "custom/" deeper in its path is rewritten there too.
                    path = fileName.replace("custom/", "cache/");
                    path = getAbsolutePath(context, path);
                    if (isCanUse(path)) {
                        result = path;
                    }
                }

                if (result == null && isCache) {
                    path = fileName.replace("cache/", "custom/");
                    // As the last fallback for cache/ names, the custom/ path is returned
                    // unchecked, while a custom/ name whose cache/ copy also fails returns null.
                    result = getAbsolutePath(context, path);
                }
            }

            return result;
        }
    }

    /**
     * Follows getStickerBitmapStr's branch order but decodes every candidate. A cache/ name whose
     * counterpart also fails leaves bitmap null, which is then passed to bitmap2Drawable.
     */
    public static BitmapDrawable getStickerDrawable(Context context, String fileName) {
        if (fileName == null) {
            return null;
        } else {
            boolean isTechoImageCustom = fileName.indexOf("techo_image_custom_") == 0;
            boolean isStickerCustom = fileName.indexOf("sticker_custom_") == 0;
            boolean isTechoCustom = fileName.indexOf("techo_custom_") == 0;
            boolean isCache = fileName.indexOf("cache/") == 0;
            boolean isCustom = fileName.indexOf("custom/") == 0;
            BitmapDrawable drawable;
            if (TextHelper.isWebLinks(fileName)) {
                drawable = BitmapUtils.bitmap2Drawable(context, getBitmapByFilePath(getDownLoadStickerFilePath(context, fileName)));
            } else if (isTechoImageCustom) {
                drawable = BitmapUtils.bitmap2Drawable(context, getBitmapByFilePath(getCustomImageFilePath(context, fileName)));
            } else if (isStickerCustom) {
                drawable = BitmapUtils.bitmap2Drawable(context, getBitmapByFilePath(getCustomStickerFilePath(context, fileName)));
            } else if (isTechoCustom) {
                drawable = BitmapUtils.bitmap2Drawable(context, getBitmapByFilePath(getCustomFilePath(context, fileName)));
            } else if (!isCache && !isCustom) {
                drawable = AssetPathUtils.getDrawable(context, AssetPathUtils.getStickerFilePath(fileName));
            } else {
                Bitmap bitmap = getBitmapByFilePath(getAbsolutePath(context, fileName));
                if (bitmap == null && isCustom) {
                    bitmap = getBitmapByFilePath(getAbsolutePath(context, fileName.replace("custom/", "cache/")));
                }

                if (bitmap == null && isCache) {
                    bitmap = getBitmapByFilePath(getAbsolutePath(context, fileName.replace("cache/", "custom/")));
                }

                drawable = BitmapUtils.bitmap2Drawable(context, bitmap);
            }

            return drawable;
        }
    }

    /**
     * Returns candidate paths for Glide instead of an image. Slot 0 is the primary path, and slot
     * 1 is a fallback filled only for cache/ and custom/ names whose primary path does not decode.
     */
    public static String[] getStickerDrawableByGlide(Context context, String fileName) {
        if (fileName == null) {
            return null;
        } else {
            String[] result = new String[3];
            boolean isTechoImageCustom = fileName.indexOf("techo_image_custom_") == 0;
            boolean isStickerCustom = fileName.indexOf("sticker_custom_") == 0;
            boolean isTechoCustom = fileName.indexOf("techo_custom_") == 0;
            boolean isCache = fileName.indexOf("cache/") == 0;
            boolean isCustom = fileName.indexOf("custom/") == 0;
            if (TextHelper.isWebLinks(fileName)) {
                result[0] = getDownLoadStickerFilePath(context, fileName);
            } else if (isTechoImageCustom) {
                result[0] = getCustomImageFilePath(context, fileName);
            } else if (isStickerCustom) {
                result[0] = getCustomStickerFilePath(context, fileName);
            } else if (isTechoCustom) {
                result[0] = getCustomFilePath(context, fileName);
            } else if (!isCache && !isCustom) {
                result[0] = "file:///android_asset/" + AssetPathUtils.getStickerFilePath(fileName);
            } else {
                String path = getAbsolutePath(context, fileName);
                // The primary path is decoded here once, only to decide whether a fallback is
                // needed.
                result[0] = path;
                Bitmap bitmap = getBitmapByFilePath(result[0]);
                if (bitmap == null && isCustom) {
                    // On this fallback the counterpart path goes to slot 1 while slot 0 keeps the
                    // original path, and the second decode reads slot 0 again, so callers get both
                    // candidates to try in order.
                    result[1] = getAbsolutePath(context, fileName.replace("custom/", "cache/"));
                    // Re-decodes result[0], not result[1], so the bitmap stays null here and the
                    // cache/ branch below never runs for a custom/ name.
                    bitmap = getBitmapByFilePath(result[0]);
                }

                if (bitmap == null && isCache) {
                    result[1] = getAbsolutePath(context, fileName.replace("cache/", "custom/"));
                }
            }

            return result;
        }
    }

    /**
     * Any failure, such as a missing file or data that is not a GIF, is printed and returns null.
     */
    public static GifDrawable getStickerGifDrawable(Context context, String fileName) {
        if (fileName == null) {
            return null;
        } else {
            boolean isStickerCustom = fileName.indexOf("sticker_custom_") == 0;
            boolean isTechoCustom = fileName.indexOf("techo_custom_") == 0;
            boolean isCache = fileName.indexOf("cache/") == 0;
            boolean isCustom = fileName.indexOf("custom/") == 0;
            GifDrawable drawable = null;

            try {
                String path;
                if (TextHelper.isWebLinks(fileName)) {
                    path = getDownLoadStickerFilePath(context, fileName);
                    drawable = new GifDrawable(path);
                } else if (isStickerCustom) {
                    path = getCustomStickerGifFilePath(context, fileName);
                    drawable = new GifDrawable(path);
                } else if (isTechoCustom) {
                    path = getCustomFilePath(context, fileName);
                    drawable = new GifDrawable(path);
                } else if (!isCache && !isCustom) {
                    // Removes ".gif" so the asset helper's own "gif" type isn't doubled; replace
                    // removes every occurrence, not only a trailing one.
                    path = fileName.replace(".gif", "");
                    path = AssetPathUtils.getStickerFilePath(path, "gif");
                    // Built-in GIF stickers are read from the APK assets through the AssetManager,
                    // not from a file path.
                    drawable = new GifDrawable(context.getAssets(), path);
                } else {
                    // Unlike getStickerGifDrawableStr, cache/ and custom/ names are opened only at
                    // their own path, with no counterpart fallback.
                    path = getAbsolutePath(context, fileName);
                    drawable = new GifDrawable(path);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return drawable;
        }
    }

    /**
     * Uses the same branch order as getStickerGifDrawable but returns a path or asset URI instead
     * of opening it. cache/ and custom/ names get the counterpart fallback of getStickerBitmapStr,
     * checked with isCanUse.
     */
    public static String getStickerGifDrawableStr(Context context, String fileName) {
        if (fileName == null) {
            return null;
        } else {
            boolean isStickerCustom = fileName.indexOf("sticker_custom_") == 0;
            boolean isTechoCustom = fileName.indexOf("techo_custom_") == 0;
            boolean isCache = fileName.indexOf("cache/") == 0;
            boolean isCustom = fileName.indexOf("custom/") == 0;
            String result = null;

            try {
                String path;
                if (TextHelper.isWebLinks(fileName)) {
                    result = getDownLoadStickerFilePath(context, fileName);
                } else if (isStickerCustom) {
                    result = getCustomStickerGifFilePath(context, fileName);
                } else if (isTechoCustom) {
                    result = getCustomFilePath(context, fileName);
                } else if (!isCache && !isCustom) {
                    // For example "star.gif" becomes "star", and the helper is asked for its "gif"
                    // path; getStickerGifDrawable does the same.
                    path = fileName.replace(".gif", "");
                    path = AssetPathUtils.getStickerFilePath(path, "gif");
                    result = "file:///android_asset/" + path;
                } else {
                    path = getAbsolutePath(context, fileName);
                    if (isCanUse(path)) {
                        result = path;
                    }

                    if (result == null && isCustom) {
                        path = fileName.replace("custom/", "cache/");
                        path = getAbsolutePath(context, path);
                        if (isCanUse(path)) {
                            result = path;
                        }
                    }

                    if (result == null && isCache) {
                        path = fileName.replace("cache/", "custom/");
                        // The last cache/ fallback is returned without the isCanUse check,
                        // matching getStickerBitmapStr.
                        result = getAbsolutePath(context, path);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }
    }

    /**
     * Returns nothing: results reach the caller only through listener. A null name, or an
     * exception while starting a load, produces no callback at all.
     */
    public static void getStickerLottieDrawable(Context context, String fileName, LottieLoadListener listener) {
        if (fileName == null) {
            return;
        }

        boolean isStickerCustom = fileName.indexOf("sticker_custom_") == 0;
        boolean isTechoCustom = fileName.indexOf("techo_custom_") == 0;
        boolean isCache = fileName.indexOf("cache/") == 0;
        boolean isCustom = fileName.indexOf("custom/") == 0;

        // One-element array so the anonymous listeners can assign the load task.
        final LottieTask[] task = new LottieTask[]{null};
        try {
            if (TextHelper.isWebLinks(fileName)) {
                // Only computes the download path; the composition itself is loaded from the URL.
                getDownLoadStickerFilePath(context, fileName);
                task[0] = LottieCompositionFactory.fromUrl(context, fileName);
            } else if (isStickerCustom) {
                String stickerJsonFilePath = getCustomStickerJsonFilePath(context, fileName);
                // The JSON file path is passed as both arguments of fromJsonString.
                task[0] = LottieCompositionFactory.fromJsonString(stickerJsonFilePath, stickerJsonFilePath);
            } else if (isTechoCustom) {
                String customFilePath = getCustomFilePath(context, fileName);
                task[0] = LottieCompositionFactory.fromJsonString(customFilePath, customFilePath);
            } else if (isCache || isCustom) {
                // This branch never stores into task[0] before the shared block below, so listener
                // is attached here once and the shared block skips it.
                String path = getAbsolutePath(context, fileName);
                // Copies into final locals so the anonymous failure listener can read them.
                final boolean finalIsCustom = isCustom;
                final boolean finalIsCache = isCache;
                // on failure, retry with the counterpart directory
                LottieCompositionFactory.fromJsonString(path, path).addListener(listener)
                        .addFailureListener(new LottieLoadListener() {
                            @Override
                            public void onResult(Object o) {
                                // The cast routes the untyped callback to the Throwable overload
                                // below, since Java picks an overload by the argument's static
                                // type.
                                onResult((Throwable) o);
                            }

                            public void onResult(Throwable e) {
                                if (finalIsCustom) {
                                    String path = fileName.replace("custom/", "cache/");
                                    path = getAbsolutePath(context, path);
                                    // Stored into the array only because a lambda or anonymous
                                    // class cannot assign a captured local; nothing after the try
                                    // block reads it once this callback runs.
                                    task[0] = LottieCompositionFactory.fromJsonString(path, path);
                                } else if (finalIsCache) {
                                    String path = fileName.replace("cache/", "custom/");
                                    path = getAbsolutePath(context, path);
                                    task[0] = LottieCompositionFactory.fromJsonString(path, path);
                                }
                            }
                        });
            } else {
                // Strips ".json" before the asset helper adds the "json" type back, so a name
                // given with or without the extension maps to the same asset.
                String lottiePath = fileName.replace(".json", "");
                lottiePath = AssetPathUtils.getStickerFilePath(lottiePath, "json");
                // fromAsset resolves lottiePath inside the APK assets; bundled names are never
                // looked up in internal storage.
                task[0] = LottieCompositionFactory.fromAsset(context, lottiePath);
            }

            // task[0] is null only for the cache/ and custom/ branch, which attached its own
            // listeners; every other branch gets listener and a failure listener here.
            if (task[0] != null) {
                task[0].addListener(listener)
                        .addFailureListener(new LottieLoadListener() {
                            @Override
                            public void onResult(Object o) {
                                onResult((Throwable) o);
                            }

                            public void onResult(Throwable e) {
                                // failures are ignored
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Files go through the screen-capped getBitmapByPath, while bundled assets are decoded by
     * AssetPathUtils. The web-link test sits inside the asset branch, but a URL starts with
     * neither cache/ nor custom/, so it reaches that test all the same.
     */
    public static Bitmap getTechoBgBitmap(Context context, String fileName) {
        if (fileName == null) {
            return null;
        } else {
            boolean isTechoBgCustom = fileName.indexOf("techo_bg_custom_") == 0;
            boolean isTechoCustom = fileName.indexOf("techo_custom_") == 0;
            boolean isCache = fileName.indexOf("cache/") == 0;
            boolean isCustom = fileName.indexOf("custom/") == 0;

            try {
                Bitmap bitmap;
                if (isTechoBgCustom) {
                    bitmap = getBitmapByPath(getCustomTechoBgFilePath(context, fileName));
                } else if (isTechoCustom) {
                    bitmap = getBitmapByPath(getCustomFilePath(context, fileName));
                } else if (!isCache && !isCustom) {
                    if (TextHelper.isWebLinks(fileName)) {
                        bitmap = getBitmapByPath(getDownLoadResourceFilePath(context, fileName));
                    } else {
                        String path = AssetPathUtils.getTechoBgFilePath(fileName);
                        String jpgPath = AssetPathUtils.getTechoBgFilePathByJpg(fileName);
                        bitmap = AssetPathUtils.getBitmap(context, path);
                        // The PNG asset is tried first, then the JPG variant.
                        if (bitmap == null) {
                            bitmap = AssetPathUtils.getBitmap(context, jpgPath);
                        }
                    }
                } else {
                    bitmap = getBitmapByPath(getAbsolutePath(context, fileName));
                    if (bitmap == null && isCustom) {
                        bitmap = getBitmapByPath(getAbsolutePath(context, fileName.replace("custom/", "cache/")));
                    }

                    if (bitmap == null && isCache) {
                        bitmap = getBitmapByPath(getAbsolutePath(context, fileName.replace("cache/", "custom/")));
                    }
                }

                return bitmap;
            } catch (OutOfMemoryError e) {
                // Only OutOfMemoryError is caught; other errors from the helpers reach the caller.
                return null;
            }
        }
    }

    /**
     * Returns a two-slot array: slot 1 is filled only for bundled backgrounds, where it holds the
     * JPG variant to try after the PNG in slot 0.
     */
    public static String[] getTechoBgBitmapStr(Context context, String fileName) {
        if (fileName == null) {
            return null;
        } else {
            String[] result = new String[2];
            boolean isTechoBgCustom = fileName.indexOf("techo_bg_custom_") == 0;
            boolean isTechoCustom = fileName.indexOf("techo_custom_") == 0;
            boolean isCache = fileName.indexOf("cache/") == 0;
            boolean isCustom = fileName.indexOf("custom/") == 0;
            if (isTechoBgCustom) {
                result[0] = getCustomTechoBgFilePath(context, fileName);
            } else if (isTechoCustom) {
                result[0] = getCustomFilePath(context, fileName);
            } else if (!isCache && !isCustom) {
                if (TextHelper.isWebLinks(fileName)) {
                    result[0] = getDownLoadResourceFilePath(context, fileName);
                } else {
                    String path = AssetPathUtils.getTechoBgFilePath(fileName);
                    String jpgPath = AssetPathUtils.getTechoBgFilePathByJpg(fileName);
                    result[0] = "file:///android_asset/" + path;
                    result[1] = "file:///android_asset/" + jpgPath;
                }
            } else {
                // Example: if "custom/bg.png" does not decode, slot 0 becomes
                // <filesDir>/cache/bg.png, whether or not that file decodes.
                result[0] = getAbsolutePath(context, fileName);
                Bitmap bitmap = BitmapUtils.getBitmapByPath(result[0]);
                if (bitmap == null && isCustom) {
                    // Unlike the sticker lookup, slot 0 is replaced by the counterpart path, so on
                    // return it holds whichever candidate decoded, or the last one tried.
                    result[0] = getAbsolutePath(context, fileName.replace("custom/", "cache/"));
                    bitmap = BitmapUtils.getBitmapByPath(result[0]);
                }

                if (bitmap == null && isCache) {
                    // The final counterpart is returned without checking that it decodes, so a
                    // cache/ name that is missing everywhere still yields a custom/ path.
                    result[0] = getAbsolutePath(context, fileName.replace("cache/", "custom/"));
                }
            }

            return result;
        }
    }

    public static Bitmap getTechoBgThumbnailBitmap(Context context, String fileName) {
        return fileName == null ? null : AssetPathUtils.getBitmap(context, AssetPathUtils.getTechoBgThumbnailFilePath(fileName));
    }

    public static String getTechoJson(Context context, String id) {
        if (id == null) {
            return null;
        } else {
            String json;
            // User techo IDs and the temp cache entry live in the user JSON directory; other IDs
            // are looked up as downloaded templates first, then bundled assets.
            if (id.indexOf("techo_user_") == 0 || StringUtils.equals(id, "techo_temp_cache")) {
                String path = getUserTechoFilePath(context, id);
                // getJsonByPath yields an empty string for a missing user file, so a missing page
                // returns "" rather than null.
                json = getJsonByPath(path);
            } else {
                // Template files are named by the encoded ID with a forced "json" type, since the
                // ID itself carries no suffix.
                String path = getDownloadTechoTemplateFilePath(context, id, "json");
                // Checking existence first keeps a missing download from being read as an empty
                // string and sends the lookup to the bundled asset instead.
                if (existsFile(path)) {
                    json = getJsonByPath(path);
                } else {
                    json = AssetPathUtils.getJson(context, AssetPathUtils.getTechoFilePath(id));
                }
            }

            return json;
        }
    }

    public static Bitmap getTechoOriginalBitmap(Context context, String id) {
        return BitmapUtils.getBitmapByPath(getUserTechoOriginalFilePath(context, id));
    }

    public static String getTechoTemplateZipFileDir(Context context) {
        return getAbsolutePath(context, "techo_template_zip/");
    }

    /**
     * The type is appended after a dot; id "a" and type "zip" give techo_template_zip/a.zip.
     */
    public static String getTechoTemplateZipFilePath(Context context, String id, String type) {
        return getTechoTemplateZipFileDir(context) + id + "." + type;
    }

    /**
     * TechoDetailItemViewModel.downloadPackage downloads and extracts into this per-page
     * directory, and copyTechoPackageFile deletes it once its files are placed.
     */
    public static String getTechoZipFileDir(Context context, String id) {
        return getAbsolutePath(context, "techo_zip/" + id + "/");
    }

    /**
     * This form adds "." and the type; the two-argument overload below appends fileName as given.
     */
    public static String getTechoZipFilePath(Context context, String id, String fileName, String type) {
        return getTechoZipFileDir(context, id) + fileName + "." + type;
    }

    // a path is usable when it decodes to a bitmap
    private static boolean isCanUse(String path) {
        // The decoded bitmap is discarded, so each check costs a full decode of the file.
        Bitmap bitmap = BitmapUtils.getBitmapByPath(path);
        return bitmap != null;
    }

    public static Bitmap getTechoThumbnailBitmap(Context context, String id) {
        if (id == null) {
            return null;
        } else {
            // Only techo_user_ IDs have a thumbnail in internal storage; every other ID is treated
            // as a bundled page.
            return id.indexOf("techo_user_") == 0 ? BitmapUtils.getBitmapByPath(getUserTechoThumbnailFilePath(context, id)) : AssetPathUtils.getBitmap(context, AssetPathUtils.getTechoThumbnailFilePath(id));
        }
    }

    public static String getTechoThumbnailStr(Context context, String id) {
        if (id == null) {
            return null;
        } else {
            return id.indexOf("techo_user_") == 0 ? getUserTechoThumbnailFilePath(context, id) : "file:///android_asset/" + AssetPathUtils.getTechoThumbnailFilePath(id);
        }
    }

    /**
     * The custom test is the prefix "theme_custom" with no trailing underscore. Custom themes get
     * one path, and bundled ones get a second, PNG path to try in slot 1.
     */
    public static String[] getThemeBgBitmapStr(Context context, String fileName) {
        if (fileName == null) {
            return null;
        } else {
            String[] result = new String[2];
            if (fileName.indexOf("theme_custom") == 0) {
                result[0] = getCustomThemeBgFilePath(context, fileName);
            } else {
                result[0] = "file:///android_asset/" + AssetPathUtils.getThemeBgFilePath(fileName);
                result[1] = "file:///android_asset/" + AssetPathUtils.getThemeBgFilePathByPng(fileName);
            }

            return result;
        }
    }

    public static Bitmap getThemeBgBitmap(Context context, String fileName) {
        if (fileName == null) {
            return null;
        } else {
            Bitmap bitmap;
            if (fileName.indexOf("theme_custom") == 0) {
                bitmap = BitmapUtils.getBitmapByPath(getCustomThemeBgFilePath(context, fileName));
            } else {
                // The default asset path is tried first, then the PNG variant, matching the slot
                // order of getThemeBgBitmapStr.
                bitmap = AssetPathUtils.getBitmap(context, AssetPathUtils.getThemeBgFilePath(fileName));
                if (bitmap == null) {
                    bitmap = AssetPathUtils.getBitmap(context, AssetPathUtils.getThemeBgFilePathByPng(fileName));
                }
            }

            return bitmap;
        }
    }

    public static Bitmap getThemeBgThumbnailBitmap(Context context, String fileName) {
        if (fileName == null) {
            return null;
        } else {
            Bitmap bitmap = null;
            if (fileName.indexOf("theme_custom") == 0) {
                // Custom theme backgrounds are reduced from the saved full image.
                String imagePath = getCustomThemeBgFilePath(context, fileName);

                try {
                    bitmap = BitmapUtils.revitionImageSize(new File(imagePath));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                bitmap = AssetPathUtils.getBitmap(context, AssetPathUtils.getThemeBgThumbnailFilePath(fileName));
                if (bitmap == null) {
                    bitmap = AssetPathUtils.getBitmap(context, AssetPathUtils.getThemeBgThumbnailFilePathBypng(fileName));
                }
            }

            return bitmap;
        }
    }

    public static String[] getThemeBgThumbnailStr(Context context, String fileName) {
        if (fileName == null) {
            return null;
        } else {
            String[] result = new String[2];
            if (fileName.indexOf("theme_custom") == 0) {
                // Custom themes have no separate thumbnail file, so the full background path is
                // returned.
                result[0] = getCustomThemeBgFilePath(context, fileName);
            } else {
                result[0] = "file:///android_asset/" + AssetPathUtils.getThemeBgThumbnailFilePath(fileName);
                result[1] = "file:///android_asset/" + AssetPathUtils.getThemeBgThumbnailFilePathBypng(fileName);
            }

            return result;
        }
    }

    public static String getUserTechoFileDir(Context context) {
        return getAbsolutePath(context, "techo_json/");
    }

    /**
     * getTechoJson reads user pages from this path, and copyTechoPackageFile writes a package's
     * JSON here under the page's ID, so the two meet on the same file.
     */
    public static String getUserTechoFilePath(Context context, String fileName) {
        return getUserTechoFileDir(context) + fileName + ".json";
    }

    public static String getUserTechoOriginalFilePath(Context context, String fileId) {
        return getAbsolutePath(context, "techo_original/" + fileId + ".png");
    }

    public static String getUserTechoThumbnailFileDir(Context context) {
        return getAbsolutePath(context, "techo_thumbnail/");
    }

    public static String getUserTechoThumbnailFilePath(Context context, String id) {
        return getUserTechoThumbnailFileDir(context) + id + ".png";
    }

    public static Bitmap getWidgetImageBitmap(Context context, String widgetId) {
        // Only IDs starting with "decorate_" have a stored image; others return null.
        return widgetId == null ? null : (widgetId.indexOf("decorate_") == 0 ? BitmapUtils.getBitmapByPath(getWidgetImageFilePath(context, widgetId)) : null);
    }

    public static String getWidgetImageFilePath(Context context, String fileName) {
        return getAbsolutePath(context, "widget/" + fileName + ".png");
    }

    /**
     * Web-link word art reads the downloaded copy from the sticker download directory, not from a
     * separate one.
     */
    public static BitmapDrawable getWordArtDrawable(Context context, String fileName) {
        if (fileName == null) {
            return null;
        } else {
            return TextHelper.isWebLinks(fileName) ? BitmapUtils.bitmap2Drawable(context, BitmapUtils.getBitmapByPath(getDownLoadStickerFilePath(context, fileName))) : AssetPathUtils.getDrawable(context, AssetPathUtils.getWordArtFilePath(fileName));
        }
    }

    public static Bitmap getWordArtPreviewBitmap(Context context, String fileName) {
        return fileName == null ? null : AssetPathUtils.getBitmap(context, AssetPathUtils.getWordArtPreviewFilePath(fileName));
    }

    /**
     * Returns true only after the write and flush succeed. A null json, or a missing file whose
     * path has no parent, throws inside the try and returns false.
     */
    public static boolean saveJsonByPath(String json, String path) {
        FileOutputStream outputStream = null;

        try {
            File file = new File(path);
            if (!file.exists()) {
                // Parent directories are created only when the file is new; an existing file is
                // overwritten.
                file.getParentFile().mkdirs();
            }

            outputStream = new FileOutputStream(file);
            // Written as UTF-8 regardless of the platform default charset.
            outputStream.write(json.getBytes(StandardCharsets.UTF_8));
            outputStream.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * A blank fileType falls back to the suffix taken from the path.
     */
    public static String getDownLoadMd5FileName(String schedulePath, String fileType) {
        String md5FileName = StringEncoder.encode(schedulePath);
        // The file name is the encoded form of the source path plus its suffix, or the given type
        // when one is supplied, so the same URL always maps to the same local file.
        return md5FileName + "." + (StringUtils.isTrimEmpty(fileType) ? TextHelper.getSuffix(schedulePath) : fileType);
    }

    /**
     * getTechoJson passes "json" here, so a downloaded template is read from cache/<encoded
     * id>.json.
     */
    public static String getDownloadTechoTemplateFilePath(Context context, String techoId, String fileType) {
        return getDownloadTechoTemplateFileDir(context) + getDownLoadMd5FileName(techoId, fileType);
    }

    /**
     * tagetSize reaches only the bundled-asset decode; files from storage or downloads are decoded
     * by BitmapUtils without it.
     */
    public static Bitmap getStickerBitmap(Context context, String fileName, int tagetSize) {
        if (fileName == null) {
            return null;
        } else {
            boolean isTechoImageCustom = fileName.indexOf("techo_image_custom_") == 0;
            boolean isStickerCustom = fileName.indexOf("sticker_custom_") == 0;
            boolean isTechoCustom = fileName.indexOf("techo_custom_") == 0;
            boolean isCache = fileName.indexOf("cache/") == 0;
            boolean isCustom = fileName.indexOf("custom/") == 0;
            Bitmap bitmap;
            if (TextHelper.isWebLinks(fileName)) {
                bitmap = BitmapUtils.getBitmapByPath(getDownLoadStickerFilePath(context, fileName));
            } else if (isTechoImageCustom) {
                bitmap = BitmapUtils.getBitmapByPath(getCustomImageFilePath(context, fileName));
            } else if (isStickerCustom) {
                bitmap = BitmapUtils.getBitmapByPath(getCustomStickerFilePath(context, fileName));
            } else if (isTechoCustom) {
                bitmap = BitmapUtils.getBitmapByPath(getCustomFilePath(context, fileName));
            } else if (!isCache && !isCustom) {
                bitmap = AssetPathUtils.getBitmapBySize(context, AssetPathUtils.getStickerFilePath(fileName), tagetSize);
            } else {
                // cache/ and custom/ names are decoded at full size, with the same counterpart
                // fallback as getStickerDrawable.
                bitmap = BitmapUtils.getBitmapByPath(getAbsolutePath(context, fileName));
                if (bitmap == null && isCustom) {
                    bitmap = BitmapUtils.getBitmapByPath(getAbsolutePath(context, fileName.replace("custom/", "cache/")));
                }

                if (bitmap == null && isCache) {
                    bitmap = BitmapUtils.getBitmapByPath(getAbsolutePath(context, fileName.replace("cache/", "custom/")));
                }
            }

            return bitmap;
        }
    }

    public static String getTechoZipFilePath(Context context, String id, String fileName) {
        return getTechoZipFileDir(context, id) + fileName;
    }

    /**
     * The result keeps its aspect ratio and is not scaled to the requested size exactly; sampling
     * only divides both sides by a power of two.
     */
    public static Bitmap getBitmapByPath(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the image bounds into options, so the full bitmap is decoded
        // once, at the sample size computed from those bounds.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Suppose ScreenAdapter reports 1080x1920, so the one-argument caller requests 972x1536. A
        // 4000x3000 file has a half-height of 1500, which is already below 1536, so the sample
        // size is 1 and the full image is decoded.
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // Must be reset before the second decode, otherwise it returns no pixels.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Asynchronous counterpart of getBitmapByPathSync: it returns at once, and Glide delivers the
     * bitmap or the failure to target later.
     */
    private static void getBitmapByPath(Context context, String schedulePath, CustomTarget<Bitmap> target) {
        // Loads asynchronously and delivers the bitmap to the target.
        Glide.with(context).asBitmap().load(schedulePath).into(target);
    }

    // largest power-of-two sample size that keeps both halves at or above the requested size
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // For an unreadable file the bounds pass leaves outWidth and outHeight at -1, so with
        // positive requests the sample size stays 1.
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        // An image already within the requested size on both axes keeps a sample size of 1; a zero
        // or negative request on either axis never ends the loop once this branch is entered.
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;

            // Doubles the sample size while both half-dimensions divided by it still reach the
            // request. Example: 4000x3000 with a 900x800 request gives halves 2000x1500; 1 and 2
            // pass, at 4 the height 1500/4=375 falls below 800, so the result is 2 and the decoded
            // bitmap is 2000x1500.
            for(int halfWidth = width / 2; halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth; inSampleSize *= 2) {
                ;
            }
        }

        return inSampleSize;
    }
}
