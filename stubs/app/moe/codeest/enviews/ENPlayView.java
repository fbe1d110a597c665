// Stand-in for enviews (moe.codeest:enviews), which the registry does not serve: the play button
// of a player control layout. No member is called, so a plain view that layouts can inflate.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
  public ENPlayView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
