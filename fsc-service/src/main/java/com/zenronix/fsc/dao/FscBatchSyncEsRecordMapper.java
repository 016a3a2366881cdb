/*
 * MyBatis mapper that inserts one FscBatchSyncEsRecordPO row per call.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscBatchSyncEsRecordPO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscBatchSyncEsRecordMapper {

    int insert(FscBatchSyncEsRecordPO fscBatchSyncEsRecordPO);
}
