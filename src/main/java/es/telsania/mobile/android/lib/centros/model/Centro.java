/*
 * Simple XML maps a centro element onto this object: codigo from an attribute, and the text fields
 * plus the nested Localizacion, Empresa, Servicios and Caracteristicas from child elements, all
 * optional and with unknown content ignored. Most getters return the parsed value or null.
 * getCaracteristicas and getServiciosCentro never return null and build empty values when their
 * block is absent.
 */
package es.telsania.mobile.android.lib.centros.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A branch or cash point as the branch server describes it.
 */
@Root(name = "centro", strict = false)
public class Centro implements Serializable {

    @Attribute(required = false)
    private String codigo;

    @Element(required = false)
    private String nombre;

    @Element(required = false)
    private String direccion;

    @Element(required = false)
    private String codigoPostal;

    @Element(required = false)
    private String localidad;

    @Element(required = false)
    private String telefono;

    /**
     * An absent numeroCajeros element leaves the primitive at 0, so a count of zero cannot be told
     * apart from a missing one.
     */
    @Element(required = false)
    private int numeroCajeros;

    @Element(required = false)
    private Localizacion localizacion;

    @Element(required = false)
    private Empresa empresa;

    @Element(required = false)
    private Servicios servicios;

    @Element(required = false)
    private Caracteristicas caracteristicas;

    public String getCodigo() {
        return codigo;
    }

    public String getNombre() {
        return nombre;
    }

    public String getDireccion() {
        return direccion;
    }

    public String getCodigoPostal() {
        return codigoPostal;
    }

    public String getLocalidad() {
        return localidad;
    }

    public String getTelefono() {
        return telefono;
    }

    public int getNumeroCajeros() {
        return numeroCajeros;
    }

    public Localizacion getLocalizacion() {
        return localizacion;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public Caracteristicas getCaracteristicas() {
        // Created on first access and stored in the field, so later calls return the same object.
        if (caracteristicas == null) {
            caracteristicas = new Caracteristicas();
        }
        return caracteristicas;
    }

    /**
     * The types of the services the centre offers, in the order the server lists them.
     */
    public List<TipoServicio> getServiciosCentro() {
        List<TipoServicio> tipos = new ArrayList<TipoServicio>();
        if (servicios != null) {
            for (Servicio servicio : servicios.getServicio()) {
                // Services without a tipo are skipped: three services where one lacks a type give
                // a list of two.
                if (servicio.getTipo() != null) {
                    tipos.add(servicio.getTipo());
                }
            }
        }
        // A new list on each call, empty when the servicios block is missing.
        return tipos;
    }

    /**
     * The company a centre for companies belongs to.
     */
    @Root(strict = false)
    public static class Empresa implements Serializable {

        /**
         * Only the id attribute of the empresa element is read.
         */
        @Attribute(required = false)
        private String id;

        public String getId() {
            return id;
        }
    }
}
