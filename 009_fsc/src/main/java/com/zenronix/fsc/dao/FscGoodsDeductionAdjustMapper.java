package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscGoodsDeductionAdjustPO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscGoodsDeductionAdjustMapper {

    FscGoodsDeductionAdjustPO getModelBy(FscGoodsDeductionAdjustPO fscGoodsDeductionAdjustPo);
}
