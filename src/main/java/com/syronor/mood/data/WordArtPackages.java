/*
 * Builds, on each call, a catalogue of preset word-art styles as a list of packages. Each package
 * holds items that pair an id and a one-element string list with a TechoWordArtEntity configured
 * through chained setters. getList reads the language once, and that choice decides the "_en"
 * suffix on item ids, which presets exist, and several font factors, anchors, scales and name
 * entries. Stroke widths and offsets go through DensityUtils.dp2px with the application context,
 * and package titles come from string resources, so both are resolved at call time. Nothing is
 * cached, so every call returns new lists and new entities.
 */
package com.syronor.mood.data;

import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.PointF;
import android.util.SizeF;

import com.syronor.mood.Application;
import com.syronor.mood.R;
import com.syronor.mood.entity.TechoWordArtEntity;
import com.syronor.mood.entity.http.HttpResourceEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppContextHolder;
import unnamed.DensityUtils;
import unnamed.LanguageUtils;

/**
 * Has only static members and is used without an instance; its main member, getList, is a long
 * chain of object construction with no branching beyond the language checks.
 */
public class WordArtPackages {
    /**
     * Id of the base package. The next three built-in packages use DEFAULT_ID + 1 to DEFAULT_ID +
     * 3, which are 4002, 4003 and 4004. The first package in the list uses -111, so all five
     * package ids are distinct.
     */
    public static final int DEFAULT_ID = 4001;

    public static Map<String, Float> fontFactorMap = new HashMap<>();

