/*
 * Plays a lock peripheral against BleGetJITRStatus using Robolectric's shadow GATT. setUp builds
 * the service, with a TX characteristic and an indicating RX characteristic, and connects. Each
 * test then alternates request(), which decodes the last bytes the operation wrote, and answer(),
 * which feeds a CBOR reply into onCharacteristicChanged. Partway through, the test derives a
 * session key and nonce prefix with HMAC-SHA256 over both nonces. From then on both directions are
 * EAX-encrypted, with a separate counter per direction. The CAT lookup is answered by an OkHttp
 * interceptor with a fixed JSON body, without any network access.
 */
package com.ralrora.home.sdk.bluetooth.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import co.nstant.in.cbor.CborBuilder;
import co.nstant.in.cbor.CborDecoder;
import co.nstant.in.cbor.CborEncoder;
import co.nstant.in.cbor.model.ByteString;
import co.nstant.in.cbor.model.DataItem;
import co.nstant.in.cbor.model.Map;
import co.nstant.in.cbor.model.UnsignedInteger;

import com.allegion.core.operations.BlePeripheral;
import com.google.android.apps.weave.gcd.security.HmacSha256Algorithm;
import com.google.common.primitives.Bytes;
import com.ralrora.home.sdk.api.catstar.retrofitAPI.CatStarApi;
import com.ralrora.home.sdk.bluetooth.error.BleError;
import com.ralrora.home.sdk.bluetooth.operation.support.SenseData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.spongycastle.crypto.engines.AESEngine;
import org.spongycastle.crypto.modes.EAXBlockCipher;
import org.spongycastle.crypto.params.AEADParameters;
import org.spongycastle.crypto.params.KeyParameter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Drives the JITR status read through the secure session against a lock played by the test: the
 * lock answers each request on RxData, encrypted once the session key is set up.
 */
@RunWith(RobolectricTestRunner.class)
public class BleGetJITRStatusTest {

    /**
     * HMAC key for deriving session material; setTokens receives its hex form, 0102030405060708.
     */
    private static final byte[] SAT = {1, 2, 3, 4, 5, 6, 7, 8};

    private BleGetJITRStatus.WifiCommissionStatus status;
    private BleError error;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic rx;
    private BleGetJITRStatus operation;
    private byte[] sessionKey;
    private byte[] sessionSecret;
    /**
     * Both counters start at 1, and each grows by one per encrypted message in its direction.
     */
    private int lockCounter = 1;
    private int clientCounter = 1;

