/*
 * Declares MyBatis statements for refund change items: list by filter or refund id, batch insert,
 * update by refund id and delete by refund id.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscRefundChangeItemPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscRefundChangeItemMapper {

    List<FscRefundChangeItemPO> getList(FscRefundChangeItemPO fscRefundChangeItemPO);

    List<FscRefundChangeItemPO> queryByRefundId(Long long0Arg);

    int insertBatch(List<FscRefundChangeItemPO> changeItemPOList);

    /**
     * Takes a record rather than an id; the statement reads the refund id and new values from it.
     */
    int updateByRefundId(FscRefundChangeItemPO updateChangeItemPO);

    int deleteByRefundId(Long refundId);
}
