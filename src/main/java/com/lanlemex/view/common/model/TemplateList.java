/*
 * Mutable holder for a list of Template entities. @Keep keeps the field from being removed when
 * code is shrunk. The getter returns the stored list, which is null until set.
 */
package com.lanlemex.view.common.model;

import androidx.annotation.Keep;

import com.lanlemex.model.local.db.room.entities.Template;

import java.util.List;

public class TemplateList {

    @Keep
    private List<Template> templates;

    public List<Template> getTemplates() {
        return templates;
    }

    public void setTemplates(List<Template> templates) {
        this.templates = templates;
    }
}
