/*
 * Reads the styled attributes once in the constructor, inflates the layout into this view and
 * pushes text, color and pixel size into three text views. After construction only the number can
 * change, through setNumber, which reuses the stored reference to the number view.
 */
package com.dradetia.wm1207.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.utils.LogUtils;

/**
 * Shows a number with a unit and an explanation line, each styled from XML attributes.
 */
public class PracticeSizeView extends RelativeLayout {

    /**
     * Kept as a field because setNumber updates it after construction; the unit and explanation
     * views are only reached inside the constructor.
     */
    private final TextView practice_number;

    public PracticeSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        /*获取自定义属性*/
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PracticeSizeView);
        // Values are read by position in the styleable array: indices 4 to 6 style the number, 7
        // to 9 the unit, and 0, 1 and 3 the explanation.
        final String number = typedArray.getString(4);
        final int numberColor = typedArray.getColor(5, context.getResources().getColor(R.color.color_2BB1FB));
        // getDimension returns pixels and the sizes are applied with COMPLEX_UNIT_PX, so the
        // defaults 30, 15 and 14 are raw pixels, not sp.
        final float numberSize = typedArray.getDimension(6, 30);

        LogUtils.i("TAG", "字体大小：" + numberSize);

        final String unit = typedArray.getString(7);
        final int unitColor = typedArray.getColor(8, context.getResources().getColor(R.color.color_333333));
        final float unitSize = typedArray.getDimension(9, 15);

        final String explain = typedArray.getString(0);
        final int explainColor = typedArray.getColor(1, context.getResources().getColor(R.color.color_999999));
        final float explainSize = typedArray.getDimension(3, 14);
        typedArray.getDimension(2, 0);
        // Recycling comes after every read, since the array must not be used once it is returned.
        typedArray.recycle();
        // Inflating with attach set to true makes this view the parent, so the findViewById calls
        // below find the three children.
        LayoutInflater.from(context).inflate(R.layout.view_practice_size, this, true);
        practice_number = findViewById(R.id.practice_number);
        TextView practice_unit = findViewById(R.id.practice_unit);
        TextView practice_explain = findViewById(R.id.practice_explain);

        // An empty or null number shows "0", while an empty unit or explanation shows blank.
        practice_number.setText(TextUtils.isEmpty(number) ? "0" : number);
        practice_number.setTextColor(numberColor);
        practice_number.setTextSize(TypedValue.COMPLEX_UNIT_PX, numberSize);

        practice_unit.setText(TextUtils.isEmpty(unit) ? "" : unit);
        practice_unit.setTextColor(unitColor);
        practice_unit.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitSize);

        practice_explain.setText(TextUtils.isEmpty(explain) ? "" : explain);
        practice_explain.setTextColor(explainColor);
        practice_explain.setTextSize(TypedValue.COMPLEX_UNIT_PX, explainSize);
    }


    public void setNumber(String number) {

        // Same rule as the constructor, so null or empty shows 0; the color and size set from XML
        // stay as they were.
        practice_number.setText(TextUtils.isEmpty(number) ? "0" : number);
    }
}
