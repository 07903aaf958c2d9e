/*
 * Gives the app's fragments one shared base. onCreateView inflates the layout a subclass names and
 * binds its views to fields; onDestroyView releases those bindings. The loading and error calls of
 * BaseView are not drawn here: each one is passed to the host activity when that activity is
 * itself a BaseView, and is dropped otherwise.
 */
package com.evmetro.znj.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evmetro.lib.base.BasePresenter;
import com.evmetro.lib.base.BaseView;

/**
 * Base of the app's fragments: inflates getLayoutId(), binds its views, and shows loading and
 * request errors through its host screen.
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment
    implements BaseView<T> {

  private Unbinder mUnbinder;

  protected abstract int getLayoutId();

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Passes false for attachToRoot because the fragment manager adds the returned view to the
    // container itself.
    View view = inflater.inflate(getLayoutId(), container, false);
    // Keeps the Unbinder so onDestroyView can clear the bound fields; the fragment can outlive its
    // view, for example while on the back stack.
    mUnbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    if (mUnbinder != null) mUnbinder.unbind();
  }

  /**
   * Checked again on every call, because getActivity() is null while the fragment is detached, and
   * then the call does nothing.
   */
  private BaseView<?> host() {
    return getActivity() instanceof BaseView ? (BaseView<?>) getActivity() : null;
  }

  @Override public void showLoading() {
    if (host() != null) host().showLoading();
  }

  @Override public void hideLoading() {
    if (host() != null) host().hideLoading();
  }

  @Override public void showLoading(String noticeContent) {
    if (host() != null) host().showLoading(noticeContent);
  }

  @Override public void hideLoading(String noticeContent) {
    if (host() != null) host().hideLoading(noticeContent);
  }

  @Override public void showErrorCallback(Throwable e) {
    if (host() != null) host().showErrorCallback(e);
  }

  /**
   * Left empty, so a presenter passed here is not kept.
   */
  @Override public void setPresenter(T presenter) {
  }
}
