/*
 * Puts a gap of space pixels to the right of every RecyclerView item, the last one included, while
 * the other sides stay at the zero set by the base class.
 */
package com.app.baseui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutManagerHSpace extends RecyclerView.ItemDecoration {
  private int                           space;

  public LinearLayoutManagerHSpace(int space) {
    this.space = space;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    outRect.right = space;
  }

}
