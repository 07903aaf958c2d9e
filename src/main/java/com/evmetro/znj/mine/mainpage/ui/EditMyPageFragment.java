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
 * The user's own page to edit, shown over MyPageActivity: photos, tags, and each field, saved as
 * soon as it is chosen or typed.
 */
public class EditMyPageFragment extends BaseFragment {

  private static final int REQUEST_PICK = 1;
  private static final int REQUEST_CROP = 2;
  /** The fields a page must have (the first MUST), then those it may have. */
  private static final String[] FIELDS = {"nickName", "gender", "birthday", "mobile", "motto",
      "interest", "education", "income", "job", "marriage", "hasCar"};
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
    mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
        (v, x, y, oldX, oldY) -> MyPageActivity.fade(y, mTopBox.getHeight() - mToolbar.getHeight(),
            mToolbar, mBack, mTitleBottomLine, mToolBarStartColor, mToolBarEndColor,
            mBackStartColor, mBackEndColor, mBottomLineTintStartColor, mBottomLineTintEndColor));
    load();
  }

  private static UserService service() {
    return RetrofitManager.getInstance().getUserService();
  }

  private void load() {
    RxUtil.request(this, service().getHomePage(0), this::show);
  }

  void show(MyPageInfo info) {
    TextView[] views = {mUserName, mGenderName, mBirthday, mMobile, mMotto, mInterest, mEducation,
        mIncome, mJob, mMarriage, mHasCar};
    int must = 0, optional = 0;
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
    mAddPhotoBox.removeAllViews();
    for (String photo : info.getPhotos()) {
      SimpleDraweeView view = MyPageActivity.photoView(getContext());
      view.setImageURI(photo);
      mAddPhotoBox.addView(view);
    }
    if (!info.getPhotos().isEmpty()) mCover.setImageURI(info.getPhotos().get(0));
    mTagsContainer.removeAllViews();
    for (String tag : info.getTags()) mTagsContainer.addView(MyPageActivity.tagView(getContext(), tag));
  }

  void onBackClicked() {
    getFragmentManager().popBackStack();
  }

  void toRealNameAuthentication() {
    NavigationUtil.toRealNameAuthentication(getContext());
  }

  void addUserBackgroundImages() {
    startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode != Activity.RESULT_OK || data == null) return;
    if (requestCode == REQUEST_PICK) {
      NavigationUtil.toCropImage(this, data.getData(), REQUEST_CROP);
    } else if (requestCode == REQUEST_CROP) {
      RxUtil.request(this, service().addPhoto(data.getData().toString()), ok -> load());
    }
  }

  void addMoreTag() {
    String[] tags = getResources().getStringArray(R.array.mypage_tags);
    new AlertDialog.Builder(getContext()).setTitle(R.string.mypage_add_tag).setItems(tags,
        (dialog, which) -> NavigationUtil.toTagApplication(getContext(), tags[which], null)).show();
  }

  void editUserName() {
    input("nickName", R.string.mypage_nick_name, mUserName, InputType.TYPE_CLASS_TEXT);
  }

  void editGender() {
    choose("gender", R.string.mypage_gender, R.array.mypage_genders);
  }

  void editBirthday() {
    Calendar c = Calendar.getInstance();
    new DatePickerDialog(getContext(), (picker, year, month, day) -> save("birthday",
        String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day)),
        c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
  }

  void toEditUserTelNumber() {
    input("mobile", R.string.mypage_mobile, mMobile, InputType.TYPE_CLASS_PHONE);
  }

  void editFavourite() {
    choose("interest", R.string.mypage_interest, R.array.mypage_interests);
  }

  void editEducation() {
    choose("education", R.string.mypage_education, R.array.mypage_educations);
  }

  void editIncome() {
    choose("income", R.string.mypage_income, R.array.mypage_incomes);
  }

  void editJob() {
    input("job", R.string.mypage_job, mJob, InputType.TYPE_CLASS_TEXT);
  }

  void toEditMotto() {
    input("motto", R.string.mypage_motto, mMotto, InputType.TYPE_CLASS_TEXT);
  }

  void editMarriage() {
    choose("marriage", R.string.mypage_marriage, R.array.mypage_marriages);
  }

  void editHasCar() {
    choose("hasCar", R.string.mypage_car, R.array.mypage_cars);
  }

  private void choose(String field, int title, int items) {
    String[] values = getResources().getStringArray(items);
    new AlertDialog.Builder(getContext()).setTitle(title)
        .setItems(values, (dialog, which) -> save(field, values[which])).show();
  }

  private void input(String field, int title, TextView current, int inputType) {
    EditText edit = new EditText(getContext());
    edit.setInputType(inputType);
    edit.setText(current.getText());
    new AlertDialog.Builder(getContext()).setTitle(title).setView(edit)
        .setNegativeButton(R.string.mypage_cancel, null)
        .setPositiveButton(R.string.mypage_ok, (dialog, which) -> {
          String value = edit.getText().toString().trim();
          if (value.isEmpty()) {
            ToastUtil.showShortToast(R.string.mypage_input_empty);
          } else if (inputType == InputType.TYPE_CLASS_PHONE && !Tool.isPhone(value)) {
            ToastUtil.showShortToast(R.string.mypage_phone_error);
          } else {
            save(field, value);
          }
        }).show();
  }

  private void save(String field, String value) {
    RxUtil.request(this, service().updateUserInfo(field, value), ok -> load());
  }
}
