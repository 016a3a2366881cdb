package com.zenronix.fsc.busibase.atom.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceCapitalInfoAtomReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long objId;

    private List<Object> fscOrderPayItemBOS;

    private String operationType;

    private String paySource;

    private String fscOrderNo;

    private String objNo;

    private String userName;

    private String name;

    private Long financeOrgId;

    private String financeOrgName;
}
