/*
 * Sets StaticDataListFragment's recyclerView field from the RecyclerView_quotes view, and clears
 * it on unbind.
 */
package com.evdenia.sections.staticdata.list;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.sweetestday.R;

public class StaticDataListFragment_ViewBinding implements Unbinder {
  private StaticDataListFragment target;

  public StaticDataListFragment_ViewBinding(StaticDataListFragment target, View source) {
    this.target = target;

    // Throws if source has no SuperRecyclerView with that id; both list fragments use this id from
    // the fragment_quotes_list layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView_quotes, "field 'recyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    StaticDataListFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
