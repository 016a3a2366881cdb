/*
 * Fetches an invoice list from the settlement platform for an ERP user account through three
 * chained remote calls. A token is first requested for the account. The unified settlement person
 * is then looked up with that token and the account name. Finally the invoice query is sent with
 * the person's user ID and sub-organization ID, the same token, and the caller's filters and
 * paging. Any failed step throws a BusinessException with code 8888, so a returned value always
 * comes from a successful invoice query, converted to the ability response type by a JSON round
 * trip.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscGetSettlePlatFormInvoiceReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscGetSettlePlatFormInvoiceRspBo;
import com.zenronix.fsc.busibase.external.api.esb.FscGetSettlePlatFormInvoiceService;
import com.zenronix.fsc.common.ability.api.FscGetSettlePlatFormInvoiceAbilityService;
import com.zenronix.fsc.common.ability.bo.FscGetSettlePlatFormInvoiceAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscGetSettlePlatFormInvoiceAbilityRspBo;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettlePersonBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettlePersonQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettlePersonQryAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 调用结算中心service获取结算平台发票列表
 **/
@RestController
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscGetSettlePlatFormInvoiceAbilityService"})
public class FscGetSettlePlatFormInvoiceAbilityServiceImpl implements FscGetSettlePlatFormInvoiceAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscGetSettlePlatFormInvoiceAbilityServiceImpl.class);
    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;
    @Autowired
    private FscGetSettlePlatFormInvoiceService fscGetSettlePlatFormInvoiceService;

    @PostMapping({"getSettlePlatFormInvoice"})
    public FscGetSettlePlatFormInvoiceAbilityRspBo getSettlePlatFormInvoice(@RequestBody FscGetSettlePlatFormInvoiceAbilityReqBo reqBO) {
        FscGetSettlePlatFormInvoiceAbilityRspBo settlePlatFormInvoiceAbilityRspBo = new FscGetSettlePlatFormInvoiceAbilityRspBo();
        // The agent account is the key for both the token request and the person lookup, so a null
        // or empty value is rejected before any remote call.
        if (StringUtils.isEmpty(reqBO.getAgentAccount())) {
            throw new BusinessException("8888", "erp用户名称不能为空");
        } else {
            PebExtUnifySettleTokenQryAbilityReqBO pebExtUnifySettleTokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
            pebExtUnifySettleTokenQryAbilityReqBO.setUserId(reqBO.getAgentAccount());
            log.info("调用订单中心获取token入参:" + JSONObject.toJSONString(pebExtUnifySettleTokenQryAbilityReqBO));
            PebExtUnifySettleTokenQryAbilityRspBO pebExtUnifySettleTokenQryAbilityRspBO = this.pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(pebExtUnifySettleTokenQryAbilityReqBO);
            // Only the response code of the token call is logged, so the token value itself does
            // not appear in this log line.
            log.info("调用订单中心获取token出参:" + (pebExtUnifySettleTokenQryAbilityRspBO == null ? null : pebExtUnifySettleTokenQryAbilityRspBO.getRespCode()));
            // The token is taken from the response's data field; a null response or empty data
            // leads to the token-failure exception in the final else.
            if (pebExtUnifySettleTokenQryAbilityRspBO != null && !StringUtils.isEmpty(pebExtUnifySettleTokenQryAbilityRspBO.getData())) {
                PebExtUnifySettlePersonQryAbilityReqBO settlePersonQryAbilityReqBO = new PebExtUnifySettlePersonQryAbilityReqBO();
                settlePersonQryAbilityReqBO.setToken(pebExtUnifySettleTokenQryAbilityRspBO.getData());
                settlePersonQryAbilityReqBO.setUSER_NAME(reqBO.getAgentAccount());
                log.info("调用订单中心获取统一结算人员信息入参:" + reqBO.getAgentAccount());
                PebExtUnifySettlePersonQryAbilityRspBO pebExtUnifySettlePersonQryAbilityRspBO = this.pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonInfo(settlePersonQryAbilityReqBO);
                log.info("调用订单中心获取统一结算人员信息出参:" + JSONObject.toJSONString(pebExtUnifySettlePersonQryAbilityRspBO));
                // Any code other than 0000 from the person lookup is passed on to the caller as
                // the exception message.
                if (!"0000".equals(pebExtUnifySettlePersonQryAbilityRspBO.getRespCode())) {
                    throw new BusinessException("8888", pebExtUnifySettlePersonQryAbilityRspBO.getRespDesc());
                } else if (CollectionUtils.isEmpty(pebExtUnifySettlePersonQryAbilityRspBO.getRows())) {
                    throw new BusinessException("8888", "未查询到统一结算人员信息");
                } else if (((PebExtUnifySettlePersonBO) pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0)).getSUB_ORG_ID() != null && ((PebExtUnifySettlePersonBO) pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0)).getUSER_ID() != null) {
                    FscGetSettlePlatFormInvoiceReqBo invoiceReqBo = new FscGetSettlePlatFormInvoiceReqBo();
                    invoiceReqBo.setINVOICE_DATE_S(reqBO.getInvoiceDateS());
                    invoiceReqBo.setINVOICE_DATE_E(reqBO.getInvoiceDateE());
                    invoiceReqBo.setINVOICE_NUMBER(reqBO.getInvoiceNumber());
                    invoiceReqBo.setINVOICE_TOTAL_E(reqBO.getInvoiceTotalE());
                    invoiceReqBo.setINVOICE_TOTAL_S(reqBO.getInvoiceTotalS());
                    invoiceReqBo.setINVOICE_FOLDER_NAME(reqBO.getInvoiceFolderName());
                    // Both IDs are turned into text with String.valueOf to match the invoice
                    // request's string fields; the check above guarantees they are non-null here.
                    invoiceReqBo.setUSER_ID(String.valueOf(((PebExtUnifySettlePersonBO) pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0)).getUSER_ID()));
                    invoiceReqBo.setORG_ID(String.valueOf(((PebExtUnifySettlePersonBO) pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0)).getSUB_ORG_ID()));
                    // The invoice query reuses the token obtained in the first step.
                    invoiceReqBo.setToken(pebExtUnifySettleTokenQryAbilityRspBO.getData());
                    // Page number and size are sent as strings, and a null value stays null rather
                    // than becoming the text "null", e.g. page 3 is sent as "3".
                    invoiceReqBo.setPageNum(reqBO.getPageNo() == null ? null : String.valueOf(reqBO.getPageNo()));
                    invoiceReqBo.setPageSize(reqBO.getPageSize() == null ? null : String.valueOf(reqBO.getPageSize()));
                    FscGetSettlePlatFormInvoiceRspBo settlePlatFormInvoice = this.fscGetSettlePlatFormInvoiceService.getSettlePlatFormInvoice(invoiceReqBo);
                    if (!"0000".equals(settlePlatFormInvoice.getRespCode())) {
                        throw new BusinessException("8888", settlePlatFormInvoice.getRespDesc());
                    } else {
                        // Serializing and parsing again copies the fields that share names across
                        // the two response types; fields without a matching name stay unset.
                        return JSONObject.parseObject(JSONObject.toJSONString(settlePlatFormInvoice), FscGetSettlePlatFormInvoiceAbilityRspBo.class);
                    }
                } else {
                    throw new BusinessException("8888", "未查询到统一结算人员机构ID信息");
                }
            } else {
                throw new BusinessException("8888", "获取token失败");
            }
        }
    }
}
