package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscOrderRefundPO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscOrderRefundMapper {

    FscOrderRefundPO getModelBy(FscOrderRefundPO refundPO);

    int updateById(FscOrderRefundPO refundPO);
}
