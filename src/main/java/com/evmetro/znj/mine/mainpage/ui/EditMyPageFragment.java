/*
 * Shows the user's own profile for editing and saves each field as soon as a value is chosen.
 * load() fetches page 0, and show() fills the field views, the filled-field counters, the photos,
 * the cover and the tags. Every edit path (dialog choice, typed text, date picker, new photo)
 * sends one update and then calls load() again, so the screen shows the freshly fetched page. A
 * new photo goes through two results: the system picker, then CropImageActivity.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.widget.FlowLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.mine.mainpage.entity.MyPageInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Tool;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Calendar;
import java.util.Locale;

/**
 * The user's own page to edit, over MyPageActivity: each field is saved as it is set.
 */
public class EditMyPageFragment extends BaseFragment {

  /**
   * Request codes that onActivityResult uses to tell the picked image apart from the cropped one.
   */
  private static final int REQUEST_PICK = 1;
  private static final int REQUEST_CROP = 2;
  /** The fields a page must have (the first MUST), then those it may have, and their titles. */
  private static final String[] FIELDS = {"nickName", "gender", "birthday", "mobile", "motto",
      "interest", "education", "income", "job", "marriage", "hasCar"};
  /**
   * Parallel to FIELDS: TITLES[i] is the title of the dialog that edit(i, ...) opens.
   */
  private static final int[] TITLES = {R.string.mypage_nick_name, R.string.mypage_gender, 0,
      R.string.mypage_mobile, R.string.mypage_motto, R.string.mypage_interest,
      R.string.mypage_education, R.string.mypage_income, R.string.mypage_job,
      R.string.mypage_marriage, R.string.mypage_car};
  /**
   * FIELDS[0..3] are required and FIELDS[4..10] optional, so show() counts out of 4 and out of 7.
   */
  private static final int MUST = 4;

  View mToolbar;
  ImageView mBack;
  SimpleDraweeView mAvatar;
  TextView mHomePageImageNum;
  FlowLayout mAddPhotoBox;
  View mPhotoWallContainer;
  TextView mRealName;
  TextView mGenderName;
  TextView mBirthday;
  TextView mMobile;
  TextView mMotto;
  TextView mInterest;
  TextView mEducation;
  TextView mIncome;
  TextView mJob;
  TextView mMarriage;
  TextView mHasCar;
  SimpleDraweeView mCover;
  View mTopBox;
  FlowLayout mTagsContainer;
  NestedScrollView mScrollView;
  View mTitleBottomLine;
  TextView mUserName;
  ImageView mAddUserBackgroundImageButton;
  TextView mMustNum;
  TextView mOptionalNum;
  int mToolBarStartColor;
  int mToolBarEndColor;
  int mBackStartColor;
  int mBackEndColor;
  int mBottomLineTintStartColor;
  int mBottomLineTintEndColor;

  @Override protected int getLayoutId() {
    return R.layout.fragment_edit_my_page;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    load();
  }

  private static UserService service() {
    return RetrofitManager.getInstance().getUserService();
  }

  private void load() {
    RxUtil.request(this, service().getHomePage(0), this::show);
  }

  /**
   * Same order as FIELDS and TITLES, so views()[i] displays FIELDS[i]; the three arrays must stay
   * aligned whenever a field is added or moved.
   */
  private TextView[] views() {
    return new TextView[] {mUserName, mGenderName, mBirthday, mMobile, mMotto, mInterest,
        mEducation, mIncome, mJob, mMarriage, mHasCar};
  }

  void show(MyPageInfo info) {
    TextView[] views = views();
    int must = 0, optional = 0;
    // Counts non-empty values. A profile with only nickName and motto set gives must 1 (index 0)
    // and optional 1 (index 4), which reach the strings as (1, 4) and (1, 7).
    for (int i = 0; i < FIELDS.length; i++) {
      String value = info.getProfile().get(FIELDS[i]);
      views[i].setText(value);
      if (!TextUtils.isEmpty(value)) {
        if (i < MUST) must++;
        else optional++;
      }
    }
    mMustNum.setText(getString(R.string.mypage_must_num, must, MUST));
    mOptionalNum.setText(getString(R.string.mypage_optional_num, optional, FIELDS.length - MUST));
    mAvatar.setImageURI(info.getAvatar());
    mRealName.setText(info.getRealName() == null ? getString(R.string.mypage_no_real_name)
        : info.getRealName());
    mHomePageImageNum.setText(getString(R.string.mypage_photo_num, info.getPhotos().size()));
    // Photo and tag views are cleared first because show() runs again after every save.
    mAddPhotoBox.removeAllViews();
    for (String photo : info.getPhotos()) {
      mAddPhotoBox.addView(MyPageActivity.photoView(getContext(), photo));
    }
    // With no photos, the cover keeps whatever image it showed before.
    if (!info.getPhotos().isEmpty()) mCover.setImageURI(info.getPhotos().get(0));
    mTagsContainer.removeAllViews();
    for (String tag : info.getTags()) {
      mTagsContainer.addView(MyPageActivity.tagView(getContext(), tag));
    }
  }

