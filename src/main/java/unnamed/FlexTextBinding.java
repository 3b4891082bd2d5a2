/*
 * Binds a MemberSkills value to a title, a subtitle and a flexbox of skills, adding the
 * FlexboxLayout at index 3 to the title/subtitle base. setProfileItem sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock. It then fills
 * the flexbox from the item's skills string, drives the title's visibility from whether the member
 * profile has a skills locale, and sets the subtitle heading. The subtitle color is applied only
 * on a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.zoho.backstage.model.eventDetails.UserProfile;
import com.zoho.backstage.view.ZTextView;

public final class FlexTextBinding extends TextLinearTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1L;

    public FlexTextBinding(DataBindingComponent bindingComponent, View root) {
        // Four tagged views: index 0 is the container, 1 the subtitle, 2 the title and 3 the
        // flexbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FlexTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ZTextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (ZTextView) bindings[1]
            );
        this.flexLayout = (FlexboxLayout) bindings[3];
        this.flexLayout.setTag(null);
        this.title.setTag(null);
        this.container.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted, and the value must be a MemberSkills or the cast fails.
        if (11 == variableId) {
            setProfileItem((MemberSkills) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public final void setProfileItem(MemberSkills profileItem) {
        this.profileItem = profileItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserProfile profileItemMemberUserProfile = null;
        String profileItemSkills = null;
        MemberSkills profileItem = this.profileItem;
        boolean profileItemSkillsLocaleEmptyVar = false;
        String titleValue = null;
        String subtitleValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean profileItemSkillsLocaleNotEmpty = false;
            if (profileItem != null) {
                // The title and subtitle texts come from static MemberSkills methods; a non-null
                // item only gates whether they are read.
                subtitleValue = MemberSkills.getSkillsTitle();
                titleValue = MemberSkills.getNoSkillsMessage();
                // getMember() is dereferenced directly, so a non-null item must carry a member.
                // Only the user profile may be null.
                profileItemMemberUserProfile = profileItem.getMember().getUserProfile();
                if (profileItemMemberUserProfile != null) {
                    String profileItemSkillsLocale = profileItemMemberUserProfile.getSkillsLocale();
                    // A null locale and an empty locale both count as no skills.
                    if (profileItemSkillsLocale != null && profileItemSkillsLocale.length() > 0) {
                        profileItemSkillsLocaleNotEmpty = true;
                    }
                }
                profileItemSkills = profileItem.getSkillsLocale();
            }
            // With a null item or a null profile the flag stays false, so the empty-state value is
            // true. For example, locale "" gives true and locale "Java" gives false.
            profileItemSkillsLocaleEmptyVar = !profileItemSkillsLocaleNotEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Receives null skills when the item is null.
            MemberSkills.populateSkills(this.flexLayout, profileItemSkills);
            BindingAdapters.setTextIfChanged(this.title, titleValue);
            this.title.setVisibility(BindingAdapters.toVisibility(profileItemSkillsLocaleEmptyVar));
            BindingAdapters.setTextIfChanged(this.subtitle, subtitleValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Depends on no variable, so it runs only when bit 0x2 comes from the constructor or
            // invalidateAll.
            ColorBindings.setTextOrToolbarColor(this.subtitle, "secondaryTextColor", 0.54F);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Declared after the methods but assigned exactly once, in the constructor.
     */
    private final FlexboxLayout flexLayout;
}
