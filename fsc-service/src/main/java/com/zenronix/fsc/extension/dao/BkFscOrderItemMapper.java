/*
 * MyBatis mapper for BkFscOrderItemPO rows: example-row CRUD and paging, plus tax and money total
 * reads, an id lookup, an update by item ids, the paged getUnPayItemInfo with its count, and an
 * export-row list.
 */
package com.zenronix.fsc.extension.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.extension.po.BkFscOrderItemExpBO;
import com.zenronix.fsc.extension.po.BkFscOrderItemPO;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface BkFscOrderItemMapper {
    int insert(BkFscOrderItemPO row);

    int deleteBy(BkFscOrderItemPO row);

    @Deprecated
    int updateById(BkFscOrderItemPO row);

    int updateBy(@Param("set") BkFscOrderItemPO set, @Param("where") BkFscOrderItemPO where);

    int getCheckBy(BkFscOrderItemPO row);

    BkFscOrderItemPO getModelBy(BkFscOrderItemPO row);

    List<BkFscOrderItemPO> getList(BkFscOrderItemPO row);

    List<BkFscOrderItemPO> getListPage(BkFscOrderItemPO row, Page<BkFscOrderItemPO> page);

    void insertBatch(List<BkFscOrderItemPO> rows);

    BkFscOrderItemPO getTaxAmtByFscOrder(BkFscOrderItemPO row);

    List<BkFscOrderItemPO> getListBySkuNumNotZero(BkFscOrderItemPO row);

    /**
     * Returns bare Long values rather than POs, selected through the single filter row passed in.
     */
    List<Long> getListByFscOrderIdAndOrderIds(BkFscOrderItemPO ordrItemPO);

    BkFscOrderItemPO getUnTaxAmtByFscOrder(BkFscOrderItemPO row);

    BigDecimal getPayMoneyTotal(BkFscOrderItemPO bkFscOrderItemPO);

    int updateByItemIds(BkFscOrderItemPO bkFscOrderItemPO);

    /**
     * getUnPayItemInfo fills one page, and getUnPayItemInfoCount takes the same kind of filter
     * row; give both identical filters so the total matches the pages.
     */
    List<BkFscOrderItemPO> getUnPayItemInfo(BkFscOrderItemPO bkFscOrderItemPO, Page<BkFscOrderItemPO> page);
    Integer getUnPayItemInfoCount(BkFscOrderItemPO bkFscOrderItemPO);

    /**
     * Returns BkFscOrderItemExpBO rather than the PO, though it takes the same filter row.
     */
    List<BkFscOrderItemExpBO> getOrdItemExpList(BkFscOrderItemPO row);

    BigDecimal getReturnMoneyTotal(BkFscOrderItemPO bkFscOrderItemPO);
}
