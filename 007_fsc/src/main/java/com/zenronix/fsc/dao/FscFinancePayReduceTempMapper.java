package com.zenronix.fsc.dao;

import com.zenronix.fsc.bo.FscFinancePayReduceBO;
import com.zenronix.fsc.po.FscFinancePayReduceTempPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscFinancePayReduceTempMapper {

    List<FscFinancePayReduceBO> getEffectiveList(FscFinancePayReduceTempPO reduceTempQueryVo);

    List<FscFinancePayReduceTempPO> getList(FscFinancePayReduceTempPO payReduceTempPO);

    int updateBatchById(List<FscFinancePayReduceTempPO> updatePayReduceList);
}
