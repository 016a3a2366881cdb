/*
 * Builds a settlement-side view of sales orders by querying the order-center sales detail service
 * and converting each returned row into an FscOrderInfoBO holding FscOrderItemBO lines.
 * qrySaleOrderList forwards paging, order ids and relId downstream and stops on a non-success
 * code. When relId is set, it loads that settlement order and takes its receive type.
 * buildOrderInfo then uses that receive type to choose between the down (sales) and up (purchase)
 * remaining-invoice figures for each line and header. It derives tax, untaxed, purchase and
 * settle-unit amounts, and fills the response with a map keyed by accept order id plus sets of
 * order numbers and operator names.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderItemBO;
import com.zenronix.fsc.busibase.atom.api.FscSaleOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.TaxUtils;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocPebChildOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPebOrderItemAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPebUpperOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscSaleOrderListQueryAtomServiceImpl implements FscSaleOrderListQueryAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscSaleOrderListQueryAtomServiceImpl.class);

    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;

    /**
     * Tab id sent with every downstream query; read from configuration, with a default when the
     * key is unset.
     */
    @Value("${saleOrderTabId:30001}")
    private Integer TAB_ID;

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Override
    public FscSaleOrderListQueryAtomRspBO qrySaleOrderList(FscSaleOrderListQueryAtomReqBO reqBO) {
        UocSalesSingleDetailsListQueryReqBO saleDetailsReqBO = new UocSalesSingleDetailsListQueryReqBO();
        // The default page size is only applied when none is given; otherwise the given page size is
        // copied to the downstream request.
        if (reqBO.getPageSize() == null) {
            saleDetailsReqBO.setPageSize(10000);
        } else {
            saleDetailsReqBO.setPageSize(reqBO.getPageSize());
        }
        // Queries are fixed to non-after-sales records whatever the caller asks.
        saleDetailsReqBO.setIsAfterSales(false);
        saleDetailsReqBO.setOrderIdList(reqBO.getOrderIds());
        saleDetailsReqBO.setRelId(reqBO.getRelId());
        saleDetailsReqBO.setTabId(TAB_ID);
        saleDetailsReqBO.setPageNo(reqBO.getPageNo());
        log.debug("查询销售单入参："+ JSONObject.toJSONString(saleDetailsReqBO));
        UocSalesSingleDetailsListQueryRspBO saleDetailsRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(saleDetailsReqBO);
        // Any code other than "0000" is rethrown with the downstream code and description, so no
        // partial response is built.
        if (!saleDetailsRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(saleDetailsRspBO.getRespCode(), "查询订单信息失败:" + saleDetailsRspBO.getRespDesc());
        }
        log.debug("查询销售单出参："+ JSONObject.toJSONString(saleDetailsRspBO));
        FscSaleOrderListQueryAtomRspBO rspBO = new FscSaleOrderListQueryAtomRspBO();
        // relId is treated as a settlement order id. Its receive type overwrites any the caller
        // set in reqBO, and this must happen before buildOrderInfo, whose line filters and amount
        // sources all branch on it. A relId matching no settlement order throws.
        if (reqBO.getRelId() != null) {
            FscOrderPO orderPO = new FscOrderPO();
            orderPO.setFscOrderId(reqBO.getRelId());
            orderPO = fscOrderMapper.getModelBy(orderPO);
            if (orderPO == null) throw new FscBusinessException("198888", "未查询到结算单信息！");
            reqBO.setReceiveType(orderPO.getReceiveType());
        }
        buildOrderInfo(saleDetailsRspBO.getRows(), rspBO, reqBO);
        // Paging figures are copied from the downstream response, so they count downstream rows,
        // not the lines left after zero-quantity filtering.
        rspBO.setTotal(saleDetailsRspBO.getTotal());
        rspBO.setRecordsTotal(saleDetailsRspBO.getRecordsTotal());
        rspBO.setPageNo(saleDetailsRspBO.getPageNo());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Each row is one order. All its child orders share a single FscOrderInfoBO and a single item
     * list, and the three response fields are set only after every row is processed.
     */
    private void buildOrderInfo(List<UocPebUpperOrderAbilityBO> rows, FscSaleOrderListQueryAtomRspBO rspBO, FscSaleOrderListQueryAtomReqBO reqBO) {
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = new HashMap<>();
        Set<String> orderCodeList = new HashSet<>();
        Set<String> orderOperList = new HashSet<>();
        for (UocPebUpperOrderAbilityBO row : rows) {
            // The header starts as a JSON round-trip copy of the first child order, so fields with
            // matching names carry over; the row must have at least one child order.
            FscOrderInfoBO fscOrderInfoBO = JSON.parseObject(JSON.toJSONString(row.getChildOrderList().get(0)), FscOrderInfoBO.class);
            List<FscOrderItemBO> fscOrderItemBOS = new ArrayList<>();
            for (UocPebChildOrderAbilityBO childOrderBo : row.getChildOrderList()) {
                for (UocPebOrderItemAbilityBO orderItemBo : childOrderBo.getOrderItemList()) {
                    // 清单
                    FscOrderItemBO fscOrderItemBO = JSONObject.parseObject(JSON.toJSONString(orderItemBo), FscOrderItemBO.class);
                    //结算单对象属性
                    if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) || FscConstants.FscOrderReceiveType.INDIVIDUAL.equals(reqBO.getReceiveType())) {
                        // For purchase or individual receive types, lines with zero down
                        // remaining-invoice quantity are dropped, and amount, quantity and price
                        // come from the sales side.
                        if (orderItemBo.getDownLeaveInvoiceNum().compareTo(BigDecimal.ZERO) == 0) {
                            continue;
                        }
                        //销售总金额
                        fscOrderItemBO.setTotalAmt(new BigDecimal(orderItemBo.getSaleFeeMoney()));
                        //金额
                        fscOrderItemBO.setAmt(orderItemBo.getDownLeaveInvoiceAmt());
                        //数量
                        fscOrderItemBO.setNum(orderItemBo.getDownLeaveInvoiceNum());
                        //商品单价
                        fscOrderItemBO.setPrice(new BigDecimal(orderItemBo.getSellingPrice()));

                    }
                    // For the operation receive type, lines with zero up remaining quantity are
                    // dropped, and figures come from the purchase side. With any other receive
                    // type, or none, no line is dropped and amt, num and price keep their
                    // JSON-copied values.
                    if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                        if (orderItemBo.getUpLeaveInvoiceNum().compareTo(BigDecimal.ZERO) == 0) {
                            continue;
                        }
                        //采购总金额
                        fscOrderItemBO.setTotalAmt(new BigDecimal(orderItemBo.getPurchaseFeeMoney()));
                        //金额
                        fscOrderItemBO.setAmt(orderItemBo.getUpLeaveInvoiceAmt());
                        fscOrderItemBO.setNum(orderItemBo.getUpLeaveInvoiceNum());
                        //商品单价
                        fscOrderItemBO.setPrice(new BigDecimal(orderItemBo.getPurchasingPrice()));

                    }
                    //接单id
                    fscOrderItemBO.setAcceptOrderId(Long.parseLong(row.getSaleVoucherId()));
                    //订单id
                    fscOrderItemBO.setOrderId(Long.valueOf(childOrderBo.getOrderId()));
                    fscOrderItemBO.setSkuNo(orderItemBo.getSkuCode());
                    BigDecimal returnCount = new BigDecimal(orderItemBo.getReturnCount());
                    BigDecimal refuseCount = new BigDecimal(orderItemBo.getRefuseCount());
                    //销售数量
                    fscOrderItemBO.setTotalNum(new BigDecimal(orderItemBo.getPurchaseCount()).subtract(returnCount).subtract(refuseCount));
                    // Send count is overwritten only when the downstream string is non-empty;
                    // otherwise the JSON-copied value stays.
                    if(!StringUtils.isEmpty(orderItemBo.getSendCount())) {fscOrderItemBO.setSendCount(new BigDecimal(orderItemBo.getSendCount()));}
                    //商品编码
                    fscOrderItemBO.setSkuIdExt(orderItemBo.getOutSkuId());
                    //处理明细税率,原先给的是16，调用工具类要转成0.16
                    fscOrderItemBO.setTaxRate(new BigDecimal(orderItemBo.getTax()).divide(new BigDecimal(100), 2, 4));
                    fscOrderItemBO.setUnit(orderItemBo.getUnitName());
                    //处理税额
                    if (null != fscOrderItemBO.getAmt()) {
                        fscOrderItemBO.setTaxAmt(TaxUtils.calTaxAmt(fscOrderItemBO.getAmt(), fscOrderItemBO.getTaxRate()));
                        fscOrderItemBO.setUntaxAmt(fscOrderItemBO.getAmt().subtract(fscOrderItemBO.getTaxAmt()));
                    }
                    //销售金额
                    fscOrderItemBO.setSaleAmt(new BigDecimal(orderItemBo.getSaleFeeMoney()));
                    //销售单价
                    fscOrderItemBO.setSalePrice(new BigDecimal(orderItemBo.getSellingPrice()));

                    // Sales tax figures always use the full sales fee, whatever the receive type,
                    // while amt above depends on it.
                    fscOrderItemBO.setSaleTaxAmt(TaxUtils.calTaxAmt(fscOrderItemBO.getSaleAmt(), fscOrderItemBO.getTaxRate()));
                    fscOrderItemBO.setSaleUntaxAmt(fscOrderItemBO.getSaleAmt().subtract(fscOrderItemBO.getSaleTaxAmt()));
                    //采购金额
                    fscOrderItemBO.setPurchaseAmt(new BigDecimal(orderItemBo.getPurchasingPrice()).multiply(fscOrderItemBO.getNum()));
                    //采购单价
                    fscOrderItemBO.setPurchasePrice(new BigDecimal(orderItemBo.getPurchasingPrice()));

                    fscOrderItemBO.setPurchaseTaxAmt(TaxUtils.calTaxAmt(fscOrderItemBO.getPurchaseAmt(), fscOrderItemBO.getTaxRate()));
                    fscOrderItemBO.setPurchaseUntaxAmt(fscOrderItemBO.getPurchaseAmt().subtract(fscOrderItemBO.getPurchaseTaxAmt()));
                    fscOrderItemBO.setOrderItemId(Long.parseLong(orderItemBo.getOrderItemId()));
                    // The same downstream item id fills both id fields.
                    fscOrderItemBO.setOrdItemId(Long.parseLong(orderItemBo.getOrderItemId()));
                    fscOrderItemBO.setOrderCode(row.getSaleVoucherNo());
                    // 设置销售单位转换率
                    fscOrderItemBO.setSalesUnitRate(orderItemBo.getSalesUnitRate());
                    fscOrderItemBO.setSettleUnit(orderItemBo.getSettleUnit());
                    //设置上级订单主键和订单项主键
                    if (!StringUtils.isEmpty(orderItemBo.getLmOrderId())) {
                        fscOrderItemBO.setUpperOrderId(Long.parseLong(row.getUpperOrderId()));
                        fscOrderItemBO.setUpperOrderNo(row.getUpperOrderNO());
                        fscOrderItemBO.setUpperOrdItemId(Long.parseLong(orderItemBo.getLmOrderId()));
                    }
                    // Settle figures need a positive rate and a price. Price 12 with rate 3 gives
                    // a settle price of 4.00000000 (scale 8, HALF_UP), and num 2 gives a settle
                    // num of 6.
                    if(fscOrderItemBO.getSalesUnitRate() != null && fscOrderItemBO.getSalesUnitRate().compareTo(BigDecimal.ZERO) > 0 && fscOrderItemBO.getPrice() != null){
                        fscOrderItemBO.setSettlePrice(fscOrderItemBO.getPrice().divide(fscOrderItemBO.getSalesUnitRate(),8, 4));
                        fscOrderItemBO.setSettleNum(fscOrderItemBO.getNum().multiply(fscOrderItemBO.getSalesUnitRate()));
                    }
                    fscOrderItemBOS.add(fscOrderItemBO);
                }
                ///结算单对象属性
                //接单id
                fscOrderInfoBO.setAcceptOrderId(Long.parseLong(row.getSaleVoucherId()));
                //订单id
                fscOrderInfoBO.setOrderId(Long.parseLong(row.getOrderId()));
                //外部订单号
                fscOrderInfoBO.setExtOrderNo(row.getOutOrderId());
                //供应商名称
                fscOrderInfoBO.setSupplierName(row.getSupName());
                //供应商编码
                fscOrderInfoBO.setSupplierNo(row.getChildOrderList().get(0).getSupplierNo());
                //供应商id
                fscOrderInfoBO.setSupplierId(row.getSupNo());
                //项目经理
                fscOrderInfoBO.setProOrgName(row.getProName());
                //项目经理id
                fscOrderInfoBO.setProOrgId(row.getProNo());
                //下单组织名称
                fscOrderInfoBO.setPurchaserName(childOrderBo.getPurName());
                // 下单组织id
                fscOrderInfoBO.setPurchaserId(childOrderBo.getPurNo());
                // Payment days are optional; when absent, the JSON-copied value stays.
                if (childOrderBo.getPaymentDays() != null) {
                    fscOrderInfoBO.setPayNodeAccountDays(childOrderBo.getPaymentDays().intValue());
                }
                //订单编号
                fscOrderInfoBO.setOrderNo(row.getSaleVoucherNo());
                //业务模式
                if (StringUtils.isNotBlank(childOrderBo.getTradeMode())) {
                    fscOrderInfoBO.setBusiMode(Integer.valueOf(childOrderBo.getTradeMode()));
                }
                //采购账套
                if(!StringUtils.isBlank(childOrderBo.getPurAccount())){
                  fscOrderInfoBO.setAccountSetId(Long.valueOf(childOrderBo.getPurAccount()));
                }
                fscOrderInfoBO.setAccountSetName(childOrderBo.getPurAccountName());
                // Purchase and individual receive types take the acceptance number, total and
                // remaining-invoice amount from the sales side. Operation takes them from the
                // purchase voucher and up amounts.
                if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) || FscConstants.FscOrderReceiveType.INDIVIDUAL.equals(reqBO.getReceiveType())) {
                    //验收单单号
                    fscOrderInfoBO.setOrderNo(row.getSaleVoucherNo());
                    //验收总金额
                    fscOrderInfoBO.setInspTotalMoney(new BigDecimal(childOrderBo.getSaleFeeMoney()));
                    //验收待开票金额
                    fscOrderInfoBO.setInspInvoiceMoney(childOrderBo.getDownTotalLeaveInvoiceAmt());
                }
                if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                    //验收单单号
                    fscOrderInfoBO.setOrderNo(row.getPurchaseVoucherNo());
                    //验收总金额
                    fscOrderInfoBO.setInspTotalMoney(new BigDecimal(childOrderBo.getPurchaseFeeMoney()));
                    //验收待开票金额
                    fscOrderInfoBO.setInspInvoiceMoney(childOrderBo.getUpTotalLeaveInvoiceAmt());
                }
                //接单清单表
                fscOrderInfoBO.setFscOrderItemBOS(fscOrderItemBOS);
                //设置订单类型
                fscOrderInfoBO.setOrderType(Integer.valueOf(row.getOrderType()));
                //操作人字段
                fscOrderInfoBO.setOperatorId(childOrderBo.getOperatorId());
                fscOrderInfoBO.setOperatorName(childOrderBo.getOperatorName());
                fscOrderInfoBO.setOperationNo(childOrderBo.getOperationNo());
                // Every child order of a row puts the same object under the same accept order id;
                // if two rows share an accept id, the later row replaces the earlier.
                fscOrderInfoBoMap.put(fscOrderInfoBO.getAcceptOrderId(), fscOrderInfoBO);
                //获取所有的订单编号
                orderCodeList.add(row.getSaleVoucherNo());
                if(!StringUtils.isEmpty(childOrderBo.getOperatorName())){
                    orderOperList.add(childOrderBo.getOperatorName());
                }
            }
            // After the child-order loop, the header holds the lines gathered from all child
            // orders of the row.
            fscOrderInfoBO.setFscOrderItemBOS(fscOrderItemBOS);
        }
        rspBO.setFscOrderInfoBoMap(fscOrderInfoBoMap);
        rspBO.setOrderCodeList(orderCodeList);
        rspBO.setOrderOperList(orderOperList);
    }

}
