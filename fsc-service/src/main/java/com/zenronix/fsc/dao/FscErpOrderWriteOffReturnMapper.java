/*
 * Declares the MyBatis mapper for ERP write-off return records, registered as a Spring bean. It
 * covers insert, delete, update, single and list lookups, paging and batch insert, each working on
 * FscErpOrderWriteOffReturnPO.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscErpOrderWriteOffReturnPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * ERP核销单返回表 数据层
 *
 */
@Mapper
@Repository
public interface FscErpOrderWriteOffReturnMapper {
    int insert(FscErpOrderWriteOffReturnPO fscErpOrderWriteOffReturnPO);

    int deleteBy(FscErpOrderWriteOffReturnPO fscErpOrderWriteOffReturnPO);

    @Deprecated
    int updateById(FscErpOrderWriteOffReturnPO fscErpOrderWriteOffReturnPO);

    int updateBy(@Param("set") FscErpOrderWriteOffReturnPO set, @Param("where") FscErpOrderWriteOffReturnPO where);

    int getCheckBy(FscErpOrderWriteOffReturnPO fscErpOrderWriteOffReturnPO);

    /**
     * It returns a single object, so MyBatis throws if the statement matches more than one row and
     * returns null if none match.
     */
    FscErpOrderWriteOffReturnPO getModelBy(FscErpOrderWriteOffReturnPO fscErpOrderWriteOffReturnPO);

    List<FscErpOrderWriteOffReturnPO> getList(FscErpOrderWriteOffReturnPO fscErpOrderWriteOffReturnPO);

    List<FscErpOrderWriteOffReturnPO> getListPage(FscErpOrderWriteOffReturnPO fscErpOrderWriteOffReturnPO, Page<FscErpOrderWriteOffReturnPO> page);

    void insertBatch(List<FscErpOrderWriteOffReturnPO> rows);

}
