/*
 * Stand-in for DycUmcQuerySupplierListService of the platform's dyc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.umc.service.signcontractapply;

import com.zenronix.dyc.umc.service.signcontractapply.bo.DycUmcQuerySupplierListReqBO;
import com.zenronix.dyc.umc.service.signcontractapply.bo.DycUmcQuerySupplierListRspBO;

public interface DycUmcQuerySupplierListService {

    DycUmcQuerySupplierListRspBO querySupplierList(DycUmcQuerySupplierListReqBO dycUmcQuerySupplierListAbilityReqBO1);
}
