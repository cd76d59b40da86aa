/*
 * Holds StaticDataDetails items for a RecyclerView, shows each item's title and description in a
 * staticdata_list_item row, and forwards row clicks to a single OnItemClickListener. The item list
 * may be null: getItemCount then reports zero, and addItems creates a list on first use. addItems
 * and clearItems change the list and send the matching insert or remove notification, so callers
 * do not have to refresh the whole view.
 */
package com.evdenia.sections.staticdata.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.sections.StaticDataDetails;
import com.google.android.sections.BaseActivity;
import com.evdenia.sweetestday.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the static data list fragments.
 */
public  class StaticDataListAdapter extends RecyclerView.Adapter<StaticDataListAdapter.ViewHolder> {

    //==========================================================================================
    // private members
    //==========================================================================================
    private final String tag = this.getClass().getSimpleName();
    /**
     * The constructor argument replaces this value, so the field is null when a caller passes
     * null, as both list fragments do.
     */
    List<StaticDataDetails> items = new ArrayList<>();
    BaseActivity activity = null;

    //==========================================================================================
    // public construction/destruction
    //==========================================================================================
    public StaticDataListAdapter(BaseActivity activity, List<StaticDataDetails> items) {
        // Keeps the caller's list reference, so later addItems and clearItems calls change that
        // same list.
        this.items = items;
        this.activity = activity;
    }

    //==========================================================================================
    // Public functions
    //==========================================================================================
    public void addItems(List<StaticDataDetails> items) {
        // Null or empty input is ignored, and no notification is sent.
        if(items == null || items.isEmpty())
            return;

        if(this.items == null)
            this.items = new ArrayList<>();

        int lastIndex = this.items.size();
        this.items.addAll(items);

        // Announces only the appended range; for example, with 20 items held and 5 added it
        // reports start 20 and count 5, which covers positions 20 to 24.
        notifyItemRangeInserted(lastIndex, items.size());
    }

    public void clearItems() {
        if(items == null || items.isEmpty())
            return;

        if(this.items == null)
            this.items = new ArrayList<>();

        int lastIndex = this.items.size();
        this.items.clear();

        // Reports every former position as removed; for example, 25 items gives (0, 25).
        notifyItemRangeRemoved(0, lastIndex);
    }

    public StaticDataDetails getItem(int position) {
        // position must be in the range 0 to getItemCount() - 1, or List.get throws.
        return items.get(position);
    }

    //==========================================================================================
    // Overridden functions in RecyclerView.g
    //==========================================================================================
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final StaticDataDetails item = getItem(position);

        // Setting values in ViewHolder.
        holder.TextView_title.setText(item.getTitle());
        holder.TextView_description.setText(item.getDescription());

        // A new listener is set on each bind and captures the item bound at that position. The
        // listener field is read at click time, so a listener set after binding still takes
        // effect, and clicks are dropped while it is null.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(holder.itemView, item);
                    }
                }
            });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are resolved against it.
        View view = inflater.inflate(R.layout.staticdata_list_item, parent, false);
        return new ViewHolder(view);
    }

    //==================================================================================
    // Publicly callable supportive functions
    //==================================================================================
    OnItemClickListener listener;
    public interface OnItemClickListener {
        void onItemClick(View itemView, StaticDataDetails item);
    }

    /**
     * Replaces any earlier listener, so only one is held at a time.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    //==========================================================================================
    // view holder
    //==========================================================================================
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.TextView_title)
        TextView TextView_title;
        @BindView(R.id.TextView_description)
        TextView TextView_description;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

}
