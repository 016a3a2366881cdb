/*
 * Receives invoice data that NC pushes for one settlement order through a POST endpoint, checks
 * it, and passes a rebuilt request to the business service that stores the invoices. The raw
 * request is first written to a cost log, and if any later step throws, that log entry gets the
 * error message and a FscBusinessException with code 190000 is thrown. For a reverse request
 * (returnPayId set), the total and the per-line tax, untaxed and gross amounts are negated before
 * anything is copied. setValue joins the incoming lines with stored order-invoice rows by order
 * item ID and groups them into one invoice per invoice number and code. After the business call,
 * sendMq runs the ES sync services for the settlement order and its invoices.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.fsc.bill.ability.extension.api.FscDealInvoiceInfoByNcAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.FscDealInvoiceInfoByNcAbilityServiceReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscDealInvoiceInfoByNcAbilityServiceRspBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscDealInvoiceInfoByNcItemBO;
import com.zenronix.fsc.bill.busi.extension.api.FscDealInvoiceInfoByNcBusiService;
import com.zenronix.fsc.bill.busi.extension.api.FscInvoiceDeleteSyncService;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscInvoiceInfoBO;
import com.zenronix.fsc.bill.busi.extension.bo.FscDealInvoiceInfoByNcBusiServiceReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.FscInvoiceDeleteSyncReqBo;
import com.zenronix.fsc.bill.busi.extension.bo.FscInvoiceDeleteSyncRspBo;
import com.zenronix.fsc.bill.busi.extension.bo.FscItemInvoiceBO;
import com.zenronix.fsc.busibase.atom.api.FscCostLogAtomService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.extension.api.BkFscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.extension.bo.BkFscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.dao.BkFscOrderInvoiceMapper;
import com.zenronix.fsc.extension.po.BkFscOrderInvoicePO;
import com.zenronix.fsc.util.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 结算接收NC发票信息
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.FscDealInvoiceInfoByNcAbilityService")
public class FscDealInvoiceInfoByNcAbilityServiceImpl implements FscDealInvoiceInfoByNcAbilityService {

	private static final Logger log = LoggerFactory.getLogger(FscDealInvoiceInfoByNcAbilityServiceImpl.class);

	@Autowired
	private FscDealInvoiceInfoByNcBusiService fscDealInvoiceInfoByNcBusiService;

	@Autowired
	private BkFscComOrderSyncAbilityService bkFscComOrderSyncAbilityService;

	/**
	 * Read only in setValue, which uses it to fetch the stored buyer, invoice-type and bank data
	 * for each order item.
	 */
	@Autowired
	private BkFscOrderInvoiceMapper bkFscOrderInvoiceMapper;

	@Autowired
	private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;

	@Autowired
	private FscInvoiceDeleteSyncService fscInvoiceDeleteSyncService;

	/**
	 * Backs logAdd and logUpdate; the ID from logInsert links a request to its later error update.
	 */
	@Autowired
	private FscCostLogAtomService fscCostLogAtomService;

	@Override
	@PostMapping("dealInvoiceInfoByNc")
	public FscDealInvoiceInfoByNcAbilityServiceRspBO dealInvoiceInfoByNc(@RequestBody FscDealInvoiceInfoByNcAbilityServiceReqBO reqBo) {
		// Stays null when logging fails, so the catch block below skips logUpdate instead of
		// updating an unknown row.
		Long logId = null;
		try {
			// Logging is best-effort: a failure is only printed and processing goes on. A null
			// reqBo fails here, is swallowed, and is then rejected by val.
			logId = logAdd(JSONObject.toJSONString(reqBo)+"","发票处理单号："+reqBo.getBillno()+" 结算单ID："+reqBo.getFscOrderId());
		} catch (Exception e) {
			log.debug("处理NC发票信息(结算)日志记录失败");
			e.printStackTrace();
		}
		try {
			// Must run first, because convertMoney and setValue dereference the amounts and items
			// without their own null checks.
			val(reqBo);
			// Example: def35 100.00 becomes -100.00, and a line's moneyDe 50 becomes -50. This
			// happens before the copy and before setValue, so both see the negated amounts.
			if(reqBo.getReturnPayId()!=null){//如果为逆向，将金额取负
				convertMoney(reqBo);
			}
			FscDealInvoiceInfoByNcBusiServiceReqBO fscDealInvoiceInfoByNcBusiServiceReqBo = new FscDealInvoiceInfoByNcBusiServiceReqBO();
			// Copies the same-named properties. setValue then adds the grouped invoice list, which
			// has no counterpart in the incoming request.
			BeanUtils.copyProperties(reqBo, fscDealInvoiceInfoByNcBusiServiceReqBo);
			setValue(reqBo, fscDealInvoiceInfoByNcBusiServiceReqBo);
			// Set after the copy, so a value copied from the request cannot replace it.
			fscDealInvoiceInfoByNcBusiServiceReqBo.setDelFlag("0");
			fscDealInvoiceInfoByNcBusiService.dealInvoiceInfoByNc(fscDealInvoiceInfoByNcBusiServiceReqBo);
			// Runs only after the business call returns. An exception from its first, unguarded
			// sync call reaches the catch below, so the caller sees a failure even though the
			// invoices were already handled.
			sendMq(reqBo.getFscOrderId());
			FscDealInvoiceInfoByNcAbilityServiceRspBO fscDealInvoiceInfoByNcAbilityServiceRspBo = new FscDealInvoiceInfoByNcAbilityServiceRspBO();
			fscDealInvoiceInfoByNcAbilityServiceRspBo.setRespCode("0000");
			fscDealInvoiceInfoByNcAbilityServiceRspBo.setRespDesc("成功");
			return fscDealInvoiceInfoByNcAbilityServiceRspBo;
		}catch (Exception e){
			try {
				if(logId!=null){
					// Writes the exception message as the response text of the entry logAdd
					// created.
					logUpdate(logId,e.getMessage());
				}
			} catch (Exception es) {
				log.debug("处理NC发票信息(结算)日志记录更新失败");
				es.printStackTrace();
			}
			throw new FscBusinessException("190000", e.getMessage());
		}
    }

    /**
     * Calls the sync services in order for one settlement order. Only the invoice
     * delete-and-resync steps are wrapped in try/catch; the order sync is not.
     */
    private void sendMq(Long fscOrderId){
        BkFscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new BkFscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        bkFscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        // 删除发票成功后同步至es
        try {
            FscInvoiceDeleteSyncReqBo fscInvoiceDeleteSyncReqBo = new FscInvoiceDeleteSyncReqBo();
            fscInvoiceDeleteSyncReqBo.setFscOrderId(fscOrderId);
            // The invoice sync runs only when deleteSyncInvoice answers "0000"; any other code
            // skips it without an error.
            FscInvoiceDeleteSyncRspBo fscInvoiceDeleteSyncRspBo = fscInvoiceDeleteSyncService.deleteSyncInvoice(fscInvoiceDeleteSyncReqBo);
            if ("0000".equals(fscInvoiceDeleteSyncRspBo.getRespCode())){
                FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
                fscComInvoiceListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
            }
        } catch (Exception e){
            // The exception itself is dropped and only a debug line is written, so a failure here
            // never reaches the caller.
            log.debug("删除发票失败");
        }
    }

    /**
     * Fetches the stored order-invoice rows for this settlement order and the request's order item
     * IDs. If none come back, setFscInvoiceInfoBOs is never called and the business request
     * carries no rebuilt invoice list.
     */
    private void setValue(FscDealInvoiceInfoByNcAbilityServiceReqBO reqBO,FscDealInvoiceInfoByNcBusiServiceReqBO fscDealInvoiceInfoByNcBusiServiceReqBO) {
        BkFscOrderInvoicePO bkFscOrderInvoicePO = new BkFscOrderInvoicePO();
        bkFscOrderInvoicePO.setFscOrderId(reqBO.getFscOrderId());
        bkFscOrderInvoicePO.setOrderItemIds(reqBO.getItems().stream().map(FscDealInvoiceInfoByNcItemBO::getOrderItemId).collect(Collectors.toList()));
        List<BkFscOrderInvoicePO> bkFscOrderInvoicePOS = bkFscOrderInvoiceMapper.getList(bkFscOrderInvoicePO);
        if (!CollectionUtils.isEmpty(bkFscOrderInvoicePOS)) {
            // Collectors.toMap throws IllegalStateException if two rows share an orderItemId, and
            // that surfaces to the caller as a 190000 failure.
            Map<Long, BkFscOrderInvoicePO> orderInvoicePOMap = bkFscOrderInvoicePOS.stream().collect(Collectors.toMap(BkFscOrderInvoicePO::getOrderItemId, o1 -> o1));
            // 按发票号、发票代码将关联订单进行分组
            Map<String, List<FscItemInvoiceBO>> invoiceMap = new HashMap<>();
            for (FscDealInvoiceInfoByNcItemBO item : reqBO.getItems()) {
                // 发票号、发票代码
                String key = item.getInvoiceNo() + "_" + item.getInvoiceCode();
                // bo supplies the buyer name, invoice type and category, address, phone, bank and
                // account. The amounts, tax code and tax number come from the NC line itself.
                BkFscOrderInvoicePO bo = orderInvoicePOMap.get(item.getOrderItemId());
                // Both branches build the same item fields; they differ only in appending to an
                // existing group or starting a new one.
                if (invoiceMap.containsKey(key)) {
                    FscItemInvoiceBO bkFscInvoiceItemPO = new FscItemInvoiceBO();
                    bkFscInvoiceItemPO.setOrderId(item.getOrderId());
                    bkFscInvoiceItemPO.setAcceptOrderId(item.getAcceptOrderId());
                    bkFscInvoiceItemPO.setFscOrderId(reqBO.getFscOrderId());
                    bkFscInvoiceItemPO.setOrderItemId(item.getOrderItemId());
                    bkFscInvoiceItemPO.setSkuName(item.getDef43());
                    bkFscInvoiceItemPO.setSpec(item.getDef52());
                    bkFscInvoiceItemPO.setModel(item.getDef52());
                    bkFscInvoiceItemPO.setTaxAmt(item.getLocalTaxDe());
                    bkFscInvoiceItemPO.setUnit(item.getPostunit());
                    bkFscInvoiceItemPO.setTaxCode(item.getDef44());
                    // val has already rejected null def31 and taxrate, so these BigDecimal
                    // constructors always receive a value.
                    bkFscInvoiceItemPO.setNum(new BigDecimal(item.getDef31()));
                    bkFscInvoiceItemPO.setPrice(item.getPrice());
                    bkFscInvoiceItemPO.setAmt(item.getMoneyDe());
                    bkFscInvoiceItemPO.setUntaxAmt(item.getNotaxDe());
                    bkFscInvoiceItemPO.setTaxRate(new BigDecimal(item.getTaxrate()));
                    // val rejects a null invoiceTime but not an empty one, so an empty time falls
                    // back to the current time; otherwise it is parsed with second precision.
                    if(StringUtils.isEmpty(item.getInvoiceTime())){
                        bkFscInvoiceItemPO.setBillDate(new Date());//开票日期为空 返回当前时间
                    }else {
                        bkFscInvoiceItemPO.setBillDate(DateUtils.strToDate(item.getInvoiceTime(), "yyyy-MM-dd HH:mm:ss"));
                    }
                    bkFscInvoiceItemPO.setInvoiceNo(item.getInvoiceNo());
                    bkFscInvoiceItemPO.setInvoiceCode(item.getInvoiceCode());
                    bkFscInvoiceItemPO.setBuyName(bo.getBuyName());
                    bkFscInvoiceItemPO.setTaxNo(item.getDef36());
                    bkFscInvoiceItemPO.setInvoiceType(bo.getInvoiceType());
                    bkFscInvoiceItemPO.setInvoiceCategory(bo.getInvoiceCategory());
                    bkFscInvoiceItemPO.setAddress(bo.getAddress());
                    bkFscInvoiceItemPO.setPhone(bo.getPhone());
                    bkFscInvoiceItemPO.setBank(bo.getBank());
                    bkFscInvoiceItemPO.setAccount(bo.getAccount());
                    invoiceMap.get(key).add(bkFscInvoiceItemPO);
                } else {
                    List<FscItemInvoiceBO> bkFscInvoiceItemPOS = new ArrayList<>();
                    FscItemInvoiceBO bkFscInvoiceItemPO = new FscItemInvoiceBO();
                    bkFscInvoiceItemPO.setOrderId(item.getOrderId());
                    bkFscInvoiceItemPO.setAcceptOrderId(item.getAcceptOrderId());
                    bkFscInvoiceItemPO.setFscOrderId(reqBO.getFscOrderId());
                    bkFscInvoiceItemPO.setOrderItemId(item.getOrderItemId());
                    bkFscInvoiceItemPO.setSkuName(item.getDef43());
                    bkFscInvoiceItemPO.setSpec(item.getDef52());
                    bkFscInvoiceItemPO.setModel(item.getDef52());
                    bkFscInvoiceItemPO.setTaxAmt(item.getLocalTaxDe());
                    bkFscInvoiceItemPO.setUnit(item.getPostunit());
                    bkFscInvoiceItemPO.setTaxCode(item.getDef44());
                    bkFscInvoiceItemPO.setNum(new BigDecimal(item.getDef31()));
                    bkFscInvoiceItemPO.setPrice(item.getPrice());
                    bkFscInvoiceItemPO.setAmt(item.getMoneyDe());
                    bkFscInvoiceItemPO.setUntaxAmt(item.getNotaxDe());
                    bkFscInvoiceItemPO.setTaxRate(new BigDecimal(item.getTaxrate()));
                    // Same fallback as in the branch above.
                    if(StringUtils.isEmpty(item.getInvoiceTime())){
                        bkFscInvoiceItemPO.setBillDate(new Date());//开票日期为空 返回当前时间
                    }else {
                        bkFscInvoiceItemPO.setBillDate(DateUtils.strToDate(item.getInvoiceTime(), "yyyy-MM-dd HH:mm:ss"));
                    }
                    bkFscInvoiceItemPO.setInvoiceNo(item.getInvoiceNo());
                    bkFscInvoiceItemPO.setInvoiceCode(item.getInvoiceCode());
                    bkFscInvoiceItemPO.setBuyName(bo.getBuyName());
                    bkFscInvoiceItemPO.setTaxNo(item.getDef36());
                    bkFscInvoiceItemPO.setInvoiceType(bo.getInvoiceType());
                    bkFscInvoiceItemPO.setInvoiceCategory(bo.getInvoiceCategory());
                    bkFscInvoiceItemPO.setAddress(bo.getAddress());
                    bkFscInvoiceItemPO.setPhone(bo.getPhone());
                    bkFscInvoiceItemPO.setBank(bo.getBank());
                    bkFscInvoiceItemPO.setAccount(bo.getAccount());
                    bkFscInvoiceItemPOS.add(bkFscInvoiceItemPO);
                    invoiceMap.put(key, bkFscInvoiceItemPOS);
                }
            }
            // 构建发票对象
            List<BkFscInvoiceInfoBO> bkFscInvoiceInfoBOS = new ArrayList<>();
            // HashMap iteration order is unspecified, so the invoices need not follow the order of
            // the lines in the request.
            for (Map.Entry<String, List<FscItemInvoiceBO>> entry: invoiceMap.entrySet()) {
                List<FscItemInvoiceBO> entryValue = entry.getValue();
                BkFscInvoiceInfoBO bkFscInvoicePO = new BkFscInvoiceInfoBO();
                bkFscInvoicePO.setFscOrderId(reqBO.getFscOrderId());
                // The bill date and the header fields below come from the group's first line only;
                // the other lines are not compared with it.
                bkFscInvoicePO.setBillDate(covertBillDate(entryValue.get(0).getBillDate()));
                // Each sum starts from zero. Example: lines with amt 60 and 40 give 100; for a
                // reverse request they arrive as -60 and -40 and give -100. val has already
                // rejected null amounts on every line.
                bkFscInvoicePO.setTaxAmt(entryValue.stream().map(FscItemInvoiceBO::getTaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add));
                bkFscInvoicePO.setUntaxAmt(entryValue.stream().map(FscItemInvoiceBO::getUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add));
                bkFscInvoicePO.setAmt(entryValue.stream().map(FscItemInvoiceBO::getAmt).reduce(BigDecimal.ZERO, BigDecimal::add));
                bkFscInvoicePO.setInvoiceNo(entryValue.get(0).getInvoiceNo());
                bkFscInvoicePO.setInvoiceCode(entryValue.get(0).getInvoiceCode());
                bkFscInvoicePO.setBuyName(entryValue.get(0).getBuyName());
                bkFscInvoicePO.setTaxNo(entryValue.get(0).getTaxNo());
                bkFscInvoicePO.setInvoiceType(entryValue.get(0).getInvoiceType());
                bkFscInvoicePO.setInvoiceCategory(entryValue.get(0).getInvoiceCategory());
                bkFscInvoicePO.setAddress(entryValue.get(0).getAddress());
                bkFscInvoicePO.setPhone(entryValue.get(0).getPhone());
                bkFscInvoicePO.setBank(entryValue.get(0).getBank());
                bkFscInvoicePO.setAccount(entryValue.get(0).getAccount());
                bkFscInvoicePO.setCreateTime(new Date());
                bkFscInvoicePO.setStatus(FscConstants.FscInvoiceStatus.VALID);
                List<FscItemInvoiceBO> invoiceItemBOS = new ArrayList<>();
                // Always true, because each group list is created holding one item.
                if (!CollectionUtils.isEmpty(entryValue)) {
                    // The JSON round trip makes separate copies of the line objects, so the
                    // invoice's item list shares no instances with invoiceMap.
                    List<FscItemInvoiceBO> fscInvoiceItemPOS = JSONObject.parseArray(JSON.toJSONString(entryValue), FscItemInvoiceBO.class);
                    for (FscItemInvoiceBO fscInvoiceItemPo : fscInvoiceItemPOS) {
                        fscInvoiceItemPo.setFscOrderId(reqBO.getFscOrderId());
                    }
                    invoiceItemBOS.addAll(fscInvoiceItemPOS);
                }
                // Carries returnPayId, which is null for forward requests.
                bkFscInvoicePO.setRefundPayId(reqBO.getReturnPayId());
                bkFscInvoicePO.setInvoiceItemBOS(invoiceItemBOS);
                bkFscInvoiceInfoBOS.add(bkFscInvoicePO);
            }
            fscDealInvoiceInfoByNcBusiServiceReqBO.setFscInvoiceInfoBOs(bkFscInvoiceInfoBOS);
        }
    }

    /**
     * 将开票日期转为字符串
     * @param billDate
     * @return
     */
    private String covertBillDate(Date billDate) {
        // A null date yields a null string rather than a formatting call.
        if (billDate == null){
            return null;
        }
        return DateUtil.dateToStr(billDate);
    }

    /**
     *  非空校验
     * @param reqBo
     */
    private void val(FscDealInvoiceInfoByNcAbilityServiceReqBO reqBo) {
        if (null == reqBo){
            throw new FscBusinessException("191000", "入参对象为空");
        }
        // Runs before the null check below, and tests for null itself. Callers must send
        // non-negative totals even for reverse requests, since the negation happens later in
        // convertMoney.
        if (reqBo.getDef35() != null && reqBo.getDef35().compareTo(BigDecimal.ZERO)<0){
            throw new FscBusinessException("191000", "入参本次开票总金额不论是正向还是逆向都不能为负数");
        }
        if (reqBo.getFscOrderId() == null){
            throw new FscBusinessException("191000","入参结算单ID为空");
        }
        if (StringUtils.isEmpty(reqBo.getPkOrg())){
            throw new FscBusinessException("191000","入参财务组织为空");
        }
        if (StringUtils.isEmpty(reqBo.getBillno())){
            throw new FscBusinessException("191000","入参单据号（开票单号）为空");
        }
        if (reqBo.getBilldate() == null){
            throw new FscBusinessException("191000","入参单据日期为空");
        }
        if (StringUtils.isEmpty(reqBo.getBillmaker())){
            throw new FscBusinessException("191000","入参录入人为空");
        }
        if (StringUtils.isEmpty(reqBo.getPkCurrtype())){
            throw new FscBusinessException("191000","入参币种为空");
        }
        if (reqBo.getDef35() == null){
            throw new FscBusinessException("191000","入参本次开票总金额为空");
        }
        if (CollectionUtils.isEmpty(reqBo.getItems())){
            throw new FscBusinessException("191000","入参结算开票明细集合为空");
        }
        // Throws on the first invalid line; the remaining lines are not checked.
        reqBo.getItems().forEach(o->{
            if (o.getOrderId() == null){
                throw new FscBusinessException("191000","入参明细销售单ID为空");
            }
            if (o.getFscItemId() == null){
                throw new FscBusinessException("191000","入参明细订单付款明细ID为空");
            }
            if (o.getOrderItemId() == null){
                throw new FscBusinessException("191000","入参明细订单付款明细ID为空");
            }
            if (o.getMoneyDe() == null){
                throw new FscBusinessException("191000","入参明细申请金额为空");
            }
            // Only null is rejected here; an empty string is handled by the current-time fallback
            // in setValue.
            if (o.getInvoiceTime() == null){
                throw new FscBusinessException("191000","入参明细开票日期为空");
            }
            if (o.getDef21() == null){
                throw new FscBusinessException("191000","入参明细发票类型为空");
            }
            if (o.getTaxrate() == null){
                throw new FscBusinessException("191000","入参明细开票税率为空");
            }
            if (o.getDef31() == null){
                throw new FscBusinessException("191000","入参明细开票数量为空");
            }
            if (o.getLocalTaxDe() == null){
                throw new FscBusinessException("191000","入参明细开票税额为空");
            }
            if (o.getNotaxDe() == null){
                throw new FscBusinessException("191000","入参明细开票不含税金额为空");
            }
            if (StringUtils.isEmpty(o.getDef36())){
                throw new FscBusinessException("191000","入参明细开票客户纳税人识别号为空");
            }
            if (StringUtils.isEmpty(o.getDef37())){
                throw new FscBusinessException("191000","入参明细开票客户开户行及账号为空");
            }
            if (o.getPrice() == null){
                throw new FscBusinessException("191000","入参明细开票单价为空");
            }
            if (StringUtils.isEmpty(o.getInvoiceNo())){
                throw new FscBusinessException("191000","入参明细发票号码为空");
            }
            if (StringUtils.isEmpty(o.getInvoiceCode())){
                throw new FscBusinessException("191000","入参明细发票代码为空");
            }
        });
    }
    /**
     * 逆向时将需要发票的金额取负
     * @param reqBO
     */
    private void convertMoney(FscDealInvoiceInfoByNcAbilityServiceReqBO reqBO) {
        // Safe to dereference because val ran first. Only the total, tax, untaxed and gross
        // amounts are negated; price, quantity and tax rate keep their sign.
        reqBO.setDef35(reqBO.getDef35().negate());
        for (FscDealInvoiceInfoByNcItemBO item : reqBO.getItems()) {
            item.setLocalTaxDe(item.getLocalTaxDe().negate());
            item.setNotaxDe(item.getNotaxDe().negate());
            item.setMoneyDe(item.getMoneyDe().negate());
        }
    }

    /**
     * 日志记录
     * @param reqStr
     * @return
     */
    private Long logAdd(String reqStr,String purchaseOrderId) {
        // The second argument holds the bill number and settlement ID label built by the caller.
        // No response text is stored yet, and the class name is recorded as the source.
        return fscCostLogAtomService.logInsert(purchaseOrderId, reqStr, null, FscConstants.CostIsError.YES, FscConstants.CostObjType.RECEIVE_INFO_BY_NC, this.getClass().toString());
    }

    /**
     * 日志更新
     * @param id 主键id
     */
    private void logUpdate(Long id,String rspStr) {
        // rspStr is the exception message passed in from the catch block of dealInvoiceInfoByNc.
        fscCostLogAtomService.logUpdate(id,rspStr,FscConstants.CostIsError.NO);
    }
}
