package es.telsania.mobile.android.newwapicon.aut.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import es.telsania.mobile.android.newwapicon.R;

import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import app.core.SimpleResource;

/**
 * EditText personalizado con flags para que tenga ciertos comportamientos.
 */
public class CustomEditText extends EditText implements TextWatcher, View.OnTouchListener {

	/**
	 * Logger.
	 */
    private final Logger log = LoggerFactory.getLogger(getClass());

	/**
	 * Slot 0 del drawable.
	 */
	private final int slotZero = 0;

	/**
	 * Slot 1 del drawable.
	 */
    private final int slotOne = 1;

	/**
	 * Slot 2 del drawable.
	 */
    private final int slotTwo = 2;

	/**
	 * Slot 3 del drawable.
	 */
    private final int slotThree = 3;

	/**
	 * Flag de teclado habilitado.
	 */
    private boolean keyboardEnabled = true;

    private boolean flagOne = true;
    
    /**
     * Read from index 4 of CustomEditText; when true, initAttributes masks the text.
     */
    private boolean passwordField = false;

    /**
     * Read from index 5 of CustomEditText; when true, long click is turned off.
     */
    private boolean longClickDisabled = false;
    
    
    private boolean flagTwo = true;
    private boolean flagThree = false;

    /**
     * Compiled from allowedPattern; null whenever allowedPattern is null or blank.
     */
    private Pattern pattern = null;
    protected String fontName;
    /**
     * Attribute drawables are mutated so later state changes on them do not affect other views
     * sharing the same resource.
     */
    private Drawable normalDrawable;
    private Drawable focusedDrawable;
    private Drawable endDrawable;
    private Drawable background;
    private OnClickCompoundDrawableListener clickListener;
    private OnHideKeyboardListener hideKeyboardListener;

	/**
	 * Contexto.
	 */
    private Context context;

	/**
	 * Constructor por defecto.
	 * @param context contexto
	 */
    public CustomEditText(Context context) {
        super(context);
        this.context = context;
        initAttributes(null);
        background = getBackground();
        // Runs after initAttributes so the drawables read from attributes are already set; the
        // left drawable depends on focus at this point.
        updateDrawables();
    }
    
