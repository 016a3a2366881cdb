/*
 * MyBatis mapper for order item rows in BkFscOrderItemPO, with the common CRUD and paging methods
 * plus amount queries and an update keyed by item ids.
 */
package com.zenronix.fsc.extension.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.extension.po.BkFscOrderItemPO;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 描述：费控订单商品明细表数据库操作Mapper
 */
@Mapper
@Repository
public interface BkFscOrderItemMapper {
    int insert(BkFscOrderItemPO po);

    int deleteBy(BkFscOrderItemPO po);

    /**
     * Deprecated for callers; updateBy and updateByItemIds are the non-deprecated update methods
     * here.
     */
    @Deprecated
    int updateById(BkFscOrderItemPO po);

    int updateBy(@Param("set") BkFscOrderItemPO po,@Param("where") BkFscOrderItemPO where);

    int getCheckBy(BkFscOrderItemPO po);

    BkFscOrderItemPO getModelBy(BkFscOrderItemPO po);

    List<BkFscOrderItemPO> getList(BkFscOrderItemPO po);

    List<BkFscOrderItemPO> getListPage(BkFscOrderItemPO po,Page<BkFscOrderItemPO> page);

    void insertBatch(List<BkFscOrderItemPO> poList);

    /**
     * The tax and untaxed totals come back inside a BkFscOrderItemPO, while the payment total
     * below is a bare BigDecimal.
     */
    BkFscOrderItemPO getTaxAmtByFscOrder(BkFscOrderItemPO po);

    List<BkFscOrderItemPO> getListBySkuNumNotZero(BkFscOrderItemPO bkFscOrderItemPO);

    /**
     * Returns Long values, not item rows.
     */
    List<Long> getListByFscOrderIdAndOrderIds(BkFscOrderItemPO bkFscOrderItemPO);


    BkFscOrderItemPO getUnTaxAmtByFscOrder(BkFscOrderItemPO bkFscOrderItemPO);

    /**
     * 查询付款金额合计
     */
    BigDecimal getPayMoneyTotal(BkFscOrderItemPO po);

    /**
     * 按明细id批量更新
     */
    int updateByItemIds(BkFscOrderItemPO updateEntity);
}
