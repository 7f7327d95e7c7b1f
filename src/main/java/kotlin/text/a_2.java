package kotlin.text;

public final class a_2 {
    private a_2() {
    }

    /**
     * Delegates radix validation to CharsKt__CharJVMKt.
     */
    public static int checkRadix(int radix) {
        return CharsKt__CharJVMKt.checkRadix(radix);
    }

    /**
     * Delegates digit conversion to CharsKt__CharKt.
     */
    public static int digitToInt(char $this$digitToInt) {
        return CharsKt__CharKt.digitToInt($this$digitToInt);
    }
}