    /**
     * Assembles five packages in a fixed order: the -111 package with no items, then base (4001),
     * note (4002), bubble (4003) and draw_1 (4004). Within each package, item order is exactly the
     * order of the add calls, so moving an add block changes an item's position in the returned
     * list.
     */
    public static List<HttpResourceEntity.GeneralPkgEntity> getList() {
        // Read once at the start and captured by every anonymous initializer below, so a single
        // call uses one language throughout even if the setting changes while the list is being
        // built.
        boolean isCn = LanguageUtils.isZh();

        // Suffix appended to every item id. When isCn is false, "hz53" becomes "hz53_en"; when it
        // is true, the ids stay bare. The one-element string lists do not use this suffix. Where
        // they differ by language they are written out in full, as with "hz54_en", "hz58_en" and
        // "hz2En".
        String localName = isCn ? "" : "_en";

        // A new list on each call; callers can change it without affecting later calls, because
        // nothing here keeps a reference to it.
        List<HttpResourceEntity.GeneralPkgEntity> list = new ArrayList<>();

        // Used only for the package titles. They are looked up at call time, so the titles follow
        // whatever configuration these resources carry at that moment.
        Resources res = Application.getInstance().getResources();

        // Two WordAttribute entries, each built from two colour strings. This list is passed to
        // the hz16 item through setDataEx and to no other item. The same list object is handed
        // over, not a copy made here.
        List<TechoWordArtEntity.WordAttribute> hz58_history = new ArrayList<>();
        hz58_history.add(new TechoWordArtEntity.WordAttribute("#4CFFFFFF", "#4CAFAAC5"));
        hz58_history.add(new TechoWordArtEntity.WordAttribute("#7FFFFFFF", "#7FAFAAC5"));

        // The list was created empty just above, so this call leaves it unchanged.
        list.clear();
        // First package. Its item list starts as an empty mutable ArrayList, and nothing in this
        // method adds to it, so it reaches the caller with zero items.
        list.add(new HttpResourceEntity.GeneralPkgEntity(-111, res.getString(R.string.brush_history), new ArrayList<>()));
        // Base package. Its items are added inside the instance initializer of an anonymous
        // ArrayList subclass, which runs once when this argument is built. The initializer reads
        // the effectively final locals isCn and localName. With isCn true it adds 20 items; with
        // isCn false it adds 23, because hz59, hz60 and hz61 exist only in that case.
        list.add(new HttpResourceEntity.GeneralPkgEntity(DEFAULT_ID, res.getString(R.string.category_base),
                new ArrayList<HttpResourceEntity.GeneralItemEntity>() {
                    {
                        // Like most items, the text is a JSON object with "zh" and "en" keys. For
                        // this preset the language affects only the item id, not the entity or its
                        // one-element string list.
                        add(new HttpResourceEntity.GeneralItemEntity("hz53" + localName, new ArrayList<>(Arrays.asList("hz53")),
                                new TechoWordArtEntity().setText("{ \"zh\": \"書体崩坏\", \"en\": \"collapse\" }")
                                        .setFont("ZeroGothic").setColor("#F8F8FA")
                                        .setAnchor(new PointF(.5f, 0.53f))
                                        .setScaleFactor(new PointF(.8478f, 0.58333f))
                                        .setFontFactor(.25f)
                        ));

                        // The two hz54 variants share text, font, colours and stroke colour. The
                        // non-Chinese one adds a WordProspect, uses "hz54_en" as its list entry,
                        // centres the anchor at (0.5, 0.5) and widens the x scale from 0.8778 to
                        // 0.938.
                        if (isCn) {
                            // This branch runs only when isCn is true, so the ternaries inside it
                            // always pick their first value. The stroke width is dp2px of 11, and
                            // a SecondPaint is always set, never null.
                            add(new HttpResourceEntity.GeneralItemEntity("hz54" + localName, new ArrayList<>(Arrays.asList("hz54" )),
                                    new TechoWordArtEntity()
                                            .setText("{ \"zh\": \"甜蜜日记\", \"en\": \"sweetness\" }")
                                            .setFont("Muyao-Softbrush").setColor("#FFA0E6")
                                            .setStrokeColor("#CA5877")
                                            .setStrokeWidth(DensityUtils.dp2px(AppContextHolder.get(), isCn?11 :4))
                                            .setAnchor(new PointF(0.511f, 0.507f))
                                            .setScaleFactor(new PointF(.8778f, 0.80294f))
                                            .setFontFactor(.25f)
                                            .setSecondPaint(isCn? new TechoWordArtEntity.SecondPaint()
                                                    .setSecondColor("#FFA0E6")
                                                    .setSecondStrokeWidth(DensityUtils.dp2px(AppContextHolder.get(), 3))
                                                    .setSecondStrokeColor("#CA5877"):null)
                            ));
                        }else{
                            // A single prospect named "hz54", anchored at the centre with scale
                            // (1, 1). It is wrapped in a new ArrayList, so the entity receives a
                            // mutable one-element list.
                            TechoWordArtEntity.WordProspect prospect =  new TechoWordArtEntity.WordProspect("hz54")
                                    .setAnchor(new PointF(.5f, .5f))
                                    .setScaleFactor(new PointF(1f, 1f));
                            // Here both the item id and the list entry are "hz54_en". In the
                            // Chinese branch they are "hz54" and "hz54", which gives the same id
                            // shape but a different list entry.
                            add(new HttpResourceEntity.GeneralItemEntity("hz54" + localName, new ArrayList<>(Arrays.asList("hz54_en")),
                                    new TechoWordArtEntity()
                                            .setText("{ \"zh\": \"甜蜜日记\", \"en\": \"sweetness\" }")
                                            .setFont("Muyao-Softbrush").setColor("#FFA0E6")
                                            .setStrokeColor("#CA5877")
                                            .setStrokeWidth(DensityUtils.dp2px(AppContextHolder.get(), 11))
                                            .setAnchor(new PointF(0.5f, 0.5f))
                                            .setScaleFactor(new PointF(0.938f, 0.80294f))
                                            .setFontFactor(.25f)
                                            .setProspect(new ArrayList<>(Arrays.asList(prospect)))
                                            .setSecondPaint( new TechoWordArtEntity.SecondPaint()
                                                    .setSecondColor("#FFA0E6")
                                                    .setSecondStrokeWidth(DensityUtils.dp2px(AppContextHolder.get(), 3))
                                                    .setSecondStrokeColor("#CA5877"))
                            ));
                        }

                        // Both hz55 variants hold the same two-language JSON apart from
                        // whitespace, and both set two lines. They differ in anchor, scale and
                        // font factor: 0.6 for Chinese and 0.4362 otherwise.
                        if (isCn) {
                            // The Java "\n" here puts real newline characters into the text. Other
                            // multi-line items use "\\n" escapes instead. The anchor x is 503f /
                            // 1000, which is 0.503, and the scale is narrower in x (0.5769) than
                            // in y (0.8359).
                            add(new HttpResourceEntity.GeneralItemEntity("hz55" + localName, new ArrayList<>(Arrays.asList("hz55")),
                                    new TechoWordArtEntity().setText("{ \"zh\": \"拾   \n" +
                                                    "   光\", \"en\": \"The\n" +
                                                    "   Day\" }")
                                            .setFont("ChenYuluoyan-Thin").setColor("#3C5172")
                                            .setAnchor(new PointF(503f / 1000, 0.5773f))
                                            .setLineNum(2)
                                            .setScaleFactor(new PointF(0.5769f, 0.8359f))
                                            .setFontFactor(.6f)
                            ));
                        }else{

                            // The list entry stays "hz55" in this branch, so only the id gains
                            // "_en". The anchor is centred in x at 0.5, with y at 0.5461.
                            add(new HttpResourceEntity.GeneralItemEntity("hz55" + localName, new ArrayList<>(Arrays.asList("hz55" )),
                                    new TechoWordArtEntity().setText("{ \"zh\": \"拾\n" +
                                                    "   光\", \"en\": \"The  \n" +
                                                    "   Day\" }")
                                            .setFont("ChenYuluoyan-Thin").setColor("#3C5172")
                                            .setLineNum(2)
                                            .setAnchor(new PointF(.5f, 0.5461f))
                                            .setScaleFactor(new PointF(0.8475f, 0.8976f))
                                            .setFontFactor(.4362f)
                            ));
                        }


                        // No stroke or second paint is set; only fill colour, font, a centred
                        // anchor, unit scale and a small font factor of 0.1212.
                        add(new HttpResourceEntity.GeneralItemEntity("hz56" + localName, new ArrayList<>(Arrays.asList("hz56" )),
                                new TechoWordArtEntity()
                                        .setText("{ \"zh\": \"#正式确诊为胡歌#\", \"en\": \"#mentality#\" }")
                                        .setFont("baotuxiaobaiti")
                                        .setColor("#3F4753")
                                        .setAnchor(new PointF(0.5f, 0.5f))
                                        .setScaleFactor(new PointF(1f, 1f))
                                        .setFontFactor(.1212f)
                        ));

                        // Two-layer style. The main stroke is dp2px of 3. The SecondPaint has its
                        // own colour and stroke, and its offset is a Point built from dp2px(-6)
                        // and dp2px(-3). Point takes int coordinates, so those converted values
                        // are used as whole numbers.
                        add(new HttpResourceEntity.GeneralItemEntity("hz57" + localName, new ArrayList<>(Arrays.asList("hz57")),
                                new TechoWordArtEntity().setText("{ \"zh\": \"巨好吃！\", \"en\": \"tasty\" }")
                                        .setFont("zihunbiantaoti").setColor("#E6B387")
                                        .setStrokeColor("#C2804E")
                                        .setStrokeWidth(DensityUtils.dp2px(AppContextHolder.get(), 3))
                                        .setAnchor(new PointF(0.5612f, 0.5731f))
                                        .setScaleFactor(new PointF(0.6775f, 0.3802f))
                                        .setFontFactor(.312f)
                                        .setSecondPaint(new TechoWordArtEntity.SecondPaint()
                                                .setSecondColor("#FFF8D4")
                                                .setSecondStrokeWidth(DensityUtils.dp2px(AppContextHolder.get(), 3))
                                                .setSecondStrokeColor("#C2804E")
                                                .setSecondOffset(new Point(DensityUtils.dp2px(AppContextHolder.get(), -6), DensityUtils.dp2px(AppContextHolder.get(), -3))))
                        ));

                        // The two hz58 variants share text, font, colours, stroke and SecondPaint
                        // settings. They differ only in the prospect's anchor and scale, the
                        // item's anchor and scale, and the list entry ("hz58" versus "hz58_en").
                        if (isCn) {
                            // Prospect named "hz58_prv" with the Chinese layout values. It is
                            // added as the only element of a new mutable list in the setProspect
                            // call below.
                            TechoWordArtEntity.WordProspect WordProspect =  new TechoWordArtEntity.WordProspect("hz58_prv").setAnchor(new PointF(0.4966f, 0.7073f))
                                    .setScaleFactor(new PointF(0.702f, 0.5852f));
                            // The scale x is 322f / 322, which is 1.0, so the text keeps the full
                            // width on x while y is scaled to 0.6946.
                            add(new HttpResourceEntity.GeneralItemEntity("hz58" + localName, new ArrayList<>(Arrays.asList( "hz58")),
                                    new TechoWordArtEntity().setText("{ \"zh\": \"生活分享\", \"en\": \"This Day\" }")
                                            .setFont("zihunbiantaoti").setColor("#FFBC81")
                                            .setStrokeColor("#C2804E")
                                            .setStrokeWidth(DensityUtils.dp2px(AppContextHolder.get(), 3))
                                            .setAnchor(new PointF(0.5f, 0.3625f))
                                            .setScaleFactor(new PointF(322f / 322, 0.6946f))
                                            .setFontFactor(.312f)
                                            .setProspect(new ArrayList<>(Arrays.asList(WordProspect)))
                                            .setSecondPaint(new TechoWordArtEntity.SecondPaint()
                                                    .setSecondColor("#FFFFFF")
                                                    .setSecondStrokeWidth(DensityUtils.dp2px(AppContextHolder.get(), 3))
                                                    .setSecondStrokeColor("#C2804E")
                                                    .setSecondOffset(new Point(DensityUtils.dp2px(AppContextHolder.get(), -6), DensityUtils.dp2px(AppContextHolder.get(), -3))))
                            ));
                        }else{
                            // Same prospect name as the Chinese branch, but with anchor (0.5,
                            // 0.6916) and scale (0.5695, 0.6166) instead of (0.4966, 0.7073) and
                            // (0.702, 0.5852).
                            TechoWordArtEntity.WordProspect WordProspect =  new TechoWordArtEntity.WordProspect("hz58_prv").setAnchor(new PointF(.5f, .6916f))
                                    .setScaleFactor(new PointF(0.5695f,0.6166f));
                            // Compared with the Chinese variant, the anchor y moves from 0.3625 to
                            // 0.3967 and the scale changes from (1.0, 0.6946) to (0.989, 0.7935).
                            // The SecondPaint offset is the same on both sides.
                            add(new HttpResourceEntity.GeneralItemEntity("hz58" + localName, new ArrayList<>(Arrays.asList( "hz58_en")),
                                    new TechoWordArtEntity().setText("{ \"zh\": \"生活分享\", \"en\": \"This Day\" }")
                                            .setFont("zihunbiantaoti").setColor("#FFBC81")
                                            .setStrokeColor("#C2804E")
                                            .setStrokeWidth(DensityUtils.dp2px(AppContextHolder.get(), 3))
                                            .setAnchor(new PointF(0.5f, 0.3967f))
                                            .setScaleFactor(new PointF(0.989f, 0.7935f))
                                            .setFontFactor(.312f)
                                            .setProspect(new ArrayList<>(Arrays.asList(WordProspect)))
                                            .setSecondPaint(new TechoWordArtEntity.SecondPaint()
                                                    .setSecondColor("#FFFFFF")
                                                    .setSecondStrokeWidth(DensityUtils.dp2px(AppContextHolder.get(), 3))
                                                    .setSecondStrokeColor("#C2804E")
                                                    .setSecondOffset(new Point(DensityUtils.dp2px(AppContextHolder.get(), -6), DensityUtils.dp2px(AppContextHolder.get(), -3))))
                            ));
                        }
                        // These three presets are added only when isCn is false. This is why the
                        // base package holds 23 items in that case and 20 otherwise. Each one sets
                        // a wide stroke and a SecondPaint.
                        if (!isCn) {
                            // The stroke colour equals the fill colour. The SecondPaint stroke
                            // width is dp2px of 0, so that layer's stroke value is whatever dp2px
                            // returns for zero.
                            add(new HttpResourceEntity.GeneralItemEntity("hz59" + localName, new ArrayList<>(Arrays.asList("hz59")),
                                    new TechoWordArtEntity().setText("{ \"zh\": \"好日子\", \"en\": \"NiceDay\" }")
                                            .setFont("Kelsi1-fill").setColor("#1B8990")
                                            .setStrokeColor("#1B8990")
                                            .setStrokeWidth(DensityUtils.dp2px(AppContextHolder.get(), 25))
                                            .setAnchor(new PointF(0.5055f, 0.4877f))
                                            .setScaleFactor(new PointF(0.8209f, 0.5591f))
                                            .setFontFactor(0.229f)
                                            .setSecondPaint(new TechoWordArtEntity.SecondPaint()
                                                    .setSecondColor("#FFD857")
                                                    .setSecondStrokeWidth(DensityUtils.dp2px(AppContextHolder.get(), 0))
                                                    .setSecondStrokeColor("#FFD857"))
                            ));
                            // The only preset here with a negative rotate value, -0.0511. Its
                            // stroke is dp2px of 21, and the SecondPaint repeats the fill colour
                            // with a zero-dp stroke.
                            add(new HttpResourceEntity.GeneralItemEntity("hz60" + localName, new ArrayList<>(Arrays.asList("hz60")),
                                    new TechoWordArtEntity().setText("{ \"zh\": \"在时间之间\", \"en\": \"tra time\" }")
                                            .setFont("Pilowlava-Regular").setColor("#FDF8D5")
                                            .setStrokeColor("#8390BC")
                                            .setRotate(-0.0511f)
                                            .setStrokeWidth(DensityUtils.dp2px(AppContextHolder.get(), 21))
                                            .setAnchor(new PointF(0.5002f, 0.5659f))
                                            .setScaleFactor(new PointF(0.8661f, 0.7552f))
                                            .setFontFactor(0.1653f)
                                            .setSecondPaint(new TechoWordArtEntity.SecondPaint()
                                                    .setSecondColor("#FDF8D5")
                                                    .setSecondStrokeWidth(DensityUtils.dp2px(AppContextHolder.get(), 0))
                                                    .setSecondStrokeColor("#FDF8D5"))
                            ));

                            // The stroke is dp2px of 29, the widest in this file. The scale is
                            // (0.9581, 1), so y keeps the full height, while the SecondPaint uses
                            // a thin 3 dp stroke of a different colour.
                            add(new HttpResourceEntity.GeneralItemEntity("hz61" + localName, new ArrayList<>(Arrays.asList("hz61")),
                                    new TechoWordArtEntity().setText("{ \"zh\": \"干的漂亮\", \"en\": \"Good Job\" }")
                                            .setFont("Typefesse-Pleine").setColor("#FFDD6A")
                                            .setStrokeColor("#FFFFFF")
                                            .setStrokeWidth(DensityUtils.dp2px(AppContextHolder.get(), 29))
                                            .setAnchor(new PointF(0.5f, 0.5f))
                                            .setScaleFactor(new PointF(0.9581f, 1f))
                                            .setFontFactor(0.1752f)
                                            .setSecondPaint(new TechoWordArtEntity.SecondPaint()
                                                    .setSecondColor("#FFDD6A")
                                                    .setSecondStrokeWidth(DensityUtils.dp2px(AppContextHolder.get(), 3))
                                                    .setSecondStrokeColor("#C2804E"))
                            ));
                        }

                        // A plain single-colour preset with no stroke. Its anchor y of 0.24 and
                        // scale y of 0.17384 are among the lowest in the base package.
                        add(new HttpResourceEntity.GeneralItemEntity("hz1" + localName, new ArrayList<>(Arrays.asList( "hz1")),
                                new TechoWordArtEntity().setText("{ \"zh\": \"吃货来了\", \"en\": \"Foodie\" }")
                                        .setFont("HappyZcool-2016").setColor("#470D00")
                                        .setAnchor(new PointF(.5f, 0.24f))
                                        .setScaleFactor(new PointF(0.7333f, 0.17384f))
                                        .setFontFactor(.25f)
                        ));

                        // The Chinese hz2 sets neither an anchor nor a font factor, so those
                        // fields keep whatever TechoWordArtEntity holds by default. It scales x
                        // and y equally, by 0.6667.
                        if (isCn) {
                            add(new HttpResourceEntity.GeneralItemEntity("hz2" + localName, new ArrayList<>(Arrays.asList("hz2" )),
                                    new TechoWordArtEntity()
                                            .setText("{ \"zh\": \"微\", \"en\": \"Mini\" }")
                                            .setFont("XiaolaiSC").setColor("#313131")
                                            .setScaleFactor(new PointF(0.6667f, 0.6667f))
                            ));
                        }else{
                            // The list entry is "hz2En", which has no underscore, unlike "hz54_en"
                            // and "hz58_en". Both JSON keys carry the same text, and this variant
                            // sets a font factor of 0.5212 that the Chinese one leaves out.
                            add(new HttpResourceEntity.GeneralItemEntity("hz2" + localName, new ArrayList<>(Arrays.asList("hz2En" )),
                                    new TechoWordArtEntity()
                                            .setText("{ \"zh\": \"Mini\", \"en\": \"Mini\" }")
                                            .setFont("XiaolaiSC").setColor("#313131")
                                            .setScaleFactor(new PointF( 0.73625f, 0.8486f))
                                            .setFontFactor(.5212f)
                            ));
                        }

                        // One entry serves both languages. Only the font factor depends on isCn: 1
                        // for Chinese and 0.4 otherwise. The anchor, scale and rotate value of
                        // 6.01833 are the same for both.
                        add(new HttpResourceEntity.GeneralItemEntity("hz4" + localName, new ArrayList<>(Arrays.asList("hz4" )),
                                new TechoWordArtEntity().setText("{ \"zh\": \"爆\", \"en\": \"BOOM\" }")
                                        .setFont("XiaolaiSC").setColor("#FFFFFF")
                                        .setRotate(6.01833f)
                                        .setAnchor(new PointF(0.43846f, 0.521875f))
                                        .setScaleFactor(new PointF(0.3077f, 0.427083f))
                                        .setFontFactor(isCn? 1f : .4f)
                        ));

                        // No font is set, so the entity's default font is used. The "\\n"
                        // sequences are escaped in Java, so the JSON itself contains \n escapes
                        // and each character goes on its own line, matching setLineNum(3). "&amp;"
                        // is kept literally as written in the string.
                        add(new HttpResourceEntity.GeneralItemEntity("hz5" + localName, new ArrayList<>(Arrays.asList( "hz5" )),
                                new TechoWordArtEntity().setText("{ \"zh\": \"敲\\n开\\n心\", \"en\": \"R\\n&amp;\\nB\" }")
                                        .setColor("#FFFFFF")
                                        .setAnchor(new PointF(0.417763f, 0.5186f))
                                        .setScaleFactor(new PointF(0.36184f, 0.8186f))
                                        .setLineNum(3)
                                        .setFontFactor(.8f)
                        ));

                        // The shadow offset is SizeF(0, 1f * 2), that is (0.0, 2.0). No shadow
                        // colour is set here, unlike hz34, so the entity's shadow colour stays at
                        // whatever it already holds.
                        add(new HttpResourceEntity.GeneralItemEntity("hz6" + localName, new ArrayList<>(Arrays.asList("hz6")),
                                new TechoWordArtEntity().setText("{ \"zh\": \"绝美仙女\", \"en\": \"Beauty\" }")
                                        .setFont("Muyao-Softbrush").setColor("#E28A20")
                                        .setShadowOffset(new SizeF(0f, 1f * 2))
                                        .setAnchor(new PointF(.5f, 0.49f))
                                        .setScaleFactor(new PointF(0.67111f, 0.3297f))
                                        .setFontFactor(0.25f)
                        ));


                        // A simple fill-only preset; the anchor y of 0.59418 places it lower than
                        // the centred presets.
                        add(new HttpResourceEntity.GeneralItemEntity("hz8" + localName, new ArrayList<>(Arrays.asList( "hz8" )),
                                new TechoWordArtEntity().setText("{ \"zh\": \"加油鸭\", \"en\": \"Come on\" }")
                                        .setFont("HappyZcool-2016").setColor("#FFFFFF")
                                        .setAnchor(new PointF(0.5f, 0.59418f))
                                        .setScaleFactor(new PointF(0.6667f, 0.47674f))
                                        .setFontFactor(.3333f)
                        ));

                        // The stroke width is the literal -4f, passed as it is rather than through
                        // dp2px like the positive widths above. No stroke colour is set for this
                        // item.
                        add(new HttpResourceEntity.GeneralItemEntity("hz9" + localName, new ArrayList<>(Arrays.asList( "hz9")),
                                new TechoWordArtEntity().setText("{ \"zh\": \"好吃哭了\", \"en\": \"Delicious\" }")
                                        .setFont("MaoKenTangYuan-beta").setColor("#C34C4A")
                                        .setStrokeWidth(-4f)
                                        .setAnchor(new PointF(0.5055f, 0.57096f))
                                        .setScaleFactor(new PointF(0.7111f, 0.44323f))
                                        .setFontFactor(.25f)
                        ));

                        // Sets no anchor, so the entity keeps its existing anchor value. Only
                        // font, colour, scale and a font factor of 0.5 are given.
                        add(new HttpResourceEntity.GeneralItemEntity("hz10" + localName, new ArrayList<>(Arrays.asList( "hz10")),
                                new TechoWordArtEntity().setText("{ \"zh\": \"比心\", \"en\": \"love\" }")
                                        .setFont("Muyao-Softbrush").setColor("#FFFFFF")
                                        .setScaleFactor(new PointF(0.57142f, 0.446735f))
                                        .setFontFactor(0.5f)
                        ));


                        // Word spacing is the raw integer 5, with no dp2px conversion, unlike
                        // stroke widths and offsets.
                        add(new HttpResourceEntity.GeneralItemEntity("hz11" + localName, new ArrayList<>(Arrays.asList( "hz11")),
                                new TechoWordArtEntity().setText("{ \"zh\": \"保持开心\", \"en\": \"HAPPY\" }")
                                        .setFont("MaoKenTangYuan-beta").setColor("#FFFFFF")
                                        .setWordSpacing(5)
                                        .setAnchor(new PointF(0.50054f, 0.539583f))
                                        .setScaleFactor(new PointF(0.73077f, 0.354167f))
                                        .setFontFactor(0.2015f)
                        ));
                        // The same JSON text as hz5, but with an explicit font, no anchor and a
                        // different colour. Both set three lines to match the two \n escapes in
                        // each language.
                        add(new HttpResourceEntity.GeneralItemEntity("hz15" + localName, new ArrayList<>(Arrays.asList( "hz15")),
                                new TechoWordArtEntity()
                                        .setText("{ \"zh\": \"敲\\n开\\n心\", \"en\": \"R\\n&amp;\\nB\" }")
                                        .setFont("YouSheBiaoTiHei")
                                        .setColor("#A6B57D")
                                        .setScaleFactor(new PointF(0.824f, 0.9635f))
                                        .setLineNum(3)
                                        .setFontFactor(0.6f)
                        ));
                        // Each language holds three identical lines joined by \n escapes, which
                        // matches setLineNum(3). The stroke width is the raw value -4f, and the
                        // hz58_history list built at the top of the method is attached here as
                        // extra data.
                        add(new HttpResourceEntity.GeneralItemEntity("hz16" + localName, new ArrayList<>(Arrays.asList( "hz16" )),
                                new TechoWordArtEntity().setText("{ \"zh\": \"好运+100\\n好运+100\\n好运+100\", \"en\": \"LUCK+100\\nLUCK+100\\nLUCK+100\" }")
                                        .setFont("XiaolaiSC").setColor("#FFFFFF")
                                        .setStrokeColor("#AFAAC5")
                                        .setStrokeWidth(-4f)
                                        .setLineNum(3)
                                        .setFontFactor(.2f)
                                        .setDataEx(hz58_history)
                        ));


                        // 72 / 240f evaluates in float to 0.3. Writing it as 72 / 240 would be
                        // integer division and give 0. The shadow offset is (3.5, 0), and the word
                        // spacing is 8.
                        add(new HttpResourceEntity.GeneralItemEntity("hz34" + localName, new ArrayList<>(Arrays.asList( "hz34" )),
                                new TechoWordArtEntity().setText("{ \"zh\": \"元气满满\", \"en\": \"Good day\" }")
                                        .setFont("HappyZcool-2016").setColor("#FFFFFF")
                                        .setWordSpacing(8)
                                        .setShadowColor("#52816136")
                                        .setShadowOffset(new SizeF(3.5f, 0))
                                        .setAnchor(new PointF(0.483108f, 0.585714f))
                                        .setScaleFactor(new PointF(0.824324f, 72 / 240f))
                                        .setFontFactor(0.2f)

                        ));
                        // Uses a raw stroke width of -3f and setAlign(0). The anchor x of 0.564792
                        // sits right of centre while the scale is 0.704156 by 0.6857.
                        add(new HttpResourceEntity.GeneralItemEntity("hz35" + localName, new ArrayList<>(Arrays.asList( "hz35" )),
                                new TechoWordArtEntity().setText("{ \"zh\": \"芝芝莓莓桃桃\", \"en\": \"HAPPY\" }")
                                        .setFont("YouSheBiaoTiHei").setColor("#E88686")
                                        .setStrokeWidth(-3f)
                                        .setAnchor(new PointF(0.564792f, 0.494505f))
                                        .setScaleFactor(new PointF(0.704156f, 0.6857f))
                                        .setAlign(0)
                                        .setFontFactor(0.166667f)

                        ));
                        // The scale y is 42 / 105f, which is 0.4 in float arithmetic. The font
                        // factor of 0.083 is the smallest in the base package.
                        add(new HttpResourceEntity.GeneralItemEntity("hz36" + localName, new ArrayList<>(Arrays.asList( "hz36" )),
                                new TechoWordArtEntity()
                                        .setText("{ \"zh\": \"#所在地 你的心里\", \"en\": \"#Location In your heart\" }")
                                        .setFont("XiaolaiSC")
                                        .setColor("#6AAFCC")
                                        .setAnchor(new PointF(0.537405f, 0.59f))
                                        .setScaleFactor(new PointF(0.839695f, 42 / 105f))
                                        .setAlign(0)
                                        .setFontFactor(0.083f )

                        ));


                    }
                }));


        // Note package, id DEFAULT_ID + 1 = 4002. Its initializer adds ten items in both
        // languages. Only hz3 varies with isCn, and only in its font factor.
        list.add(new HttpResourceEntity.GeneralPkgEntity(DEFAULT_ID + 1, res.getString(R.string.category_note),
                new ArrayList<HttpResourceEntity.GeneralItemEntity>(){{

                    // Two lines per language through \n escapes, matching setLineNum(2). It is
                    // centred at (0.5, 0.5).
                    add(new HttpResourceEntity.GeneralItemEntity("hz19" + localName, new ArrayList<>(Arrays.asList("hz19")),
                            new TechoWordArtEntity().setText("{ \"zh\": \"确认过眼神\\n我遇上对的人\", \"en\": \"Do what you say\\nsay what you do\" }")
                                    .setFont("JasonWriting2").setColor("#313131")
                                    .setAnchor(new PointF(0.5f, 0.5f))
                                    .setScaleFactor(new PointF(0.7f, 0.5375f))
                                    .setLineNum(2)
                                    .setFontFactor(0.12f)
                    ));
                    // Line spacing is the raw integer 20, the largest in the note package. The
                    // two-line text again matches setLineNum(2).
                    add(new HttpResourceEntity.GeneralItemEntity("hz20" + localName, new ArrayList<>(Arrays.asList("hz20")),
                            new TechoWordArtEntity().setText("{ \"zh\": \"周末去露营\\n从城市到乡野\", \"en\": \"Go on\\na picnic\" }")
                                    .setFont("Muyao-Softbrush").setColor("#CC8C5A")
                                    .setLineSpacing(20)
                                    .setAnchor(new PointF(0.5f, 0.5f))
                                    .setScaleFactor(new PointF(0.8f, 0.51f))
                                    .setLineNum(2)
                                    .setFontFactor(0.12f)
                    ));

                    // Four lines per language through three \n escapes, matched by setLineNum(4).
                    // The anchor x of 0.4667 is paired with setAlign(0).
                    add(new HttpResourceEntity.GeneralItemEntity("hz24" + localName, new ArrayList<>(Arrays.asList("hz24")),
                            new TechoWordArtEntity().setText("{ \"zh\": \"别抱怨\\n努力的苦\\n那是你\\n去看世界的路\", \"en\": \"While there\\nis life\\nthere\\nis hope\" }")
                                    .setFont("Muyao-Softbrush").setColor("#1EC5CC")
                                    .setLineSpacing(10)
                                    .setAnchor(new PointF(0.4667f, 0.5f))
                                    .setScaleFactor(new PointF(.8f, 0.63333f))
                                    .setLineNum(4)
                                    .setAlign(0)
                                    .setFontFactor(0.14f)
                    ));

                    // Same four-line layout as hz24, with a narrower x scale of 0.5333, an anchor
                    // x of 0.4 and a larger font factor of 0.24.
                    add(new HttpResourceEntity.GeneralItemEntity("hz25" + localName, new ArrayList<>(Arrays.asList( "hz25" )),
                            new TechoWordArtEntity().setText("{ \"zh\": \"专注你的\\n梦想\\n做自己的\\n英雄\", \"en\": \"Do what\\nyou say\\nsay what\\nyou do\" }")
                                    .setFont("Muyao-Softbrush")
                                    .setColor("#BB73DE")
                                    .setLineSpacing(10)
                                    .setAnchor(new PointF(0.4f, 0.5f))
                                    .setScaleFactor(new PointF(0.5333f, 0.63333f))
                                    .setLineNum(4)
                                    .setAlign(0)
                                    .setFontFactor(.24f)

                    ));

                    // The zh text contains typographic quotation marks. These are ordinary
                    // characters inside the JSON string and need no escaping, unlike the plain
                    // double quotes that delimit the values.
                    add(new HttpResourceEntity.GeneralItemEntity("hz26" + localName, new ArrayList<>(Arrays.asList( "hz26" )),
                            new TechoWordArtEntity().setText("{ \"zh\": \"与其\\n“躺平”\\n不如\\n站起来奔跑\", \"en\": \"Indulge\\nin\\nyour\\nmile\" }")

                                    .setFont("Muyao-Softbrush")
                                    .setColor("#F45C82")
                                    .setLineSpacing(10)
                                    .setAnchor(new PointF(0.46667f, 0.5f))
                                    .setScaleFactor(new PointF(0.66667f, 0.63333f))
                                    .setLineNum(4)
                                    .setAlign(0)
                                    .setFontFactor(.18f)

                    ));

                    // The texts contain empty lines from consecutive \n\n escapes, while
                    // setLineNum is 0 and no anchor is set. The font factor is 0.11 when isCn is
                    // true and 0.093 otherwise, the only language-dependent value in this package.
                    add(new HttpResourceEntity.GeneralItemEntity("hz3" + localName, new ArrayList<>(Arrays.asList( "hz3"  )),
                            new TechoWordArtEntity()
                                    .setText("{ \"zh\": \"姓名 小微\\n\\n学校 手帐艺术学院\\n\\n专业 2022级作图系\", \"en\": \"Name\\nMini\\n\\nSchool\\nMininote Art Academy\\n\\nMajor\\nDrawing Department\" }")
                                    .setFont("XiaolaiSC").setColor("#313131")
                                    .setLineSpacing( 0)
                                    .setScaleFactor(new PointF(0.6267f, 0.736f))
                                    .setLineNum(0)
                                    .setAlign(0)
                                    .setFontFactor(isCn? .11f : .093f)
                    ));

                    // The word spacing of 5 is a raw value, as in hz11. The anchor (0.5252,
                    // 0.61058) sits slightly right of and below centre.
                    add(new HttpResourceEntity.GeneralItemEntity("hz28" + localName, new ArrayList<>(Arrays.asList( "hz28" )),
                            new TechoWordArtEntity()
                                    .setText("{ \"zh\": \"蜂蜜柠檬水\", \"en\": \"Lemonade\" }")
                                    .setFont("YouSheBiaoTiHei").setColor("#8FB44B")
                                    .setWordSpacing(5)
                                    .setAnchor(new PointF(0.5252f, 0.61058f))
                                    .setScaleFactor(new PointF(0.477454f, 0.346f))
                                    .setFontFactor(.2f)
                    ));

                    // The raw stroke width is -3f, and the scale y of 0.1667 is very flat compared
                    // with the x scale of 0.7.
                    add(new HttpResourceEntity.GeneralItemEntity("hz29" + localName, new ArrayList<>(Arrays.asList( "hz29" )),
                            new TechoWordArtEntity()
                                    .setText("{ \"zh\": \"薄荷气泡水\", \"en\": \"HAPPY\" }")
                                    .setFont("YouSheBiaoTiHei").setColor("#62B6A3")
                                    .setStrokeWidth(-3f)
                                    .setAnchor(new PointF(.5f, .5f))
                                    .setScaleFactor(new PointF(.7f, 0.1667f))
                                    .setFontFactor(.2f)

                    ));

                    // The currency symbols sit directly inside the JSON strings; each language
                    // carries its own symbol and no conversion is applied.
                    add(new HttpResourceEntity.GeneralItemEntity("hz31" + localName, new ArrayList<>(Arrays.asList( "hz31" )),
                            new TechoWordArtEntity()
                                    .setText("{ \"zh\": \"售价 ￥12\", \"en\": \"Price $12\" }")
                                    .setFont("XiaolaiSC").setColor("#515152")
                                    .setAnchor(new PointF(0.483553f, 0.476821f))
                                    .setScaleFactor(new PointF(.776316f, 0.291391f))
                                    .setFontFactor(0.22f)
                    ));

                    // Two lines per language with a line spacing of 3 and setAlign(0). The en text
                    // mixes ASCII and full-width exclamation marks exactly as written.
                    add(new HttpResourceEntity.GeneralItemEntity("hz33" + localName, new ArrayList<>(Arrays.asList( "hz33" )),
                            new TechoWordArtEntity()
                                    .setText("{ \"zh\": \"加油！\\n冲冲冲\", \"en\": \"Go!\\ngo！go！\" }")
                                    .setFont("HappyZcool-2016").setColor("#6F73C4")
                                    .setLineSpacing(3)
                                    .setAnchor(new PointF(.497191f, 0.551351f))
                                    .setScaleFactor(new PointF(.68f, .55f))
                                    .setLineNum(2)
                                    .setAlign(0)
                                    .setFontFactor(0.3f)
                    ));
                }}
        ));

        // Bubble package, id DEFAULT_ID + 2 = 4003. Its initializer adds thirteen items with no
        // isCn branches, so only their ids change with the language.
        list.add(new HttpResourceEntity.GeneralPkgEntity(DEFAULT_ID + 2 , res.getString(R.string.category_bubble),
                new ArrayList<HttpResourceEntity.GeneralItemEntity>(){{
                    // Uses the font name "xiaowei" and a line spacing of 8, with two lines matched
                    // by setLineNum(2).
                    add(new HttpResourceEntity.GeneralItemEntity("hz22" + localName, new ArrayList<>(Arrays.asList("hz22")),
                            new TechoWordArtEntity().setText("{ \"zh\": \"我躺平了\\n你随意\", \"en\": \"Rest a while\\nand run a mile\" }")
                                    .setFont("xiaowei").setColor("#000000")
                                    .setLineSpacing(8)
                                    .setAnchor(new PointF(0.5f, 0.3867f))
                                    .setScaleFactor(new PointF(0.8f, 0.48f))
                                    .setLineNum(2)
                                    .setFontFactor(0.16f)
                    ));
                    // The zh text uses typographic quotes inside the JSON value. The line spacing
                    // is 15, and there are two lines.
                    add(new HttpResourceEntity.GeneralItemEntity("hz23" + localName, new ArrayList<>(Arrays.asList("hz23" )),
                            new TechoWordArtEntity().setText("{ \"zh\": \"天气“晴”\\n核酸检测“阴”\", \"en\": \"Nothing\\nis impossible\" }")
                                    .setFont("XiaolaiSC").setColor("#000000")
                                    .setLineSpacing(15)
                                    .setAnchor(new PointF(0.5f, 0.4333f))
                                    .setScaleFactor(new PointF(.81667f, .32f))
                                    .setLineNum(2)
                                    .setFontFactor(0.13f)
                    ));

                    // Sets a rotate value of 0.17453. Together with hz41, hz44 and hz50, it is one
                    // of four presets in this package using the same font.
                    add(new HttpResourceEntity.GeneralItemEntity("hz39" + localName, new ArrayList<>(Arrays.asList( "hz39" )),
                            new TechoWordArtEntity()
                                    .setText("{ \"zh\": \"猫咪\", \"en\": \"Cat\" }")
                                    .setFont("TsangerShuYuanT-W04").setColor("#CE6969")
                                    .setRotate(0.17453f)
                                    .setAnchor(new PointF(.5f, 0.531035f))
                                    .setScaleFactor(new PointF(0.362932f, 0.319883f))
                                    .setFontFactor(.5f)
                    ));

                    // Rotate value 6.19591, with a font factor of 0.26 rather than the 0.33 shared
                    // by several neighbouring bubble items.
                    add(new HttpResourceEntity.GeneralItemEntity("hz41" + localName, new ArrayList<>(Arrays.asList("hz41")),
                            new TechoWordArtEntity()
                                    .setText("{ \"zh\": \"气泡\", \"en\": \"BUBBLE\" }")
                                    .setFont("TsangerShuYuanT-W04").setColor("#FFFFFF")
                                    .setRotate(6.19591f)
                                    .setAnchor(new PointF(.5f, 0.448287f))
                                    .setScaleFactor(new PointF(0.734211f, 0.332561f))
                                    .setFontFactor(.26f)
                    ));

                    // A fill-only preset centred in x, with the anchor raised to y 0.40613.
                    add(new HttpResourceEntity.GeneralItemEntity("hz42" + localName, new ArrayList<>(Arrays.asList("hz42")),
                            new TechoWordArtEntity()
                                    .setText("{ \"zh\": \"星期五\", \"en\": \"FRIDAY\" }")
                                    .setFont("baotuxiaobaiti").setColor("#000000")
                                    .setAnchor(new PointF(.5f, 0.40613f))
                                    .setScaleFactor(new PointF(0.755556f, 0.425287f))
                                    .setFontFactor(.33f)
                    ));

                    // Centred at (0.5, 0.5). It shares the 0.33 font factor with hz42, hz44 and
                    // hz50.
                    add(new HttpResourceEntity.GeneralItemEntity("hz43" + localName, new ArrayList<>(Arrays.asList("hz43")),
                            new TechoWordArtEntity()
                                    .setText("{ \"zh\": \"海洋\", \"en\": \"OCEAN\" }")
                                    .setFont("qiantuhouheiti").setColor("#446098")
                                    .setAnchor(new PointF(.5f, 0.5f))
                                    .setScaleFactor(new PointF(0.734589f, 0.302158f))
                                    .setFontFactor(.33f)
                    ));

                    // The short en text "Wed" uses the same scale and font factor as the longer zh
                    // text. Only the JSON content differs between languages.
                    add(new HttpResourceEntity.GeneralItemEntity("hz44" + localName, new ArrayList<>(Arrays.asList("hz44")),
                            new TechoWordArtEntity()
                                    .setText("{ \"zh\": \"星期三\", \"en\": \"Wed\" }")
                                    .setFont("TsangerShuYuanT-W04").setColor("#FFD95F")
                                    .setAnchor(new PointF(0.51257f, 0.439922f))
                                    .setScaleFactor(new PointF(0.460894f, 0.267442f))
                                    .setFontFactor(.33f)
                    ));

                    // A single-line preset with anchor y 0.44 and font factor 0.23.
                    add(new HttpResourceEntity.GeneralItemEntity("hz46" + localName, new ArrayList<>(Arrays.asList( "hz46" )),
                            new TechoWordArtEntity()
                                    .setText("{ \"zh\": \"正在输入\", \"en\": \"INPUTTING\" }")
                                    .setFont("Mengshen-Handwritten").setColor("#E37676")
                                    .setAnchor(new PointF(.5f, 0.44f))
                                    .setScaleFactor(new PointF(.799499f, 0.306272f))
                                    .setFontFactor(.23f)
                    ));
                    // The anchor is offset to (0.531095, 0.410218), and the scale is close to
                    // square: 0.785791 by 0.411346.
                    add(new HttpResourceEntity.GeneralItemEntity("hz50" + localName, new ArrayList<>(Arrays.asList( "hz50" )),
                            new TechoWordArtEntity()
                                    .setText("{ \"zh\": \"石块\", \"en\": \"STONE\" }")
                                    .setFont("TsangerShuYuanT-W04").setColor("#7C5C36")
                                    .setAnchor(new PointF(.531095f, 0.410218f))
                                    .setScaleFactor(new PointF(.785791f, .411346f))
                                    .setFontFactor(.33f)
                    ));

                    // The anchor (0.440336, 0.32381) sits left of and above centre, and the scale
                    // y of 0.182857 is small.
                    add(new HttpResourceEntity.GeneralItemEntity("hz52" + localName, new ArrayList<>(Arrays.asList( "hz52" )),
                            new TechoWordArtEntity()
                                    .setText("{ \"zh\": \"开始游戏\", \"en\": \"Start Game\" }")
                                    .setFont("mplus_hzk_12").setColor("#000000")
                                    .setAnchor(new PointF(.440336f, .32381f))
                                    .setScaleFactor(new PointF(0.72605f, 0.182857f))
                                    .setFontFactor(0.25f)

                    ));

                    // The en value is written with "\\'", so the stored string holds a backslash
                    // before the apostrophe.
                    add(new HttpResourceEntity.GeneralItemEntity("hz13" + localName, new ArrayList<>(Arrays.asList( "hz13" )),
                            new TechoWordArtEntity()
                                    .setText("{ \"zh\": \"奶茶满糖，加冰\", \"en\": \"Hello, it\\'s me\" }")
                                    .setFont("Muyao-Softbrush").setColor("#F3FAE1")
                                    .setAnchor(new PointF(0.5f, 0.46725f))
                                    .setScaleFactor(new PointF(0.7865f, 0.2183f))
                                    .setFontFactor(0.14285f)
                    ));

                    // The shadow offset is SizeF(1.25f * 2, 1.25f * 2), which is (2.5, 2.5). No
                    // shadow colour is set.
                    add(new HttpResourceEntity.GeneralItemEntity("hz32" + localName, new ArrayList<>(Arrays.asList( "hz32" )),
                            new TechoWordArtEntity()
                                    .setText("{ \"zh\": \"你好!\", \"en\": \"HELLO!\" }")
                                    .setFont("YouSheBiaoTiHei").setColor("#523521")
                                    .setShadowOffset(new SizeF(1.25f * 2, 1.25f * 2))
                                    .setAnchor(new PointF(.5f, 0.634f))
                                    .setScaleFactor(new PointF(0.85f, 0.2474f))
                                    .setFontFactor(0.25f)
                    ));
                    // The anchor x is 0.4025, left of centre, and the scale y of 0.743 is the
                    // tallest in the bubble package.
                    add(new HttpResourceEntity.GeneralItemEntity("hz21" + localName, new ArrayList<>(Arrays.asList("hz21")),
                            new TechoWordArtEntity()
                                    .setText("{ \"zh\": \"点赞666\", \"en\": \"Favorite\" }")
                                    .setFont("YouSheBiaoTiHei").setColor("#FFFFFF")
                                    .setAnchor(new PointF(0.4025f, .5f))
                                    .setScaleFactor(new PointF(0.605f, 0.743f))
                                    .setFontFactor(0.2479f)
                    ));
                }}
        ));



        // Draw package, id DEFAULT_ID + 3 = 4004. Its initializer adds nine items and has no isCn
        // branches.
        list.add(new HttpResourceEntity.GeneralPkgEntity(DEFAULT_ID + 3 , res.getString(R.string.category_draw_1),
                new ArrayList<HttpResourceEntity.GeneralItemEntity>() {{
                    // Centred at (0.5, 0.5), with font factor 0.25. Its zh text matches hz34 in
                    // the base package, but the en text and styling differ.
                    add(new HttpResourceEntity.GeneralItemEntity("hz17" + localName, new ArrayList<>(Arrays.asList( "hz17"  )),
                            new TechoWordArtEntity()
                                    .setText("{ \"zh\": \"元气满满\", \"en\": \"Energy\" }")
                                    .setFont("HappyZcool-2016").setColor("#292929")
                                    .setAnchor(new PointF(0.5f, 0.5f))
                                    .setScaleFactor(new PointF(0.78f, 0.4324f))
                                    .setFontFactor(0.25f)
                    ));

                    // The scale y is 162 / 300f, which is 0.54 as a float; integer division would
                    // give 0.
                    add(new HttpResourceEntity.GeneralItemEntity("hz18" + localName, new ArrayList<>(Arrays.asList( "hz18"  )),
                            new TechoWordArtEntity()
                                    .setText("{ \"zh\": \"佛系\", \"en\": \"Mini\" }")
                                    .setFont("Muyao-Softbrush").setColor("#81744B")
                                    .setAnchor(new PointF(0.5f, 0.5f))
                                    .setScaleFactor(new PointF(0.5714f, 162 / 300f))
                                    .setFontFactor(0.5f)
                    ));

                    // The zh text is a single line while the en text has a \n escape, and
                    // setLineNum(2) is set regardless. The rotate value is 6.21337.
                    add(new HttpResourceEntity.GeneralItemEntity("hz45" + localName, new ArrayList<>(Arrays.asList( "hz45"  )),
                            new TechoWordArtEntity()
                                    .setText("{ \"zh\": \"黑白世界\", \"en\": \"Black and\\nwhite world\" }")
                                    .setFont("PangMenZhengDao-XiXian").setColor("#24222A")
                                    .setRotate(6.21337f)
                                    .setLineNum(2)
                                    .setAnchor(new PointF(0.519f, 0.49f))
                                    .setScaleFactor(new PointF( 0.620108f , 0.475407f))
                                    .setFontFactor(.23f)
                    ));

                    // Centred at (0.5, 0.5), with a font factor of 0.18 and a flat scale y of
                    // 0.305804.
                    add(new HttpResourceEntity.GeneralItemEntity("hz47" + localName, new ArrayList<>(Arrays.asList( "hz47"  )),
                            new TechoWordArtEntity()
                                    .setText("{ \"zh\": \"语文 数学\", \"en\": \"Mathematics\" }")
                                    .setFont("Mengshen-Handwritten").setColor("#E03E43")
                                    .setAnchor(new PointF(.5f, .5f))
                                    .setScaleFactor(new PointF( .6875f, 0.305804f))
                                    .setFontFactor(.18f)
                    ));

                    // Two lines per language through a \n escape, matching setLineNum(2). The
                    // rotate value is 6.17847.
                    add(new HttpResourceEntity.GeneralItemEntity("hz49" + localName, new ArrayList<>(Arrays.asList( "hz49"  )),
                            new TechoWordArtEntity()
                                    .setText("{ \"zh\": \"二月\\n三十号\", \"en\": \"February\\nthirtieth\" }")
                                    .setFont("TsangerShuYuanT-W04").setColor("#FFFFFF")
                                    .setRotate(6.17847f)
                                    .setLineNum(2)
                                    .setAnchor(new PointF(.5f, 0.45161f))
                                    .setScaleFactor(new PointF( 0.822224f, 0.503219f))
                                    .setFontFactor(.21f)
                    ));

                    // Uses setAlign(0) with an anchor x of 0.533 and a narrow x scale of 0.555.
                    add(new HttpResourceEntity.GeneralItemEntity("hz7" + localName, new ArrayList<>(Arrays.asList( "hz7"  )),
                            new TechoWordArtEntity()
                                    .setText("{ \"zh\": \"读书半小时\", \"en\": \"Read a book\" }")
                                    .setFont("Muyao-Softbrush").setColor("#3C5C4C")
                                    .setAnchor(new PointF(0.533f, 0.5f ))
                                    .setScaleFactor(new PointF( 0.555f, 0.2793f))
                                    .setAlign(0)
                                    .setFontFactor(.2f)
                    ));

                    // Uses a raw stroke width of -4f and sets no anchor, so the entity keeps its
                    // existing anchor value.
                    add(new HttpResourceEntity.GeneralItemEntity("hz12" + localName, new ArrayList<>(Arrays.asList( "hz12" )),
                            new TechoWordArtEntity()
                                    .setText("{ \"zh\": \"#保持开心\", \"en\": \"# HAPPY\" }")
                                    .setFont("Muyao-Softbrush").setColor("#B5A46A")
                                    .setStrokeWidth(-4f)
                                    .setScaleFactor(new PointF(0.79f, 0.6142f))
                                    .setFontFactor(0.2219f )

                    ));

                    // The only text in this file that is not a JSON object with "zh" and "en"
                    // keys. The entity receives this plain sentence unchanged in both languages.
                    add(new HttpResourceEntity.GeneralItemEntity("hz14" + localName, new ArrayList<>(Arrays.asList( "hz14"  )),
                            new TechoWordArtEntity()
                                    .setText("You Are Not Alone")
                                    .setFont("Muyao-Softbrush").setColor("#FFFFFF")
                                    .setAnchor(new PointF(.5f, 0.16593f ))
                                    .setScaleFactor(new PointF( .824f, 0.1572f))
                                    .setAlign(0)
                                    .setFontFactor(0.087378f)
                    ));

                    // The font factor 1f / 16f is 0.0625 in float arithmetic. The long single-line
                    // text uses the smallest font factor in the draw package.
                    add(new HttpResourceEntity.GeneralItemEntity("hz27" + localName, new ArrayList<>(Arrays.asList( "hz27"  )),
                            new TechoWordArtEntity()
                                    .setText("{ \"zh\": \"我不会试图摘月，我要月亮奔我而来.\", \"en\": \"I want the moon to come to me.\" }")
                                    .setFont("JasonWriting2").setColor("#39332E")
                                    .setAnchor(new PointF(.5f, 0.545732f))
                                    .setScaleFactor(new PointF( .7372f, 0.1585f))
                                    .setAlign(0)
                                    .setFontFactor(1f /16f )
                    ));
                }}
        ));
        // Returns the five packages in the order they were added, with the first one always empty
        // and the base package's size depending on isCn.
        return list;
    }

}
