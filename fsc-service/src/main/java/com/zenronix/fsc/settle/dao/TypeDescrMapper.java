package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.po.TypeDescr;
import org.apache.ibatis.annotations.Param;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface TypeDescrMapper {

    TypeDescr selectByPrimaryKey(@Param("grpName") String grpName, @Param("typeCode") String typeCode);

    /** Every entry of one group, in code order. */
    List<TypeDescr> selectByGrpName(@Param("grpName") String grpName);

    int insert(TypeDescr record);

    /** Sets descr of the entry (grpName, typeCode). */
    int updateByPrimaryKey(TypeDescr record);

    int deleteByPrimaryKey(@Param("grpName") String grpName, @Param("typeCode") String typeCode);
}
