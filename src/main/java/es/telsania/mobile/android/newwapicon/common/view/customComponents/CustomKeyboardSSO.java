/*
 * An on-screen keyboard view that replaces the system soft keyboard for the EditText fields bound
 * to it. bindEditText installs focus, click and touch handlers that call showKeyboard or
 * hideKeyboard. Each key click calls onKeyPressed with an integer code, which edits the Editable
 * of the window's focused field at its cursor or switches layout, case or keyboard. showKeyboard
 * slides the view in and hideKeyboard slides it out; `state` and `lastOffset` are shared with the
 * animation listeners so the KeyboardListener hears how many pixels to scroll and scroll back.
 * `activity` must be assigned before any show or key press, because both read its window's current
 * focus.
 */
package es.telsania.mobile.android.newwapicon.common.view.customComponents;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import es.telsania.mobile.android.newwapicon.R;

public class CustomKeyboardSSO extends RelativeLayout {

    @BindView(R.id.key_delAlphabetical)
    View _keyDelAlphabetical;
    @BindView(R.id.key_delNumeric)
    View _keyDelNumeric;
    @BindView(R.id.key_return)
    View _keyReturn;
    @BindView(R.id.key_return_numeric)
    View _keyReturnNumeric;
    @BindView(R.id.key_toSym)
    View _keyToSym;
    @BindView(R.id.key_to123)
    View _keyTo123;
    @BindView(R.id.key_toABC)
    View _keyToABC;
    @BindView(R.id.keySpace)
    View _keySpace;

    @BindView(R.id.keyA)
    Button _keyA;
    @BindView(R.id.keyB)
    Button _keyB;
    @BindView(R.id.keyC)
    Button _keyC;
    @BindView(R.id.keyD)
    Button _keyD;
    @BindView(R.id.keyE)
    Button _keyE;
    @BindView(R.id.keyF)
    Button _keyF;
    @BindView(R.id.keyG)
    Button _keyG;
    @BindView(R.id.keyH)
    Button _keyH;
    @BindView(R.id.keyI)
    Button _keyI;
    @BindView(R.id.keyJ)
    Button _keyJ;
    @BindView(R.id.keyK)
    Button _keyK;
    @BindView(R.id.keyL)
    Button _keyL;
    @BindView(R.id.keyM)
    Button _keyM;
    @BindView(R.id.keyN)
    Button _keyN;
    @BindView(R.id.keyO)
    Button _keyO;
    @BindView(R.id.keyP)
    Button _keyP;
    @BindView(R.id.keyQ)
    Button _keyQ;
    @BindView(R.id.keyR)
    Button _keyR;
    @BindView(R.id.keyPoint)
    View _keyPoint;
    @BindView(R.id.keyS)
    Button _keyS;
    @BindView(R.id.keyT)
    Button _keyT;
    @BindView(R.id.keyU)
    Button _keyU;
    @BindView(R.id.keyV)
    Button _keyV;
    @BindView(R.id.keyW)
    Button _keyW;
    @BindView(R.id.keyX)
    Button _keyX;
    @BindView(R.id.keyY)
    Button _keyY;
    @BindView(R.id.keyZ)
    Button _keyZ;
    @BindView(R.id.ivReturn)
    ImageView _ivReturn;
    @BindView(R.id.ivReturnNumeric)
    ImageView _ivReturnNumeric;

    @BindView(R.id.key0)
    View key0;
    @BindView(R.id.key1)
    View key1;
    @BindView(R.id.key2)
    View key2;
    @BindView(R.id.key3)
    View key3;
    @BindView(R.id.key4)
    View key4;
    @BindView(R.id.key5)
    View key5;
    @BindView(R.id.key6)
    View key6;
    @BindView(R.id.key7)
    View key7;
    @BindView(R.id.key8)
    View key8;
    @BindView(R.id.key9)
    View key9;
    @BindView(R.id.alphabetical_keyboard)
    LinearLayout alphabetical_keyboard;
    @BindView(R.id.numeric_keyboard)
    LinearLayout numeric_keyboard;

