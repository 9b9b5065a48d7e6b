/*
 * Loads the bundled default template list from the default-templates.json asset and parses it with
 * Gson into a TemplateList. The work runs inside a Flowable, so it happens on subscription. It
 * either emits one list and completes, or fails with ServerException.
 */
package com.lanlemex.view.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lanlemex.service.error.exceptions.ServerException;
import com.lanlemex.view.common.model.TemplateList;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

@Singleton
public class TemplateLoader {

	private Context context;
	private Gson parser;

    @Inject
	public TemplateLoader(Context context, Gson parser) {
		this.context = context;
		this.parser = parser;
	}

	@NonNull
	public Flowable<TemplateList> loadDefaultTemplates() {
		// Nothing is read until subscription, and the read runs on the subscriber's thread. BUFFER
		// holds the single item until the subscriber requests it.
		return Flowable.create(emitter -> {
            InputStream is = null;
			try {
				is = context.getAssets().open("default-templates.json");
				// available() sizes the buffer to the whole asset, and one read fills it before
				// the bytes are decoded as UTF-8.
				byte[] buffer = new byte[is.available()];
				is.read(buffer);
				is.close();
				String jsonString = new String(buffer, "UTF-8");

				TemplateList templates = parser.fromJson(jsonString, TemplateList.class);

				// A null parse result is reported as ServerException, the same way as an I/O
				// failure.
				if (templates != null) {
					emitter.onNext(templates);
					emitter.onComplete();
				} else {
					emitter.onError(new ServerException());
				}
			} catch (IOException ex) {
				ex.printStackTrace();
				emitter.onError(new ServerException());
			} finally {
				if (is != null) {
					is.close();
				}
			}

		}, BackpressureStrategy.BUFFER);
	}
}
