package com.dratarel.wsmodule.models.friendservice;

/**
 * SOAP enum, sent as its constant name: whether the user is a member of the friends network, where
 * other users can find them (searchFriend). The code names none of its constants; these two are
 * the ones the backend stand-in knows. Other text reads as null.
 */
public enum FriendsMembershipStatus {
    ACTIVE,
    INACTIVE;

    /**
     * Case-sensitive match on the constant name; unknown text and null give null.
     */
    public static FriendsMembershipStatus fromString(String value) {
        for (FriendsMembershipStatus constant : values()) {
            if (constant.name().equals(value)) return constant;
        }
        return null;
    }
}
