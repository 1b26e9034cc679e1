/*
 * A host view for confirmation inputs. showComponent stores the request, swaps the matching
 * ConfirmBaseComponent into tlo_container and sets up a ten-key keypad whose labels come from the
 * request. Each key handler forwards its button's current label to currentComponent, so keypad
 * input reaches whichever component was installed last, through showComponent or
 * setCurrentComponent. currentRequest and currentComponent are the shared state; updateKeyboard
 * reads currentRequest, so it must be set first.
 */
package es.telsania.mobile.android.newwapicon.aut.view;

import es.telsania.mobile.android.newwapicon.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.telsania.mobile.android.lib.push.loauth.LOAuthClient;

import app.core.AuthValidatorConfig;
import org.slf4j.LoggerFactory;
import org.slf4j.Logger;

public class ConfirmWrapperComponent extends RelativeLayout {
    /**
     * Holds the ten keys; it is shown only for a NUMERICO request and is hidden again in
     * showComponent's default branch.
     */
    @BindView(R.id.layout_keyboard)
    LinearLayout container_numeric_keyboard;
    @BindView(R.id.tlo_container)
    RelativeLayout tlo_container;
    /**
     * Keys key00 to key04 take characters 0 to 4 of the keypad values, and key10 to key14 take
     * characters 5 to 9.
     */
    @BindView(R.id.key00)
    CustomButton key00;
    @BindView(R.id.key01)
    CustomButton key01;
    @BindView(R.id.key02)
    CustomButton key02;
    @BindView(R.id.key03)
    CustomButton key03;
    @BindView(R.id.key04)
    CustomButton key04;
    @BindView(R.id.key10)
    CustomButton key10;
    @BindView(R.id.key11)
    CustomButton key11;
    @BindView(R.id.key12)
    CustomButton key12;
    @BindView(R.id.key13)
    CustomButton key13;
    @BindView(R.id.key14)
    CustomButton key14;

    public final Logger logger = LoggerFactory.getLogger(this.getClass());
    /**
     * The last config passed to showComponent; updateKeyboard reads its keyboard type and values.
     */
    public AuthValidatorConfig currentRequest;
    /**
     * Receives keypad presses; it stays null until showComponent or setCurrentComponent sets it,
     * and presses before that are ignored.
     */
    public ConfirmBaseComponent currentComponent;
    /**
     * Only showComponent's default branch sets this, always to false.
     */
    private boolean notified = false;

    /**
     * Three standard view constructors, for code, XML inflation and XML with a style; each
     * inflates the same layout into this and binds the keys and containers.
     */
    public ConfirmWrapperComponent(Context context) {
        super(context);
        ButterKnife.bind(this, inflate(getContext(), 2133852160, this));
    }

