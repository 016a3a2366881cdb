package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscCostOrderItemPO;
import com.zenronix.fsc.po.FscOrderItemPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 功能说明:结算单明细 dao
 */
@Mapper
@Repository
public interface FscOrderItemMapper {
    /**
     * 功能说明:新增
     *
     * @param po
     */
    int insert(FscOrderItemPO po);

    /**
     * 功能说明:删除
     *
     * @param po
     */
    int deleteBy(FscOrderItemPO po);

    /**
     * 功能说明:修改
     *
     * @param po
     */
    @Deprecated
    int updateById(FscOrderItemPO po);

    int updateBy(@Param("set") FscOrderItemPO set, @Param("where") FscOrderItemPO where);

    /**
     * 功能说明:检查
     *
     * @param po
     */
    int getCheckBy(FscOrderItemPO po);

    /**
     * 功能说明:查询
     *
     * @param po
     */
    FscOrderItemPO getModelBy(FscOrderItemPO po);

    /**
     * 功能说明:查询列表
     *
     * @param po
     */
    List<FscOrderItemPO> getList(FscOrderItemPO po);

    /**
     * 功能说明:分页查询
     *
     * @param po
     * @param page
     */
    List<FscOrderItemPO> getListPage(FscOrderItemPO po, Page<FscOrderItemPO> page);

    /**
     * 功能说明:批量新增
     *
     * @param pos
     */
    void insertBatch(List<FscOrderItemPO> pos);

    /**
     * 功能说明:根据fscOrderId查询税费金额合计值
     *
     * @param fscOrderItemPO
     * @return
     */
    FscOrderItemPO getTaxAmtByFscOrder(FscOrderItemPO fscOrderItemPO);

    /**
     * 功能说明: excel导出 sku数量不等于0
     *
     * @param fscOrderItemPO
     * @return
     */
    List<FscOrderItemPO> getListBySkuNumNotZero(FscOrderItemPO fscOrderItemPO);

    /**
     * Takes and returns cost order item objects, not settlement items, though it lives on the
     * settlement detail mapper.
     */
    List<FscCostOrderItemPO> getCostList(FscCostOrderItemPO fscCostOrderItemPO);

    /**
     * 合同已发起金额（已确认金额-(已确认金额-带合同id的算）
     * @param fscOrderItemPO
     * @return
     */
    List<FscOrderItemPO> getListPageByConfirmed(FscOrderItemPO fscOrderItemPO, Page<FscOrderItemPO> page);

}
