/*
 * MyBatis mapper for goods deduction record rows: a filtered list, a batch insert and a separate
 * manual batch update statement.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscGoodsDeductionRecordPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscGoodsDeductionRecordMapper {

    List<FscGoodsDeductionRecordPO> getList(FscGoodsDeductionRecordPO fscGoodsDeductionRecordPo);

    int insertBatch(List<FscGoodsDeductionRecordPO> list);

    int updateBatchManual(List<FscGoodsDeductionRecordPO> updateBatchManualList);
}
