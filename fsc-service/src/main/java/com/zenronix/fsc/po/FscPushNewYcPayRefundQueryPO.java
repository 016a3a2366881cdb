/*
 * Lombok data holder carrying bill ids and numbers, person and department, bill date, amount and
 * cash pool account details, together with a supplierId.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPushNewYcPayRefundQueryPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String egBillNum;

    private String egBillId;

    private Long personId;

    private String personName;

    private Long deptId;

    private String deptName;

    private Date billDate;

    private String balBillId;

    private String balBillNum;

    /**
     * amount and cashPoolAmount are separate BigDecimals, and nothing here keeps them equal.
     */
    private BigDecimal amount;

    private String cashPoolId;

    private String cashPoolNum;

    private String cashPoolBankId;

    private String cashPoolBankName;

    private String cashPoolBankNum;

    private BigDecimal cashPoolAmount;

    private Long supplierId;
}
