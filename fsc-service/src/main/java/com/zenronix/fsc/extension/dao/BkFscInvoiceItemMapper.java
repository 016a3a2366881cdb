/*
 * MyBatis mapper interface for BkFscInvoiceItemPO rows, used by way of the Spring bean it
 * registers.
 */
package com.zenronix.fsc.extension.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.extension.po.BkFscInvoiceItemPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 描述：费用发票明细表数据库操作Mapper
 */
@Mapper
@Repository
public interface BkFscInvoiceItemMapper {
    /**
     * The int result is the number of rows inserted.
     */
    int insert(BkFscInvoiceItemPO po);

    int deleteBy(BkFscInvoiceItemPO po);

    /**
     * Marked deprecated, so any call to it compiles with a warning.
     */
    @Deprecated
    int updateById(BkFscInvoiceItemPO po);

    /**
     * The "set" object carries the new values and the "where" object selects the rows.
     */
    int updateBy(@Param("set") BkFscInvoiceItemPO po,@Param("where") BkFscInvoiceItemPO where);

    /**
     * Returns a primitive int, unlike the boxed Integer of some getCheckBy methods, so callers
     * need no null check.
     */
    int getCheckBy(BkFscInvoiceItemPO po);

    BkFscInvoiceItemPO getModelBy(BkFscInvoiceItemPO po);

    List<BkFscInvoiceItemPO> getList(BkFscInvoiceItemPO po);

    List<BkFscInvoiceItemPO> getListPage(BkFscInvoiceItemPO po,Page<BkFscInvoiceItemPO> page);

    /**
     * Declared void, so callers get no inserted-row count back.
     */
    void insertBatch(List<BkFscInvoiceItemPO> poList);

    void deleteByPay(@Param("fscOrderId") Long fscOrderId);
}
