/*
 * Declares the MyBatis data access for settlement order records and for the pay-check and
 * audit-task views built on them. MyBatis generates the implementation from this interface, and
 * each method runs the statement bound to its name. Most queries take an FscOrderPO whose set
 * fields act as the filter.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscAuditTaskPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscPayCheckPO;
import com.zenronix.fsc.po.FscPayCheckReqPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscOrderMapper {

    int insert(FscOrderPO record);

    int deleteBy(FscOrderPO record);

    int updateById(FscOrderPO record);

    /**
     * Both records reach the statement under the names set and where, so the same field can be
     * written in one record and matched in the other.
     */
    int updateBy(@Param("set") FscOrderPO set, @Param("where") FscOrderPO where);

    int getCheckBy(FscOrderPO record);

    /**
     * This is a single-row select: no match gives null, and more than one matching row makes
     * MyBatis throw.
     */
    FscOrderPO getModelBy(FscOrderPO record);

    List<FscOrderPO> getList(FscOrderPO record);

    List<FscOrderPO> getListPage(FscOrderPO record, Page<FscOrderPO> page);

    List<FscOrderPO> getFscOrderInvoiceListPage(FscOrderPO record, Page<FscOrderPO> page);

    /**
     * 批量新增
     *
     * @param recordList
     */
    void insertBatch(List<FscOrderPO> recordList);

    //批量更新
    int updateBatch(@Param("fscOrderPOList") List<FscOrderPO> fscOrderPOList);

    //查询当前审批步骤和执行结果
    String selectStepId(@Param("orderId") Long orderId, @Param("objType") Integer objType, @Param("status") Integer status);

    /**
     * Takes several settlement order ids at once, under the name fscOrderIds, and returns bare
     * ids.
     */
    List<Long> getPayOrderRelationFscOrder(@Param("fscOrderIds") List<Long> fscOrderIds);

    FscOrderPO getOrderInvoiceInfoByFscOrderId(FscOrderPO fscOrderPO);

    //根据结算单id查询审批任务节点
    FscAuditTaskPO getProcNodeQry(@Param("fscOrderId") Long fscOrderId);

    /**
     * Filters with a separate request record rather than an FscOrderPO, and returns pay-check
     * rows.
     */
    List<FscPayCheckPO> qryPayCheckList(FscPayCheckReqPO fscPayCheckReqPO, Page<FscPayCheckPO> page);

    /**
     * Takes no arguments, so its whole filter is fixed inside the statement.
     */
    List<FscOrderPO> qryServiceFeeBreak();

    //查找已分账的结算单
    List<Long> qryServiceFeeBreakComfirm();

    //根据订单id修改
    int updateByOrderId(FscOrderPO fscOrderPO);

    FscOrderPO selectNewestPlatformFee(FscOrderPO fscOrderPO);

    FscOrderPO selectPlFeeData(FscOrderPO fscOrderPO);

    List<FscOrderPO> getByBankCheckId(FscOrderPO fscOrderPO, Page<FscOrderPO> page);

    //根据结算单id修改
    int updateByFscOrderId(FscOrderPO fscOrderPO);

    /**
     * Takes one id under the name fscOrderId but returns a list, so zero or several rows can come
     * back.
     */
    List<FscOrderPO> getJSDbyFKDid(@Param("fscOrderId")Long fscOrderId);

}
