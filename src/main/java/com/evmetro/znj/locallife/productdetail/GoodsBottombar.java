/*
 * Bottom action bar of a goods detail screen, with buttons for collect, add to cart, buy now and
 * service, plus a goods-status label. setGoodsDetailInfo stores a ProductDetailInfo and calls
 * showContent, which sets each button's visibility, clickability and colour from the default
 * product's stock, status and time window. Click handlers first go through
 * NavigationUtil.gotoLogin, then call the host GoodsDetailActivity (got by casting getContext) or
 * the GoodsPresenter. Buy-now for rush-purchase goods can open a password dialog, whose confirm
 * stores the typed password on the product and then runs the activity's permission check.
 * collectId is the shared collected state: it is set only by showCollectStatus, and a value above
 * zero means collected.
 */
package com.evmetro.znj.locallife.productdetail;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.dialog.DialogPlus;
import com.evmetro.lib.utils.StringUtils;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.locallife.productdetail.entity.GoodsDetailInfoExtensionsKt;
import com.evmetro.znj.locallife.productdetail.entity.ProductDetailInfo;
import com.evmetro.znj.locallife.productdetail.entity.ProductInfo;
import com.evmetro.znj.login.interfaces.OnLoginListener;
import com.evmetro.znj.util.DialogUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;

public class GoodsBottombar extends LinearLayout {
    /**
     * The password dialog last shown by showBuyPasswordDialog; it is dismissed when the password
     * view's confirm is clicked.
     */
    private DialogPlus mDialogPlus;
    /**
     * Paint for the one-pixel top border drawn in dispatchDraw.
     */
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ProductDetailInfo detailInfo;
    private GoodsPresenter mPresenter;
    /**
     * Above zero means the goods is collected, and the value is the id passed to cancelCollection;
     * zero or below means not collected.
     */
    private int collectId;

    /**
     * Inflated once in the constructor and reused for every password dialog shown.
     */
    private BuyPasswordLayout mBuyPwdView;

    /**
     * These are assigned by the ButterKnife binding in onFinishInflate, so showContent and the
     * update methods need inflation to have finished.
     */
    TextImageView mCollectTextView;
    TextImageView mAddShoppingCart;
    TextImageView mBuyNow;
    TextView mGoodsStatusTextView;

    public GoodsBottombar(Context context) {
        this(context, null);
    }

    public GoodsBottombar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsBottombar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPaint.setColor(Util.resolveColor(R.color.bg_color_e1e1e1_white));
        // A width of 1 gives a one-pixel line.
        mPaint.setStrokeWidth(1);


