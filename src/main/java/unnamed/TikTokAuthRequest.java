/*
 * TikTokAuthClient reads both fields when it builds the sign-in URL.
 */
package unnamed;

/**
 * What a TikTok sign-in asks for (scope) and the value that comes back with the code (state).
 */
public class TikTokAuthRequest {
    public String scope;
    public String state;
}
