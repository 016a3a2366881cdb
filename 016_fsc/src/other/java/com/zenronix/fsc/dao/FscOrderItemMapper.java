package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscOrderItemPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 服务订单详情(FSC_ORDER_ITEM)数据库操作接口类
 */
@Mapper
@Repository
public interface FscOrderItemMapper {


    /**
     * 新增
     *
     * @param po
     */
    int insert(FscOrderItemPO po);

    /**
     * 删除
     *
     * @param po
     */
    int deleteBy(FscOrderItemPO po);

    /**
     * 修改
     *
     * @param po
     */
    @Deprecated
    int updateById(FscOrderItemPO po);

    /**
     * 根据条件更新
     *
     * @param set
     */
    int updateBy(@Param("set") FscOrderItemPO set, @Param("where") FscOrderItemPO where);

    /**
     * 根据条件判重
     *
     * @param po
     */
    int getCheckBy(FscOrderItemPO po);

    /**
     * 查询详情
     *
     * @param po
     */
    FscOrderItemPO getModelBy(FscOrderItemPO po);


    /**
     * 查询列表
     *
     * @param po
     */
    List<FscOrderItemPO> getList(FscOrderItemPO po);

    /**
     * 查询列表分页
     *
     * @param po
     * @param page
     */
    List<FscOrderItemPO> getListPage(FscOrderItemPO po, Page<FscOrderItemPO> page);


    /**
     * 添加batch
     */
    void insertBatch(List<FscOrderItemPO> po);

    /**
     * 更新批量全部数据
     *
     * @param fscOrderItemPOList
     * @return
     */
    int updateBatch(@Param("fscOrderItemPOList") List<FscOrderItemPO> fscOrderItemPOList);

    /**
     * 根据fscOrderId 查询税额合计
     *
     * @param fscOrderItemPO
     * @return
     */
    FscOrderItemPO getTaxAmtByFscOrder(FscOrderItemPO fscOrderItemPO);

    /**
     * Returns only items whose SKU count is not zero, filtered further by the fields set in the
     * argument.
     */
    List<FscOrderItemPO> getListBySkuNumNotZero(FscOrderItemPO fscOrderItemPO);
}
