/*
 * Keeps final references to an announcement card's views (the card, the author's avatar and name,
 * the title, the message, the timestamp, and the comment count and icon) plus a nullable header.
 * The constructor hands the binding component, root and local field count to ViewDataBinding, then
 * stores the views. There is only a getter for header, and the field is protected, so only a
 * subclass or code in this package can assign it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zoho.backstage.view.TimeStampView;
import com.zoho.backstage.view.ZEmojiTextView;
import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;

/**
 * Binding of the announcement item, as the data-binding compiler writes it: the views by id and the header variable.
 */
public abstract class DataBindingBase extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AvatarView authorAvatar;

  @NonNull
  public final ZTextView commentCount;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final ZEmojiTextView messageView;

  @NonNull
  public final ZTextView titleView;

  @NonNull
  public final TimeStampView timeStampView;

  @NonNull
  public final ZTextView authorNameView;

  /**
   * Stays null until something assigns it.
   */
  @Nullable
  protected AnnouncementHeader header;

  /**
   * commentCount, titleView and authorNameView share a type, so putting them in the wrong order
   * still compiles but binds the wrong view to each field.
   */
  protected DataBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CardView cardView, AvatarView authorAvatar, ZTextView commentCount, ImageView commentIcon, ZEmojiTextView messageView, ZTextView titleView, TimeStampView timeStampView, ZTextView authorNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.authorAvatar = authorAvatar;
    this.commentCount = commentCount;
    this.commentIcon = commentIcon;
    this.messageView = messageView;
    this.titleView = titleView;
    this.timeStampView = timeStampView;
    this.authorNameView = authorNameView;
  }

  /**
   * Returns the field as is, so callers must handle null.
   */
  @Nullable
  public AnnouncementHeader getHeader() {
    return header;
  }
}
