/*
 * Fills the header shown above a short video's details. The view inflates its own layout into
 * itself and has ButterKnife bind the children, and setVideoInfo then copies a ShortVideoPlayItem
 * into them. The host must pass a presenter through setPresenter. To show the play count, the host
 * must also call setFromPage(1) before setVideoInfo. A praise click needs a logged-in user and is
 * forwarded to the presenter. A sort click opens a drop-down, built on first use, whose choice
 * updates the sort label and reaches the presenter as "0" or "1".
 */
package com.evmetro.znj.radio.shortvideo.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evmetro.lib.utils.StringUtils;
import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.widget.ForumSelectLayout;
import com.evmetro.znj.db.RealmHelper;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.radio.shortvideo.model.ShortVideoPlayItem;
import com.evmetro.znj.radio.shortvideo.model.VideoCmtSort;
import com.evmetro.znj.radio.shortvideo.presenter.ShortVDetailPresenter;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.zjfm.util.Utilities;

public class ShortVideoHeadView extends LinearLayout {
    @BindView(R.id.tv_video_title)
    TextView tvVideoTitle;
    @BindView(R.id.tv_video_pub_time)
    TextView tvVideoPubTime;
    @BindView(R.id.tv_praise)
    TextImageView tvPraise;
    @BindView(R.id.tv_video_from)
    TextView tvVideoFrom;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.tv_play_num)
    TextView tv_play_num;
    @BindView(R.id.tv_sort)
    TextImageView tvSort;


    /**
     * Built on the first sort click by initSortPopWindow and reused for later clicks.
     */
    private ForumSelectLayout sortPopWindow;

    /**
     * Only the value 1 makes setVideoInfo show the play count. It is read during that call, so it
     * must be set first.
     */
    int fromPage;

    public ShortVideoHeadView(Context context) {
        this(context, null);
    }

    public ShortVideoHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShortVideoHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }


    private void init(Context context) {
        // Inflating with this view as root adds the layout's views as children, which
        // ButterKnife.bind then finds by id. Binding before inflating would find nothing.
        LayoutInflater.from(context).inflate(R.layout.layout_short_video_detail_head, this);
        ButterKnife.bind(this);
    }

    public void setFromPage(int fromPage) {
        this.fromPage = fromPage;
    }

    /**
     * May be null. Every use checks it, so before setPresenter a click only runs the login check
     * or changes the sort label.
     */
    ShortVDetailPresenter mPresenter;

    public void setPresenter(ShortVDetailPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @OnClick({R.id.tv_praise, R.id.tv_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_praise:
                // A guest is sent to login and no praise is sent. The cast requires the view's
                // context to be an Activity.
                if (!LoginManager.checkLoginState()) {
                    NavigationUtil.toLogin((Activity) getContext());
                    return;
                }

                if (mPresenter != null) {
                    mPresenter.clickPraise();
                }

                break;
            case R.id.tv_sort:
                // Must run first, because sortPopWindow is null until the first sort click.
                initSortPopWindow();
                sortPopWindow.showDropDownCenterWindow(tvSort, 110);

                break;
        }
    }


    public void setVideoInfo(ShortVideoPlayItem info) {
        // tvAuthor becomes null once the bindings are cleared by unbind, so an unbound header is
        // left unfilled.
        if (tvAuthor == null)
            return;
        tvVideoTitle.setText(info.getTitle());
        tvVideoPubTime.setText("发布时间：" + TimeUtils.formatTime(info.getCreateTime(), "yyyy-MM-dd HH:mm"));
        showPraiseNume(info.getIsPraise(), info.getPraiseNum());
        tvVideoFrom.setText("来源：" + info.getSource());
        tvAuthor.setText("作者：" + info.getAuthor());
        tvDesc.setText(!StringUtils.isEmpty(info.getContent()) ? info.getContent() : "暂无简介");
        // Appending an empty string turns the numeric count into the text that showCommentNum
        // takes.
        showCommentNum(info.getCommentNum() + "");
        //评论默认排序 获取保存的排序
        VideoCmtSort videoCmtSort = RealmHelper.getShortVCmtSort(info.getId());
        // A stored sort type of "0" shows list_order_2 and any other stored value shows
        // order_list. With nothing stored the label falls back to list_order_2, which matches
        // position 0 in the drop-down.
        if (videoCmtSort != null) {
            tvSort.setText(getContext().getString("0".equals(videoCmtSort.getSortType()) ? R.string.list_order_2 : R.string.order_list));
        } else {
            tvSort.setText(getContext().getString(R.string.list_order_2));
        }
        // For any other fromPage the play count view keeps the visibility it already has.
        if (fromPage == 1) {
            tv_play_num.setVisibility(View.VISIBLE);
            tv_play_num.setText(Utilities.formatPeopleNum(info.getViewed() + "") + "次播放");
        }

    }

    public void showPraiseNume(String isPraise, String number) {
        if (tvPraise != null) {
            tvPraise.setText(number);
            // Only the string "1" counts as praised. Null or any other value gives the unpraised
            // state and the gray color.
            tvPraise.setSelected("1".equals(isPraise));
            tvPraise.setTextColor(getContext().getResources().getColor("1".equals(isPraise) ? R.color.app_txt_1 : R.color.color_333333_gray));
        }

    }

    public void showCommentNum(String num) {
        if (tvCommentNum != null)
            tvCommentNum.setText(new StringBuffer().append("全部评论  (").append(num).append(")").toString());
    }


    /**
     * 创建排序弹出框
     */
    private void initSortPopWindow() {

        if (sortPopWindow == null) {
            // Drop-down position 0 maps to sort "0" and every other position to "1", the same
            // mapping setVideoInfo uses when it reads the saved sort.
            sortPopWindow = new ForumSelectLayout(getContext(), -1, 1, new ForumSelectLayout.CallBack() {
                @Override
                public void click(int position) {
                    tvSort.setText(getContext().getString(position == 0 ? R.string.list_order_2 : R.string.order_list));
                    if (mPresenter != null) {
                        mPresenter.setCommentSort(position == 0 ? "0" : "1");
                    }

                }
            });
        }
    }


}
