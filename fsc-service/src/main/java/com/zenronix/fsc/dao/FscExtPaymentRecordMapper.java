/*
 * MyBatis mapper for external payment record rows. It has the same insert, delete, update, lookup,
 * list, paged list and batch insert methods as the other mappers here, plus one aggregate query
 * over orders.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscExtPaymentRecordPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscExtPaymentRecordMapper {
	int insert(FscExtPaymentRecordPO po);

	int deleteBy(FscExtPaymentRecordPO po);

	int updateById(FscExtPaymentRecordPO po);

	int updateBy(@Param("set") FscExtPaymentRecordPO set, @Param("where") FscExtPaymentRecordPO where);

	int getCheckBy(FscExtPaymentRecordPO po);

	FscExtPaymentRecordPO getModelBy(FscExtPaymentRecordPO po);

	List<FscExtPaymentRecordPO> getList(FscExtPaymentRecordPO po);

	List<FscExtPaymentRecordPO> getListPage(FscExtPaymentRecordPO po, Page<FscExtPaymentRecordPO> page);

	void insertBatch(List<FscExtPaymentRecordPO> list);

	/**
	 * Returns a PO rather than a number, so the total comes back in one of the record's own
	 * fields.
	 */
	FscExtPaymentRecordPO getOrderTotalAmt(FscExtPaymentRecordPO record);
}
