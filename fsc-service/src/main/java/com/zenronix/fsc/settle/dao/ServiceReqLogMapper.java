/*
 * Service request log rows keyed by request log number: a lookup, an insert and a selective
 * update.
 */
package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.po.ServiceReqLog;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface ServiceReqLogMapper {

    ServiceReqLog selectByPrimaryKey(String reqLogNo);

    int insert(ServiceReqLog serviceReqLog);

    int updateByPrimaryKeySelective(ServiceReqLog serviceReqLog);
}
