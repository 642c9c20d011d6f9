package com.pelvinia.mp3musicdownloadfree;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
