/*
 * Turns one staged Gc order, with its items and invoices, into a settlement order in the main fsc
 * tables. It loads the Gc order and its items, then resolves in turn the applicant's member
 * account, the payee as a supplier, the payer as a corporation, and the accept orders of the first
 * item's order. If any of these lookups finds nothing, it writes deal state "9" with a reason onto
 * the Gc row and stops. Otherwise it inserts the order, one relation row per accept order, the
 * invoices, the items, a should-pay row and an order map row, marks the Gc row "3", and calls the
 * order and invoice sync services. The lookups write payeeId and payerId into the loaded Gc order
 * PO and org and user fields into the request, and the later insert steps read them from there.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBatchAutoCreateGcOrderBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBatchAutoCreateGcOrderBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBatchAutoCreateGcOrderBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscUocProQryAcceptOrderListAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscQrySaleOrderListRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocQryAcceptOrderListReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocSaleOrderCommodityInfoBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocSaleOrderInfoBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceDeleteSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscBillInvoiceSerial;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowProcKeyEnum;
import com.zenronix.fsc.dao.FscGcInvoiceMapper;
import com.zenronix.fsc.dao.FscGcOrderItemMapper;
import com.zenronix.fsc.dao.FscGcOrderMapper;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscGcInvoicePO;
import com.zenronix.fsc.po.FscGcOrderItemPO;
import com.zenronix.fsc.po.FscGcOrderPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderMapPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.umc.general.ability.api.CrcQryCorporationListPageAbilityService;
import com.zenronix.umc.general.ability.api.CrcUmcQryCommodityTypeSupplierListPageAbilityService;
import com.zenronix.umc.general.ability.api.UmcDycMemberQryDetailAbilityService;
import com.zenronix.umc.general.ability.api.UmcQryMemLegalOrgInfoAbilityService;
import com.zenronix.umc.general.ability.bo.CrcQryCorporationListPageAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQryCorporationListPageAbilityRspBO;
import com.zenronix.umc.general.ability.bo.CrcUmcQryCommodityTypeSupplierListPageAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcUmcQryCommodityTypeSupplierListPageAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcQryMemLegalOrgInfoAbilityServiceReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryMemLegalOrgInfoAbilityServiceRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * A Spring singleton bean. Its only per-call state lives in local variables and the request
 * object, so concurrent calls share just the injected mappers, services and configuration values.
 */
@Service
public class FscBatchAutoCreateGcOrderBusiServiceImpl implements FscBatchAutoCreateGcOrderBusiService {


	private static final Logger log = LoggerFactory.getLogger(FscBatchAutoCreateGcOrderBusiServiceImpl.class);

	@Autowired
	private FscGcOrderMapper fscGcOrderMapper;
	@Autowired
	private FscGcOrderItemMapper fscGcOrderItemMapper;
	@Autowired
	private FscGcInvoiceMapper fscGcInvoiceMapper;
	@Autowired
	private FscOrderMapper fscOrderMapper;
	@Autowired
	private FscOrderRelationMapper fscOrderRelationMapper;
	@Autowired
	private FscOrderItemMapper fscOrderItemMapper;
	@Autowired
	private FscOrderInvoiceMapper fscOrderInvoiceMapper;
	@Autowired
	private FscInvoiceMapper fscInvoiceMapper;
	@Autowired
	private FscInvoiceItemMapper fscInvoiceItemMapper;
	@Autowired
	private FscShouldPayMapper fscShouldPayMapper;
	@Autowired
	private FscOrderMapMapper fscOrderMapMapper;

	@Autowired
	private FscOrderPayItemMapper fscOrderPayItemMapper;
	/**
	 * Falls back to the inline default when the property is absent. It is written as the tenant on
	 * the order, relation, invoice and order-invoice rows, and it is passed to both sync calls and
	 * to the serial-number request.
	 */
	@Value("${crc.sys.tenant.id:305775845729763327}")
	private Long crcSysTenantId;
	/**
	 * Has no default, so Spring fails to resolve the placeholder unless the property is
	 * configured. It becomes the order's proOrgId.
	 */
	@Value("${opertionWithdrawalOrgId}")
	private Long operOrgId;
	@Autowired
	private FscUocProQryAcceptOrderListAtomService fscUocProQryAcceptOrderListAtomService;
	@Autowired
	private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
	@Autowired
	private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;

