/*
 * Request for updating a refund, named by refundId and fscOrderId, with attachments, invoice and
 * quality item lists, id lists, reason and note text, and operator details; generated equality
 * includes inherited fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.bo.AttachmentBO;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillOrderRefundUpdateAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long tempId;

    private Long refundId;

    private Long fscOrderId;

    private List<AttachmentBO> fileList;

    /**
     * Unlike the create request, this one adds deleteIds and refundReason text and has no
     * financeOrgId, cwOrgId, isEdit or refundNo.
     */
    private List<Long> deleteIds;

    private Integer certification;

    private List<FscBillOrderRefundCreateInvoiceBO> invoiceBOS;

    private List<Long> acceptOrderIds;

    private List<Long> abnormalIds;

    private Integer operationType;

    private Integer refundReasonType;

    private String refundReason;

    private String refundNote;

    private Integer operationDown;

    private Long ycUserId;

    private Long ycPersonId;

    private String ycPersonName;

    private Long ycDeptId;

    private String ycDeptName;

    private String ext1;

    private Integer isQuality;

    private List<FscBillOrderRefundQualityBO> qualityBOS;

    private List<Long> invoiceIds;
}
