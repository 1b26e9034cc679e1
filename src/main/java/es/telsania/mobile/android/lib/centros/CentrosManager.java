/*
 * Looks up centres through a Retrofit service built from a base URI, either near a coordinate or
 * by office code, and delivers the results asynchronously to an RxJava Subscriber. Both lookups
 * pick a type code from the current TipoCentro, build their query values with decodeString,
 * enqueue the call and, on success, store the body with setCentrosResult before emitting it. Most
 * methods also step two shared static counters: every update adds an odd number to one counter and
 * stores the sum mod 128 in the other, so both keep their starting parity and each switch on them
 * takes one fixed branch.
 */
package es.telsania.mobile.android.lib.centros;

import es.telsania.mobile.android.lib.centros.api.LocalizadorCentros;
import es.telsania.mobile.android.lib.centros.model.Centros;
import es.telsania.mobile.android.lib.centros.model.Localizacion;
import es.telsania.mobile.android.lib.centros.model.TipoCentro;
import es.telsania.mobile.android.lib.common.connection.http.CaixaBankHttpClientFactory;
import es.telsania.mobile.android.lib.common.contracts.CrashLogger;


import javax.inject.Inject;

import core.BlockCipher;
import java.util.Objects;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;
import rx.Subscriber;

import org.simpleframework.xml.core.Persister;

public class CentrosManager {

    // Branch state: on every normal path oddCounter stays odd and evenCounter stays even
    private static int oddCounter = 1;
    private static int evenCounter = 0;
    /**
     * Cloned on every decodeString call, so any change the cipher makes to its key array stays off
     * this shared one.
     */
    private static int[] decodeKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Created once in the constructor; both searches issue their calls through it.
     */
    private final LocalizadorCentros _apiService;

    private TipoCentro _tipoCentro = TipoCentro.TODOS;

    /**
     * Holds the body of the last successful response from either search and is replaced on each
     * success; it is null until the first one.
     */
    private Centros _centrosResult;

    // Passes an API failure through processError for the callbacks
    private static Throwable relayError(CentrosManager manager, Throwable error) {
        // Trace: with oddCounter odd, step is even, so evenCounter stays even; evenCounter plus 91
        // is then odd, the switch maps it to 60 and the processed error is returned. processError
        // hands back the same Throwable, so subscribers receive the original error or the HTTP
        // exception.
        int step = oddCounter + 11;
        evenCounter = step % 128;
        if ((step % 2 != 0)) {
        }
        Throwable processed = manager.processError(error);
        step = evenCounter + 91;
        oddCounter = step % 128;
        switch (step % 2 == 0 ? 45 : 60) {
            case 60:
                return processed;
            default:
                // unreachable while the counters keep their parity
                ((CentrosManager) null).baseHashCode();
                return processed;
        }
    }

    @Inject
    public CentrosManager(String uri, String imei, CrashLogger crashLogger) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // The client factory result is checked for null twice, so a missing client fails here with
        // a NullPointerException rather than on the first request.
        builder.callFactory(Objects.requireNonNull(Objects.requireNonNull(
                CaixaBankHttpClientFactory.newInstance(true, 30000L, null, imei, crashLogger), "client == null"),
                "factory == null"));
        Retrofit.Builder retrofit = builder.baseUrl(uri);
        // Responses are parsed from XML into the Centros model through a Simple XML Persister.
        retrofit.addConverterFactory(Objects.requireNonNull(SimpleXmlConverterFactory.create(new Persister()), "factory == null"));

        Retrofit adapter = retrofit.build();

