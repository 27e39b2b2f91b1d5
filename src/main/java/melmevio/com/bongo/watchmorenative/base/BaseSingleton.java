/*
 * Holds the country code as a static field shared app-wide, which ApiClient's header interceptor
 * reads on each request.
 */
package melmevio.com.bongo.watchmorenative.base;

public class BaseSingleton {

    public static String countryCode;


    public BaseSingleton() {
    }
}
