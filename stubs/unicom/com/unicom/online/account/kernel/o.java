/*
 * Stand-in for the China Unicom one-tap login SDK (a vendor AAR, not served), which keeps its
 * classes under short names. Written from unnamed/Sm2Encryptor: its error codes and its exception.
 */
package com.unicom.online.account.kernel;

/** Failure with one of the codes of j. */
public class o extends Exception {
    private final String code;

    public o(String code) {
        super(code);
        this.code = code;
    }

    public o(String code, Throwable cause) {
        super(code, cause);
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }
}
