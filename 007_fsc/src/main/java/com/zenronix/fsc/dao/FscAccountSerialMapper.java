package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscAccountSerialPO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscAccountSerialMapper {

    FscAccountSerialPO getModelBy(FscAccountSerialPO fscAccountSerialPO);

    int insert(FscAccountSerialPO fscAccountSerialPO);

    int update(FscAccountSerialPO fscAccountSerialPO);

    int updateSerialNumber(FscAccountSerialPO updateSerialPO);
}
