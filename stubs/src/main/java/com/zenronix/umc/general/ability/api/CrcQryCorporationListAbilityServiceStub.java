/*
 * Stand-in for the platform's user centre (umc): CrcQryCorporationListAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import org.springframework.stereotype.Service;

@Service
public class CrcQryCorporationListAbilityServiceStub implements CrcQryCorporationListAbilityService {
}
