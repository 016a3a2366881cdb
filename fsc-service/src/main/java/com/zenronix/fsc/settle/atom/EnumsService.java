/*
 * Reads settlement and invoicing settings from the dictionary service and turns enum codes into
 * display descriptions. Most public methods call queryPayCenterSystemConfig, which issues a qryDic
 * request for the whole PAY_CENTER_SYSTEM_CONFIG group on every call. They then read one key and
 * either parse it or fall back to a built-in default. getDescr works differently: it keeps one
 * CacheInfo per dictionary group in the shared descrCaches map and fetches a group again only
 * after its entry reports itself expired. Numeric parse errors are logged and caught, so callers
 * get the method's default rather than an exception.
 */
package com.zenronix.fsc.settle.atom;

import com.zenronix.fsc.settle.atom.bo.CacheInfo;
import com.zenronix.fsc.settle.atom.bo.DictionaryAtomReqBo;
import com.zenronix.fsc.settle.atom.bo.DictionaryAtomRspBo;
import com.zenronix.fsc.settle.enums.BaseEnums;
import com.zenronix.fsc.settle.enums.OrderSource;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 枚举和字典处理类<br/>
 */
@Service("enumsService")
public class EnumsService {

	private static final Logger LOGGER = LoggerFactory.getLogger(EnumsService.class);

	/**
	 * The dictionary client serves both the system-config group and the enum groups; getDescr
	 * checks it for null before use and returns an empty description when it is absent.
	 */
	private final DictionaryAtomService dictionaryAtomService;

	/**
	 * This is a synchronized HashMap shared by every caller of this service bean, and entries are only
	 * replaced, never removed.
	 */
	private Map<String, CacheInfo> descrCaches = Collections.synchronizedMap(new HashMap<>());

	public EnumsService(DictionaryAtomService dictionaryAtomService) {
		this.dictionaryAtomService = dictionaryAtomService;
	}

	/**
	 * 查询税总接口单次查询多个企业时最大传输企业数量
	 * @return 查询税总接口单次查询多个企业时最大传输企业数量
	 * */
	public int queryTaxOrgQueryPageSize() {
		// Used when the config map is null, the key is missing or the value is not an integer.
		// Integer.valueOf(null) throws NumberFormatException, and the catch below keeps this
		// value, so "abc" still yields 50 after an error log; zero or negative numbers are
		// returned as parsed.
		int taxOrgQueryPageSize = 50;
		Map<String, String> payCenterSystemConfig = queryPayCenterSystemConfig();
		if(null != payCenterSystemConfig) {
			try {
				taxOrgQueryPageSize = Integer.valueOf(payCenterSystemConfig.get("TAX_ORG_QUERY_PAGE_SIZE"));
			} catch(Exception e) {
				LOGGER.error("读取字典值出错", e);
			}
		}
		return taxOrgQueryPageSize;
	}

	/**
	 * 查询供应商付款单，开票后项目经理联系人电话号码
	 * @return 供应商付款单开票后项目经理联系人电话号码
	 */
	public String querySupplierPaySaleContactNo(){
		String supplierPaySaleContactNo = null;
		Map<String, String> payCenterSystemConfig = queryPayCenterSystemConfig();
		if(null != payCenterSystemConfig){
			supplierPaySaleContactNo = payCenterSystemConfig.get("SUPPLIER_PAY_SALE_CONTACT_NO");
		}
		// Blank text counts as missing: null, "" and "   " all get the fallback, because
		// StringUtils.hasText rejects each of them.
		if(!StringUtils.hasText(supplierPaySaleContactNo)){
			supplierPaySaleContactNo = "xbjfwf";
		}
		return supplierPaySaleContactNo;
	}

