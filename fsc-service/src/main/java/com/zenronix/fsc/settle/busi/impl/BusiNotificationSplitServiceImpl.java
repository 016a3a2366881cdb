/*
 * Splits a list of orders into groups, each inner list in the result being one group, following a
 * mode string. getSplitResult runs one of three pipelines: one order per group; all orders as one
 * group cut by order count and amount; or orders bucketed by purchase project id, then cut the
 * same way. In the last two, when enumsService reports its supplier-limit switch on, each group is
 * cut again against the limit found through supplierInfoMapper. getSplitResult then drops empty
 * groups.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.BusiNotificationSplitService;
import com.zenronix.fsc.settle.busi.api.vo.OrderInfoVO;
import com.zenronix.fsc.settle.dao.SupplierInfoMapper;
import com.zenronix.fsc.settle.dao.po.SupplierInfo;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiNotificationSplitServiceImpl implements BusiNotificationSplitService {
    private static final Logger logger = LoggerFactory.getLogger(BusiNotificationSplitServiceImpl.class);

    /**
     * Read only by splitBySupInvLimit, with one primary-key lookup per group.
     */
    @Autowired
    private SupplierInfoMapper supplierInfoMapper;

    /**
     * Asked on each noSplitGroup or purchaseUnitGroup call whether the supplier-limit pass runs.
     */
    @Autowired
    private EnumsService enumsService;

    /**
     * Returns null when groupWay matches none of the three names or the pipeline yields no groups
     * (for example "orderGroup" on an empty list); otherwise a new list, possibly empty. The
     * filter removes empty groups the cut steps can emit: splitByMaxOrderNumber keeps an empty
     * input group, and splitBySupInvLimit emits one when a group's first order alone exceeds the
     * limit.
     */
    @Override
    public List<List<OrderInfoVO>> getSplitResult(List<OrderInfoVO> orderInfos, Integer maxOrderNumber, String groupWay,BigDecimal maxOrderAmt) {
        List<List<OrderInfoVO>> orderInfosList = null ;
        List<List<OrderInfoVO>> orderInfosVal = null ;
        if("noSplitGroup".equals(groupWay)){
            orderInfosVal = noSplitGroupWay(orderInfos, maxOrderNumber,maxOrderAmt);
        }
        else if("purchaseUnitGroup".equals(groupWay)){
            orderInfosVal = purchaseUnitGroupWay(orderInfos, maxOrderNumber,maxOrderAmt);
        }
        else if("orderGroup".equals(groupWay)){
            orderInfosVal = orderGroupWay(orderInfos);
        }
        if(null!=orderInfosVal && orderInfosVal.size()>0){
            logger.debug("分组方式"+groupWay+"对应的拆分结果为:"+orderInfosVal.toString());
            orderInfosList = new LinkedList<>();
            for(List<OrderInfoVO> list :orderInfosVal){
                if(null!=list && list.size()>0){
                    orderInfosList.add(list);
                }
            }
        }

        return orderInfosList;
    }

    private List<List<OrderInfoVO>> noSplitGroupWay(List<OrderInfoVO> orderInfos, Integer maxOrderNumber,BigDecimal maxOrderAmt) {
        List<List<OrderInfoVO>> orderInfosList = new LinkedList<>();
        //不按任何条件分组，先把所有订单放在一起，再按数量和金额拆分
        orderInfosList = splitByBase(orderInfos);
        orderInfosList = splitByMaxOrderNumber(orderInfosList,maxOrderNumber,maxOrderAmt);
        // The supplier pass runs after the count and amount cut, so it only splits those groups
        // further and never merges them.
        if(enumsService.splitBySupplierInvoiceLimit()){
            orderInfosList = splitBySupInvLimit(orderInfosList);
        }

        return orderInfosList;
    }

    private List<List<OrderInfoVO>> purchaseUnitGroupWay(List<OrderInfoVO> orderInfos, Integer maxOrderNumber,BigDecimal maxOrderAmt) {
        List<List<OrderInfoVO>> orderInfosList = new LinkedList<>();
        orderInfosList = splitByBase(orderInfos);
        // Bucketing comes before the count and amount cut, so those limits apply within each
        // purchase project and no group mixes projects.
        orderInfosList = splitByPurchaseUnit(orderInfosList);
        orderInfosList = splitByMaxOrderNumber(orderInfosList,maxOrderNumber,maxOrderAmt);
        if(enumsService.splitBySupplierInvoiceLimit()){
            orderInfosList = splitBySupInvLimit(orderInfosList);
        }
        return orderInfosList;
    }

    /**
     * Ignores every limit and the supplier switch.
     */
    private List<List<OrderInfoVO>> orderGroupWay(List<OrderInfoVO> orderInfos) {
        List<List<OrderInfoVO>> orderInfosList = new LinkedList<>();
        List<OrderInfoVO> orderInfoForSingleInvoice = null;
        //分开订单后，一个订单单独为一个开票通知
        for(OrderInfoVO orderInfoVO:orderInfos){
            orderInfoForSingleInvoice = new LinkedList<OrderInfoVO>();
            orderInfoForSingleInvoice.add(orderInfoVO);
            orderInfosList.add(orderInfoForSingleInvoice);
        }

        return orderInfosList;
    }
    /**
     * 所有东西都放到一个list中
     * @param orderInfos
     * @return
     */
    private List<List<OrderInfoVO>> splitByBase(List<OrderInfoVO> orderInfos) {
        // Always returns exactly one group, even for an empty list; a null list throws
        // NullPointerException at the loop.
        List<List<OrderInfoVO>> orderInfosList = new LinkedList<>();
        List<OrderInfoVO> allOrderInfo= new LinkedList<>();
        for(OrderInfoVO orderInfoVO:orderInfos){
            allOrderInfo.add(orderInfoVO);
        }
        orderInfosList.add(allOrderInfo);
        return orderInfosList;
    }
    /**
     * 按供应商分开(没用到)
     * @param orderInfosList
     * @return
     */
    private List<List<OrderInfoVO>> splitBySupplier(List<List<OrderInfoVO>> orderInfosList) {
        // Orders of one supplier from different input groups merge into one bucket; buckets come
        // out in HashMap iteration order, while each keeps encounter order.
        List<List<OrderInfoVO>> orderInfosSplitList = new LinkedList<>();
        Map<Long,List<OrderInfoVO>> supplierMap = new HashMap<>();
        for(List<OrderInfoVO> orderInfoVoList :orderInfosList){
            for(OrderInfoVO orderInfoVO:orderInfoVoList){
                if(supplierMap.containsKey(orderInfoVO.getSupplierNo())){
                    supplierMap.get(orderInfoVO.getSupplierNo()).add(orderInfoVO);
                }
                else{
                    List<OrderInfoVO> newOrderInfoList = new LinkedList<>();
                    newOrderInfoList.add(orderInfoVO);
                    supplierMap.put(orderInfoVO.getSupplierNo(),newOrderInfoList);
                }
            }
        }
        Iterator<Map.Entry<Long, List<OrderInfoVO>>> it = supplierMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Long, List<OrderInfoVO>> entry = it.next();
            orderInfosSplitList.add(entry.getValue());
        }
        return orderInfosSplitList;
    }

    /**
     * 根据供应商配置的上限金额进行拆分
     * @param orderInfosList
     * @return
     */
    private List<List<OrderInfoVO>> splitBySupInvLimit(List<List<OrderInfoVO>> orderInfosList) {
        List<List<OrderInfoVO>> orderInfosSplitList = new LinkedList<>();
        List<OrderInfoVO> orderInfoForSingle = null;//单个供应商商品
        for(List<OrderInfoVO> orderInfoVoList :orderInfosList){
            BigDecimal totalAmt = BigDecimal.ZERO;
            Long supplierNo = null;
            for(OrderInfoVO orderInfoVO:orderInfoVoList){
                totalAmt = totalAmt.add(orderInfoVO.getOrderAmt());
                supplierNo = orderInfoVO.getSupplierNo();
            }
            // The whole group is checked against one supplier, the one on its last order; a
            // missing configuration row aborts the entire split with BusinessException.
            SupplierInfo supplierInfo = supplierInfoMapper.selectByPrimaryKey(supplierNo);
            if(supplierInfo==null) {
                throw new BusinessException("RSP_CODE_DAO_ERROR","开票通知业务服务-供应商开票限额配置表，供应商ID:" + String.valueOf(supplierNo) + "找不到对应配置信息");
            }
            // Groups within the limit, and single-order groups even above it, pass through as the
            // same list object. Others are cut greedily: when an order pushes the running sum
            // above the limit, the orders so far close a group and the sum restarts at that order.
            // Limit 100, amounts 60, 50, 30, 120: sums 60, 110 (cut, restart 50), 80, 200 (cut,
            // restart 120), giving [60], [50, 30], [120]. Amounts 150, 20 give [], [150], [20].
            if(supplierInfo.getSupInvLimit().compareTo(totalAmt)<0  && orderInfoVoList.size()>1){
                orderInfoForSingle = new LinkedList<>();
                BigDecimal sumAmtForLoop = BigDecimal.ZERO;//循环过程中的单个金额总和
                for(OrderInfoVO orderInfoVO:orderInfoVoList) {
                    sumAmtForLoop = sumAmtForLoop.add(orderInfoVO.getOrderAmt());
                    if(sumAmtForLoop.compareTo(supplierInfo.getSupInvLimit())>0){//如果循环过程中金额大于限制金额，那么就把之前的生成为一个商品组，继续循环
                        orderInfosSplitList.add(orderInfoForSingle);
                        orderInfoForSingle = new LinkedList<>();
                        sumAmtForLoop = BigDecimal.ZERO.add(orderInfoVO.getOrderAmt());
                    }
                    orderInfoForSingle.add(orderInfoVO);
                }
                if(orderInfoForSingle.size()>0){
                    orderInfosSplitList.add(orderInfoForSingle);
                }

            }
            else{
                orderInfosSplitList.add(orderInfoVoList);
            }
        }
        return orderInfosSplitList;
    }
    /**
     * 根据最大订单数量和最大金额（单位：万）拆分
     * @param orderInfosList
     * @param maxOrderNumber
     * @param maxOrderAmt
     * @return
     */
    private List<List<OrderInfoVO>> splitByMaxOrderNumber(List<List<OrderInfoVO>> orderInfosList,Integer maxOrderNumber,BigDecimal maxOrderAmt) {
        // maxOrderAmt counts in ten-thousands: 1 caps a group at 10000. The running total includes
        // the current order before both checks; a cut restarts it at that order. maxOrderNumber 2,
        // maxOrderAmt 1, amounts 6000, 3000, 5000, 1000: totals 6000, 9000, then 14000 closes
        // [6000, 3000], restart 5000, then 6000 gives [5000, 1000]. A maxOrderNumber of 0 or less
        // yields one order per group; either limit null throws NullPointerException once an order
        // is processed.
        List<List<OrderInfoVO>> orderInfosSplitList =  new LinkedList<>();
        List<OrderInfoVO> minOrderInfoForSingle = null;
        for(List<OrderInfoVO> orderInfoVoList :orderInfosList){
            minOrderInfoForSingle = new LinkedList<>();
            // 开票通知金额总和
            BigDecimal amt =BigDecimal.ZERO;
            for(OrderInfoVO orderInfoVO:orderInfoVoList){
                amt = amt.add(orderInfoVO.getOrderAmt());
                // 当金额超出阈值或订单数量超出阈值时，将当前集合加入到分组集合
                // 清除当前集合 重新存入订单信息
                if (amt.compareTo(maxOrderAmt.multiply(new BigDecimal("10000"))) > 0 ){
                    // Prevents an empty group when the first order of a group alone exceeds the
                    // cap; that order then ends up in a group by itself.
                    if(!minOrderInfoForSingle.isEmpty() && minOrderInfoForSingle.size()>0){
                        orderInfosSplitList.add(minOrderInfoForSingle);
                    }
                    minOrderInfoForSingle = new LinkedList<>();
                    amt = orderInfoVO.getOrderAmt();
                }
                if (minOrderInfoForSingle.size()>=maxOrderNumber){
                    if(!minOrderInfoForSingle.isEmpty() && minOrderInfoForSingle.size()>0){
                        orderInfosSplitList.add(minOrderInfoForSingle);
                    }
                    minOrderInfoForSingle = new LinkedList<>();
                    amt = orderInfoVO.getOrderAmt();
                }
                minOrderInfoForSingle.add(orderInfoVO);
            }
            orderInfosSplitList.add(minOrderInfoForSingle);
        }
        return orderInfosSplitList;
    }

    /**
     * 根据采购单位拆分
     * @param orderInfosList
     * @return
     */
    private List<List<OrderInfoVO>> splitByPurchaseUnit(List<List<OrderInfoVO>> orderInfosList) {
        // A null purchase project id forms its own HashMap bucket; buckets never combine across
        // input groups, keep encounter order inside, and come out in HashMap iteration order.
        List<List<OrderInfoVO>> orderInfosSplitList = new LinkedList<>();
        List<Map<Long,List<OrderInfoVO>>> valList = new LinkedList<>();
        for (List<OrderInfoVO> orderInfoVoList :orderInfosList){
            Map<Long,List<OrderInfoVO>> purUnitMap = new HashMap<>() ;
            for (OrderInfoVO orderInfoVO : orderInfoVoList ){
                if(purUnitMap.containsKey(orderInfoVO.getPurchaseProjectId())){
                    purUnitMap.get(orderInfoVO.getPurchaseProjectId()).add(orderInfoVO);
                }
                else {
                    List<OrderInfoVO> newOrderInfoVOList = new LinkedList<>() ;
                    newOrderInfoVOList.add(orderInfoVO);
                    purUnitMap.put(orderInfoVO.getPurchaseProjectId(),newOrderInfoVOList);
                }
            }
            valList.add(purUnitMap);
        }
        for (Map<Long,List<OrderInfoVO>> map : valList){
            Iterator<Map.Entry<Long, List<OrderInfoVO>>> it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Long, List<OrderInfoVO>> entry = it.next();
                orderInfosSplitList.add(entry.getValue());
            }
        }
        return orderInfosSplitList;
    }


}
