/*
 * Binds a list of Article entries to RecyclerView rows and passes taps on a row or on its option
 * view to an ArticleListener. Each row puts the article text in the title and its niche in the
 * subtitle. It reuses the model_apps row layout, so ArticleHolder looks up the same four child
 * views as the app rows. onBindViewHolder fills the text for one position and sets new click
 * handlers that capture that position's article.
 */
package com.brisavio.aktifkan.dana.paylater.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.aktifkan.dana.paylater.R;
import com.brisavio.aktifkan.dana.paylater.models.Article;

import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ArticleHolder> {

    Context context;
    /**
     * Must be set with setListener before any row is tapped, because both click handlers call it
     * without a null check.
     */
    ArticleListener listener;
    List<Article> articleList;

    public ArticleAdapter(Context context, List<Article> articleList) {
        this.context = context;
        this.articleList = articleList;
    }

    public void setListener(ArticleListener listener) {
        this.listener = listener;
    }

    @Override
    public ArticleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.model_apps,parent,false);
        return new ArticleHolder(v);
    }

    @Override
    public void onBindViewHolder(ArticleHolder holder, int position) {

        // Declared final so the anonymous click handlers below can capture it. Each bind captures
        // the article at the current position, so a recycled row reports the item it now shows.
        final Article article = articleList.get(position);

        holder.title.setText(article.getArticle());
        holder.subtitle.setText(article.getNiche());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onArticleSelected(article);
            }
        });

        holder.option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMenuSelected(article, holder.option);
            }
        });

    }

    @Override
    public int getItemCount() {
        return articleList.size();
    }

    public class ArticleHolder extends RecyclerView.ViewHolder{

        TextView title, subtitle;
        ImageView icon;
        TextView option;


        public ArticleHolder(View item) {
            super(item);
            title = item.findViewById(R.id.title);
            subtitle = item.findViewById(R.id.subtitle);
            icon = item.findViewById(R.id.icon);
            option = item.findViewById(R.id.option);
        }
    }


    /**
     * onMenuSelected also receives the option view of the row that was tapped.
     */
    public interface ArticleListener{
        void onArticleSelected(Article article);
        void onMenuSelected(Article article, View v);
    }
}
