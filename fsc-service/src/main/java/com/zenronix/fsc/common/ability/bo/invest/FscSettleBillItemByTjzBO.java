/*
 * Holds one settlement bill line with item, contract and project references and BigDecimal
 * amounts. amt, untaxAmt, taxAmt and amtLocal are stored independently, so no sum or conversion
 * between them is enforced here.
 */
package com.zenronix.fsc.common.ability.bo.invest;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscSettleBillItemByTjzBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String itemCode;

    private String itemName;

    private String unit;

    private BigDecimal num;

    private BigDecimal amt;

    private BigDecimal untaxAmt;

    private BigDecimal taxAmt;

    private String contractCode;

    private String contractName;

    private String projectCode;

    private String projectName;

    private String payStageStr;

    private BigDecimal amtLocal;
}
