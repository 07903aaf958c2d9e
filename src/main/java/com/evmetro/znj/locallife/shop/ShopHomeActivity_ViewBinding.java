/*
 * Binds a ShopHomeActivity to its views and click handlers. The one-argument constructor uses the
 * window's decor view as the root and passes it to the two-argument constructor. That constructor
 * fills the activity's view fields and attaches debounced listeners that call back, toSearch,
 * setting and shopIntroduceClick. Each clicked view is also kept in a field here so that unbind
 * can remove its listener. A required id that is missing or of the wrong type makes the lookup
 * throw. unbind clears everything and may run only once.
 */
package com.evmetro.znj.locallife.shop;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.main.widget.BadgeView;

public class ShopHomeActivity_ViewBinding implements Unbinder {
    private ShopHomeActivity target;
    /**
     * These click sources are kept only so that unbind can remove their listeners. The introduce,
     * addr and tell rows have no field on the activity.
     */
    private View backClickView;
    private View searchClickView;
    private View settingClickView;
    private View introduceClickView;
    private View addrClickView;
    private View tellClickView;

    public ShopHomeActivity_ViewBinding(ShopHomeActivity shopHomeActivity) {
        // setContentView must already have run, because every lookup searches the decor view's
        // hierarchy.
        this(shopHomeActivity, shopHomeActivity.getWindow().getDecorView());
    }

    public ShopHomeActivity_ViewBinding(ShopHomeActivity target, View source) {
        this.target = target;
        // Each plain field is looked up and cast in one call. The quoted text only names the field
        // in the error thrown when the id is absent or the type does not match.
        target.mPager = Utils.findRequiredViewAsType(source, R.id.shop_home_viewpager, "field 'mPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
        target.shopPic = Utils.findRequiredViewAsType(source, R.id.shop_draweeview_pic, "field 'shopPic'", SimpleDraweeView.class);
        target.messagePointBv = Utils.findRequiredViewAsType(source, R.id.settings_point_iv, "field 'messagePointBv'", BadgeView.class);
        target.messageNumBv = Utils.findRequiredViewAsType(source, R.id.settings_num_iv, "field 'messageNumBv'", BadgeView.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shopName'", TextView.class);
        target.shopGoodsNum = Utils.findRequiredViewAsType(source, R.id.shop_goods_num_tv, "field 'shopGoodsNum'", TextView.class);
        target.shopGoodsSalesNum = Utils.findRequiredViewAsType(source, R.id.shop_goods_salesnum_tv, "field 'shopGoodsSalesNum'", TextView.class);
        // This variable is reused for each view that is both a field and a click target: the view
        // is looked up once, cast into the field, then given a listener.
        View view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'back'");
        target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
        backClickView = view;
        // The anonymous listener captures the constructor's target parameter, not this.target. It
        // would still reach the activity after unbind unless it is removed there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_home_search_tv, "field 'searchTv' and method 'toSearch'");
        target.searchTv = Utils.castView(view, R.id.shop_home_search_tv, "field 'searchTv'", AwesomeTextView.class);
        searchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSearch();
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_iv, "field 'settingIv' and method 'setting'");
        target.settingIv = Utils.castView(view, R.id.settings_iv, "field 'settingIv'", ImageView.class);
        settingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setting();
            }
        });
        target.shopInfoContainer = Utils.findRequiredViewAsType(source, R.id.shop_info_container, "field 'shopInfoContainer'", LinearLayout.class);
        // Three rows share one handler. castParam casts the clicked view to RelativeLayout and
        // throws if that row is another type, so the handler receives the row that was actually
        // clicked.
        introduceClickView = Utils.findRequiredView(source, R.id.shop_introduce_rela, "method 'shopIntroduceClick'");
        introduceClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shopIntroduceClick(Utils.castParam(p0, "doClick", 0, "shopIntroduceClick", 0, RelativeLayout.class));
            }
        });
        addrClickView = Utils.findRequiredView(source, R.id.shop_addr_rela, "method 'shopIntroduceClick'");
        addrClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shopIntroduceClick(Utils.castParam(p0, "doClick", 0, "shopIntroduceClick", 0, RelativeLayout.class));
            }
        });
        tellClickView = Utils.findRequiredView(source, R.id.shop_tell_rela, "method 'shopIntroduceClick'");
        tellClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shopIntroduceClick(Utils.castParam(p0, "doClick", 0, "shopIntroduceClick", 0, RelativeLayout.class));
            }
        });
    }

    @Override
    public void unbind() {
        ShopHomeActivity target = this.target;
        // this.target also serves as the bound flag: null means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mPager = null;
        target.mTabLayout = null;
        target.shopPic = null;
        target.messagePointBv = null;
        target.messageNumBv = null;
        target.shopName = null;
        target.shopGoodsNum = null;
        target.shopGoodsSalesNum = null;
        target.mBackIv = null;
        target.searchTv = null;
        target.settingIv = null;
        target.shopInfoContainer = null;
        // Removing each listener drops the view's reference to the captured activity. These six
        // views carry every listener set in the constructor.
        this.backClickView.setOnClickListener(null);
        this.backClickView = null;
        this.searchClickView.setOnClickListener(null);
        this.searchClickView = null;
        this.settingClickView.setOnClickListener(null);
        this.settingClickView = null;
        this.introduceClickView.setOnClickListener(null);
        this.introduceClickView = null;
        this.addrClickView.setOnClickListener(null);
        this.addrClickView = null;
        this.tellClickView.setOnClickListener(null);
        this.tellClickView = null;
    }
}
