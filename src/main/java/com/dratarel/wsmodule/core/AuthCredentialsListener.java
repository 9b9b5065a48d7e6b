package com.dratarel.wsmodule.core;

/**
 * Told about the credentials that a registration returned, so they can be stored.
 */
interface AuthCredentialsListener {
    void updateAuthAndMd5(String userHash, String passHash, Integer userId, Integer registrationId);
}
