package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscLianDongCallFscNotContractUpBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongCallFscNotContractUpBusiRspBo;

/**
 * Service contract implemented by {@code FscLianDongCallFscNotContractUpBusiServiceImpl}.
 */
public interface FscLianDongCallFscNotContractUpBusiService {

    /**
     * 推送对账单应付信息至成本系统
     *
     * @param busiReqBo 对账单信息
     * @return 推送结果
     */
    FscLianDongCallFscNotContractUpBusiRspBo dealCallFscNotContractUp(FscLianDongCallFscNotContractUpBusiReqBo busiReqBo);
}
