/*
 * A request that updates an existing refund, identified by refundId. It has the same fields as the
 * create request except the four agentDept and agentUser fields. Every field is boxed or a
 * reference, so any of them may arrive null, and Lombok equality also compares the FscReqBaseBO
 * fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillOrderSpecialRefundUpdateAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long refundId;

    private Long fscOrderId;

    private String operationType;

    private String certification;

    private String refundNote;

    private String refundReasonType;

    private List<FscBillOrderRefundCreateInvoiceBO> invoiceBOS;

    private String refundReason;

    private Long ycUserId;

    private Long ycPersonId;

    private String ycPersonName;

    private Long ycDeptId;

    private String ycDeptName;

    private List<AttachmentBO> fileList;

    private String agentAccount;
}
