/*
 * MyBatis mapper that batch inserts approval notice log rows and lists them by a
 * FscApproveNoticeLogPO query object.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscApproveNoticeLogPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscApproveNoticeLogMapper {

    int insertBatch(List<FscApproveNoticeLogPO> list);

    List<FscApproveNoticeLogPO> getList(FscApproveNoticeLogPO record);
}
