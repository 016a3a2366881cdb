/*
 * MyBatis mapper for order should-amount rows. It covers refund and paid-refund lists, lookups by
 * order id, write-off amount queries, a batch insert and a refund-amount batch update.
 */
package com.zenronix.fsc.dao;

import java.math.BigDecimal;

import java.util.Set;
import org.apache.ibatis.annotations.Param;

import com.zenronix.fsc.po.FscOrderShouldAmountPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscOrderShouldAmountMapper {

    List<FscOrderShouldAmountPO> getRefundList(FscOrderShouldAmountPO shouldAmountPO);

    List<FscOrderShouldAmountPO> getPaidRefundList(FscOrderShouldAmountPO shouldAmountPO);

    FscOrderShouldAmountPO queryByFscOrderId(Long long0Arg);

    List<FscOrderShouldAmountPO> getWriteAmountByFscOrderIdList(List<Long> list);

    int insertBatch(List<FscOrderShouldAmountPO> amountPOList);

    int updateRefundAmtBatch(List<FscOrderShouldAmountPO> shouldAmountPOList);

    List<FscOrderShouldAmountPO> sumWriteOffAmtByFscOrderInfo(@Param("fscOrderId") Long fscOrderId, @Param("p1") Set<Long> p1);

    /**
     * A BigDecimal result is null, not zero, when nothing matches.
     */
    BigDecimal getWriteAmountByOrder(Long orderId);

    List<FscOrderShouldAmountPO> getWriteListByOrder(FscOrderShouldAmountPO fscOrderShouldAmountPO);
}
