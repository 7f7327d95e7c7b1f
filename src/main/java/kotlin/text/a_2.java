package kotlin.text;

public final class a_2 extends c {
    private a_2() {
    }

    /**
     * Delegates radix validation to b.
     */
    public static int checkRadix(int radix) {
        return b.checkRadix(radix);
    }

    /**
     * Delegates digit conversion to c.
     */
    public static int digitToInt(char $this$digitToInt) {
        return c.digitToInt($this$digitToInt);
    }
}
