/*
 * Deletes reconciliation rows by type and batch-inserts new ones.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscDataReconciliationInfoPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscDataReconciliationInfoMapper {

    int deleteByType(Integer integer);

    int insertBatch(List<FscDataReconciliationInfoPO> list);

    /**
     * This int overload shares the statement id deleteByType with the Integer version, so both run
     * one XML statement.
     */
    int deleteByType(int arg);
}