    @Before
    public void setUp() {
        // The interceptor answers every call with 200 and a CAT of C0FFEE, which the second
        // request must then carry as raw bytes.
        CatStarApi catStarApi = new Retrofit.Builder()
                .baseUrl("http://catstar.test/")
                .client(new OkHttpClient.Builder().addInterceptor(chain -> new Response.Builder()
                        .request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(ResponseBody.create(MediaType.parse("application/json"), "{\"CAT\":\"C0FFEE\"}"))
                        .build()).build())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(CatStarApi.class);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:FF");
        operation = new BleGetJITRStatus(device, RuntimeEnvironment.getApplication(), new BleGetJITRStatus.Callback() {
            @Override
            public void onJITRSuccess(SenseData senseData, BleGetJITRStatus.WifiCommissionStatus wifiCommissionStatus) {
                status = wifiCommissionStatus;
            }

            @Override
            public void onJITRFailure(BleError bleError) {
                error = bleError;
            }
        }, catStarApi);
        // The CA7CA7 token reappears as parameter 2 of the third request.
        operation.setTokens("0102030405060708", "CA7CA7", "owner", "device-1");

        BluetoothGattService service = new BluetoothGattService(SenseBlePeripheral.SENSE_SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(SenseBlePeripheral.TX_DATA_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        rx = new BluetoothGattCharacteristic(SenseBlePeripheral.RX_DATA_UUID,
                BluetoothGattCharacteristic.PROPERTY_INDICATE, BluetoothGattCharacteristic.PERMISSION_READ);
        // The CCC descriptor on RX lets the operation enable indications.
        rx.addDescriptor(new BluetoothGattDescriptor(BlePeripheral.CLIENT_CHARACTERISTIC_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(rx);

        operation.connect(2);
        // connect created a single GATT client for the device, taken here from the shadow's list.
        gatt = shadowOf(device).getBluetoothGatts().get(0);
        ShadowBluetoothGatt shadowGatt = shadowOf(gatt);
        // The service and the notification permission are set up before the connection is
        // reported.
        shadowGatt.addDiscoverableService(service);
        shadowGatt.allowCharacteristicNotification(rx);
        shadowGatt.notifyConnection("AA:BB:CC:DD:EE:FF");
    }

    @Test
    public void statusIsReadInsideTheSecureSession() throws Exception {
        // The first request is plaintext; its parameter 0 is the client nonce.
        byte[] clientNonce = bytesAt(request(), 0);
        byte[] lockNonce = {9, 9, 9, 9, 8, 8, 8, 8};
        answer(new CborBuilder().addMap().putMap(17).put(0, lockNonce).end().end());

        assertEquals("C0FFEE", hex(bytesAt(request(), 0)));
        answer(new CborBuilder().addMap().putMap(17).end().end());

        // Both sides derive the same material: HMAC over the client nonce followed by the lock
        // nonce, keyed with SAT. Bytes 0 to 15 become the AES key and bytes 16 to 23 the nonce
        // prefix. The key is set only after the second exchange, because an earlier key would make
        // request() try to decrypt plaintext.
        byte[] material = HmacSha256Algorithm.compute(Bytes.concat(clientNonce, lockNonce), SAT);
        sessionKey = Arrays.copyOf(material, 16);
        sessionSecret = Arrays.copyOfRange(material, 16, 24);
        assertEquals("CA7CA7", hex(bytesAt(request(), 2)));
        answer(new CborBuilder().addMap().putMap(17).end().end());

        // The fourth request's parameter 1 must be 4, and the reply value 2 must lead to the
        // success status.
        assertEquals(4, ((UnsignedInteger) params(request()).get(new UnsignedInteger(1))).getValue().intValue());
        answer(new CborBuilder().addMap().putMap(17).put(0, 2).end().end());

        assertEquals(BleGetJITRStatus.WifiCommissionStatus.STATUS_CODE_WiFi_COMMISSION_SUCCESS, status);
        assertNull(error);
        // The connection stays open after a successful read.
        assertEquals(BlePeripheral.BleState.GATT_CONNECTED, operation.getBleState());
    }

    @Test
    public void lockErrorOnTheStatusReadFailsTheOperationOnce() throws Exception {
        byte[] clientNonce = bytesAt(request(), 0);
        byte[] lockNonce = {1, 1, 1, 1, 2, 2, 2, 2};
        answer(new CborBuilder().addMap().putMap(17).put(0, lockNonce).end().end());
        // These results are discarded, but each call after the key is set also advances
        // clientCounter. Skipping one would break later decryption.
        request();
        answer(new CborBuilder().addMap().putMap(17).end().end());
        byte[] material = HmacSha256Algorithm.compute(Bytes.concat(clientNonce, lockNonce), SAT);
        sessionKey = Arrays.copyOf(material, 16);
        sessionSecret = Arrays.copyOfRange(material, 16, 24);
        request();
        answer(new CborBuilder().addMap().putMap(17).end().end());
        request();
        // This reply has no entry 17, only entry 18 with value 7. The operation reports a JITR
        // read failure and keeps 7 as its error code.
        answer(new CborBuilder().addMap().put(18, 7).end());

        assertEquals(BleError.RalroraBleErrorCode.FAILED_TO_READ_JITR_STATUS, error.getErrorCode());
        assertEquals(7, operation.errorCode);
        assertNull(status);
    }

    private Map request() throws Exception {
        // Only the newest write is available, so each request() must run right after the answer
        // that led to it.
        byte[] written = shadowOf(gatt).getLatestWrittenBytes();
        if (sessionKey != null) {
            // Direction byte 1 for bytes written by the operation; the counter is used first and
            // then incremented.
            written = eax(false, written, (byte) 1, clientCounter++);
        }
        return (Map) new CborDecoder(new ByteArrayInputStream(written)).decode().get(0);
    }

    private void answer(CborBuilder answer) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new CborEncoder(out).encode(answer.build());
        // Direction byte 3 for replies from the lock.
        byte[] value = sessionKey != null ? eax(true, out.toByteArray(), (byte) 3, lockCounter++) : out.toByteArray();
        rx.setValue(value);
        // Calls the GATT callback directly, so the operation handles the reply before this
        // returns.
        operation.onCharacteristicChanged(gatt, rx);
    }

    private static Map params(Map request) {
        return (Map) request.get(new UnsignedInteger(16));
    }

    private static byte[] bytesAt(Map request, int key) {
        DataItem item = params(request).get(new UnsignedInteger(key));
        return ((ByteString) item).getBytes();
    }

    private byte[] eax(boolean encrypt, byte[] data, byte direction, int counter) throws Exception {
        // The 12-byte nonce is the 8-byte secret, the direction byte, two zero bytes and the
        // counter's low byte. For example, direction 1 and counter 2 give the secret followed by
        // 01 00 00 02. Counters above 255 wrap.
        byte[] nonce = Bytes.concat(sessionSecret, new byte[] {direction, 0, 0, (byte) counter});
        EAXBlockCipher cipher = new EAXBlockCipher(new AESEngine());
        // A 96-bit MAC: encrypting appends a 12-byte tag, and decrypting checks it and makes
        // doFinal throw on mismatch.
        cipher.init(encrypt, new AEADParameters(new KeyParameter(sessionKey), 96, nonce));
        // The output size accounts for the tag: 12 bytes more than the input when encrypting, 12
        // fewer when decrypting.
        byte[] out = new byte[cipher.getOutputSize(data.length)];
        int length = cipher.processBytes(data, 0, data.length, out, 0);
        cipher.doFinal(out, length);
        return out;
    }

    private static String hex(byte[] bytes) {
        // The asserts compare against uppercase hex such as C0FFEE.
        return com.allegion.core.operations.support.HexConverter.bytesToString(bytes);
    }
}
