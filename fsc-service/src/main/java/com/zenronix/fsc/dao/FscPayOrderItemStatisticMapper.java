/*
 * Declares one MyBatis list query for pay-order item statistics, filtered by a statistic record.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscPayOrderItemStatisticPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_pay_order_item_statistic
 */
@Mapper
public interface FscPayOrderItemStatisticMapper {

    /**
     * Returns the matching rows as a list.
     */
    List<FscPayOrderItemStatisticPO> getList(FscPayOrderItemStatisticPO fscPayOrderItemStatisticPO);
}
