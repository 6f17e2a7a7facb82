/*
 * Draws the theme's list divider after each visible child of a RecyclerView and reserves room for
 * it under or beside each item. The constructor reads the drawable once and converts the dp margin
 * to pixels. After that, getItemOffsets makes the gap and onDraw paints into it, both sized by the
 * drawable's intrinsic height or width. Any orientation other than DividerItemDecoration.VERTICAL
 * is treated as horizontal.
 */
package com.app.ublleverbazar.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The theme's list divider between items, inset by a margin (in dp) from the start: from the
 * left for a vertical list, from the top for a horizontal one.
 */
public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Null when the theme defines no listDivider; both overridden methods then draw nothing and
     * reserve no space.
     */
    private final Drawable divider;
    private final int orientation;
    private final int margin;

    public MyDividerItemDecoration(Context context, int orientation, int margin) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
        this.orientation = orientation;
        // Stored in pixels, e.g. 16 dp at density 2.0 becomes 32 px; it insets only the divider's
        // start, not its end.
        this.margin = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin, context.getResources().getDisplayMetrics()));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null)
            return;
        // Only attached children are visited, so dividers are painted just for rows currently laid
        // out.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == DividerItemDecoration.VERTICAL) {
                // Starts below the child's bottom margin, inside the gap getItemOffsets reserved,
                // so the line does not overlap the next row.
                int top = child.getBottom() + params.bottomMargin;
                divider.setBounds(parent.getPaddingLeft() + margin, top, parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
            } else {
                int left = child.getRight() + params.rightMargin;
                // Mirrors the vertical case: the divider's width begins after the child's right
                // margin, and the top is inset by padding plus margin.
                divider.setBounds(left, parent.getPaddingTop() + margin, left + divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The gap must match the drawn size, or the divider would overlap items or leave an empty
        // strip.
        if (divider == null)
            outRect.setEmpty();
        else if (orientation == DividerItemDecoration.VERTICAL)
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        else
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
    }
}