        mBuyPwdView = (BuyPasswordLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_buy_password, null);
        // Order on confirm: dismiss the dialog, copy the typed password into the default product,
        // then run the permission check, which can then see the password.
        mBuyPwdView.setClickListener(view -> {
            if (mDialogPlus != null) {
                mDialogPlus.dismiss();
            }
            if (detailInfo != null) {
                ProductInfo defaultProductInfo = detailInfo.getDefaultProductInfo();
                if (defaultProductInfo!= null){
                    defaultProductInfo.setPlaintextPassword(mBuyPwdView.getPlaintextPassword());
                }
            }
            checkpermissionsBeforeShopping();
        });
    }

    //检查用户进入立即购买，加入购物车权限校验
    public void checkpermissionsBeforeShopping() {
        // The cast ties this view to GoodsDetailActivity; any other host context throws
        // ClassCastException.
        GoodsDetailActivity activity = (GoodsDetailActivity) getContext();
        activity.checkpermissionsBeforeShopping();
    }

    /**
     * Returns without prompting for login when no detail info is set; the real checks run in the
     * callback after login.
     */
    public void onClickBuyNow() {
        if (getDetailInfo() == null) {
            return;
        }
        NavigationUtil.gotoLogin(new OnLoginListener() {
            @Override
            public void callBack() {
                // detailInfo is read again when the callback runs, so it uses the info current at
                // that point.
                final ProductInfo defaultProductInfo = detailInfo.getDefaultProductInfo();
                if (defaultProductInfo == null) {
                    return;
                }
                String buyPassword = defaultProductInfo.getBuyPassword();
                // Rush goods must be inside their time window. For example, with start 100 and
                // system 90 the not-started toast shows; with end 200 and system 200 the removed
                // toast shows. Non-rush goods skip all of this and open the standard dialog with
                // mode 1.
                if (isRushPurchase()) {
                    if (defaultProductInfo.getStartTime() > defaultProductInfo.getSystemTime()) {
                        ToastUtil.showShortToast(R.string.product_detail_no_start);
                        return;
                    }
                    if (defaultProductInfo.getEndTime() <= defaultProductInfo.getSystemTime()) {
                        ToastUtil.showShortToast(R.string.product_detail_removed);
                        return;
                    }

                    // When a buy password is set, the permission check is deferred to the dialog's
                    // confirm listener instead of running here.
                    if (!StringUtils.isEmpty(buyPassword)) {
                        showBuyPasswordDialog(mBuyNow, buyPassword);
                        return;
                    }

                    checkpermissionsBeforeShopping();
                    return;
                }

                ((GoodsDetailActivity) getContext()).showGoodsStandardDialog(1);
            }
        });

    }

    /**
     * Sets the expected password and the view clicked before showing the dialog; mDialogPlus is
     * kept so the confirm listener can dismiss it.
     */
    private void showBuyPasswordDialog(View view, String buyPassword) {
        mBuyPwdView.setBuyPassword(buyPassword);
        mBuyPwdView.setClickView(view);
        mDialogPlus = DialogUtil.showBuyPasswordDialog((BaseActivity) getContext(), mBuyPwdView);
    }

    public void onClickShoppingCart() {
        if (detailInfo == null) {
            return;
        }
        ProductInfo defaultProductInfo = detailInfo.getDefaultProductInfo();
        // A product that is sold out or missing ignores the tap, even though the button may still
        // be shown.
        if (defaultProductInfo == null || defaultProductInfo.getStock() <= 0) {
            return;
        }
        NavigationUtil.gotoLogin(new OnLoginListener() {
            @Override
            public void callBack() {
                ((GoodsDetailActivity) getContext()).showGoodsStandardDialog(2);
            }
        });
    }

    public void onCollectClick() {
        if (mPresenter == null) return;
        NavigationUtil.gotoLogin(new OnLoginListener() {
            @Override
            public void callBack() {
                // An existing collection is cancelled. Otherwise a collection is added, but only
                // for a real goods id: getGoodsId gives -1 without detail info, so no request is
                // made.
                if (collectId > 0) {//已经收藏
                    mPresenter.cancelCollection(collectId);
                } else {
                    int goodsId = getGoodsId();
                    if (goodsId > 0) {
                        mPresenter.addCollection(goodsId);
                    }
                }
            }
        });
    }

    public void onServiceClick() {
        ((GoodsDetailActivity) getContext()).showMMServiceHelp();
    }

    /**
     * Called after a collect request. Status 0 with collectId 7 shows the success toast and the
     * pressed icon. Status 1 with collectId 0 shows the cancel toast and the plain icon. The icon
     * always follows collectId, whatever the status.
     */
    public void showCollectStatus(int status, int collectId) {
        this.collectId = collectId;
        if (status == 0) {//收藏成功
            if (collectId > 0) {
                ToastUtil.showShortToast(R.string.collect_success);
            }
        }
        if (status == 1) {//取消收藏
            ToastUtil.showShortToast(R.string.collect_cancel_success);
        }
        mCollectTextView.setTopDrawable(Util.getDrawable(collectId > 0 ? R.drawable.ic_collection_press : R.drawable.ic_collection));
    }

    public void showContent() {
        if (detailInfo == null) {
            return;
        }
        ProductInfo defaultProductInfo = detailInfo.getDefaultProductInfo();
        if (defaultProductInfo != null) {
            // Sold out: the status label is hidden, add-to-cart shows the no-stock text but cannot
            // be clicked, and buy-now is hidden.
            if (defaultProductInfo.getStock() <= 0) {//售罄
                updateGoodsStatus(false, R.string.product_detail_removed);
                updateAddCartStatus(true, false, R.string.product_detail_no_stock, R.color.font_color_white);
                updateBuyNowStatus(false, true, R.color.font_color_white);
                return;
            }

            // Status 2 counts as off shelf. Expiry needs system time strictly after end time, so
            // system equal to end is not expired here.
            boolean offShelf = defaultProductInfo.getStatus() == 2;//下架
            boolean systemExpred = defaultProductInfo.getSystemTime() > defaultProductInfo.getEndTime();//过期

            if (offShelf || systemExpred) {//下架或者过期
                // Off shelf wins over expired when both hold.
                if (offShelf) {
                    updateGoodsStatus(true, R.string.product_detail_removed);
                } else {
                    updateGoodsStatus(true, R.string.product_detail_expired);
                }
                // For buy-now-only goods add-to-cart is hidden; otherwise it stays visible. In
                // both cases the buttons cannot be clicked.
                if (GoodsDetailInfoExtensionsKt.onlySupportBuyNow(detailInfo)) {
                    updateAddCartStatus(false, false, R.string.product_detail_add_shopping_cart, R.color.color_ffdd33_yellow);
                    updateBuyNowStatus(true, false, R.color.color_ff7664_red);
                } else {
                    updateAddCartStatus(true, false, R.string.product_detail_add_shopping_cart, R.color.color_ffdd33_yellow);
                    updateBuyNowStatus(true, false, R.color.color_ff7664_red);
                }
            } else {
                // On sale: the status label is hidden and its text is not shown.
                updateGoodsStatus(false, R.string.product_detail_removed);
                if (GoodsDetailInfoExtensionsKt.onlySupportBuyNow(detailInfo)) {
                    updateAddCartStatus(false, false, R.string.product_detail_add_shopping_cart, R.color.color_ffdd33_yellow);
                    boolean isUp = false;
                    // Buy-now is enabled only while start ≤ system < end. With start 100 and end
                    // 200, system 150 gives a clickable white button, and system 50 gives a red
                    // one that cannot be clicked.
                    if (defaultProductInfo.getSystemTime() >= defaultProductInfo.getStartTime() && defaultProductInfo.getSystemTime() < defaultProductInfo.getEndTime()) {
                        isUp = true;
                    }
                    updateBuyNowStatus(true, isUp, isUp ? R.color.font_color_white : R.color.color_ff7664_red);
                } else {
                    // Normal goods on sale: both buttons are visible, clickable and white.
                    updateAddCartStatus(true, true, R.string.product_detail_add_shopping_cart, R.color.font_color_white);
                    updateBuyNowStatus(true, true, R.color.font_color_white);
                }

            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children, so the border at y 0 lies on top of them across the full
        // width.
        canvas.drawLine(0, 0, getWidth(), 0, mPaint);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds the fields and click listeners; it must run before any update method touches the
        // bound views.
        ButterKnife.bind(this);
    }

    public void updateGoodsStatus(boolean visible, int text) {
        mGoodsStatusTextView.setVisibility(visible ? VISIBLE : GONE);
        // text is a string resource id, set even when the label is hidden.
        mGoodsStatusTextView.setText(text);
    }

    public void updateAddCartStatus(boolean visible, boolean clickable, int text, int color) {
        mAddShoppingCart.setVisibility(visible ? VISIBLE : GONE);
        mAddShoppingCart.setText(text);
        mAddShoppingCart.setTextColor(Util.resolveColor(color));
        // This runs after binding. View.setOnClickListener marks a view clickable, so rebinding
        // later would undo a false here.
        mAddShoppingCart.setClickable(clickable);
    }

    public void updateBuyNowStatus(boolean visible, boolean clickable, int color) {
        mBuyNow.setVisibility(visible ? VISIBLE : GONE);
        mBuyNow.setTextColor(Util.resolveColor(color));
        mBuyNow.setClickable(clickable);
    }

    // Category 18 marks rush-purchase goods
    public boolean isRushPurchase() {
        if (detailInfo == null) {
            return false;
        }
        return detailInfo.getCatId() == 18;
    }

    private int getGoodsId() {
        // -1 marks no detail info; callers treat only positive ids as real.
        return detailInfo != null ? detailInfo.getGoodsId() : -1;
    }

    public ProductDetailInfo getDetailInfo() {
        return detailInfo;
    }

    public void setGoodsDetailInfo(ProductDetailInfo detailInfo) {
        this.detailInfo = detailInfo;
        // The bar is redrawn right away. Passing null leaves the buttons as they were, because
        // showContent returns early.
        showContent();
    }

    public void setPresenter(GoodsPresenter presenter) {
        mPresenter = presenter;
    }

    public int getCollectId() {
        return collectId;
    }

}