	@Autowired
	private FscComInvoiceDeleteSyncAbilityService fscComInvoiceDeleteSyncAbilityService;

	//配置的流水号插件获取标准接口
	@Autowired
	private CfcEncodedSerialGetService encodedSerialGetService;
	@Autowired
	private FscUocInspectionDetailsListPageQueryService fscUocInspectionDetailsListPageQueryService;
	@Autowired
	private UmcDycMemberQryDetailAbilityService umcDycMemberQryDetailAbilityService;
	@Autowired
	private UmcQryMemLegalOrgInfoAbilityService umcQryMemLegalOrgInfoAbilityService;
	@Autowired
	private CrcUmcQryCommodityTypeSupplierListPageAbilityService crcUmcQryCommodityTypeSupplierListPageAbilityService;
	@Autowired
	private CrcQryCorporationListPageAbilityService crcQryCorporationListPageAbilityService;


	/**
	 * Every return path hands back this same response carrying "0000", so a caller sees success
	 * even when the Gc row was marked "9". Only exceptions thrown by lookups or inserts reach the
	 * caller as failures.
	 */
	@Override
	public FscBatchAutoCreateGcOrderBusiRspBO batchAutoCreateGcOrder(FscBatchAutoCreateGcOrderBusiReqBO reqBO) {
		FscBatchAutoCreateGcOrderBusiRspBO rspBO = new FscBatchAutoCreateGcOrderBusiRspBO();
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("成功");

		FscGcOrderPO info = new FscGcOrderPO();
		info.setFscOrderId(reqBO.getGcFscOrderId());
		log.info("查询个采订单入参：{}", JSON.toJSONString(info));
		 // The result replaces the query object, so every later step reads applyLdapNo, payeeName,
		 // payerName, fscOrderNo and totalCharge from the stored row.
		 info = fscGcOrderMapper.getModelBy(info);
		log.info("查询个采订单出参：{}", JSON.toJSONString(info));
		FscGcOrderItemPO fscGcOrderItemPO = new FscGcOrderItemPO();
		fscGcOrderItemPO.setFscOrderId(reqBO.getGcFscOrderId());
		List<FscGcOrderItemPO> fscGcOrderItemPOList = fscGcOrderItemMapper.getList(fscGcOrderItemPO);
		// With no items, the method returns before any lookup, and the Gc row's deal state is left
		// as it was.
		if(ObjectUtil.isEmpty(fscGcOrderItemPOList)){
			return rspBO;
		}

		// 1、查询账号
		UmcQryMemLegalOrgInfoAbilityServiceReqBO umcReqBO  =new UmcQryMemLegalOrgInfoAbilityServiceReqBO();
		// The account is lowercased before the lookup. For example, a stored "AB01" is queried as
		// "ab01", while the failure reason quotes the original "AB01".
		umcReqBO.setRegAccount(info.getApplyLdapNo().toLowerCase());
		UmcQryMemLegalOrgInfoAbilityServiceRspBO umcRspBO = umcQryMemLegalOrgInfoAbilityService.qryMemLegalOrgInfo(umcReqBO);
		// A non-"0000" code and a missing member are treated the same way: deal state "9" with the
		// account in the reason. No fsc rows have been written at this point.
		if(!"0000".equals(umcRspBO.getRespCode()) || umcRspBO.getMemInformation() == null){
			updateGcOrderState(info ,"9" ,"账号不存在："+info.getApplyLdapNo(),null);
			return rspBO;
		}
		// These request fields are filled here because createSaleFscOrder later copies orgId and
		// orgName into the order's create and swap org.
		reqBO.setOrgId(umcRspBO.getMemInformation().getOrgId());
		reqBO.setOrgName(umcRspBO.getMemInformation().getOrgName());
		reqBO.setUserId(umcRspBO.getMemInformation().getMemId());
		reqBO.setName(umcRspBO.getMemInformation().getMemName2());
		// 2、查询收款方
		CrcUmcQryCommodityTypeSupplierListPageAbilityReqBO supInfoReqBO = new CrcUmcQryCommodityTypeSupplierListPageAbilityReqBO();
		supInfoReqBO.setSupplierName(info.getPayeeName());
		CrcUmcQryCommodityTypeSupplierListPageAbilityRspBO abilityRspBO = crcUmcQryCommodityTypeSupplierListPageAbilityService.qryCommodityTypeSupplierListPage(supInfoReqBO);
		if(!"0000".equals(abilityRspBO.getRespCode()) || ObjectUtil.isEmpty(abilityRspBO.getRows())){
			updateGcOrderState(info ,"9" ,"收款方不存在："+info.getPayeeName(),null);
			return rspBO;
		}
		// When several suppliers match the name, the first returned row supplies payeeId. The
		// order, relation and should-pay rows all take their supplier or payee id from it.
		info.setPayeeId(abilityRspBO.getRows().get(0).getSupplierId());
		// 3、查询付款方
		CrcQryCorporationListPageAbilityReqBO  crcQryCorporationListPageAbilityReqBO= new CrcQryCorporationListPageAbilityReqBO();
		// The corporation name must match exactly. The first matching row's id becomes payerId,
		// which is used as both purchaserId and payerId on the order.
		crcQryCorporationListPageAbilityReqBO.setCorporationNameExact(info.getPayerName());
		CrcQryCorporationListPageAbilityRspBO crcQryCorporationListPageAbilityRspBO = crcQryCorporationListPageAbilityService.qryCorporationListPage(crcQryCorporationListPageAbilityReqBO);
		if(!"0000".equals(crcQryCorporationListPageAbilityRspBO.getRespCode()) || ObjectUtil.isEmpty(crcQryCorporationListPageAbilityRspBO.getRows())){
			updateGcOrderState(info ,"9" ,"付款方不存在："+info.getPayerName(),null);
			return rspBO;
		}
		info.setPayerId(crcQryCorporationListPageAbilityRspBO.getRows().get(0).getCorporationId());

		Map<String, FscGcOrderItemPO> fscGcOrderItemPOMap = fscGcOrderItemPOList.stream().filter(o->!ObjectUtil.isEmpty(o.getSkuNo())).collect(Collectors.toMap(o->o.getSkuNo(), o->o,(k1, k2)->k1));
		// 查询验收单信息 saleOrderId
		List<FscUocSaleOrderInfoBO> inspectionList = getAcceptOrderList(fscGcOrderItemPOList.get(0).getOrderId());
		if(ObjectUtil.isEmpty(inspectionList)){
			updateGcOrderState(info ,"9" ,"验收单不存在："+fscGcOrderItemPOList.get(0).getOrderId(),null);
			return rspBO;
		}
		if (!ObjectUtil.isEmpty(fscGcOrderItemPOList)) {
			// 发票信息
			FscGcInvoicePO fscGcInvoicePO = new FscGcInvoicePO();
			fscGcInvoicePO.setFscOrderId(reqBO.getGcFscOrderId());
			// The invoice list may be empty. In that case createFscInvoice inserts neither
			// invoices nor the order-invoice header.
			List<FscGcInvoicePO> fscGcInvoicePOList = fscGcInvoiceMapper.getList(fscGcInvoicePO);

			// 1、创建销售单
			FscOrderPO fscOrderPO = createSaleFscOrder(reqBO, info,inspectionList.get(0));
			Long fscOrderId = fscOrderPO.getFscOrderId();

			// One relation row is written per accept order, all pointing at the same fscOrderId.
			for(FscUocSaleOrderInfoBO inspBO : inspectionList ){
				// 2、创建fsc_order_relation表
				createFscOrderRelation(fscOrderId, inspBO, info);
			}
			// 3、创建发票表
			createFscInvoice(fscOrderId, fscGcInvoicePOList);
			// 4、创建订单明细表 order
			createFscOrderItem(fscOrderId,fscGcOrderItemPOList,inspectionList );

			// 5、创建应付单
			createFscShouldPay(fscOrderPO, info);

			// 6、创建订单扩展数据表
			createFscOrderMap(fscOrderPO);
			// 8、更新处理状态
			updateGcOrderState(info ,"3" ,"结算单已创建："+fscOrderPO.getOrderNo(),fscOrderPO);

			// 7、同步生成的结算单和发票
			sendMq(fscOrderId);

		}
		return rspBO;
	}

