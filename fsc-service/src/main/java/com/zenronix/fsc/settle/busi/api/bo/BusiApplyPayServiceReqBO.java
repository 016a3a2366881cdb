/*
 * Payment request with supplier and receiving account details at the top level and one ApplyPayBO
 * per payable line.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.util.List;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiApplyPayServiceReqBO extends FscBaseReqBo {

    private static final long serialVersionUID = 1L;

    private String supplierName;

    private String receiptAcctNo;

    private String recAcctName;

    private String openBankName;

    /**
     * The name is kept as spelled, payMathod, so the Lombok accessors are getPayMathod and
     * setPayMathod.
     */
    private String payMathod;

    private Long supplierId;

    /**
     * The request holds no total of its own; a total over the lines is the BigDecimal sum of their
     * payAmt values, for example 100.00 + 50.50 = 150.50.
     */
    private List<ApplyPayBO> applyPayBOList;

    private String contactNo;
}