    public View rootView;
    /**
     * Must be assigned by the owner before showKeyboard or any key press; onKeyPressed and
     * showKeyboard dereference it without a null check.
     */
    public Activity activity;
    private Context context;
    /**
     * The field last passed to showKeyboard; the long-press delete handlers clear this field, not
     * the focused one, so it is null until the first show.
     */
    private EditText currentEditText;
    /**
     * True when the focused view has a next-focus-down id; it picks the return icon and whether
     * return asks the listener to move focus or to finish.
     */
    private boolean returnIsNext;
    /**
     * Toggled by code 15; letter keys insert their current button text, so the inserted case
     * follows this flag through the relabelled buttons.
     */
    private boolean capsLock = false;
    /**
     * Chooses which of the two key panels updateLayout makes visible; showKeyboard overwrites it
     * with the caller's `numeric` argument on every show.
     */
    private boolean numericMode = true;
    // The keyboard offset is needed to compute the view scroll if the panel is covering the focused field.
    // The offset is computed on show.
    public int state = 0;
    /**
     * Largest overlap in pixels already reported to the listener since the last slide-in started;
     * showKeyboard resets it to 0 and hideKeyboard hands it back so the listener can undo the
     * whole scroll.
     */
    private int lastOffset = 0;
    /**
     * When set, the overlap is measured from this view's bottom edge instead of the focused
     * field's baseline.
     */
    private View adjustPanView;
    /**
     * Optional; every use is null-checked, and with no listener the return key hides the keyboard
     * with an animation.
     */
    public KeyboardListener listener;
    /**
     * Runs at the end of the slide-in started by showKeyboard; it makes the keyboard usable and
     * reports any overlap not yet reported.
     */
    private Animation.AnimationListener showListener = new Animation.AnimationListener() {

        public void onAnimationStart(Animation animation) {
        }

        public void onAnimationRepeat(Animation animation) {

        }

        public void onAnimationEnd(Animation animation) {

            // The state is set to 1 when the slide-in starts; if the keyboard was hidden during
            // the slide-in, it stays hidden.
            if (state == 0) {
                return;
            }
            setVisibility(View.VISIBLE);
            setEnabled(true);
            // Only the increase is reported. Example: a second showKeyboard during the slide-in
            // already raised lastOffset to 40 and the field now needs 100, so reported is 40,
            // lastOffset becomes 100 and the listener gets 60.
            View v = activity.getWindow().getCurrentFocus();
            int reported = lastOffset;
            if (v instanceof EditText) {
                lastOffset = Math.max(lastOffset, computeKeyboardOffset((EditText) v));
            }

            if (listener != null) {
                listener.onShowCustomKeyboard(lastOffset - reported);
            }
        }

    };
    /**
     * The view is made GONE only after the slide-out finishes, so the movement stays visible while
     * it runs.
     */
    private Animation.AnimationListener hideListener = new Animation.AnimationListener() {

        public void onAnimationStart(Animation animation) {
        }

        public void onAnimationRepeat(Animation animation) {
        }

        public void onAnimationEnd(Animation animation) {
            setVisibilityGone();
        }

    };

