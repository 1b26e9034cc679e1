/*
 * Connects a CustomKeyboardSSO instance to the views of its inflated layout and sends each key's
 * taps to the method of the same name on that instance. The constructor finds every key by
 * resource id and stores it in a field of the target. Letter keys are stored as Button, digit and
 * control keys as plain View, and keyCapital is not stored on the target at all. The constructor
 * also keeps its own copy of each key view and attaches a debouncing click listener, plus a
 * long-click listener on the two delete keys. unbind may run only once: it nulls the target's
 * fields, then detaches every listener through the binding's own copies.
 */
package es.telsania.mobile.android.newwapicon.common.view.customComponents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.telsania.mobile.android.newwapicon.R;

public class CustomKeyboardSSO_ViewBinding implements Unbinder {
  /**
   * The keyboard being bound. The constructor sets it and unbind nulls it, and unbind uses that
   * null to detect a second call.
   */
  private CustomKeyboardSSO target;

  /**
   * Each viewKey* field holds the key view that received a listener, apart from the target's own
   * field for it. This lets unbind still remove the listener after it has already nulled the
   * target's fields.
   */
  private View viewKeyQ;

  private View viewKeyW;

  private View viewKeyE;

  private View viewKeyR;

  private View viewKeyT;

  private View viewKeyY;

  private View viewKeyU;

  private View viewKeyI;

  private View viewKeyO;

  private View viewKeyP;

  private View viewKeyA;

  private View viewKeyS;

  private View viewKeyD;

  private View viewKeyF;

  private View viewKeyG;

  private View viewKeyH;

  private View viewKeyJ;

  private View viewKeyK;

  private View viewKeyL;

  private View viewKeyZ;

  private View viewKeyX;

  private View viewKeyC;

  private View viewKeyV;

  private View viewKeyB;

  private View viewKeyN;

  private View viewKeyM;

  /**
   * Digit-key views, kept for the same reason as the letter-key views above.
   */
  private View viewKey0;

  private View viewKey1;

  private View viewKey2;

  private View viewKey3;

  private View viewKey4;

  private View viewKey5;

  private View viewKey6;

  private View viewKey7;

  private View viewKey8;

  private View viewKey9;

  /**
   * Control-key views (mode switches, delete, space, point, return), kept so unbind can detach
   * their listeners.
   */
  private View viewKeyToABC;

  private View viewKeyDelNumeric;

  private View viewKeyDelAlphabetical;

  private View viewKeyTo123;

  private View viewKeyToSym;

  private View viewKeySpace;

  private View viewKeyPoint;

  private View viewKeyReturnNumeric;

  private View viewKeyReturn;

  /**
   * keyCapital has no counterpart field on the target, so this is the only reference to that view
   * the code keeps, and unbind's only handle for detaching its listener.
   */
  private View viewKeyCapital;

