/*
 * Part of the server stand-in: the user's own pages: my page, medals, rewards, tags, collections and invitations.
 */
package server;

class MyPageRoutes {

  static void register(StubServer s) {
  }
}
