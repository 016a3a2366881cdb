package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscFinanceWriteOffPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscFinanceWriteOffMapper {

    int updateRefundAmtBatch(List<FscFinanceWriteOffPO> updateWriteOffPOList);

    List<FscFinanceWriteOffPO> getEngineeringRefundList(FscFinanceWriteOffPO fscFinanceWriteOffPO);
}
