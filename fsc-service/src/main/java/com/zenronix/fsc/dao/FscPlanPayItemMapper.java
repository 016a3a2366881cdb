/*
 * Declares MyBatis statements for plan-pay items: delete by order, two list queries and a batch
 * insert.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscPlanPayItemPo;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscPlanPayItemMapper {

    /**
     * Takes a whole record rather than an id; the statement reads the order id from it.
     */
    int deleteByFscOrderId(FscPlanPayItemPo fscPlanPayItemPo);

    List<FscPlanPayItemPo> getPlanPayList(FscPlanPayItemPo fscPlanPayItemPo);

    int insertBatch(List<FscPlanPayItemPo> insertList);

    /**
     * Uses the same filter type as getPlanPayList but is bound to its own statement.
     */
    List<FscPlanPayItemPo> getOperatePlanPayList(FscPlanPayItemPo fscPlanPayItemPo);
}
