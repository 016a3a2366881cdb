/*
 * MyBatis mapper for external system interaction log rows. It offers generic insert, delete,
 * update, lookup, list, paged list and batch insert methods, and marks update-by-id as deprecated.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscExtSystemInteractiveLogPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscExtSystemInteractiveLogMapper {
    int insert(FscExtSystemInteractiveLogPO po);

    int deleteBy(FscExtSystemInteractiveLogPO po);

    /**
     * Marked deprecated, so call sites get a compiler warning; updateBy, with separate set and
     * where objects, is the undeprecated update path.
     */
    @Deprecated
    int updateById(FscExtSystemInteractiveLogPO po);

    int updateBy(@Param("set") FscExtSystemInteractiveLogPO set, @Param("where") FscExtSystemInteractiveLogPO where);

    int getCheckBy(FscExtSystemInteractiveLogPO po);

    /**
     * With no match this returns null, and with several matches MyBatis throws instead of picking
     * one.
     */
    FscExtSystemInteractiveLogPO getModelBy(FscExtSystemInteractiveLogPO po);

    List<FscExtSystemInteractiveLogPO> getList(FscExtSystemInteractiveLogPO po);

    List<FscExtSystemInteractiveLogPO> getListPage(FscExtSystemInteractiveLogPO po, Page<FscExtSystemInteractiveLogPO> page);

    void insertBatch(List<FscExtSystemInteractiveLogPO> list);
}
