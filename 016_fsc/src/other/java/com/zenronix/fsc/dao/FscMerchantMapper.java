/*
 * MyBatis mapper for merchant rows. It pairs the common insert, update, check, detail, list and
 * batch statements with merchant-specific lookups, credit paging and a read of the database clock.
 * Update and delete methods return the affected row count.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscAccountCreditPO;
import com.zenronix.fsc.po.FscMerchantPO;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 商家信息(FSC_MERCHANT)数据库操作接口类
 */
@Mapper
@Repository
public interface FscMerchantMapper {


    /**
     * 新增
     *
     * @param po
     */
    int insert(FscMerchantPO po);

    /**
     * 删除
     *
     * @param po
     */
    int deleteBy(FscMerchantPO po);

    /**
     * 修改
     *
     * @param po
     */
    int updateById(FscMerchantPO po);

    /**
     * 根据条件更新
     *
     * @param set
     */
    int updateBy(@Param("set") FscMerchantPO set, @Param("where") FscMerchantPO where);

    /**
     * 根据条件判重
     *
     * @param po
     */
    int getCheckBy(FscMerchantPO po);

    /**
     * 查询详情
     *
     * @param po
     */
    FscMerchantPO getModelBy(FscMerchantPO po);

    FscMerchantPO getModelByLeftJoinFscSkuCategory(FscMerchantPO po);

    /**
     * 查询列表
     *
     * @param po
     */
    List<FscMerchantPO> getList(FscMerchantPO po);

    /**
     * 查询列表分页
     *
     * @param po
     * @param page
     */
    List<FscMerchantPO> getListPage(FscMerchantPO po, Page<FscMerchantPO> page);


    /**
     * 添加batch
     */
    void insertBatch(List<FscMerchantPO> po);

    /**
     * 获取db时间
     *
     * @return
     */
    Date getDBDate();

    List<FscMerchantPO> queryPage(FscMerchantPO reqBO, Page<FscMerchantPO> page);

    List<FscAccountCreditPO> selectCreditInfoPage(FscAccountCreditPO fscAccountCreditPO, Page<FscAccountCreditPO> page);

    /**
     * Returns a list of ids, so an org with no matching rows gives an empty list rather than null.
     */
    List<Long> selectByPayObjId(Long orgId);

    int update(FscMerchantPO fscMerchantPO);

    List<FscMerchantPO> selectModelSettleBatch(@Param("list") List<FscMerchantPO> fscMerchantPOList);

    // 根据用户id 查询商家信息列表
    List<FscMerchantPO> getListOrgId(FscMerchantPO fscMerchantPO);

    int updateStatus(FscMerchantPO fscMerchantPO);
}
