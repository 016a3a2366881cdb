package com.zenronix.fsc.bill.ability.impl.finance;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.api.finance.FscFinanceBillOrderCreateAndPayAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscCreateFinanceBillOrderAbilityReqBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderItemBO;
import com.zenronix.fsc.bo.FscOrderItemReqBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCheckTempMapper;
import com.zenronix.fsc.dao.FscTaxCodeMapper;
import com.zenronix.fsc.po.FscCheckTempPO;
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
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinanceBillOrderCreateAndPayAbilityService")
public class FscFinanceBillOrderCreateAndPayAbilityServiceImpl implements FscFinanceBillOrderCreateAndPayAbilityService{

	private static final Logger log = LoggerFactory.getLogger(FscFinanceBillOrderCreateAndPayAbilityServiceImpl.class);

	private final static Integer GROUPWAY_NOSPLIT = 0;

	/**
	 * The default org is used when an order carries no operation number.
	 */
	@Value("${fsc.main.electricity.pro.org:100100}")
	private String electricityOrg;

	/**
	 * This supplier id marks the operating platform itself in the supplier flag decision.
	 */
	@Value("${OPERATION_SUP_ID:1001693}")
	private Long operationSupId;

	@Autowired
	private FscTaxCodeMapper fscTaxCodeMapper;

	@Autowired
	private FscCheckTempMapper fscCheckTempMapper;


