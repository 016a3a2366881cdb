/*
 * Declares the MyBatis statements for stock items: a condition lookup over a list of items, an
 * update by id, a batch insert, two paged queries that return business objects, a delete by record
 * and a list by stock id.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscStockItemBO;
import com.zenronix.fsc.bo.FscStockItemListQryAbilityReqBO;
import com.zenronix.fsc.bo.FscStockItemListQryAbilityRspBO;
import com.zenronix.fsc.bo.FscStockItemQryByItemIdBO;
import com.zenronix.fsc.bo.FscStockListQryByItemIdAbilityReqBO;
import com.zenronix.fsc.bo.FscStockListQryByItemIdAbilityRspBO;
import java.util.List;

import com.zenronix.fsc.po.FscStockItemPO;
import java.util.ArrayList;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscStockItemMapper {

    /**
     * The item list, operation type and tenant id are bound as fscStockItemPO1List, operType and
     * sysTenantId; it takes and returns ArrayList, so plain List values must be copied first.
     */
    ArrayList<FscStockItemPO> getListByCondition(@Param("fscStockItemPO1List") ArrayList<FscStockItemPO> fscStockItemPO1List, @Param("operType") Integer operType, @Param("sysTenantId") Long sysTenantId);

    int updateById(FscStockItemPO fscStockItemPO);

    /**
     * Declared with ArrayList, so callers holding a List must copy or cast it.
     */
    int insertBatch(ArrayList<FscStockItemPO> fscStockItemList);

    /**
     * The request and page are bound as fscStockListQryByItemIdAbilityReqBO and page; the page
     * type names the response BO, while rows come back as FscStockItemQryByItemIdBO.
     */
    List<FscStockItemQryByItemIdBO> getListPageByItemIdOrStockFlag(@Param("fscStockListQryByItemIdAbilityReqBO") FscStockListQryByItemIdAbilityReqBO fscStockListQryByItemIdAbilityReqBO, @Param("page") Page<FscStockListQryByItemIdAbilityRspBO> page);

    /**
     * Bound as fscStockItemListQryAbilityReqBO and page; rows come back as FscStockItemBO.
     */
    List<FscStockItemBO> getListPageByCondition(@Param("fscStockItemListQryAbilityReqBO") FscStockItemListQryAbilityReqBO fscStockItemListQryAbilityReqBO, @Param("page") Page<FscStockItemListQryAbilityRspBO> page);

    /**
     * Deletes the rows the record's fields match and returns how many were removed.
     */
    int deleteBy(FscStockItemPO fscStockItemPO);

    /**
     * Uses the same request type as getListPageByCondition, passed alone and without a page, so
     * the statement reads its properties directly.
     */
    List<FscStockItemBO> getListByStockId(FscStockItemListQryAbilityReqBO fscStockItemListQryAbilityReqBO);
}
