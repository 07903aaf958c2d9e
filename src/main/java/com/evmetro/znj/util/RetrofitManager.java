/*
 * Lazily builds one shared Retrofit instance and hands out its three service interfaces. Every
 * call passes through a single OkHttp interceptor that may retarget the request and adds the token
 * header just before it is sent.
 */
package com.evmetro.znj.util;

import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.zjfm.net_v2.ZjV2Service;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's Retrofit services. Every request carries the logged-in user's token, and when
 * the system property {@link #SERVER_PROPERTY} holds a base URL, every request, absolute URLs
 * included, goes to that server instead of the host it names.
 */
public class RetrofitManager {

  public static final String SERVER_PROPERTY = "znj.server";

  /**
   * Volatile so that the double-checked locking in getInstance gives other threads a fully built
   * instance; only the first caller builds it.
   */
  private static volatile RetrofitManager sInstance;

  private final Retrofit mRetrofit;
  private final ApiService mApiService;
  private final UserService mUserService;
  private final ZjV2Service mZjV2Service;

  public static RetrofitManager getInstance() {
    if (sInstance == null) {
      synchronized (RetrofitManager.class) {
        if (sInstance == null) sInstance = new RetrofitManager();
      }
    }
    return sInstance;
  }

  private RetrofitManager() {
    OkHttpClient client = new OkHttpClient.Builder()
        .addInterceptor(chain -> {
          Request.Builder builder = chain.request().newBuilder();
          // The property is read on every request, so setting or clearing it takes effect without
          // rebuilding the client; a value HttpUrl.parse cannot read gives null and leaves the URL
          // as it is.
          HttpUrl server = serverUrl();
          if (server != null) {
            builder.url(chain.request().url().newBuilder()
                .scheme(server.scheme()).host(server.host()).port(server.port()).build());
          }
          String token = LoginManager.getToken();
          // header replaces any token header the service method set; with no token the request
          // goes out without one.
          if (token != null) builder.header("token", token);
          return chain.proceed(builder.build());
        })
        .build();
    mRetrofit = new Retrofit.Builder()
        .baseUrl(Constants.Url.BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build();
    // Each service is created once here and shared by every caller through the getters.
    mApiService = mRetrofit.create(ApiService.class);
    mUserService = mRetrofit.create(UserService.class);
    mZjV2Service = mRetrofit.create(ZjV2Service.class);
  }

  private static HttpUrl serverUrl() {
    String server = System.getProperty(SERVER_PROPERTY);
    return server == null || server.isEmpty() ? null : HttpUrl.parse(server);
  }

  public ApiService getApiService() {
    return mApiService;
  }

  public UserService getUserService() {
    return mUserService;
  }

  public ZjV2Service getZjV2Service() {
    return mZjV2Service;
  }
}
