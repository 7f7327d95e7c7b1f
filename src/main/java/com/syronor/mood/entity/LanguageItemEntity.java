/*
 * An immutable display name and Locale for one row. It extends BaseObservable for binding, though
 * nothing here changes after construction.
 */
package com.syronor.mood.entity;

import androidx.databinding.BaseObservable;

import java.util.Locale;

/**
 * A language of the language list: its own name and its locale.
 */
public class LanguageItemEntity extends BaseObservable {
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
