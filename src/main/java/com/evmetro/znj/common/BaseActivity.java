/*
 * Serves as the base for activities that act as MVP views. onCreate inflates the subclass layout,
 * binds views, finds an optional StatefulLayout and optionally registers with EventBus before
 * reading the intent. Resume and pause report page start and end to JAnalytics, using the class's
 * canonical name. Request failures passed to showErrorCallback are routed through handleError. It
 * maps server codes to overridable hooks or to a toast, and otherwise falls back to the state
 * layout's offline or empty view, chosen by hasContent. onDestroy undoes the binding, the progress
 * dialog and the EventBus registration.
 */
package com.evmetro.znj.common;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowInsets;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evmetro.lib.base.BasePresenter;
import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.http.exception.ApiException;
import com.evmetro.lib.http.exception.GsonSyntaxException;
import com.evmetro.lib.http.exception.ServerException;
import com.evmetro.lib.utils.ProgressUtil;
import com.evmetro.lib.utils.StringUtils;
import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.lib.widget.state.StatefulLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.njgdmm.lib.janalytics.JAnalyticsManager;

import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity
    implements BaseView<T> {

  /**
   * This is null when the layout has no state_full_layout, and every method that uses it checks
   * for that first.
   */
  private StatefulLayout mStateFullLayout;
  private Unbinder mUnBinder;
  protected Context mContext;
  protected ProgressUtil mProgressUtil;

  private final int ACTIVITY_FINISH = 0;

  /**
   * The order matters. ButterKnife.bind and findViewById search the content view, so
   * setContentView must run first, and parserIntent runs after binding so overrides can touch
   * bound views.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mProgressUtil = ProgressUtil.instance();
    this.mContext = this;
    setContentView();
    mUnBinder = ButterKnife.bind(this);
    mStateFullLayout = findViewById(R.id.state_full_layout);
    if(isRegisterEventBus()){
      EventBusUtil.register(this);
    }
    parserIntent();
  }

  @Override
  protected void onResume() {
    super.onResume();
    jAnalyticsOnPageStart();
  }

  protected void jAnalyticsOnPageStart() {
    JAnalyticsManager.onPageStart(this, getClass().getCanonicalName());
  }

  @Override
  protected void onPause() {
    super.onPause();
    jAnalyticsOnPageEnd();
  }

  protected void jAnalyticsOnPageEnd() {
    JAnalyticsManager.onPageEnd(this, getClass().getCanonicalName());
  }

  @Override public void onUserInteraction() {
    // Every touch or key event records the current time in the shared TimeUtils timestamp.
    TimeUtils.setTimeStamp(System.currentTimeMillis());
  }

  @Override public void showLoading() {
    mProgressUtil.showLoading(this);
  }

  @Override public void hideLoading() {
    if (mProgressUtil != null) mProgressUtil.dismiss();
  }

  /**
   * noticeContent is ignored. When hasContent is false and a state layout exists, that layout
   * shows its own loading state. Otherwise the progress dialog is used, which is the default case
   * because hasContent returns true.
   */
  @Override public void showLoading(String noticeContent) {
    if(!hasContent()){
      if(mStateFullLayout==null){
        mProgressUtil.showLoading(this);
        return;
      }
      mStateFullLayout.showLoading();
    }else{
      mProgressUtil.showLoading(this);
    }
  }

  @Override public void hideLoading(String noticeContent) {
    if (mProgressUtil != null) mProgressUtil.dismiss();
  }

  /**
   * The checks run in sequence. An exception whose code handleError leaves unhandled falls through
   * to the remaining instanceof checks and finally to showEmptyView.
   */
  @Override public void showErrorCallback(Throwable e) {
    if (e instanceof ServerException) {
      ServerException ex = (ServerException) e;
      if(handleError(ex.getCode(), ex.getMsg(), ex.getErrorData())) return;
    }
    if (e instanceof GsonSyntaxException) {
      GsonSyntaxException ex = (GsonSyntaxException) e;
      if(handleError(ex.getCode(), ex.getMessage(), null)) return;
    }
    if (e instanceof ApiException) {
      ApiException ex = (ApiException) e;
      // A DNS or TLS failure underneath an ApiException skips code handling entirely and shows the
      // offline state.
      if (ex.getCause() instanceof UnknownHostException || ex.getCause() instanceof SSLException) {
        showNetworkOffline();
        return;
      }
      // The request URL is passed as errorData, which only the code-30019 hook receives.
      if(handleError(ex.getCode(), ex.getDisplayMessage(), ex.getUrl())) return;
    }
    showEmptyView();
  }

  /**
   * 处理服务器返回的一些通用错误
   *
   * @return true表示错误已经被处理，false表示未处理
   */
  private boolean handleError(int code, String error, String errorData) {
    // Worked cases: code 9001 or 99001 opens login and returns true. Code 30016 calls
    // needToRealNameAuth and returns true, so no empty view appears. An unlisted code such as 500
    // with message "x" shows a centered toast "x", returns false, and the caller keeps going.
    if(code == 9001 || code == 99001){
      NavigationUtil.toLogin(this);
      return true;
    }
    // Code 200 is still treated as a handled failure and shows the empty view.
    if (code == 200) {
      showEmptyView();
      return true;
    }

    if (code == 30017) {
      // 需要签到
      needToSignIn(error);
      return true;
    } else if (code == 30016 || code == 30026) {
      // 需要进行实名认证
      needToRealNameAuth(error);
      return true;
    } else if (code == 30018) {
      // 需要升级勋章
      neetToUpgradeMedal(error);
      return true;
    } else if(code == 30019){
      // 需要申请标签
      needToApplayLabel(error, errorData);
      return true;
    } else if (code == 7007) {
      // 需要重置支付密码
      needToResetPayPwd(error);
      return true;
    } else if (code == 31211) {
      // 需要设置支付密码
      needToSetPaymentPassword(error);
      return true;
    } else if (code == 31210) {
      // 余额不足
      balanceNotEnough(error);
      return true;
    } else {
      if(!StringUtils.isEmpty(error)){
        Toast toast = Toast.makeText(BaseActivity.this, error, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
      }
      return false;
    }
  }

  /**
   * These hooks do nothing by default, so a handled code is silently absorbed unless the subclass
   * overrides the matching hook.
   */
  protected void balanceNotEnough(String errorData) {
  }

  protected void needToApplayLabel(String error, String url) {

  }

  protected void neetToUpgradeMedal(String error) {
  }

  protected void needToSetPaymentPassword(String error) {
  }

  protected void needToResetPayPwd(String error) {
  }

  protected void needToRealNameAuth(String error) {
  }

  protected void needToSignIn(String error) {
  }

  /**
   * Returning true means the screen already shows content, so loading and offline states stay
   * small. Overrides return false to let the state layout take over the whole screen.
   */
  protected boolean hasContent() {
    return true;
  }

  /**
   * With content present, an offline bar is placed below getActionBarSize pixels and opens
   * NetworkTipsActivity. Without content, a full offline page is shown whose retry calls
   * onRetryFetchData.
   */
  protected void showNetworkOffline() {
    if (mStateFullLayout == null) return;
    if (!hasContent()) {
      mStateFullLayout.showOffline(new View.OnClickListener() {
        @Override public void onClick(View v) {
          onRetryFetchData();
        }
      });
    } else {
      mStateFullLayout.showOfflineForTop(getActionBarSize(), new View.OnClickListener() {
        @Override public void onClick(View v) {
          startActivity(new Intent(BaseActivity.this, NetworkTipsActivity.class));
        }
      });
    }
  }

  protected int getActionBarSize() {
    return 0;
  }

  protected void onRetryFetchData() {
  }

  @Override public void setPresenter(T presenter) {
  }

  /**
   * The two calls test hasContent in opposite ways, so at most one of them changes the layout's
   * state.
   */
  protected void showContentOrEmptyView() {
    showContentView();
    showEmptyView();
  }

  private void showContentView() {
    if (mStateFullLayout == null) return;
    if (hasContent()) {
      mStateFullLayout.showContent();
    }
  }

  /**
   * showOrHideContent receives isShowEmptyAndContent, which is true by default and keeps content
   * visible alongside the empty state.
   */
  protected void showEmptyView() {
    if (mStateFullLayout == null) return;
    if (!hasContent()) {
      String emptyText = getEmptyText();
      if (StringUtils.isEmpty(emptyText)) {
        mStateFullLayout.showEmpty();
        mStateFullLayout.showOrHideContent(isShowEmptyAndContent());
      } else {
        mStateFullLayout.showEmpty(emptyText);
        mStateFullLayout.showOrHideContent(isShowEmptyAndContent());
      }
    }
  }

  protected String getEmptyText() {
    return null;
  }

  protected boolean isShowEmptyAndContent() {
    return true;
  }

  @Override
  protected void onDestroy() {
    // isRegisterEventBus must return the same value here as in onCreate, so that unregister pairs
    // with register.
    super.onDestroy();
    if (mUnBinder != null) {
      mUnBinder.unbind();
    }
    mProgressUtil.dismiss();
    if(isRegisterEventBus()){
      EventBusUtil.unregister(this);
    }
  }

  public boolean isRegisterEventBus(){
    return false;
  }

  /**
   * Delivered on the main thread; null events are dropped before eventHandle sees them.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void receiveEvent(EventBean eventBean) {
    if(eventBean!=null){
      eventHandle(eventBean);
    }
  }

  public void eventHandle(EventBean eventBean) {
  }

  protected abstract void setContentView();

  protected void parserIntent() {}



  /**
   * Only on API 21 and above: the top inset is replaced with 0 so content draws under a
   * transparent status bar.
   */
  protected void setStatusBarTransparent() {
    //设置状态栏透明
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      View decorView = getWindow().getDecorView();
      decorView.setOnApplyWindowInsetsListener((view, windowInsets) -> {
        // The default inset handling runs first; only the top value of its result is then
        // replaced, and the left, right and bottom insets are kept.
        WindowInsets defaultInsets = view.onApplyWindowInsets(windowInsets);
        return defaultInsets.replaceSystemWindowInsets(
                defaultInsets.getSystemWindowInsetLeft(),
                0,
                defaultInsets.getSystemWindowInsetRight(),
                defaultInsets.getSystemWindowInsetBottom());
      });
      ViewCompat.requestApplyInsets(decorView);
      getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
    }
  }
}
