/*
 * Payment invoice detail lines. They are inserted in batches, and found or deleted by the
 * invoice's three-part key of code, number and date.
 */
package com.zenronix.fsc.settle.dao;

import com.ohaotian.plugin.db.Page;
import java.util.Date;
import java.util.Map;

import com.zenronix.fsc.settle.dao.po.PayInvoiceDetail;
import java.util.List;
import java.util.Set;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface PayInvoiceDetailMapper {

    int insertByBatch(List<PayInvoiceDetail> newIvDetails);

    /**
     * Returns a single row for an item number, an inspection id and a set of invoice numbers; the
     * set is bound as invoiceNoSet.
     */
    PayInvoiceDetail selectBySomeConditions(@Param("itemNo") Long itemNo, @Param("inspectionId") Long inspectionId, @Param("invoiceNoSet") Set<String> invoiceNoSet);

    List<PayInvoiceDetail> selectByInvoiceListPK(@Param("invoiceCode") String invoiceCode, @Param("invoiceNo") String invoiceNo, @Param("invoiceDate") Date invoiceDate);

    /**
     * Paged form of the lookup above, with the same three key parameters plus page and orderBy.
     */
    List<PayInvoiceDetail> getPageByInvoiceListPK(@Param("invoiceCode") String invoiceCode, @Param("invoiceNo") String invoiceNo, @Param("invoiceDate") Date invoiceDate, @Param("page") Page<Map<String,Object>> page, @Param("orderBy") String orderBy);

    /**
     * Removes detail lines by the same three-part key. The count is the number of lines removed,
     * zero when the key has none.
     */
    int deleteByInvoiceNo(@Param("invoiceCode") String invoiceCode, @Param("invoiceNo") String invoiceNo, @Param("invoiceDate") Date invoiceDate);
}
