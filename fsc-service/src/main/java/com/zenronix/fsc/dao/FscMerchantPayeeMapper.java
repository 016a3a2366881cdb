/*
 * MyBatis mapper for merchant payee rows, with SQL supplied by mapped statements matching the
 * method names. It covers insert, filtered delete and update, an existence count, and single and
 * list reads with and without paging. It also offers batch insert and lookups by organisation or
 * merchant. updateBy binds new values as set and filters as where, so argument order decides which
 * rows change.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscMerchantPO;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscMerchantPayeePO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 商家收款人信息(FSC_MERCHANT_PAYEE)数据库操作接口类
 */
@Mapper
@Repository
public interface FscMerchantPayeeMapper {


    /**
     * 新增
     *
     * @param po
     */
    int insert(FscMerchantPayeePO po);

    /**
     * 删除
     *
     * @param po
     */
    int deleteBy(FscMerchantPayeePO po);

    /**
     * 修改
     *
     * @param po
     */
    int updateById(FscMerchantPayeePO po);

    /**
     * 根据条件更新
     *
     * @param set
     */
    int updateBy(@Param("set") FscMerchantPayeePO set, @Param("where") FscMerchantPayeePO where);

    /**
     * 根据条件判重
     *
     * @param po
     */
    int getCheckBy(FscMerchantPayeePO po);

    /**
     * 查询详情
     *
     * @param po
     */
    FscMerchantPayeePO getModelBy(FscMerchantPayeePO po);


    /**
     * 查询列表
     *
     * @param po
     */
    List<FscMerchantPayeePO> getList(FscMerchantPayeePO po);

    /**
     * 查询列表分页
     *
     * @param po
     * @param page
     */
    List<FscMerchantPayeePO> getListPage(FscMerchantPayeePO po, Page<FscMerchantPayeePO> page);


    /**
     * 添加batch
     */
    void insertBatch(List<FscMerchantPayeePO> po);

    /**
     * 根据商家获取收款人信息
     *
     * @param reqBO
     * @return
     */
    FscMerchantPayeePO getModelByOrgId(FscMerchantPayeePO reqBO);

    /**
     * Unlike getListPage, both arguments are named, so the SQL reads filters under
     * fscMerchantPayeePO and paging state from page.
     */
    List<FscMerchantPayeePO> getPayeeListPage(@Param("fscMerchantPayeePO") FscMerchantPayeePO fscMerchantPayeePO, @Param("page") Page page);

    /**
     * The filter is a merchant object rather than a payee object.
     */
    FscMerchantPayeePO getOneByMerchant(FscMerchantPO fscMerchantPo);
}
