/*
 * Inflates PracticeSizeView from an attribute set and checks that number, unit and explain land in
 * their three TextViews, which fails if the styleable order and the view's index reads disagree.
 */
package com.dradetia.wm1207.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dradetia.wm1207.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * PracticeSizeView reads its attributes by index (0 explain … 4 number … 9 unitSize): the
 * styleable's order must put each attribute at the index the view reads.
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeSizeViewTest {

    @Test
    public void attributesLandWhereTheViewReadsThem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        // The attributes are added out of index order, so a match comes from the styleable, not
        // the order written.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.numValue, "1250")
                .addAttribute(R.attr.unit, "道")
                .addAttribute(R.attr.explain, "总题数")
                .build();

        PracticeSizeView view = new PracticeSizeView(activity, attrs);

        // "1250" must come from numValue, read at the number index.
        assertEquals("1250", ((TextView) view.findViewById(R.id.practice_number)).getText().toString());
        assertEquals("道", ((TextView) view.findViewById(R.id.practice_unit)).getText().toString());
        assertEquals("总题数", ((TextView) view.findViewById(R.id.practice_explain)).getText().toString());
    }
}