	/**
	 * Reads a single page of at most 1000 rows for the given order id. A non-"0000" response
	 * throws error 198888 instead of marking the Gc row, while null or empty rows return an empty
	 * list so the caller can mark state "9".
	 */
	private List<FscUocSaleOrderInfoBO> getAcceptOrderList(Long orderIds){
		// 查询验收单列表
		FscUocQryAcceptOrderListReqBO fscUocQryAcceptOrderListReqBO = new FscUocQryAcceptOrderListReqBO();
		fscUocQryAcceptOrderListReqBO.setSize(1000);
		fscUocQryAcceptOrderListReqBO.setOrderId(orderIds);
		fscUocQryAcceptOrderListReqBO.setCode("951184533233897472");
		log.info("查询销售单信息入参：{}",JSON.toJSONString(fscUocQryAcceptOrderListReqBO));
		FscQrySaleOrderListRspBO fscQryAcceptOrderListRspBO = fscUocProQryAcceptOrderListAtomService.qrySaleOrderList(fscUocQryAcceptOrderListReqBO);
		log.debug("查询销售单信息出参：{}",JSON.toJSONString(fscQryAcceptOrderListRspBO));
		if (!"0000".equals(fscQryAcceptOrderListRspBO.getRespCode())) {
			throw new FscBusinessException("198888", "查询验收单异常");
		}
		if(!ObjectUtil.isEmpty(fscQryAcceptOrderListRspBO.getRows())){
			return fscQryAcceptOrderListRspBO.getRows();
		}
		return new ArrayList<>();
	}

