/*
 * MyBatis mapper for refund write-off rows: a filtered list, a batch insert and a delete by refund
 * id.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscFinanceRefundWriteOffPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscFinanceRefundWriteOffMapper {

    List<FscFinanceRefundWriteOffPO> getList(FscFinanceRefundWriteOffPO searchWriteOffPO);

    int insertBatch(List<FscFinanceRefundWriteOffPO> refundWriteOffList);

    int deleteByRefundId(Long refundId);
}
