/*
 * Unpaged filter for advance receipts: account name, amount, post date bounds as strings, and
 * inspection ids.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.util.ArrayList;

import java.math.BigDecimal;
import java.util.List;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiForConfirmQryAdvanceRecXbjReqBO extends FscBaseReqBo {

    private static final long serialVersionUID = 1L;

    private String transferAcctName;

    private BigDecimal tranAmt;

    private String postDateBegin;

    private String postDateEnd;

    /**
     * Declared as ArrayList, not List, so the setter only accepts an ArrayList or a subclass of
     * it.
     */
    private ArrayList<Long> inspectionIdList;
}
