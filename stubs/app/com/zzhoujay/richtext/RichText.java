// Stand-in for RichText (com.zzhoujay:richtext), which the registry does not serve: shows an HTML
// string in a TextView through the platform's Html.fromHtml (images show as placeholders).
package com.zzhoujay.richtext;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class RichText {
  private final String source;

  private RichText(String source) {
    this.source = source;
  }

  public static RichText from(String source) {
    return new RichText(source);
  }

  public RichText into(TextView textView) {
    Spanned text;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      text = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
    } else {
      text = Html.fromHtml(source);
    }
    textView.setText(text);
    textView.setMovementMethod(LinkMovementMethod.getInstance());
    return this;
  }
}
