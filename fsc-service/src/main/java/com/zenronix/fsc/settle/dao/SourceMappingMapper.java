/*
 * Looks up one mapping by source and mapping type, both bound by @Param; null when none matches.
 */
package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.po.SourceMapping;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface SourceMappingMapper {

    SourceMapping selectByPrimaryKey(@Param("source") String source, @Param("mappingType") String mappingType);
}
