/*
 * Shows a mixed list of section headers and content cards in one RecyclerView, choosing each row's
 * layout from the type that its ListItem reports. getItemViewType feeds onCreateViewHolder, which
 * inflates model_header for headers and model_content otherwise. It also feeds onBindViewHolder,
 * which casts the item and the holder to the matching pair and fills them. Content rows show a
 * title, a subtitle, an optional description, an icon and an image loaded with Glide, and a tap on
 * one passes its Content to the ContentListener. Header rows get no click handler.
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
import com.brisavio.aktifkan.dana.paylater.models.Content;
import com.brisavio.aktifkan.dana.paylater.models.ContentItem;
import com.brisavio.aktifkan.dana.paylater.models.HeaderItem;
import com.brisavio.aktifkan.dana.paylater.models.ListItem;

import java.util.List;

public class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    ContentListener listener;
    /**
     * Headers and content items share this one list in display order, so a position indexes both
     * the item and its row type.
     */
    List<ListItem> itemList;

    public ContentAdapter(Context context, List<ListItem> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    public void setListener(ContentListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the item itself. A TYPE_HEADER item must be a HeaderItem and a
        // TYPE_CONTENT item a ContentItem, or the casts during binding throw ClassCastException.
        return itemList.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than TYPE_HEADER gets the content layout, but only the two TYPE_ values
        // are bound, so any other value leaves the row unfilled.
        if (viewType == ListItem.TYPE_HEADER){
            View v = LayoutInflater.from(context).inflate(R.layout.model_header,parent,false);
            return new HeadHolder(v);

        }else {
            View v = LayoutInflater.from(context).inflate(R.layout.model_content,parent,false);
            return new ContentHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is read again from the item instead of checking the holder class. This keeps
        // the casts of item and holder in step, since RecyclerView created the holder for this
        // same type.
        int type = getItemViewType(position);
        if (type == ListItem.TYPE_HEADER){

            HeaderItem headerItem = (HeaderItem) itemList.get(position);
            HeadHolder headHolder = (HeadHolder) holder;
            headHolder.head.setText(headerItem.getHeader());

        }else if(type == ListItem.TYPE_CONTENT){

            ContentItem contentItem = (ContentItem) itemList.get(position);
            ContentHolder contentHolder = (ContentHolder) holder;

            // Held in a final local so the click handler below captures the Content from this
            // bind, not one from a later bind after the row is recycled.
            final Content contents = contentItem.getContents();

            contentHolder.title.setText(contents.getTitle());
            contentHolder.desk.setText(contents.getDesk());
            contentHolder.subtitle.setText(contents.getSubtitle());
            Glide.with(context).load(contents.getIcon()).into(contentHolder.icon);
            Glide.with(context).load(contents.getImage()).into(contentHolder.image);

            // An empty description hides its view, and any other shows it again in a recycled row.
            // getDesk must not be null here, or this call throws.
            if (contentItem.getContents().getDesk().equalsIgnoreCase("")){
                contentHolder.desk.setVisibility(View.GONE);
            } else {
                contentHolder.desk.setVisibility(View.VISIBLE);
            }

            // Only content rows get a click handler. It calls the listener without a null check,
            // so setListener must be called before any tap.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onContentSelected(contents);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Private, unlike ContentHolder, because only this adapter creates and binds header rows.
     */
    private class HeadHolder extends RecyclerView.ViewHolder{

        TextView head;

        public HeadHolder(View item) {
            super(item);
            head = item.findViewById(R.id.header);
        }
    }

    public class ContentHolder extends RecyclerView.ViewHolder{

        TextView title, desk, subtitle;
        ImageView image, icon;


        public ContentHolder(View item) {
            super(item);
            title = item.findViewById(R.id.title);
            desk = item.findViewById(R.id.desc);
            image = item.findViewById(R.id.image);
            subtitle = item.findViewById(R.id.subtitle);
            icon = item.findViewById(R.id.icon);
        }
    }


    public interface ContentListener{
        void onContentSelected(Content contents);
    }
}
