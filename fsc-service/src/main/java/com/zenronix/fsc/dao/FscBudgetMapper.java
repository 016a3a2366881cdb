/*
 * MyBatis mapper for budget rows: insert, conditional update with set and where POs, delete,
 * single and list lookups, and a paged list.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscBudgetPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 预算主表 fsc_budget
 */
@Mapper
public interface FscBudgetMapper {

    int insert(FscBudgetPO record);

    int updateBy(@Param("set") FscBudgetPO set, @Param("where") FscBudgetPO where);

    int deleteBy(FscBudgetPO record);

    FscBudgetPO getModelBy(FscBudgetPO record);

    List<FscBudgetPO> getList(FscBudgetPO record);

    List<FscBudgetPO> getListPage(FscBudgetPO record, Page<FscBudgetPO> page);
}
