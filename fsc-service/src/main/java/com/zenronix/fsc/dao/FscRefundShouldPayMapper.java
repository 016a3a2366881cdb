/*
 * Declares MyBatis statements that batch insert refund should-pay rows and delete them by refund
 * id.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscRefundShouldPayPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_refund_should_pay
 */
@Mapper
public interface FscRefundShouldPayMapper {

    int insertBatch(List<FscRefundShouldPayPO> refundShouldPayPOList);

    int deleteByRefundId(Long refundId);
}
