/*
 * Binds a CustomKeyboard to the views under a source view and connects its key handlers. The
 * constructor looks up every key id in a fixed order: the 26 letter Buttons are cast, stored in
 * the keyboard's fields and given a click listener; the two page LinearLayouts are stored only;
 * the 10 digit keys and 9 control keys get a listener only. Each listener calls one matching
 * no-argument method on the keyboard. unbind may run once after the constructor; it drops the
 * binder's reference and nulls the stored fields, and a second call throws.
 */
package es.telsania.mobile.android.newwapicon.common.view.customComponents;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.telsania.mobile.android.newwapicon.R;

/**
 * Sits in the same package as CustomKeyboard so it can assign its non-private key fields and call
 * its protected click methods. Making those fields or methods private breaks this binder.
 */
public class CustomKeyboard_ViewBinding implements Unbinder {
  /**
   * The keyboard being bound. unbind sets it to null and later uses that null to detect a repeated
   * call.
   */
  private CustomKeyboard target;

  /**
   * this(target, target) passes the keyboard twice: once as the object whose fields are set and
   * once as the View that is searched for ids. Every key id must therefore lie inside the
   * keyboard's own view tree, and an id that exists only elsewhere on the screen fails the bind.
   */
  public CustomKeyboard_ViewBinding(CustomKeyboard target) {
    this(target, target);
  }