    /**
     * Each constructor inflates the same layout into this view and then binds the annotated fields
     * and click handlers; binding must follow inflation because the views are looked up in the
     * inflated hierarchy.
     */
    public CustomKeyboardSSO(Context context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.custom_keyboard_view_sso, this, true);
        ButterKnife.bind(this);
    }

    public CustomKeyboardSSO(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.custom_keyboard_view_sso, this, true);
        ButterKnife.bind(this);
    }

    public CustomKeyboardSSO(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.custom_keyboard_view_sso, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Replaces the field's focus, click and touch listeners with ones that drive this keyboard, so
     * any listeners set earlier on the field are lost.
     */
    public final void bindEditText(final EditText edittext, final boolean numeric) {
        edittext.setOnFocusChangeListener(new OnFocusChangeListener() {
            private boolean initialFocus = true;

            public void onFocusChange(View v, boolean hasFocus) {
                // A focusable field shows the keyboard when it gains focus; otherwise the keyboard is hidden.
                if (edittext.isFocusable()) {
                    if (initialFocus) {
                        if (hasFocus) {
                            showKeyboard(v, numeric);
                        }
                    } else {
                        if (hasFocus) {
                            hideKeyboard(false);
                        }
                    }

                } else {
                    hideKeyboard(false);
                }
            }
        });
        edittext.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showKeyboard(v, numeric);
            }
        });
        // The input type is briefly set to TYPE_NULL so the field's own touch handling moves
        // cursor and focus without opening the system keyboard, then restored; returning true
        // stops the default handling from running a second time.
        edittext.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                EditText edittext = (EditText) v;
                if (edittext.isFocusable()) {
                    int inType = edittext.getInputType();       // Backup the input type
                    edittext.setInputType(InputType.TYPE_NULL); // Disable standard keyboard
                    edittext.onTouchEvent(event);               // Call native handler
                    edittext.setInputType(inType);              // Restore input type
                } else {
                    hideKeyboard(false);
                }
                return true; // Consume touch event
            }
        });
        // Adds the no-suggestions flag on top of the field's existing input type, keeping its
        // other flags.
        edittext.setInputType(edittext.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

    }

    /**
     * Codes sent by the click handlers: 0 to 9 insert that digit, 10 shows letters, 11 deletes, 12
     * shows digits, 13 inserts a space, 14 is return, 15 toggles case, 16 inserts a point, 17
     * hands over to the system keyboard and -1 inserts keyLabel.
     */
    private void onKeyPressed(int primaryCode, final String keyLabel) {

        switch (primaryCode) {

            case 10: // Switch to Alphabetical Layour
                numericMode = false;
                updateLayout();
                break;
            case 12: // Switch to Numeric Layour
                numericMode = true;
                updateLayout();
                break;
            case 15: // Change Cases
                capsLock = !capsLock;
                _keyQ.setText(capsLock ? "Q" : "q");
                _keyW.setText(capsLock ? "W" : "w");
                _keyE.setText(capsLock ? "E" : "e");
                _keyR.setText(capsLock ? "R" : "r");
                _keyT.setText(capsLock ? "T" : "t");
                _keyY.setText(capsLock ? "Y" : "y");
                _keyU.setText(capsLock ? "U" : "u");
                _keyI.setText(capsLock ? "I" : "i");
                _keyO.setText(capsLock ? "O" : "o");
                _keyP.setText(capsLock ? "P" : "p");
                _keyA.setText(capsLock ? "A" : "a");
                _keyS.setText(capsLock ? "S" : "s");
                _keyD.setText(capsLock ? "D" : "d");
                _keyF.setText(capsLock ? "F" : "f");
                _keyG.setText(capsLock ? "G" : "g");
                _keyH.setText(capsLock ? "H" : "h");
                _keyJ.setText(capsLock ? "J" : "j");
                _keyK.setText(capsLock ? "K" : "k");
                _keyL.setText(capsLock ? "L" : "l");
                _keyZ.setText(capsLock ? "Z" : "z");
                _keyX.setText(capsLock ? "X" : "x");
                _keyC.setText(capsLock ? "C" : "c");
                _keyV.setText(capsLock ? "V" : "v");
                _keyB.setText(capsLock ? "B" : "b");
                _keyN.setText(capsLock ? "N" : "n");
                _keyM.setText(capsLock ? "M" : "m");
                break;
            // Code 17 hides this keyboard at once, without animation, and asks the input method
            // manager to show the system soft keyboard for the focused view.
            case 17:
                hideKeyboard(false);
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(activity.getWindow().getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT);
                break;
            default: // Edit the focused field
                View focusNew = activity.getWindow().getCurrentFocus();
                // getClass equality only matches these four exact classes; a subclass of any of
                // them is not edited, unlike an instanceof test.
                if (focusNew != null && (focusNew.getClass() == EditText.class || focusNew.getClass() == AppCompatEditText.class || focusNew.getClass() == CustomEditText.class || focusNew.getClass() == es.telsania.mobile.android.newwapicon.aut.view.CustomEditText.class)) {
                    EditText edittext = (EditText) focusNew;
                    edittext.setCursorVisible(true);
                    Editable editable = edittext.getText();
                    // Text goes in at the selection start, so a selected range is kept and the new
                    // text lands before it rather than replacing it.
                    int start = edittext.getSelectionStart();
                    if (primaryCode == 11) { // delete the character before the cursor position
                        // At cursor 0 nothing is deleted. Example: "abc" with the cursor at 3
                        // deletes index 2, leaving "ab".
                        if (editable != null && start > 0) editable.delete(start - 1, start);
                    } else if (primaryCode == 13) {
                        editable.insert(start, " ");
                    } else if (primaryCode == 14) {
                        // The trailing else belongs to the listener check: with a listener, return
                        // either passes the next-focus-down id or signals return; without one, the
                        // keyboard slides away.
                        if (listener != null)
                            if (returnIsNext) {
                                listener.onNextPressedCustomKeyboard(edittext.getNextFocusDownId());
                            } else {
                                listener.onReturnPressedCustomKeyboard();
                            }
                        else {
                            hideKeyboard(true);
                        }
                    } else if (primaryCode == 16) {
                        editable.insert(start, ".");
                    } else if (primaryCode != -1) {
                        // Digit keys pass their digit as the code, so key7 sends 7 and
                        // String.valueOf gives "7"; any other unhandled non-negative code would
                        // also be inserted as its number.
                        editable.insert(start, String.valueOf(primaryCode));
                    } else {
                        // Letter keys send -1 with the button's current label, so the case shown
                        // on the key is the case inserted.
                        editable.insert(start, keyLabel);
                    }
                }
                break;
        }
    }

    /**
     * The hidden panel is INVISIBLE rather than GONE, so it keeps its space in the layout; both
     * return icons follow returnIsNext.
     */
    private void updateLayout() {
        numeric_keyboard.setVisibility(numericMode ? View.VISIBLE : View.INVISIBLE);
        alphabetical_keyboard.setVisibility(!numericMode ? View.VISIBLE : View.INVISIBLE);

        _ivReturn.setImageDrawable(ContextCompat.getDrawable(context, returnIsNext ? R.drawable.ic_next : R.drawable.ic_return));
        _ivReturnNumeric.setImageDrawable(ContextCompat.getDrawable(context, returnIsNext ? R.drawable.ic_next : R.drawable.ic_return));

    }

    /**
     * Expects `v` to be an EditText, since it is cast, and expects the window to have a focused
     * view. From hidden it starts the slide-in; while already shown it only reports any extra
     * overlap.
     */
    public final void showKeyboard(final View v, boolean numeric) {
        currentEditText = (EditText) v;

        //Hack to adjust the position of the cursor in the EditText after setting the keyboard
        currentEditText.post(new Runnable() {
            @Override
            public void run() {
                currentEditText.setSelection(currentEditText.getText().length());
            }
        });

        //In case of CustomEditText with keyboard enabled defined as false, we Quit the method and wont show the keyboard.
        if (currentEditText instanceof CustomEditText)
            if (!((CustomEditText) currentEditText).keyboardEnabled)
                return;


        // The return key acts as "next" only when the focused view declares a next-focus-down
        // target.
        returnIsNext = activity.getWindow().getCurrentFocus().getNextFocusDownId() != View.NO_ID;
        this.numericMode = numeric;
        updateLayout();
        // state becomes 1 before the slide-in starts, so a hide during the 300 ms animation is
        // honoured and showListener then finds state 0 and leaves the view hidden.
        if (state == 0) {
            InputMethodManager m = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            m.hideSoftInputFromWindow(v.getWindowToken(), 0);
            // Slides from one keyboard height below its place up to 0; if the view has not been
            // laid out, getHeight is 0 and there is no visible movement.
            Animation a = new TranslateAnimation(0, 0, getHeight(), 0);
            a.setAnimationListener(showListener);
            a.setDuration(300);
            a.setInterpolator(new AccelerateInterpolator(1.0f));
            state = 1;
            lastOffset = 0;
            startAnimation(a);
        } else {
            // Only growth is reported. Example: lastOffset 50 and new 80 sends 30 and stores 80; a
            // later field needing 30 sends nothing, since the content is already scrolled further
            // than that.
            int newOffset = computeKeyboardOffset((EditText) v);
            if (newOffset > lastOffset) {
                if (listener != null)
                    listener.onShowCustomKeyboard(newOffset - lastOffset);
                lastOffset = newOffset;
            }
        }
    }

    /**
     * Returns how many pixels the keyboard would cover the reference point, or 0 when it fits.
     * Example: screen height 1920, field top 1500, baseline 40, keyboard 600 gives 1920 - (1540 +
     * 600) = -220, so 220 is returned.
     */
    private int computeKeyboardOffset(EditText edittext) {
        final int offset;
        if (adjustPanView != null) {
            int[] location = new int[2];
            adjustPanView.getLocationOnScreen(location);
            offset = getResources().getDisplayMetrics().heightPixels - ((location[1] + adjustPanView.getHeight()) + getHeight());
        } else {
            int[] location = new int[2];
            edittext.getLocationOnScreen(location);
            offset = getResources().getDisplayMetrics().heightPixels - ((location[1] + edittext.getBaseline()) + getHeight());
        }
        if (offset > 0) {
            return 0;
        } else {
            return offset * -1;
        }
    }

    /**
     * Does nothing unless state is 1. state drops to 0 and the listener is told lastOffset at
     * once, even while the slide-out is still running; lastOffset itself is reset only by the next
     * show.
     */
    public final void hideKeyboard(boolean animate) {
        if (state == 1) {
            if (animate) {
                Animation a = new TranslateAnimation(0, 0, 0, getHeight());
                a.setAnimationListener(hideListener);
                a.setDuration(300);
                a.setInterpolator(new AccelerateInterpolator(1.0f));
                startAnimation(a);
            } else {
                setVisibilityGone();
            }
            state = 0;
            if (listener != null) {
                listener.onHideCustomKeyboard(lastOffset);
            }
        }
    }

    /**
     * Also disables the view so its keys stop reacting while it is gone.
     */
    public void setVisibilityGone() {
        setVisibility(GONE);
        setEnabled(false);
    }

    /**
     * Each digit handler sends its own digit as the code, which onKeyPressed inserts as text.
     */
    @OnClick(R.id.key0)
    protected void key0() {
        onKeyPressed(0, null);
    }

    @OnClick(R.id.key1)
    protected void key1() {
        onKeyPressed(1, null);

    }

    @OnClick(R.id.key2)
    protected void key2() {
        onKeyPressed(2, null);

    }

    @OnClick(R.id.key3)
    protected void key3() {
        onKeyPressed(3, null);

    }

    @OnClick(R.id.key4)
    protected void key4() {
        onKeyPressed(4, null);

    }

    @OnClick(R.id.key5)
    protected void key5() {
        onKeyPressed(5, null);

    }

    @OnClick(R.id.key6)
    protected void key6() {
        onKeyPressed(6, null);

    }

    @OnClick(R.id.key7)
    protected void key7() {
        onKeyPressed(7, null);

    }

    @OnClick(R.id.key8)
    protected void key8() {
        onKeyPressed(8, null);

    }

    @OnClick(R.id.key9)
    protected void key9() {
        onKeyPressed(9, null);

    }

    /**
     * Code 10 switches to the letter panel without changing the case state.
     */
    @OnClick(R.id.key_toABC)
    protected void keyToABC() {
        onKeyPressed(10, null);

    }

    /**
     * Both delete keys send code 11, which removes the character before the cursor.
     */
    @OnClick(R.id.key_delNumeric)
    protected void keyDelNumeric() {
        onKeyPressed(11, null);

    }

    /**
     * Letter handlers send -1 with the button's current text, so the case in effect at the moment
     * of the click is inserted.
     */
    @OnClick(R.id.keyQ)
    protected void keyQ() {
        onKeyPressed(-1, _keyQ.getText().toString());

    }

    @OnClick(R.id.keyW)
    protected void keyW() {
        onKeyPressed(-1, _keyW.getText().toString());

    }

    @OnClick(R.id.keyE)
    protected void keyE() {
        onKeyPressed(-1, _keyE.getText().toString());

    }

    @OnClick(R.id.keyR)
    protected void keyR() {
        onKeyPressed(-1, _keyR.getText().toString());

    }

    @OnClick(R.id.keyT)
    protected void keyT() {
        onKeyPressed(-1, _keyT.getText().toString());

    }

    @OnClick(R.id.keyY)
    protected void keyY() {
        onKeyPressed(-1, _keyY.getText().toString());

    }

    @OnClick(R.id.keyU)
    protected void keyU() {
        onKeyPressed(-1, _keyU.getText().toString());

    }

    @OnClick(R.id.keyI)
    protected void keyI() {
        onKeyPressed(-1, _keyI.getText().toString());

    }

    @OnClick(R.id.keyO)
    protected void keyO() {
        onKeyPressed(-1, _keyO.getText().toString());

    }

    @OnClick(R.id.keyP)
    protected void keyP() {
        onKeyPressed(-1, _keyP.getText().toString());

    }

    @OnClick(R.id.keyA)
    protected void keyA() {
        onKeyPressed(-1, _keyA.getText().toString());

    }

    @OnClick(R.id.keyS)
    protected void keyS() {
        onKeyPressed(-1, _keyS.getText().toString());

    }

    @OnClick(R.id.keyD)
    protected void keyD() {
        onKeyPressed(-1, _keyD.getText().toString());

    }

    @OnClick(R.id.keyF)
    protected void keyF() {
        onKeyPressed(-1, _keyF.getText().toString());

    }

    @OnClick(R.id.keyG)
    protected void keyG() {
        onKeyPressed(-1, _keyG.getText().toString());

    }

    @OnClick(R.id.keyH)
    protected void keyH() {
        onKeyPressed(-1, _keyH.getText().toString());

    }

    @OnClick(R.id.keyJ)
    protected void keyJ() {
        onKeyPressed(-1, _keyJ.getText().toString());

    }

    @OnClick(R.id.keyK)
    protected void keyK() {
        onKeyPressed(-1, _keyK.getText().toString());

    }

    @OnClick(R.id.keyL)
    protected void keyL() {
        onKeyPressed(-1, _keyL.getText().toString());
    }

    /**
     * Code 15 flips capsLock and relabels all 26 letter buttons at once.
     */
    @OnClick(R.id.keyCapital)
    protected void keyCapital() {
        onKeyPressed(15, null);

    }

    @OnClick(R.id.keyZ)
    protected void keyZ() {
        onKeyPressed(-1, _keyZ.getText().toString());
    }

    @OnClick(R.id.keyX)
    protected void keyX() {
        onKeyPressed(-1, _keyX.getText().toString());
    }

    @OnClick(R.id.keyC)
    protected void keyC() {
        onKeyPressed(-1, _keyC.getText().toString());
    }

    @OnClick(R.id.keyV)
    protected void keyV() {
        onKeyPressed(-1, _keyV.getText().toString());
    }

    @OnClick(R.id.keyB)
    protected void keyB() {
        onKeyPressed(-1, _keyB.getText().toString());
    }

    @OnClick(R.id.keyN)
    protected void keyN() {
        onKeyPressed(-1, _keyN.getText().toString());
    }

    @OnClick(R.id.keyM)
    protected void keyM() {
        onKeyPressed(-1, _keyM.getText().toString());
    }

    @OnClick(R.id.key_delAlphabetical)
    protected void keyDelAlphabetical() {
        onKeyPressed(11, null);

    }

    /**
     * Long press empties the field last shown, not necessarily the focused one; returning true
     * consumes the event so the ordinary delete click does not also fire.
     */
    @OnLongClick(R.id.key_delAlphabetical)
    protected boolean keyDelAlphabeticalLongClick() {
        currentEditText.setText("");
        return true;
    }

    @OnLongClick(R.id.key_delNumeric)
    protected boolean keyDelNumericLongClick() {
        currentEditText.setText("");
        return true;
    }

    @OnClick(R.id.key_to123)
    protected void keyTo123() {
        onKeyPressed(12, null);

    }

    /**
     * Code 17 switches from this keyboard to the system soft keyboard.
     */
    @OnClick(R.id.key_toSym)
    protected void keyToSym() {
        onKeyPressed(17, null);

    }

    /**
     * Code 13 inserts a single space at the cursor.
     */
    @OnClick(R.id.keySpace)
    protected void keySpace() {
        onKeyPressed(13, null);

    }

    /**
     * Code 16 is handled by its own branch and inserts "."; the label passed here is not read.
     */
    @OnClick(R.id.keyPoint)
    protected void keyPoint() {
        onKeyPressed(16, "");

    }

    /**
     * Both return keys send code 14, whose effect depends on returnIsNext and on whether a
     * listener is set.
     */
    @OnClick(R.id.key_return_numeric)
    protected void keyReturnNumeric() {
        onKeyPressed(14, null);

    }

    @OnClick(R.id.key_return)
    protected void keyReturn() {
        onKeyPressed(14, null);
    }

    /**
     * Makes computeKeyboardOffset measure the overlap from this view's bottom edge instead of the
     * focused field's baseline.
     */
    public void setAdjustPanComponent(View view) {
        this.adjustPanView = view;
    }

    /**
     * Callbacks through which the keyboard tells its owner when to scroll content and what return
     * did.
     */
    public interface KeyboardListener {
        /**
         * @param offset is how much the we had to scroll to fit the custom keyboard and the focused view inside the screen
         */
        void onShowCustomKeyboard(int offset);


        /**
         * @param offset is how much the we scrolled back to return to the original position of the views
         */
        void onHideCustomKeyboard(int offset);


        /**
         * Receives the focused field's next-focus-down id when return acts as next; the keyboard
         * itself does not move focus.
         */
        void onNextPressedCustomKeyboard(int nextViewId);

        /**
         * Called when return is pressed on a field with no next-focus-down target; the keyboard
         * stays shown.
         */
        void onReturnPressedCustomKeyboard();
    }
}
