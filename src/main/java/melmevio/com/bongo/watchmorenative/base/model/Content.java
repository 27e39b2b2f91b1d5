/*
 * Read-only view of one content item: ids, title, subtitle and thumbnail URL.
 */
package melmevio.com.bongo.watchmorenative.base.model;

public interface Content {

    String getId();

    String getTitle();

    String getSubTitle();

    String getThumbUrl();

    String getContentGroupID();

}
