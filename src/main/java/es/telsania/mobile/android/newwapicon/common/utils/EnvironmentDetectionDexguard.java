package es.telsania.mobile.android.newwapicon.common.utils;

import android.app.Activity;

import dexguard.util.CertificateChecker;
import dexguard.util.TamperDetector;

/**
 * Esta clase implementa los métodos de detección del entorno
 * para su uso únicamente con el ofuscador Dexguard.
 */
public class EnvironmentDetectionDexguard {

    /**
     * Comprueba la integridad del APK y de la firma; devuelve true si alguna comprobación falla
     */
    public static boolean checkAndInitialize(Activity mainActivity) {
        // The result starts as "check failed"; only the case where both results equal 1 clears it.
        boolean res = true;
        int resultTamper = TamperDetector.checkApk(mainActivity, 1);
        int resultFirma = CertificateChecker.checkCertificate(mainActivity, 1);
        // Any other value from either check, alone or together, makes the method return true.
        if(resultTamper == 1 && resultFirma == 1){
            res = false;
        }
        return res;
    }
}