	/**
	 * 查询协议价下单，开票后项目经理联系人电话号码
	 * @return 协议价下单开票后项目经理联系人电话号码
	 */
	public String querySaleContactNo4ConsultPrice(){
		String saleContactNo = null;
		Map<String, String> payCenterSystemConfig = queryPayCenterSystemConfig();
		if(null != payCenterSystemConfig){
			saleContactNo = payCenterSystemConfig.get("SALE_CONTACT_NO_4_CONSULT_PRICE");
		}
		if(!StringUtils.hasText(saleContactNo)){
			saleContactNo = "xbjht-pszy";
		}
		return saleContactNo;
	}

	/**
	 * 查询供应商付款计算收入的用户ID
	 * @return 供应商付款计算收入的用户ID
	 */
	public Long querySupplierPayIncomeCalcUserId(Long operUnitNo){
		Long userId = null;
		Map<String, String> payCenterSystemConfig = queryPayCenterSystemConfig();
		if(payCenterSystemConfig != null){
			// 有经营单位时按经营单位查询对应的用户ID
			String code = "INCOME_CALC_USERID_";
			// The per-unit key is used only for a positive unit number. For example, operUnitNo 12
			// reads INCOME_CALC_USERID_12, while null, 0 or a negative number reads the bare
			// INCOME_CALC_USERID_ key.
			if(null != operUnitNo && operUnitNo > 0){
				code += operUnitNo;
			}
			try {
				// A missing key or non-numeric value makes Long.valueOf throw; the error is logged
				// and userId stays null, so the fallback below applies. An absent per-unit key
				// does not lead to a second read of the bare key.
				userId = Long.valueOf(payCenterSystemConfig.get(code));
			} catch(Exception e) {
				LOGGER.error("读取字典值出错", e);
			}
		}
		// User 1 is the final fallback on every failure path, including a null config map.
		if(null == userId){
			userId = 1L;
		}
		return userId;
	}

	/**
	 * 查询供应商付款单申请付款前是否取回对账单开关
	 * @return 供应商付款单申请付款前是否取回对账单开关
	 */
	public String queryObtainCheckingFileSwitch(){
		String obtainCheckingFileSwitch = null;
		Map<String, String> payCenterSystemConfig = queryPayCenterSystemConfig();
		if(null != payCenterSystemConfig){
			obtainCheckingFileSwitch = payCenterSystemConfig.get("OBTAIN_CHECKING_FILE_SWITCH");
		}
		if(!StringUtils.hasText(obtainCheckingFileSwitch)){
			obtainCheckingFileSwitch = "1";
		}
		return obtainCheckingFileSwitch;
	}

	/**
	 * 查询供应商付款对账单文件保存目录
	 * @return 供应商付款对账单文件保存目录
	 */
	public String queryObtainCheckingFileSavePath(){
		String path = null;
		Map<String, String> payCenterSystemConfig = queryPayCenterSystemConfig();
		if(null != payCenterSystemConfig){
			path = payCenterSystemConfig.get("OBTAIN_CHECKING_FILE_SAVE_PATH");
		}
		if(!StringUtils.hasText(path)){
			path = "/opt/tecent";
		}
		return path;
	}

	/**
	 * 查询供应商付款对账单文件保存天数
	 * @return 供应商付款文件保存天数，默认30天
	 */
	public Integer queryObtainCheckingFileSaveDays(){
		Integer days = null;
		Map<String, String> payCenterSystemConfig = queryPayCenterSystemConfig();
		if(null != payCenterSystemConfig){
			try {
				days = Integer.valueOf(payCenterSystemConfig.get("OBTAIN_CHECKING_FILE_SAVE_DAYS"));
			} catch(Exception e) {
				LOGGER.error("读取字典值出错", e);
			}
		}
		// Negative or unparseable values fall back to 30, but 0 is accepted; for example "-5"
		// gives 30 and "0" gives 0.
		if(null == days || days < 0){
			days = 30;
		}
		return days;
	}
	
