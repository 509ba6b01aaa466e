/*
 * Supplies three OkHttp interceptors and two logging helpers. saveCookieInterceptor writes
 * response Set-Cookie headers into the string set "cookie" of the private preferences file
 * "config". addCookieInterceptor reads that same set and adds one Cookie header per entry, so
 * cookies outlive the process. logInterceptor records URL, method and headers with Cookie values
 * masked, plus form field names with all values masked.
 */
package com.prinelia.vehiclecleaning.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.prinelia.common.utils.LogUtils;
import com.prinelia.vehiclecleaning.App;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class RetrofitConfig {
    private static final String TAG = "RetrofitConfig";

    /**
     * 保存cookie
     */
    public static final Interceptor saveCookieInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Response response = chain.proceed(chain.request());

            // A response with no Set-Cookie headers leaves the stored set as it is. A response
            // that has any replaces the stored cookies of the same names and keeps the others.
            if (!response.headers("Set-Cookie").isEmpty()) {
                SharedPreferences preferences = App.getContext().getSharedPreferences("config", Context.MODE_PRIVATE);
                // Copied because the set returned by getStringSet must not be modified in place;
                // the copy is edited and then written back as a new value.
                HashSet<String> cookies = new HashSet<>(preferences.getStringSet("cookie", new HashSet<String>()));

                for (String header : response.headers("Set-Cookie")) {
                    // The prefix keeps the '='. For example, "sid=abc; Path=/" yields "sid=",
                    // which removes a stored "sid=old; Path=/" but not "sidx=1". A header with no
                    // '=' gives indexOf -1 and an empty prefix, which matches and removes every
                    // stored cookie.
                    String name = header.substring(0, header.indexOf('=') + 1);
                    for (Iterator<String> stored = cookies.iterator(); stored.hasNext(); ) {
                        if (stored.next().startsWith(name)) {
                            stored.remove();
                        }
                    }
                    cookies.add(header);
                }

                SharedPreferences.Editor config = preferences.edit();
                config.putStringSet("cookie", cookies);
                LogUtils.debug(TAG, "save_cookie: " + cookies.size());
                // commit() writes synchronously on the calling OkHttp thread, so the new set is
                // saved before the response is passed on.
                config.commit();
            }
            return response;
        }
    };


    /**
     * 为请求添加cookie
     */
    public static final Interceptor addCookieInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();

            SharedPreferences preferences = App.getContext().getSharedPreferences("config", Context.MODE_PRIVATE);

            // getStringSet returns null when nothing has been saved yet, so such a request goes
            // out without cookies.
            HashSet<String> cookies = (HashSet<String>) preferences.getStringSet("cookie", null);

            if (cookies != null) {
                for (String cookie : cookies) {
                    builder.addHeader("Cookie", cookie);
                }
            }
            //修改http请求头
            builder.addHeader("Content-Type", "application/json");
            return chain.proceed(builder.build());
        }
    };


    public static final Interceptor logInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {

            Request request = chain.request();
            // http request log

            // Create a new Buffer
            Buffer requestBuffer = new Buffer();
            if (request.body() != null) {
                // Write RequestBody into Buffer
                // Buffer implements BufferedSource
                request.body().writeTo(requestBuffer);
            } else {
                LogUtils.info(TAG, "request.body() == null");
            }

            long t1 = System.nanoTime();
            Response response = chain.proceed(request);

            long t2 = System.nanoTime();
            long tookMs = TimeUnit.NANOSECONDS.toMillis(t2 - t1);

            // The elapsed time is appended only when the request has no body; with a body, the
            // entry ends with the masked form fields instead.
            LogUtils.info(TAG,
                    "url: " + request.url() + "\n" +
                            "method:" + request.method() + "\n" +
                            "header:" + describeHeaders(request.headers()) + "" +
                            "request-body:" + (request.body() != null ? "?" + decodeBody(request.body(), requestBuffer) : "\n请求耗时:" + tookMs + "ms"));

            return response;
        }


    };

    @NonNull
    private static String decodeBody(RequestBody body, Buffer requestBuffer) throws UnsupportedEncodingException {
        // Only form-encoded bodies are described; multipart, JSON or untyped bodies log as the
        // literal "null", so file bytes are not printed.
        if (body.contentType() == null || !body.contentType().toString().contains("x-www-form-urlencoded")) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        // For example, "phone=138&token=a%20b" logs as "phone=***&token=***": names are
        // URL-decoded and values are masked. readUtf8 drains the buffer, so it can be read only
        // once.
        for (String pair : requestBuffer.readUtf8().split("&")) {
            // An empty body splits into one empty string, which is skipped; a pair without '=' is
            // taken whole as the name.
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq >= 0 ? pair.substring(0, eq) : pair;
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLDecoder.decode(name, "UTF-8")).append("=***");
        }
        return sb.toString();
    }

    @NonNull
    private static String describeHeaders(Headers headers) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0, n = headers.size(); i < n; i++) {
            // Cookie headers are masked whatever their letter case, and every other header value
            // is printed as is.
            String name = headers.name(i);
            sb.append(name).append(": ")
                    .append("Cookie".equalsIgnoreCase(name) ? "***" : headers.value(i))
                    .append('\n');
        }
        return sb.toString();
    }
}
