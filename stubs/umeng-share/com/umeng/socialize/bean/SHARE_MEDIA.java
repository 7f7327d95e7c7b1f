/*
 * Stand-in for UMeng Share's platform list (com.umeng.umsdk:share-core, not served). Written from
 * the share view models, which use these values only to name the chosen platform.
 */
package com.umeng.socialize.bean;

/**
 * Six of UMeng's many platforms.
 */
public enum SHARE_MEDIA {
    QQ,
    QZONE,
    WEIXIN,
    WEIXIN_CIRCLE,
    FACEBOOK,
    TWITTER
}
