/*
 * onCreate sets up two pages, the shop home and all goods, and gives both the activity's extras as
 * arguments so each can read the shop id. It then ties the tabs to the pager and fetches the shop
 * detail. showShop keeps the result in mShop and reveals the info block; until then mShop is null
 * and the info-row handler does nothing. Search gets the same extras, and the settings icon opens
 * the shopping cart.
 */
package com.evmetro.znj.locallife.shop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/** A shop by the id under "intent_key_shop_id": its card, place, phone and goods. */
public class ShopHomeActivity extends BaseActivity {

  ViewPager mPager;
  TabLayout mTabLayout;
  SimpleDraweeView shopPic;
  BadgeView messagePointBv;
  BadgeView messageNumBv;
  TextView shopName;
  TextView shopGoodsNum;
  TextView shopGoodsSalesNum;
  ImageView mBackIv;
  AwesomeTextView searchTv;
  ImageView settingIv;
  LinearLayout shopInfoContainer;

  private ShopInfo mShop;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The adapter returns these same two instances every time, and titles are matched by index, so
    // R.array.shop_tabs needs at least two entries.
    Fragment[] pages = {new ShopHomeFragment(), new ShopAllGoodsFragment()};
    String[] titles = getResources().getStringArray(R.array.shop_tabs);
    for (Fragment page : pages) page.setArguments(getIntent().getExtras());
    mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
      @Override public Fragment getItem(int position) {
        return pages[position];
      }

      @Override public int getCount() {
        return pages.length;
      }

      @Override public CharSequence getPageTitle(int position) {
        return titles[position];
      }
    });
    // Called after setAdapter so the tabs can take their titles from the pager.
    mTabLayout.setupWithViewPager(mPager);
    // A missing shop id falls back to 0.
    RxUtil.request(this, RetrofitManager.getInstance().getApiService()
        .getShopDetail(getIntent().getIntExtra("intent_key_shop_id", 0)), this::showShop);
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_shop_home);
  }

  private void showShop(ShopInfo shop) {
    mShop = shop;
    shopPic.setImageURI(shop.shopPic);
    shopName.setText(shop.shopName);
    shopGoodsNum.setText(getString(R.string.shop_goods_num, shop.goodsNum));
    shopGoodsSalesNum.setText(getString(R.string.shop_sales_num, shop.salesNum));
    ((TextView) findViewById(R.id.shop_addr_tv)).setText(shop.address);
    ((TextView) findViewById(R.id.shop_tell_tv)).setText(shop.phone);
    // The info block shows only once the shop data has arrived.
    shopInfoContainer.setVisibility(View.VISIBLE);
  }

  void back() {
    finish();
  }

  void toSearch() {
    NavigationUtil.toSearchShop(this, getIntent().getExtras());
  }

  void setting() {
    NavigationUtil.toShoppingCart(this);
  }

  /**
   * One handler serves three rows, chosen by view id. The introduction row opens a dialog with the
   * intro text, and the address row opens the map with the name, address and phone. Any other row
   * dials the phone through ACTION_DIAL, which opens the dialer without placing the call.
   */
  void shopIntroduceClick(RelativeLayout view) {
    if (mShop == null) return;
    if (view.getId() == R.id.shop_introduce_rela) {
      new AlertDialog.Builder(this).setTitle(mShop.shopName).setMessage(mShop.intro).show();
    } else if (view.getId() == R.id.shop_addr_rela) {
      NavigationUtil.toLocationMap(this, mShop.shopName, mShop.address, mShop.phone);
    } else {
      startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mShop.phone)));
    }
  }
}
