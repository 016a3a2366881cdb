package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscFinancePayItemPO;
import java.util.List;
import java.util.Set;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscFinancePayItemMapper {

    int insertBatch(List<FscFinancePayItemPO> financeItemList);

    List<FscFinancePayItemPO> getList(FscFinancePayItemPO fscFinancePayItemPO);

    int deleteByIds(@Param("fscOrderId") Long fscOrderId, @Param("removeFinancePayItemIds") Set<Long> removeFinancePayItemIds);
}
