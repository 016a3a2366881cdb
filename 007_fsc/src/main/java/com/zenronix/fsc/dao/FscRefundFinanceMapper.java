package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscRefundFinancePO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscRefundFinanceMapper {

    FscRefundFinancePO getModelBy(FscRefundFinancePO qryFscRefundFinance);
}
