/*
 * Serializable request that carries a list of FscOrderPayItemBO pay items alongside object and fsc
 * order ids and numbers, operation, pay source and object type codes, user names, and finance
 * organisation id and name as strings.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.bo.FscOrderPayItemBO;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceCapitalInfoAtomReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long objId;

    private List<FscOrderPayItemBO> fscOrderPayItemBOS;

    private Integer operationType;

    private Integer paySource;

    private String fscOrderNo;

    private String objNo;

    private String userName;

    private String name;

    private String financeOrgId;

    private String financeOrgName;

    private Integer objType;

    private Long fscOrderId;
}
