package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscOrderPayDetailPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscOrderPayDetailMapper {

    int updateRefundAmtBatchAdd(List<FscOrderPayDetailPO> updateRefundAmtPoList);
}
