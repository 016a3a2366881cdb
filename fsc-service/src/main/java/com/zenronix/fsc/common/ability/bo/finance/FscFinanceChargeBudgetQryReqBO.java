/*
 * Request carrying a batch of charge budget query criteria in one list.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
  *  获取下游收费业务预提预算原子服务
 */
@Data
public class FscFinanceChargeBudgetQryReqBO implements Serializable {

    private static final long serialVersionUID = 100000000163241100L;

    /**
     * The generated setter stores the list as given, and a null or empty list is not rejected
     * here.
     */
    private List<FscFinanceChargeBudgetQryListReqBO> budgetQryList;


}
