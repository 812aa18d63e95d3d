/*
 * intercept swaps each response body for a DownloadResponseBody. Its source counts bytes as they
 * pass through and tells the listener what percentage of contentLength has been read so far.
 */
package com.app.baseui.downloadfile;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * 下载进度拦截器：读取响应体时把进度(0-100)报给DownloadListener
 */
public class DownloadInterceptor implements Interceptor {

    private final DownloadListener listener;

    public DownloadInterceptor(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // Status and headers are kept, and only the body is replaced. Nothing is read here, so
        // progress arrives only as the caller consumes the body.
        return response.newBuilder().body(new DownloadResponseBody(response.body(), listener)).build();
    }

    private static class DownloadResponseBody extends ResponseBody {
        private final ResponseBody body;
        private final DownloadListener listener;
        private BufferedSource source;

        DownloadResponseBody(ResponseBody body, DownloadListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Built once and then reused, so every read goes through one counting wrapper and the
            // total stays correct across calls to source().
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    long totalRead = 0;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long read = super.read(sink, byteCount);
                        long length = body.contentLength();
                        // Skips end of stream, as well as an unknown (-1) or zero length, which
                        // would divide by zero; with no known length, no progress is reported.
                        if (read != -1 && length > 0) {
                            totalRead += read;
                            // Multiplies before dividing, so the percentage is exact in whole
                            // numbers: 3,000 of 12,000 bytes gives 25. Long arithmetic keeps the
                            // product from overflowing.
                            listener.onProgress((int) (totalRead * 100 / length));
                        }
                        return read;
                    }
                });
            }
            return source;
        }
    }
}
