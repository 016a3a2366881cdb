/*
 * One billing line for a contract push: billing and order line uuids as Long, the billing price as
 * BigDecimal, and the contract, contract uuid and order numbers as strings.
 */
package com.zenronix.fsc.common.atom.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPushContractParamAtomReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long billingLineUuid;

    private Long orderLineUuid;

    private BigDecimal billingPrice;

    private String contractNum;

    private String contractUuid;

    private String orderNum;
}
