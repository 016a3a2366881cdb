/*
 * Invoice mailing: lists invoices waiting to be mailed or already mailed, for bill applies and for
 * platform use fees, in paged and unpaged forms. It also stores mail records keyed by mail ticket
 * number. Invoice-level queries return InvoiceForMailVO, the apply-level paged list returns
 * PurchaseNoListVO, and the mailed list returns SaleInvoiceMailInfo.
 */
package com.zenronix.fsc.settle.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.busi.api.bo.PlatfUseFeeHasMailInvoiceListReqBO;
import com.zenronix.fsc.settle.busi.api.bo.PlatfUseFeeToBeMailedInvoiceListReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryBillApplyForMailReqBO;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceForMailVO;
import com.zenronix.fsc.settle.busi.api.vo.PurchaseNoListVO;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceMailInfo;
import java.util.List;
import java.util.Map;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface SaleInvoiceMailInfoMapper {

    /**
     * Unpaged form, with only reqBO and orderBy named; queryToMailInvoice has the same parameters.
     */
    List<InvoiceForMailVO> queryToMailInvoiceImport(@Param("reqBO") QueryBillApplyForMailReqBO reqBO, @Param("orderBy") String orderBy);

    /**
     * Takes a single unannotated request object, so the SQL reads its properties directly;
     * getHasMailInvoiceList takes the same type.
     */
    List<InvoiceForMailVO> getHasMailInvoiceListImport(QueryBillApplyForMailReqBO reqBO);

    List<InvoiceForMailVO> getPlatfUseFeeToBeMailedInvoice(@Param("reqBO") PlatfUseFeeToBeMailedInvoiceListReqBO reqBO, @Param("page") Page<Map<String,Object>> page, @Param("orderBy") String orderBy);

    List<PurchaseNoListVO> queryToMailListPage(@Param("reqBO") QueryBillApplyForMailReqBO reqBO, @Param("page") Page<Map<String,Object>> page, @Param("orderBy") String orderBy);

    List<InvoiceForMailVO> queryToMailInvoice(@Param("reqBO") QueryBillApplyForMailReqBO reqBO, @Param("orderBy") String orderBy);

    /**
     * The code parameter sits between the request and the paging arguments and is bound by name,
     * so the SQL can use it apart from reqBO.
     */
    List<SaleInvoiceMailInfo> queryMailedListPage(@Param("reqBO") QueryBillApplyForMailReqBO reqBO, @Param("code") String code, @Param("page") Page<Map<String,Object>> page, @Param("orderBy") String orderBy);

    List<InvoiceForMailVO> getHasMailInvoiceList(QueryBillApplyForMailReqBO reqBO2);

    int insert(SaleInvoiceMailInfo po);

    SaleInvoiceMailInfo selectByPrimaryKey(String mailTicketNo);

    /**
     * One update goes by primary key and the next by mail ticket number; both take a whole
     * SaleInvoiceMailInfo and return affected rows.
     */
    int updateByPrimaryKeySelective(SaleInvoiceMailInfo record);

    int updateByMailTicketNo(SaleInvoiceMailInfo record);

    List<InvoiceForMailVO> getPlatfUseFeeHasMailInvoice(@Param("reqBO") PlatfUseFeeHasMailInvoiceListReqBO reqBO, @Param("code") String code, @Param("page") Page<Map<String,Object>> page, @Param("orderBy") String orderBy);

    /**
     * The result is a list, so one express number can return several mail records.
     */
    List<SaleInvoiceMailInfo> selectByExpressNo(String expressNo);

    /**
     * Mail records in the given mail status, of one professional company (operUnitNo) when given.
     */
    List<SaleInvoiceMailInfo> selectByMailStatus(@Param("mailStatus") String mailStatus, @Param("operUnitNo") Long operUnitNo);
}
