/*
 * Declares the MyBatis mapper for FscOrderItemPO rows; next to the common PO-driven methods it
 * adds a single-row query and a list query, each taking a FscOrderItemPO as its parameter.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscOrderItemPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 对账单行表 Mapper 接口
 * </p>
 *
 */
@Mapper
@Repository
public interface FscOrderItemMapper {

    int insert(FscOrderItemPO record);

    int deleteBy(FscOrderItemPO record);

    /**
     * Deprecated, so callers get a compiler warning; updateBy with a set/where pair is the
     * non-deprecated update.
     */
    @Deprecated
    int updateById(FscOrderItemPO clause);

    int updateBy(@Param("set") FscOrderItemPO set, @Param("where") FscOrderItemPO where);

    int getCheckBy(FscOrderItemPO record);

    FscOrderItemPO getModelBy(FscOrderItemPO record);

    List<FscOrderItemPO> getList(FscOrderItemPO orderItemPoSelModel);

    List<FscOrderItemPO> getListPage(FscOrderItemPO record, Page<FscOrderItemPO> page);

    void insertBatch(List<FscOrderItemPO> list);

    /**
     * Single-object return: null on no row, an exception on more than one.
     */
    FscOrderItemPO getTaxAmtByFscOrder(FscOrderItemPO orderItemPoSelModel);

    List<FscOrderItemPO> getListBySkuNumNotZero(FscOrderItemPO orderItmSel);

}
