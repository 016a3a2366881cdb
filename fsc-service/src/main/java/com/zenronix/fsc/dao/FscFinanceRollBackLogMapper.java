/*
 * MyBatis mapper for rollback log rows: a batch insert, a task list query, a lookup by id and an
 * update by id.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscFinanceRollBackLogPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface FscFinanceRollBackLogMapper {

    int insertBatch(List<FscFinanceRollBackLogPO> logPOList);

    List<FscFinanceRollBackLogPO> getTaskList(FscFinanceRollBackLogPO fscFinanceRollBackLogPO);

    /**
     * Returns null when no row matches the id.
     */
    FscFinanceRollBackLogPO queryById(@Param("id") Long id);

    int updateById(FscFinanceRollBackLogPO fscFinanceRollBackLogPO);
}
