/*
 * Receives an invoice pushed back by the tax-control system for an invoicing application and
 * records it against that application and its source lines. addInv validates the header, loads the
 * application, and then takes one of three paths. It hands electric-market applications with a
 * return bill number to the return-reissue service, cancels an existing invoice, or creates a new
 * invoice header and, depending on the application's source, its detail rows. Each new invoice is
 * checked against the application amount using the running total of stored invoices with the
 * SEND_BILL status. Once that total reaches the application amount, the application moves to
 * SEND_BILL and follow-up work runs: pay-order tax split and return-bill status for consult-price
 * sources, and automatic outstock for inspection-linked sources. The application status is read
 * once at the start, and only the APPLIED to SENDING_BILL change is mirrored in memory.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.BusiOutstockService;
import com.zenronix.fsc.settle.atom.InvoiceReturnAtomService;
import com.zenronix.fsc.settle.atom.bo.OutstockReqBO;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiBackInvoiceService;
import com.zenronix.fsc.settle.busi.api.bo.BusiBackInvoiceDetailReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiBackInvoiceReqBO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.InquiryPayOrderMapper;
import com.zenronix.fsc.settle.dao.InvoiceReturnDetailMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceDetailMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.SaleItemApplyInfoMapper;
import com.zenronix.fsc.settle.dao.SaleItemInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.po.InquiryPayOrder;
import com.zenronix.fsc.settle.dao.po.InquiryPayOrderExt;
import com.zenronix.fsc.settle.dao.po.InvoiceReturnDetail;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceDetail;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceInfo;
import com.zenronix.fsc.settle.dao.vo.InvoiceReturnDetailVO;
import com.zenronix.fsc.settle.dao.vo.InvoiceReturnVO;
import com.zenronix.fsc.settle.dao.vo.SaleInvoiceDetailVO;
import com.zenronix.fsc.settle.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.fsc.settle.dao.vo.SaleItemApplyInfoVO;
import com.zenronix.fsc.settle.dao.vo.SaleItemInfoVO;
import com.zenronix.fsc.settle.enums.ApplyType;
import com.zenronix.fsc.settle.enums.BillStatus;
import com.zenronix.fsc.settle.enums.InvoiceReturnStatus;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.OrderStatus;
import com.zenronix.fsc.settle.enums.SaleInvoiceInfoInvoiceStatus;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Spring singleton whose only fields are injected collaborators, so concurrent calls share no
 * per-call state.
 */
@Service
public class BusiBackInvoiceServiceImpl implements BusiBackInvoiceService {

	private static final Logger logger = LoggerFactory.getLogger(BusiBackInvoiceServiceImpl.class);

	@Autowired
	private SaleInvoiceInfoMapper saleInvoiceInfoMapper;
	@Autowired
	private SaleInvoiceDetailMapper saleInvoiceDetailMapper;

	/**
	 * Injected with required = false: if no bean exists the field stays null and the
	 * automatic-outstock step at the end of the inspection-linked path throws a
	 * NullPointerException, so any deployment reaching that step must provide the bean.
	 */
	@Autowired(required = false)
	private BusiOutstockService busiOutstockService;

	@Autowired
	private BillApplyInfoMapper billApplyInfoMapper;

	@Autowired
	private SaleItemInfoMapper saleItemInfoMapper;

	@Autowired
	private SaleItemApplyInfoMapper saleItemApplyInfoMapper;
	@Autowired
	private InquiryPayOrderMapper inquiryPayOrderMapper;

	@Autowired
	private InvoiceReturnDetailMapper invoiceReturnDetailMapper;
	@Autowired
	private InvoiceReturnAtomService invoiceReturnAtomService;
	/**
	 * Also optional, yet it is the only handler for electric-market applications carrying a return
	 * bill number, so such pushes need the bean present.
	 */
	@Autowired(required = false)
	private BusiBackInvoiceDzcsInvoiceReturnService busiBackInvoiceDzcsInvoiceReturnService;

