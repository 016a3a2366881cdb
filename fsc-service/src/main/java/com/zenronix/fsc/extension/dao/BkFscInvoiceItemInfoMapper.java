/*
 * MyBatis mapper for BkFscInvoiceItemInfoPO rows offering insert, batch insert, example-row
 * listing and a delete keyed by one fscOrderId.
 */
package com.zenronix.fsc.extension.dao;

import com.zenronix.fsc.extension.po.BkFscInvoiceItemInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface BkFscInvoiceItemInfoMapper {

    int insert(BkFscInvoiceItemInfoPO row);

    List<BkFscInvoiceItemInfoPO> getList(BkFscInvoiceItemInfoPO row);

    void insertBatch(List<BkFscInvoiceItemInfoPO> rows);

    void deleteByPay(@Param("fscOrderId") Long fscOrderId);
}
