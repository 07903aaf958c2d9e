/*
 * Checks how the voucher list shows each code's status, colours and strike-through, and that the
 * QR button either passes the whole group on or hides. It also checks that a recycled row drops
 * the codes of its previous group and that the select screen builds one QR code from the ticked
 * codes. The card helper seeds an order on the stub server, opens the vouchers screen and lays out
 * one status list so that its first card exists. The other tests build the adapter or the select
 * screen directly from Gson-parsed items.
 */
package com.evmetro.znj.mine.vouchers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.Screens;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.mine.order.OrderData;
import com.evmetro.znj.mine.order.detail.OrderDetailQRCodeActivityTest;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AllVouchersAdapterTest {

  @Rule public ServerRule rule = new ServerRule();

  private MyVouchersActivity activity;

  /** The user's voucher group of the goods, in the list of its status. */
  private View card(int status, String json) {
    // Seeds order 9 with one item from the given JSON for a fresh login, then opens the screen;
    // status picks which child of the content's first view is the list, 0 being the first.
    OrderData.put(rule.server, rule.login("13900000081"), "{orderId:9,orderItemList:[" + json + "]}");
    activity = Screens.open(MyVouchersActivity.class, new Intent());
    RecyclerView list = (RecyclerView) ((ViewGroup) ((ViewGroup) activity
        .findViewById(android.R.id.content)).getChildAt(0)).getChildAt(status);
    // A height spec of 0 is UNSPECIFIED, so the list measures its rows at 480 px wide; without
    // measure and layout, getChildAt(0) would return null.
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
    list.layout(0, 0, 480, 2000);
    return list.getChildAt(0);
  }

  private static int color(TextView status) {
    // Throws a ClassCastException if the status text is plain and an index error if it has no
    // ForegroundColorSpan; only the first span is read.
    Spanned text = (Spanned) status.getText();
    return text.getSpans(0, text.length(), ForegroundColorSpan.class)[0].getForegroundColor();
  }

  @Test public void showsEachCodesStatusInItsColour() {
    // Six codes cover statuses 0 to 4, with a second status 3 carrying statusFlag 4; the used
    // code's timestamp is midday UTC, so its formatted day is the same in most time zones.
    View card = card(0, "{goodsName:'券',goodsCardList:[{cardSn:'11112222',status:0},{cardSn:'2',status:1,"
        + "useDate:1714564800000},{cardSn:'3',status:2},{cardSn:'4',status:3},{cardSn:'5',status:3,statusFlag:4},"
        + "{cardSn:'6',status:4}]}");
    LinearLayout rows = card.findViewById(R.id.item_vouchers_flexbox_layout);
    // Status 3 reads differently without and with statusFlag 4, and the flagged one matches status
    // 4; whitespace is stripped before comparing, so the spacing between label and date is not
    // checked.
    String[] texts = {"可使用", "已使用2024-05-01", "已作废", "已退货", "退货中", "退货中"};
    for (int i = 0; i < texts.length; i++) {
      TextView status = rows.getChildAt(i).findViewById(R.id.vouchers_status_date);
      assertEquals(texts[i], status.getText().toString().replaceAll("\\s", ""));
      // Only the usable first code gets the green status and the red number; every other state is
      // gray.
      assertEquals(activity.getColor(i == 0 ? R.color.font_color_99cc00_green : R.color.font_color_999999_gray), color(status));
      TextView number = rows.getChildAt(i).findViewById(R.id.vouchers_no);
      assertEquals(activity.getColor(i == 0 ? R.color.font_color_e52f17_red : R.color.font_color_999999_gray), number.getCurrentTextColor());
      // Only the used code, index 1, has its number struck through.
      assertEquals(i == 1, (number.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
    }

    // The QR tap starts an activity carrying the whole group, all six codes, not only the usable
    // one.
    Taps.click(card.findViewById(R.id.item_vouchers_qr_code));
    assertEquals(6, shadowOf(activity).getNextStartedActivity().<VouchersItem>getParcelableExtra(
        "intent_key_object").getGoodsCardList().size());

    // A group in the second list whose only code is used shows no QR button.
    assertEquals(View.GONE, card(1, "{goodsCardList:[{status:1}]}").findViewById(R.id.item_vouchers_qr_code)
        .getVisibility());
  }

  @Test public void aRecycledRowShowsOnlyItsOwnGroupsCodes() {
    activity = Screens.open(MyVouchersActivity.class, new Intent());
    AllVouchersAdapter adapter = new AllVouchersAdapter(activity, 0);
    Gson gson = new Gson();
    adapter.setItems(Arrays.asList(gson.fromJson("{goodsCardList:[{cardSn:'1'}]}", VouchersItem.class),
        gson.fromJson("{goodsCardList:[]}", VouchersItem.class)));
    // One holder is bound first to a group with one code and then to an empty group; zero rows
    // afterwards shows that binding clears the previous item's rows.
    RecyclerView.ViewHolder holder = adapter.createViewHolder(new LinearLayout(activity), adapter.getItemViewType(0));
    adapter.bindViewHolder(holder, 0);
    adapter.bindViewHolder(holder, 1);
    assertEquals(0, ((LinearLayout) holder.itemView.findViewById(R.id.item_vouchers_flexbox_layout)).getChildCount());

    RecyclerView list = new RecyclerView(activity);
    list.setLayoutManager(new LinearLayoutManager(activity));
    list.setAdapter(adapter);
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
    list.layout(0, 0, 480, 2000);
    // The dialog count is taken before the tap, so the assertion shows that the empty group's QR
    // button opens no dialog.
    int shown = ShadowDialog.getShownDialogs().size();
    Taps.click(list.getChildAt(1).findViewById(R.id.item_vouchers_qr_code));
    assertEquals(shown, ShadowDialog.getShownDialogs().size());
  }

  @Test public void selectVouchersShowsOneQrCodeForTheTickedCodes() throws Exception {
    VouchersItem item = new Gson().fromJson("{goodsName:'券',goodsCardList:[{cardSn:'A'},{cardSn:'B'},{cardSn:'C'}]}",
        VouchersItem.class);
    SelectVouchersActivity screen = Robolectric.buildActivity(SelectVouchersActivity.class,
        new Intent().putExtra("intent_key_object", item)).setup().get();
    // Generating with nothing ticked only shows the prompt toast.
    Taps.click(screen.findViewById(R.id.select_vouchers_generate_qrcode));
    assertEquals("请选择券码", ShadowToast.getTextOfLatestToast());

    Taps.click(screen.findViewById(R.id.item_select_coupon_select_all));
    // Select all ticks A, B and C, then tapping row 1 unticks B.
    Taps.click(((LinearLayout) screen.findViewById(R.id.item_vouchers_flexbox_layout)).getChildAt(1));
    Taps.click(screen.findViewById(R.id.select_vouchers_generate_qrcode));
    // The code text joins the ticked codes in list order with commas and no spaces, and the
    // caption counts them.
    assertEquals("A,C", OrderDetailQRCodeActivityTest.scanQrCode());
    assertEquals("共2张券码", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_qr_caption)).getText().toString());
  }
}
