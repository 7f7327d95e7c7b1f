/*
 * Plain holder for a push message opened by the user. Title and url are null and local is false
 * until set.
 */
package com.syronor.common;

/**
 * A push message opened by the user: its title, the link it carries, and whether it came from a
 * local notification rather than the push service.
 */
public class ThirdPushEntity {
    private String title;
    private String url;
    private boolean local;

    public ThirdPushEntity() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }
}
