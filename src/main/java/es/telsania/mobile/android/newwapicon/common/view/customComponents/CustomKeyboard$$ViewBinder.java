package es.telsania.mobile.android.newwapicon.common.view.customComponents;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import es.telsania.mobile.android.newwapicon.R;

/**
 * Sits in the same package as CustomKeyboard so it can assign its non-private key fields and call
 * its protected click methods. Making those fields or methods private breaks this binder.
 */
public class CustomKeyboard$$ViewBinder<T extends CustomKeyboard> implements ButterKnife.ViewBinder<T> {
  /**
   * Each letter key is assigned to its field before it gets a click listener, so keyQ and the
   * others find their field set when clicked. findRequiredView fails the whole bind when an id is
   * missing from source. The description text names the field or method in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.keyQ, "field '_keyQ' and method 'keyQ'");
    // castView casts to the field's declared type. A view of any other type under this id fails
    // the bind here instead of later at a click.
    target._keyQ = finder.castView(view, R.id.keyQ, "field '_keyQ'");
    // ButterKnife's debouncing listener drops a click that arrives before the previous click's
    // re-enable has been posted back. The flag is shared by all such listeners, so two keys tapped
    // within that gap register once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyQ();
      }
    });
    view = finder.findRequiredView(source, R.id.keyW, "field '_keyW' and method 'keyW'");
    target._keyW = finder.castView(view, R.id.keyW, "field '_keyW'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyW();
      }
    });
    view = finder.findRequiredView(source, R.id.keyE, "field '_keyE' and method 'keyE'");
    target._keyE = finder.castView(view, R.id.keyE, "field '_keyE'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyE();
      }
    });
    view = finder.findRequiredView(source, R.id.keyR, "field '_keyR' and method 'keyR'");
    target._keyR = finder.castView(view, R.id.keyR, "field '_keyR'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyR();
      }
    });
    view = finder.findRequiredView(source, R.id.keyT, "field '_keyT' and method 'keyT'");
    target._keyT = finder.castView(view, R.id.keyT, "field '_keyT'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyT();
      }
    });
    view = finder.findRequiredView(source, R.id.keyY, "field '_keyY' and method 'keyY'");
    target._keyY = finder.castView(view, R.id.keyY, "field '_keyY'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyY();
      }
    });
    view = finder.findRequiredView(source, R.id.keyU, "field '_keyU' and method 'keyU'");
    target._keyU = finder.castView(view, R.id.keyU, "field '_keyU'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyU();
      }
    });
    view = finder.findRequiredView(source, R.id.keyI, "field '_keyI' and method 'keyI'");
    target._keyI = finder.castView(view, R.id.keyI, "field '_keyI'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyI();
      }
    });
    view = finder.findRequiredView(source, R.id.keyO, "field '_keyO' and method 'keyO'");
    target._keyO = finder.castView(view, R.id.keyO, "field '_keyO'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyO();
      }
    });
    view = finder.findRequiredView(source, R.id.keyP, "field '_keyP' and method 'keyP'");
    target._keyP = finder.castView(view, R.id.keyP, "field '_keyP'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyP();
      }
    });
    view = finder.findRequiredView(source, R.id.keyA, "field '_keyA' and method 'keyA'");
    target._keyA = finder.castView(view, R.id.keyA, "field '_keyA'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyA();
      }
    });
    view = finder.findRequiredView(source, R.id.keyS, "field '_keyS' and method 'keyS'");
    target._keyS = finder.castView(view, R.id.keyS, "field '_keyS'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyS();
      }
    });
    view = finder.findRequiredView(source, R.id.keyD, "field '_keyD' and method 'keyD'");
    target._keyD = finder.castView(view, R.id.keyD, "field '_keyD'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyD();
      }
    });
    view = finder.findRequiredView(source, R.id.keyF, "field '_keyF' and method 'keyF'");
    target._keyF = finder.castView(view, R.id.keyF, "field '_keyF'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyF();
      }
    });
    view = finder.findRequiredView(source, R.id.keyG, "field '_keyG' and method 'keyG'");
    target._keyG = finder.castView(view, R.id.keyG, "field '_keyG'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyG();
      }
    });
    view = finder.findRequiredView(source, R.id.keyH, "field '_keyH' and method 'keyH'");
    target._keyH = finder.castView(view, R.id.keyH, "field '_keyH'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyH();
      }
    });
    view = finder.findRequiredView(source, R.id.keyJ, "field '_keyJ' and method 'keyJ'");
    target._keyJ = finder.castView(view, R.id.keyJ, "field '_keyJ'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyJ();
      }
    });
    view = finder.findRequiredView(source, R.id.keyK, "field '_keyK' and method 'keyK'");
    target._keyK = finder.castView(view, R.id.keyK, "field '_keyK'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyK();
      }
    });
    view = finder.findRequiredView(source, R.id.keyL, "field '_keyL' and method 'keyL'");
    target._keyL = finder.castView(view, R.id.keyL, "field '_keyL'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyL();
      }
    });
    view = finder.findRequiredView(source, R.id.keyZ, "field '_keyZ' and method 'keyZ'");
    target._keyZ = finder.castView(view, R.id.keyZ, "field '_keyZ'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyZ();
      }
    });
    view = finder.findRequiredView(source, R.id.keyX, "field '_keyX' and method 'keyX'");
    target._keyX = finder.castView(view, R.id.keyX, "field '_keyX'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyX();
      }
    });
    view = finder.findRequiredView(source, R.id.keyC, "field '_keyC' and method 'keyC'");
    target._keyC = finder.castView(view, R.id.keyC, "field '_keyC'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyC();
      }
    });
    view = finder.findRequiredView(source, R.id.keyV, "field '_keyV' and method 'keyV'");
    target._keyV = finder.castView(view, R.id.keyV, "field '_keyV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyV();
      }
    });
    view = finder.findRequiredView(source, R.id.keyB, "field '_keyB' and method 'keyB'");
    target._keyB = finder.castView(view, R.id.keyB, "field '_keyB'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyB();
      }
    });
    view = finder.findRequiredView(source, R.id.keyN, "field '_keyN' and method 'keyN'");
    target._keyN = finder.castView(view, R.id.keyN, "field '_keyN'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyN();
      }
    });
    view = finder.findRequiredView(source, R.id.keyM, "field '_keyM' and method 'keyM'");
    target._keyM = finder.castView(view, R.id.keyM, "field '_keyM'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyM();
      }
    });
    // The two page containers are looked up and cast only; they get no listener.
    // updateKeyboardsVisibility needs both to be non-null.
    target.numeric_keyboard = finder.castView((View) finder.findRequiredView(source, R.id.numeric_keyboard, "field 'numeric_keyboard'"), R.id.numeric_keyboard, "field 'numeric_keyboard'");
    target.alphabetical_keyboard = finder.castView((View) finder.findRequiredView(source, R.id.alphabetical_keyboard, "field 'alphabetical_keyboard'"), R.id.alphabetical_keyboard, "field 'alphabetical_keyboard'");
    // Digit and control keys are bound by click only and have no field; their handlers pass a
    // fixed code, not a label.
    view = finder.findRequiredView(source, R.id.key0, "method 'key0'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.key0();
      }
    });
    view = finder.findRequiredView(source, R.id.key1, "method 'key1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.key1();
      }
    });
    view = finder.findRequiredView(source, R.id.key2, "method 'key2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.key2();
      }
    });
    view = finder.findRequiredView(source, R.id.key3, "method 'key3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.key3();
      }
    });
    view = finder.findRequiredView(source, R.id.key4, "method 'key4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.key4();
      }
    });
    view = finder.findRequiredView(source, R.id.key5, "method 'key5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.key5();
      }
    });
    view = finder.findRequiredView(source, R.id.key6, "method 'key6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.key6();
      }
    });
    view = finder.findRequiredView(source, R.id.key7, "method 'key7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.key7();
      }
    });
    view = finder.findRequiredView(source, R.id.key8, "method 'key8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.key8();
      }
    });
    view = finder.findRequiredView(source, R.id.key9, "method 'key9'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.key9();
      }
    });
    // Control keys call handlers that map to the ABC, DEL, CAPS, NUM, SYM, SPACE, POINT and RETURN
    // codes. Each id and method name here must match the @OnClick annotations in CustomKeyboard.
    view = finder.findRequiredView(source, R.id.keyToABC, "method 'keyToABC'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyToABC();
      }
    });
    view = finder.findRequiredView(source, R.id.keyDelNumeric, "method 'keyDelNumeric'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyDelNumeric();
      }
    });
    view = finder.findRequiredView(source, R.id.keyCapital, "method 'keyCapital'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyCapital();
      }
    });
    view = finder.findRequiredView(source, R.id.keyDelAlphabetical, "method 'keyDelAlphabetical'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyDelAlphabetical();
      }
    });
    view = finder.findRequiredView(source, R.id.keyTo123, "method 'keyTo123'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyTo123();
      }
    });
    view = finder.findRequiredView(source, R.id.keyToSym, "method 'keyToSym'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyToSym();
      }
    });
    view = finder.findRequiredView(source, R.id.keySpace, "method 'keySpace'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keySpace();
      }
    });
    view = finder.findRequiredView(source, R.id.keyPoint, "method 'keyPoint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyPoint();
      }
    });
    view = finder.findRequiredView(source, R.id.keyReturn, "method 'keyReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.keyReturn();
      }
    });
  }

  /**
   * Clears the fields only; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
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