	/**
	 * 创建销售单
	 */
	private FscOrderPO createSaleFscOrder(FscBatchAutoCreateGcOrderBusiReqBO reqBO, FscGcOrderPO info,FscUocSaleOrderInfoBO orderInfoBO){
		// 创建订单 销售单
		Long fscOrderId = Sequence.getInstance().nextId();
		FscOrderPO fscOrderPO = new FscOrderPO();
		fscOrderPO.setSysTenantId(crcSysTenantId);
		fscOrderPO.setSysTenantName("示例租户机构");
		fscOrderPO.setFscOrderId(fscOrderId);
		fscOrderPO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
		fscOrderPO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
		fscOrderPO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
		fscOrderPO.setOrderFlowKey(FscOrderFlowProcKeyEnum.INVOICE.getDescr());
		// The order number is copied from the Gc order rather than generated. The should-pay
		// number later falls back to this same value.
		fscOrderPO.setOrderNo(info.getFscOrderNo());
		// orderSource arrives as a string and is parsed here. A null or non-numeric value throws
		// NumberFormatException, and the order is not inserted.
		fscOrderPO.setOrderSource(Integer.parseInt(orderInfoBO.getOrderSource()));
		fscOrderPO.setTotalCharge(info.getTotalCharge());
		fscOrderPO.setCurrency(0);
		fscOrderPO.setOrderState(FscConstants.FscInvoiceOrderState.BILLED);
		fscOrderPO.setSupplierId(info.getPayeeId());
		fscOrderPO.setSupplierName(info.getPayeeName());
		fscOrderPO.setPurOrgPath(orderInfoBO.getPurOrgPath());
		fscOrderPO.setPurchaserId(info.getPayerId());
		fscOrderPO.setPurchaserName(info.getPayerName());
		fscOrderPO.setProOrgId(operOrgId);
		fscOrderPO.setProOrgName("示例运营机构");
		fscOrderPO.setCreateTime(new Date());
		fscOrderPO.setCreateOperId(info.getCreateOperId());
		fscOrderPO.setCreateOperName(info.getCreateOperName());
		fscOrderPO.setCreateOrgId(reqBO.getOrgId());
		fscOrderPO.setCreateOrgName(reqBO.getOrgName());
		fscOrderPO.setPayerId(info.getPayerId());
		fscOrderPO.setPayerName(info.getPayerName());
		fscOrderPO.setPayeeId(info.getPayeeId());
		fscOrderPO.setPayeeName(info.getPayeeName());
		fscOrderPO.setBuildAction(1);
		fscOrderPO.setAdjustAmount(BigDecimal.ZERO);
		// Because the adjustment is zero, the actual amount equals the total. For example, a total
		// of 100.00 gives actual 100.00, and createFscShouldPay later gives to-pay and original
		// 100.00 as well.
		fscOrderPO.setActualAmount(fscOrderPO.getTotalCharge());
		fscOrderPO.setOrderNum(1);
		fscOrderPO.setLastPayDate(new Date());
		fscOrderPO.setFscBusiType(null);
		fscOrderPO.setFscBusiTypeName(null);
		fscOrderPO.setSecondOrgId(orderInfoBO.getSecondOrgId());
		fscOrderPO.setSecondOrgName(orderInfoBO.getSecondOrgName());
		fscOrderPO.setInvStatus(0);
		// A second member lookup, keyed by the Gc order's create operator and the request's
		// sysTenantId rather than crcSysTenantId, builds the swap user name as
		// "memName2(regAccount)", e.g. "Name(acct01)".
		UmcQryMemLegalOrgInfoAbilityServiceReqBO umcQryMemLegalOrgInfoAbilityServiceReqBO = new UmcQryMemLegalOrgInfoAbilityServiceReqBO();
		umcQryMemLegalOrgInfoAbilityServiceReqBO.setMemId(fscOrderPO.getCreateOperId());
		umcQryMemLegalOrgInfoAbilityServiceReqBO.setSysTenantId(reqBO.getSysTenantId());
		UmcQryMemLegalOrgInfoAbilityServiceRspBO umcQryMemLegalOrgInfoAbilityServiceRspBO= umcQryMemLegalOrgInfoAbilityService.qryMemLegalOrgInfo(umcQryMemLegalOrgInfoAbilityServiceReqBO);
		String swapUserName = umcQryMemLegalOrgInfoAbilityServiceRspBO.getMemInformation().getMemName2()+"("+umcQryMemLegalOrgInfoAbilityServiceRspBO.getMemInformation().getRegAccount()+")";
		fscOrderPO.setSwapUserId(fscOrderPO.getCreateOperId());
		fscOrderPO.setSwapUserName(swapUserName);
		fscOrderPO.setSwapOrgId(fscOrderPO.getCreateOrgId());
		fscOrderPO.setSwapOrgName(fscOrderPO.getCreateOrgName());
		// The insert comes after the swap fields are set, so the stored row already holds the swap
		// user and org. The returned PO is the same object the later steps read.
		fscOrderMapper.insert(fscOrderPO);
		return fscOrderPO;
	}

