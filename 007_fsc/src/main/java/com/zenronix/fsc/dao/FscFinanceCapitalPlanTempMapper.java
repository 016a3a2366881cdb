package com.zenronix.fsc.dao;

import com.zenronix.fsc.bo.FscFinancePlanItemBO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanTempPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscFinanceCapitalPlanTempMapper {

    List<FscFinancePlanItemBO> getEffectiveList(FscFinanceCapitalPlanTempPO planTempPO);

    List<FscFinanceCapitalPlanTempPO> getList(FscFinanceCapitalPlanTempPO capitalPlanTempPO);

    int updateBatchById(List<FscFinanceCapitalPlanTempPO> updateCapitalPlanList);
}
