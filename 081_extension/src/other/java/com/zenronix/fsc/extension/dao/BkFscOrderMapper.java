/*
 * Declares the MyBatis data-access calls for BkFscOrderPO records and a few related lookups:
 * single and batch inserts, deletes and updates, single-row and list queries, paged queries that
 * take a Page alongside the query record, and queries that return audit task and pay check objects
 * from the fsc.po package. The @Mapper annotation lets MyBatis register the interface. Each @Param
 * name is the name the bound SQL statement uses to refer to that argument.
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

    /**
     * The first record goes into the statement as "set" and the second as "where", so swapping the
     * two arguments swaps which values are written and which values select the rows.
     */
    int updateBy(@Param("set") BkFscOrderPO record, @Param("where") BkFscOrderPO where);

    int getCheckBy(BkFscOrderPO record);

    BkFscOrderPO getModelBy(BkFscOrderPO record);

    List<BkFscOrderPO> getList(BkFscOrderPO record);

    List<BkFscOrderPO> getListPage(BkFscOrderPO record, Page<BkFscOrderPO> page);

    List<BkFscOrderPO> getFscOrderInvoiceListPage(BkFscOrderPO record, Page<BkFscOrderPO> page);

    void insertBatch(List<BkFscOrderPO> records);

    String  selectStepId(@Param("orderId") Long orderId,
                         @Param("objType") Integer objType,
                         @Param("status") Integer status);

    List<Long> getPayOrderRelationFscOrder(@Param("fscOrderIds") List<Long> fscOrderIds);
    BkFscOrderPO getOrderInvoiceInfoByFscOrderId(BkFscOrderPO record);

    FscAuditTaskPO getProcNodeQry(@Param("fscOrderId") Long fscOrderId);

    List<FscPayCheckPO> qryPayCheckList(FscPayCheckReqPO fscPayCheckReq, Page<FscPayCheckPO> page);

    List<BkFscOrderPO> qryServiceFeeBreak();

    List<Long> qryServiceFeeBreakComfirm();

    int updateByOrderId(BkFscOrderPO record);

    BkFscOrderPO selectNewestPlatformFee(BkFscOrderPO record);

    BkFscOrderPO selectPlFeeData(BkFscOrderPO record);

    int updateTotalChargeByOrderId(BkFscOrderPO record);

    List<BkFscOrderPO> getUnconfirmList(BkFscOrderPO record);

    List<BkFscOrderPO> getToDoCount(BkFscOrderPO record);

    List<BkFscOrderPO> getSignedInvoiceMoney(@Param("orderId") Long orderId, @Param("preFlag") Integer preFlag);

    /**
     * 修改FSC订单描述
     */
    public int updateOrderDescById(BkFscOrderPO fscOrderUpdate);

    /**
     * 查询订单基本信息
     */
    public List<BkFscOrderPO> getFscOrderIdList(BkFscOrderPO fscOrder);

    /**
     * 查询订单基本信息
     */
    public BkFscOrderPO getFscOrderInfo(BkFscOrderPO fscOrderQry);
}
