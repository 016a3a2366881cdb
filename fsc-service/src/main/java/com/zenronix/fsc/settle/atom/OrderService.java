/*
 * Looks up purchase and sale order records through their mappers and builds them into BO results.
 * A purchase order is linked to its sale order through the sale order's purchaseOrderId. Only the
 * first row of each query result is used, and a null first row yields null ids and empty codes.
 * Unaccepted-order queries are passed straight to FscOrderInfoFromUocService.
 */
package com.zenronix.fsc.settle.atom;

import com.zenronix.fsc.settle.atom.bo.OrderBO;
import com.zenronix.fsc.settle.atom.bo.ReceiveDetailBO;
import com.zenronix.fsc.settle.atom.bo.SaleOrderBO;
import com.zenronix.fsc.settle.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.fsc.settle.dao.SaleOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.PayPurchaseOrderInfo;
import com.zenronix.fsc.settle.dao.po.SaleOrderInfo;
import com.zenronix.fsc.settle.dao.vo.SaleOrderInfoVO;
import com.zenronix.fsc.supplier.FscOrderInfoFromUocService;
import com.zenronix.fsc.supplier.bo.FscUnacceptedOrderInfoBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 采购/销售单信息
 */
@Service
public class OrderService {

    private static final Logger logger = LoggerFactory.getLogger(OrderService.class);
    @Autowired
    private InvokePaycenterService invokePaycenterService;
    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    @Autowired
    private FscOrderInfoFromUocService fscOrderInfoFromUocService;

    /**
     * 获取采购单及销售单信息
     *
     * @param purchaseOrderId 采购订单id
     * @param saleOrderId 销售订单id，采购订单id为空时使用
     * @return
     */
    public OrderBO obtainOrderInfo(Long purchaseOrderId, Long saleOrderId) {
        OrderBO orderBO = new OrderBO();
        List<PayPurchaseOrderInfo> purchaseOrders = new ArrayList<>();
        List<SaleOrderInfo> saleOrders = new ArrayList<>();
        // When purchaseOrderId is given, saleOrderId is ignored and both lists are queried by the
        // purchase id.
        if(purchaseOrderId!=null){
            PayPurchaseOrderInfo payPurchaseOrderInfo=new PayPurchaseOrderInfo();
            payPurchaseOrderInfo.setOrderId(purchaseOrderId);
            purchaseOrders = payPurchaseOrderInfoMapper.getListByCondition(payPurchaseOrderInfo);
            SaleOrderInfoVO saleOrderInfoVO=new SaleOrderInfoVO();
            saleOrderInfoVO.setPurchaseOrderId(purchaseOrderId);
            saleOrders = saleOrderInfoMapper.getList(saleOrderInfoVO);
        }
        else if(saleOrderId!=null){
            SaleOrderInfoVO saleOrderInfoVO=new SaleOrderInfoVO();
            saleOrderInfoVO.setOrderId(saleOrderId);
            saleOrders = saleOrderInfoMapper.getList(saleOrderInfoVO);
            if(!CollectionUtils.isEmpty(saleOrders)){
                // The purchase id is taken from the first sale order found, then used to fetch the
                // purchase order.
                purchaseOrderId=saleOrders.get(0)==null?null:saleOrders.get(0).getPurchaseOrderId();
                PayPurchaseOrderInfo payPurchaseOrderInfo=new PayPurchaseOrderInfo();
                payPurchaseOrderInfo.setOrderId(purchaseOrderId);
                purchaseOrders = payPurchaseOrderInfoMapper.getListByCondition(payPurchaseOrderInfo);
            }
        }
        // Both lists must be non-empty; otherwise the BO is returned with all four fields unset. A
        // sale order with no matching purchase order therefore yields an empty result.
        if (!CollectionUtils.isEmpty(purchaseOrders) && !CollectionUtils.isEmpty(saleOrders)) {
            orderBO.setPurchaseOrderId(purchaseOrders.get(0)==null?null:purchaseOrders.get(0).getOrderId());
            orderBO.setPurchaseOrderCode(purchaseOrders.get(0)==null?"":purchaseOrders.get(0).getPurchaseOrderCode());
            orderBO.setSaleOrderId(saleOrders.get(0)==null?null:saleOrders.get(0).getOrderId());
            orderBO.setSaleOrderCode(saleOrders.get(0)==null?"":saleOrders.get(0).getSaleOrderCode());
        }
        return orderBO;
    }

    /**
     * 根据采购订单id查询销售订单信息
     * @param orderId 采购订单id
     * @return 销售订单信息
     */
    public SaleOrderBO obtainSaleOrder(Long orderId) {
        SaleOrderBO saleOrderBO = new SaleOrderBO();
        // A null id returns an empty BO without querying.
        if(orderId==null)
            return saleOrderBO;
        // The purchase id is set even when no sale order is found, so callers can tell a missing
        // sale order by its null saleOrderId.
        saleOrderBO.setPurchaseOrderId(orderId);
        SaleOrderInfoVO saleOrderInfoVO=new SaleOrderInfoVO();
        saleOrderInfoVO.setPurchaseOrderId(orderId);
        List<SaleOrderInfo> saleOrders = saleOrderInfoMapper.getList(saleOrderInfoVO);
        if(!CollectionUtils.isEmpty(saleOrders)){
            saleOrderBO.setSaleOrderId(saleOrders.get(0)==null?null:saleOrders.get(0).getOrderId());
            saleOrderBO.setSaleOrderCode(saleOrders.get(0)==null?"":saleOrders.get(0).getSaleOrderCode());
        }
        return saleOrderBO;
    }

    /**
     * 获取收货单信息集合
     *
     * @param saleOrderInfoVO 条件
     * @return 收货单集合，当前始终为空
     */
    public Map<String, ReceiveDetailBO> obtainReceiveDetail(SaleOrderInfoVO saleOrderInfoVO) {
        // The argument is not read; a new map is created on each call.
        Map<String, ReceiveDetailBO> map = new HashMap<>();
        return map;
    }

    /**
     * 根据外部订单号查询未验收订单信息
     * @param extOrderId
     * @return FscUnacceptedOrderInfoBO
     */
    public FscUnacceptedOrderInfoBO getUnacceptedOrder(List<String> extOrderId){
        // Passes the external order ids through unchanged and returns the supplier service's
        // result as is.
        return fscOrderInfoFromUocService.getUnacceptedOrder(extOrderId);
    }

}
