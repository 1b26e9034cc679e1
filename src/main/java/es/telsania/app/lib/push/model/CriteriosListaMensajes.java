package es.telsania.app.lib.push.model;

import es.telsania.app.lib.push.PushManagerImpl;

import java.util.Date;

/**
 * Date-range and paging criteria for listing messages, sent together with the caller identity.
 */
public class CriteriosListaMensajes extends CallerID
{
    private long fechaInicio;
    private long fechaFin;
    private int elementosMostrados;
    private int numeroPagina;

    public CriteriosListaMensajes(PushManagerImpl instance, Date inicio,
                                  Date fin, int nMostrados, int nPagina)
    {
        super(instance);
        // A null date is sent as -1. Any other date is sent as epoch milliseconds, so new
        // Date(1000) gives 1000.
        if (inicio == null) fechaInicio = -1L;
        else fechaInicio = inicio.getTime();
        if (fin == null) fechaFin = -1L;
        else fechaFin = fin.getTime();
        // The page size and page number are passed through unchecked.
        elementosMostrados = nMostrados;
        numeroPagina = nPagina;
    }

    public long getFechaInicio()
    {
        return fechaInicio;
    }

    public void setFechaInicio(long fechaInicio)
    {
        this.fechaInicio = fechaInicio;
    }

    public long getFechaFin()
    {
        return fechaFin;
    }

    public void setFechaFin(long fechaFin)
    {
        this.fechaFin = fechaFin;
    }

    public int getElementosMostrados()
    {
        return elementosMostrados;
    }

    public void setElementosMostrados(int elementosMostrados)
    {
        this.elementosMostrados = elementosMostrados;
    }

    public int getNumeroPagina()
    {
        return numeroPagina;
    }

    public void setNumeroPagina(int numeroPagina)
    {
        this.numeroPagina = numeroPagina;
    }
}
