/*
 * A titled, paged list of sections, each holding its own items. Section and SectionItem are inner,
 * non-static classes, so each needs an enclosing instance, e.g. list.new Section() and section.new
 * SectionItem().
 */
package com.ixratia.model;

import java.util.ArrayList;

public class SectionList extends BaseModel {

    public class Section {
        public class SectionItem {
            public String title;
            public String subtitle;
            public String imageUrl;
            public String linkUrl;
            public String author;
            public String date;
            public int level;
            public long timestamp;
            public String money;
            public String status;
        }

        public String sectionName;
        public String code;
        public String icon;
        public String url;
        public String remark;
        public int sort;
        public String date;
        public String time;
        public String address;
        public String money;
        public ArrayList<SectionItem> items = new ArrayList<SectionItem>();
    }

    public String title;
    public int page;
    public int total;
    public ArrayList<Section> sections = new ArrayList<Section>();
}
