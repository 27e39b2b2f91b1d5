/*
 * Describes one section of a home screen: an id, a name, a type telling which of its lists
 * applies, and lists of contents, sliders or drawer items.
 */
package melmevio.com.bongo.watchmorenative.base.model;

import melmevio.com.bongo.watchmorenative.home.banner.model.Slider;
import melmevio.com.bongo.watchmorenative.home.model.drawer.DataItem;

import java.util.List;

public interface Category {

    String getId();

    String getCategoryName();

    CategoryType getCategoryType();

    void setContentList(List<Content> contentList);

    List<Content> getContentList();

    List<Slider> getSliderList();

    List<DataItem> getDrawerItemList();

    enum CategoryType {
        TYPE_BANNER,
        TYPE_FEATURED,
        TYPE_CONTENT,
        TYPE_MENU_CATEGORY
    }
}
