/*
 * Connects a profile-editing fragment to its layout. It looks up the toolbar, avatar, cover, photo
 * wall, tag and text views inside the supplied root view, wires fifteen clickable views to the
 * fragment's edit and navigation methods, and reads six colour resources into fragment fields. All
 * of this happens in the constructor in a fixed order, so a missing view aborts binding partway
 * with earlier fields already assigned. Each clickable view is kept in its own private field so
 * that unbind() can clear every listener after nulling the fragment's view fields; unbind() may
 * run only once.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.FlowLayout;
import com.evmetro.znj.R;

public class EditMyPageFragment_ViewBinding implements Unbinder {
    /**
     * The fragment receiving the views; unbind() nulls it, and that null is the once-only guard.
     */
    private EditMyPageFragment target;

    /**
     * Back button, also stored on the fragment as mBack; unbind() uses this copy after the
     * fragment field is already cleared.
     */
    private View view2131297842;

    /**
     * Real-name view, shared in the same way with target.mRealName.
     */
    private View view2131297829;

    /**
     * Add-background-image button, shared with target.mAddUserBackgroundImageButton.
     */
    private View view2131297766;

    /**
     * This field and the rest down to view2131297775 hold click-only views the fragment never
     * receives, so they are the only references this binding keeps to them.
     */
    private View view2131297767;

    private View view2131297849;

    private View view2131297799;

    private View view2131297772;

    private View view2131297836;

    private View view2131297806;

    private View view2131297790;

    private View view2131297802;

    private View view2131297809;

    private View view2131297817;

    private View view2131297812;

    private View view2131297775;

    /**
     * Only this constructor exists, so callers must pass the root view to search. target is final
     * because every listener below captures it.
     */
    public EditMyPageFragment_ViewBinding(final EditMyPageFragment target, View source) {
        this.target = target;

        View view;
        Context context;
        // mToolbar is typed as a plain View, so no cast is applied.
        target.mToolbar = Utils.findRequiredView(source, R.id.me_toolbar, "field 'mToolbar'");
        // Found untyped first because this view is both a field and a click source.
        view = Utils.findRequiredView(source, R.id.me_toolbar_back, "field 'mBack' and method 'onBackClicked'");
        // castView throws if the back view is not an ImageView, and in that case the listener
        // below is never attached.
        target.mBack = Utils.castView(view, R.id.me_toolbar_back, "field 'mBack'", ImageView.class);
        view2131297842 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });
        // Each findRequiredViewAsType throws if its id is absent or the view has another type; the
        // binding is then never returned, so there is nothing to call unbind() on.
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.me_avatar, "field 'mAvatar'", SimpleDraweeView.class);
        target.mHomePageImageNum = Utils.findRequiredViewAsType(source, R.id.me_photos_wall_count_tv, "field 'mHomePageImageNum'", TextView.class);
        target.mAddPhotoBox = Utils.findRequiredViewAsType(source, R.id.me_add_photo_box, "field 'mAddPhotoBox'", FlowLayout.class);
        target.mPhotoWallContainer = Utils.findRequiredView(source, R.id.me_photos_wall, "field 'mPhotoWallContainer'");
        // The real-name view is both a TextView field and the trigger for
        // toRealNameAuthentication().
        view = Utils.findRequiredView(source, R.id.me_real_name, "field 'mRealName' and method 'toRealNameAuthentication'");
        target.mRealName = Utils.castView(view, R.id.me_real_name, "field 'mRealName'", TextView.class);
        view2131297829 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toRealNameAuthentication();
            }
        });
        // The profile value texts from here to mHasCar are bound only as fields; taps are wired
        // separately on the *_box views further down.
        target.mGenderName = Utils.findRequiredViewAsType(source, R.id.me_gender_et, "field 'mGenderName'", TextView.class);
        target.mBirthday = Utils.findRequiredViewAsType(source, R.id.me_birthday_et, "field 'mBirthday'", TextView.class);
        target.mMobile = Utils.findRequiredViewAsType(source, R.id.me_tel_number_et, "field 'mMobile'", TextView.class);
        target.mMotto = Utils.findRequiredViewAsType(source, R.id.me_motto_et, "field 'mMotto'", TextView.class);
        target.mInterest = Utils.findRequiredViewAsType(source, R.id.me_interest_et, "field 'mInterest'", TextView.class);
        target.mEducation = Utils.findRequiredViewAsType(source, R.id.me_education_et, "field 'mEducation'", TextView.class);
        target.mIncome = Utils.findRequiredViewAsType(source, R.id.me_income_et, "field 'mIncome'", TextView.class);
        target.mJob = Utils.findRequiredViewAsType(source, R.id.me_job_et, "field 'mJob'", TextView.class);
        target.mMarriage = Utils.findRequiredViewAsType(source, R.id.me_marriage_et, "field 'mMarriage'", TextView.class);
        target.mHasCar = Utils.findRequiredViewAsType(source, R.id.me_car_et, "field 'mHasCar'", TextView.class);
        target.mCover = Utils.findRequiredViewAsType(source, R.id.me_cover, "field 'mCover'", SimpleDraweeView.class);
        target.mTopBox = Utils.findRequiredView(source, R.id.me_top_box, "field 'mTopBox'");
        target.mTagsContainer = Utils.findRequiredViewAsType(source, R.id.me_tags, "field 'mTagsContainer'", FlowLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.me_scroll, "field 'mScrollView'", NestedScrollView.class);
        target.mTitleBottomLine = Utils.findRequiredView(source, R.id.title_bottom_line, "field 'mTitleBottomLine'");
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.me_username, "field 'mUserName'", TextView.class);
        // Same find-then-cast pattern: the add-image view becomes an ImageView field and also
        // calls addUserBackgroundImages().
        view = Utils.findRequiredView(source, R.id.me_add_image, "field 'mAddUserBackgroundImageButton' and method 'addUserBackgroundImages'");
        target.mAddUserBackgroundImageButton = Utils.castView(view, R.id.me_add_image, "field 'mAddUserBackgroundImageButton'", ImageView.class);
        view2131297766 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addUserBackgroundImages();
            }
        });
        target.mMustNum = Utils.findRequiredViewAsType(source, R.id.me_personal_must_num, "field 'mMustNum'", TextView.class);
        target.mOptionalNum = Utils.findRequiredViewAsType(source, R.id.me_personal_optional_num, "field 'mOptionalNum'", TextView.class);
        // From here on the clickable views are not stored on the fragment at all; only the private
        // fields keep them for unbind().
        view = Utils.findRequiredView(source, R.id.me_add_more_tag, "method 'addMoreTag'");
        view2131297767 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addMoreTag();
            }
        });
        // Each *_box view below follows one pattern: find it, keep it in its own field, and attach
        // a debounced listener that calls a single fragment method.
        view = Utils.findRequiredView(source, R.id.me_username_box, "method 'editUserName'");
        view2131297849 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editUserName();
            }
        });
        view = Utils.findRequiredView(source, R.id.me_gender_box, "method 'editGender'");
        view2131297799 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editGender();
            }
        });
        view = Utils.findRequiredView(source, R.id.me_birthday_box, "method 'editBirthday'");
        view2131297772 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editBirthday();
            }
        });
        // The tel-number and motto boxes call toEdit… methods rather than edit…, so trace their
        // handlers under those names.
        view = Utils.findRequiredView(source, R.id.me_tel_number_box, "method 'toEditUserTelNumber'");
        view2131297836 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toEditUserTelNumber();
            }
        });
        view = Utils.findRequiredView(source, R.id.me_interest_box, "method 'editFavourite'");
        view2131297806 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editFavourite();
            }
        });
        view = Utils.findRequiredView(source, R.id.me_education_box, "method 'editEducation'");
        view2131297790 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editEducation();
            }
        });
        view = Utils.findRequiredView(source, R.id.me_income_box, "method 'editIncome'");
        view2131297802 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editIncome();
            }
        });
        view = Utils.findRequiredView(source, R.id.me_job_box, "method 'editJob'");
        view2131297809 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editJob();
            }
        });
        view = Utils.findRequiredView(source, R.id.me_motto_box, "method 'toEditMotto'");
        view2131297817 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toEditMotto();
            }
        });
        view = Utils.findRequiredView(source, R.id.me_marriage_box, "method 'editMarriage'");
        view2131297812 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editMarriage();
            }
        });
        view = Utils.findRequiredView(source, R.id.me_car_box, "method 'editHasCar'");
        view2131297775 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editHasCar();
            }
        });
        // Colours are resolved once from the root view's context after all views are bound; the
        // int fields keep these values even if resources change later.
        context = source.getContext();
        // The start/end pairs are: toolbar from transparent to white, back from white to
        // color_333333_gray, bottom line from transparent to bg_color_e1e1e1_white.
        target.mToolBarStartColor = ContextCompat.getColor(context, R.color.transparent);
        target.mToolBarEndColor = ContextCompat.getColor(context, R.color.white);
        target.mBackStartColor = ContextCompat.getColor(context, R.color.white);
        target.mBackEndColor = ContextCompat.getColor(context, R.color.color_333333_gray);
        target.mBottomLineTintStartColor = ContextCompat.getColor(context, R.color.transparent);
        target.mBottomLineTintEndColor = ContextCompat.getColor(context, R.color.bg_color_e1e1e1_white);
    }

    @Override
    public void unbind() {
        // Copies target to a local so the method can still clear the fragment's fields after the
        // guard field is nulled.
        EditMyPageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second call fail at the check above, while this call
        // carries on through the local.
        this.target = null;

        // Only view fields are nulled; the six colour ints set in the constructor stay on the
        // fragment.
        target.mToolbar = null;
        target.mBack = null;
        target.mAvatar = null;
        target.mHomePageImageNum = null;
        target.mAddPhotoBox = null;
        target.mPhotoWallContainer = null;
        target.mRealName = null;
        target.mGenderName = null;
        target.mBirthday = null;
        target.mMobile = null;
        target.mMotto = null;
        target.mInterest = null;
        target.mEducation = null;
        target.mIncome = null;
        target.mJob = null;
        target.mMarriage = null;
        target.mHasCar = null;
        target.mCover = null;
        target.mTopBox = null;
        target.mTagsContainer = null;
        target.mScrollView = null;
        target.mTitleBottomLine = null;
        target.mUserName = null;
        target.mAddUserBackgroundImageButton = null;
        target.mMustNum = null;
        target.mOptionalNum = null;

        // Listeners are removed last, through the private fields, because fragment references such
        // as mBack are already null by now.
        view2131297842.setOnClickListener(null);
        view2131297842 = null;
        view2131297829.setOnClickListener(null);
        view2131297829 = null;
        view2131297766.setOnClickListener(null);
        view2131297766 = null;
        view2131297767.setOnClickListener(null);
        view2131297767 = null;
        view2131297849.setOnClickListener(null);
        view2131297849 = null;
        view2131297799.setOnClickListener(null);
        view2131297799 = null;
        view2131297772.setOnClickListener(null);
        view2131297772 = null;
        view2131297836.setOnClickListener(null);
        view2131297836 = null;
        view2131297806.setOnClickListener(null);
        view2131297806 = null;
        view2131297790.setOnClickListener(null);
        view2131297790 = null;
        view2131297802.setOnClickListener(null);
        view2131297802 = null;
        view2131297809.setOnClickListener(null);
        view2131297809 = null;
        view2131297817.setOnClickListener(null);
        view2131297817 = null;
        view2131297812.setOnClickListener(null);
        view2131297812 = null;
        // This is the last of the fifteen remembered views; each one is detached, including those
        // never exposed on the fragment, so no listener still references the fragment.
        view2131297775.setOnClickListener(null);
        view2131297775 = null;
    }
}
