/*
 * MyBatis mapper for check result item rows that declares each basic operation twice, once for
 * FscCheckResultItemPO and once for BkFscCheckResultItemPO. It adds bulk select and delete by
 * lists of accept order ids, and an int-returning lookup by accept order and item ids.
 */
package com.zenronix.fsc.extension.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscCheckResultItemPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

import com.zenronix.fsc.extension.po.BkFscCheckResultItemPO;
/**
 * 核对结果明细表
 */
@Mapper
@Repository
public interface BkFscCheckResultItemMapper {
    /**
     * Java chooses between this method and its BkFscCheckResultItemPO overload by the argument's
     * static type, so the declared type of the PO a caller passes decides which one is bound.
     */
    int insert(FscCheckResultItemPO po);

    int deleteBy(FscCheckResultItemPO po);

    int updateById(FscCheckResultItemPO po);

    int updateBy(@Param("set") FscCheckResultItemPO po,@Param("where") FscCheckResultItemPO where);

    int getCheckBy(FscCheckResultItemPO po);

    FscCheckResultItemPO getModelBy(FscCheckResultItemPO po);

    List<FscCheckResultItemPO> getList(FscCheckResultItemPO po);

    List<FscCheckResultItemPO> getListPage(FscCheckResultItemPO po,Page<FscCheckResultItemPO> page);

    void insertBatch(List<FscCheckResultItemPO> timsFctCheckDetailPOList);

    List<FscCheckResultItemPO> selectByAcceptOrderId(@Param("deleteAcceptOrderIdList") List<Long> deleteAcceptOrderIdList);

    int deleteByAcceptOrderId(@Param("deleteAcceptOrderIdList") List<Long> deleteAcceptOrderIdList);

    int insert(BkFscCheckResultItemPO row);

    int deleteBy(BkFscCheckResultItemPO row);

    int updateById(BkFscCheckResultItemPO row);

    int updateBy(@Param("set") BkFscCheckResultItemPO set, @Param("where") BkFscCheckResultItemPO where);

    int getCheckBy(BkFscCheckResultItemPO row);

    BkFscCheckResultItemPO getModelBy(BkFscCheckResultItemPO row);

    List<BkFscCheckResultItemPO> getList(BkFscCheckResultItemPO row);

    List<BkFscCheckResultItemPO> getListPage(BkFscCheckResultItemPO row, Page<BkFscCheckResultItemPO> page);

    int getByAcceptOrderIdAndSkuIds(@Param("acceptItemIds") List<Long> acceptItemIds, @Param("acceptOrderId") Long acceptOrderId);
}
