package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscFinanceRollBackLogPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscFinanceRollBackLogMapper {

    int insertBatch(List<FscFinanceRollBackLogPO> logPOList);

    List<FscFinanceRollBackLogPO> getTaskList(FscFinanceRollBackLogPO fscFinanceRollBackLogPO);
}
