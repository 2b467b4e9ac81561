/*
 * Supplies list rows for booklet entries: each row shows one Booklet_Model's image, which Picasso
 * fetches asynchronously from the value getImage returns, and its title. The list given to the
 * constructor goes to ArrayAdapter, which answers count queries, and is also kept in the booklets
 * field, which getView reads by position.
 */
package com.zennonor.fbohelp.Adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zennonor.fbohelp.Model.Booklet_Model;
import com.zennonor.fbohelp.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class Booklet_Adaptor extends ArrayAdapter<Booklet_Model> {

    Context context;
    List<Booklet_Model> booklets;

    public Booklet_Adaptor(@NonNull Context context, List<Booklet_Model> booklets) {
        super(context, R.layout.item_booklet, booklets);
        this.context = context;
        this.booklets = booklets;
    }

    @NonNull
    @Override
    public View getView(int position, @NonNull View convertView, @NonNull ViewGroup parent) {


        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Each call inflates a new item_booklet row, so the view passed in is replaced rather than
        // recycled. The null root means the row gets no layout params from the parent.
        convertView = layoutInflater.inflate(R.layout.item_booklet, null, true);

        ImageView img = convertView.findViewById(R.id.item_image);
        TextView tvname = convertView.findViewById(R.id.item_title);


        Picasso.get().load(booklets.get(position).getImage()).into(img);
        tvname.setText(booklets.get(position).getTitle());


        return convertView;
    }
}
