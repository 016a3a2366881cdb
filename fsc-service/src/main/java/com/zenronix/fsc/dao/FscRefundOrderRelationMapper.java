/*
 * Declares MyBatis statements for refund-order relations: list by filter, delete by refund id and
 * batch insert.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscRefundOrderRelationPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_refund_order_relation
 */
@Mapper
public interface FscRefundOrderRelationMapper {

    List<FscRefundOrderRelationPO> getList(FscRefundOrderRelationPO refundOrderRelationPO);

    /**
     * Returns how many relation rows were removed for the refund id.
     */
    int deleteByRefundId(Long refundId);

    int insertBatch(List<FscRefundOrderRelationPO> refundList);
}
