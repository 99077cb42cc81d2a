package com.ralrarix.motorfans.event;

/** The ride records changed (a ride ended or was uploaded): lists of them reload. */
public class UpRidingEvent {
}
