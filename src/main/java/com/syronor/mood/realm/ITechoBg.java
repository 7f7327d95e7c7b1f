/*
 * Realm model for a background entry with an int id, a list of image strings and a name. Each
 * public getter and setter goes through the matching realmGet$/realmSet$ method. On an unmanaged
 * object those read or write the plain field, while a managed Realm proxy subclass overrides them
 * to reach the database instead.
 */
package com.syronor.mood.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

import io.realm.com_syronor_mood_realm_ITechoBgRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ITechoBg extends RealmObject implements com_syronor_mood_realm_ITechoBgRealmProxyInterface {
    private int id;
    private RealmList<String> images;
    private String name;

    public ITechoBg() {
        // A managed proxy needs its Realm context injected before any accessor runs, including the
        // realmSet$ call below.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // name starts as an empty string rather than null, while id starts at 0 and images at
        // null.
        realmSet$name("");
    }

    public int getId() {
        return realmGet$id();
    }

    public RealmList<String> getImages() {
        return realmGet$images();
    }

    public String getName() {
        return realmGet$name();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setImages(RealmList<String> images) {
        realmSet$images(images);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public RealmList realmGet$images() {
        return images;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$images(RealmList images) {
        this.images = images;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
