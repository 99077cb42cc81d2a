/*
 * Holds one shared DayNightInfo as an interface constant; its volatile flag makes a write on one
 * thread visible to reads on others, and starts as day (false).
 */
package com.zenderen.android.holder;

/**
 * The day/night state in memory, for code that must not read preferences.
 */
public interface IDayNightHolder {

    DayNightInfo dayNightInfo = new DayNightInfo();

    final class DayNightInfo {
        private volatile boolean night;

        public void setNightInfo(boolean night) {
            this.night = night;
        }

        public boolean isNight() {
            return night;
        }
    }
}
