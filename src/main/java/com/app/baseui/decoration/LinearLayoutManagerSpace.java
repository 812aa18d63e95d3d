/*
 * Puts a top gap of space pixels on every RecyclerView item except adapter position 0, so gaps
 * fall only between items and never above the first.
 */
package com.app.baseui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutManagerSpace extends RecyclerView.ItemDecoration {
  private int           space;

  public LinearLayoutManagerSpace(int space) {
    this.space = space;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    if (parent.getChildAdapterPosition(view) != 0)
      outRect.top = space;
  }

}
