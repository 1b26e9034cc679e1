/*
 * Builds the partial-PIN confirmation view. refresh inflates the layout, resets the step index and
 * reads the step count from the config's pin list. applyState then draws either the identification
 * line or the step subtitles, and lays out either up to ten one-digit boxes or one full-entry box
 * for the current PinParcial. Each editable box is stored in editTextsByIndex under its position,
 * and createEncryptedPins reads those boxes back. Typed digits fill the FALSE positions,
 * characters of the config's semilla fill the rest, and the result goes to
 * OneTimePasswordGenerator. setCurrentPinIndex switches steps and redraws, and LinkClickMovement
 * turns a tap on the subtitle link into a help dialog.
 */
package es.telsania.mobile.android.newwapicon.aut.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.telsania.mobile.android.lib.push.loauth.model.aut.DatosEncriptacion;
import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.SimpleResource;
import app.core.AuthValidatorConfig;
import org.slf4j.LoggerFactory;
import org.slf4j.Logger;
import app.core.OneTimePasswordGenerator;

public class ConfirmCAJAComponent extends ConfirmBaseComponent {

    private static final String className = ConfirmCAJAComponent.class.getSimpleName();
    private final Logger logger2 = LoggerFactory.getLogger(getClass());
    @BindView(R.id.parcial_container)
    LinearLayout parcial_container;
    @BindView(R.id.parcial_sign_1)
    LinearLayout parcial_column_1;
    @BindView(R.id.parcial_sign_2)
    LinearLayout parcial_column_2;
    @BindView(R.id.parcial_sign_3)
    LinearLayout parcial_column_3;
    @BindView(R.id.parcial_sign_4)
    LinearLayout parcial_column_4;
    @BindView(R.id.parcial_sign_5)
    LinearLayout parcial_column_5;
    @BindView(R.id.identificacion_text_view)
    CustomTextView textViewIdentificacion;
    @BindView(R.id.subtitle_text_view)
    CustomTextView textViewSubtitle;

    @BindView(R.id.subtitle2_text_view)
    CustomTextView textViewSubtitle2;

    @Nullable
    @BindView(R.id.tvAut_caja_can_header)
    CustomTextView tvAut_caja_can_header;
    @BindView(R.id.signatures_container)
    LinearLayout signatures_container;
    @BindView(R.id.parcial_non_signature)
    CustomEditText nonParcialEditText;
    /**
     * Editable boxes keyed by PIN position: 0 to 9 in per-digit mode, or only 0 for the full-entry
     * box. The map is rebuilt on each applyState and read by createEncryptedPins.
     */
    public HashMap<Integer, EditText> editTextsByIndex;
    /**
     * When false, the identification line stays hidden even if the config has a clave.
     */
    private boolean showIdentification;
    /**
     * Number of PinParcial steps in the config, 0 when the list is null. It bounds
     * setCurrentPinIndex and picks the subtitle style.
     */
    private int pinPartCount = 0;
    /**
     * Index of the PinParcial that is shown and used to build the PIN. refresh resets it to 0.
     */
    private int currentPinIndex = 0;

    public ConfirmCAJAComponent(Context context, AuthValidatorConfig authValidatorConfig, boolean showIdentification) {
        super(context);
        // showIdentification must be set before refresh, because refresh runs applyState, which
        // reads it.
        this.showIdentification = showIdentification;
        refresh(authValidatorConfig);
    }

    @Override
    protected final void refresh(AuthValidatorConfig authValidatorConfig) {
        // Binding must come before super.refresh, since applyState writes to the bound views.
        ButterKnife.bind(this, inflate(getContext(), R.layout.view_confirm_caja, this));
        this.currentPinIndex = 0;
        this.pinPartCount = authValidatorConfig.getListPinParcial() != null ? authValidatorConfig.getListPinParcial().size() : 0;
        // The map must exist before super.refresh, because applyState clears and fills it.
        this.editTextsByIndex = new HashMap<>();
        super.refresh(authValidatorConfig);
        this.textViewIdentificacion.setTypeface(SimpleResource.getTypeface("DROIDSANS_REGULAR"));
        if (this.tvAut_caja_can_header != null) {
            this.tvAut_caja_can_header.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        }
        this.textViewSubtitle.setTypeface(SimpleResource.getTypeface("DROIDSANS_REGULAR"));
        this.textViewSubtitle2.setTypeface(SimpleResource.getTypeface("OPENSANS_LIGHT"));
    }

    /**
     * An index outside 0 to pinPartCount-1 is ignored, but the view is redrawn either way. For
     * example, with 3 steps, i=3 keeps the current index and only redraws.
     */
    public void setCurrentPinIndex(AuthValidatorConfig authValidatorConfig, int i) {
        if (i >= 0 && i < this.pinPartCount) {
            this.currentPinIndex = i;
        }
        applyState(authValidatorConfig);
    }

