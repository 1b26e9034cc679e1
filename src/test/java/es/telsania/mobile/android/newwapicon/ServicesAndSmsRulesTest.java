package es.telsania.mobile.android.newwapicon;

import static org.junit.Assert.assertEquals;

import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.core.MainApplication;
import es.telsania.mobile.android.newwapicon.common.contracts.SmsReceiver;
import es.telsania.mobile.android.newwapicon.common.utils.SmsBroadcastReceiver;
import es.telsania.mobile.android.newwapicon.servicios.customComponents.AppDestacada;
import es.telsania.mobile.android.newwapicon.servicios.utils.ServiciosSettings;

/**
 * Rules that the featured services and the SSO's SMS reading rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesAndSmsRulesTest {

    @Test
    public void noFeaturedServicesReloadAsAnEmptyList() {
        new ServiciosSettings(AppHost.application()).saveServiciosDestacados(new ArrayList<String>());
        assertEquals(0, new ServiciosSettings(AppHost.application()).retrieveServiciosDestacados().size());
    }

    @Test
    public void aFeaturedServiceViewBuildsFromAttributesAlone() {
        MainApplication app = AppHost.application();
        new AppDestacada(app, app.component.getIconoServiciosProvider(), (AttributeSet) null);
    }

    @Test
    public void smsReaderWithoutPermissionIsRemovedQuietly() {
        SmsBroadcastReceiver receiver = new SmsBroadcastReceiver(AppHost.application());
        SmsReceiver reader = new SmsReceiver() {
            @Override
            public void onReceive(String phoneNumber, String message) {
            }
        };
        receiver.addReceiver(SmsBroadcastReceiver.EVERY_PHONE_NUMBER, reader);
        receiver.removeReceiver(reader);
    }
}
