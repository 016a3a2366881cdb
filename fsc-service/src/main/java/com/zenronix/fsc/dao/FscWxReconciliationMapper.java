/*
 * MyBatis mapper for the reconciliation rows of the table named below: a batch insert, a paged
 * list and getShouldPayId, each taking FscWxReconciliationPO criteria or values.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscWxReconciliationPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_wx_reconciliation
 */
@Mapper
public interface FscWxReconciliationMapper {

    int insertBatch(List<FscWxReconciliationPO> order);

    List<FscWxReconciliationPO> getShouldPayId(FscWxReconciliationPO fscWxReconciliationPO);

    /**
     * The criteria and the Page object reach the statement as po and page.
     */
    List<FscWxReconciliationPO> getListPage(@Param("po") FscWxReconciliationPO po, @Param("page") Page<FscWxReconciliationPO> page);
}
