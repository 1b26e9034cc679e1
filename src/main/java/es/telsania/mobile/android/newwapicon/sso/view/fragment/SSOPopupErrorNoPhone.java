/*
 * Shows a popup for a missing-phone error, with paragraphs whose text comes from the layout and a
 * button that asks the presenter to open a contact action. onCreateView inflates and binds the
 * layout and registers the fragment as the activity's active one. It then renders the texts as
 * HTML and styles the button label.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;
import app.core.SimpleResource;

public class SSOPopupErrorNoPhone extends SSOInicioFragmentBase
{
    @BindView(R.id.textview_parrafo1_mas_info_64687485) TextView _tvParrafo1;
    @BindView(R.id.textview_parrafo2_79765214) TextView _tvParrafo2;
    @BindView(R.id.textview_activar_mas_tarde_93600914) TextView _tvActivarMasTarde;
    @BindView(R.id.textview_puedes_configurar_posteriormente_61352845)
    @Nullable   TextView _tvPuedeConfigurar;
    @BindView(R.id.textview_informar_puedes_operar_49675120) TextView _tvInformar;
    @BindView(R.id.rlInformarBtn) View rlInformarBtn;

    /**
     * Called for clicks on rlInformarBtn, which the binding class wires up; the clicked view is
     * passed in but not used.
     */
    @OnClick
    void informarTelefonoClick(final View view) {
        this.presenter.openContact();
    }

    public static SSOPopupErrorNoPhone newInstance() {
        return new SSOPopupErrorNoPhone();
    }

    public SSOPopupErrorNoPhone() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.sso_fragment_popup_error_no_phone, container, false);

        ButterKnife.bind(this, rootView);

        final SSOPopupErrorNoPhone fragment = this;
        // Registration happens in onCreateView here, whereas the login and info screens do it in
        // onActivityCreated.
        runOnActivitySafe(new ActivityCallback()
        {
            @Override
            public void run(final BaseActivity activity) {
                activity.setActiveFragment(fragment);
            }
        });

        // The layout texts are read back and parsed as HTML, so markup in their string resources
        // shows styled rather than as tags.
        _tvParrafo1.setText(Html.fromHtml(_tvParrafo1.getText().toString()));
        _tvParrafo2.setText(Html.fromHtml(_tvParrafo2.getText().toString()));
        _tvActivarMasTarde.setText(Html.fromHtml(_tvActivarMasTarde.getText().toString()));
        // Optional view; when present it is hidden but keeps its space.
        if (null != this._tvPuedeConfigurar) {
            this._tvPuedeConfigurar.setVisibility(View.INVISIBLE);
        }
        this._tvInformar.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));

        return rootView;
    }
}
