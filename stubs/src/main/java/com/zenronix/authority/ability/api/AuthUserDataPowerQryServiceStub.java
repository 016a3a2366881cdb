/*
 * Stand-in for the platform's authority service: AuthUserDataPowerQryService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.authority.ability.api;

import org.springframework.stereotype.Service;

@Service
public class AuthUserDataPowerQryServiceStub implements AuthUserDataPowerQryService {
}
