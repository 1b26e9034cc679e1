/*
 * Root response model: a centros element holding inline Centro entries and a totalEncontrados
 * attribute.
 */
package es.telsania.mobile.android.lib.centros.model;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * strict keeps its default here, so unknown elements or attributes make parsing fail, unlike the
 * sibling models.
 */
@Root(name = "centros")
public class Centros {

	@ElementList(inline = true)
	private List<Centro> centros;

	@Attribute
	private int totalEncontrados;

	public List<Centro> getCentros() {
		if (centros == null) {
			centros = new ArrayList<Centro>();
		}
		return centros;
	}

	public void setCentros(List<Centro> centros) {
		this.centros = centros;
	}

	public int getTotalEncontrados() {
		return totalEncontrados;
	}

	public void setTotalEncontrados(int totalEncontrados) {
		this.totalEncontrados = totalEncontrados;
	}
}
