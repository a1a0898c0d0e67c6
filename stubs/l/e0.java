// Stand-in for l.e0, the minified name of OkHttp's RequestBody, which no package serves under that
// name: wraps any OkHttp body (JSON, multipart, ...) so that it can be passed to MediaApi.
package l;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public class e0 extends RequestBody {

    private final RequestBody body;

    public e0(RequestBody body) {
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
