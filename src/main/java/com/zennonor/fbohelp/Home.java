/*
 * Keeps a live copy of the database's products, booklets and news, and shows one of five lists
 * picked by buttons. onCreate wires each button to show and registers one value listener on the
 * database root. Each delivery refills the three shared lists in place and calls show with the
 * last chosen id, so the screen follows both clicks and data changes. show switches between the
 * ListView, for the three price lists and booklets, and the RecyclerView, for news, building a
 * fresh adapter each time. onDestroy unregisters the listener.
 */
package com.zennonor.fbohelp;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zennonor.fbohelp.Adaptor.Booklet_Adaptor;
import com.zennonor.fbohelp.Adaptor.FBO_Adaptor;
import com.zennonor.fbohelp.Adaptor.MRP_Adaptor;
import com.zennonor.fbohelp.Adaptor.NOVUS_Adaptor;
import com.zennonor.fbohelp.Adaptor.news_Addaptor;
import com.zennonor.fbohelp.Model.Articles;
import com.zennonor.fbohelp.Model.Booklet_Model;
import com.zennonor.fbohelp.Model.Product_Model;

import java.util.ArrayList;
import java.util.List;

public class Home extends AppCompatActivity {
    ListView listView;
    RecyclerView recyclerView;
    List<Product_Model> products = new ArrayList<>();
    List<Booklet_Model> booklets = new ArrayList<>();
    List<Articles> articles = new ArrayList<>();
    /**
     * The id whose list is on screen; it starts at the fbo button, so the first delivery shows the
     * FBO list, and each later delivery redraws whichever list was last chosen.
     */
    int shown = R.id.fbo;
    /**
     * Kept so onDestroy can unregister the same object.
     */
    ValueEventListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        listView = findViewById(R.id.list);
        recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        for (int id : new int[]{R.id.fbo, R.id.mrp, R.id.novus, R.id.booklets, R.id.news}) {
            findViewById(id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    show(view.getId());
                }
            });
        }
        // Registered after the views are found, because every delivery ends in show, which needs
        // both views; listening on the root means a write anywhere refills all three lists.
        listener = FirebaseDatabase.getInstance().getReference().addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Cleared before refilling, so a redelivery replaces the rows instead of appending
                // duplicates.
                products.clear();
                for (DataSnapshot p : snapshot.child("Products").getChildren()) {
                    // A missing key gives null for that field rather than skipping the product; a
                    // product holding only P_Name gets null prices.
                    products.add(new Product_Model(text(p, "P_Name"), text(p, "Image"), text(p, "MRP"), text(p, "Novus"), text(p, "FBO"),
                            text(p, "CC"), text(p, "Product_code"), text(p, "Benifit"), text(p, "Nutritation_Info"), text(p, "Prescription")));
                }
                booklets.clear();
                for (DataSnapshot b : snapshot.child("Booklets").getChildren()) {
                    booklets.add(new Booklet_Model(text(b, "Title"), text(b, "Image")));
                }
                articles.clear();
                for (DataSnapshot n : snapshot.child("News").getChildren()) {
                    articles.add(new Articles(text(n, "title"), text(n, "description"), text(n, "urlToImage"), text(n, "publishedAt"), text(n, "content")));
                }
                // Re-shows the current choice so its new adapter gets the refilled list.
                show(shown);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, writes would keep refilling a destroyed activity; HomeTest checks that a
        // closed Home keeps its two products.
        FirebaseDatabase.getInstance().getReference().removeEventListener(listener);
    }

    private String text(DataSnapshot snapshot, String name) {
        return snapshot.child(name).getValue(String.class);
    }

    /**
     * onCreate never calls this, so until the first delivery neither view has an adapter.
     */
    private void show(int id) {
        shown = id;
        listView.setVisibility(id == R.id.news ? View.GONE : View.VISIBLE);
        recyclerView.setVisibility(id == R.id.news ? View.VISIBLE : View.GONE);
        if (id == R.id.fbo) {
            listView.setAdapter(new FBO_Adaptor(this, products));
        } else if (id == R.id.mrp) {
            listView.setAdapter(new MRP_Adaptor(this, products));
        } else if (id == R.id.novus) {
            listView.setAdapter(new NOVUS_Adaptor(this, products));
        } else if (id == R.id.booklets) {
            listView.setAdapter(new Booklet_Adaptor(this, booklets));
        } else {
            // Reached with the news id only, since shown and the buttons hold just the five ids.
            recyclerView.setAdapter(new news_Addaptor(articles, this));
        }
    }
}
