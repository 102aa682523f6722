/*
 * ImageView that always measures itself as a square whose side is its measured width.
 */
package com.lorvera.blursquarebookdual;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);


    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Use the measured width for both sides so the view stays square.
        int width = getMeasuredWidth();
        // The height from super is replaced after measuring, so a view measured at 300 wide
        // becomes 300x300 even if the parent allowed 500 in height. Calling setMeasuredDimension
        // meets onMeasure's rule that it must set a measured size.
        setMeasuredDimension(width, width);
    }
}
