/*
 * MyBatis mapper for budget adjustment rows: batch insert, single lookup, and an update whose
 * values and conditions are POs bound as set and where.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscBudgetUpdatePO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 预算调整单 fsc_budget_update
 */
@Mapper
public interface FscBudgetUpdateMapper {

    int insertBatch(List<FscBudgetUpdatePO> list);

    int updateBy(@Param("set") FscBudgetUpdatePO set, @Param("where") FscBudgetUpdatePO where);

    FscBudgetUpdatePO getModelBy(FscBudgetUpdatePO record);
}
