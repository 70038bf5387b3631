/*
 * Shows newspapers as image tiles in a RecyclerView, one item_newspaper row per item. Binding
 * resolves each item's image name to a drawable in this app's package and shows a badge only when
 * the item is flagged new. The constructor's Context is used for that lookup.
 */
package com.dalvaria.newhindinewspaper.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalvaria.newhindinewspaper.R;
import com.dalvaria.newhindinewspaper.models.NewsPaper;

import java.util.List;

public class AdapterNewsPaper extends RecyclerView.Adapter<AdapterNewsPaper.MyViewHolder> {

    List<NewsPaper> newsPaperList;
    Context ctx;

    public AdapterNewsPaper(List<NewsPaper> newsPaperList, Context ctx) {
        this.newsPaperList = newsPaperList;
        this.ctx = ctx;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView imgNewsPaper,imgIsNew;

        public MyViewHolder(View view) {
            super(view);

            imgNewsPaper=view.findViewById(R.id.imgNewsPaper);
            imgIsNew=view.findViewById(R.id.imgIsNew);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_newspaper, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The string is a drawable resource name, so a name such as logo resolves to
        // R.drawable.logo; getIdentifier returns 0 when no such drawable exists.
        String image = newsPaperList.get(position).getImage();
        Log.d("image",image+"");
        holder.imgNewsPaper.setImageResource(ctx.getResources().getIdentifier(image, "drawable", ctx.getPackageName()));
        // Only an is_new of "Y" or "y" shows the badge, and null or any other value hides it. GONE
        // is set explicitly on each path because a recycled holder may still show the badge from
        // an earlier row.
        if(newsPaperList.get(position).getIs_new()!=null){
            if (newsPaperList.get(position).getIs_new().equalsIgnoreCase("Y")) {
                holder.imgIsNew.setVisibility(View.VISIBLE);
            } else {
                holder.imgIsNew.setVisibility(View.GONE);
            }
        }
        else{
            holder.imgIsNew.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return newsPaperList.size();
    }
}
