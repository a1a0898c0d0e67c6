/*
 * Exercises MediaApi end to end against a MockWebServer that listens on the configured base URL's
 * host and port, so the client from MediaApiClient is used unchanged. Each test queues a canned
 * response, makes one call, then checks the recorded request line, headers or body and what was
 * parsed.
 */
package com.quadavex.media.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quadavex.media.R;
import com.quadavex.media.entity.Data;
import com.quadavex.media.entity.Data1;
import com.quadavex.media.entity.NewsItemEntity;

import java.net.InetAddress;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
public class MediaApiTest {

    private final MockWebServer backend = new MockWebServer();
    private MediaApi api;

    @Before
    public void setUp() throws Exception {
        HttpUrl baseUrl = HttpUrl.get(RuntimeEnvironment.getApplication().getString(R.string.base_url));
        // Binding to the base URL's own host and port requires that URL to point at this machine
        // on a free port; start fails otherwise.
        backend.start(InetAddress.getByName(baseUrl.host()), baseUrl.port());
        // MediaApiClient keeps its first instance, which works here because every test uses the
        // same base URL.
        api = MediaApiClient.get(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /**
     * Wraps the given raw JSON in an envelope with code 200 and message ok; a string payload must
     * carry its own quotes, as in the calls below.
     */
    private void answer(String data) {
        backend.enqueue(new MockResponse().setBody("{\"code\":200,\"message\":\"ok\",\"data\":" + data + "}"));
    }

    @Test
    public void getSendsQueryAndTokenAndParsesTheEnvelope() throws Exception {
        answer("\"added\"");
        Data<String> data = api.addFavorite("token", 7, 2).blockingFirst();
        RecordedRequest request = backend.takeRequest();
        // addFavorite puts 7 and 2 into the query as favoriteSourceId and favoriteType, and sends
        // the token unchanged as the Authorization header.
        assertEquals("GET /app/userFavorite/addUserFavorite.do?favoriteSourceId=7&favoriteType=2 HTTP/1.1", request.getRequestLine());
        assertEquals("token", request.getHeader("Authorization"));
        assertEquals(200, data.code);
        assertEquals("ok", data.message);
        assertEquals("added", data.data);
    }

    @Test
    public void formPostSendsItsFields() throws Exception {
        answer("[{},{}]");
        // The two empty objects parse into a list of size 2, and page 3 with limit 10 arrives as a
        // URL-encoded form body.
        assertEquals(2, api.getFavoriteRecords("token", 3, 10).blockingFirst().data.size());
        RecordedRequest request = backend.takeRequest();
        assertEquals("POST /app/user/getMyFavoriteRecord.do HTTP/1.1", request.getRequestLine());
        assertEquals("page=3&limit=10", request.getBody().readUtf8());
    }

    @Test
    public void jsonBodyIsSentWithItsContentType() throws Exception {
        answer("{}");
        String json = "{\"userName\":\"a\",\"password\":\"b\"}";
        api.loginByAccount("application/json", RequestBody.create(MediaType.get("application/json"), json)).blockingFirst();
        RecordedRequest request = backend.takeRequest();
        assertEquals("/app/user/loginByUser.do", request.getPath());
        // Only the prefix is checked because OkHttp adds a charset to a string body whose media
        // type has none.
        assertTrue(request.getHeader("Content-Type").startsWith("application/json"));
        assertEquals(json, request.getBody().readUtf8());
    }

    @Test
    public void uploadSendsMultipartThroughCall() throws Exception {
        answer("\"http://files/a.png\"");
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "a.png", RequestBody.create(MediaType.get("image/png"), "PNG")).build();
        // This endpoint returns a Call, so execute runs it synchronously on the test thread with
        // no Observable involved.
        assertEquals("http://files/a.png", api.uploadImageCall(body).execute().body().data);
        RecordedRequest request = backend.takeRequest();
        assertEquals("/app/file/uploadImage.do", request.getPath());
        // The boundary is generated for each body, so only the fixed part of the header is
        // compared.
        assertTrue(request.getHeader("Content-Type").startsWith("multipart/form-data; boundary="));
        assertTrue(request.getBody().readUtf8().contains("filename=\"a.png\""));
    }

    @Test
    public void logoutTakesItsAbsolutePath() throws Exception {
        answer("\"bye\"");
        api.logout("token").blockingFirst();
        assertEquals("POST /app/user/logOutUser.do HTTP/1.1", backend.takeRequest().getRequestLine());
    }

    @Test
    public void data1CarriesBothPayloads() {
        // No message key is sent, so message stays null while data gets one element and data1 gets
        // three.
        backend.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":[{}],\"data1\":[{},{},{}]}"));
        Data1<List<NewsItemEntity>, List<NewsItemEntity>> data = api.getArticlesByType(1, 10, 4).blockingFirst();
        assertEquals(1, data.data.size());
        assertEquals(3, data.data1.size());
    }

    @Test
    public void serverErrorReachesOnError() throws Exception {
        backend.enqueue(new MockResponse().setResponseCode(500));
        // A 500 is not parsed as an envelope: Retrofit raises an HttpException on the error
        // channel, and await blocks until the stream terminates.
        api.getNavBars().test().await().assertError(error -> ((HttpException) error).code() == 500);
    }
}
