/*
 * Declares a single supplier information list query that maps one request business object to one
 * response business object.
 */
package com.zenronix.fsc.busibase.external.api.umc;

import com.zenronix.fsc.busibase.external.api.bo.FscUmcSupplierInfoQryListReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSupplierInfoQryListRspBO;

/**
 * FscUmcSupplierInfoQryListAbilityService
 */
public interface FscUmcSupplierInfoQryListAbilityService {

    FscUmcSupplierInfoQryListRspBO qrySupplierList(FscUmcSupplierInfoQryListReqBO reqBO);
}
