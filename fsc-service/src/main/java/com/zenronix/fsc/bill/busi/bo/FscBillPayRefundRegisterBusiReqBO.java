/*
 * Request object for one refundId. It carries FscPayRefundDetailBO rows, attached files as
 * AttachmentBO entries, and a refundPayMethod string. Each list is null unless it is set.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.bo.FscPayRefundDetailBO;

import com.zenronix.fsc.bo.AttachmentBO;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscBillPayRefundRegisterBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscPayRefundDetailBO> fscRefundShouldPayBOS;

    private Long refundId;

    private List<AttachmentBO> fileList;

    private String refundPayMethod;
}
