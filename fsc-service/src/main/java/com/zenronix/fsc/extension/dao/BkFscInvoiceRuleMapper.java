/*
 * MyBatis mapper for invoicing rule rows in BkFscInvoiceRulePO, with insert, delete, update,
 * lookup, paged listing and batch insert.
 */
package com.zenronix.fsc.extension.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.extension.po.BkFscInvoiceRulePO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 描述：费控开票规则数据库操作Mapper
 */
@Mapper
@Repository
public interface BkFscInvoiceRuleMapper {
    int insert(BkFscInvoiceRulePO po);

    int deleteBy(BkFscInvoiceRulePO po);

    int updateById(BkFscInvoiceRulePO po);

    /**
     * The two POs are bound as set and where so the statement can address each one.
     */
    int updateBy(@Param("set") BkFscInvoiceRulePO po,@Param("where") BkFscInvoiceRulePO where);

    int getCheckBy(BkFscInvoiceRulePO po);

    BkFscInvoiceRulePO getModelBy(BkFscInvoiceRulePO po);

    List<BkFscInvoiceRulePO> getList(BkFscInvoiceRulePO po);

    /**
     * Takes the PO argument together with a Page typed to the same row class.
     */
    List<BkFscInvoiceRulePO> getListPage(BkFscInvoiceRulePO po,Page<BkFscInvoiceRulePO> page);

    void insertBatch(List<BkFscInvoiceRulePO> poList);
}
