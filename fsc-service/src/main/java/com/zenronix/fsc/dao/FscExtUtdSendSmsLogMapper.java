/*
 * MyBatis mapper for SMS send log rows of the Utd tables, with generic insert, delete, update,
 * single lookup, list, paged list and batch insert methods, each taking a PO.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscExtUtdSendSmsLogPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscExtUtdSendSmsLogMapper {
    int insert(FscExtUtdSendSmsLogPO po);

    int deleteBy(FscExtUtdSendSmsLogPO po);

    int updateById(FscExtUtdSendSmsLogPO po);

    int updateBy(@Param("set") FscExtUtdSendSmsLogPO set, @Param("where") FscExtUtdSendSmsLogPO where);

    int getCheckBy(FscExtUtdSendSmsLogPO po);

    FscExtUtdSendSmsLogPO getModelBy(FscExtUtdSendSmsLogPO po);

    List<FscExtUtdSendSmsLogPO> getList(FscExtUtdSendSmsLogPO po);

    List<FscExtUtdSendSmsLogPO> getListPage(FscExtUtdSendSmsLogPO po, Page<FscExtUtdSendSmsLogPO> page);

    /**
     * Declared void, so callers get no count of inserted rows back from a batch insert.
     */
    void insertBatch(List<FscExtUtdSendSmsLogPO> list);
}
