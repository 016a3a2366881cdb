/*
 * MyBatis mapper for the reconciliation import table named below: it deletes by the order number
 * held in an FscWxReconciliationPO, inserts a batch, and reads FscWxReconciliationImportBO rows
 * for export.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.busibase.busi.bo.FscWxReconciliationImportBO;
import com.zenronix.fsc.po.FscWxReconciliationPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_wx_reconciliation_import
 */
@Mapper
public interface FscWxReconciliationImportMapper {

    int deleteByWechatOrderNumber(FscWxReconciliationPO importPo);

    int insertBatch(List<FscWxReconciliationPO> importInfo);

    List<FscWxReconciliationImportBO> exportWx(FscWxReconciliationPO po);
}
