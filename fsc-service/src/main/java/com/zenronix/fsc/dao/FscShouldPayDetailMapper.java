/*
 * Declares MyBatis statements for should-pay details: batch insert, a type list, two refund lists
 * for an order, a lookup by should-pay ids and a batch refund-amount update.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscShouldPayDetailPO;
import java.util.List;
import java.util.Set;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscShouldPayDetailMapper {

    int insertBatch(List<FscShouldPayDetailPO> insertPayDetailPOS);

    List<FscShouldPayDetailPO> queryShouldPayTypeList(FscShouldPayDetailPO fscShouldPayDetailPO);

    /**
     * The order id and set are bound as fscOrderId and p1; qryOrderRefundList takes the same
     * inputs but uses its own statement.
     */
    List<FscShouldPayDetailPO> qryRefundList(@Param("fscOrderId") Long fscOrderId, @Param("p1") Set<Long> p1);

    List<FscShouldPayDetailPO> qryOrderRefundList(@Param("fscOrderId") Long fscOrderId, @Param("p1") Set<Long> p1);

    List<FscShouldPayDetailPO> getByShouldIds(List<Long> list);

    /**
     * Returns the row count the batch update reports.
     */
    int updateRefundAmountBatch(List<FscShouldPayDetailPO> paydetailUpdList);
}
