/*
 * Declares MyBatis statements for refund should-pay details: list by filter, per-order refund
 * sums, batch insert and delete by refund id.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscRefundShouldPayDetailPO;
import java.util.List;
import java.util.Set;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_refund_should_pay_detail
 */
@Mapper
public interface FscRefundShouldPayDetailMapper {

    List<FscRefundShouldPayDetailPO> getList(FscRefundShouldPayDetailPO searchPayDetailPO);

    /**
     * The order id and the set of ids are bound as fscOrderId and p1; it returns a list of detail
     * rows, not one total.
     */
    List<FscRefundShouldPayDetailPO> sumRefundAmtByFscOrderId(@Param("fscOrderId") Long fscOrderId, @Param("p1") Set<Long> p1);

    int insertBatch(List<FscRefundShouldPayDetailPO> refundShouldPayDetailPOList);

    /**
     * Returns how many detail rows were removed for that refund.
     */
    int deleteByRefundId(Long refundId);
}
