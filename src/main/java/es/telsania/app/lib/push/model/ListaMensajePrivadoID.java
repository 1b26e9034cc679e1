package es.telsania.app.lib.push.model;

import es.telsania.app.lib.push.PushManagerImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListaMensajePrivadoID extends CallerID
{
    /**
     * Never null, because a null ids array leaves it empty. The getter returns this same mutable
     * list.
     */
    private List<String> listaIdMensaje = new ArrayList<>();

    public ListaMensajePrivadoID(PushManagerImpl instance, String[] ids)
    {
        super(instance);
        if (ids != null)
        {
            listaIdMensaje.addAll(Arrays.asList(ids));
        }
    }

    public List<String> getIdMensajes()
    {
        return listaIdMensaje;
    }
}
