/*
 * MyBatis mapper for BkFscInvoicePO rows: example-row CRUD and paging, sum reads by fscOrderId, a
 * list filtered by ids and send status, and a list and delete keyed by one fscOrderId.
 */
package com.zenronix.fsc.extension.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.extension.po.BkFscInvoicePO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface BkFscInvoiceMapper {
    int insert(BkFscInvoicePO row);

    int deleteBy(BkFscInvoicePO row);

    int updateById(BkFscInvoicePO row);

    int updateBy(@Param("set") BkFscInvoicePO set, @Param("where") BkFscInvoicePO where);

    int getCheckBy(BkFscInvoicePO row);

    BkFscInvoicePO getModelBy(BkFscInvoicePO row);

    List<BkFscInvoicePO> getList(BkFscInvoicePO row);

    List<BkFscInvoicePO> getListPage(BkFscInvoicePO row, Page<BkFscInvoicePO> page);

    void insertBatch(List<BkFscInvoicePO> rows);

    BkFscInvoicePO getSumAmtByFscOrderId(BkFscInvoicePO row);

    List<BkFscInvoicePO> getSumByFscOrderIdGroupBy(BkFscInvoicePO row);

    List<BkFscInvoicePO> getListByIdsAndSendStatus(BkFscInvoicePO row);

    List<BkFscInvoicePO> getListByPay(@Param("fscOrderId") Long fscOrderId);

    void deleteByPay(@Param("fscOrderId") Long fscOrderId);
}
