package es.telsania.mobile.android.newwapicon.aut.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.Button;

import es.telsania.mobile.android.newwapicon.R;

import app.core.MarkupFormatter;
import app.core.SimpleResource;

/**
 * Clase que implementa un botón por defecto con una tipografía específica para la aplicación.
 */
public class CustomButton extends Button {

	/**
	 * Constructor por defecto.
	 * @param context contexto en el que se instancia el botón
	 */
    public CustomButton(Context context) {
        // Every constructor ends by passing the current text through MarkupFormatter and
        // Html.fromHtml, so markup in layout text is shown styled rather than as raw tags.
        super(context);
        initAttributes(null);
        setText(Html.fromHtml(MarkupFormatter.formatMarkup(getText().toString())));
    }

	/**
	 * Constructor con atributos.
	 * @param context contexto en el que se instancia el botón
	 * @param attrs atributos
	 */
    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
        setText(Html.fromHtml(MarkupFormatter.formatMarkup(getText().toString())));
    }

	/**
	 * Constructor con atributos.
	 * @param context contexto en el que se instancia el botón
	 * @param attrs atributos
	 * @param defStyle estilo por defecto
	 */
    public CustomButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
        setText(Html.fromHtml(MarkupFormatter.formatMarkup(getText().toString())));
    }

	/**
	 * Inicializa los atributos de tipografía del botón.
	 * @param attrs atributos
	 */
    private void initAttributes(final AttributeSet attrs) {
        if (attrs != null) {
            // Index 0 of CustomComponent is read as the font name; with no such attribute the
            // button keeps its default typeface.
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.CustomComponent, 0, 0);
            String fontName = array.getString(0);
            if (fontName != null) {
                Typeface myTypeface = SimpleResource.getTypeface(fontName);
                setTypeface(myTypeface);
            }
            // Recycle only after all reads, since the array must not be used afterwards.
            array.recycle();
        }
    }
    
    /**
	 * Asigna el texto por defecto que debe contener el botón.
	 * @param text texto que debe contener el botón
	 */
    public void setCustomText(String text) {
    	// The plain text is set first so getText() supplies the string the formatter works on; the
    	// second call replaces it with the rendered markup.
    	setText(text); 
    	setText(Html.fromHtml(MarkupFormatter.formatMarkup(getText().toString())));
    }
    
}
