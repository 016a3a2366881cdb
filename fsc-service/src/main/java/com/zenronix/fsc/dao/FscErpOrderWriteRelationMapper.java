/*
 * Declares the MyBatis mapper for ERP write-off relation records, registered as a Spring bean. It
 * provides insert, delete, update, single and list lookups, paging and batch insert over
 * FscErpOrderWriteRelationPO.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscErpOrderWriteRelationPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * ERP核销单关联表 数据层
 *
 */
@Mapper
@Repository
public interface FscErpOrderWriteRelationMapper {
    int insert(FscErpOrderWriteRelationPO fscErpOrderWriteRelationPO);

    int deleteBy(FscErpOrderWriteRelationPO fscErpOrderWriteRelationPO);

    @Deprecated
    int updateById(FscErpOrderWriteRelationPO fscErpOrderWriteRelationPO);

    int updateBy(@Param("set") FscErpOrderWriteRelationPO set, @Param("where") FscErpOrderWriteRelationPO where);

    int getCheckBy(FscErpOrderWriteRelationPO fscErpOrderWriteRelationPO);

    FscErpOrderWriteRelationPO getModelBy(FscErpOrderWriteRelationPO fscErpOrderWriteRelationPO);

    List<FscErpOrderWriteRelationPO> getList(FscErpOrderWriteRelationPO fscErpOrderWriteRelationPO);

    List<FscErpOrderWriteRelationPO> getListPage(FscErpOrderWriteRelationPO fscErpOrderWriteRelationPO, Page<FscErpOrderWriteRelationPO> page);

    void insertBatch(List<FscErpOrderWriteRelationPO> rows);

}
