/*
 * Binds one stamp card list row from a StampCardItem: title, reward and validity texts, a progress
 * bar of used against required stamps, banner images, colours and the overall alpha. The item
 * arrives through setStampCardItem, and its content-shown ObservableField is registered as watched
 * field 0, so toggling that field alone sets bit 1 and re-runs only the visibility part of
 * executeBindings. Each pass works from one snapshot of the dirty bits: the item's status picks
 * between the register, expired and full title texts, and the content-shown flag decides whether
 * the title and the root view appear.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlemex.R;
import com.lanlemex.view.common.model.CornerType;
import com.lanlemex.view.components.GkTextView;
import com.lanlemex.view.components.adapters.ImageBindingAdapters;
import com.lanlemex.view.components.adapters.StampCardBindingAdapters;
import com.lanlemex.view.components.adapters.TemplateBindings;
import com.lanlemex.view.components.adapters.TextViewBindingAdapters;
import com.lanlemex.view.components.adapters.ViewBindingAdapters;
import com.lanlemex.view.stampcards.model.StampCardItem;
import com.dratarel.wsmodule.models.ImagePoolType;

public class StampCardItemBinding extends ListItemStampCardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The guideline carries no binding tag, so mapBindings locates it by id and stores it in
        // slot 16, the last of the 17 slots.
        sViewsWithIds.put(R.id.guideline, 16);
    }

    // Pending change bits: 1 = overlay visibility field, 2 = stamp card item, 4 = full rebind.
    private long dirtyFlags = -1L;

    public StampCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots, 0 to 16: sixteen come from binding tags and the guideline from the id
        // map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private StampCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches, matching the single
        // registration slot 0 used in executeBindings.
        super(bindingComponent, root, 1, (GkTextView) bindings[7], (ConstraintLayout) bindings[8], (GkTextView) bindings[15], (GkTextView) bindings[12], (ImageView) bindings[9], (TableLayout) bindings[11], (GkTextView) bindings[14], (GkTextView) bindings[13], (View) bindings[10], (Guideline) bindings[16], (ConstraintLayout) bindings[1], (ProgressBar) bindings[3], (GkTextView) bindings[4], (ImageView) bindings[2], (GkTextView) bindings[5], (GkTextView) bindings[6], (LinearLayout) bindings[0]);
        // Every tagged view gets its tag cleared; the guideline is left out because it was found
        // by id.
        this.title.setTag(null);
        this.root.setTag(null);
        this.subtitle.setTag(null);
        this.count.setTag(null);
        this.icon.setTag(null);
        this.stampsTable.setTag(null);
        this.reward.setTag(null);
        this.description.setTag(null);
        this.separator.setTag(null);
        this.content.setTag(null);
        this.progress.setTag(null);
        this.label.setTag(null);
        this.badge.setTag(null);
        this.footerText.setTag(null);
        this.footerValue.setTag(null);
        this.footer.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        StampCardItemBinding.this.setRootTag(root);
        // Schedules the first full bind so the row is filled before any item is set.
        this.invalidateAll();
    }

    /**
     * Bit 4 lies inside masks 7 and 6, so a full rebind reads every item property and rewrites
     * every view.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    /**
     * True whenever any bit is set, including right after construction.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Example: an ACTIVE item with content shown and 3 of 10 stamps sets bits 512, 4096, 16 and
     * 16384; the title text becomes the full string but the title stays GONE because the card is
     * active, the subtitle is underlined, and the progress bar reads 3 of 10. An ANONYMOUS item
     * instead shows the register text, and the title is visible while content is shown.
     */
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so a setter or field change arriving meanwhile leaves
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read once, so every value below comes from the same item even if a setter runs during
        // this pass.
        StampCardItem stampCardItem = this.mStampCardItem;
        String stringCountText;
        int subtitleVisibility;
        boolean booleanIsAnonymous;
        boolean observableVisible;
        int overlayVisibility;
        String stringTitle;
        Integer integerBadgeImageId;
        Integer integerImageId;
        String stringUsedCount;
        boolean booleanIsActive;
        String stringBackgroundColor;
        String stringForegroundColor;
        StampCardItem.Status status;
        String stringValidPeriod;
        String stringReward;
        String stringValidTill;
        int usedStamps;
        int maxStamps;
        float floatContentAlpha;
        if ((dirtyFlags & 7L) != 0L) {
            // Bits 2 or 4: all item properties are read. On a pass with only bit 1 this is skipped
            // and the locals fall back to null, 0 and false, which are never written out because
            // those writes are gated on mask 6.
            long stampCardItemFlags = dirtyFlags & 6L;
            if (stampCardItemFlags != 0L) {
                String validTill;
                Integer integerMaxStamps;
                Integer integerUsedStamps;
                String validFrom;
                Float alpha;
                if (stampCardItem != null) {
                    stringCountText = stampCardItem.getStarText();
                    stringBackgroundColor = stampCardItem.getBackgroundColor();
                    status = stampCardItem.getStatus();
                    validTill = stampCardItem.getValidTill();
                    stringReward = stampCardItem.getLongText();
                    integerMaxStamps = stampCardItem.getRequiredStampsCount();
                    stringTitle = stampCardItem.getTitle();
                    integerBadgeImageId = stampCardItem.getSmallBannerImageId();
                    integerUsedStamps = stampCardItem.getStampsCount();
                    integerImageId = stampCardItem.getBigBannerImageId();
                    validFrom = stampCardItem.getValidFrom();
                    alpha = stampCardItem.getAlpha();
                    stringForegroundColor = stampCardItem.getFontColor();
                } else {
                    status = null;
                    stringCountText = null;
                    stringBackgroundColor = null;
                    validTill = null;
                    stringReward = null;
                    integerMaxStamps = null;
                    stringTitle = null;
                    integerBadgeImageId = null;
                    integerUsedStamps = null;
                    integerImageId = null;
                    validFrom = null;
                    alpha = null;
                    stringForegroundColor = null;
                }

                // A null status (for example from a null item) counts as neither ACTIVE nor
                // ANONYMOUS.
                booleanIsActive = status == StampCardItem.Status.ACTIVE;
                booleanIsAnonymous = status == StampCardItem.Status.ANONYMOUS;
                boolean booleanIsNotAnonymous = status != StampCardItem.Status.ANONYMOUS;
                stringValidTill = this.footerValue.getResources().getString(R.string.Stamp_cards_valid_till, validTill);
                // safeUnbox turns a null Integer into 0, so missing counts give an empty progress
                // bar.
                maxStamps = ViewDataBinding.safeUnbox(integerMaxStamps);
                usedStamps = ViewDataBinding.safeUnbox(integerUsedStamps);
                stringValidPeriod = this.description.getResources().getString(R.string.Stamp_cards_valid, validFrom, validTill);
                // A null alpha unboxes to 0f, which makes the root and content fully transparent
                // when applied.
                floatContentAlpha = ViewDataBinding.safeUnbox(alpha);
                if (stampCardItemFlags != 0L) {
                    // Anonymous sets 1024, any other status 512; bit 512 later enables the
                    // full-or-expired title text.
                    dirtyFlags |= booleanIsAnonymous ? 1024L : 512L;
                }

                if ((dirtyFlags & 6L) != 0L) {
                    dirtyFlags |= booleanIsNotAnonymous ? 4096L : 2048L;
                }

                // Anonymous cards hide the subtitle with GONE (8).
                subtitleVisibility = booleanIsNotAnonymous ? 0 : 8;
                String stringMaxStamps = String.valueOf(maxStamps);
                String stringUsedStamps = String.valueOf(usedStamps);
                // Example: 3 used of 10 required formats R.string.Stamp_cards_used_count with "3"
                // then "10"; null counts become "0".
                stringUsedCount = this.label.getResources().getString(R.string.Stamp_cards_used_count, stringUsedStamps, stringMaxStamps);
            } else {
                stringValidPeriod = null;
                stringUsedCount = null;
                status = null;
                stringCountText = null;
                stringBackgroundColor = null;
                stringReward = null;
                stringTitle = null;
                integerBadgeImageId = null;
                stringValidTill = null;
                integerImageId = null;
                stringForegroundColor = null;
                maxStamps = 0;
                subtitleVisibility = 0;
                usedStamps = 0;
                booleanIsActive = false;
                floatContentAlpha = 0.0F;
                booleanIsAnonymous = false;
            }

            // Registered on every pass of this block, bit-1 passes included; passing another
            // field, or null, moves the single watch slot 0 to it, so a replaced item's field
            // stops driving this row.
            ObservableField<Boolean> observable = stampCardItem != null ? stampCardItem.getContentShown() : null;
            this.updateRegistration(0, observable);
            // A missing field or a null value counts as not shown.
            observableVisible = ViewDataBinding.safeUnbox(observable != null ? observable.get() : null);
            if ((dirtyFlags & 7L) != 0L) {
                // Shown sets 16 and 16384, hidden 8 and 8192; bit 16384 gates the not-active test
                // below.
                dirtyFlags |= observableVisible ? 16L | 16384L : 8L | 8192L;
            }

            // The root view is VISIBLE only while content is shown, GONE otherwise.
            overlayVisibility = observableVisible ? 0 : 8;
        } else {
            usedStamps = 0;
            stringReward = null;
            stringForegroundColor = null;
            stringValidPeriod = null;
            integerImageId = null;
            stringCountText = null;
            stringBackgroundColor = null;
            status = null;
            stringValidTill = null;
            stringUsedCount = null;
            stringTitle = null;
            integerBadgeImageId = null;
            subtitleVisibility = 0;
            maxStamps = 0;
            booleanIsActive = false;
            observableVisible = false;
            booleanIsAnonymous = false;
            overlayVisibility = 0;
            floatContentAlpha = 0.0F;
        }

        String stringFullOrExpired;
        boolean booleanNotActive;
        // 16896 is 16384 plus 512: runs when content is shown or a non-anonymous item has just
        // been read.
        if ((dirtyFlags & 16896L) != 0L) {
            // Status is read again from the item because on a bit-1 pass the local status stayed
            // null; the title visibility below needs the real status.
            StampCardItem.Status currentStatus = stampCardItem != null ? stampCardItem.getStatus() : status;
            long stampCardItemIsExpired = dirtyFlags & 512L;
            if (stampCardItemIsExpired != 0L) {
                boolean booleanIsExpired = currentStatus == StampCardItem.Status.EXPIRED;
                if (stampCardItemIsExpired != 0L) {
                    dirtyFlags |= booleanIsExpired ? 64L : 32L;
                }

                // EXPIRED picks the expired text; every other non-anonymous status, ACTIVE
                // included, picks the full text.
                if (booleanIsExpired) {
                    stringFullOrExpired = this.title.getResources().getString(R.string.Stamp_card_expired);
                } else {
                    stringFullOrExpired = this.title.getResources().getString(R.string.Stamp_cards_full);
                }
            } else {
                stringFullOrExpired = null;
            }

            // Example: content shown and status EXPIRED gives true, ACTIVE gives false, and hidden
            // content leaves bit 16384 clear and gives false.
            booleanNotActive = (dirtyFlags & 16384L) != 0L && currentStatus != StampCardItem.Status.ACTIVE;
        } else {
            stringFullOrExpired = null;
            booleanNotActive = false;
        }

        // Anonymous cards show the register prompt; all other cards show the full-or-expired text
        // computed above.
        String title_registerText = (dirtyFlags & 6L) != 0L
                ? booleanIsAnonymous ? this.title.getResources().getString(R.string.Stamp_cards_register_text) : stringFullOrExpired
                : null;
        long dirtyFlagsHide = dirtyFlags & 7L;
        int titleVisibility;
        if (dirtyFlagsHide != 0L) {
            // Hidden content forces the title off whatever the status.
            if (!observableVisible) {
                booleanNotActive = false;
            }

            if (dirtyFlagsHide != 0L) {
                dirtyFlags |= booleanNotActive ? 256L : 128L;
            }

            // The title is VISIBLE only while content is shown and the card is not ACTIVE.
            titleVisibility = booleanNotActive ? 0 : 8;
        } else {
            titleVisibility = 0;
        }

        // Item or full pass: every text, colour, image, table and progress value is rewritten from
        // the item.
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.title, title_registerText);
            // The title takes the font colour as its background and the background colour as its
            // text colour, the reverse of the other texts.
            ViewBindingAdapters.bindBackgroundColor((View) this.title, stringForegroundColor);
            ViewBindingAdapters.bindTextViewTextColor(this.title, stringBackgroundColor);
            this.subtitle.setVisibility(subtitleVisibility);
            ViewBindingAdapters.bindTextViewTextColor(this.subtitle, stringForegroundColor);
            // Only ACTIVE cards get an underlined subtitle.
            TextViewBindingAdapters.setUnderlineEnabled(this.subtitle, booleanIsActive);
            TextViewBindingAdapter.setText(this.count, stringCountText);
            ViewBindingAdapters.bindTextViewTextColor(this.count, stringForegroundColor);
            // The big banner image goes to the icon, sized for the view width; the small banner
            // goes to the badge further down.
            ImageBindingAdapters.loadImageByIdForViewWidthWithOptions(this.icon, integerImageId, ImagePoolType.STAMP_CARD, true);
            // The stamp table and the separator gradient are built from the whole item, so they
            // change only on item or full passes.
            StampCardBindingAdapters.populateStampCardTable(this.stampsTable, stampCardItem);
            TextViewBindingAdapter.setText(this.reward, stringReward);
            ViewBindingAdapters.bindTextViewTextColor(this.reward, stringForegroundColor);
            TextViewBindingAdapter.setText(this.description, stringValidPeriod);
            ViewBindingAdapters.bindTextViewTextColor(this.description, stringForegroundColor);
            StampCardBindingAdapters.setGradientFromStampCardItem(this.separator, stampCardItem);
            // Max is set before progress because ProgressBar clamps progress to the current max:
            // going from 5 of 5 to 8 of 10, setting 8 first would clamp it to 5.
            this.progress.setMax(maxStamps);
            this.progress.setProgress(usedStamps);
            TemplateBindings.setProgressColor(this.progress, stringForegroundColor);
            TextViewBindingAdapter.setText(this.label, stringUsedCount);
            ViewBindingAdapters.bindTextViewTextColor(this.label, stringForegroundColor);
            ImageBindingAdapters.loadImageById(this.badge, integerBadgeImageId, ImagePoolType.STAMP_CARD);
            TextViewBindingAdapter.setText(this.footerText, stringTitle);
            ViewBindingAdapters.bindTextViewTextColor(this.footerText, stringForegroundColor);
            TextViewBindingAdapter.setText(this.footerValue, stringValidTill);
            ViewBindingAdapters.bindTextViewTextColor(this.footerValue, stringForegroundColor);
            TemplateBindings.setPanelFromColor(this.footer, stringBackgroundColor, CornerType.ROUNDED);
            // Alpha is applied only from API 11, where View.setAlpha exists.
            int sdk = ViewDataBinding.getBuildSdkInt();
            if (sdk >= 11) {
                this.root.setAlpha(floatContentAlpha);
                this.content.setAlpha(floatContentAlpha);
            }
        }

        // These writes also run on bit-1 passes, which is how a content-shown toggle alone shows
        // or hides the title and root view.
        if ((dirtyFlags & 7L) != 0L) {
            this.title.setVisibility(titleVisibility);
            this.root.setVisibility(overlayVisibility);
        }

    }

    /**
     * Only variable id 15 is accepted and routed to setStampCardItem; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            this.setStampCardItem((StampCardItem) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * The item is stored before bit 2 is set, so the next pass reads it; its content-shown field
     * gets registered on that pass, after notifyPropertyChanged(15) and requestRebind.
     */
    @Override
    public void setStampCardItem(@Nullable StampCardItem stampCardItem) {
        this.mStampCardItem = stampCardItem;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Slot 0 is the content-shown field registered in executeBindings; no other slot exists.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onStampFieldChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 is data binding's all-properties id, which ObservableField.set reports; any other
     * id is ignored.
     */
    private boolean onStampFieldChanged(ObservableField<Boolean> localStampCardItemContentHidden, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                // Bit 1 alone re-runs only the content-shown parts of executeBindings.
                this.dirtyFlags |= 1L;
            }

            // Returning true lets the base class schedule a rebind.
            return true;
        }
    }
}
