/*
 * Implements Category on top of a Builder. build() passes the builder itself into the private
 * constructor, and every getter reads the builder's fields directly, with no copies. Because the
 * builder is kept, calling a public setter on the same Builder after build() changes what the
 * built category reports. Building twice from one Builder gives two categories that share state.
 */
package melmevio.com.bongo.watchmorenative.home.model;

import melmevio.com.bongo.watchmorenative.base.model.Category;
import melmevio.com.bongo.watchmorenative.base.model.Content;
import melmevio.com.bongo.watchmorenative.home.banner.model.Slider;
import melmevio.com.bongo.watchmorenative.home.model.drawer.DataItem;

import java.util.List;

public class HomeCategory implements Category {
    private Builder builder;

    /**
     * Private, so the only way to create an instance is through Builder.build().
     */
    private HomeCategory(Builder builder) {
        this.builder = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String getId() {
        return builder.id;
    }

    @Override
    public String getCategoryName() {
        return builder.name;
    }

    @Override
    public CategoryType getCategoryType() {
        return builder.type;
    }

    @Override
    public List<Slider> getSliderList() {
        // The list is returned exactly as stored in the builder, not copied.
        return builder.sliderList;
    }

    @Override
    public List<Content> getContentList() {
        // This is null until setContentList is called, because the Builder has no public content
        // setter.
        return builder.contentList;
    }

    @Override
    public void setContentList(List<Content> list) {
        // The only mutator exposed through Category; it writes through to the shared builder.
        builder.setContentList(list);
    }

    @Override
    public List<DataItem> getDrawerItemList() {
        // Home categories carry no drawer items, so callers get null here and not an empty list.
        return null;
    }

    public static class Builder {
        private String id;
        private String name;
        private CategoryType type;
        private List<Slider> sliderList;
        private List<Content> contentList;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setType(CategoryType type) {
            this.type = type;
            return this;
        }

        public Builder setSliderList(List<Slider> sliderList) {
            this.sliderList = sliderList;
            return this;
        }

        /**
         * Private, so only the outer class can reach it through setContentList; content cannot be
         * set in a builder chain before build().
         */
        private void setContentList(List<Content> contentList) {
            this.contentList = contentList;
        }

        public Category build() {
            return new HomeCategory(this);
        }
    }
}
