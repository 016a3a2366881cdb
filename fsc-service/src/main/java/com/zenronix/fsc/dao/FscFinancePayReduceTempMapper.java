/*
 * MyBatis mapper for pay reduction temp rows. It has filtered and paged reads, id-based batch
 * updates, batch inserts and upserts, and deletes keyed by temp id list with contract, item
 * number, id list or example.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import org.apache.ibatis.annotations.Param;

import com.zenronix.fsc.bo.FscFinancePayReduceBO;
import com.zenronix.fsc.po.FscFinancePayReduceTempPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscFinancePayReduceTempMapper {

    /**
     * Results come back as FscFinancePayReduceBO, a different type from the temp PO filter.
     */
    List<FscFinancePayReduceBO> getEffectiveList(FscFinancePayReduceTempPO reduceTempQueryVo);

    List<FscFinancePayReduceTempPO> getList(FscFinancePayReduceTempPO payReduceTempPO);

    int updateBatchById(List<FscFinancePayReduceTempPO> updatePayReduceList);

    int deleteBatchByTempId(@Param("tempIdList") List<Long> tempIdList, @Param("contractId") Long contractId);

    int deleteBy(FscFinancePayReduceTempPO fscFinancePayReduceTempPO);

    int insertBatch(List<FscFinancePayReduceTempPO> fscFinancePayReduceTempPOAddList);

    int insertOrUpdateBatch(List<FscFinancePayReduceTempPO> fscFinancePayReduceTempPOUpdateList);

    int deleteBatchByItemNo(List<String> delReduceItemNos);

    int deleteBatchById(List<Long> payReduceIdList);

    /**
     * The filter is bound as reqPo here, unlike the entity-named filters in other mappers, so its
     * SQL must use that name.
     */
    List<FscFinancePayReduceTempPO> getListPage(@Param("reqPo") FscFinancePayReduceTempPO reqPo, @Param("page") Page<FscFinancePayReduceTempPO> page);
}
