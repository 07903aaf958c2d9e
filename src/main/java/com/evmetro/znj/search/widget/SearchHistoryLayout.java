/*
 * Shows one process-wide list of words as tags in every instance. attach must be called before any
 * search, because search writes into the attached field and calls the attached callback.
 */
package com.evmetro.znj.search.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evmetro.lib.widget.TagGroup;

import java.util.ArrayList;
import java.util.List;

/** The words searched since the app started, latest first; it runs its page's searches. */
public class SearchHistoryLayout extends TagGroup {

  /**
   * Static, so all pages share it, and it lasts only while the process lives; it has no size
   * limit.
   */
  private static final List<String> WORDS = new ArrayList<>();

  private EditText mField;
  private OnTagClickListener mSearch;

  public SearchHistoryLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setTags(WORDS);
    setOnTagClickListener(this::search);
  }

  /** The keyboard's search key on the field searches its word. */
  public void attach(EditText field, OnTagClickListener search) {
    mField = field;
    mSearch = search;
    field.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_SEARCH) search(field.getText().toString());
      // Only the search action is consumed; other IME actions keep their default handling.
      return actionId == EditorInfo.IME_ACTION_SEARCH;
    });
  }

  /** Searches the word, shown in the field and first in the history. */
  public void search(String word) {
    // Blank or whitespace-only words are ignored. A repeated word moves to the front, so with [b,
    // a] a search for "a" gives [a, b] with no duplicate.
    word = word.trim();
    if (word.isEmpty()) return;
    mField.setText(word);
    WORDS.remove(word);
    WORDS.add(0, word);
    setTags(WORDS);
    mSearch.onTagClick(word);
  }
}