    public ConfirmWrapperComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        ButterKnife.bind(this, inflate(getContext(), 2133852160, this));
    }

    public ConfirmWrapperComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ButterKnife.bind(this, inflate(getContext(), 2133852160, this));
    }

    @OnClick
    void key00() {
        // The label is read at click time, so it reflects the last updateKeyboard call; a null
        // currentComponent drops the press. key01 to key14 repeat this for their own buttons.
        final String value = String.valueOf(key00.getText());
        if (null != currentComponent) {
            currentComponent.onKeyboardButtonClicked(value);
        }
    }

    @OnClick
    void key01() {
        final String value = String.valueOf(key01.getText());
        if (null != currentComponent) {
            currentComponent.onKeyboardButtonClicked(value);
        }
    }

    @OnClick
    void key02() {
        final String value = String.valueOf(key02.getText());
        if (null != currentComponent) {
            currentComponent.onKeyboardButtonClicked(value);
        }
    }

    @OnClick
    void key03() {
        final String value = String.valueOf(key03.getText());
        if (null != currentComponent) {
            currentComponent.onKeyboardButtonClicked(value);
        }
    }

    @OnClick
    void key04() {
        final String value = String.valueOf(key04.getText());
        if (null != currentComponent) {
            currentComponent.onKeyboardButtonClicked(value);
        }
    }

    @OnClick
    void key10() {
        final String value = String.valueOf(key10.getText());
        if (null != currentComponent) {
            currentComponent.onKeyboardButtonClicked(value);
        }
    }

    @OnClick
    void key11() {
        final String value = String.valueOf(key11.getText());
        if (null != currentComponent) {
            currentComponent.onKeyboardButtonClicked(value);
        }
    }

    @OnClick
    void key12() {
        final String value = String.valueOf(key12.getText());
        if (null != currentComponent) {
            currentComponent.onKeyboardButtonClicked(value);
        }
    }

    @OnClick
    void key13() {
        final String value = String.valueOf(key13.getText());
        if (null != currentComponent) {
            currentComponent.onKeyboardButtonClicked(value);
        }
    }

    @OnClick
    void key14() {
        final String value = String.valueOf(key14.getText());
        if (null != currentComponent) {
            currentComponent.onKeyboardButtonClicked(value);
        }
    }

    private void updateKeyboard() {
        // Precondition: currentRequest is non-null and, for NUMERICO, getValoresTeclado has at
        // least ten characters, or charAt throws. E.g. "7205196834" makes key00 to key04 show
        // 7,2,0,5,1 and key10 to key14 show 9,6,8,3,4.
        if (currentRequest.getTipoTeclado() == LOAuthClient.AutKeyboardsEnum.NUMERICO) {
            container_numeric_keyboard.setVisibility(VISIBLE);
            final String keyboardValues = currentRequest.getValoresTeclado();

            key00.setText(String.valueOf(keyboardValues.charAt(0)));
            key01.setText(String.valueOf(keyboardValues.charAt(1)));
            key02.setText(String.valueOf(keyboardValues.charAt(2)));
            key03.setText(String.valueOf(keyboardValues.charAt(3)));
            key04.setText(String.valueOf(keyboardValues.charAt(4)));
            key10.setText(String.valueOf(keyboardValues.charAt(5)));
            key11.setText(String.valueOf(keyboardValues.charAt(6)));
            key12.setText(String.valueOf(keyboardValues.charAt(7)));
            key13.setText(String.valueOf(keyboardValues.charAt(8)));
            key14.setText(String.valueOf(keyboardValues.charAt(9)));
        } else {
            container_numeric_keyboard.setVisibility(View.GONE);
        }
    }

    public final void showComponent(final AuthValidatorConfig auth) {
        // The assignment inside the switch stores the request before any branch runs, so
        // updateKeyboard sees the new one.
        switch (currentRequest = auth) {
            case TCO:
                tlo_container.removeAllViews();
                // This constructor takes no config and calls no refresh, so the applyState call
                // below is what fills its labels, keyboard mode and length cap.
                this.currentComponent = new ConfirmTCOComponent(this.getContext(), (byte) 0);
                this.tlo_container.addView(currentComponent);
                // updateKeyboard runs after the component is added and before applyState; the next
                // two branches use the same order.
                this.updateKeyboard();
                this.currentComponent.applyState(auth);
                break;
            case TCO_CG:
                tlo_container.removeAllViews();
                this.currentComponent = new ConfirmTCOCGComponent(this.getContext(), auth);
                tlo_container.addView(currentComponent);
                this.updateKeyboard();
                currentComponent.applyState(auth);
                break;
            case TCO_CSOL:
            case TCO_BDV:
            case TCO_BR:
                tlo_container.removeAllViews();
                this.currentComponent = new ConfirmTCONoImageComponent(this.getContext(), auth);
                tlo_container.addView(currentComponent);
                this.updateKeyboard();
                currentComponent.applyState(auth);
                break;
            default:
                // Every other request type goes through this branch: it clears the container,
                // picks a component by type and logs the choice.
                currentRequest = auth;
                notified = false;
                tlo_container.removeAllViews();
                ConfirmBaseComponent component = null;
                switch (currentRequest) {
                    case PIN2:
                        logger.debug("PIN2");
                        component = new ConfirmPIN2Component(getContext());
                        break;
                    case TCO:
                        logger.debug("TCO");
                        component = new ConfirmTCOComponent(getContext());
                        break;
                    case TCO_CG:
                        logger.debug("TCO_CG");
                        component = new ConfirmTCOCGComponent(getContext(), auth);
                        break;
                    case TCO_CSOL:
                    case TCO_BDV:
                    case TCO_BR:
                        logger.debug("TCO_noimage");
                        component = new ConfirmTCONoImageComponent(getContext(), auth);
                        break;
                    case TKN:
                        logger.debug("TKN");
                        component = new ConfirmTKNComponent(getContext(), auth);
                        break;
                    case CAJABURGOS:
                        logger.debug("TCO_CAJABURGOS");
                        component = new ConfirmTCOCBComponent(getContext(), auth);
                        break;
                    case CAN:
                    case CAJACANARIAS:
                        logger.debug("CAJA");
                        // CAN and CAJACANARIAS share one component class; the boolean is true only
                        // for CAN.
                        component = new ConfirmCAJAComponent(getContext(), auth, currentRequest.equals(AuthValidatorConfig.CAN));
                        break;
                    default:
                        break;
                }

                // If no case matches, nothing is added, and currentComponent keeps its earlier
                // value while the container stays empty.
                if (null != component) {
                    currentComponent = component;
                    tlo_container.addView(currentComponent);
                }

                // The keypad labels are still updated, but the container is then hidden whatever
                // the keyboard type, and this branch never calls applyState.
                updateKeyboard();
                container_numeric_keyboard.setVisibility(View.GONE);
        }
    }

    /**
     * Redirects keypad presses only; the container's child views are left as they are.
     */
    public void setCurrentComponent(ConfirmBaseComponent component) {
        currentComponent = component;
    }
}
