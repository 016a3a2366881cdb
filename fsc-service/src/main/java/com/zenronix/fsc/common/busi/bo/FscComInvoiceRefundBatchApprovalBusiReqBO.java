/*
 * Request that carries one settlement refund's audit result and advice for batch approval;
 * isSelfApproval starts false, so the approval counts as automatic only when a caller sets it to
 * true.
 */
package com.zenronix.fsc.common.busi.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscComInvoiceRefundBatchApprovalBusiReqBO extends FscReqBaseBO {


    private static final long serialVersionUID = 361131118933350018L;
    //结算退票ID
    private Long refundId;

    //审核结果（1 通过 2 不通过）
    private Integer auditResult;
    //审核意见
    private String auditAdvice;
    //是否自动审批   true 是
    private Boolean isSelfApproval = false;

    private List<Object> stationsList;
}
