package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscCheckResultItemPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 功能说明:验收结果明细 dao
 */
@Mapper
@Repository
public interface FscCheckResultItemMapper {
    /**
     * 功能说明:新增
     *
     * @param po
     */
    int insert(FscCheckResultItemPO po);

    /**
     * 功能说明:删除
     *
     * @param po
     */
    int deleteBy(FscCheckResultItemPO po);

    /**
     * 功能说明:修改
     *
     * @param po
     */
    int updateById(FscCheckResultItemPO po);

    int updateBy(@Param("set") FscCheckResultItemPO set, @Param("where") FscCheckResultItemPO where);

    /**
     * 功能说明:检查
     *
     * @param po
     */
    int getCheckBy(FscCheckResultItemPO po);

    /**
     * 功能说明:查询
     *
     * @param po
     */
    FscCheckResultItemPO getModelBy(FscCheckResultItemPO po);

    /**
     * 功能说明:查询列表
     *
     * @param po
     */
    List<FscCheckResultItemPO> getList(FscCheckResultItemPO po);

    /**
     * 功能说明:分页查询
     *
     * @param po
     * @param page
     */
    List<FscCheckResultItemPO> getListPage(FscCheckResultItemPO po, Page<FscCheckResultItemPO> page);

    /**
     * 功能说明:批量新增
     *
     * @param pos
     */
    void insertBatch(List<FscCheckResultItemPO> pos);

    /**
     * The list is bound as "deleteAcceptOrderIdList", so the mapper XML must use that name; an
     * empty list may give invalid SQL unless the statement guards for it.
     */
    List<FscCheckResultItemPO> selectByAcceptOrderId(@Param("deleteAcceptOrderIdList")List<Long>deleteAcceptOrderIdList);

    /**
     * Removes the detail rows for every acceptance order id in the list and returns the number
     * deleted; the parameter name must match the one used by selectByAcceptOrderId's XML.
     */
    int deleteByAcceptOrderId(@Param("deleteAcceptOrderIdList")List<Long>deleteAcceptOrderIdList);

    int getByAcceptOrderIdAndSkuIds(@Param("skuIds")List<Long>skuIds, @Param("acceptOrderId")Long acceptOrderId);

    /** Tenant-scoped call form; the statement itself does not filter by tenant. */
    default int deleteByAcceptOrderId(List<Long> deleteAcceptOrderIdList, Long sysTenantId) {
        return deleteByAcceptOrderId(deleteAcceptOrderIdList);
    }
}
