package com.zenronix.fsc.dao;

import com.zenronix.fsc.bo.FscFinanceDraftInfoBO;
import com.zenronix.fsc.po.FscFinanceDraftInfoTempPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscFinanceDraftInfoTempMapper {

    List<FscFinanceDraftInfoBO> getEffectiveList(FscFinanceDraftInfoTempPO draftInfoTempPO);

    List<FscFinanceDraftInfoTempPO> getList(FscFinanceDraftInfoTempPO draftInfoTempPO);

    int updateBatchById(List<FscFinanceDraftInfoTempPO> updateDraftInfoList);
}
