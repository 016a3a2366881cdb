/*
 * MyBatis mapper for draft temp rows, covering filtered reads, id-based batch updates, batch
 * inserts and upserts, and deletes keyed by temp id, item number or example.
 */
package com.zenronix.fsc.dao;

import org.apache.ibatis.annotations.Param;

import com.zenronix.fsc.bo.FscFinanceDraftInfoBO;
import com.zenronix.fsc.po.FscFinanceDraftInfoTempPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscFinanceDraftInfoTempMapper {

    /**
     * Results map into FscFinanceDraftInfoBO rather than the temp PO used as the filter, so the
     * statement's columns must suit the BO.
     */
    List<FscFinanceDraftInfoBO> getEffectiveList(FscFinanceDraftInfoTempPO draftInfoTempPO);

    List<FscFinanceDraftInfoTempPO> getList(FscFinanceDraftInfoTempPO draftInfoTempPO);

    int updateBatchById(List<FscFinanceDraftInfoTempPO> updateDraftInfoList);

    int deleteBy(FscFinanceDraftInfoTempPO fscFinanceDraftInfoTempPO);

    int insertBatch(List<FscFinanceDraftInfoTempPO> list);

    int deleteBatchByTempId(@Param("tempIdList") List<Long> tempIdList, @Param("contractId") Long contractId);

    int insertOrUpdateBatch(List<FscFinanceDraftInfoTempPO> fscFinanceDraftInfoTempPOUpdateList);

    int deleteBatchByItemNo(List<String> itemNoList);

    int deleteByTempId(Long tempId);
}
