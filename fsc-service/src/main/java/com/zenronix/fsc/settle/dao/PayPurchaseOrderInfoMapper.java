/*
 * Purchase orders on payment notifications, addressed by purchase order id together with
 * inspection id. It reads them by notification, inspection ids, reconciliation query or request
 * filters, in plain and paged forms. It also changes reconciliation, handling and status fields,
 * resets orders, and inserts and deletes them.
 */
package com.zenronix.fsc.settle.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryNotificationDetailReqBO;
import com.zenronix.fsc.settle.busi.api.bo.PayPurchaseOrderInfoDetailBO;
import com.zenronix.fsc.settle.dao.po.PayPurchaseOrderInfo;
import com.zenronix.fsc.settle.dao.vo.PayPurchaseOrderInfoVO;
import com.zenronix.fsc.settle.dao.vo.QueryReconcilitionOrderVO;
import java.util.Date;
import java.util.List;
import java.util.Map;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface PayPurchaseOrderInfoMapper {

    int updateBy(PayPurchaseOrderInfo payPurchaseOrder);

    /**
     * Despite the singular name, orderId is a list of ids, bound together with the code; the count
     * is the number of rows changed.
     */
    int updateReconciliation(@Param("orderId") List<Long> orderId, @Param("code") String code);

    List<PayPurchaseOrderInfo> getListByCondition(PayPurchaseOrderInfo payPurchaseOrderInfo);

    int updateStatus(PayPurchaseOrderInfo payOrderUpd);

    List<PayPurchaseOrderInfo> getListByItemNotifNo(PayPurchaseOrderInfoVO purchaseOrderInfoVO);

    /**
     * With a single unannotated simple argument, MyBatis lets the SQL refer to it by any name. The
     * String result is null when no row is found.
     */
    String getNoficationNoByInspectionId(Long arg0);

    int updateHandStatusByInspectionIds(@Param("inspectionIds") List<Long> inspectionIds, @Param("code") String code);

    /**
     * Takes the same two named parameters as updateHandStatusByInspectionIds and returns a count
     * instead of changing rows.
     */
    int getNotAppliedCountByInspectionIds(@Param("inspectionIds") List<Long> inspectionIds, @Param("code") String code);

    /**
     * Paged list bounded by startDate and endDate, which are passed separately from the filter
     * object. All five parameters are named so the SQL can address each one.
     */
    List<PayPurchaseOrderInfo> getListPage(@Param("payPurchaseOrderInfoVO") PayPurchaseOrderInfoVO payPurchaseOrderInfoVO, @Param("startDate") Date startDate, @Param("endDate") Date endDate, @Param("page") Page<Map<String,Object>> page, @Param("orderBy") String orderBy);

    List<PayPurchaseOrderInfo> getListByReconcilition(QueryReconcilitionOrderVO queryReconcilitionOrderVO);

    List<PayPurchaseOrderInfo> getListExt(PayPurchaseOrderInfoVO payPurchaseOrderInfoVO);

    List<PayPurchaseOrderInfoDetailBO> getListByNo(String notificationNo);

    PayPurchaseOrderInfo getModelBy(PayPurchaseOrderInfo purchaseOrder);

    /**
     * Paged list. sumUpExcludePurchase takes the same VO type without paging and returns a single
     * row.
     */
    List<PayPurchaseOrderInfo> getListPageExcludePurchase(@Param("vo") PayPurchaseOrderInfoVO vo, @Param("page") Page<Map<String,Object>> page);

    PayPurchaseOrderInfo sumUpExcludePurchase(PayPurchaseOrderInfoVO vo);

    int updateByPKUnsent(PayPurchaseOrderInfo payOrderInfo);

    List<PayPurchaseOrderInfo> getListPageByReq(@Param("reqBO") BusiQryNotificationDetailReqBO reqBO, @Param("page") Page<Map<String,Object>> page, @Param("orderBy") String orderBy);

    List<PayPurchaseOrderInfo> selectByNotifNo(String notificationNo);

    int updateByReset(PayPurchaseOrderInfo singleOrder);

    int updateByResetDlzq(PayPurchaseOrderInfo payPurchaseOrderInfo);

    int deleteBy(PayPurchaseOrderInfo payPurchaseOrderInfo);

    int insert(PayPurchaseOrderInfo payPurchaseOrderInfo);

    int updateByPurchaseOrderCode(PayPurchaseOrderInfo purchaseOrderInfo);

    /**
     * Single order by the composite key of purchase order id and inspection id; null when absent.
     */
    PayPurchaseOrderInfo getModelByPrimaryKey(@Param("purchaseOrderId") Long purchaseOrderId, @Param("inspectionId") Long inspectionId);

    List<Long> selectByrstatus(@Param("arg0") Integer arg0, @Param("code") String code);

    List<PayPurchaseOrderInfo> getListPageByItemNotifNo(@Param("notificationNo") String notificationNo, @Param("page") Page<Map<String,Object>> page, @Param("orderBy") String orderBy);
}
