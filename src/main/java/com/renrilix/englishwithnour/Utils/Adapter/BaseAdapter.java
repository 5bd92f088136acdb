/*
 * Subclasses supply the item binding and the click handling. This class inflates the layout
 * through data binding, fetches the item for each position and wires the row's click.
 */
package com.renrilix.englishwithnour.Utils.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list of items shown with one data-binding layout; a tap on a row reports its item and
 * position.
 */
public abstract class BaseAdapter<B extends ViewDataBinding, T> extends RecyclerView.Adapter<BaseViewHolder<B>> {
    private final Context context;
    private final int layout;
    /**
     * Held by reference, so changes to the caller's list show after a notify call.
     */
    private final List<T> items;

    public BaseAdapter(Context context, int layout, List<T> items) {
        this.context = context;
        this.layout = layout;
        this.items = items;
    }

    @NonNull
    @Override
    public BaseViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself; the layout must be a
        // data-binding layout whose binding class is B.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<B> holder, int position) {
        T item = items.get(position);
        onBindViewHolder(holder, item, position);
        // The item is captured at bind time, but the position is read at click time, so the
        // position can be -1 during a pending change.
        holder.itemView.setOnClickListener(v -> onItemClicked(v, item, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public abstract void onBindViewHolder(BaseViewHolder<B> holder, T item, int position);

    public abstract void onItemClicked(View view, T item, int position);

    public abstract Object getChangePayload(T oldItem, T newItem);
}
