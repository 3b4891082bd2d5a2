/*
 * Groups dotted property paths for three gallery collections: galleries, galleryComments and
 * galleryLikes. Each nested class holds the collection name in $, and every other constant is that
 * name, a dot and the field name, for example galleries.width. KEY is the only constant outside
 * the nested classes and has no prefix.
 */
package com.zoho.backstage.model.gallery;

public final class GalleryModelFields {
    public static final String KEY = "key";

    /**
     * Holds the same field set as GalleryFields, each prefixed with galleries and a dot; a field
     * added to one class must be added to the other by hand to keep them matched.
     */
    public static final class GALLERIES {
        public static final String $ = "galleries";
        public static final String ID = "galleries.id";
        public static final String NAME = "galleries.name";
        public static final String FDK = "galleries.fdk";
        public static final String UPLOADED_ID = "galleries.uploadedId";
        public static final String UPLOADED_CREATED_TIME = "galleries.uploadedCreatedTime";
        public static final String ALBUM = "galleries.album";
        public static final String WIDTH = "galleries.width";
        public static final String HEIGHT = "galleries.height";
        public static final String SIZE = "galleries.size";
        public static final String ORIGINAL_CREATED_TIME = "galleries.originalCreatedTime";
        public static final String PROMINENT_COLOR = "galleries.prominentColor";
        public static final String FEED_ENTITY = "galleries.feedEntity";
        public static final String IS_UPLOADED = "galleries.isUploaded";
        public static final String UPLOAD_FAILURE = "galleries.uploadFailure";
        public static final String UNIQUE_KEY_ID = "galleries.uniqueKeyId";
        public static final String CREATED_BY = "galleries.createdBy";
        public static final String LAST_MODIFIED_BY = "galleries.lastModifiedBy";
        public static final String CREATED_TIME = "galleries.createdTime";
        public static final String LAST_MODIFIED_TIME = "galleries.lastModifiedTime";
    }

    /**
     * Comments carry a message, the feed entity they belong to and a parent feed entity, plus an
     * event reference that the galleries set lacks.
     */
    public static final class GALLERY_COMMENTS {
        public static final String $ = "galleryComments";
        public static final String ID = "galleryComments.id";
        public static final String LAST_MODIFIED_BY = "galleryComments.lastModifiedBy";
        public static final String CREATED_TIME = "galleryComments.createdTime";
        public static final String LAST_MODIFIED_TIME = "galleryComments.lastModifiedTime";
        public static final String CREATED_BY = "galleryComments.createdBy";
        public static final String FDK = "galleryComments.fdk";
        public static final String MESSAGE = "galleryComments.message";
        public static final String PARENT_FEED_ENTITY = "galleryComments.parentFeedEntity";
        public static final String FEED_ENTITY = "galleryComments.feedEntity";
        public static final String EVENT = "galleryComments.event";
    }

    /**
     * Likes hold only audit fields, the liked feed entity and the event, with no data of their
     * own.
     */
    public static final class GALLERY_LIKES {
        public static final String $ = "galleryLikes";
        public static final String ID = "galleryLikes.id";
        public static final String LAST_MODIFIED_BY = "galleryLikes.lastModifiedBy";
        public static final String CREATED_TIME = "galleryLikes.createdTime";
        public static final String LAST_MODIFIED_TIME = "galleryLikes.lastModifiedTime";
        public static final String CREATED_BY = "galleryLikes.createdBy";
        public static final String FEED_ENTITY = "galleryLikes.feedEntity";
        public static final String EVENT = "galleryLikes.event";
    }

}