	/**
	 * Builds a request for the PAY_CENTER_SYSTEM_CONFIG group and returns its key-to-value map.
	 * Nothing is kept between calls, so each getter sees the dictionary content current at call
	 * time, and a getter that needs several keys reads them all from one fetch.
	 */
	private Map<String, String> queryPayCenterSystemConfig() {
		DictionaryAtomReqBo dictionaryAtomReqBo = new DictionaryAtomReqBo();
		dictionaryAtomReqBo.setpCode("PAY_CENTER_SYSTEM_CONFIG");
		DictionaryAtomRspBo dictionaryAtomRspBo = dictionaryAtomService.qryDic(dictionaryAtomReqBo);
		return dictionaryAtomRspBo.getData();
	}
	
	/**
	 * 查询枚举的描述
	 * <p>
	 * 会从字典表中获取，失败则读取枚举中的描述<br/>
	 * 在cache中查询描述，无则直接调用字典接口<br/>
	 * 未注入字典服务 则忽略调用<br/>
	 * </p>
	 * @param dictEnums 枚举
	 * @return 描述，无则返回空字符串
	 */
	public String getDescr(BaseEnums dictEnums) {
		// 未传递枚举
		String descr = "";
		// A null enum returns the empty string before any cache or dictionary access.
		if(null == dictEnums) {
			return descr;
		}

		// 未注入字典服务
		if(null == dictionaryAtomService) {
			// A missing client gives the empty string, not the enum's own description, unlike the
			// fallbacks further down.
			LOGGER.info("dictionaryAtomService 未注入成功,忽略调用");
			return descr;
		}
		// 是否已经缓存，没有则缓存到cache中
		String grp = dictEnums.getGroupName();
		// An expired entry comes back as null here, so that group is fetched again just like a
		// group never seen.
		CacheInfo inf = getMapInCache(grp);
		// A blank group name skips the fetch and, with no cached entry, ends in the enum's own
		// description below. Two threads that miss at the same moment both query the dictionary,
		// and the later put replaces the earlier entry.
		if(null == inf && StringUtils.hasText(grp)) {
			Map<String, String> resultRsp = new HashMap<>(1);
			// 调用字典atom获取组下所有键值
			DictionaryAtomReqBo dictionaryAtomReqBo = new DictionaryAtomReqBo();
			dictionaryAtomReqBo.setpCode(grp);
			DictionaryAtomRspBo dictionaryAtomRspBo =  dictionaryAtomService.qryDic(dictionaryAtomReqBo);
			// A null response leaves the empty map, which is still cached. Codes of this group
			// then fall back to the enum description until the entry expires, with no new query on
			// each call.
			if(null != dictionaryAtomRspBo) {
				resultRsp = dictionaryAtomRspBo.getData();
			}
			// getData can also return null; that null map is cached too and handled by the
			// descrMap null branch below.
			inf = putMapToCache(grp,resultRsp);
		}
		
		// 从字典中获取描述
		if(null != inf) {
			// A blank code leaves descr as the empty string even when the group was found; only a
			// code with text is looked up.
			String eCode = dictEnums.getCodeAsString();
			if(StringUtils.hasText(eCode)) {
				// The map stored by putMapToCache is read back through an unchecked cast; the
				// dictionary value for the code takes precedence over the enum's description.
				Map<String, Object> descrMap = (Map<String, Object>) inf.getOb();
				if(null != descrMap) {
					descr = (String) descrMap.get(eCode);
					// For example, enum code "3" in a group whose map lacks "3" returns
					// dictEnums.getDescr() instead of null.
					if(null == descr) {
						descr = dictEnums.getDescr();
					}
				} else {
					descr = dictEnums.getDescr();
				}
			}
		} else {
			// 枚举中获取描述
			descr = dictEnums.getDescr();
		}
		
		return descr;
	}
	
	/**
	 * Returns null both for a group never cached and for an expired one. The expired entry is not
	 * removed; it stays in descrCaches until putMapToCache overwrites it.
	 */
	private CacheInfo getMapInCache(String grpName) {
		CacheInfo inf = descrCaches.get(grpName);
		if(null != inf && inf.isExpired()) {
			inf = null;
		}
		return inf;
	}

