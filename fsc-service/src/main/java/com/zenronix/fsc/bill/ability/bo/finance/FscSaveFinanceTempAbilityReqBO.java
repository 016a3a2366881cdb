/*
 * Request to save a finance bill as a temp. It holds the related orders, the bill and contract
 * ids, the settle state, and a run of order, invoice, buyer, supplier, attachment, contract
 * segment and estimate bill fields. Lombok writes the accessors, and equality also takes in
 * FscReqBaseBO's fields.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.RelOrderBO;

import java.util.Date;
import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscSaveFinanceTempAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<RelOrderBO> relOrderList;

    private Long fscOrderId;

    private Long contractId;

    /**
     * Boxed Integer, so an unset state reads as null rather than 0.
     */
    private Integer settleState;

    // the busi request's fields, which the ability passes on by a JSON copy
    private Integer makeType;
    private Integer receiveType;
    private String orderSource;
    private Integer orderType;
    private Integer payType;
    private String buynerNo;
    private String buynerName;
    private Integer openInvoiceType;
    private Integer settleType;
    private String personalOrWelfareStaffAgrFree;
    private Integer invoiceValueType;
    private Long supplierId;
    /**
     * Lombok's getter returns the same list object, so adding to it changes this request.
     */
    private List<AttachmentBO> attachmentList;
    private String contractSegmentCode;
    private String contractSegmentName;
    private String estimateBillGuid;
    private String estimateBillCode;
    private String estimateBizTypeCode;
    private String contractRemark;
    /**
     * Lombok's getter hands out the same mutable Date instance.
     */
    private Date panDueDate;
}
