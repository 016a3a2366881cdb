package com.zenronix.fsc.busibase.external.api.bo.finance;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceOccupySupplyBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String extBizBillType;

    private String extBizTypeName;

    private String bizClaimAmount;

    private String headGuid;

    private String billCode;

    private String claimTime;

    private String createUser;

    private String createUserName;

    private Long ledgerSupplyGuid;

    private Long orgId;

    private String orgName;
}
