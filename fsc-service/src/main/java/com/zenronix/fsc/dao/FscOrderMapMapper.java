/*
 * MyBatis mapper for order map rows. It supports insert, batch insert, delete, update, existence,
 * single, list and paged queries through same-named mapped statements.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscOrderMapPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository

public interface FscOrderMapMapper {
    int insert(FscOrderMapPO row);

    /**
     * @param fscOrderMapPO
     * @return
     * @deprecated please use {@link #updateBy(FscOrderMapPO, FscOrderMapPO)}
     */
    @Deprecated
    int updateById(FscOrderMapPO fscOrderMapPO);

    int updateBy(@Param("set") FscOrderMapPO set, @Param("where") FscOrderMapPO where);

    /**
     * Unlike most sibling mappers, deletion goes through deleteById with a whole object, whose
     * properties the SQL reads.
     */
    int deleteById(FscOrderMapPO fscOrderMapPO);

    int getCheckBy(FscOrderMapPO row);

    FscOrderMapPO getModelBy(FscOrderMapPO row);

    List<FscOrderMapPO> getList(FscOrderMapPO row);

    List<FscOrderMapPO> getListPage(FscOrderMapPO rowsParam, Page<FscOrderMapPO> page);

    void insertBatch(List<FscOrderMapPO> rows);
}
