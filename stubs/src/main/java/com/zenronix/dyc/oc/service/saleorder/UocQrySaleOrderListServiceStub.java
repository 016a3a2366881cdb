/*
 * Stand-in for the platform's order centre (dyc.oc): UocQrySaleOrderListService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.oc.service.saleorder;

import org.springframework.stereotype.Service;

@Service
public class UocQrySaleOrderListServiceStub implements UocQrySaleOrderListService {
}
