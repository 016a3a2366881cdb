/*
 * MyBatis mapper for bank statement item rows, registered as a Spring repository so services can
 * inject it. Single-argument methods take an item PO whose filled fields act as the filter, or as
 * the values to write. Methods that take a Page also name both arguments with @Param, so their
 * mapped SQL must prefix fields with those names. Update and delete methods return an int row
 * count, and queries return item lists.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 银行对账单明细(FSC_BANK_CHECK_FILE_ITEM)数据库操作接口类
 */
@Mapper
@Repository
public interface FscBankCheckFileItemMapper {


    /**
     * 新增
     *
     * @param po
     */
    int insert(FscBankCheckFileItemPO po);

    /**
     * 删除
     *
     * @param po
     */
    int deleteBy(FscBankCheckFileItemPO po);

    /**
     * 修改
     *
     * @param po
     */
    @Deprecated
    int updateById(FscBankCheckFileItemPO po);

    /**
     * 根据条件更新
     *
     * @param set
     */
    int updateBy(@Param("set") FscBankCheckFileItemPO set, @Param("where") FscBankCheckFileItemPO where);

    /**
     * 根据条件判重
     *
     * @param po
     */
    int getCheckBy(FscBankCheckFileItemPO po);

    /**
     * 查询详情
     *
     * @param po
     */
    FscBankCheckFileItemPO getModelBy(FscBankCheckFileItemPO po);


    /**
     * 查询列表
     *
     * @param po
     */
    List<FscBankCheckFileItemPO> getList(FscBankCheckFileItemPO po);

    /**
     * 查询列表分页
     *
     * @param po
     * @param page
     */
    List<FscBankCheckFileItemPO> getListPage(FscBankCheckFileItemPO po, Page<FscBankCheckFileItemPO> page);


    /**
     * 添加batch
     */
    void insertBatch(List<FscBankCheckFileItemPO> po);


    /**
     * Fetches items for several bank check files at once; the ids are file IDs, not item IDs.
     */
    List<FscBankCheckFileItemPO> getByBankCheckId(List<Long> ids);

    /**
     * 查询银行对账单明细
     */
    List<FscBankCheckFileItemPO> queryBankCheckListAll(FscBankCheckFileItemPO po, Page<FscBankCheckFileItemPO> page);

    /**
     * Paged query of bank check items filtered by the given item fields.
     */
    List<FscBankCheckFileItemPO> queryBankCheckList(FscBankCheckFileItemPO po, Page<FscBankCheckFileItemPO> page);

    /**
     * 其他项查询银行对账单明细
     * @param po
     * @param page
     * @return
     */
    List<FscBankCheckFileItemPO> queryBankCheckListOther(FscBankCheckFileItemPO po, Page<FscBankCheckFileItemPO> page);

    /**
     * Updates the items selected by the bank check ID carried in the argument, not by the item's
     * own ID.
     */
    int updateByBankCheckId(FscBankCheckFileItemPO po);

    /**
     * 根据流水号和用户订单编号查询交易编号
     */
    List<FscBankCheckFileItemPO> getListJoinLegalCompany(FscBankCheckFileItemPO po);

    /**
     * Updates withdrawal status for the rows picked by the bank check IDs set on the argument, and
     * returns the number of rows changed.
     */
    int updateWithdrawalStatusByBankCheckIds(FscBankCheckFileItemPO fscBankCheckFileItemPO);

    List<FscBankCheckFileItemPO> queryPaidBankCheckFileItemList(FscBankCheckFileItemPO fscBankCheckFileItemPO);

    /**
     * Returns item rows rather than a scalar, so any summed amounts arrive on PO fields, possibly
     * one row per group.
     */
    List<FscBankCheckFileItemPO> getSumWriteBankFileAmt(FscBankCheckFileItemPO fscBankCheckFileItemPO);

    /**
     * Works like the withdrawal status update: rows are chosen by the bank check IDs on the
     * argument, and the int is the count of rows changed.
     */
    int updateWriteOffFlagByBankCheckIds(FscBankCheckFileItemPO fscBankCheckFileItemPO);

    List<FscBankCheckFileItemPO> queryPayBankCheckFileItemList(FscBankCheckFileItemPO fscBankCheckFileItemPO);

    /**
     * Both arguments are bound by name, so the SQL reads filter values as
     * fscBankCheckFileItemPO.field and paging from page.
     */
    List<FscBankCheckFileItemPO> getFinishRefundBankFileItemList(@Param("fscBankCheckFileItemPO") FscBankCheckFileItemPO fscBankCheckFileItemPO, @Param("page") Page<FscBankCheckFileItemPO> page);

    List<FscBankCheckFileItemPO> getZdBankFileItemList(FscBankCheckFileItemPO fscBankCheckFileItemPO);

    List<FscBankCheckFileItemPO> getRefundBankFileItemList(@Param("fscBankCheckFileItemPO") FscBankCheckFileItemPO fscBankCheckFileItemPO, @Param("page") Page<FscBankCheckFileItemPO> page);

    /**
     * Paged query under the same naming as the other two-argument methods; as its name suggests,
     * it may return rows keyed by bank check ID.
     */
    List<FscBankCheckFileItemPO> getBankCheckIdListPage(@Param("fscBankCheckFileItemPO") FscBankCheckFileItemPO fscBankCheckFileItemPO, @Param("page") Page<FscBankCheckFileItemPO> page);

    List<FscBankCheckFileItemPO> getSpecialList(FscBankCheckFileItemPO fscBankCheckFileItemPO);

    /**
     * Returns a plain int count for the filter fields set on the argument, with no Page involved.
     */
    int queryBankCheckListCount(FscBankCheckFileItemPO fscBankCheckFileItemPO);

    /**
     * Takes no Page, so any row limit must come from fields set on the argument itself.
     */
    List<FscBankCheckFileItemPO> queryBankCheckListLimit(FscBankCheckFileItemPO fscBankCheckFileItemPO);

    List<FscBankCheckFileItemPO> queryBankCheckListAllList(@Param("fscBankCheckFileItemPO") FscBankCheckFileItemPO fscBankCheckFileItemPO, @Param("page") Page<FscBankCheckFileItemPO> page);

    List<FscBankCheckFileItemPO> exportBankCheckListAll(@Param("fscBankCheckFileItemPO") FscBankCheckFileItemPO fscBankCheckFileItemPO, @Param("page") Page<FscBankCheckFileItemPO> page);

    List<FscBankCheckFileItemPO> exportBankCheckList(@Param("fscBankCheckFileItemPO") FscBankCheckFileItemPO fscBankCheckFileItemPO, @Param("page") Page<FscBankCheckFileItemPO> page);

    List<FscBankCheckFileItemPO> exportBankCheckListOther(@Param("fscBankCheckFileItemPO") FscBankCheckFileItemPO fscBankCheckFileItemPO, @Param("page") Page<FscBankCheckFileItemPO> page);

    List<FscBankCheckFileItemPO> queryBankCheckListByZd(@Param("fscBankCheckFileItemPO") FscBankCheckFileItemPO fscBankCheckFileItemPO, @Param("page") Page<FscBankCheckFileItemPO> page);

    int updateBatchPayeeSubAccount(List<FscBankCheckFileItemPO> list);

    List<FscBankCheckFileItemPO> getListWriteOff(FscBankCheckFileItemPO fscBankCheckFileItemPO);

    List<FscBankCheckFileItemPO> getUnWriteOffList(FscBankCheckFileItemPO fscBankCheckFileItemPO);
}
