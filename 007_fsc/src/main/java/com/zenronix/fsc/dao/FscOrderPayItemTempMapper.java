package com.zenronix.fsc.dao;

import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.po.FscOrderPayItemTempPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscOrderPayItemTempMapper {

    List<FscOrderPayItemBO> getEffectiveList(FscOrderPayItemTempPO itemTempPO);

    List<FscOrderPayItemTempPO> getList(FscOrderPayItemTempPO fscOrderPayItemTempPO);

    int updateBatchById(List<FscOrderPayItemTempPO> updateOrderPayItemList);
}
