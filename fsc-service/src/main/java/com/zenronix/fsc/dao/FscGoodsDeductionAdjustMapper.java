/*
 * MyBatis mapper for goods deduction adjust rows: a single-row lookup, a two-object update and a
 * batch insert.
 */
package com.zenronix.fsc.dao;

import java.util.List;
import org.apache.ibatis.annotations.Param;

import com.zenronix.fsc.po.FscGoodsDeductionAdjustPO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscGoodsDeductionAdjustMapper {

    FscGoodsDeductionAdjustPO getModelBy(FscGoodsDeductionAdjustPO fscGoodsDeductionAdjustPo);

    /**
     * Bound as fscOrderInvoicePoSet and fscOrderInvoicePowhere, which the SQL must use exactly as
     * written.
     */
    int updateBy(@Param("fscOrderInvoicePoSet") FscGoodsDeductionAdjustPO fscOrderInvoicePoSet, @Param("fscOrderInvoicePowhere") FscGoodsDeductionAdjustPO fscOrderInvoicePowhere);

    int insertBatch(List<FscGoodsDeductionAdjustPO> list);
}