	/**
	 *  创建fsc_order_relation表
	 */
	private void createFscOrderRelation(Long fscOrderId,FscUocSaleOrderInfoBO inspBO, FscGcOrderPO info){
		// Each relation row ties the new fscOrderId to one accept order. It carries the sale order
		// ids and numbers plus the whole-order id and number from the same accept-order record.
		FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
		fscOrderRelationPO.setSysTenantId(crcSysTenantId);
		fscOrderRelationPO.setSysTenantName("示例租户机构");
		fscOrderRelationPO.setId(Sequence.getInstance().nextId());
		fscOrderRelationPO.setOrderId(inspBO.getSaleOrderId());
		fscOrderRelationPO.setAcceptOrderId(inspBO.getAcceptOrderId());
		fscOrderRelationPO.setFscOrderId(fscOrderId);
		fscOrderRelationPO.setOrderNo(inspBO.getSaleOrderNo());
		fscOrderRelationPO.setExtOrderNo(inspBO.getSaleOrderNoExt());
		fscOrderRelationPO.setAcceptOrderNo(inspBO.getSaleOrderNoExt());
		fscOrderRelationPO.setOrderCreateTime(inspBO.getCreateTime());
		fscOrderRelationPO.setAcceptCreateTime(null);
		fscOrderRelationPO.setOrderCreateOperId(inspBO.getOrderCreateOperId());
		// The operator name is stored as "name/login", for example "Name/acct01".
		fscOrderRelationPO.setOrderCreateOperName(inspBO.getOrderCreateOperName() + "/" + inspBO.getOrderCreateLoginName());
		fscOrderRelationPO.setOrderTotalCharge(inspBO.getSaleOrderTotalAmtAmount());
		fscOrderRelationPO.setLastArriveTime(inspBO.getLastArriveTime());
		// The supplier id comes from the resolved payee, while the supplier name comes from the
		// accept order record.
		fscOrderRelationPO.setSupplierId(info.getPayeeId());
		fscOrderRelationPO.setSupplierName(inspBO.getSupplierName());
		fscOrderRelationPO.setPayRule(2);
		fscOrderRelationPO.setRelType(0);
		fscOrderRelationPO.setWholeOrderNo(inspBO.getOrderNo());
		fscOrderRelationPO.setWholeOrderId(inspBO.getOrderId());
		fscOrderRelationPO.setOrderSysTenantId(crcSysTenantId);
		fscOrderRelationPO.setOrderSysTenantName("示例租户机构");
		fscOrderRelationMapper.insert(fscOrderRelationPO);
	}


