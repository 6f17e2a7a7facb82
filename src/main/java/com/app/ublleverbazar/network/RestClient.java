/*
 * Lazily builds and caches one Retrofit instance whose OkHttp client checks every response for
 * HTTP 401 and publishes UNAUTHORISED on NetworkEvent. Converters are tried in the order they were
 * added: Scalars for strings and primitives, then a local factory for org.json JSONObject request
 * bodies, then Gson for everything else. The RxJava2 call adapter lets service methods return
 * reactive types.
 */
package com.app.ublleverbazar.network;

import com.app.ublleverbazar.network.errorhandler.NetworkEvent;
import com.app.ublleverbazar.network.errorhandler.NetworkState;

import org.json.JSONObject;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the one Retrofit instance behind NetworkService.
 */
public class RestClient {

    /**
     * The backend's base URL, ending in "/"; the system property "backend.url" overrides it.
     */
    public static final String BASE_URL = System.getProperty("backend.url", "http://127.0.0.1:8089/");

    /**
     * Shared by all callers and written only inside the synchronized getClient, so it is built at
     * most once.
     */
    private static Retrofit retrofit;

    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            // A 401 from any call tells the screen on display to sign the user out.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        // The request goes through first; the interceptor only looks at the status
                        // and never retries or blocks the call.
                        Response response = chain.proceed(chain.request());
                        if (response.code() == 401)
                            NetworkEvent.getInstance().publish(NetworkState.UNAUTHORISED);
                        // The 401 response itself still returns to the caller after the event is
                        // published.
                        return response;
                    })
                    .build();

            // Scalars first, so plain-text bodies such as "YES" arrive as String; Gson takes the rest.
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(new JSONObjectConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Sends an org.json.JSONObject body as its JSON text; Gson would write its inner map instead.
     */
    private static class JSONObjectConverterFactory extends Converter.Factory {
        private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            // Returning null tells Retrofit that this factory does not handle the type, so the
            // next factory, Gson, gets it.
            if (type != JSONObject.class)
                return null;
            // toString writes the object as JSON text, sent with the UTF-8 charset the media type
            // names.
            return (Converter<JSONObject, RequestBody>) value -> RequestBody.create(JSON, value.toString());
        }
    }
}
