/*
 * Automatically signs invoiced settlement orders according to a list of sign rules supplied in the
 * request. Each entry whose exceptionFlag is not "0" is an override for one supplier or purchaser,
 * and the first entry flagged "0" is the default rule. Each enabled override first signs its own
 * party's invoiced orders. If the default rule is enabled, every other invoiced order is then
 * signed, skipping any order that involves an override party. All signing goes through the
 * order-invoice sign service, and failures are only logged.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillDownAutoSignAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceSignAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillDownAutoSignAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillDownAutoSignAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillDownAutoSignInfoAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignAbilityRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillDownAutoSignAbilityService")
public class FscBillDownAutoSignAbilityServiceImpl implements FscBillDownAutoSignAbilityService {

    private static final Logger log = LoggerFactory
        .getLogger(FscBillDownAutoSignAbilityServiceImpl.class);

    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscBillOrderInvoiceSignAbilityService fscBillOrderInvoiceSignAbilityService;

    /**
     * "0" plays two roles here: as an exceptionFlag it marks the default entry, and as a reqSign
     * value it turns signing on.
     */
    private final static String UNIVERSAL = "0";

    @Override
    @PostMapping("dealDownAutoSign")
    public FscBillDownAutoSignAbilityRspBO dealDownAutoSign(@RequestBody FscBillDownAutoSignAbilityReqBO reqBO) {
        // A null or empty rule list does nothing and returns an empty response.
        if (!CollectionUtils.isEmpty(reqBO.getFscBillDownAutoSignInfoAbilityReqBOS())) {
            List<FscBillDownAutoSignInfoAbilityReqBO> fscBillDownAutoSignInfoAbilityReqBOS = reqBO.getFscBillDownAutoSignInfoAbilityReqBOS();
            // Override entries are any entry whose exceptionFlag is not "0", including one whose
            // flag is null.
            List<FscBillDownAutoSignInfoAbilityReqBO> excs = fscBillDownAutoSignInfoAbilityReqBOS.stream().filter(fscBillDownAutoSignInfoAbilityReqBO1 -> !UNIVERSAL.equals(fscBillDownAutoSignInfoAbilityReqBO1.getExceptionFlag())).collect(Collectors.toList());
            // The list must contain at least one entry flagged "0", otherwise get(0) throws
            // IndexOutOfBoundsException before any order is signed. Entries flagged "0" after the
            // first are ignored.
            FscBillDownAutoSignInfoAbilityReqBO uni = fscBillDownAutoSignInfoAbilityReqBOS.stream().filter(fscBillDownAutoSignInfoAbilityReqBO1 -> UNIVERSAL.equals(fscBillDownAutoSignInfoAbilityReqBO1.getExceptionFlag())).collect(Collectors.toList()).get(0);
            // 处理特殊供应商
            for (FscBillDownAutoSignInfoAbilityReqBO fscBillDownAutoSignInfoAbilityReqBO : excs) {
                // An override that does not enable signing is skipped. Its party's orders are then
                // not touched by this loop, and the default pass below skips them too.
                if (!UNIVERSAL.equals(fscBillDownAutoSignInfoAbilityReqBO.getReqSign())) {
                    continue;
                }
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setSupOrPurId(fscBillDownAutoSignInfoAbilityReqBO.getSupOrPurId());
                // Orders are looked up by this party's id and restricted to the INVOICED state, so
                // only orders waiting for sign-off are candidates.
                fscOrderPO.setOrderState(FscBillStatus.INVOICED.getCode());
                List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(fscOrderPO);
                if (CollectionUtils.isEmpty(fscOrderPOList)) {
                    continue;
                }
                for (FscOrderPO orderPO : fscOrderPOList) {
                    FscBillOrderInvoiceSignAbilityReqBO fscBillOrderInvoiceSignAbilityReqBO = new FscBillOrderInvoiceSignAbilityReqBO();
                    fscBillOrderInvoiceSignAbilityReqBO.setAutoSignFlag("0");
                    fscBillOrderInvoiceSignAbilityReqBO.setOrderId(orderPO.getFscOrderId());
                    // Only orders with the OPERTION make type and the PURCHASE receive type are
                    // sent to the sign service; every other fetched order is passed over without a
                    // log entry.
                    if (FscConstants.FscOrderMakeType.OPERTION.equals(orderPO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(orderPO.getReceiveType())) {
                        if (log.isDebugEnabled()) {
                            log.debug("自动签收服务，自动签收入参：{}", JSON.toJSONString(fscBillOrderInvoiceSignAbilityReqBO));
                        }
                        FscBillOrderInvoiceSignAbilityRspBO fscBillOrderInvoiceSignAbilityRspBO = fscBillOrderInvoiceSignAbilityService.dealOrderInvoiceSign(fscBillOrderInvoiceSignAbilityReqBO);
                        // Any response code other than "0000" is logged with the order id, and the
                        // loop moves on. The failure never reaches the caller's response.
                        if (!"0000".equals(fscBillOrderInvoiceSignAbilityRspBO.getRespCode())) {
                            log.error("自动签收失败，结算单号：{}", orderPO.getFscOrderId());
                        }
                    }
                }
            }
            // 没有特殊维护，自动签收
            if (UNIVERSAL.equals(uni.getReqSign())) {
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setOrderState(FscBillStatus.INVOICED.getCode());
                // Only the INVOICED state is set on this filter, so the query is not limited to
                // any supplier or purchaser.
                List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(fscOrderPO);
                if (CollectionUtils.isEmpty(fscOrderPOList)) {
                    // Returns early with the same empty response that the method returns at its
                    // end.
                    return new FscBillDownAutoSignAbilityRspBO();
                }
                for (FscOrderPO orderPO : fscOrderPOList) {
                    // An order is excluded when either its supplier or its purchaser is an
                    // override party, whatever that override's reqSign. For example, with an
                    // override for party 9, an order with supplier 7 and purchaser 9 is skipped
                    // here even though supplier 7 has no override. Overrides with a null party id
                    // exclude nothing.
                    if (excs.stream().anyMatch(exc -> exc.getSupOrPurId() != null && (exc.getSupOrPurId().equals(orderPO.getSupplierId()) || exc.getSupOrPurId().equals(orderPO.getPurchaserId())))) {
                        continue;
                    }
                    FscBillOrderInvoiceSignAbilityReqBO fscBillOrderInvoiceSignAbilityReqBO = new FscBillOrderInvoiceSignAbilityReqBO();
                    fscBillOrderInvoiceSignAbilityReqBO.setAutoSignFlag("0");
                    fscBillOrderInvoiceSignAbilityReqBO.setOrderId(orderPO.getFscOrderId());
                    if (FscConstants.FscOrderMakeType.OPERTION.equals(orderPO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(orderPO.getReceiveType())) {
                        if (log.isDebugEnabled()) {
                            log.debug("自动签收服务，自动签收入参：{}", JSON.toJSONString(fscBillOrderInvoiceSignAbilityReqBO));
                        }
                        FscBillOrderInvoiceSignAbilityRspBO fscBillOrderInvoiceSignAbilityRspBO = fscBillOrderInvoiceSignAbilityService.dealOrderInvoiceSign(fscBillOrderInvoiceSignAbilityReqBO);
                        if (!"0000".equals(fscBillOrderInvoiceSignAbilityRspBO.getRespCode())) {
                            log.error("自动签收失败，结算单号：{}", orderPO.getFscOrderId());
                        }
                    }
                }
            }
        }
        // The response is always a fresh empty object, so callers cannot tell from it how many
        // orders were signed or failed.
        return new FscBillDownAutoSignAbilityRspBO();
    }



}
