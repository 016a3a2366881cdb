/*
 * Declares the MyBatis mapper for order item rows held in FscOrderItemPO. Each method binds by
 * name to a mapped statement. A PO serves as both the filter and the value carrier, and its
 * non-null fields usually decide which conditions apply.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscOrderItemPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscOrderItemMapper {

    /**新增数据**/
    int insert(FscOrderItemPO po);

    /**删除数据**/
    int deleteBy(FscOrderItemPO po);

    /**更新数据**/
    @Deprecated
    int updateById(FscOrderItemPO po);

    /**
     * The two arguments are bound under the names set and where, so the statement must use set.x
     * for new values and where.x for the row filter.
     */
    int updateBy(@Param("set") FscOrderItemPO po, @Param("where") FscOrderItemPO where);

    /**查询符合条件的记录总数**/
    int getCheckBy(FscOrderItemPO po);

    /**查询一个对象**/
    FscOrderItemPO getModelBy(FscOrderItemPO po);

    /**查询列表数据**/
    List<FscOrderItemPO> getList(FscOrderItemPO po);

    /**查询列表分页数据**/
    List<FscOrderItemPO> getListPage(FscOrderItemPO po, Page<FscOrderItemPO> page);

    /**批量插入数据**/
    void insertBatch(List<FscOrderItemPO> list);
    
    
    FscOrderItemPO getTaxAmtByFscOrder(FscOrderItemPO po);

    List<FscOrderItemPO> getListBySkuNumNotZero(FscOrderItemPO po);

    List<FscOrderItemPO> getListFscOrder(FscOrderItemPO fscOrderItemPO);

    int batchUpdate(List<FscOrderItemPO> fscOrderItemPOS);

    FscOrderItemPO getAmtByFscOrder(FscOrderItemPO fscOrderItemPO);

    List<FscOrderItemPO> getOfflineListByFscOrderIdNotZero(FscOrderItemPO po);
}
