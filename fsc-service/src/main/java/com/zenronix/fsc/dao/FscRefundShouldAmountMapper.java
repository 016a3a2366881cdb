/*
 * Declares MyBatis statements for refund should-amounts: list by filter, delete and sum by refund
 * id, and a batch insert.
 */
package com.zenronix.fsc.dao;

import java.math.BigDecimal;

import com.zenronix.fsc.po.FscRefundShouldAmountPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscRefundShouldAmountMapper {

    List<FscRefundShouldAmountPO> getList(FscRefundShouldAmountPO searchWritePO);

    int deleteByRefundId(Long refundId);

    int insertBatch(List<FscRefundShouldAmountPO> refundShouldAmountPOList);

    /**
     * Returns a BigDecimal reference, which can be null when the refund has no rows.
     */
    BigDecimal sumAmountByRefundId(Long refundId);
}
