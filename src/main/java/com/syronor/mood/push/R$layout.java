/*
 * Layout resource IDs: activity_push_test is used by PushToGroundActivity and activity_test_push
 * by TestPushActivity.
 */
package com.syronor.mood.push;

public final class R$layout {
    public static int activity_push_test = 2131558432;
    public static int activity_test_push = 2131558435;
    private R$layout() {
    }
}
