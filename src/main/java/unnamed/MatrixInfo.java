/*
 * Mutable result holder for a code matrix: whether the compact form is used, its size, layer
 * count, codeword count and the CodeMatrix itself. Each field stays false, zero or null until its
 * setter runs.
 */
package unnamed;

public final class MatrixInfo {
    private boolean compact;
    private int size;
    private int layers;
    private int codeWords;
    private CodeMatrix matrix;

    public int getCodeWords() {
        return codeWords;
    }

    public int getLayers() {
        return layers;
    }

    public CodeMatrix getMatrix() {
        return matrix;
    }

    public int getSize() {
        return size;
    }

    public boolean isCompact() {
        return compact;
    }

    public void setCodeWords(int codeWords) {
        this.codeWords = codeWords;
    }

    public void setCompact(boolean compact) {
        this.compact = compact;
    }

    public void setLayers(int layers) {
        this.layers = layers;
    }

    public void setMatrix(CodeMatrix matrix) {
        this.matrix = matrix;
    }

    public void setSize(int size) {
        this.size = size;
    }

}
