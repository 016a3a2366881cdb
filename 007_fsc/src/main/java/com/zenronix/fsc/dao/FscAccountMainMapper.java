package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscAccountMainPO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscAccountMainMapper {

    FscAccountMainPO getModelBy(FscAccountMainPO mainQueryVo);
}
