/*
 * Serializable request holding a refundFlag code, an object id and number, user and finance
 * organisation names, and four lists: draft, bank and supply entries typed by their sibling BO
 * classes, plus FscFinancePlanItemBO plan items. No list is initialised here, so any of them may
 * be null.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.bo.FscFinancePlanItemBO;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceOccupyRefundInfoAtomReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer refundFlag;

    private List<FscFinanceOccupyRefundInfoAtomDraftBO> draftList;

    private String userName;

    private String name;

    private String financeOrgId;

    private String financeOrgName;

    private String objNo;

    private Long objId;

    private List<FscFinanceOccupyRefundInfoAtomBankBO> bankList;

    private List<FscFinanceOccupyRefundInfoAtomSupplyBO> supplyList;

    private List<FscFinancePlanItemBO> planList;
}
