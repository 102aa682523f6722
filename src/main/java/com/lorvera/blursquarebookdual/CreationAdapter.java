/*
 * Binds a list of image paths to rows inflated from item_creation. Each bind sets the row's
 * picture from its path and sends taps on the picture and on the share button to the listener, by
 * position. The list is kept by reference, so the owner's later changes show once the adapter is
 * notified.
 */
package com.lorvera.blursquarebookdual;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** One row per saved image: a tap on the image opens it, its Share button shares it. */
public class CreationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface CreationItemListener {
        void share(int position);

        void open(int position);
    }

    final CreationItemListener listener;
    final Context context;
    final ArrayList<String> imagePaths;

    public CreationAdapter(CreationItemListener listener, Context context, ArrayList<String> imagePaths) {
        this.listener = listener;
        this.context = context;
        this.imagePaths = imagePaths;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous subclass, since RecyclerView.ViewHolder is abstract; the row's views are
        // looked up by id again on every bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_creation, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView image = holder.itemView.findViewById(R.id.creation_image);
        image.setImageURI(Uri.parse(imagePaths.get(position)));
        // The position is read when the tap happens, not when the row was bound, so a row that has
        // moved reports its current place; during removal it can be NO_POSITION, which is -1.
        image.setOnClickListener(v -> listener.open(holder.getAdapterPosition()));
        holder.itemView.findViewById(R.id.creation_share).setOnClickListener(v -> listener.share(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }
}
