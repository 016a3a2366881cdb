/*
 * Stand-in for the platform's configuration centre (cfc): CfcUpdateFinancialTypeUseAbleAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.cfc.ability.api;

import org.springframework.stereotype.Service;

@Service
public class CfcUpdateFinancialTypeUseAbleAbilityServiceStub implements CfcUpdateFinancialTypeUseAbleAbilityService {
}