	/**
	 * 创建order_item 表
	 * @param fscOrderId
	 * @param fscGcOrderItemPOList
	 */
	private void createFscOrderItem( Long fscOrderId,List<FscGcOrderItemPO> fscGcOrderItemPOList,List<FscUocSaleOrderInfoBO> inspectionList){
		// Both maps are keyed by skuId across all accept orders. When the same sku appears in two
		// accept orders, the later one overwrites the earlier, so an item links to the last accept
		// order that holds its sku.
		Map<String, FscUocSaleOrderInfoBO> orderInfoBOMap = new HashMap<>();
		Map<String, FscUocSaleOrderCommodityInfoBO> orderListMap = new HashMap<>();
		if (!ObjectUtil.isEmpty(inspectionList)) {
			for (FscUocSaleOrderInfoBO fscUocAcceptOrderInfoBO : inspectionList) {
				if(ObjectUtil.isNotEmpty(fscUocAcceptOrderInfoBO.getCommodityInfos())){
					for (FscUocSaleOrderCommodityInfoBO fscUocAcceptOrderCommodityInfoBO : fscUocAcceptOrderInfoBO.getCommodityInfos()) {
						orderInfoBOMap.put(fscUocAcceptOrderCommodityInfoBO.getSkuId(), fscUocAcceptOrderInfoBO);
						orderListMap.put(fscUocAcceptOrderCommodityInfoBO.getSkuId(), fscUocAcceptOrderCommodityInfoBO);
					}
				}
			}
		}
		List<FscOrderItemPO> orderItemList = new ArrayList<>();
		for (FscGcOrderItemPO item : fscGcOrderItemPOList) {
			FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
			// The item's skuId is converted with String.valueOf to match the string keys. When
			// nothing matches, an empty BO stands in, which leaves orderId and orderItemId null on
			// the item row.
			FscUocSaleOrderInfoBO orderInfoBO = orderInfoBOMap.get(String.valueOf(item.getSkuId()));
			if (null == orderInfoBO) {
				orderInfoBO = new FscUocSaleOrderInfoBO();
			}
			FscUocSaleOrderCommodityInfoBO orderItemInfoBO = orderListMap.get(String.valueOf(item.getSkuId()));
			if (null == orderItemInfoBO) {
				orderItemInfoBO = new FscUocSaleOrderCommodityInfoBO();
			}
			// Same-named properties are copied from the Gc item first. The setters after it then
			// override the copied id, order ids and busi type fields, so their order matters.
			BeanUtils.copyProperties(item, fscOrderItemPO);
			fscOrderItemPO.setId(Sequence.getInstance().nextId());
			fscOrderItemPO.setFscOrderId(fscOrderId);
			fscOrderItemPO.setOrderId(orderInfoBO.getSaleOrderId());
			fscOrderItemPO.setOrderItemId(orderItemInfoBO.getSaleOrderItemId());
			fscOrderItemPO.setAcceptOrderId(null);
			fscOrderItemPO.setOrderBusiType(item.getPurBusiTypeCode());
			fscOrderItemPO.setOrderBusiTypeName(item.getPurBusiTypeName());
			fscOrderItemPO.setAccountEndDate(new Date());
			orderItemList.add(fscOrderItemPO);
		}
		// All items go in through one batch insert. The caller has already returned earlier when
		// the item list was empty.
		fscOrderItemMapper.insertBatch(orderItemList);
	}

