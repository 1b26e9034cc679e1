/*
 * Implements an on-screen keyboard drawn inside the app's own layout, used in place of the system
 * soft keyboard for chosen edit texts. Host code calls initialize with the activity, an optional
 * footer and a listener, then calls registerEditText for each field. Focus, click and touch on a
 * registered field lead to showCustomKeyboard, which slides the panel up and tells the listener
 * how far to pan the content. Every key button bound through ButterKnife funnels into
 * onKeyPressed, which edits the focused EditText or CustomEditText at its cursor, swaps panels,
 * toggles case or hands over to the system keyboard. The visibility field and currentAdjustPan are
 * shared by show, hide and the two animation listeners.
 */
package es.telsania.mobile.android.newwapicon.common.view.customComponents;

import android.app.Activity;
import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.telsania.mobile.android.newwapicon.R;

public class CustomKeyboard extends RelativeLayout {
    /**
     * These hide the inherited View.VISIBLE constant inside this class, so every platform
     * setVisibility call below writes View.VISIBLE or View.GONE in full.
     */
    public static final int VISIBLE = 1;
    public static final int HIDDEN = 0;
    /**
     * Open state kept apart from the view's platform visibility. It becomes VISIBLE when the
     * slide-in starts, and HIDDEN as soon as hide starts.
     */
    private int visibility = HIDDEN;

    /**
     * Hidden while the keyboard is shown and made visible again in setVisibilityGone; it may be
     * null, and every use checks for that.
     */
    private View _footer;

    /**
     * Length in milliseconds of both the slide-up and the slide-down animations.
     */
    private static final int ANIMATION_DURATION = 300;
    /**
     * Source of the current window focus for every key action and for appearsListener; it is used
     * without a null check, so initialize must run before the keyboard is shown or a key is
     * pressed.
     */
    private Activity _activity;

    /**
     * Control codes start at 10 so they never clash with the digit keys, which pass their own
     * value from 0 to 9 and reach the default branch of onKeyPressed.
     */
    private static final int ABC = 10;
    private static final int DEL = 11;
    private static final int NUM = 12;
    private static final int SPACE = 13;
    private static final int RETURN = 14;
    private static final int CAPS = 15;
    private static final int POINT = 16;
    private static final int SYM = 17;
    /**
     * Marks a letter key: the text to insert comes from the button label, not from the code.
     */
    private static final int NULL = -1;

    /**
     * May be null; each call site checks it first.
     */
    private CustomKeyboardListener _listener;

    // Used to check/uncheck the shift check button.
    private boolean _keyboardCapitals = false;
    /**
     * Chooses the panel that updateKeyboardsVisibility shows. Each showCustomKeyboard call sets it
     * from its numericKeyboard argument, and the ABC and NUM keys switch it.
     */
    private boolean _numericKeyboardVisible = true;

    /**
     * Only one of the two panels is shown at a time; the other is INVISIBLE.
     */
    @BindView(R.id.numeric_keyboard) LinearLayout numeric_keyboard;
    @BindView(R.id.alphabetical_keyboard) LinearLayout alphabetical_keyboard;

    /**
     * The label text of these buttons is what gets inserted, so updateKeysForCapitals changing the
     * labels is what switches the case of typed letters.
     */
    @BindView(R.id.keyA) Button _keyA;
    @BindView(R.id.keyB) Button _keyB;
    @BindView(R.id.keyC) Button _keyC;
    @BindView(R.id.keyD) Button _keyD;
    @BindView(R.id.keyE) Button _keyE;
    @BindView(R.id.keyF) Button _keyF;
    @BindView(R.id.keyG) Button _keyG;
    @BindView(R.id.keyH) Button _keyH;
    @BindView(R.id.keyI) Button _keyI;
    @BindView(R.id.keyJ) Button _keyJ;
    @BindView(R.id.keyK) Button _keyK;
    @BindView(R.id.keyL) Button _keyL;
    @BindView(R.id.keyM) Button _keyM;
    @BindView(R.id.keyN) Button _keyN;
    @BindView(R.id.keyO) Button _keyO;
    @BindView(R.id.keyP) Button _keyP;
    @BindView(R.id.keyQ) Button _keyQ;
    @BindView(R.id.keyR) Button _keyR;
    @BindView(R.id.keyS) Button _keyS;
    @BindView(R.id.keyT) Button _keyT;
    @BindView(R.id.keyU) Button _keyU;
    @BindView(R.id.keyV) Button _keyV;
    @BindView(R.id.keyW) Button _keyW;
    @BindView(R.id.keyX) Button _keyX;
    @BindView(R.id.keyY) Button _keyY;
    @BindView(R.id.keyZ) Button _keyZ;

