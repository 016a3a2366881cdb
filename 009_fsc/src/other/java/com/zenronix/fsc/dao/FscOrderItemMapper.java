/*
 * MyBatis mapper for order item rows. At runtime @Mapper gives the interface a proxy, and each
 * method runs the mapped statement that has its name, so the SQL behind each method decides what
 * it does. Methods that take one object without @Param expose that item's properties to the SQL.
 * Methods with @Param expose each argument under the name given. Write methods return the affected
 * row count.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscOrderItemPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository

public interface FscOrderItemMapper {
    /**
     * 新增订单Item实例
     *
     * @param row
     * @return
     */
    int insert(FscOrderItemPO row);

    /**
     * 按条件删除订单Item实例
     *
     * @param row 条件
     * @return
     */
    int deleteBy(FscOrderItemPO row);

    /**
     * 按主键修改订单Item实例
     *
     * @param row 实体信息
     * @return
     */
    @Deprecated
    int updateById(FscOrderItemPO row);

    int updateBy(@Param("set") FscOrderItemPO set, @Param("where") FscOrderItemPO where);

    /**
     * The only inputs are set and sysTenantId, so any sku id used to pick rows has to be carried
     * on the set object.
     */
    int updateBySkuId(@Param("set") FscOrderItemPO set, @Param("sysTenantId") Long sysTenantId);

    int updateOldAmountBySkuId(@Param("set") FscOrderItemPO set);

    /**
     * Only set is bound here, so the SQL can read nothing but set's properties.
     */
    int updateByAll(@Param("set") FscOrderItemPO set);

    /**
     * 按条件判断是否存在
     * 返回1为存在
     *
     * @param row
     * @return
     */
    int getCheckBy(FscOrderItemPO row);

    /**
     * 按条件查询实体
     *
     * @param row
     * @return
     */
    FscOrderItemPO getModelBy(FscOrderItemPO row);

    /**
     * 按条件查询列表
     *
     * @param row
     * @return
     */
    List<FscOrderItemPO> getList(FscOrderItemPO row);

    /**
     * 按条件查询列表（分页）
     *
     * @param rowsParam
     * @param page
     * @return
     */
    List<FscOrderItemPO> getListPage(FscOrderItemPO rowsParam, Page<FscOrderItemPO> page);

    /**
     * 批量插入
     *
     * @param rows
     * @return
     */
    void insertBatch(List<FscOrderItemPO> rows);

    int updateBatch(@Param("fscOrderItemPOList") List<FscOrderItemPO> rows,@Param("sysTenantId") Long sysTenantId);

    FscOrderItemPO getTaxAmtByFscOrder(FscOrderItemPO rowsParam);

    /**
     * 获取SkuNum参数不为0的FscOrderItemPO列表
     */
    List<FscOrderItemPO> getListBySkuNumNotZero(FscOrderItemPO rowsParam);

    /**
     * 根据结算单ID (fsc_order_id) 查询外部sku id
     */
    List<FscOrderItemPO> getExtSkuIdByFscOrderId(FscOrderItemPO fscOrderItemPO);

    /**
     * Despite the cancel-style name it returns item rows. The input list is bound as
     * fscOrderItemPOList, with one sysTenantId shared by all elements.
     */
    List<FscOrderItemPO> cancelFscOrderBySkuId( @Param("fscOrderItemPOList") List<FscOrderItemPO> cancelFscOrderItemList, @Param("sysTenantId")Long sysTenantId);

    List<FscOrderItemPO> getListToCancelOrderAll(FscOrderItemPO itemPO);
}
