/*
 * Serializable holder of a refund amount against a contract, with a supplementary-agreement id
 * kept beside the contract id.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class FscContractRefundBO implements Serializable {

    /**
     * 合同ID
     */
    private Long contractId;

    /**
     * 补充协议id
     */
    private Long proContractId;

    /**
     * 退款金额
     */
    private BigDecimal refundAmt;
}
