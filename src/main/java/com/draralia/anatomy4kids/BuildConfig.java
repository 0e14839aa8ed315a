package com.draralia.anatomy4kids;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
