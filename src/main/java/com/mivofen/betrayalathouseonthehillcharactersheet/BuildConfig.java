package com.mivofen.betrayalathouseonthehillcharactersheet;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
