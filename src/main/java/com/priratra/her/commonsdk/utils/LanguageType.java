package com.priratra.her.commonsdk.utils;

/** The app languages the user can pick, each with the language tag saved under "language". */
public enum LanguageType {
    CHINESE("zh"),
    ENGLISH("en"),
    INDONESIA("id"),
    ARABIC("ar");

    private final String language;

    LanguageType(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }
}
