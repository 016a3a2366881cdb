package com.zenronix.fsc.busibase.external.api.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPushYcRecvClaimBillLineOldBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String cHARGEMAN_ID;

    private String cHARGEMAN_NAME;

    private String dEPT_ID;

    private String dEPT_NAME;

    private String cLAIM_TYPE;

    private String cONTRACT_ID;

    private String cONTRACT_NUMBER;

    private String bILL_ID;

    private String bILL_NUMBER;

    private BigDecimal cLAIM_AMT;

    private String cLAIM_DATE;

    private String cANCEL_CLAIM_DATE;

    private Long tESCO_ID;
}
