package es.telsania.app.lib.push.model;

import es.telsania.app.lib.push.PushManagerImpl;

/**
 * Identity block that the request payloads extend. Values are read from the manager once, at
 * construction, so an existing instance does not follow later config changes.
 */
public class CallerID
{
    protected String uuid;
    protected String tipoUsuario;
    protected String idUsuario;
    protected String comunidad = "";
    protected String apl = "";
    protected String refCompany;
    protected String refApp;
    protected String serverToken;

    public CallerID(PushManagerImpl inst)
    {
        uuid = inst.getSettings().getUUID();
        // Concatenating the user type's single char with an empty string yields a one-character
        // String.
        tipoUsuario = inst.getConfig().getUserType().ToChar() + "";
        idUsuario = inst.getConfig().getUserID();
        comunidad = inst.getConfig().getComunidad();
        // After construction, comunidad and apl are never null; a missing value becomes an empty
        // string.
        if (comunidad == null) comunidad = "";
        apl = inst.getConfig().getAPL();
        if (apl == null) apl = "";
        refCompany = inst.getConfig().getCompanyID();
        boolean needsSS = inst.getConfig().getNeedsServerSession();
        refApp = inst.getConfig().getAppID();
        // serverToken is filled only when there is no user ID and no server session is required.
        // Otherwise it stays null.
        if (idUsuario == null && !needsSS)
        {
            serverToken = inst.getSettings().getServerToken();
        }
    }

    public String getIdUsuario()
    {
        return idUsuario;
    }

    public void setIdUsuario(String idUsuario)
    {
        this.idUsuario = idUsuario;
    }

    public String getUuid()
    {
        return uuid;
    }

    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    public String getTipoUsuario()
    {
        return tipoUsuario;
    }

    public void setTipoUsuario(String tipoUsuario)
    {
        this.tipoUsuario = tipoUsuario;
    }

    public String getComunidad()
    {
        return comunidad;
    }

    public void setComunidad(String comunidad)
    {
        this.comunidad = comunidad;
    }

    public String getApl()
    {
        return apl;
    }

    public void setApl(String apl)
    {
        this.apl = apl;
    }

    public String getRefApp()
    {
        return refApp;
    }

    public void setRefApp(String refApp)
    {
        this.refApp = refApp;
    }

    public String getRefCompany()
    {
        return refCompany;
    }

    public void setRefCompany(String refCompany)
    {
        this.refCompany = refCompany;
    }

    public String getServerToken()
    {
        return serverToken;
    }

    public void setServerToken(String serverToken)
    {
        this.serverToken = serverToken;
    }
}
