/*
 * Declares one operation that takes a settlement-parameters update request and returns its
 * response; unlike most neighbours, both types use the Bo suffix rather than BO.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.LianDongUpdateFscSettlementParametersBusiReqBo;
import com.zenronix.fsc.common.busi.bo.LianDongUpdateFscSettlementParametersBusiRspBo;

/**
 * Service implemented by LianDongUpdateFscSettlementParametersBusiServiceImpl.
 */
public interface LianDongUpdateFscSettlementParametersBusiService {

    LianDongUpdateFscSettlementParametersBusiRspBo updateFscSettlement(LianDongUpdateFscSettlementParametersBusiReqBo busiReqBo);
}
