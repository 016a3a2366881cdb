/*
 * Request for creating a refund against an order, carrying invoice and quality item lists,
 * attachments, lists of abnormal, invoice and accept-order ids, reason codes, operator details and
 * note text. Lombok generates the accessors, and its equals and hashCode include the inherited
 * base fields and compare each list in element order.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.bo.AttachmentBO;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillOrderRefundCreateAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long tempId;

    private Long fscOrderId;

    /**
     * An unset list stays null, and the generated equals treats a null list and an empty list as
     * different.
     */
    private List<FscBillOrderRefundCreateInvoiceBO> invoiceBOS;

    private Integer refundReasonType;

    private List<FscBillOrderRefundQualityBO> qualityBOS;

    private Integer certification;

    private List<AttachmentBO> fileList;

    private List<Long> abnormalIds;

    private Integer operationType;

    private Long financeOrgId;

    private Long cwOrgId;

    private String refundNote;

    private Integer operationDown;

    private Long ycUserId;

    private Long ycPersonId;

    private String ycPersonName;

    private Long ycDeptId;

    private String ycDeptName;

    private String ext1;

    private Integer isQuality;

    private Integer isEdit;

    private Long refundId;

    private String refundNo;

    private List<Long> invoiceIds;

    private List<Long> acceptOrderIds;
}