	/**
	 * 创建invoice
	 */
	private void createFscInvoice(Long fscOrderId,List<FscGcInvoicePO> fscGcInvoicePOList){
		// An empty or null list skips both the invoice rows and the order-invoice header.
		if (!ObjectUtil.isEmpty(fscGcInvoicePOList)) {
			List<FscInvoicePO> invoiceList = new ArrayList<>();
			for (FscGcInvoicePO gcInvoicePO : fscGcInvoicePOList) {
				FscInvoicePO invoiceTemp = new FscInvoicePO();
				// Same-named fields are copied from the Gc invoice first. A new invoiceId, the new
				// fscOrderId, the tenant and fixed status values then overwrite them.
				BeanUtils.copyProperties(gcInvoicePO, invoiceTemp);
				invoiceTemp.setSysTenantId(crcSysTenantId);
				invoiceTemp.setSysTenantName("示例租户机构");
				invoiceTemp.setInvoiceId(Sequence.getInstance().nextId());
				invoiceTemp.setFscOrderId(fscOrderId);
				invoiceTemp.setRedInvoiceStatus(0);
				invoiceTemp.setInvType(0);
				invoiceTemp.setCreateTime(new Date());
				invoiceList.add(invoiceTemp);
			}
			fscInvoiceMapper.insertBatch(invoiceList);
			// The order-invoice header is built from the first Gc invoice only, even when there
			// are several.
			FscGcInvoicePO info = fscGcInvoicePOList.get(0);
			fscGcInvoicePOList.get(0);
			FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
			fscOrderInvoicePO.setSysTenantId(crcSysTenantId);
			fscOrderInvoicePO.setSysTenantName("示例租户机构");
			fscOrderInvoicePO.setFscOrderId(fscOrderId);
			fscOrderInvoicePO.setBuyName(info.getBuyName());
			fscOrderInvoicePO.setTaxNo(info.getTaxNo());
			// The header's invoice type and category are fixed values. The buyer, tax, bank,
			// address, phone and bill date fields come from that first invoice.
			fscOrderInvoicePO.setInvoiceType("00");
			fscOrderInvoicePO.setInvoiceCategory(2);
			fscOrderInvoicePO.setBank(info.getBank());
			fscOrderInvoicePO.setAccount(info.getAccount());
			fscOrderInvoicePO.setAddress(info.getAddress());
			fscOrderInvoicePO.setPhone(info.getPhone());
			fscOrderInvoicePO.setBillDate(info.getBillDate());
			fscOrderInvoicePO.setBillTime(info.getBillTime());


			fscOrderInvoiceMapper.insert(fscOrderInvoicePO);

		}
	}

