// Stand-in for the platform SDK's constants: the photo picker's request kinds.
package com.qianfanyun.base;

public class QfConstant {

    /** Photo picker requests: where they come from, the picker's look and its page. */
    public static class Picture {
        public static class From {
            public static final int PUBLISH = 1;
        }

        public static class Style {
            public static final int PUBLISH = 1;
        }

        public static class Page {
            public static final int PUBLISH = 1;
        }
    }

    /** Where an address is picked for. */
    public static class MapSelect {
        public static class Source {
            public static final int ADD_POST_ITEM = 1;
        }
    }

    /** Where a location is picked for. */
    public static class Location {
        public static class Source {
            public static final int FORUM = 1;
        }
    }
}
