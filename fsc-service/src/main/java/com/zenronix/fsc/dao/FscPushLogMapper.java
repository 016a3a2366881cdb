/*
 * Declares MyBatis statements for push logs: inserts for normal and initial logs and three
 * single-log lookups.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscPushLogPO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscPushLogMapper {

    int insert(FscPushLogPO fscPushLogPO);

    /**
     * Each of the three lookups returns one record and fails in MyBatis if its statement yields
     * more than one row.
     */
    FscPushLogPO getLastPushLogByObjectAndType(FscPushLogPO fscPushLogPO);

    FscPushLogPO getLastPushLog(FscPushLogPO fscPushLogPO);

    FscPushLogPO getInitLastPushLog(FscPushLogPO fscPushLogPO);

    /**
     * Bound to its own insert statement, separate from insert.
     */
    int insertInitLog(FscPushLogPO fscPushLogPo);
}
