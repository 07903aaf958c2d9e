/*
 * Part of the server stand-in: goods detail, collections of goods, ordering and paying.
 */
package server;

class GoodsRoutes {

  static void register(StubServer s) {
  }
}
