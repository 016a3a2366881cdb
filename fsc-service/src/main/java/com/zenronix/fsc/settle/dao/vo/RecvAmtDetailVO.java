/*
 * Lombok bean that links a BigDecimal amount to an inspection id, a docNum, a pay order number and
 * an advRecvSeq.
 */
package com.zenronix.fsc.settle.dao.vo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class RecvAmtDetailVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long inspectionId;

    private BigDecimal amount;

    private Long docNum;

    private String payOrderNo;

    private Long advRecvSeq;
}
