/*
 * MyBatis mapper for order cancel notice log entries. It provides generic insert, batch insert,
 * conditional delete and update, existence check, single-row, list and paged queries, each backed
 * by the mapped statement of the same name.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscOrderCancelNoticeLogPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscOrderCancelNoticeLogMapper {
    int insert(FscOrderCancelNoticeLogPO record);

    int deleteBy(FscOrderCancelNoticeLogPO record);

    /**
     * @param record
     * @return
     * @deprecated please use {@link #updateBy(FscOrderCancelNoticeLogPO, FscOrderCancelNoticeLogPO)}
     */
    @Deprecated
    int updateById(FscOrderCancelNoticeLogPO record);

    /**
     * Both objects are bound by name as set and where, so their properties never collide in the
     * SQL.
     */
    int updateBy(@Param("set") FscOrderCancelNoticeLogPO set, @Param("where") FscOrderCancelNoticeLogPO where);

    int getCheckBy(FscOrderCancelNoticeLogPO record);

    FscOrderCancelNoticeLogPO getModelBy(FscOrderCancelNoticeLogPO record);

    List<FscOrderCancelNoticeLogPO> getList(FscOrderCancelNoticeLogPO record);

    List<FscOrderCancelNoticeLogPO> getListPage(FscOrderCancelNoticeLogPO record, Page<FscOrderCancelNoticeLogPO> page);

     void insertBatch(List<FscOrderCancelNoticeLogPO> records);
}
