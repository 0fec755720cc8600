package raltavio.jp.geocities;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
