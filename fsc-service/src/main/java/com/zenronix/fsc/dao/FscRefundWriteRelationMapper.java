/*
 * Declares MyBatis statements for refund write relations: two list queries, a batch insert and a
 * delete by refund id.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscRefundWriteRelationPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscRefundWriteRelationMapper {

    List<FscRefundWriteRelationPO> getList(FscRefundWriteRelationPO fscRefundWriteRelationPO);

    int insertBatch(List<FscRefundWriteRelationPO> refundWriteRelationPOS);

    int deleteByRefundId(Long refundId);

    /**
     * Takes the same filter type as getList but is bound to its own statement.
     */
    List<FscRefundWriteRelationPO> getWriteOffList(FscRefundWriteRelationPO fscRefundWriteRelationPO);
}
