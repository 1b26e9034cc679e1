/*
 * A masked code entry view whose header mixes two HTML strings and reacts to taps on a link inside
 * it. The constructor calls refresh, which inflates and binds the layout before super.refresh and
 * then sets masking and typeface. applyState fills the keyboard mode, length limit, clave label
 * and header. Keypad presses append to the entry, and createEncryptedPins derives at most one
 * value from what was typed.
 */
package es.telsania.mobile.android.newwapicon.aut.view;

import android.content.Context;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.telsania.mobile.android.lib.push.loauth.LOAuthClient;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.core.SimpleResource;
import app.core.AuthValidatorConfig;
import app.core.MaskedPasswordTransformationMethod;
import org.slf4j.LoggerFactory;
import org.slf4j.Logger;
import app.core.OneTimePasswordGenerator;

public class ConfirmTCONoImageComponent extends ConfirmBaseComponent {
    @BindView(2131231316)
    CustomEditText tcoEditText;
    @BindView(2131230792)
    CustomTextView claveTextView;
    @BindView(2131230765)
    CustomTextView headerTextView;

    private final Logger logger = LoggerFactory.getLogger(this.getClass());

    public ConfirmTCONoImageComponent(Context context, AuthValidatorConfig auth) {
        super(context);

        this.refresh(auth);
    }

    @Override
    protected final void refresh(final AuthValidatorConfig auth) {
        // Each call inflates a new copy of the layout into this and rebinds the fields to that
        // copy; they are bound before super.refresh so the views exist if it calls back into
        // overridden methods.
        ButterKnife.bind(this, inflate(this.getContext(), 2131361800, this));

        super.refresh(auth);

        this.tcoEditText.setTransformationMethod(new MaskedPasswordTransformationMethod());

        this.claveTextView.setTypeface(SimpleResource.getTypeface("DROIDSANS_REGULAR"));
    }

    @OnClick
    protected void buttonBorrar() {
        this.tcoEditText.getText().clear();
    }

    @Override
    protected final List<String> createEncryptedPins(final AuthValidatorConfig auth) {
        final List<String> pins = new ArrayList<>();
        final String pin = auth.getSemilla();
        final int pinIters = auth.getIteraciones();

        // An empty entry, or a generation failure (which is logged), yields an empty list;
        // otherwise the list holds one value built from the seed, the iteration count and the
        // typed text.
        try {
            if (this.tcoEditText.getText().length() > 0) {
                final String generatedTcoPin = OneTimePasswordGenerator.generate(pin, pinIters, this.tcoEditText.getText().toString());
                pins.add(generatedTcoPin);
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }

        return pins;
    }

    @Override
    protected final void applyState(final AuthValidatorConfig auth) {
        // Only NUMERICO disables the edit text's own keyboard; a null keyboard type would throw
        // here.
        this.tcoEditText.setKeyboardEnabled(!auth.getTipoTeclado().equals(LOAuthClient.AutKeyboardsEnum.NUMERICO));

        final int maxLen = auth.getLongitudMaximaCompleta();

        if (maxLen != -1) {
            this.tcoEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLen)});
        }

        this.claveTextView.setText(this.getResources().getString(2134114375, auth.getClave()));

        // Html.fromHtml turns anchor tags into URLSpans, which UrlClickMovementMethod below looks
        // for at the touched offset.
        final SpannableString titleString = new SpannableString(Html.fromHtml(this.getResources().getString(2134114371)));
        final SpannableString legendString = new SpannableString(Html.fromHtml(this.getResources().getString(2134114372)));

        // The span covers every legend character at 0.8 size, e.g. 16sp text shows the legend at
        // 12.8sp, and the legend follows the title after two spaces.
        legendString.setSpan(new
                RelativeSizeSpan((float)0.8), 0, legendString.length(), 0);

        this.headerTextView.setText(TextUtils.concat(titleString, "  ", legendString));
        final ConfirmTCONoImageComponent component = this;

        // Setting this movement method routes header touches through the override below; a tap on
        // a link shows a notifyUser message, but only when the context is a BaseActivity.
        this.headerTextView.setMovementMethod(new UrlClickMovementMethod() {
            @Override
            public void onUrlClick() {
                if (component.getContext() instanceof BaseActivity) {
                    ((BaseActivity) component.getContext()).notifyUser(
                            2134114374, 2134114373, 2134114350);
                }

            }
        });
    }

    @Override
    public final void onKeyboardButtonClicked(final String buttonLabel) {
        // Appends the key label after super runs, e.g. "40" plus "3" becomes "403"; the length
        // filter still applies to setText.
        super.onKeyboardButtonClicked(buttonLabel);
        final StringBuilder text = new StringBuilder();

        this.tcoEditText.setText(text.append(this.tcoEditText.getText().toString()).append(buttonLabel).toString());
    }

    public void setEditTextOnClickListener(final View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            final CustomEditText editText = this.tcoEditText;
            editText.setOnClickListener(onClickListener);
        }

    }

    public abstract class UrlClickMovementMethod extends LinkMovementMethod {
        public abstract void onUrlClick();

        @Override
        public boolean onTouchEvent(final TextView widget, final Spannable buffer, final MotionEvent event) {
            int action = event.getAction();

            // Only a release (ACTION_UP) is handled here.
            if (action != 1) {
                return super.onTouchEvent(widget, buffer, event);
            } else {
                // Maps the touch into layout coordinates by removing padding and adding scroll,
                // e.g. x 120 with left padding 16 and scrollX 0 gives 104.
                int x = (int)event.getX();
                int y = (int)event.getY();
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();
                x += widget.getScrollX();
                y += widget.getScrollY();

                final Layout layout = widget.getLayout();
                // Finds the character under the point and any URLSpan covering that offset; only
                // the first matching span triggers the callback.
                final int line = layout.getLineForVertical(y);
                final int off = layout.getOffsetForHorizontal(line, x);
                final URLSpan[] linkSpan = buffer.getSpans(off, off, URLSpan.class);

                if (linkSpan.length != 0) {
                    linkSpan[0].getURL();
                    this.onUrlClick();
                }

                // Every release is consumed, on a link or not, so LinkMovementMethod never handles
                // ACTION_UP for this text.
                return true;
            }
        }
    }
}
