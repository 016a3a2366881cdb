/*
 * Stores a contract request for purchase orders as contract, payment-plan, SKU and bank rows, and
 * can then push each contract to an external cost system over HTTP. The entry method first builds
 * all four row lists with componentData, which also writes generated ids, the configured Party A
 * identity and the resolved bank details back into the request objects. The rows are inserted only
 * when no effective contract exists yet for the first contract's purchase order. The push then
 * reads those enriched request objects, so it must run after componentData. Each push is recorded
 * in a cost log before sending and updated with the response or error.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.http.HttpRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.dyc.umc.service.enterprise.UmcGetEnterpriseBankListService;
import com.zenronix.dyc.umc.service.enterprise.bo.UmcEnterpriseBankBo;
import com.zenronix.dyc.umc.service.enterprise.bo.UmcGetEnterpriseBankListReqBo;
import com.zenronix.dyc.umc.service.enterprise.bo.UmcGetEnterpriseBankListRspBo;
import com.zenronix.fsc.bill.ability.bo.FscContractAddBO;
import com.zenronix.fsc.bill.ability.bo.FscContractAddPayBO;
import com.zenronix.fsc.bill.ability.bo.FscContractAddSkuBO;
import com.zenronix.fsc.bill.ability.bo.FscContractBankBO;
import com.zenronix.fsc.bill.ability.bo.FscCostAddContractOutBO;
import com.zenronix.fsc.bill.busi.api.FscLianDongAddContractBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongAddContractBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscLianDongAddContractBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscCostLogAtomService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscContractBankMapper;
import com.zenronix.fsc.dao.FscContractMapper;
import com.zenronix.fsc.dao.FscContractPayMapper;
import com.zenronix.fsc.dao.FscContractSkuMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscContractBankPO;
import com.zenronix.fsc.po.FscContractPO;
import com.zenronix.fsc.po.FscContractPayPO;
import com.zenronix.fsc.po.FscContractSkuPO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

@Service
public class FscLianDongAddContractBusiServiceImpl implements FscLianDongAddContractBusiService {

	private static final Logger log = LoggerFactory.getLogger(FscLianDongAddContractBusiServiceImpl.class);
	/**
	 * Party A identity and bank details come only from configuration; componentData copies them
	 * into every bank row and contract row, and pushCostHttp sends them in every payload, whatever
	 * the request carried.
	 */
	@org.springframework.beans.factory.annotation.Value("${COST_RECEIVE_U_VALLEY_PURCHASE_ORDERS_URL:http://cost-gateway.example/env-201/por-201/testcost/receivePurchaseOrders}")
	private String COST_RECEIVE_U_VALLEY_PURCHASE_ORDERS_URL;
	@org.springframework.beans.factory.annotation.Value("${COST_PAY_A_ADDRESS:某市某区示例路1号}")
	private String COST_PAY_A_ADDRESS;
	@org.springframework.beans.factory.annotation.Value("${COST_PAY_A_OPEN_BANK:示例银行股份有限公司某某支行}")
	private String COST_PAY_A_OPEN_BANK;
	@org.springframework.beans.factory.annotation.Value("${COST_PAY_A_BUNK_ACCOUNT:000000000000000}")
	private String COST_PAY_A_BUNK_ACCOUNT;
	@org.springframework.beans.factory.annotation.Value("${COST_PAY_A_TAX_NO:000000000000000000}")
	private String COST_PAY_A_TAX_NO;
	@org.springframework.beans.factory.annotation.Value("${COST_A_NC_CODE:2060}")
	private String COST_A_NC_CODE;
	@org.springframework.beans.factory.annotation.Value("${COST_A_NAME:示例科技有限公司}")
	private String COST_A_NAME;
	@org.springframework.beans.factory.annotation.Value("${COST_A_ID:305775845729763336}")
	private String COST_A_ID;
	@Autowired
	private UmcGetEnterpriseBankListService umcGetEnterpriseBankListService;

	@Autowired
	private FscCostLogAtomService fscCostLogAtomService;

	@Autowired
	private FscContractMapper fscContractMapper;

	@Autowired
	private FscContractPayMapper fscContractPayMapper;

	@Autowired
	private FscContractSkuMapper fscContractSkuMapper;

	@Autowired
	private FscContractBankMapper fscContractBankMapper;

	/**
	 * Supplies the ids for contract, bank, payment-plan and SKU rows; each row built in
	 * componentData takes a new id.
	 */
	private final Sequence sequence = Sequence.getInstance();
	/**
	 *推送成本开关默认是开的
	 */
	@Value("${isSend:true}")
	private boolean isSend;
	/**
	 * Returns a response with code "0000" only when the rows were handled and, if enabled, every
	 * contract was pushed without failure; otherwise it throws FscBusinessException.
	 */
	@Override
	public FscLianDongAddContractBusiRspBO dealContractAdd(FscLianDongAddContractBusiReqBO reqBO) {
		List<FscContractPO> contractPOS = new ArrayList<>();
		List<FscContractPayPO> contractPayPOS = new ArrayList<>();
		List<FscContractSkuPO> contractSkuPOS = new ArrayList<>();
		List<FscContractBankPO> bankPOS = new ArrayList<>();
		// Fills the four lists and enriches the request objects; pushCostHttp later reads the bank
		// data and payment ids set here, so this call must come first.
		componentData(reqBO,contractPOS,contractPayPOS,contractSkuPOS,bankPOS);

		FscContractPO fscContractPo = new FscContractPO();
		fscContractPo.setIsDel(FscConstants.FscContractDelStatus.EFFECTIVE);
		// Only the first contract's purchase order is checked, and get(0) throws if the contract
		// list is empty.
		fscContractPo.setPurchaseOrderId(reqBO.getFscContractBOList().get(0).getPurchaseOrderId());
		List<FscContractPO> fscContractMapperList = fscContractMapper.getList(fscContractPo);
		/**
		 * 校验 如果订单对应的合同已生成则不走入库操作 !=》 控制重复生成合同
		 * */
		if (CollectionUtils.isEmpty(fscContractMapperList)) {
			// Runs only when the lookup found no effective contract, so a repeated request for the
			// same order inserts nothing but still reaches the push step below.
			dealAdd(contractPOS,contractPayPOS,contractSkuPOS,bankPOS);
		}

		// 开关控制是否推送成本控制服务
		if (isSend && reqBO.getIsCallCost()) {
			String failMsg ="";
			// 推送成本系统
			boolean result = pushCostHttp(reqBO, failMsg);
			if(!result)
			{
				throw new FscBusinessException("190000", "推送成本系统消息失败！请查看推送日志");
			}
		}
		//成功
		FscLianDongAddContractBusiRspBO busiRspBO=new FscLianDongAddContractBusiRspBO();
		busiRspBO.setRespCode("0000");
		return busiRspBO;
	}

	/**
	 * Inserts the four lists in order: contracts, payment plans, SKUs, bank rows. Any exception
	 * from these inserts is rethrown as FscBusinessException "190000" with the cause's message
	 * appended.
	 */
	private void dealAdd(List<FscContractPO> fscContractPOS, List<FscContractPayPO> fscContractPayPOS,
						 List<FscContractSkuPO> fscContractSkuPOS,List<FscContractBankPO> bankPOS) {
		try {
			fscContractMapper.insertBatch(fscContractPOS);

			fscContractPayMapper.insertBatch(fscContractPayPOS);

			fscContractSkuMapper.insertBatch(fscContractSkuPOS);

			fscContractBankMapper.insertBatch(bankPOS);
		} catch (Exception e) {
			e.printStackTrace();
			throw new FscBusinessException("190000","新增合同信息失败"+e.getMessage());
		}
	}

	/**
	 * Uses one timestamp for every row built in the call. For each contract it builds one contract
	 * row, one bank row, one payment row per pay entry and one SKU row per SKU entry. Payment and
	 * SKU rows carry the contract's purchase order id and contract code as their link.
	 */
	private void componentData(FscLianDongAddContractBusiReqBO reqBO, List<FscContractPO> fscContractPOS, List<FscContractPayPO> fscContractPayPOS, List<FscContractSkuPO> fscContractSkuPOS,List<FscContractBankPO> bankPos) {
		Date time = new Date();
		for (FscContractAddBO fscContractAddBO : reqBO.getFscContractBOList()) {
			FscContractPO contractPO = new FscContractPO();
			// Copies properties with matching names from the request; the setters after it
			// override or add fields, so the configured Party A values always replace any sent in
			// the request.
			BeanUtils.copyProperties(fscContractAddBO,contractPO);
			contractPO.setCtrctFrgsCode(COST_A_NC_CODE);
			contractPO.setCreateOperId(reqBO.getUserId());
			contractPO.setCreateTime(time);
			contractPO.setIsDel(FscConstants.FscContractDelStatus.EFFECTIVE);
			contractPO.setId(sequence.nextId());
			// 合同甲方名称默认取配置的执行单位主体名称
			contractPO.setCtrctFrgsName(COST_A_NAME);

			contractPO.setCtrctFrgsId(COST_A_ID);

			// The submitter id is kept in extend4; pushCostHttp sends the same value as the
			// person-in-charge id.
			contractPO.setExtend4(fscContractAddBO.getSubmitId());
			contractPO.setCtrctPdfUrl(fscContractAddBO.getCtrctPdfUrl());
			contractPO.setCtrctName(fscContractAddBO.getCtrctName());

			// Written back to the request object because pushCostHttp builds its payload from the
			// request, not from the stored rows; without this the push would send the request's
			// own Party A code.
			fscContractAddBO.setCtrctFrgsId(COST_A_ID);
			fscContractAddBO.setCtrctFrgsCode(COST_A_NC_CODE);
			fscContractAddBO.setCtrctFrgsName(COST_A_NAME);

			fscContractAddBO.setCtrctName(contractPO.getCtrctName());
			fscContractPOS.add(contractPO);

			/**
			 * 银行信息
			 */
			FscContractBankPO bankPO = new FscContractBankPO();
			bankPO.setPurchaseOrderId(fscContractAddBO.getPurchaseOrderId());
			bankPO.setFscContractBankId(sequence.nextId());
			bankPO.setAAdress(COST_PAY_A_ADDRESS);
			bankPO.setABunkAccount(COST_PAY_A_BUNK_ACCOUNT);
			bankPO.setAPenBank(COST_PAY_A_OPEN_BANK);
			bankPO.setATaxNo(COST_PAY_A_TAX_NO);

			//乙方银行信息
			//乙方银行账号为空时从会员中心查询
			if(ObjectUtil.isEmpty(fscContractAddBO.getBBunkAccount())){
				getSupplierInfo(fscContractAddBO.getCtrctKsdaId(),bankPO);
			}else {
				bankPO.setBAdress(fscContractAddBO.getBAdress());
				bankPO.setBBunkAccount(fscContractAddBO.getBBunkAccount());
				bankPO.setBOpenBank(fscContractAddBO.getBOpenBank());
				bankPO.setBTaxNo(fscContractAddBO.getBTaxNo());
			}
			bankPO.setCreateOperId(reqBO.getUserId().toString());
			bankPO.setCreateOperName(reqBO.getName());
			bankPO.setCreateTime(time);
			bankPos.add(bankPO);

			// Converts the bank row to FscContractBankBO by serializing to JSON and parsing back,
			// so only properties whose JSON names match are carried over; pushCostHttp reads the
			// Party B details from this object.
			fscContractAddBO.setBankBO(JSONObject.parseObject(JSON.toJSONString(bankPO),FscContractBankBO.class));
			/**
			 * 付款计划
			 */
			if (!CollectionUtils.isEmpty(fscContractAddBO.getContractAddPayBOList())) {
				for (FscContractAddPayBO addPayBO : fscContractAddBO.getContractAddPayBOList()) {
					FscContractPayPO fscContractPayPO = new FscContractPayPO();
					BeanUtils.copyProperties(addPayBO,fscContractPayPO);
					fscContractPayPO.setContractPayId(sequence.nextId());
					// The generated id is also set on the request entry so the payment-term id
					// sent to the cost system matches the id given to the row built here.
					addPayBO.setContractPayId(fscContractPayPO.getContractPayId());
					fscContractPayPO.setCreateOperId(reqBO.getUserId());
					fscContractPayPO.setCreateTime(time);
					fscContractPayPO.setIsDel(FscConstants.FscContractDelStatus.EFFECTIVE);
					fscContractPayPO.setPurchaseOrderId(fscContractAddBO.getPurchaseOrderId());
					fscContractPayPO.setCtrctCode(fscContractAddBO.getCtrctCode());
					// Pay day and pay order type are kept in the generic extend columns;
					// getPayOrderType() must be non-null for toString().
					fscContractPayPO.setExtend1(addPayBO.getPayDay());
					fscContractPayPO.setExtend2(addPayBO.getPayOrderType().toString());
					fscContractPayPOS.add(fscContractPayPO);
				}
			}
			/**
			 * sku
			 */
			if (!CollectionUtils.isEmpty(fscContractAddBO.getContractAddSkuBOList())) {
				for (FscContractAddSkuBO skuBO : fscContractAddBO.getContractAddSkuBOList()) {
					FscContractSkuPO fscContractSkuPO = new FscContractSkuPO();
					BeanUtils.copyProperties(skuBO,fscContractSkuPO);
					fscContractSkuPO.setContractSkuId(sequence.nextId());
					fscContractSkuPO.setPurchaseOrderId(fscContractAddBO.getPurchaseOrderId());
					fscContractSkuPO.setCtrctCode(fscContractAddBO.getCtrctCode());
					fscContractSkuPO.setIsDel(FscConstants.FscContractDelStatus.EFFECTIVE);
					// Delivery time, delivery address and spec go to extend1, extend2 and extend3
					// in that order.
					fscContractSkuPO.setExtend1(skuBO.getDelivery());
					fscContractSkuPO.setExtend2(skuBO.getDeliverAddress());
					fscContractSkuPO.setExtend3(skuBO.getSpec());
					//品牌
					fscContractSkuPO.setBrand(skuBO.getBrand());
					//交易实售价 true_sale_price
					fscContractSkuPO.setTrueSalePrice(skuBO.getTrueSalePrice());
					//毛利率 gross_profit
					fscContractSkuPO.setGrossProfit(skuBO.getGrossProfit());
					fscContractSkuPOS.add(fscContractSkuPO);
				}
			}
		}
	}

	/**
	 * Called with the contract's ctrctKsdaId, which must parse as a long. Throws
	 * FscBusinessException "8888" when the response code is not "0000", the bank list is empty, or
	 * the first entry lacks address, account or bank name, or the response lacks a credit number.
	 */
	private void getSupplierInfo(String ctrctFrgsId, FscContractBankPO bankPO) {
		UmcGetEnterpriseBankListReqBo bankListReqBo = new UmcGetEnterpriseBankListReqBo();
		bankListReqBo.setOrgId(Long.parseLong(ctrctFrgsId));
		log.debug("-会员乙方银行信息查询入参-{}", JSON.toJSONString(bankListReqBo));
		UmcGetEnterpriseBankListRspBo enterpriseBankListRspBo =umcGetEnterpriseBankListService.getEnterpriseBankList(bankListReqBo);
		log.debug("-会员乙方银行信息查询出参-{}", JSON.toJSONString(enterpriseBankListRspBo));
		if (!"0000".equals(enterpriseBankListRspBo.getRespCode())) {
			throw new FscBusinessException("8888", "查询会员乙方信息失败" + enterpriseBankListRspBo.getRespDesc());
		}

		if (CollectionUtils.isEmpty(enterpriseBankListRspBo.getEnterpriseBankBoList())) {
			throw new FscBusinessException("8888", "未查询到会员乙方银行等信息");
		}

		// Only the first bank entry is used; any others are ignored.
		UmcEnterpriseBankBo umcEnterpriseBankBo = enterpriseBankListRspBo.getEnterpriseBankBoList().get(0);

		if (ObjectUtils.isEmpty(umcEnterpriseBankBo.getBankAddr())
				|| ObjectUtil.isEmpty(umcEnterpriseBankBo.getBankAccount())
				|| ObjectUtil.isEmpty(umcEnterpriseBankBo.getBankName())
				|| ObjectUtil.isEmpty((enterpriseBankListRspBo.getCreditNo()))
		) {
			throw new FscBusinessException("8888", "会员返回 银行信息不完整 ");
		}

		bankPO.setBAdress(umcEnterpriseBankBo.getBankAddr());
		bankPO.setBBunkAccount(umcEnterpriseBankBo.getBankAccount());
		bankPO.setBOpenBank(umcEnterpriseBankBo.getBankName());
		bankPO.setBTaxNo(enterpriseBankListRspBo.getCreditNo());
	}
	/**
	 * Sends one POST per contract and keeps going after a failure, so the result is false if any
	 * contract fails. failMsg holds the body of the last contract whose response code was nonzero;
	 * an exception does not change it.
	 */
	private boolean pushCostHttp(FscLianDongAddContractBusiReqBO reqBO, String failMsg){
		boolean success = true;
		/* 循环调用 */
		for (FscContractAddBO item : reqBO.getFscContractBOList()) {

			FscCostAddContractOutBO contractOutBO = new FscCostAddContractOutBO();
			FscCostAddContractOutBO.FscCostAddContractOutInnerBO fscCostAddContractOutBO = new FscCostAddContractOutBO.FscCostAddContractOutInnerBO();
			// The purchase order id must be non-null here, since toString() is called on it.
			fscCostAddContractOutBO.setPurchaseOrderId(item.getPurchaseOrderId().toString());
			/* 合同主体实体id */
			fscCostAddContractOutBO.setF_FRGSID(item.getCtrctFrgsCode());
			/* 合同主体实体id */
			fscCostAddContractOutBO.setErp_Pk_Corp(item.getCtrctFrgsCode());
			/* 归口部门 */
			fscCostAddContractOutBO.setF_KSDAMC(item.getCtrctKsdaName());
			/* 流程发起方 */
			fscCostAddContractOutBO.setOriginatorType(item.getCtrctType());
			/* 甲方联系地址 */
			fscCostAddContractOutBO.setAAddress(COST_PAY_A_ADDRESS);
			/* 甲方银行账号 */
			fscCostAddContractOutBO.setABunkAccount(COST_PAY_A_BUNK_ACCOUNT);
			/* 甲方开户银行 */
			fscCostAddContractOutBO.setAOpenBank(COST_PAY_A_OPEN_BANK);
			/* 甲方税号 */
			fscCostAddContractOutBO.setATaxNo(COST_PAY_A_TAX_NO);
			/* 合同名称 */
			fscCostAddContractOutBO.setContractName(item.getCtrctName());
			/*登录用户  idm id*/
			fscCostAddContractOutBO.setInChargeIdmId(item.getSubmitId());
			/*乙方联系地址*/
			fscCostAddContractOutBO.setBAddress(item.getBankBO().getBAdress());
			/*乙方银行账号*/
			fscCostAddContractOutBO.setBBunkAccount(item.getBankBO().getBBunkAccount());
			/*乙方银行*/
			fscCostAddContractOutBO.setBOpenBank(item.getBankBO().getBOpenBank());
			/*乙方税号*/
			fscCostAddContractOutBO.setBTaxNo(item.getBankBO().getBTaxNo());
			/* 合同下载链接 */
			fscCostAddContractOutBO.setUValleyFileUrl(item.getCtrctPdfUrl());
			/* 合同文件名 */
			fscCostAddContractOutBO.setUValleyFileName(item.getCtrctName()+".pdf");
			/* 商品详细信息 begin */
			if (!CollectionUtils.isEmpty(item.getContractAddSkuBOList())) {
				List<FscCostAddContractOutBO.FscCostGoodsDetailBO> detailBOS = new ArrayList<>();
				for (FscContractAddSkuBO skuBO : item.getContractAddSkuBOList()) {
					FscCostAddContractOutBO.FscCostGoodsDetailBO goodsDetailBO = new FscCostAddContractOutBO.FscCostGoodsDetailBO();
					/* 商品名称 */
					goodsDetailBO.setGoodsName(skuBO.getSkuName());
					/* 货号 */
					goodsDetailBO.setGoodsNo(skuBO.getSkuCode());
					/* 商品数量 */
					goodsDetailBO.setGoodsNumber(skuBO.getNum().stripTrailingZeros().toPlainString());
					/* 单价 */
					goodsDetailBO.setGoodsPrice(skuBO.getSkuPrice().stripTrailingZeros().toPlainString());
					/* 供应编号 */
					goodsDetailBO.setGoodsSKU(skuBO.getSkuNo());
					/* 商品单位 */
					goodsDetailBO.setGoodsUnit(skuBO.getUnit());
					/* 交货地址 */
					goodsDetailBO.setGoodsDeliveryAddress(skuBO.getDeliverAddress());
					/* 交货时间 */
					goodsDetailBO.setGoodsDeliveryTime(skuBO.getDelivery());
					/* 规格 */
					goodsDetailBO.setGoodsSpecification(skuBO.getSpec());
					/* 订单下的商品总价 */
					goodsDetailBO.setTotalAmt(skuBO.getAmount().stripTrailingZeros().toPlainString());

					//交易实售价
					if(skuBO.getTrueSalePrice() == null){
						// A missing actual sale price is sent as "0.00" rather than omitted; the
						// profit rate below gets the same default when it is null or empty.
						goodsDetailBO.setGoodsActualPrice("0.00");
					}else {
						goodsDetailBO.setGoodsActualPrice(skuBO.getTrueSalePrice()
								.stripTrailingZeros().toPlainString());
					}
					//毛利率
					if(StringUtils.isEmpty(skuBO.getGrossProfit())){
						goodsDetailBO.setGoodsProfit("0.00");
					}else {
						goodsDetailBO.setGoodsProfit(skuBO.getGrossProfit());
					}
					// 品牌
					goodsDetailBO.setGoodsBrand(skuBO.getBrand());
					detailBOS.add(goodsDetailBO);
				}
				fscCostAddContractOutBO.setGoodsDetails(detailBOS);
			}
			/* 商品详细信息 --- end */
			/* 付款信息 */
			if (!CollectionUtils.isEmpty(item.getContractAddPayBOList())) {
				List<FscCostAddContractOutBO.FscCostPaymentTermDetailBO> termDetailBOS = new ArrayList<>();
				for (FscContractAddPayBO payBO : item.getContractAddPayBOList()) {
					FscCostAddContractOutBO.FscCostPaymentTermDetailBO paymentTermDetailBO = new FscCostAddContractOutBO.FscCostPaymentTermDetailBO();
					/* 付款金额 */
					paymentTermDetailBO.setPaymentAmt(payBO.getContractPayPlanAmount().stripTrailingZeros().toPlainString());
					/* 付款日期 */
					paymentTermDetailBO.setPaymentDate(payBO.getContractPayPlanTime());
					/* 付款节点名称 */
					paymentTermDetailBO.setPaymentNode(payBO.getContractPayTypeStr());
					/* 付款条款id */
					paymentTermDetailBO.setPaymentTermId(payBO.getContractPayId().toString());
					/* 付款比例 */
					paymentTermDetailBO.setTermPercent(payBO.getContractPayProportion().stripTrailingZeros().toPlainString());
					/* 付款方式 */
					paymentTermDetailBO.setTermType(payBO.getContractPayType());
					termDetailBOS.add(paymentTermDetailBO);
				}
				fscCostAddContractOutBO.setPaymentTermDetails(termDetailBOS);
			}

			// The cost system receives a one-element list per request; each contract is sent
			// separately.
			contractOutBO.setBusiness_data(Collections.singletonList(fscCostAddContractOutBO));
			// The body is form-encoded by hand. "%", spaces, "&", "+" and "=" in the value are
			// escaped, and "%" must be replaced first. Otherwise the "%20" just inserted would
			// become "%2520". For example, "50% off" becomes "50%25%20off".
			String data = JSON.toJSONString(contractOutBO.getBusiness_data());
			data = data.replace("%", "%25");
			data = data.replace(" ", "%20").replace("&", "%26").replace("+", "%2B").replace("=", "%3D");
			// The log row is written before sending so that its id is available to record a
			// response or an exception.
			String body = "business_data=" + data;
			Long logId = logAdd(body, fscCostAddContractOutBO.getPurchaseOrderId());
			try {
				/* 获取链接 */
				log.debug("-推送成本系统采购订单接收接口URL-{}", COST_RECEIVE_U_VALLEY_PURCHASE_ORDERS_URL);
				log.debug("-推送成本系统采购订单接收接口BODY-{}", body);
				// The encoded body is posted as a form; the response must be JSON with a "code"
				// field holding a numeric string, and 0 means success.
				String result = HttpRequest.post(COST_RECEIVE_U_VALLEY_PURCHASE_ORDERS_URL).header("Content-Type", "application/x-www-form-urlencoded").body(body).execute().body();
				log.debug("-推送成本系统采购订单接收接口出参-{}", result);
				JSONObject resultObj = JSONObject.parseObject(result);
				if (Integer.parseInt((String)resultObj.get("code")) != 0) {
					/* 失败 */
					logUpdate(logId, result, FscConstants.CostIsError.NO);
					failMsg = result;
					success = false;
				} else {
					/* 成功 */
					logUpdate(logId, result, FscConstants.CostIsError.YES);
				}
			} catch (Exception e) {
				e.printStackTrace();
				/* 异常 */
				logUpdate(logId, e.getMessage(), FscConstants.CostIsError.NO);
				log.error("推送成本系统采购订单接收接口异常{}", e.getMessage());
				success = false;
			}
		}

		// Checked only after every contract has been sent; if the last nonzero response mentions
		// the missing Party B, a specific error "191046" is thrown instead of returning false.
		if(failMsg.contains("合同乙方不存在")){
			throw new FscBusinessException("191046", "当前供应商不存在，请在成本系统维护后重新提交");
		}
		return success;
	}

	private Long logAdd(String reqStr, String purchaseOrderId) {
		// Creates the log entry with the request body, no response yet, the purchase order id and
		// this class's name as the caller.
		return fscCostLogAtomService.logInsert(purchaseOrderId, reqStr, null, FscConstants.CostIsError.NO, FscConstants.CostObjType.PURCHASE_ORDER_RECEIPT, this.getClass().toString());

	}

	/**
	 * Stores the response text or exception message on the log entry created by logAdd.
	 */
	private void logUpdate(Long id, String rspStr, Integer isError) {
		fscCostLogAtomService.logUpdate(id, rspStr, isError);
	}
}
