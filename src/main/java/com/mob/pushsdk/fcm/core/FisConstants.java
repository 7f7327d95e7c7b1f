/*
 * Shared constants for decoding Firebase Installations responses.
 */
package com.mob.pushsdk.fcm.core;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

/**
 * Firebase Installations answers: UTF-8 JSON, expiry given in whole seconds such as "604800s".
 */
public class FisConstants {
    public static final Charset CHARSET = Charset.forName("UTF-8");
    public static final Pattern EXPIRES_PATTERN = Pattern.compile("[0-9]+s");
}
