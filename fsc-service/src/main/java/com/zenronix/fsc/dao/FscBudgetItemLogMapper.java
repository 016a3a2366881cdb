/*
 * MyBatis mapper for budget period quota change log rows: batch insert, list, and an update whose
 * values and conditions are two POs bound as set and where.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscBudgetItemLogPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 预算期间额度变动日志 fsc_budget_item_log
 */
@Mapper
public interface FscBudgetItemLogMapper {

    int insertBatch(List<FscBudgetItemLogPO> list);

    int updateBy(@Param("set") FscBudgetItemLogPO set, @Param("where") FscBudgetItemLogPO where);

    List<FscBudgetItemLogPO> getList(FscBudgetItemLogPO record);
}