    @Override
    protected final void applyState(AuthValidatorConfig authValidatorConfig) {
        String clave = authValidatorConfig.getClave();
        if (clave == null || !this.showIdentification) {
            this.textViewIdentificacion.setVisibility(View.GONE);
            // With at most one step, the subtitle shows the message plus a smaller info link. With
            // more steps, it names the current step and the second subtitle gives the step count.
            if (this.pinPartCount <= 1) {
                SpannableString messageString = new SpannableString(Html.fromHtml(getResources().getString(R.string.aut_cc_que_mas_mensaje)));
                SpannableString infoString = new SpannableString(Html.fromHtml(getResources().getString(R.string.aut_cc_mas_info)));
                // The info part is drawn at 80% of the surrounding text size.
                infoString.setSpan(new RelativeSizeSpan(0.8f), 0, infoString.length(), 0);
                this.textViewSubtitle.setText(TextUtils.concat(messageString, "  ", infoString));
                this.textViewSubtitle.setMovementMethod(new LinkClickMovement() {
                    @Override
                    public void onLinkClicked() {
                        if (getContext() instanceof BaseActivity) {
                            ((BaseActivity) getContext()).notifyUser(R.string.aut_tco_ca_help_title, R.string.aut_tco_ca_help_text, R.string.ok);
                        }
                    }
                });
            } else {
                // The string is looked up by name, so currentPinIndex 1 reads aut_cc_step_2. A
                // resource with that name must exist for each step number in use.
                this.textViewSubtitle.setText(getContext().getString(getContext().getResources().getIdentifier("aut_cc_step_" + (this.currentPinIndex + 1), "string", getContext().getPackageName())));
                this.textViewSubtitle2.setVisibility(View.VISIBLE);
                this.textViewSubtitle2.setText(getContext().getString(R.string.aut_cc_step_x_accesses, Integer.valueOf(this.pinPartCount)));
            }
        } else {
            this.textViewIdentificacion.setVisibility(View.VISIBLE);
            this.textViewIdentificacion.setCustomText(Html.fromHtml(getResources().getString(R.string.aut_cc_identificacion_dispositivo, clave)));
        }
        // Boxes from the previous state are dropped, so only boxes shown now are chained for focus
        // and read for the PIN.
        this.editTextsByIndex.clear();
        List<DatosEncriptacion.PinParcialMultiple.PinParcial> listPinParcial = authValidatorConfig.getListPinParcial();
        if (listPinParcial != null) {
            DatosEncriptacion.PinParcialMultiple.PinParcial pinParcial = listPinParcial.get(this.currentPinIndex);
            // Any FALSE position selects the per-digit layout. A position list with no FALSE uses
            // the single full-entry box instead.
            if (pinParcial.getPosiciones().contains(Boolean.FALSE)) {
                this.parcial_container.setVisibility(View.VISIBLE);
                this.nonParcialEditText.setVisibility(View.GONE);
                // Five columns hold two cells each. The bottom cell takes position i and the top
                // cell position i+5, so column 1 shows positions 0 and 5, and column 5 shows 4 and
                // 9.
                for (int i = 0; i < 5; i++) {
                    LinearLayout linearLayout = null;
                    switch (i) {
                        case 0:
                            linearLayout = this.parcial_column_1;
                            break;
                        case 1:
                            linearLayout = this.parcial_column_2;
                            break;
                        case 2:
                            linearLayout = this.parcial_column_3;
                            break;
                        case 3:
                            linearLayout = this.parcial_column_4;
                            break;
                        case 4:
                            linearLayout = this.parcial_column_5;
                            break;

                    }
                    if (linearLayout != null) {
                        setupPinColumn(linearLayout.findViewById(R.id.parcial_signature_bottom), pinParcial, i);
                        setupPinColumn(linearLayout.findViewById(R.id.parcial_signature_top), pinParcial, i + 5);
                    }
                }
            } else {
                this.nonParcialEditText.setVisibility(View.VISIBLE);
                this.parcial_container.setVisibility(View.GONE);
                this.editTextsByIndex.put(0, this.nonParcialEditText);
                int longitudMaximaCompleta = authValidatorConfig.getLongitudMaximaCompleta();
                // A value of -1 leaves the full-entry box without a length filter.
                if (longitudMaximaCompleta != -1) {
                    this.nonParcialEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(longitudMaximaCompleta)});
                }
            }
        }
        // Links focus-down from each present box to the next present box in position order,
        // skipping gaps. For example, boxes at positions 1, 3 and 7 chain 1 to 3 to 7.
        EditText editText = null;
        for (int i = 0; i < 10; i++) {
            EditText nextEditText = this.editTextsByIndex.get(i);
            if (nextEditText != null) {
                if (editText != null) {
                    editText.setNextFocusDownId(nextEditText.getId());
                }
                editText = nextEditText;
            }
        }
    }

    /**
     * Sets up one digit cell for position i. It labels the cell i+1 and limits its box to one
     * character. The box is registered in editTextsByIndex only when its position is FALSE, and
     * the cell is hidden when the PinParcial is null.
     */
    private void setupPinColumn(View view, DatosEncriptacion.PinParcialMultiple.PinParcial pinParcial, int i) {
        if (view != null) {
            if (pinParcial != null) {
                view.setVisibility(View.VISIBLE);
                TextView numberView = (TextView) view.findViewById(R.id.parcial_number);
                // The box gets id i+1001 on first use, so a later redraw finds it by that id
                // before falling back to the layout id. For example, position 3 gets id 1004.
                EditText pinEditText = (EditText) view.findViewById(i + 1001);
                if (pinEditText == null) {
                    pinEditText = (EditText) view.findViewById(R.id.parcial_signature);
                    pinEditText.setId(i + 1001);
                }
                TextView completeView = (TextView) view.findViewById(R.id.parcial_signature_complete);
                numberView.setText(i + 1 + "");
                // -1 is View.NO_ID, so no explicit forward-focus target is set.
                pinEditText.setNextFocusForwardId(-1);
                pinEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                // A TRUE position is shown as complete and takes no input. FALSE positions get an
                // editable box, and indexes past the list's end are hidden.
                if (i >= pinParcial.getPosiciones().size()) {
                    view.setVisibility(View.GONE);
                    return;
                }
                if (pinParcial.getPosiciones().get(i).booleanValue()) {
                    pinEditText.setVisibility(View.GONE);
                    completeView.setVisibility(View.VISIBLE);
                    return;
                }
                pinEditText.setVisibility(View.VISIBLE);
                completeView.setVisibility(View.GONE);
                this.editTextsByIndex.put(i, pinEditText);
                return;
            }
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Returns an empty list or one generated code. In per-digit mode the PIN is built position by
     * position, taking a box's text where a box exists and otherwise the character of semilla at
     * that index. For example, positions [TRUE, FALSE, TRUE] with semilla "abc" and the box
     * holding "7" give "a7c". An empty box resets the PIN to empty, so nothing is added.
     */
    @Override
    protected final List<String> createEncryptedPins(AuthValidatorConfig authValidatorConfig) {
        String pin;
        List<String> arrayList = new ArrayList<>();
        List<DatosEncriptacion.PinParcialMultiple.PinParcial> listPinParcial = authValidatorConfig.getListPinParcial();
        String semilla = authValidatorConfig.getSemilla();
        int iteraciones = authValidatorConfig.getIteraciones();
        if (listPinParcial != null) {
            // Uses the same step index as applyState, so the boxes read here belong to the step on
            // screen.
            DatosEncriptacion.PinParcialMultiple.PinParcial pinParcial = listPinParcial.get(this.currentPinIndex);
            if (pinParcial.getPosiciones().contains(Boolean.FALSE)) {
                String partialPin = "";
                for (int i = 0; i < pinParcial.getPosiciones().size(); i++) {
                    EditText editText = this.editTextsByIndex.get(i);
                    if (editText != null) {
                        if (editText.getText().length() > 0) {
                            pin = partialPin + editText.getText().toString();
                        } else {
                            // An empty requested position invalidates the whole PIN
                            partialPin = "";
                            break;
                        }
                    } else {
                        pin = partialPin + semilla.charAt(i);
                    }
                    partialPin = pin;
                }
                pin = partialPin;
            } else if (this.nonParcialEditText.getText().length() > 0) {
                pin = this.nonParcialEditText.getText().toString();
            } else {
                pin = "";
            }
            try {
                // An empty PIN adds nothing, so incomplete input gives an empty list. A generator
                // exception is logged and also leaves the list empty.
                if (pin.length() > 0) {
                    arrayList.add(OneTimePasswordGenerator.generate(semilla, iteraciones, pin));
                }
            } catch (Exception e) {
                this.logger2.error(className + ": " + e.getMessage(), e);
            }
        }
        return arrayList;
    }

    /**
     * Link movement that calls onLinkClicked when a finger lifts over a URLSpan, in place of the
     * default link handling.
     */
    public abstract class LinkClickMovement extends LinkMovementMethod {

        public abstract void onLinkClicked();

        @Override
        public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
            // All actions but ACTION_UP keep the default handling.
            if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                return super.onTouchEvent(textView, spannable, motionEvent);
            }
            // Converts the touch point to a text offset: padding is removed and scroll is added,
            // then the line under y and the character under x are found.
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            Layout layout = textView.getLayout();
            int offsetForHorizontal = layout.getOffsetForHorizontal(layout.getLineForVertical((y - textView.getTotalPaddingTop()) + textView.getScrollY()), x - textView.getTotalPaddingLeft() + textView.getScrollX());
            URLSpan[] spans = spannable.getSpans(offsetForHorizontal, offsetForHorizontal, URLSpan.class);
            if (spans.length != 0) {
                spans[0].getURL();
                onLinkClicked();
            }
            // ACTION_UP is consumed even when no link is under the touch.
            return true;
        }
    }
}
