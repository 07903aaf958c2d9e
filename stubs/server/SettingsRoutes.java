/*
 * Part of the server stand-in: the user's settings, real-name check, visitors, addresses, refunds, balance, recharge and red envelopes.
 */
package server;

class SettingsRoutes {

  static void register(StubServer s) {
  }
}
