/*
 * Looks up eight views by ID, stores them in the activity's fields, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view.
 */
package melmevio.com.bongo.watchmorenative.content_player.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import melmevio.com.bongo.watchmorenative.R;

public class ContentPlayerActivity_ViewBinding implements Unbinder {
  private ContentPlayerActivity target;

  @UiThread
  public ContentPlayerActivity_ViewBinding(ContentPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContentPlayerActivity_ViewBinding(ContentPlayerActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the view is missing or has a different type, so
    // the layout must contain all eight IDs.
    target.playerContentTitle = Utils.findRequiredViewAsType(source, R.id.playerContentTitle, "field 'playerContentTitle'", TextView.class);
    target.playerContentRelease = Utils.findRequiredViewAsType(source, R.id.playerContentRelease, "field 'playerContentRelease'", TextView.class);
    target.playerAddtoFavourate = Utils.findRequiredViewAsType(source, R.id.playerAddtoFavourate, "field 'playerAddtoFavourate'", ImageView.class);
    target.playerShareButton = Utils.findRequiredViewAsType(source, R.id.playerShareButton, "field 'playerShareButton'", ImageView.class);
    target.playerDirectorName = Utils.findRequiredViewAsType(source, R.id.playerDirectorName, "field 'playerDirectorName'", TextView.class);
    target.directorContainar = Utils.findRequiredViewAsType(source, R.id.directorContainar, "field 'directorContainar'", LinearLayout.class);
    target.playerCastName = Utils.findRequiredViewAsType(source, R.id.playerCastName, "field 'playerCastName'", TextView.class);
    target.playerContentDescription = Utils.findRequiredViewAsType(source, R.id.playerContentDescription, "field 'playerContentDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentPlayerActivity target = this.target;
    // Unbind may run only once; a second call finds target already null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated call fails before touching any field.
    this.target = null;

    target.playerContentTitle = null;
    target.playerContentRelease = null;
    target.playerAddtoFavourate = null;
    target.playerShareButton = null;
    target.playerDirectorName = null;
    target.directorContainar = null;
    target.playerCastName = null;
    target.playerContentDescription = null;
  }
}
