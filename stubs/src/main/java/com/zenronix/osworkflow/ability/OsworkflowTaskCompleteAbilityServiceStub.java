/*
 * Stand-in for the platform's workflow service (osworkflow): OsworkflowTaskCompleteAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.osworkflow.ability;

import org.springframework.stereotype.Service;

@Service
public class OsworkflowTaskCompleteAbilityServiceStub implements OsworkflowTaskCompleteAbilityService {
}
