/*
 * Adds a message id to CallerID: the PushManagerImpl goes to the CallerID constructor, and the id
 * is stored as given, null included, and can be replaced later.
 */
package es.telsania.app.lib.push.model;

import es.telsania.app.lib.push.PushManagerImpl;

/**
 * Identifies one message, sent together with the caller identity.
 */
public class MensajePrivadoID extends CallerID
{
    private String idMensaje;

    public MensajePrivadoID(PushManagerImpl instance, String idMensaje)
    {
        super(instance);
        this.idMensaje = idMensaje;
    }

    public String getIdMensaje()
    {
        return idMensaje;
    }

    public void setIdMensaje(String idMensaje)
    {
        this.idMensaje = idMensaje;
    }
}
