/*
 * Binds news articles to RecyclerView rows. onCreateViewHolder inflates news_item, and the
 * viewholder looks up its views once. onBindViewHolder then fills those views from the Articles at
 * that position and requests a banner ad for the row's AdView. The item count follows the size of
 * the list given to the constructor, which is held by reference. A click listener can be stored
 * through setOnItemClickListener.
 */
package com.zennonor.fbohelp.Adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.zennonor.fbohelp.Model.Articles;
import com.zennonor.fbohelp.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class news_Addaptor extends RecyclerView.Adapter<news_Addaptor.viewholder> {
   private List<Articles> articles;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public news_Addaptor(List<Articles> articles, Context context) {
        this.articles = articles;
        this.context = context;
    }

    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot false gives the row layout params from
        // the RecyclerView and leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.news_item,parent,false);
        return new viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewholder holder, int position) {
        Articles articles1 = articles.get(position);
        // Picasso loads the article's image URL into the row's ImageView asynchronously, so the
        // picture may appear after the text.
        Picasso.get().load(articles1.getUrlToImage()).into(holder.imageView);
        holder.title.setText(articles1.getTitle());
        holder.desc.setText(articles1.getDescription());
        holder.publishedAt.setText(articles1.getPublishedAt());
        articles1.getContent();
        AdView mAdView = new AdView(context);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Initialization runs on every bind. Its completion callback does nothing, so the ad load
        // below does not wait for it.
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();

        holder.mAdView.loadAd(adRequest);

    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    /**
     * Caches the row's views so that binding does not search the layout again. Only title, desc,
     * publishedAt, imageView and mAdView are looked up here.
     */
    public class viewholder extends RecyclerView.ViewHolder {
        TextView title,desc,author,source,time,publishedAt;
        ImageView imageView;
        AdView mAdView;
        private viewholder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            desc = itemView.findViewById(R.id.desc);
            publishedAt = itemView.findViewById(R.id.PpublishedAt);
            imageView = itemView.findViewById(R.id.img);
            mAdView= itemView.findViewById(R.id.adView);
        }
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener1){

        onItemClickListener = onItemClickListener1;
    }
    public interface OnItemClickListener{
        public abstract void onitemclicked(View view, int position);
    }
}