  void onBackClicked() {
    getFragmentManager().popBackStack();
  }

  void toRealNameAuthentication() {
    NavigationUtil.toRealNameAuthentication(getContext(), false);
  }

  void addUserBackgroundImages() {
    startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Cancelled or empty results are ignored for both request codes.
    if (resultCode != Activity.RESULT_OK || data == null) return;
    if (requestCode == REQUEST_PICK) {
      // The picked image's URI goes to the crop screen, whose result comes back under
      // REQUEST_CROP.
      NavigationUtil.toCropImage(this, data.getData(), REQUEST_CROP);
    } else if (requestCode == REQUEST_CROP) {
      // The crop result's data is the saved file's URI; its string form is sent as the new photo,
      // and the page then reloads.
      RxUtil.request(this, service().addPhoto(data.getData().toString()), ok -> load());
    }
  }

  void addMoreTag() {
    String[] tags = getResources().getStringArray(R.array.mypage_tags);
    // The chosen tag name is handed to the tag application screen.
    new AlertDialog.Builder(getContext()).setTitle(R.string.mypage_add_tag).setItems(tags,
        (dialog, which) -> NavigationUtil.toTagApplication(getContext(), tags[which], null)).show();
  }

  void editUserName() {
    // The index passed to edit() selects the FIELDS entry; index 2, birthday, goes through
    // editBirthday instead.
    edit(0, 0);
  }

  void editGender() {
    edit(1, R.array.mypage_genders);
  }

  void editBirthday() {
    Calendar c = Calendar.getInstance();
    // The picker opens on today's date. Its month is zero-based, hence month + 1, and the month
    // and day are zero-padded, so the saved value always has the form year-MM-dd.
    new DatePickerDialog(getContext(), (picker, year, month, day) -> save("birthday",
        String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day)),
        c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
  }

  void toEditUserTelNumber() {
    edit(3, 0);
  }

  void toEditMotto() {
    edit(4, 0);
  }

  void editFavourite() {
    edit(5, R.array.mypage_interests);
  }

  void editEducation() {
    edit(6, R.array.mypage_educations);
  }

  void editIncome() {
    edit(7, R.array.mypage_incomes);
  }

  void editJob() {
    edit(8, 0);
  }

  void editMarriage() {
    edit(9, R.array.mypage_marriages);
  }

  void editHasCar() {
    edit(10, R.array.mypage_cars);
  }

  /** Edits FIELDS[i]: a choice of the items, or typed where there are none (0). */
  private void edit(int i, int items) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext()).setTitle(TITLES[i]);
    // A nonzero items id means a fixed choice: tapping an entry saves it at once, with no confirm
    // step.
    if (items != 0) {
      String[] values = getResources().getStringArray(items);
      builder.setItems(values, (dialog, which) -> save(FIELDS[i], values[which])).show();
      return;
    }
    EditText edit = new EditText(getContext());
    // Index 3 is the mobile field, so only it gets a phone keypad and the Tool.isPhone check
    // below.
    edit.setInputType(i == 3 ? InputType.TYPE_CLASS_PHONE : InputType.TYPE_CLASS_TEXT);
    // Pre-filled with the shown value so the user edits it rather than retyping it.
    edit.setText(views()[i].getText());
    builder.setView(edit).setNegativeButton(android.R.string.cancel, null)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
          String value = edit.getText().toString().trim();
          // Empty or rejected input only shows a toast; AlertDialog buttons dismiss the dialog
          // anyway, so nothing is saved and the user must reopen it.
          if (value.isEmpty()) {
            ToastUtil.showShortToast(R.string.mypage_input_empty);
          } else if (i == 3 && !Tool.isPhone(value)) {
            ToastUtil.showShortToast(R.string.mypage_phone_error);
          } else {
            save(FIELDS[i], value);
          }
        }).show();
  }

  private void save(String field, String value) {
    // Reloading after success refreshes the shown values and both counters.
    RxUtil.request(this, service().updateUserInfo(field, value), ok -> load());
  }
}
