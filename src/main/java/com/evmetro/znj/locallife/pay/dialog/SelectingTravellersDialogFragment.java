/*
 * Lets the user pick from their saved travellers, either a single contact or several travellers,
 * depending on the argument given to newInstance. The visitor list is fetched on create and on
 * pull-to-refresh. The chosen rows are kept as positions in that list, in ascending order, and
 * confirm maps them to visitors and returns them to PayActivity.onTravellersSelected. Adding a new
 * traveller opens another page, and its result reloads the list.
 */
package com.evmetro.znj.locallife.pay.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.state.StatefulLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.pay.PayActivity;
import com.evmetro.znj.mine.settings.visitor.VisitorInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Chooses the user's saved travellers: one as the order's contact, or the order's travellers.
 */
public class SelectingTravellersDialogFragment extends DialogFragment {

  private static final String KEY_FOR_CONTACT = "intent_key_for_contact";

  StatefulLayout mStatefulLayout;
  PullToRefreshRecyclerView mPtr;
  TextView mTips;
  View content;
  View bg;
  private boolean mForContact;
  private final List<VisitorInfo> mVisitors = new ArrayList<>();
  /**
   * Holds positions rather than visitors, so every reload must clear it; the sorted set keeps the
   * returned order the same as the list's order.
   */
  private final TreeSet<Integer> mChecked = new TreeSet<>();

  public static SelectingTravellersDialogFragment newInstance(boolean forContact) {
    SelectingTravellersDialogFragment fragment = new SelectingTravellersDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putBoolean(KEY_FOR_CONTACT, forContact);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NO_TITLE, 0);
    // Read from the arguments, so the mode survives the fragment being recreated.
    mForContact = getArguments().getBoolean(KEY_FOR_CONTACT);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_selecting_travellers, container, false);
    ButterKnife.bind(this, view);
    mTips.setText(mForContact ? R.string.pay_choose_contact : R.string.pay_choose_tourist);
    mPtr.getRefreshableView().setAdapter(new Adapter());
    mPtr.setOnRefreshListener(this::load);
    load();
    return view;
  }

  private void load() {
    // The host activity must be a BaseView for this request and a PayActivity for confirm.
    RxUtil.request((BaseView<?>) getActivity(),
        RetrofitManager.getInstance().getUserService().getVisitors(), visitors -> {
          // Ends the refresh spinner once the list arrives, whether it is empty or not.
          mPtr.onRefreshComplete();
          mVisitors.clear();
          mVisitors.addAll(visitors);
          // Old positions would point at different visitors in the new list, so all checks are
          // dropped.
          mChecked.clear();
          mPtr.getRefreshableView().getAdapter().notifyDataSetChanged();
          if (visitors.isEmpty()) {
            mStatefulLayout.showEmpty();
          } else {
            mStatefulLayout.showContent();
          }
        });
  }

  void cancel() {
    dismiss();
  }

  void confirm() {
    // With nothing checked, the prompt for travellers is shown in either mode and the dialog stays
    // open.
    if (mChecked.isEmpty()) {
      ToastUtil.showShortToast(R.string.pay_choose_tourist);
      return;
    }
    List<VisitorInfo> chosen = new ArrayList<>();
    // The TreeSet iterates in ascending order, so checking rows 3 and then 0 returns visitors 0
    // and 3.
    for (int position : mChecked) chosen.add(mVisitors.get(position));
    ((PayActivity) getActivity()).onTravellersSelected(chosen, mForContact);
    dismiss();
  }

  void addTraveller() {
    NavigationUtil.toVisitorAddOrEdit(this, null);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 1 triggers a reload.
    if (requestCode == 1) load();
  }

  private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
          .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false)) {};
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      VisitorInfo visitor = mVisitors.get(position);
      CheckedTextView row = (CheckedTextView) holder.itemView;
      row.setText(visitor.getName() + "  " + visitor.getIdCard());
      // The check mark is redrawn from the set, not from the recycled view.
      row.setChecked(mChecked.contains(position));
      row.setOnClickListener(v -> {
        // A tap on a checked row unchecks it. Otherwise, contact mode clears the other checks
        // first, so at most one row is ever checked there, while traveller mode adds to them.
        if (!mChecked.remove(position)) {
          if (mForContact) mChecked.clear();
          mChecked.add(position);
        }
        // Redraws every row, because in contact mode one tap can uncheck a different row.
        notifyDataSetChanged();
      });
    }

    @Override public int getItemCount() {
      return mVisitors.size();
    }
  }
}
