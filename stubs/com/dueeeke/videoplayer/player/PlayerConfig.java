/*
 * Stand-in for the DK video player's settings, kept as given.
 */
package com.dueeeke.videoplayer.player;

public class PlayerConfig {

  public final boolean addToPlayerManager;
  public final boolean isCache;

  private PlayerConfig(Builder builder) {
    addToPlayerManager = builder.addToPlayerManager;
    isCache = builder.isCache;
  }

  public static class Builder {
    private boolean addToPlayerManager;
    private boolean isCache;

    public Builder addToPlayerManager() {
      addToPlayerManager = true;
      return this;
    }

    public Builder enableCache() {
      isCache = true;
      return this;
    }

    public PlayerConfig build() {
      return new PlayerConfig(this);
    }
  }
}
