/*
 * Stand-in for UmcSupplierMemberModifyAbilityService of the platform's umc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.supplier.ability.api;

import com.zenronix.umc.supplier.ability.bo.UmcSupplierMemberModifyAbilityReqBo;
import com.zenronix.umc.supplier.ability.bo.UmcSupplierMemberModifyAbilityRspBo;

public interface UmcSupplierMemberModifyAbilityService {

    UmcSupplierMemberModifyAbilityRspBo modifySupplierMember(UmcSupplierMemberModifyAbilityReqBo modifyAbilityReqBo);
}
