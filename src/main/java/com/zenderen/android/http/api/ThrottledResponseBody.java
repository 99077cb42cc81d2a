/*
 * Wraps a response body so that reading it is rate-limited by a token bucket. source() wraps the
 * wrapped body's source once in a ThrottledSource and buffers it. Each read spends tokens, and
 * tokens build up from elapsed time multiplied by maxBytesPerSecond. Content length and type are
 * passed straight through.
 */
package com.zenderen.android.http.api;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;
import okio.Timeout;

/**
 * 控制下载速度
 */
public class ThrottledResponseBody extends ResponseBody {

    private final ResponseBody responseBody;
    private final int maxBytesPerSecond;
    private BufferedSource throttledSource;

    public ThrottledResponseBody(ResponseBody responseBody, int maxBytesPerSecond) {
        this.responseBody = responseBody;
        this.maxBytesPerSecond = maxBytesPerSecond;
    }

    @Override
    public BufferedSource source() {
        // The buffered source is cached, so every caller reads the same stream and bytes already
        // buffered are not lost.
        if (throttledSource == null) {
            throttledSource = Okio.buffer(new ThrottledSource(responseBody.source()));
        }
        return throttledSource;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    public class ThrottledSource implements Source {

        private final Source source;

        /**
         * Starts at zero, so the first read always goes through the refill branch.
         */
        private long tokenBytes;
        private long lastTokenTime;

        public ThrottledSource(Source source) {
            this.source = source;
            this.tokenBytes = 0;
            this.lastTokenTime = System.nanoTime();
        }

        @Override
        public long read(Buffer sink, long byteCount) throws IOException {
            // A read never asks for more bytes than the tokens on hand.
            long maxBytesToRead = Math.min(byteCount, tokenBytes);
            if (maxBytesToRead > 0) {
                long bytesRead = source.read(sink, maxBytesToRead);
                tokenBytes -= bytesRead;
                return bytesRead;
            } else {
                long now = System.nanoTime();
                long nsSinceLastToken = now - lastTokenTime;
                // At 100000 bytes per second, 0.25 s since the last refill gives 25000 tokens. If
                // less than one byte's worth has built up, the value truncates to 0 and
                // lastTokenTime is left alone, so the elapsed time keeps counting toward the next
                // refill.
                long newTokenBytes = (long) (maxBytesPerSecond * (nsSinceLastToken / 1e9));
                if (newTokenBytes > 0) {
                    tokenBytes += newTokenBytes;
                    lastTokenTime = now;
                }
                if (tokenBytes > 0) {
                    // With tokens now positive, this recursive call takes the first branch and
                    // reads.
                    return read(sink, byteCount);
                } else {
                    // Returns 0 bytes at once instead of waiting. If maxBytesPerSecond is 0 or
                    // negative, tokens never build up and every read ends here.
                    return 0;
                }
            }
        }

        @Override
        public void close() throws IOException {
            source.close();
        }

        @Override
        public Timeout timeout() {
            return source.timeout();
        }
    }
}
