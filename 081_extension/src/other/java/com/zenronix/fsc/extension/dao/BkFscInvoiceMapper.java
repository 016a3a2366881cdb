/*
 * MyBatis mapper for invoice rows, with insert, delete, update, lookup, paged listing and batch
 * insert, all through BkFscInvoicePO, plus three specialised queries.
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

    int insert(BkFscInvoicePO invoicePO);

    int deleteBy(BkFscInvoicePO invoicePOWhere);

    int updateById(BkFscInvoicePO invoicePO);

    int updateBy(@Param("set") BkFscInvoicePO invoicePO,@Param("where") BkFscInvoicePO invoicePOWhere);

    int getCheckBy(BkFscInvoicePO invoicePO);

    BkFscInvoicePO getModelBy(BkFscInvoicePO invoicePOWhere);

    List<BkFscInvoicePO> getList(BkFscInvoicePO invoicePOWhere);

    List<BkFscInvoicePO> getListPage(BkFscInvoicePO invoicePOWhere,Page<BkFscInvoicePO> page);

    void insertBatch(List<BkFscInvoicePO> poList);

    /**
     * Returns its result packed in one BkFscInvoicePO rather than as a bare number.
     */
    BkFscInvoicePO getSumAmtByFscOrderId(BkFscInvoicePO po);

    List<BkFscInvoicePO> getSumByFscOrderIdGroupBy(BkFscInvoicePO po);

    List<BkFscInvoicePO> getListByIdsAndSendStatus(BkFscInvoicePO po);
}
