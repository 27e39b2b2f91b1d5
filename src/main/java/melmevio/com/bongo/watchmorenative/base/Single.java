/*
 * Wraps one deferred result delivered once to a Subscriber as onSuccess or onError. A Single holds
 * a runnable from map, a value, an error message or a Retrofit call, and subscribe checks them in
 * that order. map returns a new Single whose runnable subscribes to the source only when the new
 * Single itself is subscribed. No work starts until subscribe, except in from(Callable), which
 * runs the callable at once.
 */
package melmevio.com.bongo.watchmorenative.base;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Single<T> {

    private T mData;
    private Runnable runnable;
    private Subscriber<T> subscriber;
    private String errorMsg;
    private Call<T> apiCall;
    public static final String ERROR_MSG_SINGLE_DATA_NULL = "Single Data null";

    public interface Subscriber<T> {
        void onSuccess(T data);
        void onError(String error);
    }

    public static class Error extends Exception{
        public Error(String message){
            super(message);
        }
    }

    public interface Callable<T> {
        T call() throws Error;
    }

    public interface Mapper<R, T> {
        R map(T data) throws Error;
    }

    private Single(T data){
        this(data, null);
    }

    private Single(Call<T> apiCall){
        this.apiCall = apiCall;
    }

    private Single(String error){
        this(null, error);
    }

    private Single(T data, String errorMsg){
        this.mData = data;
        this.errorMsg= errorMsg;
    }

    private Single() { }

    private void setRunnable(Runnable run){
        this.runnable = run;
    }

    private Subscriber<T> getSubscriber(){
        return subscriber;
    }

    public static <T> Single<T> just(T post) {
        return new Single<>(post);
    }

    public static <T> Single<T> error(String error) {
        return new Single<>(error);
    }


    /**
     * The callable runs now, not at subscribe. A null return leaves neither data nor error, so
     * subscribing later reports ERROR_MSG_SINGLE_DATA_NULL.
     */
    public static <T> Single<T> from(Callable<T> callable) {
        try {
            return just(callable.call());
        } catch (Error callableError) {
            return error(callableError.getMessage());
        }
    }

    public static <T> Single<T> from(Call<T> call) {
        return new Single<>(call);
    }

    /**
     * Exceptions of type Error thrown by mapper reach the downstream subscriber as onError.
     * Upstream errors pass through unmapped.
     */
    public <R> Single<R> map(Mapper<R, T> mapper) {
        final Single single = new Single();
        single.setRunnable(new Runnable() {
            @Override
            public void run() {
                subscribe(new Subscriber<T>() {
                    @Override
                    public void onSuccess(T data) {

                        //call mapper to map data and return to pass onSuccess
                        try {
                            R mappedData = mapper.map(data);
                            // getSubscriber is non-null here because subscribe stores the
                            // subscriber before running this runnable.
                            single.getSubscriber().onSuccess(mappedData);
                        } catch (Error error) {
                            single.getSubscriber().onError(error.getMessage());
                        }
                    }

                    @Override
                    public void onError(String error) {
                        single.getSubscriber().onError(error);
                    }
                });
            }
        });

        return single;
    }

    public void subscribe(final Subscriber<T> s) {
        if (runnable != null) {
            // The subscriber is stored before run so map's callbacks can reach it; subscribing
            // again replaces it.
            this.subscriber = s;
            runnable.run();
        } else if (mData != null) {
            s.onSuccess(mData);
        } else if (errorMsg != null) {
            s.onError(errorMsg);
        } else if(apiCall!=null) {
            // Retrofit lets a Call execute only once, so a Single from a Call should be subscribed
            // only once.
            apiCall.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    T data = response.body();
                    // A null body, as Retrofit gives for non-2xx statuses, becomes onError with
                    // the HTTP message appended.
                    if (data != null) {
                        s.onSuccess(data);
                    } else {
                        s.onError("Api returned null or empty list."+response.message());
                    }
                }
                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    s.onError(t.getMessage());
                }
            });
        }else {
            s.onError(ERROR_MSG_SINGLE_DATA_NULL);//checking Data Null Exception
        }
    }
}
