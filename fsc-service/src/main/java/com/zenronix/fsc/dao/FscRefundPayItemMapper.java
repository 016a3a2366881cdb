/*
 * Declares MyBatis statements for refund pay items: list by filter, batch insert and delete by
 * refund id.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscRefundPayItemPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_refund_pay_item
 */
@Mapper
public interface FscRefundPayItemMapper {

    List<FscRefundPayItemPO> getList(FscRefundPayItemPO searchRefundPayItemPO);

    int insertBatch(List<FscRefundPayItemPO> refundPayItemPOList);

    /**
     * Returns the number of rows removed; zero means the refund had none.
     */
    int deleteByRefundId(Long refundId);
}
