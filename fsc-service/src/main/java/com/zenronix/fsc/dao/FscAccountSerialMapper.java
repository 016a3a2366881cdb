package com.zenronix.fsc.dao;

import java.util.List;

import com.zenronix.fsc.po.FscAccountSerialPO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscAccountSerialMapper {

    FscAccountSerialPO getModelBy(FscAccountSerialPO fscAccountSerialPO);

    int insert(FscAccountSerialPO fscAccountSerialPO);

    int update(FscAccountSerialPO fscAccountSerialPO);

    int updateSerialNumber(FscAccountSerialPO updateSerialPO);

    /** Rows matching the set fields; orgIds and serialIds select any of the listed ids. */
    List<FscAccountSerialPO> getList(FscAccountSerialPO fscAccountSerialPO);

    int insertBatch(List<FscAccountSerialPO> list);

    /** Deletes the rows matching the set fields; with no field set it deletes nothing. */
    int deleteBy(FscAccountSerialPO fscAccountSerialPO);
}
