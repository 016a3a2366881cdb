/*
 * MyBatis mapper for invoice refund relation rows. It has filtered and effective-status reads and
 * a temp list by refund id. It also has status and refund amount updates, a batch insert, and
 * deletes keyed by a refund id, a refund id list, a PO or an id list.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscInvoiceRefundRelationPO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationTempPo;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscInvoiceRefundRelationMapper {

    List<FscInvoiceRefundRelationPO> getList(FscInvoiceRefundRelationPO fscInvoiceRefundRelationPO);

    int updateBatchInvoiceStatus(List<FscInvoiceRefundRelationPO> list);

    List<FscInvoiceRefundRelationPO> getInvoiceList(FscInvoiceRefundRelationPO fscInvoiceRefundRelationPO);

    /**
     * Reads FscInvoiceRefundRelationTempPo rows from this non-temp mapper, keyed by a single Long.
     */
    List<FscInvoiceRefundRelationTempPo> getInvoiceTempList(Long long0Arg);

    List<FscInvoiceRefundRelationPO> queryAllEffective(FscInvoiceRefundRelationPO fscInvoiceRefundRelationPO);

    List<FscInvoiceRefundRelationPO> queryAllEffectiveAndLose(FscInvoiceRefundRelationPO fscInvoiceRefundRelationPO);

    int updateStatusByRefund(FscInvoiceRefundRelationPO fscInvoiceRefundRelationPO);

    int deleteByRefundIds(List<Long> list);

    List<FscInvoiceRefundRelationPO> getRefundType(FscInvoiceRefundRelationPO fscInvoiceRefundRelationPO);

    /**
     * Despite the plural name, it takes a single PO, and the rows it matches come from that
     * object's fields.
     */
    int deleteByIds(FscInvoiceRefundRelationPO refundRelationPO);

    int insertBatch(List<FscInvoiceRefundRelationPO> invoiceRelationList);

    int updateInvoiceStatus(FscInvoiceRefundRelationPO updateInvoiceRelation);

    int deleteByRefundId(Long refundId);

    /**
     * Returns an int count rather than rows for the given invoice ids.
     */
    int checkRefund(List<Long> invoiceIds);

    int updateBatchRefundAmt(List<FscInvoiceRefundRelationPO> updateInvoiceRelationList);

    int deleteByPrmIds(List<Long> delInvoiceRelationIdList);
}
