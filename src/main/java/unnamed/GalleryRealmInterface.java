/*
 * Declares realmGet$/realmSet$ pairs for three RealmList properties, holding Gallery,
 * GalleryComment and GalleryLike objects, and for one String property named key.
 */
package unnamed;

import io.realm.RealmList;

import com.zoho.backstage.model.gallery.Gallery;
import com.zoho.backstage.model.gallery.GalleryComment;
import com.zoho.backstage.model.gallery.GalleryLike;

public interface GalleryRealmInterface {

    public RealmList<Gallery> realmGet$galleries();

    public void realmSet$galleries(RealmList<Gallery> value);

    public RealmList<GalleryComment> realmGet$galleryComments();

    public void realmSet$galleryComments(RealmList<GalleryComment> value);

    public RealmList<GalleryLike> realmGet$galleryLikes();

    public void realmSet$galleryLikes(RealmList<GalleryLike> value);

    /**
     * key is the only property that is not a list.
     */
    public String realmGet$key();

    public void realmSet$key(String value);

}
