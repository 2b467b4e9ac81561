/*
 * Fills list rows for products priced at the MRP rate: each row shows one Product_Model's picture,
 * name, CC value, MRP price and product code. It uses the same item_view layout and binding steps
 * as the FBO and NOVUS adaptors. Only the getter that feeds the price field differs. The products
 * list is handed to ArrayAdapter for counting and is also held in the products field for lookup by
 * position.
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

import com.zennonor.fbohelp.Model.Product_Model;
import com.zennonor.fbohelp.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MRP_Adaptor extends ArrayAdapter<Product_Model> {

    Context context;
    List<Product_Model> products;

    public MRP_Adaptor(@NonNull Context context, List<Product_Model> products) {
        super(context, R.layout.item_view, products);
        this.context = context;
        this.products = products;
    }

    @NonNull
    @Override
    public View getView(int position, @NonNull View convertView, @NonNull ViewGroup parent) {


        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // A new row is inflated on every call and replaces the convertView argument, so no earlier
        // row is reused.
        convertView = layoutInflater.inflate(R.layout.item_view, null, true);

        ImageView img = convertView.findViewById(R.id.item_img);
        TextView tvname = convertView.findViewById(R.id.item_product_name);
        TextView tvcc = convertView.findViewById(R.id.item_product_cc);
        TextView tvprice = convertView.findViewById(R.id.item_product_price);
        TextView tvsku = convertView.findViewById(R.id.item_product_sku);


        Picasso.get().load(products.get(position).getImage()).into(img);
        tvname.setText(products.get(position).getP_Name());
        tvcc.setText(products.get(position).getCC());
        // The price field shows the MRP value. This is the only binding that differs from the
        // sibling adaptors.
        tvprice.setText(products.get(position).getMRP());
        tvsku.setText(products.get(position).getProduct_code());

        return convertView;
    }
}
