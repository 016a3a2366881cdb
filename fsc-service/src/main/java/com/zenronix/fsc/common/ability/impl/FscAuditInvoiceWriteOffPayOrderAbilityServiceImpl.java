/*
 * Runs the automatic write-off of pending pay orders, driven by invoice-verification configs
 * fetched from the CFC service for the configured tenant. auditInvoiceWriteOffPayOrder reads the
 * configs. When none has relId "0" with status "1", it hands each config not marked "0" to
 * writeOffPayOrder; otherwise it only fetches second-level orgs from UMC and logs their ids.
 * writeOffPayOrder loads one page of to-pay orders for the config's org, created before a cutoff
 * three days back, and passes them to the busi write-off service. On a "0000" reply it syncs the
 * affected orders to ES. Every call uses crcSysTenantId as the tenant, not anything from the
 * request.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.cfc.ability.api.CfcQryEnableInvoiceVerifyPaymentListAbilityService;
import com.zenronix.cfc.ability.api.CfcQrynableOverduePaymentRuleListAbilityService;
import com.zenronix.cfc.ability.bo.CfcQryEnableInvoiceVerifyPaymentListAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryEnableInvoiceVerifyPaymentListAbilityRspBO;
import com.zenronix.cfc.ability.bo.InvoiceVerifyPaymentBO;
import com.zenronix.fsc.common.ability.api.FscAuditInvoiceWriteOffPayOrderAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAuditInvoiceWriteOffPayOrderAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAuditInvoiceWriteOffPayOrderAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscAuditInvoiceWriteOffPayOrderBusiService;
import com.zenronix.fsc.common.busi.bo.FscAuditInvoiceWriteOffPayOrderBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAuditInvoiceWriteOffPayOrderBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.umc.general.ability.api.UmcOrgQryListByTypeAbilityService;
import com.zenronix.umc.general.ability.bo.UmcOrgBO;
import com.zenronix.umc.general.ability.bo.UmcOrgQryListByTypeAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcOrgQryListByTypeAbilityRspBO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 查询待付款单并按发票核销配置自动核销付款单
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAuditInvoiceWriteOffPayOrderAbilityService")
public class FscAuditInvoiceWriteOffPayOrderAbilityServiceImpl implements FscAuditInvoiceWriteOffPayOrderAbilityService {


    private static final Logger log = LoggerFactory.getLogger(FscAuditInvoiceWriteOffPayOrderAbilityServiceImpl.class);

    @Autowired
    private CfcQrynableOverduePaymentRuleListAbilityService cfcQrynableOverduePaymentRuleListAbilityService;
    @Autowired
    private FscAuditInvoiceWriteOffPayOrderBusiService fscAuditInvoiceWriteOffPayOrderBusiService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private UmcOrgQryListByTypeAbilityService umcOrgQryListByTypeAbilityService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private CfcQryEnableInvoiceVerifyPaymentListAbilityService cfcQryEnableInvoiceVerifyPaymentListAbilityService;

    /**
     * Caps how many pay orders writeOffPayOrder reads for each config; the placeholder has no
     * default value.
     */
    @Value("${task.max.pageSize}")
    private Integer masPageSize;
    /**
     * Tenant id used for every remote call and order query in this class; the placeholder falls
     * back to its built-in value when the property is absent.
     */
    @Value("${crc.sys.tenant.id:305775845729763327}")
    private Long crcSysTenantId;
    /**
     * The request body is not read and the reply is always a new, empty response object; a
     * non-"0000" reply from CFC or UMC is reported by throwing ZTBusinessException instead.
     */
    @PostMapping("auditInvoiceWriteOffPayOrder")
    public FscAuditInvoiceWriteOffPayOrderAbilityRspBO auditInvoiceWriteOffPayOrder(@RequestBody FscAuditInvoiceWriteOffPayOrderAbilityReqBO reqBO) {
        CfcQryEnableInvoiceVerifyPaymentListAbilityReqBO paymentListAbilityReqBO =new  CfcQryEnableInvoiceVerifyPaymentListAbilityReqBO();
        paymentListAbilityReqBO.setSysTenantId(crcSysTenantId);
        CfcQryEnableInvoiceVerifyPaymentListAbilityRspBO cfcQryEnableInvoiceVerifyPaymentListAbilityRspBO =cfcQryEnableInvoiceVerifyPaymentListAbilityService.qryInvoiceVerifyPaymentList(paymentListAbilityReqBO);
        // Any code other than "0000" aborts the run before any order is queried or written off.
        if (!"0000".equals(cfcQryEnableInvoiceVerifyPaymentListAbilityRspBO.getRespCode())) {
            throw new ZTBusinessException("发票超期核销配置查询错误");
        }
        log.info("发票超期核销配置查询出参:{}", JSON.toJSONString(cfcQryEnableInvoiceVerifyPaymentListAbilityRspBO));
        // A null or empty config list ends the run at once, so no org lookup or write-off takes
        // place.
        if (ObjectUtil.isEmpty(cfcQryEnableInvoiceVerifyPaymentListAbilityRspBO.getInvoiceVerifyPaymentBOS())) {
            return new FscAuditInvoiceWriteOffPayOrderAbilityRspBO();
        }
        //关联ID为0且已启用的配置
        List<InvoiceVerifyPaymentBO> invoiceVerifyPaymentBOList = cfcQryEnableInvoiceVerifyPaymentListAbilityRspBO.getInvoiceVerifyPaymentBOS().stream().filter(o -> "0".equals(o.getRelId()) && o.getStatus().equals("1")).collect(Collectors.toList());

        // The filtered list holds configs with relId "0" and status "1". If even one exists, this
        // branch runs instead of the per-config loop below, so writeOffPayOrder is not called at
        // all in that run.
        if (!ObjectUtil.isEmpty(invoiceVerifyPaymentBOList)){
            UmcOrgQryListByTypeAbilityReqBO umcOrgQryListByTypeAbilityReqBO =new UmcOrgQryListByTypeAbilityReqBO();
            //远程获取二级sbu
            umcOrgQryListByTypeAbilityReqBO.setOperType(1);
            umcOrgQryListByTypeAbilityReqBO.setOrgType("2");
            umcOrgQryListByTypeAbilityReqBO.setPageSize(-1);
            umcOrgQryListByTypeAbilityReqBO.setPageNo(-1);
            umcOrgQryListByTypeAbilityReqBO.setSysTenantId(crcSysTenantId);
            UmcOrgQryListByTypeAbilityRspBO umcOrgQryListByTypeAbilityRspBO =umcOrgQryListByTypeAbilityService.qryListByType(umcOrgQryListByTypeAbilityReqBO);
            // A non-"0000" org query aborts the run with ZTBusinessException.
            if (!"0000".equals(umcOrgQryListByTypeAbilityRspBO.getRespCode())) {
                throw new ZTBusinessException("获取平台全部二级sbu错误");
            }
            // The returned orgs are only logged; nothing here passes them on to a write-off.
            if (!ObjectUtil.isEmpty(umcOrgQryListByTypeAbilityRspBO.getRows())) {
                for (UmcOrgBO umcOrgBO:umcOrgQryListByTypeAbilityRspBO.getRows()) {
                       log.info("二级sbu:{}",umcOrgBO.getOrgId());
                }
            }
        }else {
            // Reached only when no config has both relId "0" and status "1". It iterates the full
            // unfiltered list, so a config with any status other than "0" goes on to a write-off.
            for (InvoiceVerifyPaymentBO invoiceVerifyPaymentBO: cfcQryEnableInvoiceVerifyPaymentListAbilityRspBO.getInvoiceVerifyPaymentBOS()) {
                //判断是否启用自动核销配置
                if ("0".equals(invoiceVerifyPaymentBO.getStatus())){
                    log.info("自动核销配置未启用");
                    continue;}
                // Configs are processed one after another on this thread. An exception from one,
                // such as a relId that Long.parseLong cannot read, stops the loop and leaves the
                // remaining configs unprocessed.
                writeOffPayOrder(invoiceVerifyPaymentBO,crcSysTenantId);
            }
        }
        return new FscAuditInvoiceWriteOffPayOrderAbilityRspBO();
    }

    /**
     * Handles one config: it reads the first page of matching to-pay orders, writes them off with
     * overDay 0, and syncs ES only when the busi service replies "0000". Any other reply is
     * dropped without a log line or an exception.
     */
    private void writeOffPayOrder(InvoiceVerifyPaymentBO invoiceVerifyPaymentBO,Long sysTenantId) {
        //获取前三天时间数据
        Calendar now =Calendar.getInstance();
        // Moves the calendar back three days from now. Calendar.add rolls over month and year, so
        // a run on day 2 of a month that follows a 31-day month yields the 30th of that previous
        // month.
        now.add(Calendar.DAY_OF_MONTH, Math.negateExact(3));
        // The config's relId becomes the second-org filter and must be a decimal long; otherwise
        // Long.parseLong throws NumberFormatException, which propagates to the caller's loop.
        FscOrderPO fscOrderPO =new FscOrderPO();
        //按配置关联的二级sbu查询
        fscOrderPO.setSecondOrgId( Long.parseLong(invoiceVerifyPaymentBO.getRelId()));
        fscOrderPO.setOrderFlow(1);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The three-days-back timestamp is formatted, passed through DateUtil.getCurrentMaxDate
        // and parsed back with the same pattern. The string that call returns must therefore match
        // yyyy-MM-dd HH:mm:ss, or parsing fails.
        try {
            //下单时间范围截止时间
            fscOrderPO.setCreateTimeEnd(sdf.parse(DateUtil.getCurrentMaxDate(DateUtil.dateToStr(now.getTime(),"yyyy-MM-dd HH:mm:ss"))));
        } catch (ParseException e) {
            // A parse failure is only printed; createTimeEnd stays unset and the order query below
            // still runs.
            e.printStackTrace();
        }
        fscOrderPO.setOrderState(FscConstants.FscPayOrderState.TO_PAY);
        Page<FscOrderPO> page =new Page<>();
        page.setPageNo(1);
        // Only page 1 is requested, so at most masPageSize orders are written off per config on
        // each call.
        page.setPageSize(masPageSize);
        fscOrderPO.setTaskExecuteTime(new Date());
        fscOrderPO.setSysTenantId(sysTenantId);
        log.info("置地发票核销付款单查询入参:{}-----page--:{}",JSON.toJSONString(fscOrderPO),JSON.toJSONString(page));
        List<FscOrderPO> fscOrderPOList = fscOrderMapper.getListPageZd(fscOrderPO, page);
        if (!ObjectUtil.isEmpty(fscOrderPOList)) {
            FscAuditInvoiceWriteOffPayOrderBusiReqBO fscAuditInvoiceWriteOffPayOrderBusiReqBO =new FscAuditInvoiceWriteOffPayOrderBusiReqBO();
            fscAuditInvoiceWriteOffPayOrderBusiReqBO.setFscOrderPOList(fscOrderPOList);
            // overDay is fixed at 0 on this path, whatever the config holds.
            fscAuditInvoiceWriteOffPayOrderBusiReqBO.setOverDay(0);
            fscAuditInvoiceWriteOffPayOrderBusiReqBO.setSysTenantId(sysTenantId);
            FscAuditInvoiceWriteOffPayOrderBusiRspBO fscAuditInvoiceWriteOffPayOrderBusiRspBO=fscAuditInvoiceWriteOffPayOrderBusiService.auditInvoiceWriteOffPayOrder(fscAuditInvoiceWriteOffPayOrderBusiReqBO);
            // The ES sync request carries both the single fscOrderId and the fscOrderIdS list
            // returned by the busi service, plus the tenant.
            if ("0000".equals(fscAuditInvoiceWriteOffPayOrderBusiRspBO.getRespCode())){
                //调共性同步es
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(fscAuditInvoiceWriteOffPayOrderBusiRspBO.getFscOrderId());
                fscComOrderListSyncAbilityReqBO.setFscOrderIdS(fscAuditInvoiceWriteOffPayOrderBusiRspBO.getFscOrderIdS());
                fscComOrderListSyncAbilityReqBO.setSysTenantId(sysTenantId);
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            }
        }
    }
}
