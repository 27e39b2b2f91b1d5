/*
 * Lets any banner item package itself as a Bundle for click handling.
 */
package melmevio.com.bongo.watchmorenative.home.banner.model;

import android.os.Bundle;

public interface SliderObject {
    Bundle getData();
}
