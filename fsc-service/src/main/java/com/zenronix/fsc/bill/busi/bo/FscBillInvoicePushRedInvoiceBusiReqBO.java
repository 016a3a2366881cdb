/*
 * Request reporting a red invoice push for one billing order: order state, make and receive types,
 * source, red invoice application id, failure reason, status, and tenant id and name.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscBillInvoicePushRedInvoiceBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -648247783076303570L;
    /**
     * 业务单Id
     */
    private Long fscOrderId;

    /**
     * 业务单的状态
     */
    private Integer orderState;
    /**
     * 开具类型
     */
    private Integer makeType;
    /**
     * 接收类型
     */
    private Integer receiveType;

    private Integer orderSource;

    /**
     * 红票申请单
     */
    private String redInvoiceApplyId;

    /**
     * 失败的原因
     */
    private String failMessage;

    /**
     * 状态
     */
    private Integer status;

    private Long sysTenantId;

    private String sysTenantName;

}
