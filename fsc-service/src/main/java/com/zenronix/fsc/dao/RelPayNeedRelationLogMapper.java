/*
 * Declares the operations on RelPayNeedRelationLogPO records. MyBatis builds the implementation
 * from mapped statements named after each method, and Spring exposes it as an injectable bean.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.RelPayNeedRelationLogPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface RelPayNeedRelationLogMapper {

    int insert(RelPayNeedRelationLogPO record);

    int deleteBy(RelPayNeedRelationLogPO record);

    @Deprecated
    int updateById(RelPayNeedRelationLogPO record);

    int updateBy(@Param(value = "set") RelPayNeedRelationLogPO set,@Param(value = "where") RelPayNeedRelationLogPO where);

    int getCheckBy(RelPayNeedRelationLogPO record);

    /**
     * MyBatis returns null when no row matches and throws when more than one comes back.
     */
    RelPayNeedRelationLogPO getModelBy(RelPayNeedRelationLogPO record);

    List<RelPayNeedRelationLogPO> getList(RelPayNeedRelationLogPO record);

    List<RelPayNeedRelationLogPO> getListPage(RelPayNeedRelationLogPO record, Page<RelPayNeedRelationLogPO> page);

    void insertBatch(List<RelPayNeedRelationLogPO> record);

}
