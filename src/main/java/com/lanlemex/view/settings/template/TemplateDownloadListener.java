/*
 * Callbacks through which TemplateDownloadDialog reports a parsed template or a failure message to
 * its owner.
 */
package com.lanlemex.view.settings.template;

import android.content.Context;

import com.lanlemex.model.local.db.room.entities.Template;

public interface TemplateDownloadListener {

    void onTemplateSaved(Context context, Template template);

    void onTemplateFailed(String message);
}
