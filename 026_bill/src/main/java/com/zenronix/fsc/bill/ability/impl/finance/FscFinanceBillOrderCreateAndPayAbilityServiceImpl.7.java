package com.zenronix.fsc.bill.ability.impl.finance;

import cn.hutool.core.util.StrUtil;
import com.zenronix.fsc.bill.ability.api.finance.FscFinanceBillOrderCreateAndPayAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscCreateFinanceBillOrderAbilityReqBO;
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
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinanceBillOrderCreateAndPayAbilityService")
public class FscFinanceBillOrderCreateAndPayAbilityServiceImpl implements FscFinanceBillOrderCreateAndPayAbilityService {

	private static final Logger log = LoggerFactory.getLogger(FscFinanceBillOrderCreateAndPayAbilityServiceImpl.class);

	@Autowired
	private FscCheckResultMapper fscCheckResultMapper;
	@Autowired
	private FscAccountMapper fscAccountMapper;
	@Autowired
	private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
	@Autowired
	private CfcEncodedSerialGetService encodedSerialGetService;

	private static String UP;

	/**
	 * UP is a static field shared by every request, so concurrent calls with different isUp values
	 * can swap each other's message prefix; only the message text depends on it.
	 */
	private void val(FscCreateFinanceBillOrderAbilityReqBO reqBO, boolean isUp) {
		if (isUp) {
			UP = "下游带动上游开票时，";
		} else {
			UP = "";
		}
		if (null == reqBO) {
			throw new FscBusinessException("191000", UP + "入参对象为空");
		}
		if (null == reqBO.getMakeType()) {
			throw new FscBusinessException("191000", UP + "入参[makeType]为空");
		}
		if (StringUtils.isEmpty(reqBO.getCwOrgId())) {
			throw new FscBusinessException("191000", UP + "入参核算实体ID[cwOrgId]为空");
		}
		if (!FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())
				&& !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())
				&& !FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType())) {
			throw new FscBusinessException("191000", UP + "开票方只能为电商、供应商、运营方");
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
		//memUserType为1时不校验税号
		if (!"1".equals(reqBO.getMemUserType()) && null == reqBO.getTaxNo()) {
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

		// Tax number, address, bank and account are required for every open-invoice type except
		// INDIVIDUALLY_DOWN, including when openInvoiceType is null.
		if (reqBO.getOpenInvoiceType() == null
				|| !reqBO.getOpenInvoiceType().equals(FscConstants.OpenInvoiceType.INDIVIDUALLY_DOWN)) {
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
		if (!FscConstants.InvoiceCategory.ELECTRON.equals(reqBO.getInvoiceCategory())
				&& !FscConstants.InvoiceCategory.PAPER.equals(reqBO.getInvoiceCategory())
				&& !FscConstants.InvoiceCategory.FULL_ELECTRON.equals(reqBO.getInvoiceCategory())) {
			throw new FscBusinessException("191000", UP + "入参[invoiceCategory]发票类别只能为1、2、3");
		}

		// An electronic invoice needs a receive email unless openInvoiceType is exactly 1; a null
		// openInvoiceType still requires the email.
		if (FscConstants.InvoiceCategory.ELECTRON.equals(reqBO.getInvoiceCategory())
				&& StringUtils.isBlank(reqBO.getReceiveEmail())
				&& (reqBO.getOpenInvoiceType() == null || reqBO.getOpenInvoiceType() != 1)) {
			throw new FscBusinessException("191000", UP + "提交电票时，收票邮箱不能为空");
		}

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
		// A missing autoBill defaults to 0, so this method mutates the request as well as
		// validating it.
		if (reqBO.getAutoBill() == null) {
			reqBO.setAutoBill(0);
		}
	}

	/**
	 * 校验发票抬头与预存款账户配置的开票抬头一致
	 */
	private void checkInvoice(FscCreateFinanceBillOrderAbilityReqBO reqBO, Integer payType) {
		// Unboxed comparisons: a null payType, orderType or receiveType throws
		// NullPointerException here. The title check runs only for pay types 3 to 5, order types 0
		// or 2, receive type 1 and a present buyer number.
		if ((payType == 3 || payType == 4 || payType == 5)
				&& (reqBO.getOrderType() == 0 || reqBO.getOrderType() == 2)
				&& reqBO.getReceiveType() == 1 && null != reqBO.getBuynerNo()) {
			FscAccountPO fscAccountPO = new FscAccountPO();
			fscAccountPO.setOrgCode(reqBO.getBuynerNo());
			FscAccountPO modelBy = fscAccountMapper.getModelBy(fscAccountPO);

			// When no account matches the buyer number, the check is skipped and the invoice is
			// accepted.
			if (null != modelBy) {
				if (StringUtils.isBlank(modelBy.getInvoiceTitle())) {
					throw new FscBusinessException("191000", "该单据对应的预存款账户未配置发票抬头，请联系运营人员进行维护。");
				}
				// Exact, case-sensitive match against buyName; surrounding whitespace makes the
				// titles differ.
				if (!modelBy.getInvoiceTitle().equals(reqBO.getBuyName())) {
					throw new FscBusinessException("191000", "发票抬头与电子超市账户的“开票抬头”设置不一致");
				}
			}
		}
	}

	/**
	 * 外部人员不能超期开票
	 */
	private void verifyIsExtPersonal(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscCreateFinanceBillOrderAbilityReqBO reqBO) {
		// SimpleDateFormat is not thread-safe, so it is created per call instead of shared.
		SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// 外部个人开票时限限制，动态配置
		FscCfcUniteParamQryListDetailExternalRspBO configuration = getConfiguration("ext_person_billing_time");
		String billingTime = configuration.getBillingTime();
		// Uses the earliest inspection time across the orders; a null inspection time makes the
		// comparator throw NullPointerException.
		Optional<FscOrderInfoBO> min = fscOrderInfoBoMap.values().stream().min(Comparator.comparing(FscOrderInfoBO::getInspectionTime));
		if (min.isPresent()) {
			FscOrderInfoBO fscOrderInfoBO = min.get();
			Calendar cal = new GregorianCalendar();
			cal.setTime(fscOrderInfoBO.getInspectionTime());
			// 最早验收时间增加{x}天
			cal.add(Calendar.DATE,  Integer.parseInt(billingTime));
			Date latestBillDate = cal.getTime();
			String latestBillDateStr = simpleDateFormat.format(latestBillDate);
			if (log.isDebugEnabled()) {
				log.debug("外部个人可开具发票时限，从验收日起：{} 天内", billingTime);
				log.debug("订单最早验收时间：{} ", fscOrderInfoBO.getInspectionTime());
				log.debug("订单开具发票时限：{} ", latestBillDateStr);
			}
			// The deadline is exclusive by the millisecond: once the current time passes it,
			// billing is refused.
			if (latestBillDate.getTime() < System.currentTimeMillis()) {
				throw new FscBusinessException("191014", StrUtil.format("订单[{}]超过可开具发票时限：{}, 最晚开票时间为订单验收日起 {} 天内。",
						 fscOrderInfoBO.getOrderNo(), latestBillDateStr, billingTime));
			}
		} else {
			// An empty order map is reported as a missing order.
			throw new FscBusinessException("191014", "订单不存在");
		}
	}

	private void checkResult(FscCreateFinanceBillOrderAbilityReqBO reqBO, List<Long> inspectionVoucherIdList) {
		// && binds tighter than ||, so this runs for every e-commerce maker and for the operation
		// maker only when the receiver is the purchaser.
		if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())
				|| FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
			FscCheckResultPO fscCheckResultPO = new FscCheckResultPO();
			fscCheckResultPO.setAcceptOrderIds(inspectionVoucherIdList);
			// Both branches set the same EQUALS status, so only reconciled records are counted.
			if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
				fscCheckResultPO.setStatus(FscConstants.BillCheck.EQUALS);
			}
			if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
				fscCheckResultPO.setStatus(FscConstants.BillCheck.EQUALS);
			}
			Integer checkCount = fscCheckResultMapper.getCheckBy(fscCheckResultPO);
			log.info("对账一致数量:{}",checkCount);
			// Every inspection voucher must have a matching reconciled record; duplicate ids in
			// the list, or extra matching rows, break the count equality. A null count from the
			// mapper throws NullPointerException.
			if (!checkCount.equals(inspectionVoucherIdList.size())) {
				throw new FscBusinessException("191014", "对账不一致，无法开票");
			}
		}
	}

	private FscCfcUniteParamQryListDetailExternalRspBO getConfiguration(String cfcParamCodes) {
		FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
		fscCfcUniteParamQryListDetailExternalReqBO.setParamCode(cfcParamCodes);
		FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
		// Any response code other than "0000" is raised as a business error carrying the remote
		// description.
		if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
			throw new FscBusinessException("191014", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
		}
		return fscCfcUniteParamQryListDetailExternalRspBO;
	}

	/**
	 * 获取编码流水号
	 * @param key
	 * @return
	 */
	private List<String> getSerial(String key,Integer num) {
		CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
		// Serial numbers are requested for center "FSC" with org type "-1"; the rule code comes
		// from the description mapped to key.
		encodedSerialGetServiceReqBO.setCenter("FSC");
		encodedSerialGetServiceReqBO.setOrgType("-1");
		encodedSerialGetServiceReqBO.setEncodedRuleCode(FscBillInvoiceSerial.getInstance(key).getDesc());
		encodedSerialGetServiceReqBO.setNum(num);
		CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
		// Succeeds only when the first serial is non-blank; the list is returned as is, so it may
		// hold fewer or more than num entries.
		if (null != encodedSerialGetServiceRspBO && !CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList()) && !StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))) {
			return encodedSerialGetServiceRspBO.getSerialNoList();
		}
		throw new FscBusinessException("191014", "获取配置流水号异常");
	}
}
