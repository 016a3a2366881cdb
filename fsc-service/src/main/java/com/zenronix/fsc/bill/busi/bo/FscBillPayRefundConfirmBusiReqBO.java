/*
 * Request object for one refundId. It carries a list of FscPayRefundAgainstListBO rows, a Boolean
 * flowFlag that may be null, and an agentAccount string.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.bo.FscPayRefundAgainstListBO;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscBillPayRefundConfirmBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long refundId;

    private List<FscPayRefundAgainstListBO> againstList;

    private Boolean flowFlag;

    private String agentAccount;
}
