package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscSupConfirmPaymentStatusBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscSupConfirmPaymentStatusBusiRspBO;

/**
 * Service contract implemented by {@code FscSupConfirmPaymentStatusBusiServiceImpl}.
 */
public interface FscSupConfirmPaymentStatusBusiService {

    /**
     * 确认收款状态
     * ①校验单据状态只有 付款完成待确认
     * ②调度流程 收款确认
     */
    FscSupConfirmPaymentStatusBusiRspBO confirmPaymentStatus(FscSupConfirmPaymentStatusBusiReqBO reqBo);
}
