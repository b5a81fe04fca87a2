package com.b2w.cricket_2014;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
