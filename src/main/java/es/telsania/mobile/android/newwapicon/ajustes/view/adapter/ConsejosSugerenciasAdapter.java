/*
 * Feeds a list of Video entries into a list view, where each row shows a thumbnail from the app
 * assets and a description, and a tap opens the video's URL. getView builds a ViewHolder per row,
 * which binds the row views and stores the URL. The holder's click handler then opens the URL in
 * the YouTube app when that app is installed and enabled, or with a plain view intent otherwise.
 * The context passed in must be an Activity, since getView casts it for each holder.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.ajustes.model.Video;

import java.util.List;

import app.core.SimpleResource;

public final class ConsejosSugerenciasAdapter extends BaseAdapter {
    private Context context;

    public ConsejosSugerenciasAdapter(Context context, List<Video> videos) {
        this.videos = videos;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    private List<Video> videos;
    private LayoutInflater inflater;

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Object getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row IDs come from Video.hashCode, so two equal entries share an ID.
        return videos.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, so each row gets its
        // own holder.
        convertView = inflater.inflate(R.layout.item_lista_consejossugerencias, parent, false);
        final ViewHolder holder = new ViewHolder((Activity) context, convertView);

        Video videoView = videos.get(position);

        Uri imageUri = Uri.parse("file:///android_asset/" + videoView.getThumbnail());
        Glide.with(context).from(Uri.class)
                .load(imageUri)
                .into(holder.thumbnail);


        holder.description.setTypeface(SimpleResource.getTypeface("DROIDSANS_REGULAR"));
        holder.description.setText(videoView.getDescripcion());

        // Stored per holder so that a tap opens the video of the row that was tapped.
        holder.url = videoView.getUrl();

        return convertView;
    }

    public static class ViewHolder {
        String url;

        @BindView(R.id.list_description)
        TextView description;
        @BindView(R.id.list_image)
        ImageView thumbnail;

        private Activity activity;

        public ViewHolder(Activity activity, View view) {
            this.activity = activity;
            ButterKnife.bind(this, view);
        }

        @OnClick()
        void onClick(View view) {
            boolean isYoutubeApp = isPackageInstalled("com.google.android.youtube");
            if (isYoutubeApp) {
                String idYoutube = url.replace("https://www.youtube.com/watch?v=", "");
                if (idYoutube.indexOf("&") >= 0) {
                    idYoutube = idYoutube.split("&")[0];
                }

                // The vnd.youtube scheme hands the ID directly to the YouTube app.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + idYoutube));
                intent.putExtra("VIDEO_ID", idYoutube);
                activity.startActivity(intent);
            } else {
                // Any app that can view the URL handles it, such as a browser.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
            }
        }

        /**
         * Returns true only when the package exists and is enabled. A missing package logs the
         * exception and yields false.
         */
        private boolean isPackageInstalled(String packagename) {
            PackageManager pm = activity.getPackageManager();
            try {
                pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            try {
                ApplicationInfo ai = pm.getApplicationInfo(packagename, 0);
                return ai.enabled;
            } catch (PackageManager.NameNotFoundException e) {

                e.printStackTrace();
            }
            return false;
        }
    }
}
