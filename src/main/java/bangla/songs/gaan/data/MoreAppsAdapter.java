/*
 * Binds a list of AppItem to rows inflated from more_apps_custom. Each row shows the item's name
 * and promo text, Glide loads its image, and a tap starts an ACTION_VIEW intent on its url. The
 * list is kept by reference, so whoever changes it must tell the adapter through RecyclerView's
 * notify methods.
 */
package bangla.songs.gaan.data;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bangla.songs.gaan.model.AppItem;

import com.bumptech.glide.Glide;
import com.gujarati.dj.songs.R;

import java.util.List;

/**
 * Lists the maker's other apps from the feed (name, image and promo text); a tap opens the app's
 * url.
 */
public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.AppViewHolder> {
    final Context context;
    final List<AppItem> apps;

    public MoreAppsAdapter(Context context, List<AppItem> apps) {
        this.context = context;
        this.apps = apps;
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies the layout params.
        return new AppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.more_apps_custom, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        // Final so that the click listener can read it; each bind replaces the listener, so a
        // recycled row opens the url of the item it now shows.
        final AppItem app = apps.get(position);
        holder.nameView.setText(app.getName());
        holder.promoView.setText(app.getPromoDesc());
        Glide.with(context).load(app.getImage()).into(holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.getUrl())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /**
     * Looks up the three views once per row, so binding doesn't search the view hierarchy again.
     */
    static class AppViewHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final TextView promoView;
        final ImageView imageView;

        AppViewHolder(View v) {
            super(v);
            nameView = (TextView) v.findViewById(R.id.appName);
            promoView = (TextView) v.findViewById(R.id.appPromo);
            imageView = (ImageView) v.findViewById(R.id.appImage);
        }
    }
}
