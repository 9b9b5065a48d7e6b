package com.dratarel.wsmodule.models.mobiledeviceregistrationservice;

/**
 * Result of logging a user in: the application registration made for the user and the user's
 * mobile devices.
 */
public class LoginResponse {

    private MobileApplicationRegistration mobileApplicationRegistration;
    private MobileDevices mobileDevices;

    public void setMobileApplicationRegistration(MobileApplicationRegistration mobileApplicationRegistration) {
        this.mobileApplicationRegistration = mobileApplicationRegistration;
    }

    public void setMobileDevices(MobileDevices mobileDevices) {
        this.mobileDevices = mobileDevices;
    }
}
