/*
 * MyBatis mapper for check result rows, declaring the basic operations for both FscCheckResultPO
 * and BkFscCheckResultPO. It adds bulk select, delete and status update by lists of accept order
 * ids, and a lookup and an update by order id.
 */
package com.zenronix.fsc.extension.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscCheckResultPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

import com.zenronix.fsc.extension.po.BkFscCheckResultPO;
/**
 * 核对结果表
 */
@Mapper
@Repository
public interface BkFscCheckResultMapper {

    int insert(FscCheckResultPO po);

    int deleteBy(FscCheckResultPO po);

    int updateById(FscCheckResultPO po);

    int updateBy(@Param("set") FscCheckResultPO po,@Param("where") FscCheckResultPO where);

    /**
     * Declared as Integer rather than int; assigning it to an int unboxes it and throws
     * NullPointerException if null comes back.
     */
    Integer getCheckBy(FscCheckResultPO po);

    FscCheckResultPO getModelBy(FscCheckResultPO po);

    List<FscCheckResultPO> getList(FscCheckResultPO po);

    List<FscCheckResultPO> getListPage(FscCheckResultPO po,Page<FscCheckResultPO> page);

    void insertBatch(List<FscCheckResultPO> timsFctCheckHeaderPOList);

    List<FscCheckResultPO> selectByAcceptOrderIds(@Param("acceptOrderIds") List<Long> contractBillIdList);

    int deleteByAcceptIdList(@Param("deleteAcceptOrderIdList") List<Long> deleteAcceptOrderIdList);

    int updateStatusByAcceptOrderIds(@Param("acceptOrderIds") List<Long> deleteAcceptOrderIdList, @Param("status") Integer status);

    List<FscCheckResultPO> selectListByOrderId(@Param("orderId") Long orderId);

    int updateByOrderId(FscCheckResultPO fscCheckResultPO);

    /**
     * 查询对应的验收结果数量
     */
    int selectEqualsCountByAcceptIds(@Param("acceptOrderIds") List<Long> acceptOrderIds);

    int insert(BkFscCheckResultPO row);

    int deleteBy(BkFscCheckResultPO row);

    int updateById(BkFscCheckResultPO row);

    int updateBy(@Param("set") BkFscCheckResultPO set, @Param("where") BkFscCheckResultPO where);

    Integer getCheckBy(BkFscCheckResultPO row);

    BkFscCheckResultPO getModelBy(BkFscCheckResultPO row);

    List<BkFscCheckResultPO> getList(BkFscCheckResultPO row);

    List<BkFscCheckResultPO> getListPage(BkFscCheckResultPO row, Page<BkFscCheckResultPO> page);

    /**
     * Overload of updateByOrderId, chosen when the argument's static type is BkFscCheckResultPO.
     */
    int updateByOrderId(BkFscCheckResultPO updateInfo);
}
