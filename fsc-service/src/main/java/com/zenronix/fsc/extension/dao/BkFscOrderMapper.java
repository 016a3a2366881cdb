/*
 * Declares the MyBatis mapper for fsc order rows. Each method is bound by its name to a mapped
 * statement, and the argument objects become that statement's parameters. Besides the generic
 * insert, delete, update, single, list and paged-list calls, it offers lookups that return audit
 * task, pay check, step id, related order id and invoice results.
 */
package com.zenronix.fsc.extension.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.extension.po.BkFscOrderPO;
import com.zenronix.fsc.po.FscAuditTaskPO;
import com.zenronix.fsc.po.FscPayCheckPO;
import com.zenronix.fsc.po.FscPayCheckReqPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface BkFscOrderMapper {

    int insert(BkFscOrderPO record);

    int deleteBy(BkFscOrderPO record);

    int updateById(BkFscOrderPO record);

    int updateBy(@Param("set") BkFscOrderPO set, @Param("where") BkFscOrderPO where);

    int getCheckBy(BkFscOrderPO record);

    /**
     * Returns one record, or null when nothing matches; MyBatis throws if the statement yields
     * more than one row.
     */
    BkFscOrderPO getModelBy(BkFscOrderPO record);

    List<BkFscOrderPO> getList(BkFscOrderPO record);

    List<BkFscOrderPO> getListPage(BkFscOrderPO record, Page<BkFscOrderPO> page);

    List<BkFscOrderPO> getFscOrderInvoiceListPage(BkFscOrderPO record, Page<BkFscOrderPO> page);

    void insertBatch(List<BkFscOrderPO> records);

    /**
     * The result is a single String, so the statement for these three named values must yield at
     * most one row.
     */
    String selectStepId(@Param("orderId") Long orderId, @Param("objType") Integer objType, @Param("status") Integer status);

    List<Long> getPayOrderRelationFscOrder(@Param("fscOrderIds") List<Long> fscOrderIds);

    BkFscOrderPO getOrderInvoiceInfoByFscOrderId(BkFscOrderPO bkFscOrderPO);

    FscAuditTaskPO getProcNodeQry(@Param("fscOrderId") Long fscOrderId);

    List<FscPayCheckPO> qryPayCheckList(FscPayCheckReqPO FscPayCheckReqBO, Page<FscPayCheckPO> page);

    /**
     * 获取平台服务收费订单错单
     */
    List<BkFscOrderPO> qryServiceFeeBreak();

    List<Long> qryServiceFeeBreakComfirm();

    int updateByOrderId(BkFscOrderPO bkFscOrderPO);

    BkFscOrderPO selectNewestPlatformFee(BkFscOrderPO bkFscOrderPO);

    BkFscOrderPO selectPlFeeData(BkFscOrderPO bkFscOrderPO);

    int updateTotalChargeByOrderId(BkFscOrderPO bkFscOrderPO);

    List<BkFscOrderPO> getUnconfirmList(BkFscOrderPO fscOrderPO);

    List<BkFscOrderPO> getToDoCount(BkFscOrderPO fscOrderPO);
    /**
     * 查询 已开票金额
     * */
    public List<BkFscOrderPO> getSignedInvoiceMoney(@Param("orderId") Long orderId, @Param("preFlag") Integer preFlag);

    /**
     * 修改订单描述
     * @param fscOrdPO
     * @return 更新的行数
     */
    int updateOrderDescById(BkFscOrderPO fscOrdPO);

    //查询所有的订单id
    List<BkFscOrderPO> getFscOrderIdList(BkFscOrderPO bkFscOrderPO);

    //查询订单，包括eac订单信息
    BkFscOrderPO getFscOrderInfo(BkFscOrderPO bkFscOrderPO);

    List<BkFscOrderPO> getFscOrderOverDueList(BkFscOrderPO po);
}
