/*
 * Carries the result of that approval step, with Lombok-generated accessors, toString, and
 * equals/hashCode that include FscRspBaseBO's fields. finish and auditResult start as false, so a
 * response that never sets them reads as an unfinished flow with a false audit result.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
*@description: 订单付款申请单据提交接口服务出参BO
*/
@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class FscBillOrderInvoiceSignApprovalBusiRspBO extends FscRspBaseBO{
    /**
     * Fixed serialization id, kept so that stored or transmitted responses stay readable.
     */
    private static final long serialVersionUID = 4261191681909629437L;
    /**
     * 是否流程结束 true 是
     */
    private Boolean finish = false;
    /**
     * 审核结果
     */
    private Boolean auditResult = false;

    /**
     *提交单据对应的订单列表
     */
    private  List<Long> billOrderIds;

    private String result;
    //支付方式
    private Integer tradeMode;
    //支付通知状态
    private String isPayPushNYC;

    private Long fscPayOrderId;

    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList ;

}
