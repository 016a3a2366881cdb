/*
 * Request data for an order approval step. It extends the shared request base with the approval
 * outcome and advice, order flow and state codes, the actual amount and the full order record.
 */
package com.zenronix.fsc.common.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.po.FscOrderPO;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class FscComOrderApprovalAtomReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -218623617965993895L;

    //订单Id
    private Long orderId;
    // 审批结果
    private Integer auditResult;
    //审批意见
    private String auditAdvice;
    // 附件标识
    private String fileAnnex;
    //审批标识
    private Integer orderFlow;
    //订单状态
    private Integer orderState;
    //订单实际金额
    private BigDecimal actualAmount;
    //订单信息
    private FscOrderPO fscOrder;


}
