/*
 * Stand-in for UocOrdContractBO of the platform's uoc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocOrdContractBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String contractNo;

    private String contractName;

    private BigDecimal contractAmt;

    private Long orderId;

    private String erpOrderId;

    private String saleVoucherNo;
}