	private CacheInfo putMapToCache(String grpName,Map<String,String> descrMap) {
		// Only reached from getDescr after hasText(grp) has passed, so a non-null name is the
		// normal case.
		if(null == grpName) {
			return null;
		}
		// Every entry gets 120 as its lifetime argument; how isExpired measures that value is
		// decided inside CacheInfo.
		CacheInfo inf = new CacheInfo(descrMap,120);
		descrCaches.put(grpName,inf);
		return inf;
	}

	/**
	 * 查询供应商付款参与比对的对公账号户名的前置部分
	 * @return 供应商付款参与比对的对公账号户名的前置部分
	 */
	public String queryLikeSupplierPayTransferAcctName(){
		// Returns "" only when the config map itself is null; a map without the key yields null,
		// so callers can see either value. The invoice person, email, phone, test switch, template
		// and notice getters below follow the same pattern.
		String transferAcctName = "";
		Map<String, String> payCenterSystemConfig = queryPayCenterSystemConfig();
		if(payCenterSystemConfig != null){
			transferAcctName = payCenterSystemConfig.get("SUPPLIER_PAY_TRANSFER_ACCT_NAME");
		}
		return transferAcctName;
	}

	/**
	 * 查询组合付款按供应商一单一票是否拆单
	 * @return 是否拆单
	 */
	public Boolean splitBySupplierInvoiceLimit(){
		boolean isSplit = false;
		Map<String, String> payCenterSystemConfig = queryPayCenterSystemConfig();
		if(payCenterSystemConfig != null){
			String result = payCenterSystemConfig.get("SPLIT_BY_SUPPLIER_INVOICE_LIMIT");
			// Only the exact string "1" turns splitting on; a missing key, "0", " 1" or "true" all
			// give false.
			isSplit = "1".equals(result);
		}
		return isSplit;
	}

	/**
	 * 查询商品默认税率
	 */
	public BigDecimal queryDefaultTaxRate(){
		BigDecimal taxRate = new BigDecimal("0.16");
		Map<String, String> payCenterSystemConfig = queryPayCenterSystemConfig();
		if(payCenterSystemConfig != null){
			try {
				// A missing key passes null to the BigDecimal constructor, which throws; the catch
				// keeps the default. A value such as "abc" is handled the same way.
				taxRate = new BigDecimal(payCenterSystemConfig.get("DEFAULT_TAX_RATE"));
			} catch(Exception e) {
				LOGGER.error("读取字典值出错", e);
			}
		}
		return taxRate;
	}

	/**
	 * 查询服务费默认税率
	 */
	public BigDecimal queryDefaultServiceFeeTaxRate(){
		BigDecimal taxRate = new BigDecimal("0.06");
		Map<String, String> payCenterSystemConfig = queryPayCenterSystemConfig();
		if(payCenterSystemConfig != null){
			try {
				taxRate = new BigDecimal(payCenterSystemConfig.get("DEFAULT_SERVICE_FEE_TAX_RATE"));
			} catch(Exception e) {
				LOGGER.error("读取字典值出错", e);
			}
		}
		return taxRate;
	}

	/**
	 * ORDER_SETTLE_TMP的orderNo进行分组查询时，临时表的数量限制  默认400
	 */
	public int queryOstGroupByOsdLimit(){
		int limit = 400;
		Map<String, String> payCenterSystemConfig = queryPayCenterSystemConfig();
		if(payCenterSystemConfig != null){
			String result = payCenterSystemConfig.get("OST_GROUP_BY_OSD_LIMIT");
			try {
				// A missing key is checked explicitly here, so 400 is kept without an error log; a
				// non-numeric value is still logged.
				if(null != result){
					limit = Integer.valueOf(result);
				}
			} catch(Exception e) {
				LOGGER.error("读取字典值出错", e);
			}
		}
		return limit;
	}

