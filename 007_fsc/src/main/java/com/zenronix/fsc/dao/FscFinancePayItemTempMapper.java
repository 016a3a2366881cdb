package com.zenronix.fsc.dao;

import com.zenronix.fsc.bo.FscFinancePayItemBO;
import com.zenronix.fsc.po.FscFinancePayItemTempPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscFinancePayItemTempMapper {

    List<FscFinancePayItemBO> getEffectiveList(FscFinancePayItemTempPO payItemTempPO);

    List<FscFinancePayItemTempPO> getList(FscFinancePayItemTempPO fscFinancePayItemTempPO);

    int updateBatchById(List<FscFinancePayItemTempPO> updateFinancePayItemList);
}
