/*
 * Binds the post detail activity to its layout: author header, date, read count, content, reward
 * and comment counters, and the scroll container. Clicks on the reward and comment icons are
 * routed to onViewClicked(View). The one-argument constructor searches the window's decor view, so
 * the content view must already be set or the required lookups throw. unbind nulls every bound
 * field, detaches both listeners, and may be called only once.
 */
package com.evmetro.znj.zjfm.post_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.viewgroup.StickScrollView;
import com.evmetro.znj.R;

public class ZjPostDetailActivity_ViewBinding implements Unbinder {
    private ZjPostDetailActivity target;

    /**
     * Kept so the click listeners can still be detached after unbind has cleared the activity's
     * fields.
     */
    private View viewIvReward;
    private View viewIvComment;

    public ZjPostDetailActivity_ViewBinding(ZjPostDetailActivity target) {
        // Binds against the whole window hierarchy rather than a given root, so the ids below are
        // searched from the decor view down.
        this(target, target.getWindow().getDecorView());
    }

    public ZjPostDetailActivity_ViewBinding(final ZjPostDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws an IllegalStateException naming the field if its id is
        // absent. The typed variant also throws if the view found has a different class.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvReadCount = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tvReadCount'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);

        View view;
        // One lookup serves both the field and the listener, and the description names both, so a
        // failure message reports both uses.
        view = Utils.findRequiredView(source, R.id.iv_reward, "field 'ivReward' and method 'onViewClicked'");
        viewIvReward = target.ivReward = Utils.castView(view, R.id.iv_reward, "field 'ivReward'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRewardNum = Utils.findRequiredViewAsType(source, R.id.tv_reward_num, "field 'tvRewardNum'", TextView.class);

        view = Utils.findRequiredView(source, R.id.iv_comment, "field 'ivComment' and method 'onViewClicked'");
        viewIvComment = target.ivComment = Utils.castView(view, R.id.iv_comment, "field 'ivComment'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", StickScrollView.class);
    }

    @Override
    public void unbind() {
        ZjPostDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind throw at the check above.
        this.target = null;


        target.ivHead = null;
        target.tvLevel = null;
        target.tvAuthor = null;
        target.tvDate = null;
        target.tvReadCount = null;
        target.tvContent = null;
        target.layoutContent = null;
        target.ivReward = null;
        target.tvRewardNum = null;
        target.ivComment = null;
        target.tvCommentNum = null;
        target.scrollView = null;


        // Only these two views received listeners, so only they are detached; the other views were
        // plain field assignments.
        viewIvReward.setOnClickListener(null);
        viewIvReward = null;
        viewIvComment.setOnClickListener(null);
        viewIvComment = null;
    }
}
