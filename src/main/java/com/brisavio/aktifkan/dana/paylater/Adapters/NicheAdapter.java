/*
 * Binds a list of Niche entries to RecyclerView rows using the model_apps layout. The niche title
 * becomes the row title, its id the subtitle, and its image, loaded with Glide, the icon. Taps on
 * a row and on its option view go to this adapter's own NicheListener, which is separate from
 * CategoryAdapter.NicheListener even though both carry a Niche. onBindViewHolder fills one
 * position and sets new click handlers that capture that position's niche.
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

public class NicheAdapter extends RecyclerView.Adapter<NicheAdapter.NicheHolder> {

    Context context;
    /**
     * Must be set with setListener before any tap, because both click handlers call it without a
     * null check.
     */
    NicheListener listener;
    List<Niche> nicheList;

    public NicheAdapter(Context context, List<Niche> nicheList) {
        this.context = context;
        this.nicheList = nicheList;
    }

    public void setListener(NicheListener listener) {
        this.listener = listener;
    }

    @Override
    public NicheHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.model_apps,parent,false);
        return new NicheHolder(v);
    }

    @Override
    public void onBindViewHolder(NicheHolder holder, int position) {

        final Niche niche = nicheList.get(position);

        holder.title.setText(niche.getTitle());
        holder.subtitle.setText(niche.getId());

        Glide.with(context).load(niche.getImage()).into(holder.icon);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNicheSelected(niche);
            }
        });

        // Passes the tapped option view along with the niche, so the receiver gets the view as
        // well as the data.
        holder.option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOptionSelected(niche, holder.option);
            }
        });

    }

    @Override
    public int getItemCount() {
        return nicheList.size();
    }

    public class NicheHolder extends RecyclerView.ViewHolder{

        TextView title, subtitle;
        ImageView icon;
        TextView option;


        public NicheHolder(View item) {
            super(item);
            title = item.findViewById(R.id.title);
            subtitle = item.findViewById(R.id.subtitle);
            icon = item.findViewById(R.id.icon);
            option = item.findViewById(R.id.option);
        }
    }


    public interface NicheListener{
        void onNicheSelected(Niche niche);
        void onOptionSelected(Niche niche, View v);
    }
}
