package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscFinancePayReducePO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscFinancePayReduceMapper {

    int insertBatch(List<FscFinancePayReducePO> reduceList);

    List<FscFinancePayReducePO> getList(FscFinancePayReducePO fscPayReducePO);

    int deleteByIds(@Param("fscOrderId") Long fscOrderId, @Param("removePayReduceIds") List<Long> removePayReduceIds);
}
