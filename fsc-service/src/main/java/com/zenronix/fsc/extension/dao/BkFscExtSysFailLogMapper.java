/*
 * MyBatis mapper for external system failure log rows in BkFscExtSysFailLogPO, with insert,
 * delete, update, lookup, paged listing and batch insert.
 */
package com.zenronix.fsc.extension.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.extension.po.BkFscExtSysFailLogPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 描述：fsc错误日志的Dao层
 */
@Mapper
@Repository
public interface BkFscExtSysFailLogMapper {

    int insert(BkFscExtSysFailLogPO po);

    int deleteBy(BkFscExtSysFailLogPO po);

    int updateById(BkFscExtSysFailLogPO po);

    /**
     * Binds the two POs under the names set and where so the statement can tell them apart.
     */
    int updateBy(@Param("set") BkFscExtSysFailLogPO po,@Param("where") BkFscExtSysFailLogPO where);

    int getCheckBy(BkFscExtSysFailLogPO po);

    BkFscExtSysFailLogPO getModelBy(BkFscExtSysFailLogPO po);

    List<BkFscExtSysFailLogPO> getList(BkFscExtSysFailLogPO po);

    List<BkFscExtSysFailLogPO> getListPage(BkFscExtSysFailLogPO po, Page<BkFscExtSysFailLogPO> page);

    /**
     * Returns nothing, so callers get no inserted row count.
     */
    void insertBatch(List<BkFscExtSysFailLogPO> poList);
}