	/**
	 * 查询电商统一申请付款生成单个子付款单开关
	 * @return 开关状态
	 */
	public String queryEmApplyIsolateOrderSwitch(){
		String emApplyIsolateOrderSwitch = null;
		Map<String, String> payCenterSystemConfig = queryPayCenterSystemConfig();
		if(null != payCenterSystemConfig){
			emApplyIsolateOrderSwitch = payCenterSystemConfig.get("EM_APPLY_ISOLATE_ORDER_SWITCH");
		}
		if(!StringUtils.hasText(emApplyIsolateOrderSwitch)){
			emApplyIsolateOrderSwitch = "1";
		}
		return emApplyIsolateOrderSwitch;
	}

    /**
     * 查询平台使用费明细名称
     */
    public String queryPlatUseFeeMaterialName() {
        String materialName = null;
        Map<String, String> payCenterSystemConfig = queryPayCenterSystemConfig();
        if (null != payCenterSystemConfig) {
            materialName = payCenterSystemConfig.get("PLAT_USE_FEE_MATERIAL_NAME");
        }
        if (!StringUtils.hasText(materialName)) {
            materialName = "平台使用服务费";
        }
        return materialName;
    }

    /**
     * 查询平台使用费税收分类编码
     */
    public String queryPlatUseFeeTaxClassCode() {
        String taxClassCode = null;
        Map<String, String> payCenterSystemConfig = queryPayCenterSystemConfig();
        if (payCenterSystemConfig != null) {
            taxClassCode = payCenterSystemConfig.get("PLAT_USE_FEE_TAX_CLASS_CODE");
        }
        if (!StringUtils.hasText(taxClassCode)) {
            taxClassCode = "3040205";
        }
        return taxClassCode;
    }

    /**
     * 查询交易服务费商品名称
     */
    public String queryTradeServiceFeeMaterialName() {
        String materialName = null;
        Map<String, String> payCenterSystemConfig = queryPayCenterSystemConfig();
        if (null != payCenterSystemConfig) {
            materialName = payCenterSystemConfig.get("TRADE_SERVICE_FEE_MATERIAL_NAME");
        }
        if (!StringUtils.hasText(materialName)) {
            materialName = "服务费";
        }
        return materialName;
    }

	/**
	 * 查询交易服务费税收分类编码
	 */
	public String queryTradeServiceFeeTaxClassCode() {
		String taxClassCode = null;
		Map<String, String> payCenterSystemConfig = queryPayCenterSystemConfig();
		if (null != payCenterSystemConfig) {
			taxClassCode = payCenterSystemConfig.get("TRADE_SERVICE_FEE_TAX_CLASS_CODE");
		}
		if (!StringUtils.hasText(taxClassCode)) {
			taxClassCode = "30499";
		}
		return taxClassCode;
	}

	/**
	 * 查询电商统一增加预收发票开关
	 * @return 开关状态
	 */
	public String queryAddAdvanceReceiveSwitch(){
		String addAdvanceReceiveSwitch = null;
		Map<String, String> payCenterSystemConfig = queryPayCenterSystemConfig();
		if(null != payCenterSystemConfig){
			addAdvanceReceiveSwitch = payCenterSystemConfig.get("ADD_ADVANCE_RECEIVE_SWITCH");
		}
		if(!StringUtils.hasText(addAdvanceReceiveSwitch)){
			addAdvanceReceiveSwitch = "0";
		}
		return addAdvanceReceiveSwitch;
	}

    /**
     * 查询发票回执必填开关
     * @return 发票回执必填开关
     */
    public String queryReceiptMustSwitch(){
        String receiptMustSwitch = null;
        Map<String, String> payCenterSystemConfig = queryPayCenterSystemConfig();
        if(null != payCenterSystemConfig){
            receiptMustSwitch = payCenterSystemConfig.get("RECEIPT_MUST_SWITCH");
        }
        if(!StringUtils.hasText(receiptMustSwitch)){
            receiptMustSwitch = "1";
        }
        return receiptMustSwitch;
    }

