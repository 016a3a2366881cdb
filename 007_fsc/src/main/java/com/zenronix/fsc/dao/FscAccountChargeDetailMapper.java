package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscAccountChargeDetailPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscAccountChargeDetailMapper {

    List<FscAccountChargeDetailPO> getList(FscAccountChargeDetailPO detailQueryVo);
}
