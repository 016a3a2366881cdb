/*
 * Stand-in for the platform's procurement platform (dyc.pro): DycProOrderSyncCheckStatusService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.pro.egc.service.insporder.api;

import org.springframework.stereotype.Service;

@Service
public class DycProOrderSyncCheckStatusServiceStub implements DycProOrderSyncCheckStatusService {
}
