/*
 * Part of the server stand-in: shops, the cart, sign-in rewards, goods lists, bill recharge, auctions and search.
 */
package server;

class ShopRoutes {

  static void register(StubServer s) {
  }
}
