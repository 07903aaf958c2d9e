/*
 * A JUnit rule that gives every test a fresh StubServer and points RetrofitManager at it through a
 * system property. It also swaps RxJava's io, computation and main-thread schedulers for
 * trampoline, so a request finishes before the calling line returns. after undoes all three, and
 * login is usable only between before and after.
 */
package com.evmetro.znj;

import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.RetrofitManager;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.rules.ExternalResource;

import server.StubServer;

/**
 * Starts the server stand-in on a free port of 127.0.0.1 for each test, points the app at it, and
 * runs RxJava synchronously.
 */
public class ServerRule extends ExternalResource {

  public StubServer server;

  @Override protected void before() throws Throwable {
    // Port 0 lets the system pick a free port, and the property is then set from server.url(), so
    // the app follows whichever port was bound.
    server = new StubServer().start("127.0.0.1", 0);
    System.setProperty(RetrofitManager.SERVER_PROPERTY, server.url());
    RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
    RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
  }

  @Override protected void after() {
    // A test that replaces the server must store the new one in this field so that it is the one
    // stopped here.
    server.stop();
    System.clearProperty(RetrofitManager.SERVER_PROPERTY);
    RxJavaPlugins.reset();
    RxAndroidPlugins.reset();
  }

  /** Registers the phone on the server and logs the app in as it, as the login screen does. */
  public StubServer.Account login(String phone) {
    // Every account gets the same fixed password, which the next line logs in with. blockingFirst
    // waits for the first result and rethrows a failed login, which fails the test.
    StubServer.Account account = server.addAccount(phone, "123456");
    LoginManager.getUserInfo(phone, "123456").blockingFirst();
    return account;
  }
}