	/**
	 * 查询账单未关联明细开关，1-显示，0-不显示
	 * @return 账单未关联明细开关
	 */
	public String queryShowOrderCodeSwitch(){
		String showOrderCodeSwitch = null;
		Map<String, String> payCenterSystemConfig = queryPayCenterSystemConfig();
		if(null != payCenterSystemConfig){
			showOrderCodeSwitch = payCenterSystemConfig.get("SHOW_ORDER_CODE_SWITCH");
		}
		if(!StringUtils.hasText(showOrderCodeSwitch)){
			showOrderCodeSwitch = "1";
		}
		return showOrderCodeSwitch;
	}

	/**
	 * 查询电子发票开票人
	 * @return 电子发票开票人
	 */
	public String queryElectronicInvoiceKpr(){
		String kpr = "";
		Map<String, String> payCenterSystemConfig = queryPayCenterSystemConfig();
		if(null != payCenterSystemConfig){
			kpr = payCenterSystemConfig.get("ELECTRONIC_INVOICE_KPR");
		}
		return kpr;
	}

	/**
	 * 查询电子发票收款人
	 * @return 电子发票收款人
	 */
	public String queryElectronicInvoiceSkr(){
		String skr = "";
		Map<String, String> payCenterSystemConfig = queryPayCenterSystemConfig();
		if(null != payCenterSystemConfig){
			skr = payCenterSystemConfig.get("ELECTRONIC_INVOICE_SKR");
		}
		return skr;
	}

	/**
	 * 查询电子发票复核人
	 * @return 电子发票复核人
	 */
	public String queryElectronicInvoiceFhr(){
		String fhr = "";
		Map<String, String> payCenterSystemConfig = queryPayCenterSystemConfig();
		if(null != payCenterSystemConfig){
			fhr = payCenterSystemConfig.get("ELECTRONIC_INVOICE_FHR");
		}
		return fhr;
	}

	/**
	 * 查询默认接收发票邮箱
	 * @return 默认接收发票邮箱
	 */
	public String queryReceiveInvoiceEmail(){
		String receiveInvoiceEmail = "";
		Map<String, String> payCenterSystemConfig = queryPayCenterSystemConfig();
		if(null != payCenterSystemConfig){
			receiveInvoiceEmail = payCenterSystemConfig.get("RECEIVE_INVOICE_EMAIL");
		}
		return receiveInvoiceEmail;
	}

	public String queryOpenSwitch(Long supplierId) {
		// 按供应商查询开关
		String openSwitch = "1";
		Map<String, String> payCenterSystemConfig = queryPayCenterSystemConfig();
		if(null != payCenterSystemConfig){
			// The default "1" survives only when the config map is null. Otherwise the value for
			// OPEN_SWITCH_ plus supplierId is returned as is: null when the key is absent, and a
			// null supplierId reads the key OPEN_SWITCH_null.
			openSwitch = payCenterSystemConfig.get("OPEN_SWITCH_" + supplierId);
		}
		return openSwitch;
	}

	/**
	 * 查询默认接收发票电话
	 * @return 默认接收发票电话
	 */
	public String queryReceiveInvoicePhone(){
		String receiveInvoicePhone = "";
		Map<String, String> payCenterSystemConfig = queryPayCenterSystemConfig();
		if(null != payCenterSystemConfig){
			receiveInvoicePhone = payCenterSystemConfig.get("RECEIVE_INVOICE_PHONE");
		}
		return receiveInvoicePhone;
	}

	/**
	 * 查询电子发票系统测试开关
	 * @return 电子发票系统测试开关
	 */
	public String queryElectronicInvoiceTestSwitch(){
		String electronicInvoiceTestSwitch = "";
		Map<String, String> payCenterSystemConfig = queryPayCenterSystemConfig();
		if(null != payCenterSystemConfig){
			electronicInvoiceTestSwitch = payCenterSystemConfig.get("ELECTRONIC_INVOICE_TEST_SWITCH");
		}
		return electronicInvoiceTestSwitch;
	}

