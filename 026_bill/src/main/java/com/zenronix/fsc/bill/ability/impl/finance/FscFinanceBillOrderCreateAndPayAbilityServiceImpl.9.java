package com.zenronix.fsc.bill.ability.impl.finance;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.bill.ability.api.finance.FscFinanceBillOrderCreateAndPayAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscCreateFinanceBillOrderAbilityReqBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscSaleOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.uoc.common.ability.api.PebExtInspectionDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtInspectionCheckBO;
import com.zenronix.uoc.common.ability.bo.PebExtInspectionDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtInspectionDetailsListQueryRspBo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Finance bill order service implementation. Builds the automatic upstream invoice request
 * from order data, looks up invoice settings, and checks prepayment and acceptance records
 * before settlement.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinanceBillOrderCreateAndPayAbilityService")
public class FscFinanceBillOrderCreateAndPayAbilityServiceImpl implements FscFinanceBillOrderCreateAndPayAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscFinanceBillOrderCreateAndPayAbilityServiceImpl.class);
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;

    private static final Integer GROUPWAY_NOSPLIT = 0;

    @Value("${fsc.main.electricity.pro.org:100100}")
    private String electricityOrg;

    @Autowired
    private PebExtInspectionDetailsListQueryAbilityService pebExtInspectionDetailsListQueryAbilityService;

    @Autowired
    private FscSaleOrderListQueryAtomService fscSaleOrderListQueryAtomService;

    /**
     * 下游订单满足开票，带动开票参数计算
     */
    private FscCreateFinanceBillOrderAbilityReqBO calAutoBillParam(
            FscCreateFinanceBillOrderAbilityReqBO reqBO,
            Map<Long, FscOrderInfoBO> fscOrderInfoBoMap,
            Boolean autoEnableBill) {
        ArrayList<FscOrderInfoBO> fscOrderInfoBOS = new ArrayList<>(fscOrderInfoBoMap.values());
        FscCreateFinanceBillOrderAbilityReqBO newReqBO = new FscCreateFinanceBillOrderAbilityReqBO();
        // 筛选存在未提交的上游开票关联的订单
        Map<Long, FscOrderInfoBO> fscOrderInfoMap = new HashMap<>(16);
        // Keep only orders that have at least one relation of type PRO_INVOICE in the UNCOMMITTED
        // state. The map is keyed by acceptOrderId, so an order with several matching relations is
        // still added only once.
        fscOrderInfoBoMap.forEach((acceptOrderId, fscOrderInfoBO) ->
                fscOrderInfoBO.getFscRelInfoBos().forEach(fscProFscRelInfoBo -> {
                    if (FscConstants.FscRelType.PRO_INVOICE.equals(fscProFscRelInfoBo.getRelType())
                            && FscConstants.FscRelStatus.UNCOMMITTED.equals(fscProFscRelInfoBo.getRelState())){
                        fscOrderInfoMap.put(acceptOrderId, fscOrderInfoBO);}
                }));
            // autoEnableBill is unboxed here, so callers must pass a non-null value. If no order
            // qualifies, or auto billing is off, the method falls through and returns a request
            // with only the enable flag set to false.
            if (!CollectionUtils.isEmpty(fscOrderInfoMap) && autoEnableBill) {
                // The operating entity comes from the first value of the incoming map, not the
                // filtered one. This relies on all orders in one call sharing the same
                // operationNo.
                String operationNo = fscOrderInfoBOS.get(0).getOperationNo();
                // 未配置运营主体时，走默认电商作为上游主体
                if (StringUtils.isEmpty(operationNo)) {
                    operationNo = electricityOrg;
                }
                // 校验开票信息，获取参数
                FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO invoiceRspBO = checkInvoiceParam(operationNo);
                newReqBO.setUserId(reqBO.getUserId());
                newReqBO.setName(reqBO.getName());
                newReqBO.setOrgId(reqBO.getOrgId());
                newReqBO.setOrgName(reqBO.getOrgName());
                newReqBO.setCompanyId(reqBO.getCompanyId());
                newReqBO.setCompanyName(reqBO.getCompanyName());
                newReqBO.setRuleType(GROUPWAY_NOSPLIT);
                newReqBO.setOrderFlow(reqBO.getOrderFlow());
                if ("2".equals(reqBO.getOrderSource())) {
                    newReqBO.setMakeType(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE);
                } else {
                    newReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
                }
                newReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
                newReqBO.setOrderSource(reqBO.getOrderSource());
                newReqBO.setSupplierName(reqBO.getSupplierName());
                newReqBO.setSupplierId(reqBO.getSupplierId());
                newReqBO.setPurchaserId(reqBO.getPurchaserId());
                newReqBO.setMaxCharge(reqBO.getMaxCharge());
                newReqBO.setMaxOrderCount(reqBO.getMaxOrderCount());
                // Buyer and invoice fields come from the upstream entity's default invoice
                // settings, not from the request. checkInvoiceParam has already ensured the
                // invoice and address objects are non-null.
                newReqBO.setBuyName(invoiceRspBO.getAccountInvoiceBO().getInvoiceTitle());
                newReqBO.setInvoiceType(invoiceRspBO.getAccountInvoiceBO().getInvoiceType());
                // invoiceClass is held as a String and parsed here. A non-numeric value throws
                // NumberFormatException.
                newReqBO.setInvoiceCategory(Integer.valueOf(invoiceRspBO.getAccountInvoiceBO().getInvoiceClass()));
                newReqBO.setTaxNo(invoiceRspBO.getAccountInvoiceBO().getTaxpayerId());
                newReqBO.setBank(invoiceRspBO.getAccountInvoiceBO().getBank());
                newReqBO.setBank(invoiceRspBO.getAccountInvoiceBO().getBank());
                newReqBO.setAccount(invoiceRspBO.getAccountInvoiceBO().getAccount());
                newReqBO.setAddress(invoiceRspBO.getAccountInvoiceBO().getAddress());
                newReqBO.setPhone(invoiceRspBO.getAccountInvoiceBO().getPhone());
                newReqBO.setReceiveName(invoiceRspBO.getUmcInvoiceAddressBO().getContactNameWeb());
                newReqBO.setReceiveAddr(invoiceRspBO.getUmcInvoiceAddressBO().getAddrDesc());
                newReqBO.setReceivePhone(invoiceRspBO.getUmcInvoiceAddressBO().getTel());
                newReqBO.setReceiveEmail(invoiceRspBO.getUmcInvoiceAddressBO().getElcInvoiceEmail());
                newReqBO.setTownCode(invoiceRspBO.getUmcInvoiceAddressBO().getTownId());
                newReqBO.setTown(invoiceRspBO.getUmcInvoiceAddressBO().getTownName());
                newReqBO.setAreaCode(invoiceRspBO.getUmcInvoiceAddressBO().getCountyId());
                newReqBO.setArea(invoiceRspBO.getUmcInvoiceAddressBO().getCountyName());
                newReqBO.setCityCode(invoiceRspBO.getUmcInvoiceAddressBO().getCityId());
                newReqBO.setCity(invoiceRspBO.getUmcInvoiceAddressBO().getCityName());
                newReqBO.setProvinceCode(invoiceRspBO.getUmcInvoiceAddressBO().getProvinceId());
                newReqBO.setProvince(invoiceRspBO.getUmcInvoiceAddressBO().getProvinceName());
                // This value is replaced further down by the single group built from the filtered
                // orders.
                newReqBO.setSplitOrderList(reqBO.getSplitOrderList());
                newReqBO.setOrderType(reqBO.getOrderType());
                newReqBO.setAutoBill(1);
                newReqBO.setOrgPath(reqBO.getOrgPath());
                newReqBO.setIsprofess(reqBO.getIsprofess());
                newReqBO.setSettleType(FscConstants.SettleType.INSPECTION);
                List<SplitOrderBO> splitOrderList = new ArrayList<>();
                // 拆单组数据
                BigDecimal totalPurAmt = fscOrderInfoMap.values().stream().map(FscOrderInfoBO::getInspTotalPurchaseMoney).reduce(BigDecimal.ZERO, BigDecimal::add);
                // All qualifying orders go into one split group, which matches the no-split rule
                // type set above.
                SplitOrderBO splitOrderBO = new SplitOrderBO();
                // 设置金额
                splitOrderBO.setAmount(totalPurAmt);
                // 设置订单数量
                splitOrderBO.setOrderNum(fscOrderInfoMap.size());
                List<RelOrderBO> relOrderList = new ArrayList<>();
                for (FscOrderInfoBO fscOrderInfoBO : fscOrderInfoMap.values()) {
                    RelOrderBO relOrderBO = new RelOrderBO();
                    relOrderBO.setAmount(fscOrderInfoBO.getInspTotalPurchaseMoney());
                    relOrderBO.setOrderId(fscOrderInfoBO.getOrderId());
                    relOrderBO.setAcceptOrderId(fscOrderInfoBO.getAcceptOrderId());
                    // supplierId is held as a String and must parse as a long.
                    relOrderBO.setSupId(Long.valueOf(fscOrderInfoBO.getSupplierId()));
                    relOrderBO.setSupName(fscOrderInfoBO.getSupplierName());
                    relOrderList.add(relOrderBO);
                }
                splitOrderBO.setRelOrderList(relOrderList);
                splitOrderList.add(splitOrderBO);
                newReqBO.setSplitOrderList(splitOrderList);
                // 参数校验
                val(newReqBO, true);
                if (log.isDebugEnabled()) {
                    log.debug("带动上游开票上游入参：{}", JSON.toJSONString(newReqBO, SerializerFeature.WriteMapNullValue));
                }
                // This is always true here because the outer condition already required a
                // non-empty map. The checks below therefore always run before the flag is set to
                // true.
                if (!CollectionUtils.isEmpty(fscOrderInfoMap)) {
                    // 校验订单数据是否满足
                    checkOrderParam(fscOrderInfoMap, newReqBO, true);
                    // 校验下游发票
                    checkInvoice(reqBO, fscOrderInfoMap.values().iterator().next().getPayType());
                    newReqBO.setAotuBillEnable(true);
                }
                return newReqBO;
            }
            newReqBO.setAotuBillEnable(false);
            return newReqBO;
    }

    /**
     * 校验上游发票
     */
    private FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO checkInvoiceParam(String orgId) {
        //1.查询上游配置的发票
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO invoiceReqBO = new FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO();
        // orgId must be numeric. The configured default 100100 is used when the order has no
        // operationNo.
        invoiceReqBO.setOrgId(Long.valueOf(orgId));
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO invoiceRspBO =
                fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService.qryMain(invoiceReqBO);
        // "0000" is the success code. Any other code is rethrown with the service's own
        // description.
        if (!"0000".equals(invoiceRspBO.getRespCode())) {
            throw new FscBusinessException("191014", invoiceRspBO.getRespDesc());
        }
        if (null == invoiceRspBO.getAccountInvoiceBO()) {
            throw new FscBusinessException("191014", "下游带动上游开票时，上游默认发票不能为空");
        }
        if (null == invoiceRspBO.getUmcInvoiceAddressBO()) {
            throw new FscBusinessException("191014", "下游带动上游开票时，上游默认收票地址不能为空");
        }
        return invoiceRspBO;
    }

    /**
     * 预付、分阶段、账期付款时，校验订单预收是否已完成认领
     */
    public void checkPrePayBill(List<Long> orderIdList, Long payeeId, Integer payType) {
        // The check runs only for prepaid, staged and period payments. An empty or null order list
        // skips it entirely.
        if (!CollectionUtils.isEmpty(orderIdList) &&
                (FscConstants.FscPayType.FSC_PAY_TYPE_PREP.equals(payType) ||
                        FscConstants.FscPayType.FSC_PAY_TYPE_STAGE.equals(payType) ||
                        FscConstants.FscPayType.FSC_PAY_TYPE_PERIOD.equals(payType))) {
            // 查询应付汇总
            FscShouldPayPO queryVo = new FscShouldPayPO();
            queryVo.setOrderIds(orderIdList);
            // This yields one summarized row per order, carrying the amount due and the claimed
            // amount.
            List<FscShouldPayPO> list = fscShouldPayMapper.getAdvanceListSum(queryVo);
            if (!CollectionUtils.isEmpty(list)) {
                list.forEach(x -> {
                    // compareTo ignores scale, so 100.0 and 100.00 count as equal. Any difference,
                    // whether under-claimed or over-claimed, blocks settlement. The first
                    // mismatching row throws and stops the loop.
                    if (x.getShouldPayAmount().compareTo(x.getClaimAmt()) != 0) {
                        throw new FscBusinessException("190000", "订单号：" + x.getOrderCodeStr() + "需要完成预收认领才可以发起结算！");
                    }
                });
            }
        }
    }

    private void checkAcceptOrder(List<PebExtInspectionCheckBO> inspectionVoucherBos, Integer settleType,Integer receiveType) {
        // Order-based settlement checks only that the sale orders exist for this receive type. Any
        // other settle type checks inspection vouchers instead.
        if (FscConstants.SettleType.ORDER.equals(settleType)) {
            // Duplicate order ids from several vouchers of the same order are collapsed before the
            // query.
            List<Long> orderIdList = inspectionVoucherBos.stream().map(PebExtInspectionCheckBO::getOrderId).distinct().collect(Collectors.toList());
            FscSaleOrderListQueryAtomReqBO fscSaleOrderListQueryAtomReqBO = new FscSaleOrderListQueryAtomReqBO();
            fscSaleOrderListQueryAtomReqBO.setOrderIds(orderIdList);
            fscSaleOrderListQueryAtomReqBO.setReceiveType(receiveType);
            log.debug("依据订单发起即挂即付查询订单信息入参：{}",JSON.toJSONString(fscSaleOrderListQueryAtomReqBO));
            FscSaleOrderListQueryAtomRspBO fscSaleOrderListQueryAtomRspBO = fscSaleOrderListQueryAtomService.qrySaleOrderList(fscSaleOrderListQueryAtomReqBO);
            log.debug("依据订单发起即挂即付查询订单信息出参：{}",JSON.toJSONString(fscSaleOrderListQueryAtomRspBO));
            // A null response and an empty order map are both treated as "order not found".
            if (Objects.isNull(fscSaleOrderListQueryAtomRspBO) || CollectionUtils.isEmpty(fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap())){
                throw new FscBusinessException("190000", "未查询到对应的订单信息！");
            }
        } else {
            PebExtInspectionDetailsListQueryReqBO queryReqBO = new PebExtInspectionDetailsListQueryReqBO();
            queryReqBO.setInspectionVoucherBos(inspectionVoucherBos);
            PebExtInspectionDetailsListQueryRspBo queryRspBo = pebExtInspectionDetailsListQueryAbilityService.getInspectionList(queryReqBO);
            if (!"0000".equals(queryRspBo.getRespCode())) {
                throw new FscBusinessException("198888", "查询订单验收单校验接口失败：" + queryRspBo.getRespDesc());
            }
            // A non-empty sale voucher number is how the inspection service reports orders lacking
            // an acceptance record. Settlement is refused until that is resolved.
            if (!StringUtils.isEmpty(queryRspBo.getSaleVoucherNo())) {
                throw new FscBusinessException("190000", "订单号：" + queryRspBo.getSaleVoucherNo() + "存在验收单不存在的情况，请运维处理后再发起结算。");
            }
        }
    }
}
