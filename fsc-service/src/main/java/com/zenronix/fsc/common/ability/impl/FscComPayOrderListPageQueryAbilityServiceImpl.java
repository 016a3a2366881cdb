/*
 * Returns one page of payment-item rows for a settlement order. The method first requires
 * fscOrderId, then has the pay-item mapper fill both the row list and the Page totals. Each row
 * then gets derived display fields: a zero default for a missing actual amount, an order-state
 * label from a dictionary chosen by orderFlow and makeType, and a cancel-type text. Paging figures
 * are read back from the same Page object into the response.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscComPayOrderListBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscComPayOrderListPageQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComPayOrderListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComPayOrderListQueryAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComPayOrderListPageQueryAbilityService"})
public class FscComPayOrderListPageQueryAbilityServiceImpl implements FscComPayOrderListPageQueryAbilityService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @BigDecimalConvert(2)
    @PostMapping("getComPayOrderListPageQuery")
    public FscComPayOrderListQueryAbilityRspBO getComPayOrderListPageQuery(@RequestBody FscComPayOrderListQueryAbilityReqBO reqBO) {
        //校验入参
        val(reqBO);
        // The mapper receives this Page, and the totalCount and totalPages copied into the
        // response afterwards are read from it.
        Page page = new Page(reqBO.getPageNo().intValue(), reqBO.getPageSize().intValue());
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderPayItemPO.setFscOrderNo(reqBO.getFscOrderNo());
        fscOrderPayItemPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscComPayOrderListBO> pos = fscOrderPayItemMapper.getListForDealPaySuccessPage(fscOrderPayItemPO, page);
        if (!CollectionUtils.isEmpty(pos)) {
            for (FscComPayOrderListBO po : pos) {
                // A missing actual amount is returned as zero rather than null.
                if (po.getActualAmount() == null) {
                    po.setActualAmount(BigDecimal.ZERO);
                }
                Map<String, String> orderStateMap = null;
                // orderFlow 0 selects one of two dictionaries depending on whether makeType is
                // ELECTRONIC_COMMERCE. Any other flow uses the service-list dictionary. The
                // dictionary is fetched again for every row.
                if (0 == po.getOrderFlow().intValue()) {
                    //撮合（电商PO）
                    if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(po.getMakeType())) {
                        orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PUR_MATCH_ECOM_SETTLE_ORDER_STATE", reqBO.getSysTenantId());
                    } else {
                        orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_LIST_STATE", reqBO.getSysTenantId());
                    }
                } else {
                    orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SERVICE_LIST_STATE", reqBO.getSysTenantId());
                }

                // The lookup key is orderState as a string, so a state code absent from the chosen
                // dictionary leaves the label null.
                po.setOrderStateStr(orderStateMap.get(po.getOrderState().toString()));
                // Only cancel types 0, 1 and 3 produce text, and any other value leaves the field
                // unset. Each text is chosen by orderFlow: INVOICE gives the settlement-order
                // wording, PAY gives the payment-order wording, and every other flow gives the
                // service-fee wording.
                if (!ObjectUtil.isEmpty(po.getCancelOrderType())) {
                    if (po.getCancelOrderType().equals(0)) {
                        po.setCancelOrderTypeStr(po.getOrderFlow().equals(FscConstants.OrderFlow.INVOICE) ? "结算单部分商品订单已取消" : (po.getOrderFlow().equals(FscConstants.OrderFlow.PAY) ? "付款单部分商品订单已取消" : "成交服务费部分商品订单已取消"));
                    } else if (po.getCancelOrderType().equals(1)) {
                        po.setCancelOrderTypeStr(po.getOrderFlow().equals(FscConstants.OrderFlow.INVOICE) ? "结算单已取消" : (po.getOrderFlow().equals(FscConstants.OrderFlow.PAY) ? "付款单已取消" : "成交服务费已取消"));
                    } else if (po.getCancelOrderType().equals(3)) {
                        po.setCancelOrderTypeStr(po.getOrderFlow().equals(FscConstants.OrderFlow.INVOICE) ? "结算单已核销金额不做修改" : (po.getOrderFlow().equals(FscConstants.OrderFlow.PAY) ? "付款单已核销金额不做修改" : "成交服务费已核销金额不做修改"));
                    }
                }
            }
        }
        FscComPayOrderListQueryAbilityRspBO abilityRspBO = new FscComPayOrderListQueryAbilityRspBO();
        abilityRspBO.setPageNo(page.getPageNo());
        abilityRspBO.setRecordsTotal(page.getTotalCount());
        abilityRspBO.setTotal(page.getTotalPages());
        // The success code is set whenever the query finishes without an exception, including when
        // no rows are found.
        abilityRspBO.setRespCode("0000");
        abilityRspBO.setRespDesc("应付记录查询成功");
        abilityRspBO.setRows(pos);
        return abilityRspBO;
    }

    /**
     * 校验入参
     */
    private void val(FscComPayOrderListQueryAbilityReqBO reqBO) {
        // fscOrderId is the only field checked. A null value stops the query with
        // FscBusinessException code "191000" before any mapper call.
        if (null == reqBO.getFscOrderId()) {
            throw new FscBusinessException("191000", "入参[fscOrderId]为空");
        }
    }
}
