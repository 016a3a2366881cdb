/*
 * MyBatis mapper with a single batch insert of budget operation log rows.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscBudgetOperationPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * 预算操作日志 fsc_budget_operation
 */
@Mapper
public interface FscBudgetOperationMapper {

    int insertBatch(List<FscBudgetOperationPO> list);
}
