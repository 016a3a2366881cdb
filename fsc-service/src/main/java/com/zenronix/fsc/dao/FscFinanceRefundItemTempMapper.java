/*
 * MyBatis mapper for refund item temp rows, with a delete by example, a batch insert and a
 * filtered list.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscFinanceRefundItemTempPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscFinanceRefundItemTempMapper {

    int deleteBy(FscFinanceRefundItemTempPO fscFinanceRefundItemTempPO);

    int insertBatch(List<FscFinanceRefundItemTempPO> list);

    List<FscFinanceRefundItemTempPO> getList(FscFinanceRefundItemTempPO itemTempPO);
}
