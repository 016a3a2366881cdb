/*
 * dealProjectMasterData maps a business request object to a business response object, and
 * implementing classes must supply exactly this signature for it to compile.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscLianDongDealProjectMasterDataBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealProjectMasterDataBusiRspBo;

/**
 * Service contract implemented by {@code FscLianDongDealProjectMasterDataBusiServiceImpl}.
 */
public interface FscLianDongDealProjectMasterDataBusiService {

    FscLianDongDealProjectMasterDataBusiRspBo dealProjectMasterData(FscLianDongDealProjectMasterDataBusiReqBo busiReqBo);
}
