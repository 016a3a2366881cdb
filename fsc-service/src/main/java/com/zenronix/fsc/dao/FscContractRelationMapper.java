/*
 * Declares no statements, so it is an empty MyBatis mapper.
 */
package com.zenronix.fsc.dao;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscContractRelationMapper {
}
