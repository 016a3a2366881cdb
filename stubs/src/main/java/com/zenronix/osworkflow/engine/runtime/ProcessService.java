/*
 * Stand-in for ProcessService of the platform's osworkflow service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.osworkflow.engine.runtime;

public interface ProcessService {

    ProcessStartBuilder newProcessStartBuilder();
}
