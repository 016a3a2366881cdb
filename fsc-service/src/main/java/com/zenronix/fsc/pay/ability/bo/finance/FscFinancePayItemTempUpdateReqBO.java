/*
 * A serializable request holder for updating a temporary payment-item record, with contract
 * identity, an audit flag and several detail lists; Lombok generates its accessors.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Equality and hash code also cover the fields inherited from FscReqBaseBO, not only the detail
 * list and audit flag.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinancePayItemTempUpdateReqBO extends FscReqBaseBO {
    /**
     * Keeping this value fixed lets serialized instances stay compatible across builds as long as
     * the field layout stays compatible.
     */
    private static final long serialVersionUID = 100000000418057538L;
    /**
     * 修改后的费用化科目列表
     */
    private List<FscPayItemTempDetailBO> detailBOList;
    /**
     * 是否审批场景
     */
    private Integer isAudit;

    /**
     * Lists here may be null when not set, since no defaults are assigned.
     */
    private List<FscOrderPayItemTempDetailBO> orderPayItemList;

    private Long tempId;

    private String contractNo;

    private Long contractId;

    private String contractName;

    private List<FscFinancePayItemTempDetailBO> financePayItemList;

    private List<FscFinancePayReduceTempDetailBO> payReduceTempList;

    private List<FscFinanceCapitalPlanTempDetailBO> capitalPlanTempList;

    private List<FscFinanceBankStatementTempDetailBO> financeBankStatementList;

    private List<FscFinanceDraftInfoTempDetailBO> financeDraftInfoList;
}
