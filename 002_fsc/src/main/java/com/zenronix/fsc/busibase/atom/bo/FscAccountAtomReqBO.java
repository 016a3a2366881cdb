package com.zenronix.fsc.busibase.atom.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAccountAtomReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String payBusiSceneRange;

    private Long orgId;

    private String accountName;

    private String accountCategory;

    private BigDecimal companyCreditAmount;

    private String companyOverdraft;

    private BigDecimal unionCreditAmount;

    private String unionOverdraft;

    private String merchantType;

    private String createMethod;
}
