/*
 * Carries the settlement push request: fscOrderId selects the finance record, the detail object
 * becomes the JSON payload, the token goes with the external call, and failRemark feeds the
 * failure update.
 */
package com.zenronix.fsc.pay.busi.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleDetailBO;
import lombok.Data;

/**
 *  请求入参
 * 推送清算信息
 */
@Data
public class FscFinancePushSettleBusiReqBO extends FscReqBaseBO {
    
	private static final long serialVersionUID = 4951508518720752636L;
    // 服务单ID
    private Long fscOrderId;
    // 服务单号
    private String orderNo;
    // 调用token
    private String token;
    // 清算信息实体
    private FscFinancePushSettleDetailBO fscFinancePushSettleDetailBO;
    // 默认失败说明
    private String failRemark;
}
