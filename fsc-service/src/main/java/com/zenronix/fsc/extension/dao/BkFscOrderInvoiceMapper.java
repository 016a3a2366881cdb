/*
 * MyBatis mapper for order invoice rows in BkFscOrderInvoicePO, with insert, delete, update,
 * lookup, paged listing and batch insert.
 */
package com.zenronix.fsc.extension.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.extension.po.BkFscOrderInvoicePO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 *  订单发票信息表
 */
@Mapper
@Repository
public interface BkFscOrderInvoiceMapper {
    int insert(BkFscOrderInvoicePO po);

    int deleteBy(BkFscOrderInvoicePO po);

    int updateById(BkFscOrderInvoicePO po);

    int updateBy(@Param("set") BkFscOrderInvoicePO po,@Param("where") BkFscOrderInvoicePO where);

    int getCheckBy(BkFscOrderInvoicePO po);

    BkFscOrderInvoicePO getModelBy(BkFscOrderInvoicePO po);

    List<BkFscOrderInvoicePO> getList(BkFscOrderInvoicePO po);

    List<BkFscOrderInvoicePO> getListPage(BkFscOrderInvoicePO po,Page<BkFscOrderInvoicePO> page);

    /**
     * Void return, so no inserted row count is passed back.
     */
    void insertBatch(List<BkFscOrderInvoicePO> poList);
}
