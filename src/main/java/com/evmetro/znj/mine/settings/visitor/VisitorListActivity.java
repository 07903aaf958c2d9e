/*
 * Lists the user's visitors and opens the add-or-edit screen, either for one visitor on a tap or
 * empty from addVisitor. onRefresh loads the list from the user service, replaces the adapter's
 * items and then ends the refresh state.
 */
package com.evmetro.znj.mine.settings.visitor;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseRecyclerViewActiivty;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.Tool;

/**
 * The user's visitors; a tap on one edits it.
 */
public class VisitorListActivity extends BaseRecyclerViewActiivty {

  ToolbarActionbar mToolbar;

  private final RowAdapter<VisitorInfo> mAdapter = new RowAdapter<VisitorInfo>() {
    @Override protected CharSequence text(VisitorInfo visitor) {
      // Each row has two lines: the name and formatted phone, then the id card. A null name or id
      // card prints as "null" through string concatenation.
      return visitor.getName() + "  " + Tool.getPhone(visitor.getMobile()) + "\n"
          + visitor.getIdCard();
    }

    @Override protected void onClick(VisitorInfo visitor) {
      Bundle bundle = new Bundle();
      // This is the key that VisitorAddOrEditActivity reads in parserIntent.
      bundle.putParcelable("INTENT_KEY_VISITOR_INFO", visitor);
      NavigationUtil.toVisitorAddOrEdit(VisitorListActivity.this, bundle);
    }
  };

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.settings_visitor);
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_visitor_list);
  }

  @Override protected RecyclerView.Adapter<?> getAdapter() {
    return mAdapter;
  }

  @Override protected void onRefresh() {
    RxUtil.request(this, RetrofitManager.getInstance().getUserService().getVisitors(), visitors -> {
      mAdapter.setItems(visitors);
      onRefreshComplete();
    });
  }

  void addVisitor() {
    // A null bundle means there is no visitor extra, so the edit screen opens in add mode.
    NavigationUtil.toVisitorAddOrEdit(this, null);
  }
}
