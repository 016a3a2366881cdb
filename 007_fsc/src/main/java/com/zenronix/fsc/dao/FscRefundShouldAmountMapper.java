package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscRefundShouldAmountPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscRefundShouldAmountMapper {

    List<FscRefundShouldAmountPO> getList(FscRefundShouldAmountPO searchWritePO);
}
