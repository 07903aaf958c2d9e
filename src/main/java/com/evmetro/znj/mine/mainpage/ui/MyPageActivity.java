/*
 * Shows any user's page, loaded by uid, with the profile above a pager of two post tabs.
 * loadPage() fetches the page, and showPage() fills every view and stores the data in mInfo, which
 * the follow, shield and message actions read. Each of those actions sends one request and then
 * reloads. On one's own page, the edit fragment is stacked over the content, and its removal from
 * the back stack triggers a reload so the edits appear.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.ExpandLayout;
import com.evmetro.lib.widget.FlowLayout;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.mine.mainpage.entity.MyPageInfo;
import com.evmetro.znj.mine.mainpage.widget.ClipImageView;
import com.evmetro.znj.mine.mainpage.widget.StickyNestedScrollView;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import org.lucasr.twowayview.widget.TwoWayView;

/**
 * A user's page (uid under "intent_key_uid", 0 for one's own): who they are, their tags, photos
 * and posts. Another's page is followed, shielded or messaged; one's own is edited.
 */
public class MyPageActivity extends BaseActivity {

  SimpleDraweeView mAvatar;
  TextView mNickName;
  TextView mUserLevel;
  TextView mFollowCount;
  TextView mFansCount;
  TextView mMotto;
  View mPhotoWallBox;
  TextView mPhotoWallImageCount;
  ExpandLayout mExpandLayout;
  View mToEditUserInfo;
  FlowLayout mTagsContainer;
  TextView mAllTags;
  ClipImageView mCover;
  TwoWayView mPhotoWallRecycler;
  View mToolbar;
  ImageView mBack;
  FrameLayout mShieldUser;
  AwesomeTextView mShieldUserText;
  AwesomeTextView mCancelShieldUser;
  StickyNestedScrollView mScrollView;
  View mTitleBottomLine;
  TabLayout mTabLayout;
  ViewPager mViewPager;
  TextView mTitle;
  SwipeRefreshLayout mSwipeRefreshLayout;
  RelativeLayout mFollowBox;
  TextView mFollowButton;
  TextView mTalkButton;
  View mStatusHolder;
  int mToolBarStartColor;
  int mToolBarEndColor;
  int mBackStartColor;
  int mBackEndColor;
  int mBottomLineTintStartColor;
  int mBottomLineTintEndColor;

  /**
   * Read once in parserIntent and passed unchanged to every page, list and tab request.
   */
  private int mUid;
  /**
   * Null until the first page arrives, and replaced on every reload.
   */
  private MyPageInfo mInfo;

  @Override protected void setContentView() {
    setContentView(R.layout.activity_my_page);
  }

