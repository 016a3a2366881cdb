/*
 * One write-off entry with a receivable number and an amount to write off. It is the element type
 * of the LinkedList in BusiReceivableWriteOffReqBO.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.math.BigDecimal;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiReceivableWriteOffDetailReqBO extends FscBaseReqBo {

    private static final long serialVersionUID = 1L;

    private String recvableNo;

    private BigDecimal toWriteoffAmt;
}
