/*
 * Data-access interface for order item extension rows in BkFscOrderItemExtPO, with insert, delete,
 * update, lookup, paged listing and batch insert.
 */
package com.zenronix.fsc.extension.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.extension.po.BkFscOrderItemExtPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 描述：费控订单商品明细扩展字段表数据库操作Mapper
 */
@Repository
public interface BkFscOrderItemExtMapper {
    int insert(BkFscOrderItemExtPO po);

    int deleteBy(BkFscOrderItemExtPO po);

    /**
     * Deprecated, so callers building against it get a compiler warning, while updateBy remains
     * undeprecated.
     */
    @Deprecated
    int updateById(BkFscOrderItemExtPO po);

    /**
     * Binds the POs as set and where.
     */
    int updateBy(@Param("set") BkFscOrderItemExtPO po,@Param("where") BkFscOrderItemExtPO where);

    int getCheckBy(BkFscOrderItemExtPO po);

    BkFscOrderItemExtPO getModelBy(BkFscOrderItemExtPO po);

    List<BkFscOrderItemExtPO> getList(BkFscOrderItemExtPO po);

    List<BkFscOrderItemExtPO> getListPage(BkFscOrderItemExtPO po,Page<BkFscOrderItemExtPO> page);

    void insertBatch(List<BkFscOrderItemExtPO> poList);
}
