/*
 * Stand-in for the DK video player's global settings.
 */
package com.dueeeke.videoplayer.util;

public class PlayerConstants {

  /** Whether players may play on a mobile network. */
  public static boolean IS_PLAY_ON_MOBILE_NETWORK = false;
}
