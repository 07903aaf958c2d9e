/*
 * Part of the server stand-in: broadcast, live and short-video screens.
 */
package server;

class BroadcastRoutes {

  static void register(StubServer s) {
  }
}
