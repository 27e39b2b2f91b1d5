/*
 * Checks the headers ApiClient.createApiService puts on requests. A token becomes "Bearer <token>"
 * in Authorization, and Content-Type is always JSON. Access-Code comes from the static
 * BaseSingleton.countryCode. With a null token, Authorization is left out, but Access-Code is
 * still sent.
 */
package melmevio.com.bongo.watchmorenative.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import melmevio.com.bongo.watchmorenative.AppTestCase;
import melmevio.com.bongo.watchmorenative.base.BaseSingleton;

import org.junit.Test;

import okhttp3.Headers;

public class ApiClientTest extends AppTestCase {

    @Test
    public void authenticatedRequestsCarryTheHeaders() throws Exception {
        BaseSingleton.countryCode = "BD";
        try {
            assertEquals(4, ApiClient.createApiService(Endpoint.class, "abc").getCategory(22).execute().body().getData().size());
            Headers headers = servers.lastHeaders();
            assertEquals("Bearer abc", headers.get("Authorization"));
            assertEquals("application/json", headers.get("Content-Type"));
            assertEquals("BD", headers.get("Access-Code"));

            // The null-token service sends no Authorization header at all, not an empty or "Bearer
            // null" value.
            ApiClient.createApiService(Endpoint.class, null).getCategory(22).execute();
            assertNull(servers.lastHeaders().get("Authorization"));
            assertEquals("BD", servers.lastHeaders().get("Access-Code"));
        } finally {
            // countryCode is static, so it is reset here so later tests do not inherit "BD".
            BaseSingleton.countryCode = null;
        }
    }
}
