/*
 * Declares the MyBatis mapper for FscInvoiceItemPO rows, with PO-driven insert, update, delete,
 * lookup, paged lookup and batch-insert methods.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscInvoiceItemPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 发票行表 Mapper 接口
 * </p>
 *
 */
@Mapper
@Repository
public interface FscInvoiceItemMapper {

    int insert(FscInvoiceItemPO record);

    int deleteBy(FscInvoiceItemPO record);
    /**
     * Marked deprecated, so callers get a compiler warning; the set/where updateBy stays available
     * without one.
     */
    @Deprecated
    int updateById(FscInvoiceItemPO clause);

    int updateBy(@Param("set") FscInvoiceItemPO set, @Param("where") FscInvoiceItemPO where);

    int getCheckBy(FscInvoiceItemPO record);

    FscInvoiceItemPO getModelBy(FscInvoiceItemPO record);

    List<FscInvoiceItemPO> getList(FscInvoiceItemPO record);

    List<FscInvoiceItemPO> getListPage(FscInvoiceItemPO record, Page<FscInvoiceItemPO> page);

    /**
     * Returns nothing, so the caller cannot read a row count; a failed insert surfaces only as an
     * exception.
     */
    void insertBatch(List<FscInvoiceItemPO> list);

}