    /**
     * Pan in pixels already reported through onShowCustomKeyboard since the last opening. It only
     * grows while the keyboard is open, is reset to 0 when the slide-in starts, and is passed
     * whole to onHideCustomKeyboard.
     */
    private int currentAdjustPan = 0;

    /**
     * Optional view whose bottom edge, instead of the focused field's baseline, is kept above the
     * keyboard by calculateAdjustPan.
     */
    private View adjustPanComponent;

    /**
     * Interface to be implemented by any container activity
     */
    public interface CustomKeyboardListener {
        /**
         * Receives only the extra pixels to pan, an increment over what was already reported.
         */
        public void onShowCustomKeyboard(int adjustPan);
        /**
         * Receives the total pan reported since the keyboard was last shown, so the host can undo
         * all of it.
         */
        public void onHideCustomKeyboard(int adjustPan);
        /**
         * Called for the RETURN key while an edit text has focus; when no listener is set, the
         * keyboard hides itself instead.
         */
        public void onReturnPressedCustomKeyboard();
    }

    /**
     * Every constructor inflates the key layout and binds the views through init; the activity and
     * the listener arrive later through initialize.
     */
    public CustomKeyboard(Context context) {
        super(context);
        init(context);
    }

    public CustomKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomKeyboard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * footer and listener may be null; activity may not.
     */
    public void initialize(Activity activity, RelativeLayout footer, CustomKeyboardListener listener) {
        _footer = footer;
        _activity = activity;
        _listener = listener;
    }

    /**
     * Returns whether the CustomKeyboard is visible.
     */
    public boolean isOpened() {
        return visibility == VISIBLE;
    }

