/*
 * Feeds a list of News items into a RecyclerView: onCreateViewHolder inflates one item_news row
 * per holder, onBindViewHolder writes the title and URL of the item at the given position, and
 * getItemCount reports the list size so that positions stay in range.
 */
package com.dalvaria.newhindinewspaper.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvaria.newhindinewspaper.R;
import com.dalvaria.newhindinewspaper.models.News;

import java.util.List;

public class AdapterNews extends RecyclerView.Adapter<AdapterNews.MyViewHolder> {

    /**
     * Held by reference, not copied, so a caller that changes this list must notify the adapter
     * itself.
     */
    List<News> newsList;
    Context ctx;

    public AdapterNews(List<News> newsList, Context ctx) {
        this.newsList = newsList;
        this.ctx = ctx;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle,tvUrl;

        public MyViewHolder(View view) {
            super(view);

            tvTitle=view.findViewById(R.id.tvTitle);
            tvUrl=view.findViewById(R.id.tvUrl);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_news, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tvTitle.setText(newsList.get(position).getTitle());
        holder.tvUrl.setText(newsList.get(position).getUrl());
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }
}
