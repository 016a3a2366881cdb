/*
 * MyBatis mapper for goods deduction record item rows: a filtered list, a batch insert and a batch
 * update.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscGoodsDeductionRecordItemPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscGoodsDeductionRecordItemMapper {

    List<FscGoodsDeductionRecordItemPO> getList(FscGoodsDeductionRecordItemPO fscGoodsDeductionRecordItemPo);

    int insertBatch(List<FscGoodsDeductionRecordItemPO> list);

    int updateBatch(List<FscGoodsDeductionRecordItemPO> p0);
}
