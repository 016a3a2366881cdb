/*
 * MyBatis mapper for BkFscInvoiceInfoPO rows offering single and batch insert, example-row
 * listing, and a delete keyed by one fscOrderId.
 */
package com.zenronix.fsc.extension.dao;

import com.zenronix.fsc.extension.po.BkFscInvoiceInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface BkFscInvoiceInfoMapper {

    int insert(BkFscInvoiceInfoPO row);

    List<BkFscInvoiceInfoPO> getList(BkFscInvoiceInfoPO row);

    void insertBatch(List<BkFscInvoiceInfoPO> rows);

    void deleteByPay(@Param("fscOrderId") Long fscOrderId);
}
