/*
 * MyBatis mapper for FscInvoicePO rows. It covers basic insert, delete, update, count and list
 * reads, plus sum queries by order or refund id and refund and unified invoice id lookups. It also
 * covers bill date strings and batch tax updates driven by business request objects. Each
 * single-value return (one PO, a String or a BigDecimal) relies on its statement yielding at most
 * one row.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.busibase.busi.bo.FscFinanceAuditTaxBatchSetBusiReqBo;
import com.zenronix.fsc.busibase.busi.bo.FscFinanceAuditTaxTypeBatchSetBusiReqBo;
import java.math.BigDecimal;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscInvoicePO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * MyBatis mapper for invoice rows; SQL lives in the matching mapper XML, so method names here must
 * match its statement ids.
 */
@Mapper
@Repository

public interface FscInvoiceMapper {
    int insert(FscInvoicePO record);

    int deleteBy(FscInvoicePO record);

    /**
     * The int is the changed row count, so 0 means nothing was updated.
     */
    int updateById(FscInvoicePO record);

    /**
     * The "set" and "where" names are the keys the SQL uses to tell new values from filter values,
     * so renaming them breaks the statement.
     */
    int updateBy(@Param("set") FscInvoicePO set, @Param("where") FscInvoicePO where);

    /**
     * Returns a count as an int rather than rows.
     */
    int getCheckBy(FscInvoicePO record);

    FscInvoicePO getModelBy(FscInvoicePO record);

    List<FscInvoicePO> checkInvoice(FscInvoicePO record);

    List<FscInvoicePO> getList(FscInvoicePO record);

    /**
     * The Page argument carries paging state into the query; the returned list holds only the
     * current page.
     */
    List<FscInvoicePO> getListPage(FscInvoicePO record, Page<FscInvoicePO> page);

    int insertBatch(List<FscInvoicePO> rows);

    /**
     * Returns one summary object, or null when the statement finds no row.
     */
    FscInvoicePO getSumAmtByFscOrderId(FscInvoicePO fscInvoicePO);

    List<FscInvoicePO> getSumByFscOrderIdGroupBy(FscInvoicePO fscInvoicePO);

    List<FscInvoicePO> getListByIdsAndSendStatus(FscInvoicePO fscInvoicePO);
    int deleteInvoiceCodeNullData(FscInvoicePO record);

    /**
     * Returns the date as a String, not a date type; no row yields null.
     */
    String getFscOrderBillDate(Long fscOrderId);

    String getRefundBillDate(Long refundId);

    List<FscInvoicePO> getListNoStatus(FscInvoicePO fscInvoicePO);

    List<FscInvoicePO> getListPageToEs(@Param("fscInvoicePO") FscInvoicePO fscInvoicePO, @Param("page") Page<FscInvoicePO> page);

    int deleteByRefundId(Long long0Arg);

    int updateInvoiceStatus(FscInvoicePO fscInvoicePO);

    /**
     * Returns nothing, so callers cannot see how many rows changed.
     */
    void setNullUnifyInvoice(Long long0Arg);

    List<FscInvoicePO> getInvoiceByRefundId(Long long0Arg);

    /**
     * The two ids reach the SQL as long0Arg and long1Arg, in that order.
     */
    List<FscInvoicePO> getFinanceRefundList(@Param("long0Arg") Long long0Arg, @Param("long1Arg") Long long1Arg);

    List<FscInvoicePO> getAllList(FscInvoicePO fscInvoicePO);

    List<FscInvoicePO> getInvalidList(FscInvoicePO fscInvoicePO);

    int getCount(FscInvoicePO fscInvoicePO);

    List<FscInvoicePO> getInvoiceByRefundIds(List<Long> list);

    /**
     * Returns plain strings rather than invoice rows.
     */
    List<String> checkUnifyRefundInvoiceId(@Param("invoiceIdList") List<Long> invoiceIdList, @Param("refundId") Long refundId);

    int updateRefundUnifyInvoiceId(List<FscInvoicePO> invoicePoList);

    /**
     * The BigDecimal is null, not zero, when the query yields no row or a null value.
     */
    BigDecimal checkTotalAmt(@Param("fscOrderId") Long fscOrderId, @Param("invoiceId") Long invoiceId);

    List<FscInvoicePO> checkBillDate(Long fscOrderId);

    List<FscInvoicePO> getInvoiceByShouldPay(FscInvoicePO fscInvoicePO);

    List<FscInvoicePO> getInvoiceByAdvance(FscInvoicePO fscInvoicePO);

    String setInvoiceBillDate(Long fscOrderId);

    int updateUnifyInvoiceId(List<FscInvoicePO> changePos);

    List<FscInvoicePO> checkTheLast(Long fscOrderId);

    List<FscInvoicePO> getSumAmtByRefundId(FscInvoicePO fscInvoicePO);

    List<FscInvoicePO> queryInvoiceUploadShare(FscInvoicePO queryPo);

    /**
     * Takes a business request object directly, so the SQL reads that class's fields by property
     * name.
     */
    int updateTaxType(FscFinanceAuditTaxTypeBatchSetBusiReqBo p0);

    int updateInOutTax(FscFinanceAuditTaxBatchSetBusiReqBo p0);

    /**
     * Mirrors checkUnifyRefundInvoiceId above, but pairs the invoice ids with an order id instead
     * of a refund id.
     */
    List<String> checkUnifyInvoiceId(@Param("invoiceIdList") List<Long> invoiceIdList, @Param("orderId") Long orderId);

    String getInvoiceNoByFscOrderId(Long fscOrderId);

    List<FscInvoicePO> getListByFKDFscOrderId(FscInvoicePO fscInvoicePO);

    /**
     * Single-object result: null with no match, and an error from MyBatis with more than one.
     */
    FscInvoicePO downloadETicket(FscInvoicePO fscInvoicePO);
}
