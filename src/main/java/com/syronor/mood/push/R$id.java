/*
 * Integer view IDs for the push screens, held as static fields in a class that cannot be
 * instantiated.
 */
package com.syronor.mood.push;

public final class R$id {

    public static int button = 2131362116;
    public static int getPermission = 2131362454;
    private R$id() {
    }
}
