package com.ralrarix.motorfans.event;

/**
 * The user's identity was verified (the withdrawal can go on).
 */
public class IdCardVerifyEvent {
}
