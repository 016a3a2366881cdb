/*
 * MyBatis mapper with one method, a list read of goods deduction record relation rows by filter
 * object.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscGoodsDeductionRecordRelPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscGoodsDeductionRecordRelMapper {

    List<FscGoodsDeductionRecordRelPO> getList(FscGoodsDeductionRecordRelPO fscGoodsDeductionRecordRelPO);
}
