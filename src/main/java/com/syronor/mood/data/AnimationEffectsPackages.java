/*
 * Builds, on each call, a fixed catalogue of effect packages: a package titled from brush_history
 * with an empty item list, a recommended package with twelve items, and a base category package
 * with nine items. Each item pairs a numeric id, a second int, a list of strings and a
 * TechoAnimationEffectsEntity configured through chained setters for wind, speed, rotation, size,
 * float mode and a start and end color. Nothing is cached between calls. Every caller gets new,
 * independently mutable objects, with titles and pixel sizes resolved against the resources and
 * context current at the moment of the call.
 */
package com.syronor.mood.data;

import android.content.res.Resources;

import com.syronor.mood.Application;
import com.syronor.mood.R;
import com.syronor.mood.entity.TechoAnimationEffectsEntity;
import com.syronor.mood.entity.http.HttpResourceEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.DensityUtils;

/**
 * Has no instance state; callers use only the two public constants and the static getList.
 */
public class AnimationEffectsPackages {

    /**
     * Id of the third package in the list returned by getList (index 2). It is public, so other
     * code can compare a package's id against it instead of repeating 7002.
     */
    public static final int ANIMATION_EFFECTS_ID2 = 7002;
    /**
     * Id of the recommended package, at index 1 of the list returned by getList.
     */
    public static final int DEFAULT_ID = 7001;


