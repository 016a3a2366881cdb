package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscOrderWriteRelationPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscOrderWriteRelationMapper {

    List<FscOrderWriteRelationPO> getRefundList(FscOrderWriteRelationPO fscOrderWriteRelationPO);

    int updateRefundAmtBatchById(List<FscOrderWriteRelationPO> fscOrderWriteRelationPOS);

    List<FscOrderWriteRelationPO> getPaidList(FscOrderWriteRelationPO searchFscWriteRelationPO);
}
