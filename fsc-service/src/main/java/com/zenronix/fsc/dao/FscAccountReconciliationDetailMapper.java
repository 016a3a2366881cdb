/*
 * MyBatis mapper that batch inserts reconciliation detail rows and deletes them by a primitive
 * reconciliation id, which cannot be null.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscAccountReconciliationDetailPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscAccountReconciliationDetailMapper {

    int insertBatch(List<FscAccountReconciliationDetailPO> list);

    int deleteByReconciliationId(long arg);
}
