/*
 * Declares the MyBatis mapper for FscInvoiceRulePO rows; each method runs the mapped statement of
 * the same name with the given arguments as its parameters.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscInvoiceRulePO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 开票规则表 Mapper 接口
 * </p>
 *
 */
@Mapper
@Repository
public interface FscInvoiceRuleMapper {

    int insert(FscInvoiceRulePO record);

    int deleteBy(FscInvoiceRulePO record);

    int updateById(FscInvoiceRulePO clause);

    int updateBy(@Param("set") FscInvoiceRulePO set, @Param("where") FscInvoiceRulePO where);

    int getCheckBy(FscInvoiceRulePO record);

    /**
     * Returns one object, or null when no row matches; more than one row makes MyBatis throw.
     */
    FscInvoiceRulePO getModelBy(FscInvoiceRulePO record);

    List<FscInvoiceRulePO> getList(FscInvoiceRulePO record);

    List<FscInvoiceRulePO> getListPage(FscInvoiceRulePO record, Page<FscInvoiceRulePO> page);

    void insertBatch(List<FscInvoiceRulePO> list);

}
