/*
 * Part of the server stand-in: the community forum and news.
 */
package server;

class ForumRoutes {

  static void register(StubServer s) {
  }
}