    /**
     * Returns a new ArrayList of three GeneralPkgEntity objects in a fixed order. Index 0 has id
     * -111 and no items, index 1 has DEFAULT_ID (7001) and twelve items, and index 2 has
     * ANIMATION_EFFECTS_ID2 (7002) and nine items. Everything is rebuilt on each call, including
     * the dp-based sizes, so editing one call's result never changes another's.
     */
    public static List<HttpResourceEntity.GeneralPkgEntity> getList() {
        List<HttpResourceEntity.GeneralPkgEntity> list = new ArrayList<>();
        // Titles are read from the Application instance's resources during this call, so they
        // reflect the configuration in effect at that moment. Application.getInstance() must
        // already return an instance here.
        Resources resources = Application.getInstance().getResources();
        list.clear();
        // The first package uses the bare id -111 rather than a named constant. It starts with an
        // empty, resizable item list, so any items it holds are added after this method returns.
        list.add(new HttpResourceEntity.GeneralPkgEntity(-111, resources.getString(R.string.brush_history), new ArrayList<>()));
        // Uses double-brace initialization: an anonymous ArrayList subclass whose instance
        // initializer adds every item, so the list is fully populated before the package
        // constructor receives it. Because getList is static, the anonymous class captures no
        // outer instance.
        list.add(new HttpResourceEntity.GeneralPkgEntity(DEFAULT_ID, resources.getString(R.string.recommend), new ArrayList<HttpResourceEntity.GeneralItemEntity>() {
            {
                // Most recommended items follow this template: rotate and random wind on, show
                // speed 2, wind 1, float mode 0, 32x32 dp and end color #FFFFFF. new
                // ArrayList(Arrays.asList(...)) copies the fixed-size Arrays.asList view into a
                // resizable list. The raw type leaves the element type unchecked.
                add(new HttpResourceEntity.GeneralItemEntity(10007, 3, new ArrayList(Arrays.asList("ke7_0", "ke7_1")),
                        new TechoAnimationEffectsEntity().setRandom_wind(true).setRotate(true).setShowSpeed(2)
                                .setRandomSize(true, 1f, 0.625f)
                                .setItem_heght(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setItem_width(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setWind(1)
                                .setFloatMode(0)
                                .setStart_color("#FCEADA")
                                .setEnd_color("#FFFFFF")
                ));
                add(new HttpResourceEntity.GeneralItemEntity(10008, 3, new ArrayList(Arrays.asList("ke8_0", "ke8_1", "ke8_2")),
                        new TechoAnimationEffectsEntity().setRandom_wind(true).setRotate(true).setShowSpeed(2)
                                .setRandomSize(true, 1f, 0.625f)
                                .setItem_heght(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setItem_width(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setWind(1)
                                .setFloatMode(0)
                                .setStart_color("#FED5D7")
                                .setEnd_color("#FFFFFF")
                ));
                add(new HttpResourceEntity.GeneralItemEntity(10011, 3, new ArrayList(Arrays.asList("ke11_0", "ke11_1", "ke11_2")),
                        new TechoAnimationEffectsEntity().setRandom_wind(true).setRotate(true).setShowSpeed(2)
                                .setRandomSize(true, 1f, 0.625f)
                                .setItem_heght(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setItem_width(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setWind(1)
                                .setFloatMode(0)
                                .setStart_color("#FFF2C7")
                                .setEnd_color("#FFFFFF")
                ));
                // Same template as its neighbours except for the end color, #FFEFF3 instead of
                // #FFFFFF.
                add(new HttpResourceEntity.GeneralItemEntity(10012, 3, new ArrayList(Arrays.asList("ke12_0", "ke12_1", "ke12_2")),
                        new TechoAnimationEffectsEntity().setRandom_wind(true).setRotate(true).setShowSpeed(2)
                                .setRandomSize(true, 1f, 0.625f)
                                .setItem_heght(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setItem_width(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setWind(1)
                                .setFloatMode(0)
                                .setStart_color("#FFF2C7")
                                .setEnd_color("#FFEFF3")
                ));
                add(new HttpResourceEntity.GeneralItemEntity(10009, 3, new ArrayList(Arrays.asList("ke9_0", "ke9_1", "ke9_2")),
                        new TechoAnimationEffectsEntity().setRandom_wind(true).setRotate(true).setShowSpeed(2)
                                .setRandomSize(true, 1f, 0.625f)
                                .setItem_heght(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setItem_width(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setWind(1)
                                .setFloatMode(0)
                                .setStart_color("#E9FFB9")
                                .setEnd_color("#FFFFFF")
                ));
                add(new HttpResourceEntity.GeneralItemEntity(10010, 3, new ArrayList(Arrays.asList("ke10_0", "ke10_1", "ke10_2")),
                        new TechoAnimationEffectsEntity().setRandom_wind(true).setRotate(true).setShowSpeed(2)
                                .setRandomSize(true, 1f, 0.625f)
                                .setItem_heght(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setItem_width(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setWind(1)
                                .setFloatMode(0)
                                .setStart_color("#C4FFB9")
                                .setEnd_color("#FFFFFF")
                ));
                // 10016 and 10017 make no setRotate call, so rotation stays at the entity's
                // default, and they switch to float mode 1. 10017 also ends on #EAF2FF rather than
                // #FFFFFF.
                add(new HttpResourceEntity.GeneralItemEntity(10016, 3, new ArrayList(Arrays.asList("ke16_0", "ke16_1")),
                        new TechoAnimationEffectsEntity().setRandom_wind(true).setShowSpeed(2)
                                .setRandomSize(true, 1f, 0.625f)
                                .setItem_heght(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setItem_width(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setWind(1)
                                .setFloatMode(1)
                                .setStart_color("#FFDEE4")
                                .setEnd_color("#FFFFFF")
                ));
                add(new HttpResourceEntity.GeneralItemEntity(10017, 3, new ArrayList(Arrays.asList("ke17_0", "ke17_1")),
                        new TechoAnimationEffectsEntity().setRandom_wind(true).setShowSpeed(2)
                                .setRandomSize(true, 1f, 0.625f)
                                .setItem_heght(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setItem_width(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setWind(1)
                                .setFloatMode(1)
                                .setStart_color("#FFE6E6")
                                .setEnd_color("#EAF2FF")
                ));
                // 10018 and 10019 pass 0 instead of 3 as the second constructor argument and make
                // no setRandom_wind call. They also use show speed 4 instead of 2 and wind -8, the
                // only negative wind in this package.
                add(new HttpResourceEntity.GeneralItemEntity(10018, 0, new ArrayList(Arrays.asList("ke18_0", "ke18_1", "ke18_2", "ke18_3")),
                        new TechoAnimationEffectsEntity().setRotate(true).setShowSpeed(4)
                                .setRandomSize(true, 1f, 0.625f)   // 随机尺寸比例
                                .setItem_heght(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setItem_width(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setWind(-8)
                                .setFloatMode(0)
                                .setStart_color("#FFE4CE")
                                .setEnd_color("#FFF5F2")
                ));
                add(new HttpResourceEntity.GeneralItemEntity(10019, 0, new ArrayList(Arrays.asList("ke19_0", "ke19_1", "ke19_2")),
                        new TechoAnimationEffectsEntity().setRotate(true).setShowSpeed(4)
                                .setRandomSize(true, 1f, 0.625f)   // 随机尺寸比例
                                .setItem_heght(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setItem_width(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setWind(-8)
                                .setFloatMode(0)
                                .setStart_color("#FFE3E3")
                                .setEnd_color("#FFFFFF")
                ));
                // 10001 and 10002 carry a single string each and use show speed 3. That sits
                // between the 2 of most items above and the 4 of 10018 and 10019. The items in
                // this package are not added in ascending id order.
                add(new HttpResourceEntity.GeneralItemEntity(10001, 3, new ArrayList(Arrays.asList("ke4_0")),
                        new TechoAnimationEffectsEntity().setRandom_wind(true).setRotate(true).setShowSpeed(3)
                                .setRandomSize(true, 1f, 0.625f)
                                .setItem_heght(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setItem_width(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setWind(1)
                                .setFloatMode(0)
                                .setStart_color("#FFF7E7")
                                .setEnd_color("#FFFFFF")
                ));
                add(new HttpResourceEntity.GeneralItemEntity(10002, 3, new ArrayList(Arrays.asList("ke1_0")),
                        new TechoAnimationEffectsEntity().setRandom_wind(true).setRotate(true).setShowSpeed(3)
                                .setRandomSize(true, 1f, 0.625f)
                                .setItem_heght(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setItem_width(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setWind(1)
                                .setFloatMode(0)
                                .setStart_color("#FFE3E3")
                                .setEnd_color("#FFFFFF")
                ));
            }
        }));
        // The third package is built with the same double-brace idiom. Its nine items are also
        // added in an order that is not ascending by id.
        list.add(new HttpResourceEntity.GeneralPkgEntity(ANIMATION_EFFECTS_ID2, resources.getString(R.string.category_base), new ArrayList<HttpResourceEntity.GeneralItemEntity>() {
            {
                // 10021 is one of only two items, with 10006, sized 96 dp wide by 48 dp high (a
                // 2:1 ratio in dp) instead of 32x32. It also turns random wind off explicitly and
                // uses wind -10 and float mode 2.
                add(new HttpResourceEntity.GeneralItemEntity(10021, 0, new ArrayList(Arrays.asList("ke21_0", "ke21_1")),
                        new TechoAnimationEffectsEntity().setRandom_wind(false).setShowSpeed(4)
                                .setRandomSize(true, 1f, 0.625f)
                                .setItem_heght(DensityUtils.dp2px(AppContextHolder.get(), 48))
                                .setItem_width(DensityUtils.dp2px(AppContextHolder.get(), 96))
                                .setWind(-10)
                                .setFloatMode(2)
                                .setStart_color("#629DD8")
                                .setEnd_color("#CCE6FF")
                ));
                // 10005 mixes settings. It shares constructor argument 0 and show speed 4 with the
                // wide items, but has random wind on, wind 1, a 32x32 size, float mode 1 and no
                // setRotate call.
                add(new HttpResourceEntity.GeneralItemEntity(10005, 0, new ArrayList(Arrays.asList("ke6_0")),
                        new TechoAnimationEffectsEntity().setRandom_wind(true).setShowSpeed(4)
                                .setRandomSize(true, 1f, 0.625f)
                                .setItem_heght(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setItem_width(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setWind(1)
                                .setFloatMode(1)
                                .setStart_color("#C0E5F5")
                                .setEnd_color("#80B6CC")
                ));
                // 10020, 10013, 10014 and 10015 follow the recommended template except for show
                // speed 3. 10014 and 10015 even share the same colors and differ only in their
                // string lists.
                add(new HttpResourceEntity.GeneralItemEntity(10020, 3, new ArrayList(Arrays.asList("ke20_0", "ke20_1")),
                        new TechoAnimationEffectsEntity().setRandom_wind(true).setRotate(true).setShowSpeed(3)
                                .setRandomSize(true, 1f, 0.625f)
                                .setItem_heght(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setItem_width(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setWind(1)
                                .setFloatMode(0)
                                .setStart_color("#62B8D8")
                                .setEnd_color("#CCE9FF")
                ));
                add(new HttpResourceEntity.GeneralItemEntity(10013, 3, new ArrayList(Arrays.asList("ke13_0", "ke13_1", "ke13_2")),
                        new TechoAnimationEffectsEntity().setRandom_wind(true).setRotate(true).setShowSpeed(3)
                                .setRandomSize(true, 1f, 0.625f)
                                .setItem_heght(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setItem_width(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setWind(1)
                                .setFloatMode(0)
                                .setStart_color("#FFF4D8")
                                .setEnd_color("#FFFFFF")
                ));
                add(new HttpResourceEntity.GeneralItemEntity(10014, 3, new ArrayList(Arrays.asList("ke14_0", "ke14_1", "ke14_2", "ke14_3")),
                        new TechoAnimationEffectsEntity().setRandom_wind(true).setRotate(true).setShowSpeed(3)
                                .setRandomSize(true, 1f, 0.625f)
                                .setItem_heght(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setItem_width(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setWind(1)
                                .setFloatMode(0)
                                .setStart_color("#FFF7E7")
                                .setEnd_color("#FFFFFF")
                ));
                add(new HttpResourceEntity.GeneralItemEntity(10015, 3, new ArrayList(Arrays.asList("ke15_0", "ke15_1")),
                        new TechoAnimationEffectsEntity().setRandom_wind(true).setRotate(true).setShowSpeed(3)
                                .setRandomSize(true, 1f, 0.625f)
                                .setItem_heght(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setItem_width(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setWind(1)
                                .setFloatMode(0)
                                .setStart_color("#FFF7E7")
                                .setEnd_color("#FFFFFF")
                ));
                // 10004 matches the recommended template exactly, show speed 2 included, apart
                // from its start color.
                add(new HttpResourceEntity.GeneralItemEntity(10004, 3, new ArrayList(Arrays.asList("ke3_0", "ke3_1", "ke3_2")),
                        new TechoAnimationEffectsEntity().setRandom_wind(true).setRotate(true).setShowSpeed(2)
                                .setRandomSize(true, 1f, 0.625f)
                                .setItem_heght(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setItem_width(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setWind(1)
                                .setFloatMode(0)
                                .setStart_color("#FFEDF7")
                                .setEnd_color("#FFFFFF")
                ));
                // 10003 behaves like 10016 and 10017: no rotation call, float mode 1 and speed 2.
                // Neither of its colors is #FFFFFF.
                add(new HttpResourceEntity.GeneralItemEntity(10003, 3, new ArrayList(Arrays.asList("ke2_0")),
                        new TechoAnimationEffectsEntity().setRandom_wind(true).setShowSpeed(2)
                                .setRandomSize(true, 1f, 0.625f)
                                .setItem_heght(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setItem_width(DensityUtils.dp2px(AppContextHolder.get(), 32))
                                .setWind(1)
                                .setFloatMode(1)
                                .setStart_color("#BACEFA")
                                .setEnd_color("#BEEBFC")
                ));
                // 10006 repeats 10021's wide settings with the start and end colors swapped. It
                // runs from #CCE6FF to #629DD8, the reverse of 10021, so the two differ only in
                // their string lists and color direction.
                add(new HttpResourceEntity.GeneralItemEntity(10006, 0, new ArrayList(Arrays.asList("ke5_0", "ke5_1")),
                        new TechoAnimationEffectsEntity().setRandom_wind(false).setShowSpeed(4)
                                .setRandomSize(true, 1f, 0.625f)
                                .setItem_heght(DensityUtils.dp2px(AppContextHolder.get(), 48))
                                .setItem_width(DensityUtils.dp2px(AppContextHolder.get(), 96))
                                .setWind(-10)
                                .setFloatMode(2)
                                .setStart_color("#CCE6FF")
                                .setEnd_color("#629DD8")
                ));
            }
        }));
        // The caller owns the returned list; this class keeps no reference to it or to any entity
        // inside it.
        return list;
    }
}
