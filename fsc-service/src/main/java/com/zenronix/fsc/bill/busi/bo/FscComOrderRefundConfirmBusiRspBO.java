/*
 * Response carrying the outcome of a refund-order confirmation: the settlement order id, approval
 * notices and notice order ids, plus settlement-party, order-channel and collection-type codes,
 * with unifyFlag starting false rather than null.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import lombok.Data;

import java.util.List;

/**
 * @描述 退款单确认 - 流程编排结果出参
 */
@Data
public class FscComOrderRefundConfirmBusiRspBO extends FscRspBaseBO {
    /**
     * Fixed so serialized instances stay readable across builds.
     */
    private static final long serialVersionUID = 63430778759546689L;
    /**
     * 统一标志，默认false
     */
    private Boolean unifyFlag=false;
    /**
     * 结算单id
     */
    private Long fscOrderId;

    /**
     * 审批通知集合
     */
    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;

    /**
     * 通知单据id集合
     */
    private List<Long> noticeOrderIds;
    /**
     * 结算方
     */
    private Integer settlePlatform;
    /**
     * 订单渠道
     */
    private Integer orderFlow;
    /**
     * 收取方式
     */
    private Integer receiveType;
}
