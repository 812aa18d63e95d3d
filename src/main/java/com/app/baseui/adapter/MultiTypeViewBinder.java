/*
 * Inflates layoutId into the shared ViewHolder and passes each item, together with its position
 * from getPosition, to the subclass's convert.
 */
package com.app.baseui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 单布局的ItemViewBinder：子类只需实现convert
 */
public abstract class MultiTypeViewBinder<T> extends ItemViewBinder<T, ViewHolder> {

    private final int layoutId;

    public MultiTypeViewBinder(Context context, int layoutId) {
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflates with attachToRoot false, so RecyclerView attaches the view itself while the
        // parent's layout params still apply.
        return new ViewHolder(inflater.inflate(layoutId, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull T item) {
        convert(holder, item, getPosition(holder));
    }

    protected abstract void convert(ViewHolder holder, T item, int position);
}
