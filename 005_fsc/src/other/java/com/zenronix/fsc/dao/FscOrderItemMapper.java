/*
 * Declares the MyBatis mapper for order item rows. Each method is bound by its name to a SQL
 * statement. Most methods take a single FscOrderItemPO; getListPage also takes a Page, and
 * insertBatch takes a list.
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
    int insert(FscOrderItemPO record);

    int deleteBy(FscOrderItemPO record);

    /**
     * @deprecated
     * @param record
     * @return
     */
    @Deprecated
    int updateById(FscOrderItemPO record);

    int updateBy(@Param("set") FscOrderItemPO set, @Param("where") FscOrderItemPO where);

    int getCheckBy(FscOrderItemPO record);

    FscOrderItemPO getModelBy(FscOrderItemPO record);

    List<FscOrderItemPO> getList(FscOrderItemPO record);

    List<FscOrderItemPO> getListPage(FscOrderItemPO record, Page<FscOrderItemPO> page);

    void insertBatch(List<FscOrderItemPO> records);

    FscOrderItemPO getTaxAmtByFscOrder(FscOrderItemPO record);

    List<FscOrderItemPO> getListBySkuNumNotZero(FscOrderItemPO record);

    List<Long> getListByFscOrderIdAndOrderIds(FscOrderItemPO record);
}
