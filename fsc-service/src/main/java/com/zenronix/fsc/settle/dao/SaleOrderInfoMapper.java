/*
 * Sale orders addressed by order id together with inspection id. The mapper covers paged lists,
 * including joined and per-apply forms, single lookups, an insert, deletes, and condition-based
 * updates of orders and their status.
 */
package com.zenronix.fsc.settle.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.dao.po.SaleOrderInfo;
import com.zenronix.fsc.settle.dao.vo.SaleOrderInfoVO;
import java.util.List;
import java.util.Map;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface SaleOrderInfoMapper {

    List<SaleOrderInfo> getListPage(@Param("saleOrderInfoVO") SaleOrderInfoVO saleOrderInfoVO, @Param("page") Page<Map<String,Object>> page);

    int updateByPrimaryKeySelective(SaleOrderInfo saleOrder);

    List<SaleOrderInfo> getList(SaleOrderInfoVO saleOrderInfoVO);

    SaleOrderInfo getModelBy(SaleOrderInfo order);

    List<SaleOrderInfo> getListPageJoinRecvAmtDetail(@Param("queryVO") SaleOrderInfoVO queryVO, @Param("page") Page<Map<String,Object>> page);

    List<SaleOrderInfo> getListPageByApplyNo(@Param("saleOrderInfoVO") SaleOrderInfoVO saleOrderInfoVO, @Param("page") Page<Map<String,Object>> page);

    int deleteBy(SaleOrderInfo saleOrderInfo);

    int insert(SaleOrderInfo saleOrderInfo);

    /**
     * The condition and the new values are bound as saleOrderInfoVO and newSaleOrderInfo.
     * cancelBillApplyInfo names its second object saleOrderInfo instead, so the two statements'
     * SQL differ in that prefix.
     */
    int updateByCondition(@Param("saleOrderInfoVO") SaleOrderInfoVO saleOrderInfoVO, @Param("newSaleOrderInfo") SaleOrderInfo newSaleOrderInfo);

    int cancelBillApplyInfo(@Param("saleOrderInfoVO") SaleOrderInfoVO saleOrderInfoVO, @Param("saleOrderInfo") SaleOrderInfo saleOrderInfo);

    List<SaleOrderInfo> getListPageJoin(@Param("saleOrderInfoVO") SaleOrderInfoVO saleOrderInfoVO, @Param("page") Page<Map<String,Object>> page);

    List<SaleOrderInfo> getListJoin(SaleOrderInfoVO orderCond);

    List<SaleOrderInfo> getListByApplyNo(SaleOrderInfoVO saleOrderInfoVO);

    /**
     * The status update and the order update each take one SaleOrderInfoVO whose properties are
     * read directly, and each returns affected rows.
     */
    int updateOrderStatusByCondition(SaleOrderInfoVO updateOrderBO);

    List<SaleOrderInfo> getListPageJoinDlzq(@Param("saleOrderInfoVO") SaleOrderInfoVO saleOrderInfoVO, @Param("page") Page<Map<String,Object>> page);

    int updateOrderByCondition(SaleOrderInfoVO updateOrderVO);

    /**
     * Composite-key lookup; null when no order has that pair of order id and inspection id.
     */
    SaleOrderInfo getModelByPrimaryKey(@Param("orderId") Long orderId, @Param("inspectionId") Long inspectionId);
}
