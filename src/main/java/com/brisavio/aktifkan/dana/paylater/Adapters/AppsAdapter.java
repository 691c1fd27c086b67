/*
 * Binds a list of Apps to RecyclerView rows and passes taps on a row or on its option view to an
 * appListener. Each row shows a name, a package name and an icon loaded with Glide.
 * onCreateViewHolder inflates the model_apps row, and AppsHolder looks up its child views once.
 * onBindViewHolder then fills those views for one position and sets new click handlers that
 * capture that position's item.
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
import com.brisavio.aktifkan.dana.paylater.models.Apps;

import java.util.List;

public class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.AppsHolder>{

    Context context;
    List<Apps> appsList;
    /**
     * Set through setListener, and it must be set before any row is tapped, because both click
     * handlers call it without a null check.
     */
    appListener listener ;

    public AppsAdapter(Context context, List<Apps> appsList) {
        this.context = context;
        this.appsList = appsList;
    }

    public void setListener(appListener listener) {
        this.listener = listener;
    }

    @Override
    public AppsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.model_apps,parent,false);
        return new AppsHolder(v);
    }

    @Override
    public void onBindViewHolder(AppsHolder holder, int position) {

        final Apps apps = appsList.get(position);

        holder.title.setText(apps.getName());
        holder.subtitle.setText(apps.getPackagename());
        Glide.with(context).load(apps.getIcon()).into(holder.icon);

        // The handlers are replaced on every bind, so a recycled row reports the item it now shows
        // rather than one it showed earlier.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAppSelected(apps);
            }
        });

        holder.option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOptionSelected(apps, holder.option);
            }
        });

    }

    @Override
    public int getItemCount() {
        return appsList.size();
    }

    public class AppsHolder extends RecyclerView.ViewHolder{

        TextView title, subtitle;
        ImageView icon;
        TextView option;


        public AppsHolder(View item) {
            super(item);
            title = item.findViewById(R.id.title);
            subtitle = item.findViewById(R.id.subtitle);
            icon = item.findViewById(R.id.icon);
            option = item.findViewById(R.id.option);
        }
    }


    /**
     * Callbacks for the two tap targets; onOptionSelected also receives the option view that was
     * tapped.
     */
    public interface appListener{
        void onAppSelected(Apps apps);
        void onOptionSelected(Apps apps, View v);
    }
}
