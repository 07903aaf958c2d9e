/*
 * Part of the server stand-in: the online radio's API (zjfm, union), answered in the radio's envelope.
 */
package server;

class RadioRoutes {

  static void register(StubServer s) {
  }
}
