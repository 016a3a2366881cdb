/*
 * Maintains temporary capital plan rows: lists, effective-list lookup as BOs, batch insert, update
 * and upsert, and deletes by id, temp id, item number or PO criteria.
 */
package com.zenronix.fsc.dao;

import org.apache.ibatis.annotations.Param;

import com.zenronix.fsc.bo.FscFinancePlanItemBO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanTempPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscFinanceCapitalPlanTempMapper {

    /**
     * Returns FscFinancePlanItemBO rows rather than POs, filtered by the PO's properties.
     */
    List<FscFinancePlanItemBO> getEffectiveList(FscFinanceCapitalPlanTempPO planTempPO);

    List<FscFinanceCapitalPlanTempPO> getList(FscFinanceCapitalPlanTempPO capitalPlanTempPO);

    int updateBatchById(List<FscFinanceCapitalPlanTempPO> updateCapitalPlanList);

    int deleteBy(FscFinanceCapitalPlanTempPO fscFinanceCapitalPlanTempPO);

    int insertOrUpdateBatch(List<FscFinanceCapitalPlanTempPO> list);

    int deleteBatchByItemNo(List<String> itemNoList);

    int deleteBatchById(List<Long> capitalPlanIdList);

    /**
     * Deletes by a temp id list within one contract, the two bound as tempIdList and contractId.
     */
    int deleteBatchByTempId(@Param("tempIdList") List<Long> tempIdList, @Param("contractId") Long contractId);

    int insertBatch(List<FscFinanceCapitalPlanTempPO> fscFinanceCapitalPlanTempPOAddList);

    int deleteByTempId(Long tempId);
}
