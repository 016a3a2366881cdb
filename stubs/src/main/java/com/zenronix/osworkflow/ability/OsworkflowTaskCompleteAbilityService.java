/*
 * Stand-in for OsworkflowTaskCompleteAbilityService of the platform's osworkflow service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.osworkflow.ability;

public interface OsworkflowTaskCompleteAbilityService {
}
