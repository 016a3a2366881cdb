/*
 * MyBatis mapper for account rows. Besides the usual insert, update, check, detail, list, page and
 * batch statements, it carries many amount updates for used, frozen, credit, return and change
 * amounts. It also has lookups by id lists and by org ids. Each update returns the number of rows
 * changed, so a caller can tell when zero rows matched.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.busibase.busi.bo.FscAccountLegalCompanyBusiBO;
import java.util.ArrayList;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscAccountDetailsPO;
import com.zenronix.fsc.po.FscAccountPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 原账户信息 表(FSC_ACCOUNT)数据库操作接口类
 */
@Mapper
@Repository
public interface FscAccountMapper {


    /**
     * 新增
     *
     * @param po
     */
    int insert(FscAccountPO po);

    /**
     * 删除
     *
     * @param po
     */
    int deleteBy(FscAccountPO po);

    /**
     * 修改
     *
     * @param po
     */
    int updateById(FscAccountPO po);

    /**
     * 根据条件更新
     *
     * @param set
     */
    int updateBy(@Param("set") FscAccountPO set, @Param("where") FscAccountPO where);

    /**
     * 根据条件判重
     *
     * @param po
     */
    int getCheckBy(FscAccountPO po);

    /**
     * 查询详情
     *
     * @param po
     */
    FscAccountPO getModelBy(FscAccountPO po);


    /**
     * 查询列表
     *
     * @param po
     */
    List<FscAccountPO> getList(FscAccountPO po);

    /**
     * 查询列表分页
     *
     * @param po
     * @param page
     */
    List<FscAccountPO> getListPage(FscAccountPO po, Page<FscAccountPO> page);


    /**
     * 添加batch
     */
    void insertBatch(List<FscAccountPO> po);

    List<FscAccountPO> queryBy(FscAccountPO model);

    /**
     * 查询到账明细
     */
    List<FscAccountDetailsPO> getDetailsList(FscAccountPO model);

    /**
     * 查询到账明细
     */
    FscAccountDetailsPO geDetailsById(FscAccountPO model);

    List<FscAccountPO> getStatusPage(FscAccountPO po, Page<FscAccountPO> page);

    int updateAmount(FscAccountPO fscAccountPo);

    int updateUseAmount(FscAccountPO fscAccountPo);

    int updateCreditAndOverDraftByBusiType(FscAccountPO changeMoneyPo);

    List<FscAccountLegalCompanyBusiBO> getAccountLegalCompany(FscAccountPO fscAccountPO);

    int updateAmountByCharge(FscAccountPO fscAccountPO);

    /**
     * A single unannotated List is exposed to the statement under the name list.
     */
    List<FscAccountPO> queryByIds(List<Long> list);

    /**
     * The batch add and subtract updates take an ArrayList, which MyBatis passes to the statement
     * under the name list, as for queryByIds.
     */
    int updateSubChangeAmt(ArrayList<FscAccountPO> arrayList);

    int updateAddChangeAmt(ArrayList<FscAccountPO> arrayList);

    int remindByIds(FscAccountPO fscAccountPO);

    int updateWelfareCredit(FscAccountPO fscAccountPO);

    int updateCompanyFreezeAmount(FscAccountPO fscAccountPO);

    int updateUnionFreezeAmount(FscAccountPO fscAccountPO);

    int updateCompanyUseAmount(FscAccountPO fscAccountPO);

    int updateUnionUseAmount(FscAccountPO fscAccountPO);

    int updateReturnAmt(FscAccountPO fscAccountPO);

    List<FscAccountPO> queryByOrgIds(@Param("list") List<Long> list, @Param("string") String string);

    int updateFreezeAmtSubBatch(ArrayList<FscAccountPO> arrayList);

    int updateFreezeAmtAddBatch(ArrayList<FscAccountPO> arrayList);

    List<FscAccountPO> getListPageWelfare(@Param("fscAccountPO") FscAccountPO fscAccountPO, @Param("page") Page<FscAccountPO> page);

    /**
     * Takes no arguments and returns bare org ids, as an empty list when no row qualifies.
     */
    List<Long> getAdvanceOrgIdList();
}
