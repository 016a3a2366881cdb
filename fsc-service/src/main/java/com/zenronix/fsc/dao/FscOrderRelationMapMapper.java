/*
 * MyBatis mapper exposing one list query over relation-map rows, parameterized by a relation-map
 * entity.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscOrderRelationMapPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscOrderRelationMapMapper {

    List<FscOrderRelationMapPO> getList(FscOrderRelationMapPO fscOrderRelationMapPo);
}
