/*
 * Declares MyBatis statements for purchase-order refund amounts: list by order ids, batch insert
 * and a sum for one order.
 */
package com.zenronix.fsc.dao;

import java.math.BigDecimal;

import com.zenronix.fsc.po.FscPurOrderRefundAmtPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscPurOrderRefundAmtMapper {

    List<FscPurOrderRefundAmtPO> getListByOrderIds(List<Long> orderIdList);

    int insertBatch(List<FscPurOrderRefundAmtPO> insertRefundAmtPOS);

    /**
     * Returns a BigDecimal reference, which may be null for an order with no rows.
     */
    BigDecimal getRefundAmtByOrderId(Long orderId);
}
