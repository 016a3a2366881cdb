/*
 * Data-access interface for order extension rows in BkFscOrderExtPO, offering insert, delete,
 * update, lookup, paged listing and batch insert.
 */
package com.zenronix.fsc.extension.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.extension.po.BkFscOrderExtPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 描述：费控订单扩展字段表数据库操作Mapper
 */
@Repository
public interface BkFscOrderExtMapper {
    int insert(BkFscOrderExtPO po);

    int deleteBy(BkFscOrderExtPO po);

    @Deprecated
    int updateById(BkFscOrderExtPO po);

    int updateBy(@Param("set") BkFscOrderExtPO po, @Param("where") BkFscOrderExtPO where);

    int getCheckBy(BkFscOrderExtPO po);

    BkFscOrderExtPO getModelBy(BkFscOrderExtPO po);

    List<BkFscOrderExtPO> getList(BkFscOrderExtPO po);

    List<BkFscOrderExtPO> getListPage(BkFscOrderExtPO po, Page<BkFscOrderExtPO> page);

    void insertBatch(List<BkFscOrderExtPO> poList);
}
