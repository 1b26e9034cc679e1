package es.telsania.mobile.android.newwapicon.aut.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.util.AttributeSet;
import android.widget.TextView;

import es.telsania.mobile.android.newwapicon.R;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import app.core.MarkupFormatter;
import app.core.SimpleResource;

/**
 * Clase que implementa un text view por defecto con una tipografía específica para la aplicación.
 */
public class CustomTextView extends TextView {

	/**
	 * Logger.
	 */
    private final Logger log = LoggerFactory.getLogger(getClass());

	/**
	 * Resto de propiedades.
	 */
    private Drawable background;

	/**
	 * Constructor por defecto.
	 *
	 * @param context contexto en el que se instancia el text view
	 */
    public CustomTextView(Context context) {
        super(context);
        initAttributes(null);
        // Text already held as a SpannedString keeps its styling; anything else is passed through
        // the formatter and Html.fromHtml.
        if(!(getText() instanceof SpannedString)) {
            setText(Html.fromHtml(MarkupFormatter.formatMarkup(getText().toString())));
        }
        background = getBackground();
    }

	/**
	 * Constructor con atributos.
	 *
	 * @param context contexto en el que se instancia el text view
	 * @param attrs atributos
	 */
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
        if(!(getText() instanceof SpannedString)) {
            setText(Html.fromHtml(MarkupFormatter.formatMarkup(getText().toString())));
        }
        background = getBackground();
    }

	/**
	 * Constructor con atributos.
	 *
	 * @param context contexto en el que se instancia el text view
	 * @param attrs atributos
	 * @param defStyle estilo por defecto
	 */
    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
        if(!(getText() instanceof SpannedString)) {
            setText(Html.fromHtml(MarkupFormatter.formatMarkup(getText().toString())));
        }
        background = getBackground();
    }

	/**
	 * Inicializa los atributos de tipografía del text view.
	 *
	 * @param attrs atributos
	 */
    private void initAttributes(final AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.CustomComponent, 0, 0);
            // setFontName ignores null, so a missing attribute leaves the default typeface.
            setFontName(array.getString(0));
            array.recycle();
        }
    }

	/**
	 * Asigna el texto por defecto que debe contener el text view.
	 *
	 * @param text texto que debe contener el text view
	 */
    public void setCustomText(String text) {
    	setText(text); 
    	if(!(getText() instanceof SpannedString)) {
            setText(Html.fromHtml(MarkupFormatter.formatMarkup(getText().toString())));
        }
    }
	/**
	 * Asigna el texto por defecto que debe contener el text view.
	 *
	 * @param text texto que debe contener el text view
	 */
    public void setCustomText(Spanned text) {
    	setText(text);
    	if(!(getText() instanceof SpannedString)) {
            setText(Html.fromHtml(MarkupFormatter.formatMarkup(getText().toString())));
        }
    }
    
	/**
	 * Asigna el texto por defecto que debe contener el text view si el parámetro se considera válido y si no
	 * asigna el texto por defecto <i>Información no disponible</i>.
	 *
	 * @param text texto a asignar
	 */
    public void setValidTextOrMsg(String text) {
    	// Null, empty and whitespace-only text count as invalid; for example "  " shows the
    	// fallback message.
    	boolean isValid = (text != null && !"".equals(text.trim())) ? true : false;
    	if (isValid) {
    		setText(text);	
    	} else {
    		this.getContext();
    		// The Unicode escape keeps the accented character out of the source encoding.
    		String msg = "Informaci\u00f3n no disponible";
    		setText(msg);
    	}
    	if(!(getText() instanceof SpannedString)) {
            setText(Html.fromHtml(MarkupFormatter.formatMarkup(getText().toString())));
        }
    }
    
    /**
     * Pinta en el textview el valor pero con la primera letra de cada palabra en mayusculas.
     */
    public void setToUpperFirstLetter(){
    	
    	StringBuffer buffer = new StringBuffer();
    	
		// Lowercasing happens first, so only the first letter of each word stays upper case: "hOLA
		// mUNDO" becomes "Hola Mundo".
		String textValue = this.getText().toString().toLowerCase(Locale.getDefault());
    	// Splitting on single spaces leaves empty elements for repeated spaces; their [0] access
    	// throws, the error is logged and the element skipped, so "a  b" becomes "A B".
    	String[] tipoSubt = textValue.split(" ");
		for(String currentElement:tipoSubt){
			try{
				char firstChar = currentElement.trim().toCharArray()[0];
				firstChar = Character.toUpperCase(firstChar);
				buffer.append(new String(new char[] {firstChar})+ new String(currentElement.trim().substring(1)) + " ") ;
				
			}catch(Exception e){
				log.error(e.toString(), e);
			}
		}
		// trim drops the space appended after the last word.
		this.setText(buffer.toString().trim());
    	if(!(getText() instanceof SpannedString)) {
            setText(Html.fromHtml(MarkupFormatter.formatMarkup(getText().toString())));
        }
    }
    
    /**
     * Establece el tipo de fuente definido en la propiedad <i>fontName</i>.
     * @param fontName nombre de la fuente
     */
    public void setFontName(final String fontName) {
        // A null name leaves the current typeface unchanged.
        if (fontName != null) {
            setTypeface(SimpleResource.getTypeface(fontName));
        }
    }
    
}