  /**
   * Must run on the UI thread after the keyboard layout has been inflated into source. Every
   * lookup is required, so a layout missing any of these ids, or whose letter key is not a Button,
   * throws during construction. Listeners attached before the failing lookup stay attached.
   */
  @UiThread
  public CustomKeyboardSSO_ViewBinding(CustomKeyboardSSO target, View source) {
    this.target = target;

    View view;
    // findRequiredView searches source's view hierarchy for the id. If the id is absent it throws
    // IllegalStateException, with a message built from this description of the field and method.
    // The same find, store and listen sequence repeats for every key below.
    view = Utils.findRequiredView(source, R.id.keyQ, "field '_keyQ' and method 'keyQ'");
    // castView checks that the found view is a Button before it is stored. All 26 letter keys are
    // cast this way, while the digit and control keys further down are stored untyped.
    target._keyQ = Utils.castView(view, R.id.keyQ, "field '_keyQ'", Button.class);
    viewKeyQ = view;
    // DebouncingOnClickListener drops any click, on this or any other debounced key, that arrives
    // before the re-enable step posted by the previous click has run on the message queue. Only
    // the first click then reaches doClick.
    this.viewKeyQ.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        // The clicked view v is not passed on, so the target learns which key was pressed only
        // from which of its methods runs.
        target.keyQ();
      }
    });

    view = Utils.findRequiredView(source, R.id.keyW, "field '_keyW' and method 'keyW'");
    target._keyW = Utils.castView(view, R.id.keyW, "field '_keyW'", Button.class);
    viewKeyW = view;
    this.viewKeyW.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.keyW();
      }
    });

    view = Utils.findRequiredView(source, R.id.keyE, "field '_keyE' and method 'keyE'");
    target._keyE = Utils.castView(view, R.id.keyE, "field '_keyE'", Button.class);
    viewKeyE = view;
    this.viewKeyE.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.keyE();
      }
    });

    view = Utils.findRequiredView(source, R.id.keyR, "field '_keyR' and method 'keyR'");
    target._keyR = Utils.castView(view, R.id.keyR, "field '_keyR'", Button.class);
    viewKeyR = view;
    this.viewKeyR.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.keyR();
      }
    });

    view = Utils.findRequiredView(source, R.id.keyT, "field '_keyT' and method 'keyT'");
    target._keyT = Utils.castView(view, R.id.keyT, "field '_keyT'", Button.class);
    viewKeyT = view;
    this.viewKeyT.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.keyT();
      }
    });

    view = Utils.findRequiredView(source, R.id.keyY, "field '_keyY' and method 'keyY'");
    target._keyY = Utils.castView(view, R.id.keyY, "field '_keyY'", Button.class);
    viewKeyY = view;
    this.viewKeyY.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.keyY();
      }
    });

    view = Utils.findRequiredView(source, R.id.keyU, "field '_keyU' and method 'keyU'");
    target._keyU = Utils.castView(view, R.id.keyU, "field '_keyU'", Button.class);
    viewKeyU = view;
    this.viewKeyU.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.keyU();
      }
    });

    view = Utils.findRequiredView(source, R.id.keyI, "field '_keyI' and method 'keyI'");
    target._keyI = Utils.castView(view, R.id.keyI, "field '_keyI'", Button.class);
    viewKeyI = view;
    this.viewKeyI.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.keyI();
      }
    });

    view = Utils.findRequiredView(source, R.id.keyO, "field '_keyO' and method 'keyO'");
    target._keyO = Utils.castView(view, R.id.keyO, "field '_keyO'", Button.class);
    viewKeyO = view;
    this.viewKeyO.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.keyO();
      }
    });

    view = Utils.findRequiredView(source, R.id.keyP, "field '_keyP' and method 'keyP'");
    target._keyP = Utils.castView(view, R.id.keyP, "field '_keyP'", Button.class);
    viewKeyP = view;
    this.viewKeyP.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.keyP();
      }
    });

    view = Utils.findRequiredView(source, R.id.keyA, "field '_keyA' and method 'keyA'");
    target._keyA = Utils.castView(view, R.id.keyA, "field '_keyA'", Button.class);
    viewKeyA = view;
    this.viewKeyA.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.keyA();
      }
    });

    view = Utils.findRequiredView(source, R.id.keyS, "field '_keyS' and method 'keyS'");
    target._keyS = Utils.castView(view, R.id.keyS, "field '_keyS'", Button.class);
    viewKeyS = view;
    this.viewKeyS.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.keyS();
      }
    });

    view = Utils.findRequiredView(source, R.id.keyD, "field '_keyD' and method 'keyD'");
    target._keyD = Utils.castView(view, R.id.keyD, "field '_keyD'", Button.class);
    viewKeyD = view;
    this.viewKeyD.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.keyD();
      }
    });

    view = Utils.findRequiredView(source, R.id.keyF, "field '_keyF' and method 'keyF'");
    target._keyF = Utils.castView(view, R.id.keyF, "field '_keyF'", Button.class);
    viewKeyF = view;
    this.viewKeyF.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.keyF();
      }
    });

    view = Utils.findRequiredView(source, R.id.keyG, "field '_keyG' and method 'keyG'");
    target._keyG = Utils.castView(view, R.id.keyG, "field '_keyG'", Button.class);
    viewKeyG = view;
    this.viewKeyG.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.keyG();
      }
    });

    view = Utils.findRequiredView(source, R.id.keyH, "field '_keyH' and method 'keyH'");
    target._keyH = Utils.castView(view, R.id.keyH, "field '_keyH'", Button.class);
    viewKeyH = view;
    this.viewKeyH.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.keyH();
      }
    });

    view = Utils.findRequiredView(source, R.id.keyJ, "field '_keyJ' and method 'keyJ'");
    target._keyJ = Utils.castView(view, R.id.keyJ, "field '_keyJ'", Button.class);
    viewKeyJ = view;
    this.viewKeyJ.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.keyJ();
      }
    });

    view = Utils.findRequiredView(source, R.id.keyK, "field '_keyK' and method 'keyK'");
    target._keyK = Utils.castView(view, R.id.keyK, "field '_keyK'", Button.class);
    viewKeyK = view;
    this.viewKeyK.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.keyK();
      }
    });

    view = Utils.findRequiredView(source, R.id.keyL, "field '_keyL' and method 'keyL'");
    target._keyL = Utils.castView(view, R.id.keyL, "field '_keyL'", Button.class);
    viewKeyL = view;
    this.viewKeyL.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.keyL();
      }
    });

    view = Utils.findRequiredView(source, R.id.keyZ, "field '_keyZ' and method 'keyZ'");
    target._keyZ = Utils.castView(view, R.id.keyZ, "field '_keyZ'", Button.class);
    viewKeyZ = view;
    this.viewKeyZ.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.keyZ();
      }
    });

    view = Utils.findRequiredView(source, R.id.keyX, "field '_keyX' and method 'keyX'");
    target._keyX = Utils.castView(view, R.id.keyX, "field '_keyX'", Button.class);
    viewKeyX = view;
    this.viewKeyX.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.keyX();
      }
    });

    view = Utils.findRequiredView(source, R.id.keyC, "field '_keyC' and method 'keyC'");
    target._keyC = Utils.castView(view, R.id.keyC, "field '_keyC'", Button.class);
    viewKeyC = view;
    this.viewKeyC.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.keyC();
      }
    });

    view = Utils.findRequiredView(source, R.id.keyV, "field '_keyV' and method 'keyV'");
    target._keyV = Utils.castView(view, R.id.keyV, "field '_keyV'", Button.class);
    viewKeyV = view;
    this.viewKeyV.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.keyV();
      }
    });

    view = Utils.findRequiredView(source, R.id.keyB, "field '_keyB' and method 'keyB'");
    target._keyB = Utils.castView(view, R.id.keyB, "field '_keyB'", Button.class);
    viewKeyB = view;
    this.viewKeyB.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.keyB();
      }
    });

    view = Utils.findRequiredView(source, R.id.keyN, "field '_keyN' and method 'keyN'");
    target._keyN = Utils.castView(view, R.id.keyN, "field '_keyN'", Button.class);
    viewKeyN = view;
    this.viewKeyN.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.keyN();
      }
    });

    view = Utils.findRequiredView(source, R.id.keyM, "field '_keyM' and method 'keyM'");
    target._keyM = Utils.castView(view, R.id.keyM, "field '_keyM'", Button.class);
    viewKeyM = view;
    this.viewKeyM.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.keyM();
      }
    });

    // The two keyboard containers and the two return-key icons are looked up and typed in one
    // step. They get no listener, so unbind only has to null them on the target.
    target.numeric_keyboard = Utils.findRequiredViewAsType(source, R.id.numeric_keyboard, "field 'numeric_keyboard'", LinearLayout.class);
    target.alphabetical_keyboard = Utils.findRequiredViewAsType(source, R.id.alphabetical_keyboard, "field 'alphabetical_keyboard'", LinearLayout.class);
    target._ivReturn = Utils.findRequiredViewAsType(source, R.id.ivReturn, "field '_ivReturn'", ImageView.class);
    target._ivReturnNumeric = Utils.findRequiredViewAsType(source, R.id.ivReturnNumeric, "field '_ivReturnNumeric'", ImageView.class);
    // Digit keys are stored as plain View without a cast, so any view class can serve as a digit
    // key in the layout.
    view = Utils.findRequiredView(source, R.id.key0, "field 'key0' and method 'key0'");
    target.key0 = view;
    viewKey0 = view;
    this.viewKey0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.key0();
      }
    });

    view = Utils.findRequiredView(source, R.id.key1, "field 'key1' and method 'key1'");
    target.key1 = view;
    viewKey1 = view;
    this.viewKey1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.key1();
      }
    });

    view = Utils.findRequiredView(source, R.id.key2, "field 'key2' and method 'key2'");
    target.key2 = view;
    viewKey2 = view;
    this.viewKey2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.key2();
      }
    });

    view = Utils.findRequiredView(source, R.id.key3, "field 'key3' and method 'key3'");
    target.key3 = view;
    viewKey3 = view;
    this.viewKey3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.key3();
      }
    });

    view = Utils.findRequiredView(source, R.id.key4, "field 'key4' and method 'key4'");
    target.key4 = view;
    viewKey4 = view;
    this.viewKey4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.key4();
      }
    });

    view = Utils.findRequiredView(source, R.id.key5, "field 'key5' and method 'key5'");
    target.key5 = view;
    viewKey5 = view;
    this.viewKey5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.key5();
      }
    });

    view = Utils.findRequiredView(source, R.id.key6, "field 'key6' and method 'key6'");
    target.key6 = view;
    viewKey6 = view;
    this.viewKey6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.key6();
      }
    });

    view = Utils.findRequiredView(source, R.id.key7, "field 'key7' and method 'key7'");
    target.key7 = view;
    viewKey7 = view;
    this.viewKey7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.key7();
      }
    });

    view = Utils.findRequiredView(source, R.id.key8, "field 'key8' and method 'key8'");
    target.key8 = view;
    viewKey8 = view;
    this.viewKey8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.key8();
      }
    });

    view = Utils.findRequiredView(source, R.id.key9, "field 'key9' and method 'key9'");
    target.key9 = view;
    viewKey9 = view;
    this.viewKey9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.key9();
      }
    });

    view = Utils.findRequiredView(source, R.id.keyToABC, "field '_keyToABC' and method 'keyToABC'");
    target._keyToABC = view;
    viewKeyToABC = view;
    this.viewKeyToABC.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.keyToABC();
      }
    });

    // The numeric layout's delete key. The description names both methods because this one view
    // gets a click and a long-click listener.
    view = Utils.findRequiredView(source, R.id.keyDelNumeric, "field '_keyDelNumeric', method 'keyDelNumeric', and method 'keyDelNumericLongClick'");
    target._keyDelNumeric = view;
    viewKeyDelNumeric = view;
    this.viewKeyDelNumeric.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.keyDelNumeric();
      }
    });
    // The long-click listener is not debounced, so every long press Android detects is forwarded.
    viewKeyDelNumeric.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public final boolean onLongClick(View v) {
        // The target's boolean goes straight back to Android. True marks the long press as
        // consumed, so the click on release is not delivered. False lets keyDelNumeric run as well
        // when the finger lifts.
        return target.keyDelNumericLongClick();
      }
    });

    // The alphabetical layout's delete key, wired the same way as the numeric one with a click and
    // a long-click listener.
    view = Utils.findRequiredView(source, R.id.keyDelAlphabetical, "field '_keyDelAlphabetical', method 'keyDelAlphabetical', and method 'keyDelAlphabeticalLongClick'");
    target._keyDelAlphabetical = view;
    viewKeyDelAlphabetical = view;
    this.viewKeyDelAlphabetical.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.keyDelAlphabetical();
      }
    });
    viewKeyDelAlphabetical.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public final boolean onLongClick(View v) {
        // Same contract as the numeric delete key: the boolean returned by the target decides
        // whether the release also triggers keyDelAlphabetical.
        return target.keyDelAlphabeticalLongClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.keyTo123, "field '_keyTo123' and method 'keyTo123'");
    target._keyTo123 = view;
    viewKeyTo123 = view;
    this.viewKeyTo123.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.keyTo123();
      }
    });

    view = Utils.findRequiredView(source, R.id.keyToSym, "field '_keyToSym' and method 'keyToSym'");
    target._keyToSym = view;
    viewKeyToSym = view;
    this.viewKeyToSym.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.keyToSym();
      }
    });

    view = Utils.findRequiredView(source, R.id.keySpace, "field '_keySpace' and method 'keySpace'");
    target._keySpace = view;
    viewKeySpace = view;
    this.viewKeySpace.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.keySpace();
      }
    });

    view = Utils.findRequiredView(source, R.id.keyPoint, "field '_keyPoint' and method 'keyPoint'");
    target._keyPoint = view;
    viewKeyPoint = view;
    this.viewKeyPoint.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.keyPoint();
      }
    });

    view = Utils.findRequiredView(source, R.id.keyReturnNumeric, "field '_keyReturnNumeric' and method 'keyReturnNumeric'");
    target._keyReturnNumeric = view;
    viewKeyReturnNumeric = view;
    this.viewKeyReturnNumeric.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.keyReturnNumeric();
      }
    });

    view = Utils.findRequiredView(source, R.id.keyReturn, "field '_keyReturn' and method 'keyReturn'");
    target._keyReturn = view;
    viewKeyReturn = view;
    this.viewKeyReturn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.keyReturn();
      }
    });

    // keyCapital only needs a click handler, so the view is found but never cast or stored on the
    // target.
    view = Utils.findRequiredView(source, R.id.keyCapital, "method 'keyCapital'");
    viewKeyCapital = view;
    this.viewKeyCapital.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.keyCapital();
      }
    });
  }

  /**
   * Releases the binding. CallSuper requires any subclass override to call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    CustomKeyboardSSO target = this.target;
    // A second call finds target already null and throws AssertionError, so each binding can be
    // unbound only once.
    if (target == null) throw new AssertionError();
    // Cleared before any other step, so the binding drops its reference to the keyboard and any
    // later unbind call hits the guard above.
    this.target = null;

    // Nulls every view field the constructor set on the target, including the containers and
    // return icons. Any target method that reads these fields afterwards sees null.
    target._keyQ = null;
    target._keyW = null;
    target._keyE = null;
    target._keyR = null;
    target._keyT = null;
    target._keyY = null;
    target._keyU = null;
    target._keyI = null;
    target._keyO = null;
    target._keyP = null;
    target._keyA = null;
    target._keyS = null;
    target._keyD = null;
    target._keyF = null;
    target._keyG = null;
    target._keyH = null;
    target._keyJ = null;
    target._keyK = null;
    target._keyL = null;
    target._keyZ = null;
    target._keyX = null;
    target._keyC = null;
    target._keyV = null;
    target._keyB = null;
    target._keyN = null;
    target._keyM = null;
    // The containers and icons never had listeners, so nulling them here is all unbind does for
    // them.
    target.numeric_keyboard = null;
    target.alphabetical_keyboard = null;
    target._ivReturn = null;
    target._ivReturnNumeric = null;
    target.key0 = null;
    target.key1 = null;
    target.key2 = null;
    target.key3 = null;
    target.key4 = null;
    target.key5 = null;
    target.key6 = null;
    target.key7 = null;
    target.key8 = null;
    target.key9 = null;
    target._keyToABC = null;
    target._keyDelNumeric = null;
    target._keyDelAlphabetical = null;
    target._keyTo123 = null;
    target._keyToSym = null;
    target._keySpace = null;
    target._keyPoint = null;
    target._keyReturnNumeric = null;
    target._keyReturn = null;

    // Listeners are removed through the binding's own copies because the target's fields are
    // already null. The anonymous listeners capture target, so removing them also stops the views
    // from keeping the keyboard reachable.
    viewKeyQ.setOnClickListener(null);
    viewKeyQ = null;
    viewKeyW.setOnClickListener(null);
    viewKeyW = null;
    viewKeyE.setOnClickListener(null);
    viewKeyE = null;
    viewKeyR.setOnClickListener(null);
    viewKeyR = null;
    viewKeyT.setOnClickListener(null);
    viewKeyT = null;
    viewKeyY.setOnClickListener(null);
    viewKeyY = null;
    viewKeyU.setOnClickListener(null);
    viewKeyU = null;
    viewKeyI.setOnClickListener(null);
    viewKeyI = null;
    viewKeyO.setOnClickListener(null);
    viewKeyO = null;
    viewKeyP.setOnClickListener(null);
    viewKeyP = null;
    viewKeyA.setOnClickListener(null);
    viewKeyA = null;
    viewKeyS.setOnClickListener(null);
    viewKeyS = null;
    viewKeyD.setOnClickListener(null);
    viewKeyD = null;
    viewKeyF.setOnClickListener(null);
    viewKeyF = null;
    viewKeyG.setOnClickListener(null);
    viewKeyG = null;
    viewKeyH.setOnClickListener(null);
    viewKeyH = null;
    viewKeyJ.setOnClickListener(null);
    viewKeyJ = null;
    viewKeyK.setOnClickListener(null);
    viewKeyK = null;
    viewKeyL.setOnClickListener(null);
    viewKeyL = null;
    viewKeyZ.setOnClickListener(null);
    viewKeyZ = null;
    viewKeyX.setOnClickListener(null);
    viewKeyX = null;
    viewKeyC.setOnClickListener(null);
    viewKeyC = null;
    viewKeyV.setOnClickListener(null);
    viewKeyV = null;
    viewKeyB.setOnClickListener(null);
    viewKeyB = null;
    viewKeyN.setOnClickListener(null);
    viewKeyN = null;
    viewKeyM.setOnClickListener(null);
    viewKeyM = null;
    viewKey0.setOnClickListener(null);
    viewKey0 = null;
    viewKey1.setOnClickListener(null);
    viewKey1 = null;
    viewKey2.setOnClickListener(null);
    viewKey2 = null;
    viewKey3.setOnClickListener(null);
    viewKey3 = null;
    viewKey4.setOnClickListener(null);
    viewKey4 = null;
    viewKey5.setOnClickListener(null);
    viewKey5 = null;
    viewKey6.setOnClickListener(null);
    viewKey6 = null;
    viewKey7.setOnClickListener(null);
    viewKey7 = null;
    viewKey8.setOnClickListener(null);
    viewKey8 = null;
    viewKey9.setOnClickListener(null);
    viewKey9 = null;
    viewKeyToABC.setOnClickListener(null);
    viewKeyToABC = null;
    // Each delete key carries two listeners, so both the click and the long-click listener are
    // cleared.
    viewKeyDelNumeric.setOnClickListener(null);
    viewKeyDelNumeric.setOnLongClickListener(null);
    viewKeyDelNumeric = null;
    viewKeyDelAlphabetical.setOnClickListener(null);
    viewKeyDelAlphabetical.setOnLongClickListener(null);
    viewKeyDelAlphabetical = null;
    viewKeyTo123.setOnClickListener(null);
    viewKeyTo123 = null;
    viewKeyToSym.setOnClickListener(null);
    viewKeyToSym = null;
    viewKeySpace.setOnClickListener(null);
    viewKeySpace = null;
    viewKeyPoint.setOnClickListener(null);
    viewKeyPoint = null;
    viewKeyReturnNumeric.setOnClickListener(null);
    viewKeyReturnNumeric = null;
    viewKeyReturn.setOnClickListener(null);
    viewKeyReturn = null;
    // keyCapital is detached last, through the only reference to it that was kept.
    viewKeyCapital.setOnClickListener(null);
    viewKeyCapital = null;
  }
}
