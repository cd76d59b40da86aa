/*
 * Fills the title and description TextViews of a StaticDataListAdapter.ViewHolder from its row
 * view, and sets them to null on unbind; the ButterKnife.bind call in the ViewHolder constructor
 * reaches this class.
 */
package com.evdenia.sections.staticdata.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.evdenia.sweetestday.R;

public class StaticDataListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaticDataListAdapter.ViewHolder target;

  public StaticDataListAdapter$ViewHolder_ViewBinding(StaticDataListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both ids must resolve to TextViews in the staticdata_list_item row, or the lookup throws.
    target.TextView_title = Utils.findRequiredViewAsType(source, R.id.TextView_title, "field 'TextView_title'", TextView.class);
    target.TextView_description = Utils.findRequiredViewAsType(source, R.id.TextView_description, "field 'TextView_description'", TextView.class);
  }

  @Override
  public void unbind() {
    StaticDataListAdapter.ViewHolder target = this.target;
    // Throws on a second call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TextView_title = null;
    target.TextView_description = null;
  }
}
