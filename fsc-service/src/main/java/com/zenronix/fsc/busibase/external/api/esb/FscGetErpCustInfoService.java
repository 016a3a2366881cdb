/*
 * Contract with one method, getErpCustInfo, mapping FscGetErpCustInfoReqBO to
 * FscGetErpCustInfoRspBO.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscGetErpCustInfoReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetErpCustInfoRspBO;

public interface FscGetErpCustInfoService {

    FscGetErpCustInfoRspBO getErpCustInfo(FscGetErpCustInfoReqBO fscGetErpCustInfoReqBO);
}
