/*
 * Extends the base recycler-view fragment binding with one button, red_envelope_button, stored in
 * mBtnQueryExpired and routed to onClickQueryExpiredRedEnvelope. The superclass binds its own
 * views first, and unbind clears this class's field and listener before handing over to
 * super.unbind.
 */
package com.evmetro.znj.mine.redenvelope;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseRecyclerViewFragment_ViewBinding;

public class RedEnvelopeFragment_ViewBinding extends BaseRecyclerViewFragment_ViewBinding {
  /**
   * Separate from any target the superclass keeps; this one covers only the field and listener
   * added here.
   */
  private RedEnvelopeFragment target;

  private View view2131298464;

  public RedEnvelopeFragment_ViewBinding(final RedEnvelopeFragment target, View source) {
    // Base bindings are set up before this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.red_envelope_button, "field 'mBtnQueryExpired' and method 'onClickQueryExpiredRedEnvelope'");
    target.mBtnQueryExpired = Utils.castView(view, R.id.red_envelope_button, "field 'mBtnQueryExpired'", Button.class);
    view2131298464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQueryExpiredRedEnvelope();
      }
    });
  }

  @Override
  public void unbind() {
    RedEnvelopeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnQueryExpired = null;

    view2131298464.setOnClickListener(null);
    view2131298464 = null;

    // Called last, after this class's own cleanup, so the base bindings outlive the button's for
    // the whole unbind.
    super.unbind();
  }
}
