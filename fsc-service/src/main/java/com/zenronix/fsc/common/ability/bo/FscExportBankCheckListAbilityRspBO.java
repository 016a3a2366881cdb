/*
 * Paged export response whose rows are FscExportBankCheckAbilityBO entries, with added tenant id
 * and name fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;

/**
 * 银行对账数据导出 ABILITY-返回信息
 */
public class FscExportBankCheckListAbilityRspBO extends FscRspPageBaseBO<FscExportBankCheckAbilityBO> {

    private static final long serialVersionUID = 3284261256813762194L;
    private Long sysTenantId;
    private String sysTenantName;

}
