/*
 * Declares dealCreateImport as its sole operation; it takes an import request business object and
 * returns the matching response business object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscPayClaimCreateImportBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPayClaimCreateImportBusiRspBO;

/**
 * Service implemented by FscPayClaimCreateImportBusiServiceImpl.
 */
public interface FscPayClaimCreateImportBusiService {

    FscPayClaimCreateImportBusiRspBO dealCreateImport(FscPayClaimCreateImportBusiReqBO reqBO);
}
