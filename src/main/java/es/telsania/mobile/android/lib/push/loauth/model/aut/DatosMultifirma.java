package es.telsania.mobile.android.lib.push.loauth.model.aut;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * numeroFirmasNecesarias is text. Comparing it with getFirmante().size() needs a parse first, and
 * that parse throws NumberFormatException on null or non-numeric values.
 */
public class DatosMultifirma implements Serializable {

	protected String ordenClausula;
	protected String numeroFirmasNecesarias;
	protected List<String> firmante;

	/**
	 * Obtiene el valor de la propiedad ordenClausula.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getOrdenClausula() {
		return ordenClausula;
	}

	/**
	 * Define el valor de la propiedad ordenClausula.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setOrdenClausula(String value) {
		this.ordenClausula = value;
	}

	/**
	 * Obtiene el valor de la propiedad numeroFirmasNecesarias.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getNumeroFirmasNecesarias() {
		return numeroFirmasNecesarias;
	}

	/**
	 * Define el valor de la propiedad numeroFirmasNecesarias.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setNumeroFirmasNecesarias(String value) {
		this.numeroFirmasNecesarias = value;
	}

	/**
	 * Gets the value of the firmante property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside this object.
	 * This is why there is not a set method for the firmante property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getFirmante().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link String }
	 * 
	 * 
	 */
	public List<String> getFirmante() {
		// The list is created on first access, so it is never null, even when firmante was never
		// filled.
		if (firmante == null) {
			firmante = new ArrayList<String>();
		}
		return this.firmante;
	}
}
