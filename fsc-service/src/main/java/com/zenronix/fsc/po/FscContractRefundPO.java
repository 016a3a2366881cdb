/*
 * Carries a refund amount for a contract and its supplementary agreement as a serializable Lombok
 * data object.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class FscContractRefundPO implements Serializable {

    private Long contractId;         //合同ID

    private Long proContractId;      //补充协议ID

    private BigDecimal refundAmt;    //退款金额

}