	/**
	 * 查询电子发票返回值模板1名称
	 * @return 电子发票返回值模板1名称
	 */
	public String queryInvoiceReturnTemplate1(){
		String filename = "";
		Map<String, String> payCenterSystemConfig = queryPayCenterSystemConfig();
		if(null != payCenterSystemConfig){
			filename = payCenterSystemConfig.get("INVOICE_RETURN_TEMPLATE1");
		}
		return filename;
	}

	/**
	 * 查询电子发票返回值模板2名称
	 * @return 电子发票返回值模板2名称
	 */
	public String queryInvoiceReturnTemplate2(){
		String filename = "";
		Map<String, String> payCenterSystemConfig = queryPayCenterSystemConfig();
		if(null != payCenterSystemConfig){
			filename = payCenterSystemConfig.get("INVOICE_RETURN_TEMPLATE2");
		}
		return filename;
	}

	/**
	 * 查询发送请求最大等待时间
	 * @return 发送请求最大等待时间
	 */
	public int queryMaxSleepTime(){
		int maxSleepTime = 60;
		Map<String, String> payCenterSystemConfig = queryPayCenterSystemConfig();
		if(null != payCenterSystemConfig){
			try {
				// A missing or non-numeric value keeps 60; any parsed integer, zero or negative
				// included, is returned unchanged.
				maxSleepTime = Integer.valueOf(payCenterSystemConfig.get("MAX_SLEEP_TIME"));
			} catch(Exception e) {
				LOGGER.error("读取字典值出错", e);
			}
		}
		return maxSleepTime;
	}

	/**
	 * 查询最大同时发送线程数
	 * @return 最大同时发送线程数
	 */
	public int queryMaxThreadSize(){
		int maxThreadSize = 20;
		Map<String, String> payCenterSystemConfig = queryPayCenterSystemConfig();
		if(null != payCenterSystemConfig){
			try {
				maxThreadSize = Integer.valueOf(payCenterSystemConfig.get("MAX_THREAD_SIZE"));
			} catch(Exception e) {
				LOGGER.error("读取字典值出错", e);
			}
		}
		return maxThreadSize;
	}

	/**
	 * 查询是否短信通知
	 * @return 是否短信通知
	 */
	public int queryIsSendSms(){
		int isSendSms = 1;
		Map<String, String> payCenterSystemConfig = queryPayCenterSystemConfig();
		if(null != payCenterSystemConfig){
			try {
				// Any integer is accepted, not only 0 or 1; the result is whatever the key parses
				// to, or 1 on failure.
				isSendSms = Integer.valueOf(payCenterSystemConfig.get("IS_SEND_SMS"));
			} catch(Exception e) {
				LOGGER.error("读取字典值出错", e);
			}
		}
		return isSendSms;
	}



	/**
	 * 查询电子发票返回通知项
	 * @return 电子发票返回通知项
	 */
	public String queryDzcsInvoiceReturnNoticeItem(){
		String noticeItem = "";
		Map<String, String> payCenterSystemConfig = queryPayCenterSystemConfig();
		if(null != payCenterSystemConfig){
			noticeItem = payCenterSystemConfig.get("DZCS_INVOICE_RETURN_NOTICE_ITEM");
		}
		return noticeItem;
	}

	/**
	 * 查询远光账单种类
	 * @return 账单种类
	 */
	public Map<String, String> queryYuanGuangBillTypeConfig(){
        // Fetches a separate dictionary group and returns its whole map directly, with none of the
        // defaults the config getters apply.
        DictionaryAtomReqBo dictionaryAtomReqBo = new DictionaryAtomReqBo();
        dictionaryAtomReqBo.setpCode("YUAN_GUANG_BILL_TYPE");
        DictionaryAtomRspBo dictionaryAtomRspBo = dictionaryAtomService.qryDic(dictionaryAtomReqBo);
        return dictionaryAtomRspBo.getData();
    }

