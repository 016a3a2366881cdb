/*
 * Paged filter for advance receipts to confirm, with post date bounds as strings rather than
 * dates.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.math.BigDecimal;
import java.util.List;

import com.zenronix.fsc.settle.bo.FscPageReqBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiForConfirmAdvanceRecQueryReqBO extends FscPageReqBo {

    private static final long serialVersionUID = 1L;

    private String paymentStatus;

    private String payFeeType;

    /**
     * Elements are typed Object, so any value compiles; the reader of this list decides what it
     * expects inside.
     */
    private List<Object> payFeeTypeList;

    private String transferAcctName;

    private BigDecimal tranAmt;

    private String postDateBegin;

    private String postDateEnd;

    /**
     * Also typed Object; whether it filters alongside the fields above is left to the consumer.
     */
    private List<Object> payOrderNoList;
}
