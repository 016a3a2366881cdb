/*
 * Request to create or edit the invoice of a settlement order. It wraps the details of one
 * invoice, a remark and a list of attachments. String flags mark adding and submitting, and an
 * integer flag marks invoicing supplied from outside.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import lombok.Data;

import java.util.List;

@Data
public class FscBillInvoiceEditBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1535553562648855357L;
    /**
     * 结算业务单id
     */
    private Long fscOrderId;
    /**
     * 新增标识
     */
    private String addFlag;
    /**
     * 提交标识
     */
    private String submitFlag;
    /**
     * 发票信息
     */
    private FscBillInvoiceEditBusiBO invoiceBO;
    /**
     * 备注
     */
    private String remark;
    /**
     * 关联附件
     */
    private List<AttachmentBO> attachmentList;
    /**
     * 外部传入的开票标识
     */
    private Integer foreignInvoiceFlag;
}
