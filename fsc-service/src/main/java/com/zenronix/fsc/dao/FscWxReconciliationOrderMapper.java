/*
 * MyBatis mapper for reconciliation orders: an insert, an update, and a paged list whose criteria
 * and Page reach the statement as po and page.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscWxReconciliationOrderPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_wx_reconciliation_order
 */
@Mapper
public interface FscWxReconciliationOrderMapper {

    int insert(FscWxReconciliationOrderPO orderPO);

    List<FscWxReconciliationOrderPO> getListPage(@Param("po") FscWxReconciliationOrderPO po, @Param("page") Page<FscWxReconciliationOrderPO> page);

    int update(FscWxReconciliationOrderPO po);
}
