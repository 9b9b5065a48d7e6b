/*
 * A view model for the permission screens that adds nothing of its own: it passes the DAO,
 * schedulers and template loader on to TemplateSyncViewModel.
 */
package com.lanlemex.view.permissions.viewmodel;

import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.view.common.viewmodel.TemplateSyncViewModel;
import com.lanlemex.view.utils.TemplateLoader;

import javax.inject.Inject;

public class PermissionViewModel extends TemplateSyncViewModel {

    @Inject
    public PermissionViewModel(RoomDao roomDao, SchedulerProvider schedulerProvider, TemplateLoader templateLoader) {
        super(roomDao, schedulerProvider, templateLoader);
    }

}
