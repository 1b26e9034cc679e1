package app.core;

import org.slf4j.LoggerFactory;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

public class MarkupFormatter {
	static {
		LoggerFactory.getLogger(MarkupFormatter.class);
		new DecimalFormat("#0.00");
		Pattern.compile("[6|7][0-9]{8}");
	}

	/**
	 * Convierte las marcas #N, #I, #LILAC, #U, #BR y #Q en etiquetas HTML.
	 *
	 * @param str texto con marcas
	 * @return texto en HTML, o cadena vacia si {@code str} es nulo o vacio
	 */
	public static String formatMarkup(String str) {
		// Null and empty input both give an empty string.
		if (str == null || str.isEmpty()) {
			return "";
		}

		String token_b = "#N"; // Negrita
		// Text between each pair of markers lands at odd split indexes and gets wrapped. For
		// example, "Hola #Nmundo#N" gives "Hola <b>mundo</b>". With an unpaired marker, everything
		// after it is wrapped.
		String[] list1 = str.split(token_b);
		String result1 = "";

		for (int i = 0; i < list1.length; i++) {
			if (i % 2 == 0) {
				result1 += list1[i];
			} else {
				result1 += "<b>" + list1[i] + "</b>";
			}
		}

		String token_i = "#I"; // Cursiva italic
		String[] list2 = result1.split(token_i);
		String result2 = "";

		for (int i = 0; i < list2.length; i++) {
			if (i % 2 == 0) {
				result2 += list2[i];
			} else {
				result2 += "<i>" + list2[i] + "</i>";
			}
		}

		String token_c = "#LILAC"; // color
		String[] list3 = result2.split(token_c);
		String result3 = "";

		for (int i = 0; i < list3.length; i++) {
			if (i % 2 == 0) {
				result3 += list3[i];
			} else {
				result3 += "<font color='#009ad8'>" + list3[i] + "</font>";
			}
		}

		String token_u = "#U"; // Subrayado
		String[] list4 = result3.split(token_u);
		String result4 = "";

		for (int i = 0; i < list4.length; i++) {
			if (i % 2 == 0) {
				result4 += list4[i];
			} else {
				result4 += "<u>" + list4[i] + "</u>";
			}
		}

		// #BR salto de linea, #Q comillas dobles
		return result4.replace("#BR", "<br />").replace("#Q", "&quot;");
	}
}
