/*
 * MyBatis mapper for invoice info rows, with single and batch insert, a list query and a delete
 * keyed by fscOrderId.
 */
package com.zenronix.fsc.extension.dao;

import com.zenronix.fsc.extension.po.BkFscInvoiceInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

import org.apache.ibatis.annotations.Param;
@Mapper
@Repository
public interface BkFscInvoiceInfoMapper {

    int insert(BkFscInvoiceInfoPO po);

    List<BkFscInvoiceInfoPO> getList(BkFscInvoiceInfoPO po);

    void insertBatch(List<BkFscInvoiceInfoPO> poList);

    /**
     * The Long is bound as fscOrderId for the statement.
     */
    void deleteByPay(@Param("fscOrderId") Long fscOrderId);
}
