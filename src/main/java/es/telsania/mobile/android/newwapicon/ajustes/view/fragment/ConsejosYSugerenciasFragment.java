/*
 * Tips and suggestions screen that fills a list from a bundled JSON asset. newInstance stores the
 * requested language code in the arguments. doOnCreateView reads consejos_y_sugerencias.json,
 * parses it with Gson into Videos, picks that language's video list and hands it to
 * ConsejosSugerenciasAdapter. The optional back button asks the presenter to go back.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.gson.Gson;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.ajustes.model.Videos;
import es.telsania.mobile.android.newwapicon.ajustes.view.adapter.ConsejosSugerenciasAdapter;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import javax.inject.Inject;

import app.core.ConsejosYSugerenciasPresenter;
import app.core.SimpleResource;

public class ConsejosYSugerenciasFragment extends BaseFragment {

    @Inject
    public ConsejosYSugerenciasPresenter _presenter;

    @Nullable
    @BindView(R.id.tvTitle)
    TextView _tvTitle;

    @BindView(R.id._listView)
    ListView _listView;

    /**
     * Use this factory rather than the constructor: doOnCreateView reads the arguments, and
     * without them getArguments returns null and the list load fails inside the try.
     */
    public static ConsejosYSugerenciasFragment newInstance(String langCode) {
        ConsejosYSugerenciasFragment result = new ConsejosYSugerenciasFragment();
        Bundle args = new Bundle();
        args.putString("KEY_LANGUAGE", langCode);
        result.setArguments(args);

        return result;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
   public View doOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_consejos_y_sugerencias_content, container, false);
        ButterKnife.bind(this, rootView);
        component().inject(this);


        AssetManager am = this.getResources().getAssets();
        try {
            // Any failure from opening the asset to setting the adapter, including malformed JSON
            // or a missing argument bundle, is caught below; the list is left without an adapter,
            // but the view is still returned.
            InputStream is = am.open("consejos_y_sugerencias.json", AssetManager.ACCESS_UNKNOWN);
            String json = readStream(is);
            Gson gson = new Gson();
            // getVideos maps language codes to lists; the raw List cast hands the chosen list to
            // the adapter without element type checks.
            Videos videos = gson.fromJson(json, Videos.class);

            // Fall back to Spanish when no language is given or it has no videos
            String KEY_LANGUAGE = this.getArguments().getString("KEY_LANGUAGE");
            String lang = "es";
            // Example: a code en is used only if the map has an en key, while a code fr with no fr
            // key uses the es list.
            if (KEY_LANGUAGE != null && videos.getVideos().containsKey(KEY_LANGUAGE)) {
                lang = KEY_LANGUAGE;
            }
            ConsejosSugerenciasAdapter adapter = new ConsejosSugerenciasAdapter(this.getActivity(), (List) videos.getVideos().get(lang));
            _listView.setAdapter(adapter);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // tvTitle is optional in the layout, so the typeface is set only when it was bound.
        if(_tvTitle != null)
            _tvTitle.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));


        return rootView;
    }

    /**
     * Copies the stream one byte at a time into memory, and toString decodes it with the platform
     * default charset. An IOException is printed, and the bytes read before it are returned.
     */
    private static String readStream(InputStream is) {
        OutputStream bo =  new ByteArrayOutputStream();
        try {
            int b = is.read();
            while (b != -1) {
                bo.write(b);
                b = is.read();
            }
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bo.toString();
    }

    /**
     * Has no id of its own; the binding attaches it to the back button background only when that
     * view exists in the layout.
     */
    @OnClick
    @Optional
    void atras(View v) {
        _presenter.doGoBack();
    }
}
