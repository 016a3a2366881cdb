package com.zenronix.fsc.dao;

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

    int updateById(FscInvoicePO record);

    /**
     * The "set" and "where" names are the keys the SQL uses to tell new values from filter values,
     * so renaming them breaks the statement.
     */
    int updateBy(@Param("set") FscInvoicePO set, @Param("where") FscInvoicePO where);

    int getCheckBy(FscInvoicePO record);

    FscInvoicePO getModelBy(FscInvoicePO record);

    List<FscInvoicePO> checkInvoice(FscInvoicePO record);

    List<FscInvoicePO> getList(FscInvoicePO record);

    /**
     * The Page argument carries paging state into the query; the returned list holds only the
     * current page.
     */
    List<FscInvoicePO> getListPage(FscInvoicePO record, Page<FscInvoicePO> page);

    void insertBatch(List<FscInvoicePO> rows);

    FscInvoicePO getSumAmtByFscOrderId(FscInvoicePO fscInvoicePO);

    List<FscInvoicePO> getSumByFscOrderIdGroupBy(FscInvoicePO fscInvoicePO);

    List<FscInvoicePO> getListByIdsAndSendStatus(FscInvoicePO fscInvoicePO);
    int deleteInvoiceCodeNullData(FscInvoicePO record);

    String getFscOrderBillDate(Long fscOrderId);

    String getRefundBillDate(Long refundId);
}
