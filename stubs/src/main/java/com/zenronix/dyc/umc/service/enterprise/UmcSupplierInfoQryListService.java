/*
 * Stand-in for UmcSupplierInfoQryListService of the platform's dyc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.umc.service.enterprise;

import com.zenronix.dyc.umc.service.enterprise.bo.UmcSupplierInfoQryListReqBO;
import com.zenronix.dyc.umc.service.enterprise.bo.UmcSupplierInfoQryListRspBO;

public interface UmcSupplierInfoQryListService {

    UmcSupplierInfoQryListRspBO supplierInfoQryList(UmcSupplierInfoQryListReqBO umcSupplierInfoQryListReqBO);
}
