/*
 * Watches a set of text fields with one shared TextWatcher. At every edit of any field it reports
 * whether all fields hold text, and then, once the edit has been applied, it reports again with
 * the same list. A typical use is turning a form's submit button on only when nothing is empty.
 */
package com.evmetro.znj.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Arrays;
import java.util.List;

/**
 * Watches a form's fields and tells, at every change, whether all of them hold text.
 */
public class ZNJEditTextListener {

  public interface ZNJWatcher {
    /** hasEnabled: every field holds text. */
    void onTextChanged(List<EditText> editTextList, boolean hasEnabled);

    /**
     * Called from afterTextChanged, so for each edit it comes after onTextChanged.
     */
    void onEditTextInput(List<EditText> editTextList);
  }

  public ZNJEditTextListener(final ZNJWatcher watcher, EditText[] editTexts) {
    // A fixed-size list backed by the array; it is the same list object that is passed to both
    // callbacks.
    final List<EditText> fields = Arrays.asList(editTexts);
    TextWatcher textWatcher = new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Checks every field, not only the one that changed. For example, with "a" in one field
        // and "" in another, it reports false.
        boolean allFilled = true;
        for (EditText field : fields) {
          if (field.getText().length() == 0) allFilled = false;
        }
        watcher.onTextChanged(fields, allFilled);
      }

      @Override public void afterTextChanged(Editable s) {
        watcher.onEditTextInput(fields);
      }
    };
    // The same watcher is added to every field, so editing any one field triggers the full check.
    for (EditText field : fields) field.addTextChangedListener(textWatcher);
  }
}
