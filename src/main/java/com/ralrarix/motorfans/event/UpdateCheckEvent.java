package com.ralrarix.motorfans.event;

/**
 * Posted when an update check has finished, whatever its result.
 */
public class UpdateCheckEvent {
}
