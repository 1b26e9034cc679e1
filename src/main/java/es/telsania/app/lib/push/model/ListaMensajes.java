package es.telsania.app.lib.push.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the message list, and whether the server holds more pages after it.
 */
public class ListaMensajes {

    protected List<Mensaje> mensajes;
    protected boolean masMensajes;

    /**
     * Never null: an absent list reads as an empty, live list.
     */
    public List<Mensaje> getMensajes() {
        if (this.mensajes == null) {
            this.mensajes = new ArrayList<>();
        }
        return this.mensajes;
    }

    public boolean isMasMensajes() {
        return this.masMensajes;
    }

    public void setMasMensajes(boolean value) {
        this.masMensajes = value;
    }

}
