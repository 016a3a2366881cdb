/*
 * Sale invoice detail lines: a lookup by invoice number, a paged list, a selective insert and a
 * per-item sum.
 */
package com.zenronix.fsc.settle.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceDetail;
import com.zenronix.fsc.settle.dao.vo.SaleInvoiceDetailVO;
import java.util.List;
import java.util.Map;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface SaleInvoiceDetailMapper {

    List<SaleInvoiceDetail> selectByInvoiceNo(String invoiceNo1);

    /**
     * The VO is bound under the spelling saleInvoiceDatailVO, and the mapped SQL must match that
     * spelling exactly.
     */
    List<SaleInvoiceDetail> selectListPage(@Param("saleInvoiceDatailVO") SaleInvoiceDetailVO saleInvoiceDatailVO, @Param("page") Page<Map<String,Object>> page);

    int insertSelective(SaleInvoiceDetail saleInvoiceDetail);

    SaleInvoiceDetail selectSumOfItem(SaleInvoiceDetailVO saleInvoiceDetailVO);
}
