/*
 * MyBatis mapper for temporary order-relation rows. It deletes by entity or by ids, runs batch
 * inserts and insert-or-update batches, batch-updates contract remarks, and offers checks, plain
 * and paged lists, and an effective-list query returning abnormal-invoice BOs.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscFinanceRefundInvoiceTempAbnormalBO;
import org.apache.ibatis.annotations.Param;

import com.zenronix.fsc.po.FscOrderRelationTempPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscOrderRelationTempMapper {

    int deleteBy(FscOrderRelationTempPO fscOrderRelationTempPO);

    int insertBatch(List<FscOrderRelationTempPO> list);

    int deleteByIds(FscOrderRelationTempPO fscOrderRelationTempPO);

    int getCheckBy(FscOrderRelationTempPO fscOrderRelationTempPO);

    List<FscOrderRelationTempPO> getList(FscOrderRelationTempPO fscOrderRelationTempPO);

    List<FscFinanceRefundInvoiceTempAbnormalBO> getEffectiveList(FscOrderRelationTempPO orderRelationTempPO);

    int deleteBatchByTempId(@Param("tempId") Long tempId, @Param("contractId") Long contractId);

    int insertOrUpdateBatch(List<FscOrderRelationTempPO> abnormalOrderRelationTempPOUpdateList);

    int updateBatchContractRemark(List<FscOrderRelationTempPO> updateRelationTempPOList);

    /**
     * The argument is an unannotated List, so the SQL sees it as list or collection, not as p0.
     */
    int delByIds(List<Long> p0);

    List<FscOrderRelationTempPO> getListPage(@Param("fscOrderRelationTempPO") FscOrderRelationTempPO fscOrderRelationTempPO, @Param("page") Page<FscOrderRelationTempPO> page);
}
