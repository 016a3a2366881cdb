/*
 * MyBatis mapper for invoice return details: plain and joined lists, invoice lists for two
 * response shapes, and updates.
 */
package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnSaleInvoiceInfoRspBO;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnSaleInvoiceInfoRspBO;
import com.zenronix.fsc.settle.dao.po.InvoiceReturnDetail;
import com.zenronix.fsc.settle.dao.vo.DzcsInvoiceReturnDetailVO;
import com.zenronix.fsc.settle.dao.vo.InvoiceReturnDetailExt;
import com.zenronix.fsc.settle.dao.vo.InvoiceReturnDetailVO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface InvoiceReturnDetailMapper {

    List<InvoiceReturnDetail> selectList(InvoiceReturnDetailVO vo);

    List<InvoiceReturnDetailExt> selectJoinApplyAndInvoice(InvoiceReturnDetailVO vo);

    int updateBy(@Param("whereRecord") InvoiceReturnDetailVO whereRecord, @Param("valueRecord") InvoiceReturnDetailVO valueRecord);

    List<DzcsInvoiceReturnSaleInvoiceInfoRspBO> selectDzcsAllInvoice(DzcsInvoiceReturnDetailVO vo);

    List<InvoiceReturnSaleInvoiceInfoRspBO> selectAllInvoice(InvoiceReturnDetailVO vo);

    List<InvoiceReturnDetail> getList(InvoiceReturnDetail invoiceReturnDetail);

    int updateByPrimaryKeySelective(InvoiceReturnDetail detail);
}
