/*
 * Declares a single supplier-list query that takes the request business object and returns the
 * list response business object.
 */
package com.zenronix.fsc.busibase.external.api.umc;

import com.zenronix.fsc.busibase.external.api.bo.FscDycUmcQuerySupplierListReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscDycUmcQuerySupplierListRspBO;

/**
 * FscDycUmcQuerySupplierListAbilityService
 */
public interface FscDycUmcQuerySupplierListAbilityService {

    FscDycUmcQuerySupplierListRspBO querySupplierList(FscDycUmcQuerySupplierListReqBO dycUmcQuerySupplierListAbilityReqBO);
}
