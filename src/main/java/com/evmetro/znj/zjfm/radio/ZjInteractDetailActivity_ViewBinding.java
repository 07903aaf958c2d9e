/*
 * Binds the interaction detail activity to its layout. The author header, content, counters and
 * scroll container are looked up by id, and the head image, reward icon and comment icon all
 * forward clicks to onViewClicked(View), which gets the clicked view to tell the three apart.
 * Bound views are written straight into the activity's fields, so those fields are null before
 * construction finishes and again after unbind. unbind clears the fields, then the listeners, and
 * may run only once.
 */
package com.evmetro.znj.zjfm.radio;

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

public class ZjInteractDetailActivity_ViewBinding implements Unbinder {
    private ZjInteractDetailActivity target;

    /**
     * Private copies of the three clickable views, needed because unbind nulls the activity's
     * fields before removing listeners.
     */
    private View viewIvHead;
    private View viewIvReward;
    private View viewIvComment;

    public ZjInteractDetailActivity_ViewBinding(ZjInteractDetailActivity target) {
        // Entry point that binds against the decor view, so it works only after the activity's
        // content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public ZjInteractDetailActivity_ViewBinding(final ZjInteractDetailActivity target, View source) {
        this.target = target;

        View view;
        // Unlike the header text fields, the head image is both bound and clickable. It is fetched
        // once, cast to SimpleDraweeView (throwing on a mismatch) and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
        viewIvHead = target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
        // Debounced: a second click arriving before the re-enable posted to the main thread has
        // run is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A missing id here throws at bind time, so a layout without one of these views fails on
        // the first bind rather than later with a null field.
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvReadCount = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tvReadCount'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);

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
        ZjInteractDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Setting target to null first turns a second unbind into an IllegalStateException from
        // the check above, instead of a null dereference on the cleared private views.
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


        // Detached through the private copies because the activity's ivHead, ivReward and
        // ivComment fields are already null at this point.
        viewIvHead.setOnClickListener(null);
        viewIvHead = null;
        viewIvReward.setOnClickListener(null);
        viewIvReward = null;
        viewIvComment.setOnClickListener(null);
        viewIvComment = null;
    }
}
