/*
 * MyBatis mapper for pay item temp rows. It has filtered and paged reads, id-based batch updates,
 * batch inserts and upserts, and deletes keyed by temp id, temp id list with contract, item
 * number, id list or example.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import org.apache.ibatis.annotations.Param;

import com.zenronix.fsc.bo.FscFinancePayItemBO;
import com.zenronix.fsc.po.FscFinancePayItemTempPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscFinancePayItemTempMapper {

    /**
     * Returns FscFinancePayItemBO rows rather than the temp PO it is filtered by.
     */
    List<FscFinancePayItemBO> getEffectiveList(FscFinancePayItemTempPO payItemTempPO);

    List<FscFinancePayItemTempPO> getList(FscFinancePayItemTempPO fscFinancePayItemTempPO);

    int updateBatchById(List<FscFinancePayItemTempPO> updateFinancePayItemList);

    int deleteBatchByTempId(@Param("tempIdList") List<Long> tempIdList, @Param("contractId") Long contractId);

    int deleteBy(FscFinancePayItemTempPO fscFinancePayItemTempPO);

    int insertBatch(List<FscFinancePayItemTempPO> fscFinancePayItemTempPOAddList);

    int insertOrUpdateBatch(List<FscFinancePayItemTempPO> fscFinancePayItemTempPOUpdateList);

    int deleteBatchByItemNo(List<String> itemNoList);

    int deleteBatchById(List<Long> financePayItemIdList);

    int deleteByTempId(Long tempId);

    List<FscFinancePayItemTempPO> getListPage(@Param("reqPo") FscFinancePayItemTempPO reqPo, @Param("page") Page<FscFinancePayItemTempPO> page);
}
