/*
 * Numbers the steps of a permission flow from 0 to 6 and looks a step up by its number.
 */
package com.lanlemex.view.permissions.model;

public enum PermissionStep {

    WELCOME(0),
    INTRODUCTION(1),
    LOCATION(2),
    PUSH(3),
    CAMERA(4),
    FINGERPRINT(5),
    STORAGE(6);

    int value;

    PermissionStep(int value){
        this.value = value;
    }

    public static PermissionStep fromValue(int value){
        for(PermissionStep step: PermissionStep.values()){
            if(step.getValue() == value) return step;
        }
        // Numbers outside 0 to 6, such as 7, yield null.
        return null;
    }

    public int getValue() {
        return value;
    }

}
