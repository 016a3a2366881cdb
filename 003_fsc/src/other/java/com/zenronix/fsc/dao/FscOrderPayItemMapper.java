/*
 * MyBatis mapper for pay item records. It offers generic insert, delete, update, single lookup,
 * list, paged list and batch insert methods, each taking a PO, plus three read queries that return
 * should-pay item and extended pay views instead of the item itself.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscOrderPayExtendedPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderShouldPayItemPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscOrderPayItemMapper {
	int insert(FscOrderPayItemPO po);

	int deleteBy(FscOrderPayItemPO po);

	int updateById(FscOrderPayItemPO po);

	int updateBy(@Param("set") FscOrderPayItemPO set, @Param("where") FscOrderPayItemPO where);

	int getCheckBy(FscOrderPayItemPO po);

	FscOrderPayItemPO getModelBy(FscOrderPayItemPO po);

	List<FscOrderPayItemPO> getList(FscOrderPayItemPO po);

	List<FscOrderPayItemPO> getListPage(FscOrderPayItemPO po, Page<FscOrderPayItemPO> page);

	void insertBatch(List<FscOrderPayItemPO> list);

	List<FscOrderShouldPayItemPO> getListForDealPaySuccess(FscOrderPayItemPO fscOrderPayItemPO);

	/**
	 * Returns a single object, so MyBatis yields null when no row matches and throws when more
	 * than one does.
	 */
	FscOrderShouldPayItemPO getShouldPayIdByPayOrderId(@Param("payOrderId") Long payOrderId);

	FscOrderPayExtendedPO getFscOrderPayInfoByOrderNo(FscOrderPayExtendedPO fscOrderPayExtendedPO);
}
