/*
 * Holds the filters for a paged credit-balance query: a purchase number and code, a list of
 * temporary-credit status codes and a list of scene categories. Paging fields come from
 * FscReqPageBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscAccountCreditBalanceListPageQryAbilityReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = 5214553538416774396L;
    /**
     * 用户采购信息编号
     */
    private Long purNo;

    private String purCode;

    /**
     * 当前额度周期内是否支持至临时额度:1-支持，2-不支持
     */
    private List<Integer> creditStatusList;
    /**
     * 大类
     */
    private List<Integer> sceneList;


}
