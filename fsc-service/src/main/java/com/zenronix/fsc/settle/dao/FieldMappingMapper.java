/*
 * MyBatis mapper fetching one field mapping keyed by table name and sort name, both passed under
 * the @Param names shown.
 */
package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.po.FieldMapping;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface FieldMappingMapper {

    FieldMapping selectByPrimaryKey(@Param("tableName") String tableName, @Param("sortName") String sortName);
}
