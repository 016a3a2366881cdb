/*
 * MyBatis implements this interface at runtime; each statement takes a log entity as its
 * parameter, and getModelBy returns one row or null.
 */
package com.zenronix.fsc.dao;

import java.util.List;

import com.zenronix.fsc.po.FscOrderMsgLogPO;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_order_msg_log
 */
@Mapper
public interface FscOrderMsgLogMapper {

    int insert(FscOrderMsgLogPO fscOrderMsgLogPO);

    List<FscOrderMsgLogPO> getList(FscOrderMsgLogPO fscOrderMsgLogPO);

    FscOrderMsgLogPO getModelBy(FscOrderMsgLogPO selectOne);
}
