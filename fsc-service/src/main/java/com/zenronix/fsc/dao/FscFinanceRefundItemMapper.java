/*
 * MyBatis mapper for finance refund item rows: a filtered list, a batch refunding amount update, a
 * batch insert, and a delete and lookups keyed by refund id.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscFinanceRefundItemPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscFinanceRefundItemMapper {

    List<FscFinanceRefundItemPO> getList(FscFinanceRefundItemPO fscFinanceRefundItemPO);

    int updateRefundingAmtBatch(List<FscFinanceRefundItemPO> list);

    /**
     * Single-object result: no row gives null, and more than one row makes MyBatis throw.
     */
    FscFinanceRefundItemPO sumAmtByRefundId(Long long0Arg);

    int insertBatch(List<FscFinanceRefundItemPO> refundItemList);

    int deleteByRefundId(Long refundId);

    FscFinanceRefundItemPO getTjzProjectCodeByRefundId(Long refundId);
}
