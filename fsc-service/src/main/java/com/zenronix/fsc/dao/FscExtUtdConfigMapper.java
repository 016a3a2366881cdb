/*
 * MyBatis mapper for configuration rows of the Utd tables. It provides generic insert, delete,
 * update, single lookup, list, paged list and batch insert methods, each driven by a PO argument.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscExtUtdConfigPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscExtUtdConfigMapper {
    int insert(FscExtUtdConfigPO po);

    int deleteBy(FscExtUtdConfigPO po);

    int updateById(FscExtUtdConfigPO po);

    /**
     * The set object supplies new values and the where object selects the rows; the return value
     * is the affected row count.
     */
    int updateBy(@Param("set") FscExtUtdConfigPO set, @Param("where") FscExtUtdConfigPO where);

    int getCheckBy(FscExtUtdConfigPO po);

    FscExtUtdConfigPO getModelBy(FscExtUtdConfigPO po);

    List<FscExtUtdConfigPO> getList(FscExtUtdConfigPO po);

    List<FscExtUtdConfigPO> getListPage(FscExtUtdConfigPO po, Page<FscExtUtdConfigPO> page);

    void insertBatch(List<FscExtUtdConfigPO> list);
}
