/*
 * Approval request for one order. It holds an Integer audit result with free-text advice, the
 * approving user and org names, and a payAmount.
 */
package com.zenronix.fsc.common.busi.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscRecvReceivePaymentApprovalBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    private Integer auditResult;

    private String auditAdvice;

    private Long userId;

    private String name;

    private String orgName;

    private BigDecimal payAmount;
}
