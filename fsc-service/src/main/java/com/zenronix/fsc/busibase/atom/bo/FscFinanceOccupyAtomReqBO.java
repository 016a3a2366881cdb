/*
 * Serializable request carrying an object id and number, user names, finance organisation id and
 * name, and three lists of capital plan, draft info and bank statement rows. The lists hold PO
 * types directly, so callers pass persistence-shaped objects rather than BOs.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.po.FscFinanceBankStatementPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoPO;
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

    private List<FscFinanceCapitalPlanPO> capitalList;

    private List<FscFinanceDraftInfoPO> draftList;

    private List<FscFinanceBankStatementPO> bankList;
}
