package com.zenronix.fsc.busibase.atom.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceOccupyRefundInfoAtomReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String refundFlag;

    private List<Object> draftList;

    private String userName;

    private String name;

    private Long financeOrgId;

    private String financeOrgName;

    private String objNo;

    private Long objId;

    private List<Object> bankList;

    private List<Object> supplyList;

    private List<Object> planList;
}
