/*
 * Stores job records keyed by job name: a lookup, an insert, a check-code update and a selective
 * update, each write returning affected rows.
 */
package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.po.JobMaster;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface JobMasterMapper {

    JobMaster selectByPrimaryKey(String jobName);

    int insert(JobMaster job);

    int updateCheckCode(JobMaster updateJob);

    int updateByPrimaryKeySelective(JobMaster job);
}
