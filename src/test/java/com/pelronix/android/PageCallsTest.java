/*
 * Sends page calls through the bridge and checks the answers built from caches and models. These
 * cover the saved redirect config, version comparison, QR images, the device model, the GPS
 * position with its geocoded address, and the two payment calls. ask clears the recorded scripts
 * first so that awaitPage looks only at what this call sends back. result turns an answer's result
 * back into a JsonObject by way of JsonUtil, so it can be compared as text.
 */
package com.pelronix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.pelronix.android.cache.SystemCache;
import com.pelronix.android.location.BaseLocation;
import com.pelronix.android.location.LocationUtil;
import com.pelronix.android.model.BaseCallModel;
import com.pelronix.android.util.JsonUtil;
import com.pelronix.android.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.Base64;
import java.util.Collections;
import java.util.Locale;

import javax.imageio.ImageIO;

/** The page's calls that answer from the models and caches. */
public class PageCallsTest extends AppTestBase {

    private BaseCallModel ask(String json, String modular) throws InterruptedException {
        scripts.clear();
        call(json);
        return awaitPage(modular);
    }

    private static JsonObject result(BaseCallModel answer) {
        // The toString comparisons built on this depend on the order in which JsonUtil writes the
        // fields.
        return JsonParser.parseString(JsonUtil.toJson(answer.getResult())).getAsJsonObject();
    }

    @Test
    public void testAnswersTheSavedRedirectConfigAndABadOneBecomesEmpty() throws Exception {
        // setRedirectCfg saves merchantId and token; the test call then reads them back with
        // appType android added.
        assertEquals("r1", ask("{\"modular\":\"setRedirectCfg\",\"requestId\":\"r1\",\"data\":{\"merchantId\":\"m1\",\"token\":\"t1\"}}", "setRedirectCfg").getRequestId());
        BaseCallModel answer = ask("{\"modular\":\"test\",\"requestId\":\"r2\"}", "test");
        assertEquals("r2", answer.getRequestId());
        assertEquals("{\"merchantId\":\"m1\",\"token\":\"t1\",\"appType\":\"android\"}", result(answer).toString());

        // Here data is a plain string and not a config object; afterwards test answers only
        // appType, so the bad value left an empty config in place of the saved one.
        ask("{\"modular\":\"setRedirectCfg\",\"requestId\":\"r3\",\"data\":\"not a config\"}", "setRedirectCfg");
        assertEquals("{\"appType\":\"android\"}", result(ask("{\"modular\":\"test\",\"requestId\":\"r4\"}", "test")).toString());
    }

    @Test
    public void checkVerComparesTheAppVersionWithThePages() throws Exception {
        // the app is 1.0.0; behind an odd last segment answers 1, behind an even (or missing) one 2
        String[][] cases = {{"1.0.0", "0"}, {"1.0", "0"}, {"0.9.9", "0"}, {"1.0.1", "1"}, {"1.0.2", "2"}, {"1.1", "2"}};
        // Worked cases: 1.0 counts as equal to 1.0.0 and answers 0, as does an older 0.9.9; 1.0.1
        // ends in odd 1 and answers 1; 1.1 has no third segment and answers 2.
        for (String[] c : cases) {
            BaseCallModel answer = ask("{\"modular\":\"checkVer\",\"requestId\":\"v\",\"data\":{\"version\":\"" + c[0] + "\"}}", "checkVer");
            // c[0] is the message, so a failure names the version; the result is read as a Number
            // because the parsed JSON number may not be an Integer.
            assertEquals(c[0], Integer.parseInt(c[1]), ((Number) answer.getResult()).intValue());
        }
    }

