/*
 * Pairs a category name with its list of texts. cat can be reset through setCat, while copy has
 * only a getter and is null on a fresh instance.
 */
package com.syronor.mood.entity;

import java.util.List;

/**
 * A category of ready-made texts, read from assets/json/copy/*.json.
 */
public class CopyLibraryEntity {
    private String cat;
    private List<String> copy;

    public String getCat() {
        return cat;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public List<String> getCopy() {
        return copy;
    }
}
