/*
 * A request object for deleting capital plan temporary records, carrying their ids in addition to
 * what FscReqPageBaseBO declares.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 删除资金计划临时表 入参
 */
@Data
public class FscFinanceCapitalPlanTempDeleteReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 100000000335301504L;

    //资金计划临时表id列表
    private List<Long> capitalPlanIdList;

}