  @Override protected void parserIntent() {
    mUid = getIntent().getIntExtra("intent_key_uid", 0);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
      @Override public Fragment getItem(int position) {
        // Tab 0 is the community tab and tab 1 the radio tab; create() gives either one the uid
        // under the argument key they both read.
        return MyPageCommunityFragment.create(
            position == 0 ? new MyPageCommunityFragment() : new MyPageFMFragment(), mUid);
      }

      @Override public int getCount() {
        return 2;
      }

      @Override public CharSequence getPageTitle(int position) {
        return getString(position == 0 ? R.string.mypage_community : R.string.mypage_fm);
      }
    });
    mTabLayout.setupWithViewPager(mViewPager);
    mSwipeRefreshLayout.setOnRefreshListener(this::loadPage);
    // Back from editing: show what was changed.
    getSupportFragmentManager().addOnBackStackChangedListener(() -> {
      // Fires on both push and pop. The count is 0 only after the edit fragment has been popped,
      // so opening the editor does not reload.
      if (getSupportFragmentManager().getBackStackEntryCount() == 0) loadPage();
    });
    loadPage();
  }

  /**
   * Shared with EditMyPageFragment so tags look the same on both screens; the padding is in raw
   * pixels.
   */
  static TextView tagView(Context context, String tag) {
    TextView view = new TextView(context);
    view.setText(tag);
    view.setBackgroundResource(R.drawable.bg_button_outline);
    view.setPadding(20, 10, 20, 10);
    return view;
  }

  /**
   * A square with dp_60 on each side. uri may be null: the photo wall passes null here and sets
   * the image when a row is bound.
   */
  static SimpleDraweeView photoView(Context context, String uri) {
    SimpleDraweeView view = new SimpleDraweeView(context);
    int side = context.getResources().getDimensionPixelSize(R.dimen.dp_60);
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(side, side));
    view.setImageURI(uri);
    return view;
  }

  private static UserService service() {
    return RetrofitManager.getInstance().getUserService();
  }

  private void loadPage() {
    RxUtil.request(this, service().getHomePage(mUid), this::showPage);
  }

  void showPage(MyPageInfo info) {
    mInfo = info;
    mSwipeRefreshLayout.setRefreshing(false);
    // Ownership is decided by the fetched uid against the signed-in user, not by mUid, so a page
    // opened with one's own nonzero uid still counts as one's own.
    boolean mine = info.getUid() == LoginManager.getUser().getUid();
    mAvatar.setImageURI(info.getAvatar());
    mNickName.setText(info.getNickName());
    mTitle.setText(info.getNickName());
    mUserLevel.setText(info.getLevelName());
    mFollowCount.setText(getString(R.string.mypage_follow_num, info.getFollowNum()));
    mFansCount.setText(getString(R.string.mypage_fans_num, info.getFansNum()));
    mMotto.setText(info.getProfile().get("motto"));
    mTagsContainer.removeAllViews();
    for (String tag : info.getTags()) mTagsContainer.addView(tagView(this, tag));
    List<String> photos = info.getPhotos();
    mPhotoWallBox.setVisibility(photos.isEmpty() ? View.GONE : View.VISIBLE);
    mPhotoWallImageCount.setText(getString(R.string.mypage_photo_num, photos.size()));
    // A new adapter is created on each load and holds on to that load's photo list.
    mPhotoWallRecycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new RecyclerView.ViewHolder(photoView(parent.getContext(), null)) {
        };
      }

      @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SimpleDraweeView) holder.itemView).setImageURI(photos.get(position));
      }

      @Override public int getItemCount() {
        return photos.size();
      }
    });
    // With no photos, the cover keeps its previous image.
    if (!photos.isEmpty()) mCover.setImageURI(Uri.parse(photos.get(0)));
    // On one's own page only the edit entry shows. On another's page the follow box shows, plus
    // shield when the user is not shielded or un-shield when they are.
    mToEditUserInfo.setVisibility(mine ? View.VISIBLE : View.GONE);
    mFollowBox.setVisibility(mine ? View.GONE : View.VISIBLE);
    mShieldUser.setVisibility(mine || info.isShield() ? View.GONE : View.VISIBLE);
    mCancelShieldUser.setVisibility(!mine && info.isShield() ? View.VISIBLE : View.GONE);
    mFollowButton.setText(info.isFollow() ? R.string.mypage_followed : R.string.mypage_follow);
  }

  void toFollow() {
    showUsers("follow", mFollowCount);
  }

  void toFans() {
    showUsers("fans", mFansCount);
  }

  /** Lists the users of the type under the count's title; a tap opens one's page. */
  private void showUsers(String type, TextView count) {
    // type is "follow" or "fans". The dialog takes its title from the tapped count's text, and
    // tapping a name opens that user's page.
    RxUtil.request(this, service().getFollows(mUid, type), users -> {
      String[] names = new String[users.size()];
      for (int i = 0; i < names.length; i++) names[i] = users.get(i).getNickName();
      new AlertDialog.Builder(this).setTitle(count.getText()).setItems(names,
          (dialog, which) -> NavigationUtil.toMyMainPage(this, users.get(which).getUid())).show();
    });
  }

  void to_edit() {
    // The fragment is added over the whole content view and put on the back stack, so Back or the
    // fragment's own back button pops it and the listener in onCreate reloads.
    getSupportFragmentManager().beginTransaction()
        .add(android.R.id.content, new EditMyPageFragment()).addToBackStack(null).commit();
  }

  void toggle() {
    mExpandLayout.toggleExpand();
    // The label is read after toggling, so it names the next action.
    mAllTags.setText(mExpandLayout.isExpand() ? R.string.mypage_collapse_tags
        : R.string.mypage_all_tags);
  }

  void onBackClicked() {
    finish();
  }

  void shieldUser() {
    // mInfo is set only by showPage, so these actions apply to the last loaded page; 1 shields and
    // 0 lifts the shield.
    RxUtil.request(this, service().shield(mInfo.getUid(), 1), ok -> loadPage());
  }

  void cancelShieldUser() {
    RxUtil.request(this, service().shield(mInfo.getUid(), 0), ok -> loadPage());
  }

  void doOrUndoFollow() {
    // Sends the opposite of the current state: a followed user gets 0, any other user 1. The
    // reload then updates the button text.
    RxUtil.request(this, service().follow(mInfo.getUid(), mInfo.isFollow() ? 0 : 1),
        ok -> loadPage());
  }

  void talkWithFriend() {
    // Opens the system SMS composer addressed to the user's phone.
    startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + mInfo.getPhone())));
  }
}