	/**
	 * 计算自动开票参数
	 */
	private FscCreateFinanceBillOrderAbilityReqBO calAutoBillParam(FscCreateFinanceBillOrderAbilityReqBO reqBO,Map<Long,FscOrderInfoBO> fscOrderInfoBoMap,Boolean autoEnableBill,Long acceptId){
		ArrayList<FscOrderInfoBO> fscOrderInfoBOS = new ArrayList<>(fscOrderInfoBoMap.values());
		FscCreateFinanceBillOrderAbilityReqBO billReqBO = new FscCreateFinanceBillOrderAbilityReqBO();
		
		//筛选存在未提交的上游开票关联的单据
		Map<Long,FscOrderInfoBO> fscOrderInfoMap = new HashMap<>(16);
		// An order is kept if any of its relations is an uncommitted upstream invoice relation.
		// Keying by accept order id keeps each order at most once, even when several relations
		// qualify.
		fscOrderInfoBoMap.forEach((acceptOrderId,fscOrderInfoBO) ->{
			fscOrderInfoBO.getFscRelInfoBos().forEach(fscProFscRelInfoBo->{
				if (FscConstants.FscRelType.PRO_INVOICE.equals(fscProFscRelInfoBo.getRelType())
					&& FscConstants.FscRelStatus.UNCOMMITTED.equals(fscProFscRelInfoBo.getRelState())) {
						fscOrderInfoMap.put(acceptOrderId,fscOrderInfoBO);
					}
			});
		});
		// Auto billing parameters are built only when at least one order qualifies and the
		// auto-bill switch is on. Otherwise the result carries only aotuBillEnable=false.
		// autoEnableBill is unboxed here, so a null value throws.
		if (!CollectionUtils.isEmpty(fscOrderInfoMap) && autoEnableBill) {
			// The operation number comes from the first order in the full input map, not from the
			// filtered map. When it is empty, the configured electricity org is used instead.
			String operationNo = fscOrderInfoBOS.get(0).getOperationNo();
			if(StringUtils.isEmpty(operationNo)){
				operationNo = electricityOrg;
			}
			FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO = checkInvoiceParam(operationNo);
			billReqBO.setUserId(reqBO.getUserId());
			billReqBO.setName(reqBO.getName());
			billReqBO.setOrgId(reqBO.getOrgId());
			billReqBO.setOrgName(reqBO.getOrgName());
			billReqBO.setCompanyId(reqBO.getCompanyId());
			billReqBO.setCompanyName(reqBO.getCompanyName());
			// All qualifying orders go into one split with no grouping, so the bill covers them
			// together.
			billReqBO.setRuleType(GROUPWAY_NOSPLIT);
			billReqBO.setOrderFlow(reqBO.getOrderFlow());
            // Order source "2" is made as an e-commerce bill; any other value, including null, is
            // made as a supplier bill.
            if("2".equals(reqBO.getOrderSource())){
                billReqBO.setMakeType(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE);
            }else{
                billReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
            }
			billReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
            billReqBO.setOrderSource(reqBO.getOrderSource());
            billReqBO.setSupplierName(reqBO.getSupplierName());
			billReqBO.setSupplierId(reqBO.getSupplierId());
			billReqBO.setPurchaserId(reqBO.getPurchaserId());
			billReqBO.setMaxCharge(reqBO.getMaxCharge());
			billReqBO.setMaxOrderCount(reqBO.getMaxOrderCount());

			billReqBO.setBuyName(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceTitle());
			billReqBO.setInvoiceType(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceType());
			billReqBO.setInvoiceCategory(Integer.valueOf(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceClass()));
			billReqBO.setTaxNo(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getTaxpayerId());
			billReqBO.setBank(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getBank());
			billReqBO.setBank(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getBank());
			billReqBO.setAccount(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getAccount());
			billReqBO.setAddress(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getAddress());
			billReqBO.setPhone(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getPhone());


			billReqBO.setReceiveName(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getContactNameWeb());
			billReqBO.setReceiveAddr(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getAddrDesc());
			billReqBO.setReceivePhone(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTel());
			billReqBO.setReceiveEmail(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getElcInvoiceEmail());

			billReqBO.setTownCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTownId());
			billReqBO.setTown(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTownName());
			billReqBO.setAreaCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCountyId());
			billReqBO.setArea(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCountyName());
			billReqBO.setCityCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCityId());
			billReqBO.setCity(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCityName());
			billReqBO.setProvinceCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getProvinceId());
			billReqBO.setProvince(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getProvinceName());

			// This value is replaced further down by the single split built from the qualifying
			// orders.
			billReqBO.setSplitOrderList(reqBO.getSplitOrderList());
            billReqBO.setOrderType(reqBO.getOrderType());
            billReqBO.setAutoBill(1);
			billReqBO.setOrgPath(reqBO.getOrgPath());
			billReqBO.setIsprofess(reqBO.getIsprofess());
			billReqBO.setSettleType(FscConstants.SettleType.ORDER);
			List<SplitOrderBO> splitOrderList = new ArrayList<>();


			//汇总金额，并组装关联订单（金额、订单id、验收单id、供应商）
			BigDecimal totalPurAmt = fscOrderInfoMap.values().stream().map(FscOrderInfoBO::getInspTotalPurchaseMoney).reduce(BigDecimal.ZERO, BigDecimal::add);
			// The split amount is the sum of the orders' inspection purchase totals. For example,
			// orders of 100.00 and 50.50 give 150.50, with an order count of 2.
			SplitOrderBO splitOrderBO = new SplitOrderBO();
			splitOrderBO.setAmount(totalPurAmt);
			splitOrderBO.setOrderNum(fscOrderInfoMap.size());
			List<RelOrderBO> relOrderList = new ArrayList<>();
			for(FscOrderInfoBO fscOrderInfoBO : fscOrderInfoMap.values()){
				RelOrderBO relOrderBO = new RelOrderBO();
				relOrderBO.setAmount(fscOrderInfoBO.getInspTotalPurchaseMoney());
				relOrderBO.setOrderId(fscOrderInfoBO.getOrderId());
				relOrderBO.setAcceptOrderId(fscOrderInfoBO.getAcceptOrderId());
                // The supplier id is parsed as a Long, so a non-numeric supplier id throws here.
                relOrderBO.setSupId(Long.valueOf(fscOrderInfoBO.getSupplierId()));
                relOrderBO.setSupName(fscOrderInfoBO.getSupplierName());
				relOrderList.add(relOrderBO);
			}
			splitOrderBO.setRelOrderList(relOrderList);
			splitOrderList.add(splitOrderBO);
			billReqBO.setSplitOrderList(splitOrderList);
			// Validation runs before the order check. The enable flag is set to true only after
			// checkOrderParam returns without error.
			val(billReqBO,true);
			if (log.isDebugEnabled()) {
				log.debug("带动上游开票上游入参：{}",
						JSON.toJSONString(billReqBO,
								SerializerFeature.WriteMapNullValue));
			}
			if(!CollectionUtils.isEmpty(fscOrderInfoMap)){
				checkOrderParam(fscOrderInfoMap,billReqBO,true,acceptId);
				billReqBO.setAotuBillEnable(true);
			}
			return billReqBO;
		}else {
			billReqBO.setAotuBillEnable(false);
			return billReqBO;
		}

	}

	/**
	 * 检查订单税收分类编码与税率是否匹配
	 */
	private Long checkTaxCodeEqualTax(Map<Long, FscOrderInfoBO> map,FscCreateFinanceBillOrderAbilityReqBO reqBO){
		// One sequence id is drawn per call and shared by every mismatch row written below, so all
		// rows from one check can be fetched together by objId.
		long fscOrderId = Sequence.getInstance().nextId();
		List<Long> taxCodeList = new ArrayList<>();
		List<FscOrderItemBO> fscOrderItemBOS = new ArrayList<>();
		for (Map. Entry<Long, FscOrderInfoBO> entry : map.entrySet()) {
			FscOrderInfoBO orderInfoBO= entry.getValue();
			fscOrderItemBOS.addAll(orderInfoBO.getFscOrderItemBOS());


			for(FscOrderItemBO fscOrderItemBO : fscOrderItemBOS){
				taxCodeList.add(Long.valueOf(fscOrderItemBO.getTaxCode()));
			}
		}

		//查询税收分类编码表
		FscTaxCodePO taxCodePO = new FscTaxCodePO ();
		taxCodePO.setTaxCodeList(taxCodeList);
		List<FscTaxCodePO> fscTaxCodePOList = fscTaxCodeMapper.getList(taxCodePO);

		// 放入map集合中，key值为taxCode，value值为tax；
		Map<Long,BigDecimal> taxCodeAndTax = new HashMap <>();

		if(!CollectionUtils.isEmpty(fscTaxCodePOList)){
			for(FscTaxCodePO fscTaxCodePO : fscTaxCodePOList){
				taxCodeAndTax.put(fscTaxCodePO.getTaxCode(),fscTaxCodePO.getTax());
			}
		}

		// 将处理后结果存入以下集合中；
		List<FscCheckTempPO> fscCheckTempPOList = new ArrayList<>();

		// Each item yields at most one row: unknown tax code (type "2") takes precedence over a
		// rate mismatch (type "3"). Items that pass produce nothing.
		fscOrderItemBOS.forEach(e ->{
			FscCheckTempPO fscCheckTempPO = null;
			BigDecimal sorTax = null;
			// Long.valueOf throws NumberFormatException if an item's tax code is null or not
			// numeric, which aborts the whole check.
			sorTax = taxCodeAndTax.get(Long.valueOf(e.getTaxCode()));
			if(sorTax == null){
				 fscCheckTempPO = new FscCheckTempPO();
				 // 不存在入库标识；
				 fscCheckTempPO.setType("2");
				 fscCheckTempPO.setReason("不存在该税收分类编码！");
			} else if(!(sorTax.compareTo(e.getTaxRate().multiply(new BigDecimal(100)))==0)){
				fscCheckTempPO = new FscCheckTempPO();
				// 税率不匹配入库标识；
				fscCheckTempPO.setType("3");
				fscCheckTempPO.setReason("税收分类编码和税率不匹配！");
			}
			// 有一个有值都添数据，为空不需要添加；
			if(fscCheckTempPO != null){
				fscCheckTempPO.setObjId(fscOrderId);
				fscCheckTempPO.setOrderNo(e.getOrderCode());
				fscCheckTempPO.setSkuName(e.getSkuName());
				fscCheckTempPO.setTaxCode(Long.valueOf(e.getTaxCode()));
				fscCheckTempPO.setTax(e.getTaxRate());
				fscCheckTempPO.setCreateTime(new Date().toString());
				fscCheckTempPOList.add(fscCheckTempPO);
			}
		});

		if(!CollectionUtils.isEmpty(fscCheckTempPOList)){
			//批量入库
			fscCheckTempMapper.insertBatch (fscCheckTempPOList);
			// The shared id is returned only when at least one mismatch row was stored. Null means
			// every item's tax code exists and its rate matches.
			return fscOrderId;
		}
		return null;

	}

	private boolean checkTaxCode(FscAcceptOrderListQueryAtomRspBO respBo,FscCreateFinanceBillOrderAbilityReqBO reqBO){
		// 如果有一些商品数量为0，则不参与校验；
		FscOrderItemBO  orderItem = new FscOrderItemBO();
		List<SplitOrderBO> splitOrderBOList = reqBO.getSplitOrderList();

		List<RelOrderBO> relOrderList = new ArrayList<>();
		for(SplitOrderBO list : splitOrderBOList){
			relOrderList.addAll(list.getRelOrderList());
		}
		List<FscOrderItemReqBO> fscOrderItemBOList = new ArrayList<>();
		for(RelOrderBO relOrderBO : relOrderList){
			fscOrderItemBOList.addAll(relOrderBO.getFscOrderItemBOList());
		}
		Map<Long,FscOrderInfoBO> map = respBo.getFscOrderInfoBoMap();
		List<FscOrderItemBO> list = new ArrayList<>();
		for(Map.Entry<Long,FscOrderInfoBO> entry : map.entrySet()){
			FscOrderInfoBO orderInfoBO= entry.getValue();
			list.addAll(orderInfoBO.getFscOrderItemBOS());
		}

		for(FscOrderItemReqBO fscOrderItemReqBO : fscOrderItemBOList){
			for(FscOrderItemBO fscOrderItemBO : list){
				// Request items are matched to stored order items by inspection item id equal to
				// order item id. Both ids are narrowed to int before comparing. On a match, the
				// request's quantity and amount overwrite the stored item's values, so the checks
				// below see the submitted figures.
				if(fscOrderItemReqBO.getInspectionItemId().intValue() == fscOrderItemBO.getOrderItemId().intValue()){
					fscOrderItemBO.setNum(fscOrderItemReqBO.getNum());
					fscOrderItemBO.setAmt(fscOrderItemReqBO.getAmt());
				}
			}
		}

		// 找出第一个税收分类编码、数量、金额都有值且数量、金额不为0的行项目
		for(FscOrderItemBO entity : list){
			if(entity.getTaxCode() != null && entity.getAmt() != null && entity.getNum() != null
					&& entity.getAmt().compareTo(BigDecimal.ZERO) != 0 && entity.getNum().compareTo(BigDecimal.ZERO) != 0
			){
				orderItem = entity;
				break;
			}
		}

		if(!CollectionUtils.isEmpty(list)){
			for(FscOrderItemBO entity : list){

				if(entity.getTaxCode() != null && entity.getTaxCode().indexOf("10701010") == 0 && entity.getTaxCode().indexOf("10701010") != 0
						&& entity.getNum() != null && entity.getNum().compareTo(BigDecimal.ZERO) != 0
						&& entity.getAmt() != null && entity.getAmt().compareTo(BigDecimal.ZERO) != 0
				|| entity.getTaxCode().indexOf("10701010") != 0 && entity.getTaxCode().indexOf("10701010") == 0
						&& entity.getNum() != null && entity.getNum().compareTo(BigDecimal.ZERO) != 0
						&& entity.getAmt() != null && entity.getAmt().compareTo(BigDecimal.ZERO) != 0){
					return false;
				}
			}
		}
		// True is returned whenever no item triggers the rejection condition above, including when
		// there are no items at all.
		return true;
	}

	/**
	 * 对supplierFlag 字段进行处理，此条件规定开票记录是否可以让运营商审核
	 */
	private void dealSupplierStart(FscCreateFinanceBillOrderAbilityReqBO reqBO, Map<String, Object> paramMap) {
		// Only purchase-received bills whose supplier is the configured operation supplier can get
		// operation approval, and only when a web source is present. Without a web source they are
		// marked purchase-not-check. Every other case is marked operation-not-check. Both getters
		// must return non-null here, or equals throws.
		if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.PURCHASE) && reqBO.getSupplierId().equals(operationSupId)) {
			if (reqBO.getWebSource() != null) {
				paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.OPERATION_APPROVAL);
			} else {
				paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.PURCHASE_NOT_CHECK);
			}
		} else {
			paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.OPERATION_NOT_CHECK);
		}

	}

}
