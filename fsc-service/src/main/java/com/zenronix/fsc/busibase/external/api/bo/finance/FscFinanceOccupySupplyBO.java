/*
 * One supply entry: external biz bill type and name, a BigDecimal claim amount, a head guid, a
 * bill code, a claim time held as a String, the creator's id and name, a ledger supply guid, and
 * an org id and name.
 */
package com.zenronix.fsc.busibase.external.api.bo.finance;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceOccupySupplyBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String extBizBillType;

    private String extBizTypeName;

    private BigDecimal bizClaimAmount;

    private String headGuid;

    private String billCode;

    private String claimTime;

    private String createUser;

    private String createUserName;

    private String ledgerSupplyGuid;

    private String orgId;

    private String orgName;
}
