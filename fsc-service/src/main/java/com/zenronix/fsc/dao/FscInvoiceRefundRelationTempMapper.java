/*
 * MyBatis mapper for temporary invoice-refund relation rows. It batch-inserts them and deletes
 * them by a filter object. It reads them back as relation rows, as invoice rows, or as effective
 * invoice BOs, each using the same filter type.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.bo.FscFinanceRefundInvoiceTempInvoiceBO;

import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationTempPo;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscInvoiceRefundRelationTempMapper {

    int insertBatch(List<FscInvoiceRefundRelationTempPo> list);

    int deleteByIds(FscInvoiceRefundRelationTempPo fscInvoiceRefundRelationTempPo);

    List<FscInvoicePO> getInvoiceList(FscInvoiceRefundRelationTempPo fscInvoiceRefundRelationTempPo);

    List<FscInvoiceRefundRelationTempPo> getList(FscInvoiceRefundRelationTempPo fscInvoiceRefundRelationTempPo);

    List<FscFinanceRefundInvoiceTempInvoiceBO> getEffectiveList(FscInvoiceRefundRelationTempPo relationTempPo);
}