	@Override
	public FscBaseRspBo addInv(BusiBackInvoiceReqBO reqBO) {
		// The guard skips building the concatenated message, which calls reqBO.toString(), when
		// debug logging is off.
		if(logger.isDebugEnabled()){
			logger.debug("税控回传开票信息服务入参："+reqBO);
		}
		/** 第一步：参数检查 */
		String applyNo = reqBO.getBill_no();
		// hasText rejects null, empty and whitespace-only values, so a blank application number
		// fails here before any database read.
		if(!StringUtils.hasText(applyNo)) {
			throw new BusinessException("0001","开票申请单号[bill_no]不能为空");
		}
		if(!StringUtils.hasText(reqBO.getInvoice_code())) {
			throw new BusinessException("0001","发票代码[invoice_code]不能为空");
		}
		String invoiceNo = reqBO.getInvoice_num();
		if(!StringUtils.hasText(invoiceNo)) {
			throw new BusinessException("0001","发票号码[invoice_num]不能为空");
		}
		if(!StringUtils.hasText(reqBO.getInvoice_date())) {
			throw new BusinessException("0001","开票日期[invoice_date]不能为空");
		}
		if(!StringUtils.hasText(reqBO.getInvoice_amount())) {
			throw new BusinessException("0001","发票金额（不含税）[invoice_amount]不能为空");
		}
		if(!StringUtils.hasText(reqBO.getInvoice_tax())) {
			throw new BusinessException("0001","发票税额[invoice_tax]不能为空");
		}
		if(null == reqBO.getInvoice_state()) {
			throw new BusinessException("0001","开票状态[invoice_state]不能为空");
		}
		// The state is turned into text so it can be compared with the string codes of
		// SaleInvoiceInfoInvoiceStatus, and this same text is stored as the new invoice's status
		// later.
		String invoiceStatus = String.valueOf(reqBO.getInvoice_state());

		BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(applyNo);
		if(billApplyInfo == null){
			logger.error("未找到开票申请单[开票申请单号="+applyNo+"]。入参="+reqBO);
			throw new BusinessException("18005","未找到开票申请单[开票申请单号="+applyNo+"]");
		}
		//单据来源
		String source = billApplyInfo.getSource();
		// applyType only matters on the inspection-linked path, where it picks how sale items are
		// looked up and which table receives the per-item invoice totals.
		String applyType = billApplyInfo.getApplyType();
		//退货单号
		String returnBillNo = billApplyInfo.getReturnBillNo();
		// 电子超市 且 由于退货产生的补开符合此类情况
		if(OrderSource.ELECTRIC_MARKET.getCode().equals(source) && StringUtils.hasText(returnBillNo)){
			// The hand-off comes before the invoice lookup and the cancel branch, so both new and
			// cancel pushes for these applications go to the delegate and none of the checks below
			// apply to them.
			busiBackInvoiceDzcsInvoiceReturnService.addInv(reqBO);
			return new FscBaseRspBo();
		}

		/**第二步：判断发票是否已存在*/
		SaleInvoiceInfo saleInvoiceInfo = saleInvoiceInfoMapper.selectByPrimaryKey(invoiceNo);

		/**第三步：执行发票作废功能*/
		/*作废*/
		if(SaleInvoiceInfoInvoiceStatus.CANCEL.getCode().equals(invoiceStatus)){
			// Cancelling needs the invoice to exist already; an unknown invoice number is rejected
			// rather than recorded as cancelled.
			if(saleInvoiceInfo == null){
				logger.error("作废失败，该发票[发票号码="+invoiceNo+"]在商城系统不存在。入参="+reqBO);
				throw new BusinessException("18000","作废失败，该发票[发票号码="+invoiceNo+"]在商城系统不存在。");
			}
			SaleInvoiceInfo record = new SaleInvoiceInfo();
			//发票号
			record.setInvoiceNo(invoiceNo);
			//发票状态
			record.setInvoiceStatus(invoiceStatus);
			// Only the number and status are set, so the selective update changes the status and
			// leaves the stored amounts and dates as they were.
			saleInvoiceInfoMapper.updateByPrimaryKeySelective(record);
			// The application falls back to INVOICE_INVALID only when it was SEND_BILL and the
			// mapper returns no invoice numbers for it after this cancel; otherwise its status is
			// left unchanged.
			if(BillStatus.SEND_BILL.getCode().equals(billApplyInfo.getBillStatus())){
				List<String> invoiceNos = saleInvoiceInfoMapper.getInvoiceNoByApplyNo(applyNo);
				if(CollectionUtils.isEmpty(invoiceNos)){
					BillApplyInfo billApply = new BillApplyInfo();
					//开票申请单号
					billApply.setApplyNo(applyNo);
					//单据状态
					billApply.setBillStatus(BillStatus.INVOICE_INVALID.getCode());
					billApplyInfoMapper.updateByPrimaryKeySelective(billApply);
				}
			}
			return new FscBaseRspBo();
		}

		// A new, non-cancel push reopens an application marked invoice-invalid back to SEND_BILL.
		// A push whose invoice number already exists is left to the duplicate check below and
		// does not change the status.
		if(saleInvoiceInfo == null && BillStatus.INVOICE_INVALID.getCode().equals(billApplyInfo.getBillStatus())){
			// Only the database row changes; the in-memory billApplyInfo keeps INVOICE_INVALID, so
			// the APPLIED and SENDING_BILL checks later in this call do not match and the
			// completion steps do not run during this push.
			BillApplyInfo billApply = new BillApplyInfo();
			//开票申请单号
			billApply.setApplyNo(applyNo);
			//单据状态
			billApply.setBillStatus(BillStatus.SEND_BILL.getCode());
			billApplyInfoMapper.updateByPrimaryKeySelective(billApply);
		}

		/**第四步：发票去重*/
		if(saleInvoiceInfo != null){
			// Re-pushing a known invoice number is rejected whatever state it carries, since
			// cancels were already handled above.
			logger.error("该发票[发票号码="+invoiceNo+"]在商城系统已存在，不要重复推送。入参="+reqBO);
			throw new BusinessException("18000","该发票[发票号码="+invoiceNo+"]在商城系统已存在，不要重复推送。");
		}

		//已回传的发票总金额须小于申请金额
		SaleInvoiceInfoVO saleInvoiceData = new SaleInvoiceInfoVO();
		saleInvoiceData.setApplyNo(applyNo);
		saleInvoiceData.setInvoiceStatus(SaleInvoiceInfoInvoiceStatus.SEND_BILL.getCode());
		// The total covers this application's invoices already in the SEND_BILL status and is
		// taken before the new invoice is stored, so the push is refused only when that earlier
		// total meets the application amount; with an application amount of 1000, a stored total
		// of 600 lets a 500 invoice through while a stored total of 1000 blocks it.
		SaleInvoiceInfo saleInvoiceSumInfo = saleInvoiceInfoMapper.selectSum(saleInvoiceData);
		if(saleInvoiceSumInfo.getAmt().compareTo(billApplyInfo.getAmt())>=0){
			logger.error("回传的发票金额不能大于申请金额,请先作废无效发票[开票申请单号="+applyNo+"]。入参="+reqBO);
			throw new BusinessException("18000","回传的发票金额不能大于申请金额,请先作废无效发票");
		}

		//申请单已提交时置为开票中
		if(BillStatus.APPLIED.getCode().equals(billApplyInfo.getBillStatus())){
			BillApplyInfo billApplyInfo1 = new BillApplyInfo();
			billApplyInfo1.setApplyNo(applyNo);
			billApplyInfo1.setBillStatus(BillStatus.SENDING_BILL.getCode());
			billApplyInfoMapper.updateByPrimaryKeySelective(billApplyInfo1);
			// Mirroring the new status in memory lets the SENDING_BILL completion checks further
			// down run in this same call.
			billApplyInfo.setBillStatus(BillStatus.SENDING_BILL.getCode());
		}

		// Running sums of the line amounts, compared below against the header amounts.
		BigDecimal sumUntaxAmt = BigDecimal.ZERO;
		BigDecimal sumTaxAmt = BigDecimal.ZERO;
		// Every line is checked before the header or any detail row is written, but the APPLIED to
		// SENDING_BILL update above has already been issued by then.
		for(BusiBackInvoiceDetailReqBO detailReqBO:reqBO.getDetail()){
			if(!StringUtils.hasText(detailReqBO.getOrder_no())) {
				throw new BusinessException("0001","验收单号[order_no]不能为空");
			}
			if(null == detailReqBO.getLines_number()) {
				throw new BusinessException("0001","行号[lines_number]不能为空");
			}
			if(!StringUtils.hasText(detailReqBO.getMateriel_name())) {
				throw new BusinessException("0001","物料名称[materiel_name]不能为空");
			}
			if(null == detailReqBO.getAmount()) {
				throw new BusinessException("0001","金额(不含税) [amount]不能为空");
			}
			if(null == detailReqBO.getTax()) {
				throw new BusinessException("0001","税额 [tax]不能为空");
			}
			if(null == detailReqBO.getTax_rate()) {
				throw new BusinessException("0001","税率 [tax_rate]不能为空");
			}
			if(!StringUtils.hasText(detailReqBO.getTax_class_code())) {
				throw new BusinessException("0001","税收分类编码 [tax_class_code]不能为空");
			}

			sumUntaxAmt = sumUntaxAmt.add(detailReqBO.getAmount());
			sumTaxAmt = sumTaxAmt.add(detailReqBO.getTax());

		}
		/**第五步：明细行不含税金额总和与发票不含税金额一致*/
		if(sumUntaxAmt.compareTo(new BigDecimal(reqBO.getInvoice_amount()))!=0){
			logger.error("发票明细不含税金额总和与发票不含税金额不一致。入参="+reqBO);
			throw new BusinessException("18005","发票明细不含税金额总和与发票不含税金额不一致！");
		}
		/**第六步：明细行税额总和与发票税额一致*/
		if(sumTaxAmt.compareTo(new BigDecimal(reqBO.getInvoice_tax()))!=0){
			logger.error("发票明细税额总和与发票税额不一致。入参="+reqBO);
			throw new BusinessException("18005","发票明细税额总和与发票税额不一致！");
		}

		/**第七步：新增发票主表*/
		saleInvoiceInfo = new SaleInvoiceInfo();
		//发票号
		saleInvoiceInfo.setInvoiceNo(invoiceNo);
		//发票代码
		saleInvoiceInfo.setInvoiceCode(reqBO.getInvoice_code());
		//开票日期
		try {
			// SimpleDateFormat is lenient by default, so an out-of-range month or day rolls over
			// into a later date instead of failing, and text after the yyyy-MM-dd part is ignored;
			// only text that does not start with that pattern reaches the catch.
			saleInvoiceInfo.setInvoiceDate(new SimpleDateFormat("yyyy-MM-dd").parse(reqBO.getInvoice_date()));
		} catch (ParseException e) {
			logger.error("开票日期["+reqBO.getInvoice_date()+"]不正确。入参="+reqBO, e);
			throw new BusinessException("18000","开票日期["+reqBO.getInvoice_date()+"]不正确");
		}
		//开票申请单号
		saleInvoiceInfo.setApplyNo(applyNo);
		//不含税金额
		saleInvoiceInfo.setUntaxAmt(new BigDecimal(reqBO.getInvoice_amount()));
		//税额
		saleInvoiceInfo.setTaxAmt(new BigDecimal(reqBO.getInvoice_tax()));
		//金额
		saleInvoiceInfo.setAmt(saleInvoiceInfo.getUntaxAmt().add(saleInvoiceInfo.getTaxAmt()));
		//发票状态
		saleInvoiceInfo.setInvoiceStatus(invoiceStatus);
		// The header total is untaxed amount plus tax, the same figure that later selectSum calls
		// compare against the application amount.
		saleInvoiceInfoMapper.insertSelective(saleInvoiceInfo);
		/** 第八步：新增发票明细 */
		if (!OrderSource.ELECTRIC_MARKET.getCode().equals(source) && !OrderSource.ELECTRIC_AREA.getCode().equals(source) &&
				(!OrderSource.CONSULT_PRICE.getCode().equals(source) || StringUtils.hasText(billApplyInfo.getPayFeeType())) &&
				!OrderSource.COAL_AREA.getCode().equals(source)) {
			// 询价单据按明细保存，不关联验收单
			if (OrderSource.CONSULT_PRICE.getCode().equals(source)) {
				// Only consult-price applications that have a pay fee type reach this loop; the
				// enclosing condition also admits sources it does not list, and for those this
				// call writes no detail rows and does not advance the application status.
				for(BusiBackInvoiceDetailReqBO detailBO:reqBO.getDetail()){
					BigDecimal taxAmt = detailBO.getTax();
					BigDecimal untaxAmt = detailBO.getAmount();
					//发票总金额 = 不含税金额 + 税额
					BigDecimal amount = taxAmt.add(untaxAmt);

					SaleInvoiceDetail saleInvoiceDetail = new SaleInvoiceDetail();
					//物料名称
					saleInvoiceDetail.setItemName(detailBO.getMateriel_name());
					//规格型号
					saleInvoiceDetail.setSpecModel(detailBO.getMateriel_standard());
					//单位
					saleInvoiceDetail.setUnitName(detailBO.getMateriel_unit());
					//数量
					saleInvoiceDetail.setQuantity(detailBO.getQuantity());
					//不含税金额
					saleInvoiceDetail.setUntaxAmt(untaxAmt);
					//税额
					saleInvoiceDetail.setTaxAmt(taxAmt);
					//发票总金额
					saleInvoiceDetail.setAmount(amount);
					//税率
					saleInvoiceDetail.setTaxRate(detailBO.getTax_rate());
					//税收分类编码
					saleInvoiceDetail.setTaxClassCode(detailBO.getTax_class_code());
					//验收单号
					saleInvoiceDetail.setInspectionId(null);
					//验收单明细行号
					saleInvoiceDetail.setItemNo(null);
					//发票号
					saleInvoiceDetail.setInvoiceNo(invoiceNo);
					//销售单价
					saleInvoiceDetail.setSaleUnitPrice(amount.divide(detailBO.getQuantity(), 2, BigDecimal.ROUND_HALF_UP));
					// The unit price set above is the line's gross amount over its quantity,
					// rounded half-up to two places, so 113.00 over 3 gives 37.67; a null or zero
					// quantity throws there.
					saleInvoiceDetailMapper.insertSelective(saleInvoiceDetail);
				}


				// With a return bill number, the return detail rows are linked to this
				// application's SEND_BILL invoices by position.
				if(StringUtils.hasText(returnBillNo)){
					SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
					// 开票申请单据号
					saleInvoiceInfoVO.setApplyNo(applyNo);
					//发票状态
					saleInvoiceInfoVO.setInvoiceStatus(SaleInvoiceInfoInvoiceStatus.SEND_BILL.getCode());
					List<SaleInvoiceInfo> saleInvoiceInfos = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);

					InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
					vo.setBillNo(returnBillNo);
					vo.setApplyNo3(applyNo);
					// Rows are paired in the order each mapper returns them: the first return
					// detail row gets the first invoice number, the second the second, and rows
					// beyond the number of invoices are left unchanged.
					List<InvoiceReturnDetail> invoiceReturnDetails = invoiceReturnDetailMapper.selectList(vo);
					int index = 0;
					for(InvoiceReturnDetail invoiceReturnDetail : invoiceReturnDetails){
						if(saleInvoiceInfos.size()>index){
							InvoiceReturnDetailVO whereRecord = new InvoiceReturnDetailVO();
							whereRecord.setBillNo(invoiceReturnDetail.getBillNo());
							whereRecord.setApplyNo3(invoiceReturnDetail.getApplyNo3());
							whereRecord.setInvoiceNo1(invoiceReturnDetail.getInvoiceNo1());

							InvoiceReturnDetailVO valueRecord = new InvoiceReturnDetailVO();
							valueRecord.setInvoiceNo3(saleInvoiceInfos.get(index).getInvoiceNo());
							// The row is matched on bill number, applyNo3 and invoiceNo1, and only
							// invoiceNo3 is written.
							invoiceReturnDetailMapper.updateBy(whereRecord,valueRecord);
						}
						index++;
					}
				}

				// Completion runs only while the in-memory status is SENDING_BILL, which includes
				// an application switched from APPLIED earlier in this call.
				if(BillStatus.SENDING_BILL.getCode().equals(billApplyInfo.getBillStatus())){
					SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
					// 开票申请单据号
					saleInvoiceInfoVO.setApplyNo(applyNo);
					//发票状态
					saleInvoiceInfoVO.setInvoiceStatus(SaleInvoiceInfoInvoiceStatus.SEND_BILL.getCode());
					// This second sum is taken after the insert, so it includes the new invoice
					// when its pushed state equals the SEND_BILL code.
					saleInvoiceInfo = saleInvoiceInfoMapper.selectSum(saleInvoiceInfoVO);
					//已回传的发票总金额>=申请金额
					if(saleInvoiceInfo.getAmt().compareTo(billApplyInfo.getAmt())>=0){
						//已上传发票
						BillApplyInfo billApplyInfo1 = new BillApplyInfo();
						billApplyInfo1.setApplyNo(applyNo);
						billApplyInfo1.setBillStatus(BillStatus.SEND_BILL.getCode());
						billApplyInfoMapper.updateByPrimaryKeySelective(billApplyInfo1);

						if(StringUtils.hasText(returnBillNo)){
							InvoiceReturnVO vo = new InvoiceReturnVO();
							vo.setBillNo(returnBillNo);
							vo.setStatus(InvoiceReturnStatus.BILLED.getCode());
							// The return bill moves to BILLED only once the application's invoices
							// cover its amount.
							invoiceReturnAtomService.updateStatus(vo);
						}

						InquiryPayOrderExt inquiryPayOrderExt = new InquiryPayOrderExt();
						inquiryPayOrderExt.setApplyNo(applyNo);
						List<InquiryPayOrder> orders = inquiryPayOrderMapper.getList(inquiryPayOrderExt);
						for(InquiryPayOrder order : orders){
							BigDecimal payMoney = order.getPayMoney();

							// Each pay order's tax is its share of the invoices' total tax:
							// payMoney over the total amount to four places, times the total tax,
							// then rounded to two places; payMoney 500 with total amount 1130 and
							// total tax 130 gives 0.4425 times 130 = 57.525, rounded to 57.53.
							BigDecimal taxAmt = payMoney.divide(saleInvoiceInfo.getAmt(),4,BigDecimal.ROUND_HALF_UP).multiply(saleInvoiceInfo.getTaxAmt());
							taxAmt = taxAmt.setScale(2,BigDecimal.ROUND_HALF_UP);
							// Untaxed is the remainder, 442.47 in that example, so each order's
							// tax plus untaxed equals its payMoney exactly, while the per-order
							// taxes need not add up to the invoice tax because each is rounded on
							// its own.
							BigDecimal untaxAmt = payMoney.subtract(taxAmt);

							inquiryPayOrderExt = new InquiryPayOrderExt();
							inquiryPayOrderExt.setPayOrderNo(order.getPayOrderNo());
							inquiryPayOrderExt.setOrderStatus(OrderStatus.SEND_BILL.getCode());
							inquiryPayOrderExt.setTaxAmt(taxAmt);
							inquiryPayOrderExt.setUntaxAmt(untaxAmt);
							inquiryPayOrderMapper.updateByPrimaryKeySelective(inquiryPayOrderExt);
						}

					}
				}
			}
		} else {
			// Electric-market, electric-area and coal-area applications, and consult-price ones
			// without a pay fee type, come here: each line is tied to an inspection line and its
			// invoiced totals are rolled up onto the sale item.
			for(BusiBackInvoiceDetailReqBO detailBO:reqBO.getDetail()){
				// order_no must be numeric text; anything else throws NumberFormatException after
				// the header has already been inserted.
				Long inspectionId = Long.valueOf(detailBO.getOrder_no());
				Long itemNo = detailBO.getLines_number();

				BigDecimal taxAmt = detailBO.getTax();
				BigDecimal untaxAmt = detailBO.getAmount();
				//发票总金额 = 不含税金额 + 税额
				BigDecimal amount = taxAmt.add(untaxAmt);

				SaleItemInfoVO saleItemInfoVO = null;
				// For item-type applications the lookup also carries the application number;
				// otherwise the sale item is found by inspection id and line number only.
				if(ApplyType.APPLY_TYPE_ITEM.getCode().equals(applyType)){
					saleItemInfoVO = new SaleItemInfoVO();
					saleItemInfoVO.setApplyNo(applyNo);
					saleItemInfoVO.setInspectionId(inspectionId);
					saleItemInfoVO.setItemNo(itemNo);
					saleItemInfoVO = saleItemInfoMapper.selectVOJoinSaleItemApplyInfo(saleItemInfoVO);
				} else {
					saleItemInfoVO = new SaleItemInfoVO();
					saleItemInfoVO.setInspectionId(inspectionId);
					saleItemInfoVO.setItemNo(itemNo);
					saleItemInfoVO = saleItemInfoMapper.selectVO(saleItemInfoVO);
				}



				SaleInvoiceDetail saleInvoiceDetail = new SaleInvoiceDetail();
				//物料名称
				saleInvoiceDetail.setItemName(detailBO.getMateriel_name());
				//规格型号
				saleInvoiceDetail.setSpecModel(detailBO.getMateriel_standard());
				//单位
				saleInvoiceDetail.setUnitName(detailBO.getMateriel_unit());
				//数量
				saleInvoiceDetail.setQuantity(detailBO.getQuantity());
				//不含税金额
				saleInvoiceDetail.setUntaxAmt(untaxAmt);
				//税额
				saleInvoiceDetail.setTaxAmt(taxAmt);
				//发票总金额
				saleInvoiceDetail.setAmount(amount);
				//税率
				saleInvoiceDetail.setTaxRate(detailBO.getTax_rate());
				//税收分类编码
				saleInvoiceDetail.setTaxClassCode(detailBO.getTax_class_code());
				//验收单号
				saleInvoiceDetail.setInspectionId(inspectionId);
				//验收单明细行号
				saleInvoiceDetail.setItemNo(itemNo);
				//发票号
				saleInvoiceDetail.setInvoiceNo(invoiceNo);
				//销售单价
				saleInvoiceDetail.setSaleUnitPrice(saleItemInfoVO.getSaleUnitPrice());
				// The unit price set above comes from the sale item found earlier, not from the
				// pushed line, so a lookup that finds nothing fails with a NullPointerException at
				// that getter.
				saleInvoiceDetailMapper.insertSelective(saleInvoiceDetail);

				SaleInvoiceDetailVO saleInvoiceDetailVO = new SaleInvoiceDetailVO();
				saleInvoiceDetailVO.setApplyNo(applyNo);
				saleInvoiceDetailVO.setInspectionId(inspectionId);
				saleInvoiceDetailVO.setItemNo(itemNo);
				// The insert must come first so the summed row for this application, inspection
				// and line includes the new detail; these totals are what gets written back below.
				saleInvoiceDetail = saleInvoiceDetailMapper.selectSumOfItem(saleInvoiceDetailVO);

				if(ApplyType.APPLY_TYPE_ITEM.getCode().equals(applyType)){
					SaleItemApplyInfoVO saleItemApplyInfoVO = new SaleItemApplyInfoVO();
					saleItemApplyInfoVO.setApplyNo(applyNo);
					saleItemApplyInfoVO.setSeq(saleItemInfoVO.getSeq());
					saleItemApplyInfoVO.setTaxAmt(saleInvoiceDetail.getTaxAmt());
					saleItemApplyInfoVO.setUntaxAmt(saleInvoiceDetail.getUntaxAmt());
					// Item-type applications store the totals on the application's item row
					// matched by application number and sale item sequence.
					saleItemApplyInfoMapper.updateByVO(saleItemApplyInfoVO);
				} else {
					// Other applications store tax, untaxed and gross totals directly on the sale
					// item selected by its sequence.
					saleItemInfoMapper.updateByConditions(saleInvoiceDetail.getTaxAmt(),saleInvoiceDetail.getUntaxAmt(),saleInvoiceDetail.getAmount(),saleItemInfoVO.getSeq()) ;
				}
			}


			// Same completion rule as the consult-price path, but instead of splitting pay orders
			// it requests an outstock for the whole application.
			if(BillStatus.SENDING_BILL.getCode().equals(billApplyInfo.getBillStatus())){
				SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
				// 开票申请单据号
				saleInvoiceInfoVO.setApplyNo(applyNo);
				//发票状态
				saleInvoiceInfoVO.setInvoiceStatus(SaleInvoiceInfoInvoiceStatus.SEND_BILL.getCode());

				saleInvoiceInfo = saleInvoiceInfoMapper.selectSum(saleInvoiceInfoVO);
				//已回传的发票总金额>=申请金额
				if(saleInvoiceInfo.getAmt().compareTo(billApplyInfo.getAmt())>=0){
					//已上传发票
					BillApplyInfo billApplyInfo1 = new BillApplyInfo();
					billApplyInfo1.setApplyNo(applyNo);
					billApplyInfo1.setBillStatus(BillStatus.SEND_BILL.getCode());
					billApplyInfoMapper.updateByPrimaryKeySelective(billApplyInfo1);

					/*自动出库*/
					OutstockReqBO outstockReqBO = new OutstockReqBO();
					outstockReqBO.setApplyNo(applyNo);
					// Outstock is requested only on the push that brings the total up to the
					// application amount; later pushes find the status already SEND_BILL and skip
					// this block.
					busiOutstockService.insertAndUpdate(outstockReqBO);
				}
			}
		}



		// An empty response means success; every failure above is signalled by a thrown exception
		// instead.
		return new FscBaseRspBo();
	}
}
