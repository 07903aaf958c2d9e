/*
 * Hosts RedEnvelopeFragment and, on confirm, returns the fragment's selection as the activity
 * result.
 */
package com.evmetro.znj.mine.redenvelope;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;

/**
 * Chooses one of the user's red envelopes; the choice comes back under "intent_key_object".
 */
public class RedEnvelopeActivity extends BaseActivity {

  ToolbarActionbar mToolbar;
  Button mConfirmButton;

  private RedEnvelopeFragment mFragment;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.red_envelope_title);
    // After recreation the fragment manager has already restored the fragment. It is therefore
    // looked up first and only added when absent, so no second copy is stacked.
    mFragment = (RedEnvelopeFragment) getSupportFragmentManager()
        .findFragmentById(R.id.red_envelope_container);
    if (mFragment == null) {
      mFragment = new RedEnvelopeFragment();
      getSupportFragmentManager().beginTransaction()
          .add(R.id.red_envelope_container, mFragment).commit();
    }
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_red_envelope);
  }

  void onConfirmClick() {
    // RESULT_OK is returned even when nothing was chosen; the envelope extra is then null.
    setResult(RESULT_OK, new Intent().putExtra("intent_key_object", mFragment.getSelected()));
    finish();
  }
}
