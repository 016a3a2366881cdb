package com.zenronix.fsc.busibase.atom.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceOccupyAtomReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long objId;

    private String objNo;

    private String userName;

    private String name;

    private String financeOrgId;

    private String financeOrgName;

    private List<Object> capitalList;

    private List<Object> draftList;

    private List<Object> bankList;
}
