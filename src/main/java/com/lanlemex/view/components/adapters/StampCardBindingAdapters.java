/*
 * Two data binding adapters for a stamp card: one paints a top-to-bottom fade in the card's
 * background colour, the other fills a TableLayout with a grid of stamp images. The table adapter
 * rebuilds every row on each call. It lays out five equal-weight cells per row and loads each
 * stamp through the ImageLoader singleton from the STAMP_CARD pool at high priority.
 */
package com.lanlemex.view.components.adapters;

import com.bumptech.glide.Priority;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.ColorInt;
import androidx.databinding.BindingAdapter;

import com.lanlemex.R;
import com.lanlemex.image.loader.ImageLoader;
import com.lanlemex.image.loader.ImageRequestBuilder;
import com.lanlemex.view.stampcards.model.StampCardItem;
import com.dratarel.wsmodule.models.ImagePoolType;

public class StampCardBindingAdapters {

    @BindingAdapter({"gradientFromStampCardItem"})
    public static void setGradientFromStampCardItem(final View view, StampCardItem stampCardItem) {
        if (view != null && stampCardItem != null) {
            // Expects a colour in #RRGGBB form: dropping the '#' and prefixing an alpha byte gives
            // #AARRGGBB. For #12ABEF the stops are #0012ABEF (transparent), #8012ABEF (alpha 128,
            // about half) and #ff12ABEF (opaque), so the colour fades in from top to bottom.
            String hex = stampCardItem.getBackgroundColor().substring(1);
            String opacity00 = "00";
            String opacity80 = "80";
            String opacityff = "ff";
            @ColorInt int startColor = Color.parseColor("#"+opacity00+hex);
            @ColorInt int middleColor = Color.parseColor("#"+opacity80+hex);
            @ColorInt int endColor = Color.parseColor("#"+opacityff+hex);
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[] {startColor, middleColor, endColor});
            view.setBackground(gradientDrawable);
        }
    }

    @BindingAdapter(value = {"tableLayoutFromStampCard"})
    public static void populateStampCardTable(TableLayout tableLayout, StampCardItem stampCardItem) {
        if (tableLayout == null || stampCardItem == null)
            return;

        Context context = tableLayout.getContext();
        // Old rows are removed first, so rebinding the same table does not append a second grid.
        tableLayout.removeAllViews();
        final Integer stamps = stampCardItem.getStampsCount();
        Integer total = stampCardItem.getRequiredStampsCount();
        // Five stamps per row; the last row holds the remainder
        Integer totalRows = total / 5;
        // Rounds up to whole rows. 12 required stamps give 12 / 5 = 2 with remainder 2, so 3 rows;
        // a total of 0 gives no rows and an empty table.
        if (total % 5f != 0f)
            totalRows++;

        Integer currentItem = 0;
        int stampMargin = context.getResources().getDimensionPixelOffset(R.dimen.d1u);
        for (int i = 0; i < totalRows; i++) {
            TableRow tableRow = new TableRow(context);
            TableRow.LayoutParams tableRowLayoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT);
            tableRowLayoutParams.gravity = Gravity.CENTER;
            tableRowLayoutParams.weight = 5f;
            tableRowLayoutParams.setMargins(stampMargin, stampMargin, stampMargin, stampMargin);
            tableRow.setLayoutParams(tableRowLayoutParams);

            Integer itemsTotal = 5;

            // Only the last row can be short, and only when the total is not a multiple of five;
            // for 12 it holds 2 stamps.
            if (i == (totalRows - 1) && total % 5 > 0)
                itemsTotal = total % 5;

            // Five cells are always added, even past itemsTotal, and the surplus cells stay empty
            // views. This way every row keeps five equal columns.
            for (int j = 0; j < 5; j++) {

                ImageView image = new ImageView(context);
                if (j < itemsTotal) {

                    // currentItem counts filled stamps across rows: the first getStampsCount cells
                    // show the stamp image and the rest the empty-place image. With 7 of 12
                    // stamps, row one is all stamps, row two has two stamps and three places, and
                    // row three has two places and three empty cells.
                    if (currentItem < stamps) {
                        ImageLoader imageLoader = ImageLoader.getInstance(context);
                        ImageRequestBuilder imageRequest = ImageRequestBuilder.newBuilder().setTarget(image).setRequestManager(com.bumptech.glide.Priority.HIGH).setPlaceholderId(stampCardItem.getStampImageId()).setPoolType(ImagePoolType.STAMP_CARD).build();
                        ImageLoader.getInstance(context).load(imageRequest);
                        currentItem++;
                    } else {
                        ImageLoader imageLoader = ImageLoader.getInstance(context);
                        ImageRequestBuilder imageRequest = ImageRequestBuilder.newBuilder().setTarget(image).setRequestManager(com.bumptech.glide.Priority.HIGH).setPlaceholderId(stampCardItem.getStampPlaceImageId()).setPoolType(ImagePoolType.STAMP_CARD).build();
                        ImageLoader.getInstance(context).load(imageRequest);
                    }
                }
                TableRow.LayoutParams tableRowItemLayoutParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
                tableRowItemLayoutParams.weight = 1;
                int stampItemMargin = context.getResources().getDimensionPixelSize(R.dimen.stamp_card_stamp_margin);
                tableRowItemLayoutParams.setMargins(stampItemMargin, stampItemMargin, stampItemMargin, stampItemMargin);
                image.setLayoutParams(tableRowItemLayoutParams);
                tableRow.addView(image);
            }
            tableLayout.addView(tableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT));
        }
    }
}
