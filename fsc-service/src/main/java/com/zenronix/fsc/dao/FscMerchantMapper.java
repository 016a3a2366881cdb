/*
 * MyBatis mapper for merchant customer rows and related account credit views. Besides insert,
 * delete, update and condition queries, it reads the database server's clock, returns credit and
 * overdraft pages as FscAccountCreditPO, and loads settlement batches. Several lookups are
 * declared twice, once with a tenant id and once without. MyBatis keys a statement by interface
 * and method name only, so each such pair runs the same SQL.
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

@Mapper
@Repository

public interface FscMerchantMapper {
    /**
     * 新增商户客户
     *
     * @param row
     * @return
     */
    int insert(FscMerchantPO row);

    /**
     * 按条件删除商户客户
     *
     * @param row 条件
     * @return
     */
    int deleteBy(FscMerchantPO row);

    /**
     * 按主键修改商户客户
     *
     * @param row 实体信息
     * @return
     */
    int updateById(FscMerchantPO row);

    int updateBy(@Param("set") FscMerchantPO fscMerchantPO, @Param("where") FscMerchantPO fscMerchantPO2);

    /**
     * 按条件判断是否存在
     * 返回1为存在
     *
     * @param row
     * @return
     */
    int getCheckBy(FscMerchantPO row);

    /**
     * 按条件查询实体
     *
     * @param row
     * @return
     */
    FscMerchantPO getModelBy(FscMerchantPO row);

    FscMerchantPO getModelByLeftJoinFscSkuCategory(FscMerchantPO row);

    /**
     * 按条件查询列表
     *
     * @param row
     * @return
     */
    List<FscMerchantPO> getList(FscMerchantPO row);

    /**
     * 按条件查询列表（分页）
     *
     * @param rowsParam
     * @return
     */
    List<FscMerchantPO> getListPage(FscMerchantPO rowsParam, Page<FscMerchantPO> page);

    /**
     * 批量插入
     *
     * @param rows
     * @return
     */
    void insertBatch(List<FscMerchantPO> rows);

    /**
     * 获取数据库服务器当前时间
     *
     * @return
     */
    Date getDBDate();

    List<FscMerchantPO> queryPage(FscMerchantPO rowsParam, Page<FscMerchantPO> page);

    List<FscAccountCreditPO> selectCreditInfoPage(FscAccountCreditPO param, Page<FscAccountCreditPO> page);

    List<Long> selectByPayObjId(@Param("payObjId") Long payObjId, @Param("sysTenantId") Long sysTenantId);

    int update(FscMerchantPO merchantPO);

    List<FscMerchantPO> selectModelSettleBatch(@Param("list") List<FscMerchantPO> list, @Param("sysTenantId") Long sysTenantId);

    List<FscMerchantPO> getListOrgId(FscMerchantPO fscMerchantPO);

    /**
     * 更新修改
     */
    int updateStatus(FscMerchantPO merchantPO);

    /**
     * This overload has the same statement id as the tenant-scoped selectByPayObjId above, so an
     * edit to that SQL reaches both callers; here the lone Long is the whole parameter.
     */
    List<Long> selectByPayObjId(Long payObjId);

    /**
     * This overload also shares its statement with the tenant-scoped selectModelSettleBatch, and
     * it binds only the merchant list, as list.
     */
    List<FscMerchantPO> selectModelSettleBatch(@Param("list") List<FscMerchantPO> merchantPoList);

    int updateEnableMerchant(FscMerchantPO fscMerchantPO);

    List<FscMerchantPO> getFscMerchantList(FscMerchantPO fscMerchantPO);

    /**
     * The filter and page are bound as fscAccountCreditPO and page, so the SQL refers to filter
     * fields as fscAccountCreditPO.<field>.
     */
    List<FscAccountCreditPO> selectOverdraftInfoPage(@Param("fscAccountCreditPO") FscAccountCreditPO fscAccountCreditPO, @Param("page") Page page);

    List<FscAccountCreditPO> selectOverdraftInfoPageWelfare(@Param("fscAccountCreditPO") FscAccountCreditPO fscAccountCreditPO, @Param("page") Page page);
}
