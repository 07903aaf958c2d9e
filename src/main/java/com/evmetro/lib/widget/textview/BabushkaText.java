/*
 * Builds one spanned string from queued pieces. addPiece only queues a piece; display joins the
 * pieces in order and applies each piece's colour, and its size if one is given, over just that
 * piece's characters. reset empties both the queue and the text. Pieces stay queued after display,
 * so calling addPiece and then display again shows the old pieces followed by the new one.
 */
package com.evmetro.lib.widget.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * One text made of pieces, each with its own colour and size. Pieces are collected with addPiece
 * and shown together by display().
 */
public class BabushkaText extends AppCompatTextView {

  private final List<Piece> mPieces = new ArrayList<>();

  public BabushkaText(Context context) {
    super(context);
  }

  public BabushkaText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void addPiece(Piece piece) {
    mPieces.add(piece);
  }

  public void reset() {
    mPieces.clear();
    setText("");
  }

  public void display() {
    SpannableStringBuilder builder = new SpannableStringBuilder();
    for (Piece piece : mPieces) {
      // Example: the pieces "¥" and "99" get the spans [0,1) and [1,3).
      int start = builder.length();
      builder.append(piece.text);
      int end = builder.length();
      // EXCLUSIVE_EXCLUSIVE keeps a span from growing over text appended right after it.
      builder.setSpan(new ForegroundColorSpan(piece.textColor), start, end,
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      // A size of 0 or below keeps the view's own text size.
      if (piece.textSize > 0) {
        // The one-argument AbsoluteSizeSpan takes its size in pixels.
        builder.setSpan(new AbsoluteSizeSpan(piece.textSize), start, end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }
    setText(builder);
  }

  /** A run of text in one colour (ARGB) and size (pixels, 0 for the view's own). */
  public static class Piece {
    private final String text;
    private final int textColor;
    private final int textSize;

    public Piece(String text, int textColor, int textSize) {
      // Null text becomes empty, so that piece adds nothing but display still works.
      this.text = text == null ? "" : text;
      this.textColor = textColor;
      this.textSize = textSize;
    }
  }
}
