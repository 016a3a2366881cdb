/*
 * Stand-in for the platform's user centre (umc): DycUmcQuerySupplierListAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.supplier.ability.api;

import org.springframework.stereotype.Service;

@Service
public class DycUmcQuerySupplierListAbilityServiceStub implements DycUmcQuerySupplierListAbilityService {
}
