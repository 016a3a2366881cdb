/*
 * Declares MyBatis statements for refund payment details: two list queries, a total lookup, a
 * batch insert and a delete by refund id.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscRefundPaymentDetailPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscRefundPaymentDetailMapper {

    List<FscRefundPaymentDetailPO> getList(FscRefundPaymentDetailPO searchPaymentDetailPO);

    /**
     * Returns the total inside a payment-detail record rather than as a number; a single-object
     * return fails in MyBatis if several rows come back.
     */
    FscRefundPaymentDetailPO getTotalAmount(FscRefundPaymentDetailPO qryFscRefundPaymentDetail);

    /**
     * Takes the same filter type as getList but is bound to its own statement.
     */
    List<FscRefundPaymentDetailPO> queryAll(FscRefundPaymentDetailPO searchRefundPaymentDetailPO);

    int insertBatch(List<FscRefundPaymentDetailPO> refundDetailList);

    int deleteByRefundId(Long refundId);
}