    @Test
    public void buildQRCodeAnswersAPngThatDecodesToTheText() throws Exception {
        BaseCallModel answer = ask("{\"modular\":\"buildQRCode\",\"requestId\":\"q\",\"data\":{\"qrCode\":\"pelronix 42\",\"width\":200,\"height\":200}}", "buildQRCode");
        // The result is Base64 text of a PNG, which ImageIO decodes on the JVM.
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode((String) answer.getResult())));
        assertEquals(200, image.getWidth());
        int[] pixels = image.getRGB(0, 0, 200, 200, null, 0, 200);
        // The ARGB pixels go straight into ZXing, so decoding them back to the text proves the
        // image content and not just its size.
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(200, 200, pixels)));
        assertEquals("pelronix 42", new QRCodeReader().decode(bitmap).getText());
    }

    @Test
    public void setUserInfoAnswersTheDeviceModelWithItsPushToken() throws Exception {
        // The token is set beforehand so its copy in the answer can be recognised.
        SystemCache.getDeviceModel().setToken("push-token");
        JsonObject device = result(ask("{\"modular\":\"setUserInfo\",\"requestId\":\"u\",\"data\":{\"clientId\":\"c1\",\"merchantId\":\"m1\",\"loginType\":1,\"isWsNotify\":false}}", "setUserInfo"));
        assertEquals("1.0.0", device.get("appVersion").getAsString());
        assertEquals(Build.MODEL, device.get("model").getAsString());
        assertEquals(Build.VERSION.RELEASE, device.get("osVersion").getAsString());
        assertEquals("push-token", device.get("token").getAsString());
    }

    @Test
    public void locationAnswersTheGpsPositionAndItsAddress() throws Exception {
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, "1 Harbour Road");
        // The shadow of BaseLocation's static geocoder returns this one address for any lookup.
        shadowOf((Geocoder) ReflectionHelpers.getStaticField(BaseLocation.class, "geocoder")).setFromLocation(Collections.singletonList(address));
        // The call has to come before the simulated fix, so that its request for updates is
        // already registered when the fix arrives.
        call("{\"modular\":\"location\",\"requestId\":\"l\"}");
        Location gps = new Location(LocationManager.GPS_PROVIDER);
        gps.setLatitude(22.5);
        gps.setLongitude(114.1);
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(gps);
        BaseCallModel answer = awaitPage("location");
        assertEquals("l", answer.getRequestId());
        assertEquals("{\"latitude\":22.5,\"longitude\":114.1,\"address\":\"1 Harbour Road\"}", result(answer).toString());
        // unInitial stops the GPS updates
        LocationUtil.unInitial();
        // After unInitial, no GPS update requests remain registered with the location manager.
        assertTrue(shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }

    @Test
    public void alipayHandsTheUnpaidResultToThePage() throws Exception {
        // The answer must carry the request id and the result status "6001" that this environment
        // yields.
        BaseCallModel answer = ask("{\"modular\":\"alipay\",\"requestId\":\"a\",\"data\":\"app_id=1&biz_content={}\"}", "alipay");
        assertEquals("a", answer.getRequestId());
        assertEquals("{\"resultStatus\":\"6001\"}", result(answer).toString());
    }

    @Test
    public void wxpayWithoutWeChatAnswersUnInstallAndTheEntryActivityAnswersThePendingRequest() throws Exception {
        // With nothing installed to take the payment, the answer carries code unInstall along with
        // the request id.
        BaseCallModel answer = ask("{\"modular\":\"wxpay\",\"requestId\":\"w1\",\"data\":\"{\\\"appId\\\":\\\"wx1\\\",\\\"prepayId\\\":\\\"p1\\\"}\"}", "wxpay");
        assertEquals("unInstall", answer.getCode());
        assertEquals("w1", answer.getRequestId());

        // notifyId names the pending request that onResp answers, so it is set directly here.
        WXPayEntryActivity.notifyId = "w2";
        scripts.clear();
        PayResp resp = new PayResp();
        resp.errCode = -2;
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(resp);
        idle();
        // scripts was cleared just above, so the first script sent to the page is this answer.
        BaseCallModel response = JsonUtil.fromJson(page().get(0), BaseCallModel.class);
        assertEquals("w2", response.getRequestId());
        assertEquals("wxpay", response.getModular());
        assertEquals(-2, result(response).get("errCode").getAsInt());
        // onResp clears notifyId after answering.
        assertEquals("", WXPayEntryActivity.notifyId);
    }
}
