package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderItemBO;
import com.zenronix.fsc.bo.FscOrderItemReqBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.common.ability.api.FscBusinessPendingTodoAbilityService;
import com.zenronix.fsc.common.ability.bo.FscTodoBusinessWaitDoneAddReqBo;
import com.zenronix.fsc.common.ability.bo.FscTodoBusinessWaitDoneDealReqBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCheckTempMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscTaxCodeMapper;
import com.zenronix.fsc.po.FscCheckTempPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscTaxCodePO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService")
public class FscBillOrderCreateAbilityServiceImpl implements FscBillOrderCreateAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillOrderCreateAbilityServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Value("${OPERATION_SUP_ID:1001693}")
    private Long operationSupId;
    @Autowired
    private FscTaxCodeMapper fscTaxCodeMapper;
    @Autowired
    private FscCheckTempMapper fscCheckTempMapper;
    @Autowired
    private FscBusinessPendingTodoAbilityService fscBusinessPendingTodoAbilityService;

    /**
     * Closes the 3087 to-do for every accepted order referenced by the request, using the request
     * user as both dealer and handler.
     */
    private void dealBusinessWaitDone(FscBillOrderCreateAbilityReqBO reqBO) {
        log.error("开始取消3087业务代办：{}", JSON.toJSONString(reqBO));

        List<SplitOrderBO> splitOrderList = reqBO.getSplitOrderList();
        // A request without splits has nothing to close.
        if (CollectionUtils.isEmpty(splitOrderList)) {
            return;
        }
        for (SplitOrderBO splitOrderBO : splitOrderList) {
            List<RelOrderBO> relOrderList = splitOrderBO.getRelOrderList();
            if (CollectionUtils.isEmpty(relOrderList)) {
                return;
            }
            for (RelOrderBO relOrderBO : relOrderList) {
                FscTodoBusinessWaitDoneDealReqBo fscTodoBusinessWaitDoneDealReqBo = new FscTodoBusinessWaitDoneDealReqBo();
                fscTodoBusinessWaitDoneDealReqBo.setBusiCode("3087");
                // String.valueOf turns a null user name into the text "null" instead of throwing.
                fscTodoBusinessWaitDoneDealReqBo.setDealUserNo(String.valueOf(reqBO.getUserName()));
                fscTodoBusinessWaitDoneDealReqBo.setDealUserName(reqBO.getName());
                fscTodoBusinessWaitDoneDealReqBo.setHandleUserNo(String.valueOf(reqBO.getUserName()));
                fscTodoBusinessWaitDoneDealReqBo.setObjId(String.valueOf(relOrderBO.getAcceptOrderId()));
                fscBusinessPendingTodoAbilityService.dealWaitDone(fscTodoBusinessWaitDoneDealReqBo);
            }

        }

    }

    private void addWaitDone(FscBillOrderCreateAbilityReqBO reqBO, FscBillOrderCreateBusiRspBO fscBillOrderCreateBusiRspBO) {
        // To-dos are only added when operType is absent or 1.
        if (reqBO.getOperType() == null || Integer.valueOf(1).equals(reqBO.getOperType())) {
            // One request object is reused for every order. busiCode and objId are set again on
            // each pass before addWaitDone is called.
            FscTodoBusinessWaitDoneAddReqBo fscTodoBusinessWaitDoneAddReqBo = new FscTodoBusinessWaitDoneAddReqBo();
            fscTodoBusinessWaitDoneAddReqBo.setHandleOrgName(reqBO.getOrgName());
            fscTodoBusinessWaitDoneAddReqBo.setHandleOrgNo(reqBO.getOrgCodeIn());
            fscTodoBusinessWaitDoneAddReqBo.setHandleUserNo(String.valueOf(reqBO.getUserName()));
            fscTodoBusinessWaitDoneAddReqBo.setHandleUserName(reqBO.getName());
            fscTodoBusinessWaitDoneAddReqBo.setSubmitUserNo(String.valueOf(reqBO.getUserId()));
            fscTodoBusinessWaitDoneAddReqBo.setSubmitUserName(reqBO.getName());
            fscTodoBusinessWaitDoneAddReqBo.setUserId(reqBO.getUserId());

            for (Long fscOrderId : fscBillOrderCreateBusiRspBO.getFscOrderIds()) {
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderId(fscOrderId);
                // The order is read back from the database, so the state reflects what was saved
                // before this call.
                fscOrderPO= fscOrderMapper.getModelBy(fscOrderPO);
                // An order awaiting bill confirmation gets a code chosen by orderType, and an
                // unbilled or billing order gets 1020. Any other state logs and ends the whole
                // loop, so later orders get no to-do.
                if (FscConstants.FscInvoiceOrderState.BILL_UN_CONFIRMED.equals(fscOrderPO.getOrderState())) {
                    if ("0".equals(fscOrderPO.getOrderType().toString())) {
                        fscTodoBusinessWaitDoneAddReqBo.setBusiCode("1034");
                    } else if ("2".equals(fscOrderPO.getOrderType().toString())) {
                        fscTodoBusinessWaitDoneAddReqBo.setBusiCode("1035");
                    }

                    fscTodoBusinessWaitDoneAddReqBo.setObjId(String.valueOf(fscOrderId));
                } else if (FscConstants.FscInvoiceOrderState.UNBILLED.equals(fscOrderPO.getOrderState())
                        || FscConstants.FscInvoiceOrderState.BILLING.equals(fscOrderPO.getOrderState())) {
                    fscTodoBusinessWaitDoneAddReqBo.setBusiCode("1020");
                    fscTodoBusinessWaitDoneAddReqBo.setObjId(String.valueOf(fscOrderId));

                } else {
                    log.error("结算单状态不用推送待办{}", JSON.toJSONString(fscOrderPO));
                    return;
                }
                fscBusinessPendingTodoAbilityService.addWaitDone(fscTodoBusinessWaitDoneAddReqBo);
            }
        }
    }

    private Long checkTaxCodeEqualTax(Map<Long, FscOrderInfoBO> map) {
        // One id is taken for the whole run and written as objId on every check row, so all
        // failures from this call can be read back together. It is returned only when rows were
        // written; null means every item passed.
        long fscOrderId = Sequence.getInstance().nextId();
        List<Long> taxCodeList = new ArrayList<>();
        List<FscOrderItemBO> fscOrderItemBOS = new ArrayList<>();
        List<FscCheckTempPO> fscCheckTempPOList = new ArrayList<>();
        for (Map.Entry<Long, FscOrderInfoBO> entry : map.entrySet()) {
            FscOrderInfoBO orderInfoBO = entry.getValue();
            fscOrderItemBOS.addAll(orderInfoBO.getFscOrderItemBOS());
            for (FscOrderItemBO fscOrderItemBO : orderInfoBO.getFscOrderItemBOS()) {

                if (StringUtils.isNotBlank(fscOrderItemBO.getTaxCode())) {
                    // Long.valueOf throws NumberFormatException on a non-numeric code, which
                    // aborts the whole check.
                    taxCodeList.add(Long.valueOf(fscOrderItemBO.getTaxCode()));
                } else {
                    // Items with no tax code are recorded here as type 2. The later pass skips
                    // blank codes, so each such item is recorded only once.
                    FscCheckTempPO fscCheckTempPO = new FscCheckTempPO();
                    fscCheckTempPO.setType("2");
                    fscCheckTempPO.setReason("不存在该税收分类编码！");
                    fscCheckTempPO.setObjId(fscOrderId);
                    fscCheckTempPO.setOrderNo(fscOrderItemBO.getOrderCode());
                    fscCheckTempPO.setSkuName(fscOrderItemBO.getSkuName());
                    fscCheckTempPO.setCreateTime(new Date().toString());
                    fscCheckTempPOList.add(fscCheckTempPO);
                }
            }


        }
        FscTaxCodePO taxCodePO = new FscTaxCodePO();
        taxCodePO.setTaxCodeList(taxCodeList);
        List<FscTaxCodePO> fscTaxCodePOList = fscTaxCodeMapper.getList(taxCodePO);
        Map<Long, List<BigDecimal>> taxCodeAndTax = new HashMap<>();
        if (!CollectionUtils.isEmpty(fscTaxCodePOList)) {
            for (FscTaxCodePO fscTaxCodePO : fscTaxCodePOList) {
                // One tax code can have several rows, so each code maps to a list of allowed
                // rates, and an item passes if its rate matches any of them.
                List<BigDecimal> bigDecimals = taxCodeAndTax.get(fscTaxCodePO.getTaxCode());
                if (CollectionUtils.isEmpty(bigDecimals)) {
                    bigDecimals = new ArrayList<>();
                }
                // Trailing zeros are stripped here so the stored rates compare equal to the scaled
                // item rates below, whatever scale the column returns.
                bigDecimals.add(fscTaxCodePO.getTax().stripTrailingZeros());
                taxCodeAndTax.put(fscTaxCodePO.getTaxCode(), bigDecimals);
            }
        }
        // This runs over every item from every order after the table lookup, so a code missing
        // from the table is type 2 and a code whose rate does not match is type 3.
        fscOrderItemBOS.forEach(e -> {
            FscCheckTempPO fscCheckTempPO1 = null;
            List<BigDecimal> sorTax = null;
            if (StringUtils.isNotBlank(e.getTaxCode())) {
                sorTax = taxCodeAndTax.get(Long.valueOf(e.getTaxCode()));
                if (CollectionUtils.isEmpty(sorTax)) {
                    fscCheckTempPO1 = new FscCheckTempPO();
                    fscCheckTempPO1.setType("2");
                    fscCheckTempPO1.setReason("不存在该税收分类编码！");
                } else if (!sorTax.contains(e.getTaxRate().multiply(new BigDecimal(100)).stripTrailingZeros())) {
                    fscCheckTempPO1 = new FscCheckTempPO();
                    fscCheckTempPO1.setType("3");
                    fscCheckTempPO1.setReason("税收分类编码和税率不匹配！");

                }
                if (fscCheckTempPO1 != null) {
                    fscCheckTempPO1.setObjId(fscOrderId);
                    fscCheckTempPO1.setOrderNo(e.getOrderCode());
                    fscCheckTempPO1.setSkuName(e.getSkuName());
                    fscCheckTempPO1.setTaxCode(Long.valueOf(e.getTaxCode()));
                    fscCheckTempPO1.setTax(e.getTaxRate());
                    fscCheckTempPO1.setCreateTime(new Date().toString());
                    fscCheckTempPOList.add(fscCheckTempPO1);
                }

            }

        });
        // Rows are inserted only when at least one item failed, so an empty run writes nothing and
        // returns null.
        if (!CollectionUtils.isEmpty(fscCheckTempPOList)) {
            fscCheckTempMapper.insertBatch(fscCheckTempPOList);
            return fscOrderId;
        } else {
            return null;
        }
    }

    /**
     * Returns true unless an item in the accepted-order data meets the tax-code and nonzero
     * quantity and amount condition below. A null split list, a null rel-order list or a null item
     * list throws here.
     */
    private boolean checkTaxCode(FscAcceptOrderListQueryAtomRspBO respBo, FscBillOrderCreateAbilityReqBO reqBO) {
        List<SplitOrderBO> splitOrderBOList = reqBO.getSplitOrderList();
        List<RelOrderBO> relOrderList = new ArrayList<>();
        for (SplitOrderBO list : splitOrderBOList) {
            relOrderList.addAll(list.getRelOrderList());
        }
        List<FscOrderItemReqBO> fscOrderItemBOList = new ArrayList<>();
        for (RelOrderBO relOrderBO : relOrderList) {
            fscOrderItemBOList.addAll(relOrderBO.getFscOrderItemBOList());
        }
        //验收单数据
        Map<Long, FscOrderInfoBO> map = respBo.getFscOrderInfoBoMap();
        List<FscOrderItemBO> list = new ArrayList<>();
        for (Map.Entry<Long, FscOrderInfoBO> entry : map.entrySet()) {
            FscOrderInfoBO orderInfoBO = entry.getValue();
            list.addAll(orderInfoBO.getFscOrderItemBOS());
        }
        for (FscOrderItemReqBO fscOrderItemReqBO : fscOrderItemBOList) {
            for (FscOrderItemBO fscOrderItemBO : list) {
                // Request lines are matched to accepted-order items by comparing the ids' int
                // values. A matching item gets the request's num and amt written into it, which
                // changes the objects held in respBo's map.
                if (fscOrderItemReqBO.getInspectionItemId().intValue() == fscOrderItemBO.getOrderItemId().intValue()) {
                    fscOrderItemBO.setNum(fscOrderItemReqBO.getNum());
                    fscOrderItemBO.setAmt(fscOrderItemReqBO.getAmt());
                }
            }
        }

        FscOrderItemBO orderItemFirst = new FscOrderItemBO();
        for (FscOrderItemBO entity : list) {
            // The first item with a tax code and a nonzero amount and quantity is picked. When
            // none qualifies, an empty item is kept.
            if (entity.getTaxCode() != null && entity.getAmt() != null && entity.getNum() != null && entity.getAmt().compareTo(BigDecimal.ZERO) != 0 && entity.getNum().compareTo(BigDecimal.ZERO) != 0) {
                orderItemFirst = entity;
                break;
            }
        }
        if (!CollectionUtils.isEmpty(list)) {
            for (FscOrderItemBO entity : list) {
                if (entity.getTaxCode() != null &&
                        (entity.getTaxCode().indexOf("10701010") == 0 &&
                                entity.getTaxCode().indexOf("10701010") != 0 &&
                                (
                                        (entity.getNum() != null && entity.getNum().compareTo(BigDecimal.ZERO) != 0 && entity.getAmt() != null && entity.getAmt().compareTo(BigDecimal.ZERO) != 0)
                                )) ||
                        ((entity.getTaxCode().indexOf("10701010") != 0 &&
                                entity.getTaxCode().indexOf("10701010") == 0 && (
                                entity.getNum() != null && entity.getNum().compareTo(BigDecimal.ZERO) != 0 && entity.getAmt() != null && entity.getAmt().compareTo(BigDecimal.ZERO) != 0
                        )))
                ) {

                    return false;
                }
            }
        }

        return true;
    }

    private void dealSupplierStart(FscBillOrderCreateAbilityReqBO reqBO, Map<String, Object> paramMap) {
        // receiveType and supplierId must be non-null, since equals is called on them. Only the
        // purchase receive type combined with the configured operation supplier id, which defaults
        // to 1001693 when the property is unset, takes the first branch.
        if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.PURCHASE) && reqBO.getSupplierId().equals(operationSupId)) {
            // Inside that case, a request with any webSource goes to operation approval, and one
            // without it is marked purchase-not-check.
            if (reqBO.getWebSource() != null) {
                paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.OPERATION_APPROVAL);
            } else {
                paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.PURCHASE_NOT_CHECK);
            }

        } else {
            // Every other supplier or receive type is marked operation-not-check.
            paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.OPERATION_NOT_CHECK);
        }
    }
}
