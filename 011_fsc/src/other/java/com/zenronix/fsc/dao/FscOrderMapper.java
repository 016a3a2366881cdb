/*
 * Declares MyBatis mapper operations on settlement orders; Spring injects a generated proxy that
 * runs the mapped statement matching each method name, and the int results of writes are
 * affected-row counts.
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

/**
 * 功能说明:结算单 dao
 */
@Mapper
@Repository
public interface FscOrderMapper {
    /**
     * 功能说明:新增
     *
     * @param po
     */
    int insert(FscOrderPO po);

    /**
     * 功能说明:删除
     *
     * @param po
     */
    int deleteBy(FscOrderPO po);

    /**
     * 功能说明:修改
     *
     * @param po
     */
    int updateById(FscOrderPO po);

    int updateBy(@Param("set") FscOrderPO set, @Param("where") FscOrderPO where);

    /**
     * 功能说明:检查
     *
     * @param po
     */
    int getCheckBy(FscOrderPO po);

    /**
     * 功能说明:查询
     *
     * @param po
     */
    FscOrderPO getModelBy(FscOrderPO po);

    /**
     * 功能说明:查询列表
     *
     * @param po
     */
    List<FscOrderPO> getList(FscOrderPO po);

    /**
     * 功能说明:分页查询
     *
     * @param po
     * @param page
     */
    List<FscOrderPO> getListPage(FscOrderPO po, Page<FscOrderPO> page);


    List<FscOrderPO> getFscOrderInvoiceListPage(FscOrderPO po, Page<FscOrderPO> page);

    /**
     * 功能说明:批量新增
     *
     * @param pos
     */
    void insertBatch(List<FscOrderPO> pos);

    String selectStepId(@Param("orderId") Long orderId, @Param("objType")Integer objType,@Param("status") Integer status);

    List<Long> getPayOrderRelationFscOrder(@Param("fscOrderIds") List<Long> fscOrderIds);
    /**
     * 功能说明:根据结算单id查询 该结算单 开票公司，开票方退税方纳税人识别号，开票方地址，开票方电话
     *
     * @param po
     * @return
     */
    FscOrderPO getOrderInvoiceInfoByFscOrderId(FscOrderPO po);

    /**
     * Returns a single object, so more than one matching row makes MyBatis throw rather than pick
     * one.
     */
    FscAuditTaskPO getProcNodeQry(@Param("fscOrderId") Long fscOrderId);

    List<FscPayCheckPO> qryPayCheckList(FscPayCheckReqPO reqPO,Page<FscPayCheckPO> page);

    /**
     * Takes no arguments, so which rows come back depends only on the statement and the current
     * data.
     */
    List<FscOrderPO> qryServiceFeeBreak();

    List<Long> qryServiceFeeBreakComfirm();

    int updateByOrderId(FscOrderPO reqPO);

    FscOrderPO selectNewestPlatformFee(FscOrderPO reqPO);
    FscOrderPO selectPlFeeData(FscOrderPO on);

    List<FscOrderPO >getFscOrderIdList(FscOrderPO reqPO);
}
