package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.StrUtil;
import com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityReqBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.constants.FscBillInvoiceSerial;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService")
public class FscBillOrderCreateAbilityServiceImpl implements FscBillOrderCreateAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillOrderCreateAbilityServiceImpl.class);

    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;
    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    private static String UP;

    /**
     * Fails fast on the first missing or invalid field, so only one error is reported per call.
     * When isUp is set, every message except the department and person checks is prefixed so the
     * caller can tell it came from the upstream run. As a side effect, a null autoBill is set to
     * 0.
     */
    private void val(FscBillOrderCreateAbilityReqBO reqBO, boolean isUp) {
        if (isUp) {
            // The prefix is kept in a static field, so it is shared by all instances and calls.
            UP = "下游带动上游开票时，";
        } else {
            UP = "";
        }
        if (null == reqBO) {
            throw new FscBusinessException("191000", UP + "入参对象为空");
        }
        if (null == reqBO.getMakeType()) {
            throw new FscBusinessException("191000", UP + "入参[makeType]为空");
        } else {
            if (!(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType()) ||
                    FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) ||
                    FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType()))) {
                throw new FscBusinessException("191000", UP + "开票方只能为电商、供应商、运营方");
            }
        }
        if (null == reqBO.getReceiveType()) {
            throw new FscBusinessException("191000", UP + "入参[receiveType]为空");
        }
        if (null == reqBO.getOrderType()) {
            throw new FscBusinessException("191000", UP + "入参[orderType]为空");
        }
        if (null == reqBO.getSupplierId()) {
            throw new FscBusinessException("191000", UP + "入参[supplierId]为空");
        }
        if (null == reqBO.getPurchaserId()) {
            throw new FscBusinessException("191000", UP + "入参[purchaserId]为空");
        }
        if (StringUtils.isBlank(reqBO.getOrderSource())) {
            throw new FscBusinessException("191000", UP + "入参[orderSource]为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getSplitOrderList())) {
            throw new FscBusinessException("191000", UP + "入参[splitOrderList]为空");
        }
        // 会员类型不为 1 时税号必填
        if (!"1".equals(reqBO.getMemUserType()) &&
                null == reqBO.getTaxNo()) {
            throw new FscBusinessException("191000", UP + "入参[taxNo]为空");
        }
        if (StringUtils.isEmpty(reqBO.getBuyName())) {
            throw new FscBusinessException("191000", UP + "入参[buyName]为空");
        }
        if (null == reqBO.getRuleType()) {
            throw new FscBusinessException("191000", UP + "入参[ruleType]为空");
        }
        if (null == reqBO.getInvoiceCategory()) {
            throw new FscBusinessException("191000", UP + "入参[invoiceCategory]为空");
        }
        // Tax number, address, bank and account are required unless the open invoice type is
        // individually-down. A null type counts as not individually-down.
        if (reqBO.getOpenInvoiceType() == null || !reqBO.getOpenInvoiceType().equals(FscConstants.OpenInvoiceType.INDIVIDUALLY_DOWN)) {
            if (StringUtils.isEmpty(reqBO.getTaxNo())) {
                throw new FscBusinessException("191000", UP + "入参[taxNo]为空");
            }
            if (StringUtils.isEmpty(reqBO.getAddress())) {
                throw new FscBusinessException("191000", UP + "入参[address]为空");
            }
            if (StringUtils.isEmpty(reqBO.getBank())) {
                throw new FscBusinessException("191000", UP + "入参[bank]为空");
            }
            if (StringUtils.isEmpty(reqBO.getAccount())) {
                throw new FscBusinessException("191000", UP + "入参[account]为空");
            }
        }
        if (StringUtils.isEmpty(reqBO.getPhone())) {
            throw new FscBusinessException("191000", UP + "入参[phone]为空");
        }
        if (!(FscConstants.InvoiceCategory.ELECTRON.equals(reqBO.getInvoiceCategory()) || FscConstants.InvoiceCategory.PAPER.equals(reqBO.getInvoiceCategory()) || FscConstants.InvoiceCategory.FULL_ELECTRON.equals(reqBO.getInvoiceCategory()))) {
            throw new FscBusinessException("191000", UP + "入参[invoiceCategory]发票类别只能为1或2或3");
        }
        if (FscConstants.InvoiceCategory.ELECTRON.equals(reqBO.getInvoiceCategory())) {
            // Electronic invoices need a receive email unless the open invoice type is 1.
            if (StringUtils.isBlank(reqBO.getReceiveEmail()) && (reqBO.getOpenInvoiceType() == null || reqBO.getOpenInvoiceType() != 1)) {
                throw new FscBusinessException("191000", UP + "提交电票时，收票邮箱不能为空");
            }
        }
        // Paper invoices need the full mailing address, from region names and codes through
        // recipient name and phone.
        if (FscConstants.InvoiceCategory.PAPER.equals(reqBO.getInvoiceCategory())) {
            if (StringUtils.isBlank(reqBO.getProvince())) {
                throw new FscBusinessException("191000", UP + "提交纸票时，入参[province]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getProvinceCode())) {
                throw new FscBusinessException("191000", UP + "提交纸票时，入参[provinceCode]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getCity())) {
                throw new FscBusinessException("191000", UP + "提交纸票时，入参[city]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getCityCode())) {
                throw new FscBusinessException("191000", UP + "提交纸票时，入参[cityCode]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getArea())) {
                throw new FscBusinessException("191000", UP + "提交纸票时，入参[area]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getAreaCode())) {
                throw new FscBusinessException("191000", UP + "提交纸票时，入参[areaCode]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getReceiveAddr())) {
                throw new FscBusinessException("191000", UP + "提交纸票时，入参[receiveAddr]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getReceiveName())) {
                throw new FscBusinessException("191000", UP + "提交纸票时，入参[receiveName]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getReceivePhone())) {
                throw new FscBusinessException("191000", UP + "提交纸票时，入参[receivePhone]不能为空");
            }
        }
        if (null == reqBO.getInvoiceType()) {
            throw new FscBusinessException("191000", UP + "入参[invoiceType]为空");
        }
        // The department and person fields are checked only when operType is not 0 and the request
        // comes from AGR_DOWN. A null operType counts as not 0.
        if (reqBO.getOperType() == null || 0 != reqBO.getOperType()) {
            if (reqBO.getWebSource() != null && reqBO.getWebSource().equals(FscConstants.FscWebSource.AGR_DOWN)) {
                if (reqBO.getDeptId() == null) {
                    throw new FscBusinessException("191000", "入参[deptId]为空");
                }
                if (StringUtils.isEmpty(reqBO.getDeptName())) {
                    throw new FscBusinessException("191000", "入参[deptName]为空");
                }
                if (reqBO.getPersonId() == null) {
                    throw new FscBusinessException("191000", "入参[personId]为空");
                }
                if (StringUtils.isEmpty(reqBO.getPersonName())) {
                    throw new FscBusinessException("191000", "入参[personName]为空");
                }
                if (reqBO.getYcUserId() == null) {
                    throw new FscBusinessException("191000", "入参[ycUserId]为空");
                }
            }
        }

        if (reqBO.getAutoBill() == null) {
            reqBO.setAutoBill(0);
        }

    }

    /**
     * 预存款账户配置的发票抬头需与本次开票抬头一致，对不上的就提示：“发票抬头与电子超市账户的“开票抬头”设置不一致”。
     */
    private void checkInvoice(FscBillOrderCreateAbilityReqBO reqBO, Integer payType) {
        // The title check applies only to pay types 3, 4 and 5, order types 0 and 2, receive type
        // 1, and a present buyer number. Any other combination passes unchecked.
        if (payType.intValue() == 3 ||
                payType.intValue() == 4 ||
                payType.intValue() == 5) {
            if ((reqBO.getOrderType().intValue() == 0 || reqBO.getOrderType().intValue() == 2) && reqBO.getReceiveType().intValue() == 1 &&
                    null != reqBO.getBuynerNo()) {
                FscAccountPO fscAccountPO = new FscAccountPO();
                fscAccountPO.setOrgCode(reqBO.getBuynerNo());
                FscAccountPO modelBy = fscAccountMapper.getModelBy(fscAccountPO);
                // If no account is found for the buyer number, the title is not compared and the
                // request passes.
                if (null != modelBy) {
                    if (StringUtils.isBlank(modelBy.getInvoiceTitle())) {
                        throw new FscBusinessException("191000","该单据对应的预存款账户未配置发票抬头，请联系运营人员进行维护。");
                    }
                    // The title must match the buyer name exactly, with case and whitespace
                    // included.
                    if (!modelBy.getInvoiceTitle().equals(reqBO.getBuyName())) {
                        throw new FscBusinessException("191000","发票抬头与电子超市账户的“开票抬头”设置不一致");
                    }
                }
            }
        }
    }

    /**
     * Applies to external personal buyers: invoicing must happen within the configured number of
     * days after inspection. The day limit is read from the ext_person_billing_time parameter.
     */
    private void verifyIsExtPersonal(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscBillOrderCreateAbilityReqBO reqBO) {
        // A new formatter is created on each call, because SimpleDateFormat cannot be shared
        // between threads.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 开票时限（天），编码：ext_person_billing_time
        FscCfcUniteParamQryListDetailExternalRspBO configuration = getConfiguration("ext_person_billing_time");
        String billingTime = configuration.getBillingTime();

        // Only the earliest inspection time is checked, because if the oldest order is still
        // within the limit, every later one is too. A null inspection time makes the comparator
        // throw.
        Optional<FscOrderInfoBO> min = fscOrderInfoBoMap.values().stream().min(Comparator.comparing(FscOrderInfoBO::getInspectionTime));
        if (min.isPresent()) {
            FscOrderInfoBO fscOrderInfoBO = min.get();
            Calendar cal = new GregorianCalendar();
            cal.setTime(fscOrderInfoBO.getInspectionTime());
            // The configured value must parse as an integer, or parsing throws. A negative value
            // moves the deadline before the inspection date.
            cal.add(Calendar.DATE, Integer.parseInt(billingTime));
            Date latestBillDate = cal.getTime();
            String latestBillDateStr = simpleDateFormat.format(latestBillDate);
            if (log.isDebugEnabled()) {
                log.debug("外部个人可开具发票时限，从验收日起：{} 天内", billingTime);
                log.debug("订单最早验收时间：{} ", fscOrderInfoBO.getInspectionTime());
                log.debug("订单开具发票时限：{} ", latestBillDateStr);
            }

            // The deadline is inspection time plus the configured days, so an order inspected at
            // 2023-01-10 10:00 with a limit of 30 days may be invoiced until 2023-02-09 10:00;
            // once the current time passes that instant, the whole request is rejected.
            if (latestBillDate.getTime() < System.currentTimeMillis()) {
                throw new FscBusinessException("191014", StrUtil.format("订单[{}]超过可开具发票时限：{}, 最晚开票时间为订单验收日起 {} 天内。", fscOrderInfoBO.getOrderNo(), latestBillDateStr, billingTime));
            }
        } else {
            // An empty order map gives no minimum and is reported as a missing order.
            throw new FscBusinessException("191014", "订单不存在");
        }

    }

    private void checkResult(FscBillOrderCreateAbilityReqBO reqBO, List<Long> inspectionVoucherIdList) {
        // 电商直接做对账一致验证，运营方采购结算
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType()) || (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()))) {
            FscCheckResultPO fscCheckResultPO = new FscCheckResultPO();
            fscCheckResultPO.setAcceptOrderIds(inspectionVoucherIdList);
            if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
                fscCheckResultPO.setStatus(FscConstants.BillCheck.EQUALS);
            }
            if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                fscCheckResultPO.setStatus(FscConstants.BillCheck.EQUALS);
            }
            Integer checkCount = fscCheckResultMapper.getCheckBy(fscCheckResultPO);
            log.info("对账一致数量:{}", checkCount);
            // The count of matching check results must equal the number of inspection voucher ids.
            // A duplicate id in the list, or any voucher with no matching result, makes the counts
            // differ and blocks invoicing.
            if (!checkCount.equals(inspectionVoucherIdList.size())) {
                //如果可结算的验收单与对账单对应的验收单id数量不一致
                throw new FscBusinessException("191014", "对账不一致，无法开票");
            }
        }
    }

    /**
     * 查询公共配置参数
     */
    private FscCfcUniteParamQryListDetailExternalRspBO getConfiguration(String cfcParamCodes) {
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode(cfcParamCodes);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        // Any response code other than "0000" is turned into a business error that carries the
        // service's own description. This means callers may assume the returned object succeeded.
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        return fscCfcUniteParamQryListDetailExternalRspBO;
    }

    private List<String> getSerial(String key, Integer num) {
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setOrgType("-1");
        // The key is mapped to an encoding rule code through FscBillInvoiceSerial. The center is
        // fixed to FSC and the org type to "-1".
        encodedSerialGetServiceReqBO.setEncodedRuleCode(FscBillInvoiceSerial.getInstance(key).getDesc());
        encodedSerialGetServiceReqBO.setNum(num);
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        // The serial list is accepted when its first entry is not blank. Later entries are not
        // checked, and the list size is not compared with num.
        if (null != encodedSerialGetServiceRspBO && !CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList()) &&
                !StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))) {
            return encodedSerialGetServiceRspBO.getSerialNoList();
        } else {
            throw new FscBusinessException("191014", "获取配置流水号异常");
        }
    }
}
