/*
 * Stand-in for the WordPress editor's web view: an editable title and content on the platform's
 * WebView, whose script hands each edit to Java; text, images and a video are inserted from Java.
 */
package org.wordpress.android.editor;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public class EditorWebViewAbstract extends WebView {

  private volatile String mTitle = "";
  private volatile String mContent = "";
  private final List<String> mImages = new ArrayList<>();
  private String mVideo;

  public EditorWebViewAbstract(Context context, AttributeSet attrs) {
    super(context, attrs);
    getSettings().setJavaScriptEnabled(true);
    addJavascriptInterface(this, "editor");
    render();
  }

  @JavascriptInterface
  public void onInput(String title, String content) {
    mTitle = title;
    mContent = content;
  }

  public void insertText(String text) {
    mContent += text;
    render();
  }

  public void insertImage(String url) {
    mImages.add(url);
    render();
  }

  public void insertVideo(String url) {
    mVideo = url;
    render();
  }

  public String getTitleText() {
    return mTitle.trim();
  }

  public String getContentText() {
    return mContent.trim();
  }

  public List<String> getImages() {
    return mImages;
  }

  public String getVideo() {
    return mVideo;
  }

  private void render() {
    StringBuilder html = new StringBuilder("<style>div{border:1px solid #ddd;min-height:2em;"
        + "white-space:pre-wrap}</style><div id=t contenteditable oninput=s()>")
        .append(TextUtils.htmlEncode(mTitle))
        .append("</div><div id=c contenteditable oninput=s() style=min-height:8em>")
        .append(TextUtils.htmlEncode(mContent)).append("</div>");
    for (String url : mImages) {
      html.append("<img width=96 src=\"").append(TextUtils.htmlEncode(url)).append("\">");
    }
    if (mVideo != null) {
      html.append("<video width=96 controls src=\"").append(TextUtils.htmlEncode(mVideo))
          .append("\"></video>");
    }
    html.append("<script>function s(){editor.onInput(t.innerText,c.innerText)}</script>");
    loadDataWithBaseURL(null, html.toString(), "text/html", "utf-8", null);
  }
}
