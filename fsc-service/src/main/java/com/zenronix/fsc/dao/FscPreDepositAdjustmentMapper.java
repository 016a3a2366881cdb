/*
 * MyBatis mapper for pre-deposit adjustment rows. It offers generic insert, delete, update,
 * lookup, list, paged list and batch insert methods, marks update-by-id as deprecated, and adds a
 * lookup of a step id by order.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscPreDepositAdjustmentPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscPreDepositAdjustmentMapper {
	int insert(FscPreDepositAdjustmentPO po);

	int deleteBy(FscPreDepositAdjustmentPO po);

	/**
	 * Deprecated, so call sites get a compiler warning; updateBy is the undeprecated path.
	 */
	@Deprecated
	int updateById(FscPreDepositAdjustmentPO po);

	int updateBy(@Param("set") FscPreDepositAdjustmentPO set, @Param("where") FscPreDepositAdjustmentPO where);

	int getCheckBy(FscPreDepositAdjustmentPO po);

	FscPreDepositAdjustmentPO getModelBy(FscPreDepositAdjustmentPO po);

	List<FscPreDepositAdjustmentPO> getList(FscPreDepositAdjustmentPO po);

	List<FscPreDepositAdjustmentPO> getListPage(FscPreDepositAdjustmentPO po, Page<FscPreDepositAdjustmentPO> page);

	void insertBatch(List<FscPreDepositAdjustmentPO> list);

	String selectStepId(@Param("orderId") Long orderId,
						@Param("objType") Integer objType, @Param("status") Integer status);
}
