package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscPayOrderInfoItemPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 功能说明:支付单明细 dao
 */
@Mapper
@Repository
public interface FscPayOrderInfoItemMapper {
    /**
     * 功能说明:新增
     *
     * @param po
     */
    int insert(FscPayOrderInfoItemPO po);

    /**
     * 功能说明:删除
     *
     * @param po
     */
    int deleteBy(FscPayOrderInfoItemPO po);

    /**
     * 功能说明:修改
     *
     * @param po
     */
    @Deprecated
    int updateById(FscPayOrderInfoItemPO po);

    /**
     * Rows matched by "where" receive the values in "set"; the XML binds both by these names.
     */
    int updateBy(@Param("set") FscPayOrderInfoItemPO set, @Param("where") FscPayOrderInfoItemPO where);

    /**
     * 功能说明:检查
     *
     * @param po
     */
    int getCheckBy(FscPayOrderInfoItemPO po);

    /**
     * 功能说明:查询
     *
     * @param po
     */
    FscPayOrderInfoItemPO getModelBy(FscPayOrderInfoItemPO po);

    /**
     * 功能说明:查询列表
     *
     * @param po
     */
    List<FscPayOrderInfoItemPO> getList(FscPayOrderInfoItemPO po);

    /**
     * 功能说明:分页查询
     *
     * @param po
     * @param page
     */
    List<FscPayOrderInfoItemPO> getListPage(FscPayOrderInfoItemPO po, Page<FscPayOrderInfoItemPO> page);

    /**
     * 功能说明:批量新增
     *
     * @param pos
     */
    void insertBatch(List<FscPayOrderInfoItemPO> pos);

    /**
     * 功能说明: 根据付款对象id分组查询
     *
     * @param fscPayOrderInfoItemPO
     * @return
     */
    List<FscPayOrderInfoItemPO> getListByObjectIdGroupByFscPayOrderId(FscPayOrderInfoItemPO fscPayOrderInfoItemPO);
}
