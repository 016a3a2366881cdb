/*
 * Holds one temporary pay-item record as a serializable Lombok bean: a temp id, the contract's
 * number, id and name, and seven lists of child detail objects, from order pay items through
 * attachments.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FscPayItemTempDetailBO implements Serializable {
    private static final long serialVersionUID = 100000000314870877L;

    private Long tempId;

    private String contractNo;

    private Long contractId;

    private String contractName;

    /**
     * No list has an initializer, so each is null until a setter fills it.
     */
    private List<FscOrderPayItemTempDetailBO> orderPayItemList;

    private List<FscFinancePayItemTempDetailBO> financePayItemList;

    private List<FscFinanceCapitalPlanTempDetailBO> capitalPlanTempList;

    private List<FscFinancePayReduceTempDetailBO> payReduceTempList;

    private List<FscFinanceBankStatementTempDetailBO> financeBankStatementList;

    private List<FscFinanceDraftInfoTempDetailBO> financeDraftInfoList;

    private List<FscAttachmentTempDetailBO> financeAttachmentList;
}
