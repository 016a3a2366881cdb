package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscOrderShouldAmountPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscOrderShouldAmountMapper {

    List<FscOrderShouldAmountPO> getRefundList(FscOrderShouldAmountPO shouldAmountPO);

    List<FscOrderShouldAmountPO> getPaidRefundList(FscOrderShouldAmountPO shouldAmountPO);
}
