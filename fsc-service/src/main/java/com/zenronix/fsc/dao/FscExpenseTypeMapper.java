/*
 * Batch-inserts, deletes, updates and lists expense type rows, each driven by the properties set
 * on the given PO.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscExpenseTypePO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_expense_type
 */
@Mapper
public interface FscExpenseTypeMapper {

    int insertBatch(List<FscExpenseTypePO> fscExpenseTypePOList);

    int deleteBy(FscExpenseTypePO fscExpenseTypePO);

    int updateType(FscExpenseTypePO po);

    List<FscExpenseTypePO> getList(FscExpenseTypePO typePO);
}
