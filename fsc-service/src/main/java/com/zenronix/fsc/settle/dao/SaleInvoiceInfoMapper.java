/*
 * Sale invoices keyed by invoice number. The mapper covers lookups, filtered and paged lists,
 * selective updates, an insert, sums and counts, and lists by apply number, summary number or
 * inspection id. Methods with several arguments bind each one by @Param; single-argument methods
 * let the SQL read the object's properties.
 */
package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.po.OutInvoicePO;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceInfo;
import com.zenronix.fsc.settle.dao.vo.SaleInvoiceInfoVO;
import java.util.List;
import java.util.Map;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface SaleInvoiceInfoMapper {

    SaleInvoiceInfo selectByPrimaryKey(String invoiceNo1);

    List<SaleInvoiceInfo> selectBy(SaleInvoiceInfoVO saleInvoiceInfoVO);

    List<SaleInvoiceInfo> selectListPage(@Param("saleInvoiceInfoVO") SaleInvoiceInfoVO saleInvoiceInfoVO, @Param("page") Page<Map<String,Object>> page);

    int updateByPrimaryKeySelective(SaleInvoiceInfo saleInvoiceInfo);

    /**
     * Unlike updateByPrimaryKeySelective, this update takes a SaleInvoiceInfoVO, so the count can
     * cover several invoices.
     */
    int updateBy(SaleInvoiceInfoVO updateInvoiceVO);

    /**
     * Returns only the mail ticket number for one invoice; null when no row matches.
     */
    String selectMailTicketNoByPrimaryKey(String invoiceNo);

    List<String> getInvoiceNoByApplyNo(String applyNo);

    int insertSelective(SaleInvoiceInfo saleInvoiceInfo);

    SaleInvoiceInfo selectSum(SaleInvoiceInfoVO saleInvoiceData);

    int selectCountByApplyNos(List<String> applyNoList);

    /**
     * Paged invoice list for a summary number, returned as OutInvoicePO with page and orderBy
     * bound by name.
     */
    List<OutInvoicePO> selectListByTotalNo(@Param("totalNo") String totalNo, @Param("page") Page<Map<String,Object>> page, @Param("orderBy") String orderBy);

    List<OutInvoicePO> getListByApplyNo(@Param("applyNo") String applyNo, @Param("page") Page<Map<String,Object>> page, @Param("orderBy") String orderBy);

    List<String> getInvoiceNoByInspectionId(Long inspectionId);
}
