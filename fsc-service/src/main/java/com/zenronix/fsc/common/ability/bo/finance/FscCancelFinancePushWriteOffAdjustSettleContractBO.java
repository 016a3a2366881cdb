/*
 * Per-contract view of how much prepayment is still not written off, given by contract code and
 * name, with amounts in both transaction and local currency; the settle detail object holds a list
 * of these.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
*预付款未核销合同占用情况
*/
@Data
public class FscCancelFinancePushWriteOffAdjustSettleContractBO  implements Serializable {

    private static final long serialVersionUID = 100000000922266563L;

    /**
     * id
     */
    private String guid;

    /**
     * 合同编号
     */
    private String contractCode;

    /**
     * 合同名称
     */
    private String contractName;

    /**
     * 未核销金额
     */
    private BigDecimal uncheckAmt;

    /**
     * 未核销金额（本位币）
     */
    private BigDecimal uncheckLocalAmt;


}
