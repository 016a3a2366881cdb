/*
 * Declares MyBatis statements that insert a refund serial record and update its number by order
 * number.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscRefundSerialPO;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_refund_serial
 */
@Mapper
public interface FscRefundSerialMapper {

    int insert(FscRefundSerialPO fscRefundSerialPO);

    /**
     * The order number and new value both come from the one record passed in.
     */
    int updateNumByOrderNo(FscRefundSerialPO fscRefundSerialPO);
}