  /**
   * Each letter key is assigned to its field before it gets a click listener, so keyQ and the
   * others find their field set when clicked. findRequiredView fails the whole bind when an id is
   * missing from source. The description text names the field or method in that error.
   */
  public CustomKeyboard_ViewBinding(final CustomKeyboard target, View source) {
    // Stored before any lookup. If a lookup throws partway, the constructor never returns, yet the
    // fields already assigned up to that key stay set on the keyboard.
    this.target = target;

    // One local is reused for every key. Each listener calls target, which is final, and never
    // reads view, so reassigning view does not change which handler an earlier key runs.
    View view;
    // Letters are bound in keyboard row order, Q to P, then A to L, then Z to M. When several ids
    // are missing, the error names the first one in that order.
    view = Utils.findRequiredView(source, R.id.keyQ, "field '_keyQ' and method 'keyQ'");
    // castView casts to the field's declared type. A view of any other type under this id fails
    // the bind here instead of later at a click.
    target._keyQ = Utils.castView(view, R.id.keyQ, "field '_keyQ'", Button.class);
    // ButterKnife's debouncing listener drops a click that arrives before the previous click's
    // re-enable has been posted back. The flag is shared by all such listeners, so two keys tapped
    // within that gap register once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The clicked view passed in is ignored. Each listener is tied to exactly one handler, so
      // the handler knows its key without it.
      @Override public void doClick(View p0) {
        target.keyQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.keyW, "field '_keyW' and method 'keyW'");
    target._keyW = Utils.castView(view, R.id.keyW, "field '_keyW'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyW();
      }
    });
    view = Utils.findRequiredView(source, R.id.keyE, "field '_keyE' and method 'keyE'");
    target._keyE = Utils.castView(view, R.id.keyE, "field '_keyE'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyE();
      }
    });
    view = Utils.findRequiredView(source, R.id.keyR, "field '_keyR' and method 'keyR'");
    target._keyR = Utils.castView(view, R.id.keyR, "field '_keyR'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyR();
      }
    });
    view = Utils.findRequiredView(source, R.id.keyT, "field '_keyT' and method 'keyT'");
    target._keyT = Utils.castView(view, R.id.keyT, "field '_keyT'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyT();
      }
    });
    view = Utils.findRequiredView(source, R.id.keyY, "field '_keyY' and method 'keyY'");
    target._keyY = Utils.castView(view, R.id.keyY, "field '_keyY'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyY();
      }
    });
    view = Utils.findRequiredView(source, R.id.keyU, "field '_keyU' and method 'keyU'");
    target._keyU = Utils.castView(view, R.id.keyU, "field '_keyU'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyU();
      }
    });
    view = Utils.findRequiredView(source, R.id.keyI, "field '_keyI' and method 'keyI'");
    target._keyI = Utils.castView(view, R.id.keyI, "field '_keyI'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyI();
      }
    });
    view = Utils.findRequiredView(source, R.id.keyO, "field '_keyO' and method 'keyO'");
    target._keyO = Utils.castView(view, R.id.keyO, "field '_keyO'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyO();
      }
    });
    view = Utils.findRequiredView(source, R.id.keyP, "field '_keyP' and method 'keyP'");
    target._keyP = Utils.castView(view, R.id.keyP, "field '_keyP'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyP();
      }
    });
    // Second letter row, A to L, bound the same way as the first.
    view = Utils.findRequiredView(source, R.id.keyA, "field '_keyA' and method 'keyA'");
    target._keyA = Utils.castView(view, R.id.keyA, "field '_keyA'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyA();
      }
    });
    view = Utils.findRequiredView(source, R.id.keyS, "field '_keyS' and method 'keyS'");
    target._keyS = Utils.castView(view, R.id.keyS, "field '_keyS'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyS();
      }
    });
    view = Utils.findRequiredView(source, R.id.keyD, "field '_keyD' and method 'keyD'");
    target._keyD = Utils.castView(view, R.id.keyD, "field '_keyD'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyD();
      }
    });
    view = Utils.findRequiredView(source, R.id.keyF, "field '_keyF' and method 'keyF'");
    target._keyF = Utils.castView(view, R.id.keyF, "field '_keyF'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyF();
      }
    });
    view = Utils.findRequiredView(source, R.id.keyG, "field '_keyG' and method 'keyG'");
    target._keyG = Utils.castView(view, R.id.keyG, "field '_keyG'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyG();
      }
    });
    view = Utils.findRequiredView(source, R.id.keyH, "field '_keyH' and method 'keyH'");
    target._keyH = Utils.castView(view, R.id.keyH, "field '_keyH'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyH();
      }
    });
    view = Utils.findRequiredView(source, R.id.keyJ, "field '_keyJ' and method 'keyJ'");
    target._keyJ = Utils.castView(view, R.id.keyJ, "field '_keyJ'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyJ();
      }
    });
    view = Utils.findRequiredView(source, R.id.keyK, "field '_keyK' and method 'keyK'");
    target._keyK = Utils.castView(view, R.id.keyK, "field '_keyK'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyK();
      }
    });
    view = Utils.findRequiredView(source, R.id.keyL, "field '_keyL' and method 'keyL'");
    target._keyL = Utils.castView(view, R.id.keyL, "field '_keyL'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyL();
      }
    });
    // Third letter row, Z to M. Once keyM is bound, all 26 letter fields are set.
    view = Utils.findRequiredView(source, R.id.keyZ, "field '_keyZ' and method 'keyZ'");
    target._keyZ = Utils.castView(view, R.id.keyZ, "field '_keyZ'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyZ();
      }
    });
    view = Utils.findRequiredView(source, R.id.keyX, "field '_keyX' and method 'keyX'");
    target._keyX = Utils.castView(view, R.id.keyX, "field '_keyX'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyX();
      }
    });
    view = Utils.findRequiredView(source, R.id.keyC, "field '_keyC' and method 'keyC'");
    target._keyC = Utils.castView(view, R.id.keyC, "field '_keyC'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyC();
      }
    });
    view = Utils.findRequiredView(source, R.id.keyV, "field '_keyV' and method 'keyV'");
    target._keyV = Utils.castView(view, R.id.keyV, "field '_keyV'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyV();
      }
    });
    view = Utils.findRequiredView(source, R.id.keyB, "field '_keyB' and method 'keyB'");
    target._keyB = Utils.castView(view, R.id.keyB, "field '_keyB'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyB();
      }
    });
    view = Utils.findRequiredView(source, R.id.keyN, "field '_keyN' and method 'keyN'");
    target._keyN = Utils.castView(view, R.id.keyN, "field '_keyN'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyN();
      }
    });
    view = Utils.findRequiredView(source, R.id.keyM, "field '_keyM' and method 'keyM'");
    target._keyM = Utils.castView(view, R.id.keyM, "field '_keyM'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyM();
      }
    });
    // The two page containers are looked up and cast only; they get no listener.
    // updateKeyboardsVisibility needs both to be non-null.
    target.numeric_keyboard = Utils.castView(Utils.findRequiredView(source, R.id.numeric_keyboard, "field 'numeric_keyboard'"), R.id.numeric_keyboard, "field 'numeric_keyboard'", LinearLayout.class);
    // Like the numeric container above, this one is looked up inside the castView call. Without
    // both ids in the layout, the bind stops here before any digit or control key gets a listener.
    target.alphabetical_keyboard = Utils.castView(Utils.findRequiredView(source, R.id.alphabetical_keyboard, "field 'alphabetical_keyboard'"), R.id.alphabetical_keyboard, "field 'alphabetical_keyboard'", LinearLayout.class);
    // Digit and control keys are bound by click only and have no field; their handlers pass a
    // fixed code, not a label.
    view = Utils.findRequiredView(source, R.id.key0, "method 'key0'");
    // Digits are wired from 0 to 9, one handler per key, so each digit key reaches exactly one
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.key0();
      }
    });
    view = Utils.findRequiredView(source, R.id.key1, "method 'key1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.key1();
      }
    });
    view = Utils.findRequiredView(source, R.id.key2, "method 'key2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.key2();
      }
    });
    view = Utils.findRequiredView(source, R.id.key3, "method 'key3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.key3();
      }
    });
    view = Utils.findRequiredView(source, R.id.key4, "method 'key4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.key4();
      }
    });
    view = Utils.findRequiredView(source, R.id.key5, "method 'key5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.key5();
      }
    });
    view = Utils.findRequiredView(source, R.id.key6, "method 'key6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.key6();
      }
    });
    view = Utils.findRequiredView(source, R.id.key7, "method 'key7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.key7();
      }
    });
    view = Utils.findRequiredView(source, R.id.key8, "method 'key8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.key8();
      }
    });
    view = Utils.findRequiredView(source, R.id.key9, "method 'key9'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.key9();
      }
    });
    // Control keys call handlers that map to the ABC, DEL, CAPS, NUM, SYM, SPACE, POINT and RETURN
    // codes. Each id and method name here must match the @OnClick annotations in CustomKeyboard.
    view = Utils.findRequiredView(source, R.id.keyToABC, "method 'keyToABC'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyToABC();
      }
    });
    // The numeric and alphabetical pages each have their own delete key with its own handler, so
    // both ids must exist in the layout for the bind to finish.
    view = Utils.findRequiredView(source, R.id.keyDelNumeric, "method 'keyDelNumeric'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyDelNumeric();
      }
    });
    // The caps key uses the same debouncing listener, so a second tap that lands before the first
    // tap's re-enable is posted is dropped rather than toggling twice.
    view = Utils.findRequiredView(source, R.id.keyCapital, "method 'keyCapital'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyCapital();
      }
    });
    view = Utils.findRequiredView(source, R.id.keyDelAlphabetical, "method 'keyDelAlphabetical'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyDelAlphabetical();
      }
    });
    // keyTo123 and keyToSym are separate ids with separate handlers; binding one does not bind the
    // other.
    view = Utils.findRequiredView(source, R.id.keyTo123, "method 'keyTo123'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyTo123();
      }
    });
    view = Utils.findRequiredView(source, R.id.keyToSym, "method 'keyToSym'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyToSym();
      }
    });
    view = Utils.findRequiredView(source, R.id.keySpace, "method 'keySpace'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keySpace();
      }
    });
    view = Utils.findRequiredView(source, R.id.keyPoint, "method 'keyPoint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyPoint();
      }
    });
    // Last lookup. Once it returns, every listed key has a listener and the constructor completes.
    view = Utils.findRequiredView(source, R.id.keyReturn, "method 'keyReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyReturn();
      }
    });
  }

  /**
   * Clears the fields only; the click listeners stay attached to the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the fields can still be cleared after the binder drops its own
    // reference on the next lines.
    CustomKeyboard target = this.target;
    // A repeated call throws rather than silently doing nothing, because the first call already
    // set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound. Digit and control keys have no fields, so
    // only the 26 letters and the two containers are reset. Because the listeners stay attached, a
    // click after this point still reaches keyQ and the other handlers, which then find these
    // fields null.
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
    // The page containers are cleared too, so page switching after unbind has no views to act on.
    target.numeric_keyboard = null;
    target.alphabetical_keyboard = null;
  }
}
