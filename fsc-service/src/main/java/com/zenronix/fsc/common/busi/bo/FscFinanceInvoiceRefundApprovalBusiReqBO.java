/*
 * Request for invoice refund approval. It holds a single refund ID next to a list of refund IDs,
 * the audit result and advice, and the cash flow item and detail codes and names. Lombok generates
 * its accessors, and equals and hashCode use only these fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * @功能说明：发票的退票审批接口请求参数
 */
@Data
public class FscFinanceInvoiceRefundApprovalBusiReqBO extends FscReqBaseBO {

    /**
     * A fixed version ID keeps serialized instances readable while this value is unchanged.
     */
    private static final long serialVersionUID = 100000000014023495L;

    /**
     * 退款单ID
     */
    private Long refundId;

    /**
     * 退款单ID列表
     */
    private List<Long> refundIds;

    /**
     * 审核结果
     */
    private Integer auditResult;

    /**
     * 审核意见
     */
    private String auditAdvice;

    /**
     * 现金流量项 科目名称
     */
    private String cashItemName;

    /**
     * 现金流量项 科目编码
     */
    private String cashItemCode;

    /**
     * 现金流量项 明细名称
     */
    private String cashDetailName;

    /**
     * 现金流量项 明细编码
     */
    private String cashDetailCode;

}
