package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscRefundInfoPO;
import com.zenronix.fsc.po.RefundCountPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 功能说明:退款单 dao
 */
@Mapper
@Repository
public interface FscRefundInfoMapper {
    /**
     * 功能说明:新增
     *
     * @param po
     */
    int insert(FscRefundInfoPO po);

    /**
     * 功能说明:删除
     *
     * @param po
     */
    int deleteBy(FscRefundInfoPO po);

    /**
     * 功能说明:修改
     *
     * @param po
     */
    @Deprecated
    int updateById(FscRefundInfoPO po);

    /**
     * Update values come from "set", filters from "where"; both are named in the mapper XML.
     */
    int updateBy(@Param("set") FscRefundInfoPO set, @Param("where") FscRefundInfoPO where);

    /**
     * 功能说明:检查
     *
     * @param po
     */
    int getCheckBy(FscRefundInfoPO po);

    /**
     * 功能说明:查询
     *
     * @param po
     */
    FscRefundInfoPO getModelBy(FscRefundInfoPO po);

    /**
     * 功能说明:查询列表
     *
     * @param po
     */
    List<FscRefundInfoPO> getList(FscRefundInfoPO po);

    /**
     * 功能说明:分页查询
     *
     * @param po
     * @param page
     */
    List<FscRefundInfoPO> getListPage(FscRefundInfoPO po, Page<FscRefundInfoPO> page);

    /**
     * 功能说明:批量新增
     *
     * @param pos
     */
    void insertBatch(List<FscRefundInfoPO> pos);

    /**
     * Takes refund info and a page, and returns RefundCountPO rows instead of refund records.
     */
    List<RefundCountPO> getListGroup(FscRefundInfoPO po, Page<FscRefundInfoPO> page);
}
