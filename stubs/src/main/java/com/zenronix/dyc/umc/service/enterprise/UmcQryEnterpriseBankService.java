/*
 * Stand-in for UmcQryEnterpriseBankService of the platform's business platform (dyc) (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.umc.service.enterprise;

import com.zenronix.dyc.umc.service.enterprise.bo.UmcQryEnterpriseBankRspBo;

import com.zenronix.dyc.umc.service.enterprise.bo.UmcQryEnterpriseBankReqBo;

public interface UmcQryEnterpriseBankService {

    UmcQryEnterpriseBankRspBo qryBankList(UmcQryEnterpriseBankReqBo umcQryEnterpriseBankReqBo);
}
