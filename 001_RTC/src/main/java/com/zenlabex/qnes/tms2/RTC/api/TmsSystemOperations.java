/*
 * Declares the three operations a TmsSystem servant must implement.
 */
package com.zenlabex.qnes.tms2.RTC.api;

public interface TmsSystemOperations {
    int initialize();

    int destroy();

    boolean isInitialized();
}