	/**
	 * 查询文件传输至远光财务系统的开关
	 * 1订单全部,2电商采
	 * @return 是否发送给远光开关
	 */
	public String querFileTransmitYuanGuangSwitch(String source) {
		String fileSwitch = "1";
		Map<String, String> payCenterSystemConfig = queryPayCenterSystemConfig();
		if (null != payCenterSystemConfig) {
			// Only a source equal to the code of OrderSource.ELECTRIC_MARKET reads the key ending
			// in _2; any other source, null included, reads _1. The default "1" applies only when
			// the map is null, and a missing key returns null.
			if (OrderSource.ELECTRIC_MARKET.getCode().equals(source)) {
				fileSwitch = payCenterSystemConfig.get("FILE_TRANSMIT_YUANGUANG_SWITCH_2");
			} else {
				fileSwitch = payCenterSystemConfig.get("FILE_TRANSMIT_YUANGUANG_SWITCH_1");
			}
		}
		return fileSwitch;
	}

	/**
	 * 查询远光支付接口支持总文件大小
	 */
	public double querAttachmentTransmitYuanGuangMaxSize() {
		double maxSize = 5D;
		Map<String, String> payCenterSystemConfig = queryPayCenterSystemConfig();
		if (null != payCenterSystemConfig) {
			String maxSizeStr = payCenterSystemConfig.get("FILE_TRANSMIT_YUANGUANG_MAX_SIZE");
			try {
				// Double.parseDouble throws for a null or non-numeric value; the message is logged
				// and 5 is kept. The debug line reports the configured value in MB.
				maxSize = Double.parseDouble(maxSizeStr);
				LOGGER.debug("文件传输远光财务系统限定总大小为" + maxSizeStr + "MB");
			} catch (Exception e) {
				LOGGER.error("查询文件限定大小失败:" + e.getMessage());
			}
		}
		return maxSize;
	}

	/**
	 * 查询合力中税配置信息
	 */
	public Map<String, Object> querHolytaxConfigInfo(){
		int tryCount = 30;
		int waitSecond = 2;
		double fileSizeCompareVal = 1000D;
		Map<String, String> payCenterSystemConfig = queryPayCenterSystemConfig();
		Map<String, Object> configInfoMap = new HashMap<>(4);
		if (null != payCenterSystemConfig) {
			String tryCountStr = payCenterSystemConfig.get("HOLY_TAX_TRY_COUNT");
			String waitSecondStr = payCenterSystemConfig.get("HOLY_TAX_WAIT_SECOND");
			String compareValStr = payCenterSystemConfig.get("HOLY_TAX_FILE_SIZE_COMPARE_VAL");
			// The three values are parsed in order inside one try, so a failure keeps the earlier
			// successes. For example, tryCount "10" with HOLY_TAX_WAIT_SECOND missing yields 10, 2
			// and 1000.
			try {
				tryCount = Integer.parseInt(tryCountStr);
				waitSecond = Integer.parseInt(waitSecondStr);
				fileSizeCompareVal = Double.parseDouble(compareValStr);
			} catch (Exception e) {
				LOGGER.error("获取合力中税配置信息失败:" + e.getMessage());
			}
		}
		// Values are boxed as Integer, Integer and Double under fixed keys, so readers must cast
		// to those types.
		configInfoMap.put("tryCount", tryCount);
		configInfoMap.put("waitSecond", waitSecond);
		configInfoMap.put("fileSizeCompareVal", fileSizeCompareVal);
		return configInfoMap;
	}

	/**
	 * 查询银联下单金额限制
	 * @return 银联下单金额限制
	 */
	public BigDecimal queryUnionPayAmountLimit() {
		// This limit is kept when the map is null or the configured value does not parse as a
		// BigDecimal, a missing key included.
		BigDecimal limit = new BigDecimal("300000");
		Map<String, String> payCenterSystemConfig = queryPayCenterSystemConfig();
		if (null != payCenterSystemConfig) {
			try {
				limit = new BigDecimal(payCenterSystemConfig.get("UNION_PAY_AMOUNT_LIMIT"));
			} catch (Exception e) {
				LOGGER.error("获取字典失败", e);
			}
		}
		return limit;
	}
}
