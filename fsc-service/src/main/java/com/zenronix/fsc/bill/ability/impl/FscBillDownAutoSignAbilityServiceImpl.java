/*
 * Re-runs invoice signing for invoiced settlement orders that automatic signing did not sign. The
 * request holds configuration entries: those whose exceptionFlag is not "0" name a supplier or
 * purchaser, and the entry whose exceptionFlag is "0" covers everyone else. The party entries are
 * processed first, then the universal entry. In both passes only orders with make type OPERTION
 * and receive type PURCHASE go to the invoice-sign ability, one call per order. Failed signs are
 * logged and skipped, and the response is always an empty bean.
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

/**
 * @Description 对账-自动签收防呆补漏能力
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillDownAutoSignAbilityService")
public class FscBillDownAutoSignAbilityServiceImpl implements FscBillDownAutoSignAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillDownAutoSignAbilityServiceImpl.class);

    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscBillOrderInvoiceSignAbilityService fscBillOrderInvoiceSignAbilityService;

    /**
     * Marks the universal entry when compared with exceptionFlag, and a request to sign when
     * compared with reqSign.
     */
    private static final String UNIVERSAL = "0";


    /**
     * Signs invoiced settlement orders that automatic signing left behind: first those of listed
     * suppliers or purchasers, then, if the universal entry asks for it, every other invoiced order
     * of the tenant.
     */
    @PostMapping("dealDownAutoSign")
    @Override
    public FscBillDownAutoSignAbilityRspBO dealDownAutoSign(@RequestBody FscBillDownAutoSignAbilityReqBO fscBillDownAutoSignAbilityReqBO) {
        // With no entries nothing is queried and the empty response is returned.
        if (!CollectionUtils.isEmpty(fscBillDownAutoSignAbilityReqBO.getFscBillDownAutoSignInfoAbilityReqBOS())) {
            List<FscBillDownAutoSignInfoAbilityReqBO> fscBillDownAutoSignInfoAbilityReqBOS = fscBillDownAutoSignAbilityReqBO.getFscBillDownAutoSignInfoAbilityReqBOS();
            List<FscBillDownAutoSignInfoAbilityReqBO> excs = fscBillDownAutoSignInfoAbilityReqBOS.stream().filter(fscBillDownAutoSignInfoAbilityReqBO1 -> !UNIVERSAL.equals(fscBillDownAutoSignInfoAbilityReqBO1.getExceptionFlag())).collect(Collectors.toList());
            // Precondition: the list must hold an entry with exceptionFlag "0". Without one,
            // get(0) throws IndexOutOfBoundsException; with several, only the first counts.
            FscBillDownAutoSignInfoAbilityReqBO uni = fscBillDownAutoSignInfoAbilityReqBOS.stream().filter(fscBillDownAutoSignInfoAbilityReqBO1 -> UNIVERSAL.equals(fscBillDownAutoSignInfoAbilityReqBO1.getExceptionFlag())).collect(Collectors.toList()).get(0);
            for (FscBillDownAutoSignInfoAbilityReqBO fscBillDownAutoSignInfoAbilityReqBO : excs) {
                // Party entries whose reqSign is not "0" are skipped here, yet they still exclude
                // their orders from the universal pass below.
                if (!UNIVERSAL.equals(fscBillDownAutoSignInfoAbilityReqBO.getReqSign())) {
                    continue;
                }
                FscOrderPO fscOrderPO = new FscOrderPO();
                // Orders are selected by the entry's party id, in the invoiced state, within the
                // request's tenant.
                fscOrderPO.setSupOrPurId(fscBillDownAutoSignInfoAbilityReqBO.getSupOrPurId());
                fscOrderPO.setOrderState(FscBillStatus.INVOICED.getCode());
                fscOrderPO.setSysTenantId(fscBillDownAutoSignAbilityReqBO.getSysTenantId());
                List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(fscOrderPO);
                if (CollectionUtils.isEmpty(fscOrderPOList)) {
                    continue;
                }
                for (FscOrderPO orderPO : fscOrderPOList) {
                    // Each order gets a fresh copy of the whole request made by a JSON round trip.
                    // Shared fields such as the tenant carry into the sign request, and setting
                    // one order's id does not touch the next order's request.
                    FscBillOrderInvoiceSignAbilityReqBO fscBillOrderInvoiceSignAbilityReqBO = JSON.parseObject(JSON.toJSONString(fscBillDownAutoSignAbilityReqBO), FscBillOrderInvoiceSignAbilityReqBO.class);
                    fscBillOrderInvoiceSignAbilityReqBO.setAutoSignFlag("0");
                    fscBillOrderInvoiceSignAbilityReqBO.setOrderId(orderPO.getFscOrderId());
                    // Orders of any other make type or receive type are left unsigned, with no log
                    // entry.
                    if (FscConstants.FscOrderMakeType.OPERTION.equals(orderPO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(orderPO.getReceiveType())) {
                        if (log.isDebugEnabled()) {
                            log.debug("自动签收服务，自动签收入参：{}", JSON.toJSONString(fscBillOrderInvoiceSignAbilityReqBO));
                        }
                        FscBillOrderInvoiceSignAbilityRspBO fscBillOrderInvoiceSignAbilityRspBO = fscBillOrderInvoiceSignAbilityService.dealOrderInvoiceSign(fscBillOrderInvoiceSignAbilityReqBO);
                        // A non-success code is only logged; the loop carries on with the next
                        // order and the caller is not told.
                        if (!"0000".equals(fscBillOrderInvoiceSignAbilityRspBO.getRespCode())) {
                            log.error("自动签收失败，结算单号：{}", orderPO.getFscOrderId());
                        }
                    }
                }
            }
            // When the universal entry asks for signing, all invoiced orders of the tenant are
            // handled with the same rules, except orders of the parties listed as exceptions.
            if (UNIVERSAL.equals(uni.getReqSign())) {
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setOrderState(FscBillStatus.INVOICED.getCode());
                fscOrderPO.setSysTenantId(fscBillDownAutoSignAbilityReqBO.getSysTenantId());
                // Queried without a party id, so this returns every invoiced order of the tenant.
                List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(fscOrderPO);
                if (!CollectionUtils.isEmpty(fscOrderPOList)) {
                    for (FscOrderPO orderPO : fscOrderPOList) {
                        // Example: take entry A with reqSign "0", entry B with reqSign "1", and a
                        // universal entry with reqSign "0". A's orders were signed in the first
                        // pass, B's orders are signed in neither pass, and every other invoiced
                        // order is signed here. An entry without a party id excludes nothing.
                        if (excs.stream().anyMatch(exc -> exc.getSupOrPurId() != null && (exc.getSupOrPurId().equals(orderPO.getSupplierId()) || exc.getSupOrPurId().equals(orderPO.getPurchaserId())))) {
                            continue;
                        }
                        // Builds the request per order and applies the make-type and receive-type
                        // filter as in the party pass.
                        FscBillOrderInvoiceSignAbilityReqBO fscBillOrderInvoiceSignAbilityReqBO = JSON.parseObject(JSON.toJSONString(fscBillDownAutoSignAbilityReqBO), FscBillOrderInvoiceSignAbilityReqBO.class);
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
        }
        // Returns an empty response however many orders were signed or failed.
        return new FscBillDownAutoSignAbilityRspBO();
    }

}