    /**
     * Sets up the listeners that make the custom keyboard appear for an edittext
     * @param editText   The current edittext
     * @param isUsedCustomKeyboard   Whether the custom keyboard should be activated for this edittext.
     * @param numericKeyboard   Whether the numeric keyboard is shown first.
     */
    public void registerEditText(EditText editText, final boolean isUsedCustomKeyboard, final boolean numericKeyboard) {

        // Make the custom keyboard appear when the edit box gets focus
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
                                              @Override
                                              public void onFocusChange(View v, boolean hasFocus) {

                                                  // A field registered for the system keyboard closes
                                                  // the custom one without animation when it gains
                                                  // focus. Losing focus does nothing here, so moving
                                                  // between two custom fields keeps the panel open.
                                                  if (!isUsedCustomKeyboard) {
                                                      // Hide the custom keyboard for edit texts using the native one
                                                      if (hasFocus) {
                                                          hide(false);
                                                      }
                                                      return;
                                                  }

                                                  // When the focus in the edittext: open the CustomKeyboard
                                                  if (hasFocus) {
                                                      showCustomKeyboard(v, numericKeyboard);
                                                  }
                                              }
                                          }
        );

        // Fields that use the system keyboard get only the focus listener above.
        if (isUsedCustomKeyboard) {

            // The CustomKeyboard is opened immediately
            editText.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                showCustomKeyboard(v, numericKeyboard);
                                            }
                                        }
            );

            // Disable standard keyboard hard way
            editText.setOnTouchListener(new View.OnTouchListener() {
                                            @Override
                                            public boolean onTouch(View v, MotionEvent event) {
                                                // The touch is forwarded while the input type is
                                                // TYPE_NULL, so the field still places its cursor
                                                // and takes focus without requesting the system
                                                // keyboard; restoring the type right after keeps the
                                                // field's text entry rules unchanged.
                                                EditText edittext = (EditText) v;
                                                int inType = edittext.getInputType();       // Backup the input type
                                                edittext.setInputType(InputType.TYPE_NULL); // Disable standard keyboard
                                                edittext.onTouchEvent(event);               // Call native handler
                                                edittext.setInputType(inType);              // Restore input type
                                                // Returning true stops the platform from running
                                                // onTouchEvent a second time, since it was already
                                                // called above.
                                                return true;                                // Consume touch event
                                            }
                                        }
            );

            // Disable suggestions
            editText.setInputType(editText.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        }
    }

    /**
     * Called when a key is pressed.
     *
     * @param primaryCode  This is the key that was pressed
     * @param keyString    The text of the pressed letter key
     */
    private void onKeyPressed(int primaryCode, String keyString) {
        // For example, key5 passes 5, which matches no case and is inserted as "5" by the default
        // branch; a letter key passes NULL with its label, such as "Q" while capitals are on.
        switch (primaryCode) {
            case DEL:
                editableNativeDeleteData();
                break;
            case RETURN:
                // Only handled while an edit text has the focus
                if (getFocusedEditText() == null)
                    break;
                if (_listener != null)
                    _listener.onReturnPressedCustomKeyboard();
                else
                    hide(true);
                break;
            // ABC and NUM only swap panels; the open state and the pan are left untouched.
            case ABC:
                _numericKeyboardVisible = false;
                updateKeyboardsVisibility();
                break;
            // Hands over to the system keyboard: the custom panel closes without animation and
            // onHideCustomKeyboard fires before the system keyboard is requested for the view
            // holding focus.
            case SYM:
                hide(false);
                InputMethodManager inputMethodManager = (InputMethodManager)  _activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(_activity.getWindow().getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT);
                break;
            case NUM:
                _numericKeyboardVisible = true;
                updateKeyboardsVisibility();
                break;
            case CAPS:
                // Each press flips the case, and nothing in a show or hide resets it, so the case
                // carries over to the next opening.
                _keyboardCapitals = ! _keyboardCapitals;
                updateKeysForCapitals();
                break;
            case SPACE:
                editableNativeInsertData(" ");
                break;
            // POINT ignores keyString, so the empty string that keyPoint passes has no effect on
            // what is inserted.
            case POINT:
                editableNativeInsertData(".");
                break;
            case NULL:
                editableNativeInsertData(keyString);
                break;
            default:
                editableNativeInsertData(String.valueOf(primaryCode));
        }
    }

    /**
     * Returns the focused edittext with its cursor shown, or null when no edittext has the focus.
     */
    private EditText getFocusedEditText() {
        // Only a view whose class is exactly EditText or CustomEditText counts; any other
        // subclass, or no focus at all, gives null. Making the cursor visible is a side effect of
        // the call.
        View focusCurrent = _activity.getWindow().getCurrentFocus();

        if (focusCurrent != null && (focusCurrent.getClass() == EditText.class || focusCurrent.getClass() == CustomEditText.class)) {
            EditText editText = (EditText) focusCurrent;
            editText.setCursorVisible(true);
            return editText;
        }
        return null;
    }

    /**
     * Deletes the one character before the selection start. For example, "abc" with the cursor at
     * 3 becomes "ab" through delete(2, 3); at position 0 nothing happens.
     */
    private void editableNativeDeleteData() {
        View focusCurrent = _activity.getWindow().getCurrentFocus();

        // The same exact-class focus test as getFocusedEditText; any other focused view is left
        // alone.
        if (focusCurrent != null && (focusCurrent.getClass() == EditText.class || focusCurrent.getClass() == CustomEditText.class)) {
            EditText editText = (EditText) focusCurrent;
            editText.setCursorVisible(true);
            Editable editable = editText.getText();

            int start = editText.getSelectionStart();
            if (editable != null && start > 0)
                editable.delete(start - 1, start);
        }
    }

    /**
     * It gets the focused edittext and inserts the text at the cursor position
     * @param keyString The text to insert
     */
    private void editableNativeInsertData(String keyString) {

        View focusCurrent = _activity.getWindow().getCurrentFocus();

        if (focusCurrent != null && (focusCurrent.getClass() == EditText.class || focusCurrent.getClass() == CustomEditText.class)) {
            EditText editText = (EditText) focusCurrent;
            editText.setCursorVisible(true);
            Editable editable = editText.getText();

            // Inserts at the selection start; a selected range is not replaced.
            int start = editText.getSelectionStart();
            editable.insert(start, keyString);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden panel in the layout.
     */
    private void updateKeyboardsVisibility() {
        numeric_keyboard.setVisibility(_numericKeyboardVisible ? View.VISIBLE : View.INVISIBLE);
        alphabetical_keyboard.setVisibility(_numericKeyboardVisible ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Rewrites every letter label; since the labels are the inserted text, no case conversion
     * happens on a key press.
     */
    private void updateKeysForCapitals(){
        _keyQ.setText(_keyboardCapitals ? "Q" : "q");
        _keyW.setText(_keyboardCapitals ? "W" : "w");
        _keyE.setText(_keyboardCapitals ? "E" : "e");
        _keyR.setText(_keyboardCapitals ? "R" : "r");
        _keyT.setText(_keyboardCapitals ? "T" : "t");
        _keyY.setText(_keyboardCapitals ? "Y" : "y");
        _keyU.setText(_keyboardCapitals ? "U" : "u");
        _keyI.setText(_keyboardCapitals ? "I" : "i");
        _keyO.setText(_keyboardCapitals ? "O" : "o");
        _keyP.setText(_keyboardCapitals ? "P" : "p");

        _keyA.setText(_keyboardCapitals ? "A" : "a");
        _keyS.setText(_keyboardCapitals ? "S" : "s");
        _keyD.setText(_keyboardCapitals ? "D" : "d");
        _keyF.setText(_keyboardCapitals ? "F" : "f");
        _keyG.setText(_keyboardCapitals ? "G" : "g");
        _keyH.setText(_keyboardCapitals ? "H" : "h");
        _keyJ.setText(_keyboardCapitals ? "J" : "j");
        _keyK.setText(_keyboardCapitals ? "K" : "k");
        _keyL.setText(_keyboardCapitals ? "L" : "l");

        _keyZ.setText(_keyboardCapitals ? "Z" : "z");
        _keyX.setText(_keyboardCapitals ? "X" : "x");
        _keyC.setText(_keyboardCapitals ? "C" : "c");
        _keyV.setText(_keyboardCapitals ? "V" : "v");
        _keyB.setText(_keyboardCapitals ? "B" : "b");
        _keyN.setText(_keyboardCapitals ? "N" : "n");
        _keyM.setText(_keyboardCapitals ? "M" : "m");
    }

    /**
     * Make the CustomKeyboard visible, and hide the system keyboard for view v.
     *
     * @param v The view to hide the system keyboard for
     */
    public void showCustomKeyboard( final View v, final boolean numericKeyboard) {
        // v must be an EditText or the cast fails. The cursor moves to the end of the text before
        // anything else, even when a CustomEditText with its keyboard disabled returns right
        // after.
        final EditText editText = (EditText) v;
        editText.setSelection(editText.getText().length());
        if (editText instanceof CustomEditText && !((CustomEditText) editText).hasKeyboardEnabled()) {
            return;
        }

        // The panel choice is applied on every call, open or not, so focusing another field resets
        // numbers or letters to that field's setting.
        _numericKeyboardVisible = numericKeyboard;
        updateKeyboardsVisibility();

        // Is the CustomKeyboard already visible?
        if (visibility == HIDDEN) {

            // Get the InputMethodManager
            InputMethodManager imm = (InputMethodManager) _context.getSystemService(Context.INPUT_METHOD_SERVICE);

            // Hide the standard keyboard initially
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

            // Make the CustomKeyboard slide upward
            TranslateAnimation anim = new TranslateAnimation(0.0f, 0.0f, getHeight(), 0.0f);
            // VISIBLE is set when the slide starts; the listener is told in appearsListener.
            anim.setAnimationListener(appearsListener);
            anim.setDuration(ANIMATION_DURATION);
            anim.setInterpolator(new AccelerateInterpolator(1.0f));
            // The state becomes VISIBLE before the animation starts, so a second call during the
            // slide takes the else branch and a hide during the slide can act. The pan restarts at
            // 0, and appearsListener reports the first pan when the slide ends.
            visibility = VISIBLE;
            currentAdjustPan = 0;
            startAnimation(anim);

        } else {
            // The CustomKeyboard was already shown
            int adjustPan = calculateAdjustPan(editText);
            // While the keyboard is open, focusing a lower field adds only the extra pan: with 100
            // already reported and 180 needed, the listener gets 80 and currentAdjustPan becomes
            // 180. A field needing less pan changes nothing, so the content never pans back while
            // the keyboard is open.
            if (adjustPan > currentAdjustPan) {
                if(_listener != null)
                    _listener.onShowCustomKeyboard(adjustPan - currentAdjustPan);
                currentAdjustPan = adjustPan;
            }
        }
    }

    /**
     * Returns how many pixels the reference bottom edge lies below the top of the keyboard, taking
     * the keyboard as the bottom getHeight() pixels of the display, or 0 when the edge is already
     * above it.
     */
    private int calculateAdjustPan(EditText editText) {
        int[] location = new int[2];
        int bottomY;
        if (adjustPanComponent != null) {
            adjustPanComponent.getLocationOnScreen(location);
            bottomY = location[1] + adjustPanComponent.getHeight();
        } else {
            editText.getLocationOnScreen(location);
            bottomY = location[1] + editText.getBaseline();
        }
        int displayHeight = getResources().getDisplayMetrics().heightPixels;
        int diff =  displayHeight - bottomY - this.getHeight();
        // With a display height of 1920, bottomY 1500 and a keyboard 600 high, diff is -180 and
        // 180 is returned; with bottomY 1000, diff is 320 and the result is 0.
        return diff > 0 ? 0 : diff*-1;
    }

    /**
     * Make the CustomKeyboard invisible.
     */
    public void hide(boolean animation) {

        // Make the CustomKeyboard disappear
        if (visibility == VISIBLE) {
            // The state becomes HIDDEN and the listener hears the total pan at once. With
            // animation the view only goes GONE when collapseListener sees the slide end; without
            // it, the view goes GONE right away.
            if (animation) {
                // Make the CustomKeyboard slide downward
                TranslateAnimation anim = new TranslateAnimation(0.0f, 0.0f, 0.0f, getHeight());
                anim.setAnimationListener(collapseListener);
                anim.setDuration(ANIMATION_DURATION);
                anim.setInterpolator(new AccelerateInterpolator(1.0f));
                startAnimation(anim);
            } else {
                setVisibilityGone();
            }
            // currentAdjustPan is not cleared here; the next slide-in resets it.
            visibility = HIDDEN;
            if (_listener != null) {
                _listener.onHideCustomKeyboard(currentAdjustPan);
            }
        }
    }

    /*
     * Listener for the CustomKeyboard animation
     */
    Animation.AnimationListener collapseListener = new Animation.AnimationListener() {
                                                       @Override
                                                       public void onAnimationStart(Animation animation) {
                                                       }

                                                       @Override
                                                       public void onAnimationRepeat(Animation animation) {
                                                       }

                                                       @Override
                                                       public void onAnimationEnd(Animation animation) {
                                                           // Runs after the slide-down, hiding and disabling
                                                           // the view and restoring the footer.
                                                           setVisibilityGone();
                                                       }
                                                   }
            ;

    /**
     * This is triggered when the customkeyboard has slid in.<br>
     * It shows the keyboard, hides the footer and notifies the listener of the needed pan.<br>
     */
    Animation.AnimationListener appearsListener = new Animation.AnimationListener() {
                                                      @Override
                                                      public void onAnimationStart(Animation animation) {
                                                      }

                                                      @Override
                                                      public void onAnimationRepeat(Animation animation) {
                                                      }

                                                      @Override
                                                      public void onAnimationEnd(Animation animation) {
                                                          // A hide during the slide-in keeps it hidden.
                                                          if (visibility == HIDDEN) {
                                                              return;
                                                          }
                                                          // currentAdjustPan is updated before the listener is
                                                          // told, so the listener gets the pan not reported yet.
                                                          setVisibility(View.VISIBLE);
                                                          setEnabled(true);

                                                          if (_footer != null) {
                                                              _footer.setVisibility(View.INVISIBLE);
                                                          }

                                                          // The pan is measured only now, after the view is
                                                          // visible, against whichever EditText or subclass
                                                          // holds focus. Math.max keeps pan already reported
                                                          // by showCustomKeyboard calls made during the slide:
                                                          // with 0 reported and 150 needed the listener gets
                                                          // 150, and with 150 already reported it gets 0.
                                                          View focusCurrent = _activity.getWindow().getCurrentFocus();
                                                          int reported = currentAdjustPan;
                                                          if (focusCurrent instanceof EditText) {
                                                              currentAdjustPan = Math.max(currentAdjustPan, calculateAdjustPan((EditText) focusCurrent));
                                                          }

                                                          if(_listener != null){
                                                              // Called even when the difference is 0.
                                                              _listener.onShowCustomKeyboard(currentAdjustPan - reported);
                                                          }
                                                      }

                                                  }
            ;

    /**
     * Used both for instant hides and at the end of the slide-down. It does not touch the
     * visibility field, so calling it directly leaves that field unchanged.
     */
    public void setVisibilityGone() {
        setVisibility(View.GONE);
        setEnabled(false);
        if (_footer != null) {
            _footer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Digit keys pass their own value as the code, and onKeyPressed inserts that value as text.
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

    @OnClick(R.id.keyToABC)
    protected void keyToABC() {
        onKeyPressed(ABC, null);
    }

    /**
     * Each panel has its own delete key, and both send DEL.
     */
    @OnClick(R.id.keyDelNumeric)
    protected void keyDelNumeric() {
        onKeyPressed(DEL, null);
    }

    /**
     * Letter keys send the button's current label, so the inserted case follows the last CAPS
     * toggle.
     */
    @OnClick(R.id.keyQ)
    protected void keyQ() {
        onKeyPressed(NULL, _keyQ.getText().toString());
    }

    @OnClick(R.id.keyW)
    protected void keyW() {
        onKeyPressed(NULL, _keyW.getText().toString());
    }

    @OnClick(R.id.keyE)
    protected void keyE() {
        onKeyPressed(NULL, _keyE.getText().toString());
    }

    @OnClick(R.id.keyR)
    protected void keyR() {
        onKeyPressed(NULL, _keyR.getText().toString());
    }

    @OnClick(R.id.keyT)
    protected void keyT() {
        onKeyPressed(NULL, _keyT.getText().toString());
    }

    @OnClick(R.id.keyY)
    protected void keyY() {
        onKeyPressed(NULL, _keyY.getText().toString());
    }

    @OnClick(R.id.keyU)
    protected void keyU() {
        onKeyPressed(NULL, _keyU.getText().toString());
    }

    @OnClick(R.id.keyI)
    protected void keyI() {
        onKeyPressed(NULL, _keyI.getText().toString());
    }

    @OnClick(R.id.keyO)
    protected void keyO() {
        onKeyPressed(NULL, _keyO.getText().toString());
    }

    @OnClick(R.id.keyP)
    protected void keyP() {
        onKeyPressed(NULL, _keyP.getText().toString());
    }

    @OnClick(R.id.keyA)
    protected void keyA() {
        onKeyPressed(NULL, _keyA.getText().toString());
    }

    @OnClick(R.id.keyS)
    protected void keyS() {
        onKeyPressed(NULL, _keyS.getText().toString());
    }

    @OnClick(R.id.keyD)
    protected void keyD() {
        onKeyPressed(NULL, _keyD.getText().toString());
    }

    @OnClick(R.id.keyF)
    protected void keyF() {
        onKeyPressed(NULL, _keyF.getText().toString());
    }

    @OnClick(R.id.keyG)
    protected void keyG() {
        onKeyPressed(NULL, _keyG.getText().toString());
    }

    @OnClick(R.id.keyH)
    protected void keyH() {
        onKeyPressed(NULL, _keyH.getText().toString());
    }

    @OnClick(R.id.keyJ)
    protected void keyJ() {
        onKeyPressed(NULL, _keyJ.getText().toString());
    }

    @OnClick(R.id.keyK)
    protected void keyK() {
        onKeyPressed(NULL, _keyK.getText().toString());
    }

    @OnClick(R.id.keyL)
    protected void keyL() {
        onKeyPressed(NULL, _keyL.getText().toString());
    }

    @OnClick(R.id.keyCapital)
    protected void keyCapital() {
        onKeyPressed(CAPS, null);
    }

    @OnClick(R.id.keyZ)
    protected void keyZ() {
        onKeyPressed(NULL, _keyZ.getText().toString());
    }

    @OnClick(R.id.keyX)
    protected void keyX() {
        onKeyPressed(NULL, _keyX.getText().toString());
    }

    @OnClick(R.id.keyC)
    protected void keyC() {
        onKeyPressed(NULL, _keyC.getText().toString());
    }

    @OnClick(R.id.keyV)
    protected void keyV() {
        onKeyPressed(NULL, _keyV.getText().toString());
    }

    @OnClick(R.id.keyB)
    protected void keyB() {
        onKeyPressed(NULL, _keyB.getText().toString());
    }

    @OnClick(R.id.keyN)
    protected void keyN() {
        onKeyPressed(NULL, _keyN.getText().toString());
    }

    @OnClick(R.id.keyM)
    protected void keyM() {
        onKeyPressed(NULL, _keyM.getText().toString());
    }

    @OnClick(R.id.keyDelAlphabetical)
    protected void keyDelAlphabetical() {
        onKeyPressed(DEL, null);
    }

    @OnClick(R.id.keyTo123)
    protected void keyTo123() {
        onKeyPressed(NUM, null);
    }

    @OnClick(R.id.keyToSym)
    protected void keyToSym() {
        onKeyPressed(SYM, null);
    }

    @OnClick(R.id.keySpace)
    protected void keySpace() {
        onKeyPressed(SPACE, null);
    }

    @OnClick(R.id.keyPoint)
    protected void keyPoint() {
        onKeyPressed(POINT, "");
    }

    @OnClick(R.id.keyReturn)
    protected void keyReturn() {
        onKeyPressed(RETURN, null);
    }

    /**
     * Kept from the constructor for the InputMethodManager lookup in showCustomKeyboard.
     */
    private Context _context;

    private void init(Context context) {
        this._context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the key layout becomes a child of this view, which
        // ButterKnife.bind then searches for the BindView fields and OnClick methods.
        inflater.inflate(R.layout.keyboard,this, true);
        ButterKnife.bind(this);
    }

    /**
     * Passing null falls back to the focused field's baseline.
     */
    public void setAdjustPanComponent(View component) {
        adjustPanComponent = component;
    }
}
