/*
 * MyBatis mapper that inserts, fetches and updates task-message log rows; getModelBy returns null
 * when none matches.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscOrderTaskMsgLogPO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface FscOrderTaskMsgLogMapper {

    int insert(FscOrderTaskMsgLogPO record);

    FscOrderTaskMsgLogPO getModelBy(FscOrderTaskMsgLogPO record);

    int updateById(FscOrderTaskMsgLogPO record);
}
