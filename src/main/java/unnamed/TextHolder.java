/*
 * Holds one string given at construction and returns it unchanged from getText.
 */
package unnamed;

public final class TextHolder {
    private final String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }
}
