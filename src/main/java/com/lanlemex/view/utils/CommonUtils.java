/*
 * Static helpers for unit conversion, image bytes and file handling. copyTemplateImage resolves a
 * Uri to a file path through getFilePath and getDataColumn, then uses copyFile to copy that file
 * into the app's private images folder. The remaining methods are independent conversions plus an
 * index mirror.
 */
package com.lanlemex.view.utils;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.ui.binding.ImageSizes;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class CommonUtils {
	private CommonUtils() {}

	public static float dpToPx(Resources resources, float dp) {
		final float scale = resources.getDisplayMetrics().density;
		// The +0.5 rounds to the nearest pixel once the caller casts to int: density 1.5 and 3dp
		// give 4.5 + 0.5 = 5.0, so 5px.
		return dp * scale + 0.5f;
	}

	public static float spToPx(Resources resources, float sp) {
		final float scale = resources.getDisplayMetrics().scaledDensity;
		return sp * scale;
	}

	public static byte[] drawableToBytes(@NonNull Drawable drawable) {
		// Only a BitmapDrawable works here; any other Drawable throws ClassCastException. JPEG at
		// quality 100 keeps detail but drops any transparency.
		android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap();
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, stream);
		return stream.toByteArray();
	}

	@NonNull
	public static String copyTemplateImage(@NonNull Uri imageUri, @NonNull Context context, int index, @NonNull Template template) {
		String oldImagePath = getFilePath(context, imageUri);
		String oldName = new File(oldImagePath).getName();
		// Builds <filesDir>/images/<templateId>_<index><ext> and keeps the extension from the last
		// dot of the old name. Template 7, index 2 and photo.png give .../images/7_2.png, and a
		// name with no dot gets no extension.
		String newImagePath = context.getFilesDir().getAbsolutePath() + "/images" + File.separatorChar + template.getTemplateId() + "_" + index + (oldName.lastIndexOf(".") >= 0 ? oldName.substring(oldName.lastIndexOf(".")) : "");

		File newFile = new File(newImagePath);
		if (!newFile.getParentFile().exists()) {
			newFile.getParentFile().mkdirs();
		}

		// An existing target is never overwritten, and its path is returned just as after a copy.
		// On an IOException the partial file is deleted, but the path is still returned.
		if (!newFile.exists()) {
			try {
				newFile.createNewFile();
				copyFile(new File(oldImagePath), newFile);
			} catch (IOException e) {
				e.printStackTrace();
				newFile.delete();
			}
		}
		return "file:" + newFile.getAbsolutePath();
	}

	public static void copyFile(@NonNull File src, @NonNull File dst) throws IOException {
		try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
			byte[] buf = new byte[1024];

			int len;
			// read returns -1 at end of stream, which ends the loop. try-with-resources closes
			// both streams even if a write fails.
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
		}
	}

	public static String getFilePath(@NonNull Context context, @NonNull Uri uri) {
		if ("content".equalsIgnoreCase(uri.getScheme())) {
			// A content Uri either carries the path in its last segment or is looked up through
			// the resolver's _data column. Schemes other than content and file yield null.
			if (ImageSizes.isPathInLastSegment(uri)) {
				return uri.getLastPathSegment();
			} else {
				return getDataColumn(context, uri, null, null);
			}
		} else if ("file".equalsIgnoreCase(uri.getScheme())) {
			return uri.getPath();
		}
		return null;
	}

	public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
		Cursor cursor = null;
		final String column = "_data";
		final String[] projection = {column};

		try {
			cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
			// Only the first row is read. A null cursor or an empty result falls through to null,
			// and getColumnIndexOrThrow throws if the provider has no _data column.
			if (cursor != null && cursor.moveToFirst()) {
				final int index = cursor.getColumnIndexOrThrow(column);
				return cursor.getString(index);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return null;
	}

	// Returns the position mirrored around the middle of a range of the given length.
	public static int mirrorIndex(int index, int length) {
		// Walks i up and j down from both ends. With length 5 and index 1 the pairs are (0,4) then
		// (1,3), so it returns 3. The middle index 2, or any index outside the range, is never
		// matched and comes back unchanged.
		int j = length - 1;
		for (int i = 0; i < j; i++, j--) {
			if (i == index) {
				return j;
			} else if (j == index) {
				return i;
			}
		}
		return index;
	}

    @NonNull
	public static String getActivationUrl() {
		// The string ends with the parameter name, so callers append the activation ID value
		// directly.
		return "http://activation.example?activationID=";
	}
}
