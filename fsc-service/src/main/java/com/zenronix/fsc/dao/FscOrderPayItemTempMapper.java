/*
 * MyBatis mapper for temporary pay-item rows. It reads entity or BO lists, writes batches by id,
 * and deletes by id, by temp id or by entity. Unannotated list arguments reach the SQL under
 * MyBatis's default collection names.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import org.apache.ibatis.annotations.Param;

import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.po.FscOrderPayItemTempPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscOrderPayItemTempMapper {

    List<FscOrderPayItemBO> getEffectiveList(FscOrderPayItemTempPO itemTempPO);

    List<FscOrderPayItemTempPO> getList(FscOrderPayItemTempPO fscOrderPayItemTempPO);

    int updateBatchById(List<FscOrderPayItemTempPO> updateOrderPayItemList);

    int deleteBatchByTempId(@Param("tempIdList") List<Long> tempIdList, @Param("contractId") Long contractId);

    int insertBatch(List<FscOrderPayItemTempPO> fscOrderPayItemTempPOAddList);

    int insertOrUpdateBatch(List<FscOrderPayItemTempPO> fscOrderPayItemTempPOUpdateList);

    int deleteBy(FscOrderPayItemTempPO fscOrderPayItemTempPO);

    int deleteBatchById(List<Long> orderPayItemList);

    int deleteByTempId(Long tempId);

    List<FscOrderPayItemTempPO> getListPage(@Param("reqPo") FscOrderPayItemTempPO reqPo, @Param("page") Page<FscOrderPayItemTempPO> page);

    int getCheckBy(FscOrderPayItemTempPO fscOrderPayItemTempPO);
}