    /**
	 * Constructor con atributos.
	 * @param context contexto
	 * @param attrs atributos
     */
    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs);
        background = getBackground();
        updateDrawables();
    }

	/**
	 * Constructor con atributos y estilo por defecto.
	 * @param context contexto
	 * @param attrs atributos
	 * @param defStyle estilo por defecto
     */
    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initAttributes(attrs);
        background = getBackground();
        updateDrawables();
    }
    
	/**
	 * Inicializar los atributos del textbox.
	 * @param attrs atributos
     */
    private void initAttributes(final AttributeSet attrs) {

        if (attrs != null) {
            // Indices follow the attribute order of AutCustomComponent: 0 font, 4 normal, 5
            // focused, 9 end drawable. Reordering the declaration shifts every read.
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.AutCustomComponent, 0, 0);
            
            fontName = array.getString(slotZero);
            if (fontName != null) {
                Typeface myTypeface = SimpleResource.getTypeface(fontName);
                setTypeface(myTypeface);
            }
            
            normalDrawable = array.getDrawable(4);
            if (null != normalDrawable) {
            	normalDrawable = normalDrawable.mutate();
            }
            focusedDrawable = array.getDrawable(5);
            if (null != focusedDrawable) {
            	focusedDrawable = focusedDrawable.mutate();
            }
            endDrawable = array.getDrawable(9);
            if (null != endDrawable) {
            	endDrawable = endDrawable.mutate();
            }
            array.recycle();
            
            // A second styleable: 0 allowed pattern, 1 to 3 the flags, 4 password, 5 long-click
            // disabled.
            TypedArray arrayPropio = getContext().obtainStyledAttributes(attrs, R.styleable.CustomEditText, 0, 0);
            flagOne = arrayPropio.getBoolean(slotOne, true);
            passwordField = arrayPropio.getBoolean(4, false);
            longClickDisabled = arrayPropio.getBoolean(5, false);
            flagTwo = arrayPropio.getBoolean(slotTwo, true);
            flagThree = arrayPropio.getBoolean(slotThree, false);
            
            // An absent, empty or blank pattern disables input filtering.
            setAllowedPattern(arrayPropio.getString(slotZero));
            
            arrayPropio.recycle();
            
        }

        // Only an input type of exactly text plus password keeps multiple lines; any other value,
        // including password with extra flags, is forced single-line.
        if (getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            setSingleLine(true);
        }
        
		// Se vuelve a aplicar la fuente en cada cambio de layout
		final CustomEditText editText = this;
		addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
	        @Override
	        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
	            Typeface face = SimpleResource.getTypeface(editText.fontName);
				editText.setTypeface(face);
	        }
	    });
        
        //si necesito deshabilitar el evento LongClick, pués simplemente que no sea clickable.
        if (longClickDisabled) {
        	setLongClickable(false);        	
        }
        
        // Set/Reset Password manually
        if (passwordField) {
        	// setPasswordField also writes passwordField, so the field and the transformation
        	// method stay in step.
        	this.setPasswordField(true);
        }
        
        // The view watches its own edits so afterTextChanged can enforce the allowed pattern.
        addTextChangedListener(this);
    }

    private void updateDrawables() {
        if (isFocused()) {
        	setCompoundDrawablesWithIntrinsicBounds(focusedDrawable, null, endDrawable, null);
        } else {
        	setCompoundDrawablesWithIntrinsicBounds(normalDrawable, null, endDrawable, null);
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateDrawables();
    }

	/**
	 * Establecer si el dispositivo tiene el teclado habilitado o no.
	 * @param keyboardEnabled true si el teclado se encuentra habilitado
     */
    public void setKeyboardEnabled(boolean keyboardEnabled) {
        this.keyboardEnabled = keyboardEnabled;
    }

	/**
	 * Vuelve a aplicar la fuente, si está indicada, en cada evento táctil.
	 *
	 * @param event evento
	 * @return resultado del tratamiento por defecto del evento
     */
	@Override
    public boolean onTouchEvent(MotionEvent event) {
		if (fontName != null) {
			Typeface myTypeface = SimpleResource.getTypeface(fontName);
			setTypeface(myTypeface);
		}
		
        return super.onTouchEvent(event);
    }
    
    /**
	 * Establecer el listnener del click en el compuesto.
	 * @param listener listener
     */
    public void setOnClickCompoundDrawableListener(OnClickCompoundDrawableListener listener) {
    	setOnTouchListener(this);
    	clickListener = listener;
    }
    
    /**
     * Setea el patron de las teclas que se pueden pulsar.
	 * @param p patrón de las teclas
     */
    public void setAllowedPattern(final String p) {
    	// afterTextChanged tests this string while matching with the compiled pattern, so both
    	// must always be set together here.
    	allowedPattern = p;
    	if (allowedPattern != null && allowedPattern.trim().length() > 0) {
    		pattern = Pattern.compile(allowedPattern);
    	} else {
    		pattern = null;
    	}
    }
    
    private String allowedPattern = null;

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}

	@Override
	public void afterTextChanged(Editable s) {
		String text = s.toString();
		int len = text.length();
		// Empty text is never checked, which also keeps delete off a negative range. Deleting
		// inside this callback fires it again, so characters keep coming off the end until the
		// text matches: with "[0-9]*", "12a3" becomes "12a", then "12".
		if (allowedPattern != null && allowedPattern.trim().length() > 0
			&& (len > 0) ) {
				if (!pattern.matcher(text).matches()) {
					// pattern is non-null here because setAllowedPattern compiles it whenever
					// allowedPattern is non-blank.
					s.delete(len-1, len);
				}
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		super.onTextChanged(s, start, before, count);
	}
	
	// Detect click on Compound drawable
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int action = event.getAction();
		if(action == MotionEvent.ACTION_UP) {
            float edge = event.getX();
            
            // Compound drawable order is left, top, right, bottom, so index 2 is the right one and
            // 0 the left one.
            Drawable rightDrawable = this.getCompoundDrawables()[2];
            Drawable leftDrawable = this.getCompoundDrawables()[0];

            // A release over a drawable area is consumed and never reaches the normal EditText
            // touch handling.
            if (rightDrawable != null && (edge >= (getWidth() - rightDrawable.getBounds().width() - this.getPaddingRight()))) {
                return true;
            }
            if (leftDrawable != null && (edge <= (leftDrawable.getBounds().width() + this.getPaddingLeft()))) {
                return true;
            }
            
        }
		// Every other action or position falls through to the default handling.
		return false;
	}
	
	/**
	 * Hides the text as a password or shows it as plain text.
	 *
	 * @param showPswd true to hide the text as a password
	 */
	public void setPasswordField(boolean showPswd) {
		passwordField = showPswd;
		if (showPswd) {
			this.setTransformationMethod(PasswordTransformationMethod.getInstance());
	        
		} else {
			this.setTransformationMethod(null);
		}
	}
	
	/**
	 * Requests focus and shows the soft keyboard.
	 *
	 * @param atEnd true if the cursor is placed at the end of the text, false if at the beginning.
	 */
	public void setFocusAndShowKeyboard(boolean atEnd) {
		requestFocus();
		// Uses the context saved by the constructors.
		InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(this, 0);
		// Without atEnd the cursor always goes to the start.
		if (atEnd && getText() != null) {
			setSelection(getText().length());
		} else {
			setSelection(0);
		}
	}
	
	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
	    event.getKeyCode();
	    return super.onKeyPreIme(keyCode, event);
	}
	
	/**
	 * Set listener
	 */
	public void setOnHideKeyboardListener(OnHideKeyboardListener listener) {
    	hideKeyboardListener = listener;
    }
	
	/**
	 * Interface del listener de ocultación del teclado.
	 */
    public interface OnHideKeyboardListener {
    }
    
    /**
     * Interface del listener de click en un drawable.
     */
    public interface OnClickCompoundDrawableListener {
    }
}
