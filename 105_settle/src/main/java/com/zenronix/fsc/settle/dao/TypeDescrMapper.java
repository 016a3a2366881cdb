package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.po.TypeDescr;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface TypeDescrMapper {

    TypeDescr selectByPrimaryKey(@Param("grpName") String grpName, @Param("typeCode") String typeCode);
}
