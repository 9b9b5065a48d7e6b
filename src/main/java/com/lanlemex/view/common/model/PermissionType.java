/*
 * Lists four permission kinds: location, camera, fingerprint and storage.
 */
package com.lanlemex.view.common.model;

public enum PermissionType {
    LOCATION,
    CAMERA,
    FINGERPRINT,
    STORAGE
}
