/*
 * MyBatis mapper for finance print log rows: a single insert, an update by id, a single-row lookup
 * and a task list query.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscFinancePrintLogPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscFinancePrintLogMapper {

    int insert(FscFinancePrintLogPO fscFinancePrintLogPO);

    int updateById(FscFinancePrintLogPO fscFinancePrintLogPO);

    FscFinancePrintLogPO getModelBy(FscFinancePrintLogPO fscFinancePrintLogPO);

    List<FscFinancePrintLogPO> getTaskList(FscFinancePrintLogPO fscFinancePrintLogPO);
}
