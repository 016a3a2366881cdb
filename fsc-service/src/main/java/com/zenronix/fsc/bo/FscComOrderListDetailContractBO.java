/*
 * Serializable data holder that pairs a contract's id, number, amount and order-code string with
 * the same four values for a supplementary agreement, so one object carries both.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString.
 */
@Data
public class FscComOrderListDetailContractBO  implements Serializable {

    /**
     * 合同ID
     */
    private Long contractId;

    /**
     * 合同NO
     */
    private String contractNo;

    /**
     * 合同金额
     */
    private BigDecimal amt;

    /**
     * 订单编号串
     */
    private String orderCodeStr;

    /**
     * 补充协议ID
     */
    private Long proContractId;

    /**
     * 补充协议NO
     */
    private String proContractNo;

    /**
     * 补充协议金额
     */
    private BigDecimal proAmt;

    /**
     * 补充协议订单编号串
     */
    private String proOrderCodeStr;
}
