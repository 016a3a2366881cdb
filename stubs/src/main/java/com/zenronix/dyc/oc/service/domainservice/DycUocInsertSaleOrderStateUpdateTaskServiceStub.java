/*
 * Stand-in for the platform's order centre (dyc.oc): DycUocInsertSaleOrderStateUpdateTaskService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.oc.service.domainservice;

import org.springframework.stereotype.Service;

@Service
public class DycUocInsertSaleOrderStateUpdateTaskServiceStub implements DycUocInsertSaleOrderStateUpdateTaskService {
}
