package com.os.falcon.ninja.hero.resources;

public final class R {

  private R() {
  }
}
