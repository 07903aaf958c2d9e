/*
 * Shows the help questions as a pull-to-refresh list. onCreate attaches the adapter, hooks the
 * pull gesture to load() and calls load() once; each load puts the fetched items into the adapter
 * and ends the refresh indicator.
 */
package com.evmetro.znj.mine.help;

import android.os.Bundle;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.BaseRecyclerViewActiivty.RowAdapter;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The help center: common questions with their answers.
 */
public class HelpCenterActivity extends BaseActivity {

  PullToRefreshRecyclerView refreshRecyclerView;
  SimpleDraweeView helpIcon;

  /** A question and its answer. */
  public static class HelpItem {
    public String title;
    public String content;
  }

  /**
   * Each row is one block of text, with the title on the first line and the content below it.
   */
  private final RowAdapter<HelpItem> mAdapter = new RowAdapter<HelpItem>() {
    @Override protected CharSequence text(HelpItem item) {
      return item.title + "\n" + item.content;
    }
  };

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    refreshRecyclerView.getRefreshableView().setAdapter(mAdapter);
    refreshRecyclerView.setOnRefreshListener(this::load);
    load();
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_help_center);
  }

  private void load() {
    // The first load and every pull take this same path, and the indicator is ended only inside
    // this success callback.
    RxUtil.request(this, RetrofitManager.getInstance().getApiService().getHelpList(), items -> {
      mAdapter.setItems(items);
      refreshRecyclerView.onRefreshComplete();
    });
  }

  void back() {
    finish();
  }
}
