/*
 * Fetches one workflow parameter row for the given object's values, or null when no row matches.
 */
package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.po.WorkFlowParamInfo;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface WorkFlowParamMapper {

    WorkFlowParamInfo getModelBy(WorkFlowParamInfo workFlowParamInfo);
}
