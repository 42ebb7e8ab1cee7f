package com.zeus.core.api.base;

/**
 * Stand-in for the Zeus platform SDK, which no registry serves: the kind of text a sensitive-word check looks at.
 */
public enum ContentType {
    NICKNAME, CHAT, OTHER
}
