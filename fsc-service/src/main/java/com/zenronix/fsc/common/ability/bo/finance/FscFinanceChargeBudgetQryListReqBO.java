/*
 * One charge budget query criterion, made of organization, business date, cost center and subtype,
 * all as strings.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import lombok.Data;

/**
   * 查询列表
 */
@Data
public class FscFinanceChargeBudgetQryListReqBO {

    private String orgId;

    private String bizDate;

    private String costCenterCode;

    private String subTypeCode;

}
