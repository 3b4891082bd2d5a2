// Stand-in for com.brandongogetap:stickyheaders' grid layout manager (not served by any registry):
// a GridLayoutManager that keeps the adapter which tells the header rows. Headers scroll with the
// list here; they are not pinned.
package com.brandongogetap.stickyheaders;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;

public class StickyGridLayoutManager extends GridLayoutManager {

  private final Object headerHandler;

  public StickyGridLayoutManager(Context context, int spanCount, Object headerHandler) {
    super(context, spanCount);
    this.headerHandler = headerHandler;
  }

  public Object getHeaderHandler() {
    return headerHandler;
  }
}
