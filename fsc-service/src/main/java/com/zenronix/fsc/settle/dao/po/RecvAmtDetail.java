/*
 * One received-amount line: amount and orderAmt for an order, inspection and recvableNo, with
 * payer and receiver account numbers, an advRecvSeq, and supplier, purchaser, project and
 * operating-unit ids.
 */
package com.zenronix.fsc.settle.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class RecvAmtDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal amount;

    private BigDecimal orderAmt;

    private Long docNum;

    private Long loginId;

    private Date createDate;

    private String recvableNo;

    private String payAcctNo;

    private Long operUnitNo;

    private Long supplierNo;

    private Long purchaseNo;

    private Long purchaseProjectId;

    private Long orderId;

    private Long advRecvSeq;

    private Long inspectionId;

    private String recAcctNo;
}
