/*
 * Builds Retrofit instances and typed service proxies for the content API, using a lenient Gson
 * converter, and creates a new OkHttp client on each call. createApiService picks one of two
 * paths. Without a token it uses a plain client. With a token it uses a client whose interceptor
 * adds bearer, JSON content-type and access-code headers to every request. The access code comes
 * from BaseSingleton's shared static country code. getQueryMapContent builds the string query
 * parameters for a content group request.
 */
package melmevio.com.bongo.watchmorenative.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import melmevio.com.bongo.watchmorenative.base.BaseSingleton;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private static final String TAG = "ApiClient";
    private static Retrofit retrofit;

    /**
     * Each call creates a new OkHttpClient with 25-second read and connect timeouts and a new
     * Retrofit, so no client is cached between calls.
     */
    public static Retrofit getRetrofit(String baseUrl) {

        OkHttpClient.Builder httpClientBuilder =
                new OkHttpClient.Builder()
                .readTimeout(25, TimeUnit.SECONDS)
                .connectTimeout(25, TimeUnit.SECONDS);

        Retrofit.Builder builder =
                new Retrofit.Builder()
                        .client(httpClientBuilder.build())
                        .baseUrl(baseUrl)
                        .addConverterFactory(GsonConverterFactory.create(getGson()));

        return builder.build();
    }

    public static Gson getGson() {
       // Lenient mode lets Gson accept loosely formed JSON instead of throwing on it.
       return new GsonBuilder().setLenient().create();
    }

    private static Interceptor getLoggingInterceptor() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        return logging;
    }

    /**
     * Uses the same timeouts as getRetrofit, but the base URL is fixed and every request passes
     * through AddHeaderInterceptor.
     */
    public static Retrofit getAuthClient(String token) {
        OkHttpClient.Builder httpClientBuilder =
                new OkHttpClient.Builder()
                        .readTimeout(25, TimeUnit.SECONDS)
                        .connectTimeout(25, TimeUnit.SECONDS);
        // add request header interceptors
        httpClientBuilder.addInterceptor(new AddHeaderInterceptor(token));

        Retrofit.Builder builder =
                new Retrofit.Builder()
                        .baseUrl("https://content-api.example/")
                        .addConverterFactory(GsonConverterFactory.create(getGson()))
                        .client(httpClientBuilder.build());
        return builder.build();
    }


    public static class AddHeaderInterceptor implements Interceptor {

        private String token;

        public AddHeaderInterceptor(String token) {
            this.token = token;
        }

        @Override public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();

            // A null token leaves out only the Authorization header; the other two headers are
            // still added.
            if (token != null) {
                builder.addHeader("Authorization",
                        "Bearer " + token);
            }
            builder.addHeader("Content-Type", "application/json");
            // The static country code is read when each request is sent, not when the client is
            // built, so it must be set before the first request.
            builder.addHeader("Access-Code", BaseSingleton.countryCode);
            return chain.proceed(builder.build());
        }
    }

    public static Endpoint getApiService() {
        return createApiService(Endpoint.class);
    }

    /**
     * The token passes unchanged to getAuthClient, so each call builds a fresh authenticated
     * client.
     */
    public static <S> S createApiService(Class<S> serviceClass, String token) {
        return getAuthClient(token).create(serviceClass);
    }

    public static <S> S createApiService(Class<S> serviceClass) {
        return getRetrofit("https://content-api.example/").create(serviceClass);
    }

    /**
     * For example, pageIndex 2 and wapId 5 give contentSelectCount "2" and wap_id "5", alongside
     * the fixed contentDim "480" and pullContentCount "10". Null categoryId or msisdn are stored
     * as null map values.
     */
    public static Map<String, String> getQueryMapContent(int pageIndex, int wapId, String categoryId, String msisdn) {
        Map<String, String> data = new HashMap<>();
        data.put("contentSelectCount", String.valueOf(pageIndex));
        data.put("contentDim", String.valueOf(480));
        data.put("pullContentCount", String.valueOf(10));
        data.put("wap_id", String.valueOf(wapId));
        data.put("wap_category", categoryId);
        data.put("msisdn", msisdn);
        data.put("sub_page_name", "Subscription");
        data.put("stream_page_name", "Player");
        data.put("is_category", "1");

        return data;
    }

    /**
     * Unlike getRetrofit, no custom OkHttp client is set, so default timeouts apply. The result
     * also overwrites the static retrofit field on every call.
     */
    public static Retrofit getClient(String baseUrl) {

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        retrofit = new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        return retrofit;
    }

}