        // Every LocalizadorCentros method call goes through the built adapter.
        this._apiService = adapter.create(LocalizadorCentros.class);
    }

    /**
     * Resolves the type code, joins latitude and longitude with a decoded separator and passes
     * intervalo straight to the proximity query. The call is only queued, so this method returns
     * before the subscriber hears anything.
     */
    public void buscarPorCoordenada(Localizacion localizacion, int intervalo, final Subscriber<Centros> subscriber) {
        String codigoTipo;
        // evenCounter plus 57 is odd, so case 96 runs: the 12 ints decode to 24 chars, of which
        // the first 23 are kept.
        int step = evenCounter + 57;
        oddCounter = step % 128;
        switch (step % 2 == 0 ? 13 : 96) {
            case 96:
                codigoTipo = decodeString(23, new int[]{192805934, 395945668, 1090408606, 1428491707, 1415784779,
                        539577135, 1509956037, 38426645, -898211053, -663204459, -95207970, 2115065903}).intern();
                break;
            default:
                codigoTipo = decodeString(64, new int[]{192805934, 395945668, 1090408606, 1428491707, 1415784779,
                        539577135, 1509956037, 38426645, -898211053, -663204459, -95207970, 2115065903}).intern();
                break;
        }
        if (this._tipoCentro == TipoCentro.CENTROS_BANCA_PRIVADA) {
            codigoTipo = decodeString(7, new int[]{-898211053, -663204459, -95207970, 2115065903}).intern();
        } else if (this._tipoCentro == TipoCentro.CENTROS_EMPRESAS) {
            // oddCounter plus 51 is even, so case 79 runs: its 4 ints give 8 chars, trimmed to 7.
            int empresasStep = oddCounter + 51;
            evenCounter = empresasStep % 128;
            switch (empresasStep % 2 != 0 ? 50 : 79) {
                case 79:
                    codigoTipo = decodeString(7, new int[]{1415784779, 539577135, 1191117360, 1708425857}).intern();
                    break;
                default:
                    codigoTipo = decodeString(75, new int[]{1415784779, 539577135, 1191117360, 1708425857}).intern();
                    break;
            }
        }

        // Each 2-int array decodes to 4 chars, and decodeString keeps only the first of them.
        Call<Centros> lookup = _apiService.centrosPorProximidad(String.valueOf(localizacion.getLatitude())
                + decodeString(1, new int[]{1667341407, 816012461}).intern()
                + String.valueOf(localizacion.getLongitude()), codigoTipo, intervalo,
                decodeString(1, new int[]{1053652834, 1933538730}).intern());

        lookup.enqueue(new Callback<Centros>() {
            @Override
            public void onResponse(Call<Centros> call, Response<Centros> response) {
                // A non-2xx reply becomes a RuntimeException such as "HTTP 404 Not Found" and
                // stores nothing, so the previous result stays in place.
                if (!response.isSuccessful()) {
                    subscriber.onError(relayError(CentrosManager.this,
                            new RuntimeException("HTTP " + response.code() + " " + response.message())));
                    return;
                }
                // The body is stored before onNext, so a subscriber that calls getCentrosResult
                // sees this result.
                Centros result = response.body();
                setCentrosResult(result);
                subscriber.onNext(result);
            }

            @Override
            public void onFailure(Call<Centros> call, Throwable error) {
                subscriber.onError(relayError(CentrosManager.this, error));
            }
        });
    }

    /**
     * Follows the same flow as the coordinate search but queries by office code with a fixed
     * interval argument of 1; here the general code is assigned directly instead of through a
     * counter switch.
     */
    public void buscarPorOficina(String oficina, final Subscriber<Centros> subscriber) {
        String codigoTipo = decodeString(23, new int[]{192805934, 395945668, 1090408606, 1428491707, 1415784779,
                539577135, 1509956037, 38426645, -898211053, -663204459, -95207970, 2115065903}).intern();
        // Private banking goes to the default block, where oddCounter plus 59 is even and the
        // 7-char decode runs; every other type falls to case 67.
        switch ((this._tipoCentro == TipoCentro.CENTROS_BANCA_PRIVADA) ? 4 : 67) {
            case 67:
                if ((this._tipoCentro == TipoCentro.CENTROS_EMPRESAS)) {
                    codigoTipo = decodeString(7, new int[]{1415784779, 539577135, 1191117360, 1708425857}).intern();
                    int empresasStep = evenCounter + 65;
                    oddCounter = empresasStep % 128;
                }
                break;
            default: {
                int step = oddCounter + 59;
                evenCounter = step % 128;
                if ((step % 2 != 0)) {
                    codigoTipo = decodeString(42, new int[]{-898211053, -663204459, -95207970, 2115065903}).intern();
                } else {
                    codigoTipo = decodeString(7, new int[]{-898211053, -663204459, -95207970, 2115065903}).intern();
                }
                step = evenCounter + 53;
                oddCounter = step % 128;
                break;
            }
        }
        Call<Centros> lookup = _apiService.centrosPorCodigo(oficina, codigoTipo, 1,
                decodeString(1, new int[]{1053652834, 1933538730}).intern());
        lookup.enqueue(new Callback<Centros>() {
            @Override
            public void onResponse(Call<Centros> call, Response<Centros> response) {
                if (!response.isSuccessful()) {
                    subscriber.onError(relayError(CentrosManager.this,
                            new RuntimeException("HTTP " + response.code() + " " + response.message())));
                    return;
                }
                Centros result = response.body();
                setCentrosResult(result);
                subscriber.onNext(result);
            }

            @Override
            public void onFailure(Call<Centros> call, Throwable error) {
                subscriber.onError(relayError(CentrosManager.this, error));
            }
        });
    }

    public Centros getCentrosResult() {
        // evenCounter plus 37 is odd, so the default branch reads the field; oddCounter plus 69 is
        // then even, which selects case 3 and the default return.
        int length = evenCounter;
        length += 37;
        oddCounter = length % 128;
        Centros centros;
        switch (length % 2 == 0 ? 79 : 96) {
            case 79:
                // unreachable while the counters keep their parity
                centros = _centrosResult;
                Object errorThrower = null;
                errorThrower.toString();
                break;
            default:
                centros = _centrosResult;
        }
        length = oddCounter + 69;
        evenCounter = length % 128;
        switch ((length % 2 != 0) ? 16 : 3) {
            default:
                return centros;
            case 16:
                Object errorThrower = null;
                errorThrower.toString();
                return centros;
        }
    }

    /**
     * Called from the response callbacks as well as from outside, so the stored value changes
     * whenever a pending lookup succeeds.
     */
    public void setCentrosResult(Centros centrosResult) {
        int step = oddCounter + 7;
        evenCounter = step % 128;
        if ((step % 2 != 0)) {
        }
        _centrosResult = centrosResult;
        step = oddCounter + 83;
        evenCounter = step % 128;
        if ((step % 2 != 0)) {
        }

    }

    public TipoCentro getTipoCentro() {
        int step = oddCounter + 59;
        evenCounter = step % 128;
        if ((step % 2 != 0)) {
        }
        TipoCentro tipoCentro = this._tipoCentro;
        step = evenCounter + 35;
        oddCounter = step % 128;
        if ((step % 2 == 0)) {
        }
        return tipoCentro;
    }

    /**
     * Affects only searches started after this call; a call already queued keeps the code chosen
     * when it was built.
     */
    public void setTipoCentro(TipoCentro tipoCentro) {
        int step = evenCounter + 1;
        oddCounter = step % 128;
        if ((step % 2 == 0)) {
        }
        this._tipoCentro = tipoCentro;
        step = oddCounter + 101;
        evenCounter = step % 128;
        if ((step % 2 != 0)) {
        }
    }

    private static String decodeString(int length, int[] encoded) {
        // With evenCounter even, step is odd and the default branch runs: a 4-char block, an
        // output twice the input length, and i starting at 0. The first length chars are returned,
        // so length may not exceed twice the int count; for example, 12 ints produce 24 chars and
        // a length of 23 keeps 23 of them.
        int step = evenCounter + 109;
        oddCounter = step % 128;
        char[] block;
        int i;
        char[] decoded;
        int[] key;
        switch ((step % 2 != 0) ? 4 : 1) {
            case 1:
                block = new char[3];
                decoded = new char[encoded.length + 0];
                key = decodeKey.clone();
                i = 1;
                break;
            default:
                block = new char[4];
                decoded = new char[encoded.length << 1];
                key = decodeKey.clone();
                i = 0;
                break;
        }
        // Each pass reads encoded[i + 1], so the array needs an even number of entries.
        while (i < encoded.length) {
            int loopStep = evenCounter + 123;
            oddCounter = loopStep % 128;
            if ((loopStep % 2 == 0)) {
            }
            // Each int is split into its high and low 16 bits as two chars; the block then goes
            // through BlockCipher with this call's key copy, and the 4 chars land at index 2i.
            block[0] = ((char) (encoded[i] >> 16));
            block[1] = (char) encoded[i];
            block[2] = ((char) (encoded[i + 1] >> 16));
            block[3] = (char) encoded[i + 1];
            BlockCipher.process(block, key, false);
            decoded[i << 1] = block[0];
            decoded[(i << 1) + 1] = block[1];
            decoded[(i << 1) + 2] = block[2];
            decoded[(i << 1) + 3] = block[3];
            i += 2;
        }
        return new String(decoded, 0, length);
    }

    private Throwable processError(Throwable fault) {
        // Both steps add an odd number to the even counter, which keeps oddCounter odd; the fault
        // is returned unchanged.
        int i = evenCounter;
        i += 67;
        oddCounter = i % 128;
        if ((i % 2 == 0)) {
        }
        i = evenCounter;
        i += 75;
        oddCounter = i % 128;
        if ((i % 2 == 0)) {
        }
        return fault;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
