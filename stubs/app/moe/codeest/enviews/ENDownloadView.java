// Stand-in for enviews (moe.codeest:enviews), which the registry does not serve: the download indicator
// of a player control layout. No member is called, so a plain view that layouts can inflate.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {
  public ENDownloadView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
