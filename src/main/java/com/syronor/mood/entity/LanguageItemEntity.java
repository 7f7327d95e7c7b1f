package com.syronor.mood.entity;

import java.util.Locale;

/**
 * A language of the language list: its own name and its locale.
 */
public class LanguageItemEntity {
    private String name;
    private Locale locale;

    public LanguageItemEntity(String name, Locale locale) {
        this.name = name;
        this.locale = locale;
    }

    public String getName() {
        return name;
    }

    public Locale getLocale() {
        return locale;
    }
}
