/*
 * MyBatis mapper for finance pay item rows. It writes through a batch insert and several batch
 * updates with separate statements, and removes rows by order id or by an id set. It reads through
 * plain, paged and refundable-item queries, some of which return the combined
 * FscFinancePayItemAndShouldPayPO shape or the temp PO.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscFinancePayItemTempPO;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscFinancePayItemAndShouldPayPO;

import com.zenronix.fsc.po.FscFinancePayItemPO;
import java.util.List;
import java.util.Set;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscFinancePayItemMapper {

    int insertBatch(List<FscFinancePayItemPO> financeItemList);

    List<FscFinancePayItemPO> getList(FscFinancePayItemPO fscFinancePayItemPO);

    int deleteByIds(@Param("fscOrderId") Long fscOrderId, @Param("removeFinancePayItemIds") Set<Long> removeFinancePayItemIds);

    int deleteByFscOrderId(Long long0Arg);

    int updateBatch(List<FscFinancePayItemPO> list);

    int updatePayAmountAndPayStatusBatch(List<FscFinancePayItemPO> list);

    int updateRefundingAmtBatch(List<FscFinancePayItemPO> list);

    int updatePayStatusByFscOrderId(@Param("long0Arg") Long long0Arg, @Param("integer") Integer integer);

    /**
     * Unlike getListByFscOrder below, this returns FscFinancePayItemAndShouldPayPO rows, though
     * both take the same filter type.
     */
    List<FscFinancePayItemAndShouldPayPO> getListByFscOrderId(FscFinancePayItemPO fscFinancePayItemPO);

    List<FscFinancePayItemPO> getListByFscOrder(FscFinancePayItemPO fscFinancePayItemPO);

    List<FscFinancePayItemPO> getListPage(@Param("fscFinancePayItemPO") FscFinancePayItemPO fscFinancePayItemPO, @Param("page") Page<FscFinancePayItemPO> page);

    List<FscFinancePayItemAndShouldPayPO> qryRefundablePayItemListForEngShould(@Param("fscFinancePayItemAndShouldPayPO") FscFinancePayItemAndShouldPayPO fscFinancePayItemAndShouldPayPO, @Param("page") Page<FscFinancePayItemAndShouldPayPO> page);

    List<FscFinancePayItemAndShouldPayPO> qryRefundablePayItemListForEng(@Param("fscFinancePayItemAndShouldPayPO") FscFinancePayItemAndShouldPayPO fscFinancePayItemAndShouldPayPO, @Param("page") Page<FscFinancePayItemAndShouldPayPO> page);

    List<FscFinancePayItemAndShouldPayPO> qryRefundablePayItemList(@Param("fscFinancePayItemAndShouldPayPO") FscFinancePayItemAndShouldPayPO fscFinancePayItemAndShouldPayPO, @Param("page") Page<FscFinancePayItemAndShouldPayPO> page);

    List<FscFinancePayItemPO> getBankInfoByRefundShouldPayId(Set<Long> ids);

    List<FscFinancePayItemTempPO> getFinancePayItemTempListByFscOrderId(Long fscOrderId);
}
