package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscFinanceDraftInfoPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscFinanceDraftInfoMapper {

    int updateExtIdBatch(List<FscFinanceDraftInfoPO> addFscFinanceDraftInfoList);

    int insertBatch(List<FscFinanceDraftInfoPO> draftList);

    List<FscFinanceDraftInfoPO> getList(FscFinanceDraftInfoPO draftInfoPO);

    int deleteByIds(@Param("fscOrderId") Long fscOrderId, @Param("removeDraftInfoIds") List<Long> removeDraftInfoIds);
}
