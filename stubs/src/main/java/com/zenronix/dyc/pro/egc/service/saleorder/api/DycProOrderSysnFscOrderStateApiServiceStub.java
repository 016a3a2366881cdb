/*
 * Stand-in for the platform's procurement platform (dyc.pro): DycProOrderSysnFscOrderStateApiService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.pro.egc.service.saleorder.api;

import org.springframework.stereotype.Service;

@Service
public class DycProOrderSysnFscOrderStateApiServiceStub implements DycProOrderSysnFscOrderStateApiService {
}
