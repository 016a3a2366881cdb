/*
 * Stand-in for the platform's order centre (uoc): UocOrderInfoBatchQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api.finance;

import org.springframework.stereotype.Service;

@Service
public class UocOrderInfoBatchQueryAbilityServiceStub implements UocOrderInfoBatchQueryAbilityService {
}
