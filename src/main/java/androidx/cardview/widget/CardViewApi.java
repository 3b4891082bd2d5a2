/*
 * Declares the operations a card implementation performs. Every method except initStatic takes the
 * CardViewDelegate it acts on as its first argument. initialize receives the starting background
 * color, radius, elevation and maximum elevation in a single call.
 */
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.ColorStateList;

public interface CardViewApi {
    void initialize(CardViewDelegate cardView, Context context, ColorStateList backgroundColor,
                    float radius, float elevation, float maxElevation);

    void setRadius(CardViewDelegate cardView, float radius);

    float getRadius(CardViewDelegate cardView);

    void setBackgroundColor(CardViewDelegate cardView, ColorStateList color);

    ColorStateList getBackgroundColor(CardViewDelegate cardView);

    void setMaxElevation(CardViewDelegate cardView, float maxElevation);

    float getMaxElevation(CardViewDelegate cardView);

    float getMinWidth(CardViewDelegate cardView);

    float getMinHeight(CardViewDelegate cardView);

    void updatePadding(CardViewDelegate cardView);

    void onCompatPaddingChanged(CardViewDelegate cardView);

    void setElevation(CardViewDelegate cardView, float elevation);

    float getElevation(CardViewDelegate cardView);

    /**
     * This is the only member with no delegate argument, so it cannot act on one particular card.
     */
    void initStatic();
}
