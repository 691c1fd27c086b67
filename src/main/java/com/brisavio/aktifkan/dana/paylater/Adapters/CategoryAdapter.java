/*
 * Binds a list of Niche entries to RecyclerView rows from the model_niche layout and passes a tap
 * on a whole row to a NicheListener. Each row shows a title and an image loaded with Glide. Unlike
 * NicheAdapter, these rows have no option view, so the listener has a single callback.
 * onBindViewHolder fills one position and sets a new click handler that captures that position's
 * niche.
 */
package com.brisavio.aktifkan.dana.paylater.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brisavio.aktifkan.dana.paylater.R;
import com.brisavio.aktifkan.dana.paylater.models.Niche;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.NicheHolder> {

    Context context;
    /**
     * Set through setListener. A row tap calls it without a null check, so it must be set before
     * the first tap.
     */
    NicheListener listener;
    List<Niche> nicheList;

    public CategoryAdapter(Context context, List<Niche> nicheList) {
        this.context = context;
        this.nicheList = nicheList;
    }

    public void setListener(NicheListener listener) {
        this.listener = listener;
    }

    @Override
    public NicheHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.model_niche,parent,false);
        return new NicheHolder(v);
    }

    @Override
    public void onBindViewHolder(NicheHolder holder, int position) {

        final Niche niche = nicheList.get(position);

        holder.text.setText(niche.getTitle());
        // Glide loads the image asynchronously into the recycled ImageView and replaces any
        // request left over from an earlier bind of the same view.
        Glide.with(context).load(niche.getImage()).into(holder.image);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNicheSelected(niche);
            }
        });

    }

    @Override
    public int getItemCount() {
        return nicheList.size();
    }

    public class NicheHolder extends RecyclerView.ViewHolder{

        ImageView image;
        TextView text;


        public NicheHolder(View item) {
            super(item);
            image = item.findViewById(R.id.image);
            text = item.findViewById(R.id.text);
        }
    }


    public interface NicheListener{
        void onNicheSelected(Niche niche);
    }
}
