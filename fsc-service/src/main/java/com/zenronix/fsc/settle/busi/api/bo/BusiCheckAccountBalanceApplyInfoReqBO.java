/*
 * Paged query request filtering by sub-account number, service number and an application date
 * range.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.util.Date;

import com.zenronix.fsc.settle.bo.FscPageReqBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiCheckAccountBalanceApplyInfoReqBO extends FscPageReqBo {

    private static final long serialVersionUID = 1L;

    private String subAcctNo;

    private String serviceNo;

    /**
     * The start bound is text while the end bound is a Date, so each bound is handled differently
     * when the query is built.
     */
    private String applyDateStart;

    /**
     * A null Date means no end bound is given.
     */
    private Date applyDateEnd;
}