	/**
	 * 创建应付单
	 * @param fscOrderPO
	 * @param fscGcOrderPO
	 */
	private void createFscShouldPay(FscOrderPO fscOrderPO, FscGcOrderPO fscGcOrderPO) {
		// One should-pay row per order. Paying, paid and penalty start at zero, and both to-pay
		// and original equal the order total.
		FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
		Long shouldPayId = Sequence.getInstance().nextId();
		fscShouldPayPO.setShouldPayId(shouldPayId);
		fscShouldPayPO.setCreateId(fscOrderPO.getCreateOperId());
		fscShouldPayPO.setCreateName(fscOrderPO.getCreateOperName());
		fscShouldPayPO.setCreateAccount(fscGcOrderPO.getApplyLdapNo());
		fscShouldPayPO.setCreateTime(new Date());
		fscShouldPayPO.setCreateCompanyId(fscOrderPO.getPayerId());
		fscShouldPayPO.setCreateCompanyName(fscOrderPO.getPayerName());
		fscShouldPayPO.setCreateOrgId(fscOrderPO.getCreateOrgId());
		fscShouldPayPO.setCreateOrgName(fscOrderPO.getCreateOrgName());
		fscShouldPayPO.setPayingAmount(new BigDecimal(0));
		fscShouldPayPO.setPaidAmount(new BigDecimal(0));
		fscShouldPayPO.setToPayAmount(fscOrderPO.getTotalCharge());
		fscShouldPayPO.setPenalty(new BigDecimal(0));
		fscShouldPayPO.setOriginalAmount(fscOrderPO.getTotalCharge());
		fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_PAY);
		// The PO is freshly built and its number is never set before this check, so the should-pay
		// number always ends up as the order number.
		if (StringUtils.isEmpty(fscShouldPayPO.getShouldPayNo())) {
			fscShouldPayPO.setShouldPayNo(fscOrderPO.getOrderNo());
		}
		fscShouldPayPO.setSysTenantId(fscOrderPO.getSysTenantId());
		fscShouldPayPO.setSysTenantName(fscOrderPO.getSysTenantName());
		// The tenant is taken from the order, so it matches the crcSysTenantId set in
		// createSaleFscOrder.
		fscShouldPayMapper.insert(fscShouldPayPO);

	}

	/**
	 * 创建订单关联数据表
	 */
	private void createFscOrderMap(FscOrderPO fscOrderPO){
		// Writes a single key/value row, field "isWelfare" = "YES", whose id equals the
		// fscOrderId.
		FscOrderMapPO isWelfareBO=new FscOrderMapPO();
		isWelfareBO.setId(fscOrderPO.getFscOrderId());
		isWelfareBO.setFscOrderId(fscOrderPO.getFscOrderId());
		isWelfareBO.setSysTenantId(fscOrderPO.getSysTenantId());
		isWelfareBO.setSysTenantName(fscOrderPO.getSysTenantName());
		isWelfareBO.setCreateTime(fscOrderPO.getCreateTime());
		isWelfareBO.setFieldCode("isWelfare");
		isWelfareBO.setFieldName("是否是员工福利验收单");
		isWelfareBO.setFieldValue("YES");
		fscOrderMapMapper.insert(isWelfareBO);
	}


	/**
	 * 创建付款单
	 */
	private void createPayOrder(FscOrderPO fscOrderPO){
		FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
		fscShouldPayPO.setSysTenantId(crcSysTenantId);
		fscShouldPayPO.setSysTenantName("示例租户机构");
		fscShouldPayPO.setShouldPayId(Sequence.getInstance().nextId());
		fscShouldPayPO.setShouldPayNo("GC-");
	}

	/**
	 * 更新个采订单表状态
	 *
	 * @param info
	 * @param state
	 * @param reason
	 * @param fscOrderPO
	 */
	private void updateGcOrderState(FscGcOrderPO info, String state, String reason, FscOrderPO fscOrderPO) {
		// The update is keyed only by the Gc order's fscOrderId, and only state, reason, update
		// time and possibly the new order id are set on the update object.
		FscGcOrderPO where = new FscGcOrderPO();
		where.setFscOrderId(info.getFscOrderId());
		FscGcOrderPO set = new FscGcOrderPO();
		set.setDealState(state);
		set.setDealFailReason(reason);
		set.setUpdateTime(new Date());
		// Only the success path passes an order, so newFscOrderId is recorded only alongside state
		// "3".
		if (null != fscOrderPO) {
			set.setNewFscOrderId(fscOrderPO.getFscOrderId());
		}
		fscGcOrderMapper.updateBy(set, where);
	}

	/**
	 * 生产订单编号
	 *
	 * @param receiveType
	 * @param orderSource
	 * @return
	 */
	private String getOrderNo(Integer receiveType, String orderSource) {
		// Builds a lookup key from receiveType, then the TRADE constant, then orderSource.
		// FscBillInvoiceSerial maps that key to the encoded rule code used for the serial request.
		StringBuilder keySb = new StringBuilder();
		keySb.append(receiveType);
		keySb.append(FscConstants.FscBusiModel.TRADE);
		keySb.append(orderSource);
		CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
		encodedSerialGetServiceReqBO.setCenter("FSC");
		encodedSerialGetServiceReqBO.setOrgType("-1");
		encodedSerialGetServiceReqBO.setEncodedRuleCode(FscBillInvoiceSerial.getInstance(keySb.toString()).getDesc());
		encodedSerialGetServiceReqBO.setNum(1);
		encodedSerialGetServiceReqBO.setSysTenantId(crcSysTenantId);
		CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
		// A null response, an empty serial list, or a blank first serial all raise error 191014.
		// Otherwise the first serial is returned, since exactly one was requested.
		if (null == encodedSerialGetServiceRspBO || CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList()) || StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))) {
			throw new FscBusinessException("191014", "获取配置流水号异常");
		}
		return encodedSerialGetServiceRspBO.getSerialNoList().get(0);
	}

	/**
	 * 同步生成的结算单和发票
	 *
	 * @param fscOrderId
	 */
	private void sendMq(Long fscOrderId) {
		// 同步结算单
		FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
		// The order is synced first, then its invoices. Both requests carry only the fscOrderId
		// and crcSysTenantId, so the services must read the inserted rows themselves.
		fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
		fscComOrderListSyncAbilityReqBO.setSysTenantId(crcSysTenantId);
		fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
		// 同步发票
		FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
		fscComInvoiceListSyncAbilityReqBO.setFscOrderId(fscOrderId);
		fscComInvoiceListSyncAbilityReqBO.setSysTenantId(crcSysTenantId);
		fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
	}
}
