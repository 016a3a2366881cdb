/*
 * Stand-in for UmcQryBudgetDeptPageListAbilityReqBO of the platform's umc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.umc.general.ability.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcQryBudgetDeptPageListAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> orgIds;

    private String orgPath;

    private List<String> orgTreePathList;

    private List<Long> orgIdList;

    private Long budgetSbuId;

    private Integer pageNo;

    private Integer pageSize;
}
