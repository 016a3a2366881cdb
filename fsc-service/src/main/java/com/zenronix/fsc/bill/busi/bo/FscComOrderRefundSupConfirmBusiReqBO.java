/*
 * Request for the supplier's confirmation of a refund order: the refund id, a confirmation type
 * code, and the red-letter invoices and attachments submitted with it.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscAttachmentBO;
import com.zenronix.fsc.bo.InvoiceBO;
import lombok.Data;

import java.util.List;

/**
 * @描述 供应商确认-入参
 */
@Data
public class FscComOrderRefundSupConfirmBusiReqBO extends FscReqBaseBO {
    /**
     * Changing this value breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = -532153538416774396L;

    /**
     * 退款单id
     */
    private Long refundId;

    /**
     * 确认标识
     */
    private Integer confirmType;

    /**
     * 红字发票信息
     */
    private List<InvoiceBO> redInvoiceList;

    /**
     * 红字附件
     */
    private List<FscAttachmentBO> redAttachmentList;
}
