/*
 * Shows files in a RecyclerView. Each row gets the file's name, formatted size, formatted
 * modification date and a type icon: images load as thumbnails through Glide, and videos and other
 * files get fixed drawables. The row view carries its File as a tag and uses the adapter as click
 * listener, so a tap opens the file in an external viewer. FileDeleteAdapter extends this with a
 * delete button per row.
 */
package com.cyvanor.cleanmaster.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.shalala.phone.clean.master.R;
import com.cyvanor.cleanmaster.crypto.FileUtils;

import java.io.File;

public class FileAdapter extends BaseListAdapter<File, FileAdapter.FileViewHolder> {

    public FileAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull FileViewHolder holder, int position) {
        File file = getItem(position);
        holder.nameText.setText(file.getName());
        holder.sizeText.setText(FileUtils.formatSize(FileUtils.getSize(file)));
        holder.dateText.setText(FileUtils.formatDate(file.lastModified(), null));
        // The image check runs first, so an image gets a real preview; only non-images fall
        // through to the video or generic icon.
        if (FileUtils.isImage(file)) {
            Glide.with(context).load(file).into(holder.typeIcon);
        } else {
            if (FileUtils.isVideo(file)) {
                holder.typeIcon.setImageResource(R.drawable.rc_bbbgxg);
            } else {
                holder.typeIcon.setImageResource(R.drawable.af_gpbfaeu);
            }
        }
        // The tag is reset on every bind because reused rows would otherwise open the file of an
        // earlier position.
        holder.itemView.setTag(file);
        holder.itemView.setOnClickListener(this);
    }

    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FileViewHolder(inflater.inflate(R.layout.usy_rnxbz, parent, false));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        try {
            // A tag that is not a File throws here and lands in the empty catch below.
            File file = (File) v.getTag();
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // The wildcard MIME type leaves the choice of viewer to the system. The file goes out as
            // a content URI of the app's FileProvider, which the viewer may read; Android 7 and
            // later refuse raw file URIs. Any exception from starting the activity is swallowed.
            intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file), "*/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Public and non-final so FileDeleteViewHolder can add its delete button while reusing these
     * four lookups.
     */
    public static class FileViewHolder extends RecyclerView.ViewHolder {

        ImageView typeIcon;
        TextView nameText;
        TextView sizeText;
        TextView dateText;

        public FileViewHolder(View itemView) {
            super(itemView);
            typeIcon = itemView.findViewById(R.id.item_type);
            nameText = itemView.findViewById(R.id.item_name);
            sizeText = itemView.findViewById(R.id.item_size);
            dateText = itemView.findViewById(R.id.item_date);
        }
    }
}
