/*
 * Assembles the brush package catalogue as a new list on every call. The list holds two empty
 * packages followed by four built-in ones, whose items pair a resource name with a drawing style
 * and, for some, a list of related resource names. Display names are looked up in string resources
 * when the call runs, so each call reflects the resources current at that time. The returned list
 * and its items are created per call, so a caller's edits do not carry into later calls.
 */
package com.syronor.mood.data;

import android.content.res.Resources;

import com.syronor.mood.Application;
import com.syronor.mood.R;
import com.syronor.mood.entity.http.HttpResourceEntity;
import com.syronor.mood.view.photoeditor.shape.StyleType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BrushPackages {

    /**
     * This is the id of the base brush package built in getList; the other built-in packages use
     * 2002 to 2004.
     */
    public static final int DEFAULT_ID = 2001;

    /**
     * Package order is fixed: history (-111), favorite (-666), base, emoji, advanced,
     * fluorescence. The two negative ids keep the empty packages apart from the positive built-in
     * ids, and both start with empty item lists.
     */
    public static List<HttpResourceEntity.GeneralPkgEntity> getList() {
        List<HttpResourceEntity.GeneralPkgEntity> brushPackages = new ArrayList<>();
        // Requires Application.getInstance() to return a live instance; resources are fetched on
        // each call, not cached.
        Resources resources = Application.getInstance().getResources();
        brushPackages.clear();
        brushPackages.add(new HttpResourceEntity.GeneralPkgEntity(-111, resources.getString(R.string.brush_history), new ArrayList<>()));
        brushPackages.add(new HttpResourceEntity.GeneralPkgEntity(-666, resources.getString(R.string.favorite), new ArrayList<>()));
        // Items are added with double-brace initialization: an anonymous ArrayList subclass whose
        // instance initializer adds them in order. Because getList is static, these subclasses
        // carry no enclosing instance.
        brushPackages.add(new HttpResourceEntity.GeneralPkgEntity(DEFAULT_ID, resources.getString(R.string.brush_base),
                new ArrayList<HttpResourceEntity.GeneralItemEntity>() {
                    {
                        add(new HttpResourceEntity.GeneralItemEntity("line01", StyleType.BRUSH));
                        add(new HttpResourceEntity.GeneralItemEntity("line21", StyleType.PEN));
                        add(new HttpResourceEntity.GeneralItemEntity("line02", StyleType.DOTTED));
                        add(new HttpResourceEntity.GeneralItemEntity("line03", StyleType.DOTTED_ROUND));
                        add(new HttpResourceEntity.GeneralItemEntity("line04", StyleType.DOTTED_DOT));
                        // ALPHA items and IMAGE items pass a third argument, a new ArrayList
                        // copied from Arrays.asList, so it is resizable, unlike the fixed-size
                        // asList view. The other styles use the two-argument constructor.
                        add(new HttpResourceEntity.GeneralItemEntity("line22", StyleType.ALPHA, new ArrayList<>(Arrays.asList("line22_1"))));
                        add(new HttpResourceEntity.GeneralItemEntity("line05", StyleType.ALPHA, new ArrayList<>(Arrays.asList("line05_1", "line05_2"))));
                        add(new HttpResourceEntity.GeneralItemEntity("line06", StyleType.ALPHA, new ArrayList<>(Arrays.asList("line06_1", "line06_2"))));
                        add(new HttpResourceEntity.GeneralItemEntity("line09", StyleType.ALPHA, new ArrayList<>(Arrays.asList("line09_1"))));
                        add(new HttpResourceEntity.GeneralItemEntity("line11", StyleType.ALPHA, new ArrayList<>(Arrays.asList("line11_1", "line11_2"))));
                        add(new HttpResourceEntity.GeneralItemEntity("line12", StyleType.ALPHA, new ArrayList<>(Arrays.asList("line12_1"))));
                        add(new HttpResourceEntity.GeneralItemEntity("line14", StyleType.ALPHA, new ArrayList<>(Arrays.asList("line14_1"))));
                    }
                }));
        // Every item in package 2002 uses StyleType.IMAGE.
        brushPackages.add(new HttpResourceEntity.GeneralPkgEntity(2002, resources.getString(R.string.brush_emoji),
                new ArrayList<HttpResourceEntity.GeneralItemEntity>() {
                    {
                        // Each emoji item lists three related names, except emoji01 with six and
                        // emoji14 with four.
                        add(new HttpResourceEntity.GeneralItemEntity("emoji01", StyleType.IMAGE, new ArrayList<>(Arrays.asList("emoji01_1", "emoji01_2", "emoji01_3", "emoji01_4", "emoji01_5", "emoji01_6"))));
                        add(new HttpResourceEntity.GeneralItemEntity("emoji02", StyleType.IMAGE, new ArrayList<>(Arrays.asList("emoji02_1", "emoji02_2", "emoji02_3"))));
                        add(new HttpResourceEntity.GeneralItemEntity("emoji03", StyleType.IMAGE, new ArrayList<>(Arrays.asList("emoji03_1", "emoji03_2", "emoji03_3"))));
                        add(new HttpResourceEntity.GeneralItemEntity("emoji04", StyleType.IMAGE, new ArrayList<>(Arrays.asList("emoji04_1", "emoji04_2", "emoji04_3"))));
                        add(new HttpResourceEntity.GeneralItemEntity("emoji05", StyleType.IMAGE, new ArrayList<>(Arrays.asList("emoji05_1", "emoji05_2", "emoji05_3"))));
                        add(new HttpResourceEntity.GeneralItemEntity("emoji06", StyleType.IMAGE, new ArrayList<>(Arrays.asList("emoji06_1", "emoji06_2", "emoji06_3"))));
                        add(new HttpResourceEntity.GeneralItemEntity("emoji07", StyleType.IMAGE, new ArrayList<>(Arrays.asList("emoji07_1", "emoji07_2", "emoji07_3"))));
                        add(new HttpResourceEntity.GeneralItemEntity("emoji08", StyleType.IMAGE, new ArrayList<>(Arrays.asList("emoji08_1", "emoji08_2", "emoji08_3"))));
                        add(new HttpResourceEntity.GeneralItemEntity("emoji09", StyleType.IMAGE, new ArrayList<>(Arrays.asList("emoji09_1", "emoji09_2", "emoji09_3"))));
                        add(new HttpResourceEntity.GeneralItemEntity("emoji14", StyleType.IMAGE, new ArrayList<>(Arrays.asList("emoji14_1", "emoji14_2", "emoji14_3", "emoji14_4"))));
                    }
                }));
        brushPackages.add(new HttpResourceEntity.GeneralPkgEntity(2003, resources.getString(R.string.brush_advanced),
                new ArrayList<HttpResourceEntity.GeneralItemEntity>() {
                    {
                        add(new HttpResourceEntity.GeneralItemEntity("advanced01", StyleType.GRADIENT));
                    }
                }));
        brushPackages.add(new HttpResourceEntity.GeneralPkgEntity(2004, resources.getString(R.string.brush_fluorescence),
                new ArrayList<HttpResourceEntity.GeneralItemEntity>() {
                    {
                        // This item is built in a local variable so that setIs_lock(2) can be
                        // applied before it is added. Because it is added first, fluorescence07
                        // sits at index 0, ahead of fluorescence01 to 06.
                        HttpResourceEntity.GeneralItemEntity generalItemEntity = new HttpResourceEntity.GeneralItemEntity("fluorescence07", StyleType.RAINBOW);
                        generalItemEntity.setIs_lock(2);
                        add(generalItemEntity);

                        add(new HttpResourceEntity.GeneralItemEntity("fluorescence01", StyleType.RAINBOW));
                        // Style types can repeat across packages: BRUSH also backs line01 in the
                        // base package.
                        add(new HttpResourceEntity.GeneralItemEntity("fluorescence02", StyleType.BRUSH));
                        add(new HttpResourceEntity.GeneralItemEntity("fluorescence03", StyleType.GLOW));
                        add(new HttpResourceEntity.GeneralItemEntity("fluorescence04", StyleType.SHADOW));
                        add(new HttpResourceEntity.GeneralItemEntity("fluorescence05", StyleType.STROKE));
                        add(new HttpResourceEntity.GeneralItemEntity("fluorescence06", StyleType.SHADOW_STROKE));
                    }
                }));
        return brushPackages;
    }
}
