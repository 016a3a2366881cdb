package com.zenronix.umcext.ability.supplier;

import com.zenronix.umcext.ability.supplier.bo.UmcQrySupplierInfoListAbilityReqBO;
import com.zenronix.umcext.ability.supplier.bo.UmcQrySupplierInfoListAbilityRspBO;

/**
 * Stand-in for UmcQrySupplierInfoListAbilityService of the platform's umcext service (members its callers in fsc use).
 */
public interface UmcQrySupplierInfoListAbilityService {

    UmcQrySupplierInfoListAbilityRspBO qrySupplierInfoList(UmcQrySupplierInfoListAbilityReqBO qrySupplierInfoListAbilityReqBO);
}
