/*
 * A single operation, dealCreateImport, which accepts an import request business object and
 * returns the matching response business object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscRecvClaimCreateImportBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimCreateImportBusiRspBO;

/**
 * Service implemented by FscRecvClaimCreateImportBusiServiceImpl.
 */
public interface FscRecvClaimCreateImportBusiService {

    FscRecvClaimCreateImportBusiRspBO dealCreateImport(FscRecvClaimCreateImportBusiReqBO reqBO);
}
