/*
 * Stand-in for UmcGetEnterpriseBankListService of the platform's business platform (dyc) (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.umc.service.enterprise;

import com.zenronix.dyc.umc.service.enterprise.bo.UmcGetEnterpriseBankListReqBo;
import com.zenronix.dyc.umc.service.enterprise.bo.UmcGetEnterpriseBankListRspBo;

public interface UmcGetEnterpriseBankListService {

    UmcGetEnterpriseBankListRspBo getEnterpriseBankList(UmcGetEnterpriseBankListReqBo bankListReqBo);
}
